package common.interpreter.operation;

import common.error.AustinException;

import java.util.HashMap;

/**
 * A constant of a script: a string, an integer, a boolean or null.
 */
public class ConstOperation extends COperation
{
	Object m_oValue;

	public ConstOperation(Object oValue)
	{
		m_oValue = oValue;
	}

	protected Object _invoke(HashMap hmEnv) throws AustinException
	{
		return m_oValue;
	}
}
