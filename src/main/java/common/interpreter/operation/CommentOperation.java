package common.interpreter.operation;

import common.error.AustinException;

import java.util.HashMap;

/**
 * A comment of a script; running it does nothing.
 */
public class CommentOperation extends COperation
{
	String m_sComment;

	public CommentOperation(String sComment)
	{
		m_sComment = sComment;
	}

	public String getComment()
	{
		return m_sComment;
	}

	/**
	 * Adds the next comment line.
	 */
	public void appendComment(String sComment)
	{
		m_sComment = m_sComment + "\n" + sComment;
	}

	protected Object _invoke(HashMap hmEnv) throws AustinException
	{
		return null;
	}
}
