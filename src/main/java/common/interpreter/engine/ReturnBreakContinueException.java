package common.interpreter.engine;

import common.error.AustinException;

/**
 * Carries a returned value out of the operations that a return ends.
 */
public class ReturnBreakContinueException extends AustinException
{
	private Object m_oValue;

	public ReturnBreakContinueException(Object oValue)
	{
		super("return");
		m_oValue = oValue;
	}

	public Object getValue()
	{
		return m_oValue;
	}
}
