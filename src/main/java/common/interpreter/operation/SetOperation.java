package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * Assigns a value to a script variable, as in name = value.
 */
public class SetOperation extends COperation
{
	String m_sName;
	IOperation m_iopValue;

	public SetOperation(String sName, IOperation iopValue)
	{
		m_sName = sName;
		m_iopValue = iopValue;
	}

	protected Object _invoke(HashMap hmEnv) throws AustinException
	{
		Object oValue = m_iopValue.invoke(hmEnv);
		setVariable(hmEnv, m_sName, oValue);
		return oValue;
	}
}
