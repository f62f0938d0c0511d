package common.interpreter.util;

/**
 * Counts the errors and warnings that a script logs.
 */
public class ScriptStats
{
	private int m_iErrors = 0;
	private int m_iWarnings = 0;

	public void addError()
	{
		m_iErrors++;
	}

	public void addWarning()
	{
		m_iWarnings++;
	}

	public int getErrors()
	{
		return m_iErrors;
	}

	public int getWarnings()
	{
		return m_iWarnings;
	}
}
