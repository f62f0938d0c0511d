package common.interpreter.util;

import common.error.AustinException;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a script's errors and warnings to its logs and counts them. A null writer, stats or
 * line is skipped.
 */
public class ScriptLog
{
	public static void writeError(ScriptStats ss, Writer w, String sPrefix, String sMsg) throws AustinException
	{
		write(w, sPrefix + ": " + sMsg);
		if (ss != null)
			ss.addError();
	}

	public static void writeWarning(ScriptStats ss, Writer w, String sPrefix, String sMsg) throws AustinException
	{
		write(w, sPrefix + ": " + sMsg);
		if (ss != null)
			ss.addWarning();
	}

	/**
	 * Writes the raw input line that caused an error.
	 */
	public static void writeErrorLine(ScriptStats ss, Writer w, String sLine) throws AustinException
	{
		if (sLine != null)
			write(w, sLine);
	}

	private static void write(Writer w, String sText) throws AustinException
	{
		if (w == null)
			return;
		try
		{
			w.write(sText + "\n");
		}
		catch (IOException e)
		{
			throw new AustinException("Cannot write to the script log", e);
		}
	}
}
