package common.interpreter.interfaces;

import common.error.AustinException;

import java.util.HashMap;

/**
 * An operation of a script, run against the script's variables.
 */
public interface IOperation
{
	public Object invoke(HashMap hmEnv) throws AustinException;

	/**
	 * Records where the operation stands in the script text.
	 */
	public void setOffset(int iLine, int iBegin, int iEnd);

	public int getLine();

	public int getBeginOffset();

	public int getEndOffset();
}
