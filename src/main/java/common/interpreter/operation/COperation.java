package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The base of the operations: children, offsets, and the variables with their stack frames.
 */
public abstract class COperation implements IOperation
{
	/** the key under which the script's variables hold the stack of local frames */
	private static final String STACK_FRAMES = "$stack_frames";

	protected ArrayList m_alChildren;
	private int m_iLine, m_iBeginOffset, m_iEndOffset;

	/**
	 * Keeps the arguments as the children, then lets the operation read them.
	 */
	public void init(ArrayList alArgs) throws AustinException
	{
		m_alChildren = alArgs;
		_init(alArgs);
	}

	protected void _init(ArrayList alArgs) throws AustinException
	{
	}

	protected abstract Object _invoke(HashMap hmEnv) throws AustinException;

	/**
	 * Runs the operation, then drops the stack frames that it pushed, however it ends.
	 */
	public Object invoke(HashMap hmEnv) throws AustinException
	{
		ArrayList alFrames = (ArrayList) hmEnv.get(STACK_FRAMES);
		int iDepth = (alFrames == null) ? 0 : alFrames.size();
		try
		{
			return _invoke(hmEnv);
		}
		finally
		{
			alFrames = (ArrayList) hmEnv.get(STACK_FRAMES);
			if (alFrames != null)
			{
				while (alFrames.size() > iDepth)
					alFrames.remove(alFrames.size() - 1);
				if (alFrames.isEmpty())
					hmEnv.remove(STACK_FRAMES);
			}
		}
	}

	/**
	 * Opens a local frame for the variables first set from now on.
	 */
	protected void pushStackFrame(HashMap hmEnv)
	{
		ArrayList alFrames = (ArrayList) hmEnv.get(STACK_FRAMES);
		if (alFrames == null)
		{
			alFrames = new ArrayList();
			hmEnv.put(STACK_FRAMES, alFrames);
		}
		alFrames.add(new HashMap());
	}

	/**
	 * @return the frame or map that holds the variable: the frames newest first, then the
	 * caller's map; null when none does
	 */
	private static HashMap findScope(HashMap hmEnv, String sName)
	{
		ArrayList alFrames = (ArrayList) hmEnv.get(STACK_FRAMES);
		for (int i = (alFrames == null) ? -1 : alFrames.size() - 1; i >= 0; i--)
		{
			if (((HashMap) alFrames.get(i)).containsKey(sName))
				return (HashMap) alFrames.get(i);
		}
		return hmEnv.containsKey(sName) ? hmEnv : null;
	}

	public static Object getVariable(HashMap hmEnv, String sName)
	{
		HashMap hmScope = findScope(hmEnv, sName);
		return (hmScope == null) ? null : hmScope.get(sName);
	}

	/**
	 * Writes the variable where it already is, else in the newest frame, else in the caller's map.
	 */
	public static void setVariable(HashMap hmEnv, String sName, Object oValue)
	{
		HashMap hmScope = findScope(hmEnv, sName);
		if (hmScope == null)
		{
			ArrayList alFrames = (ArrayList) hmEnv.get(STACK_FRAMES);
			hmScope = (alFrames == null) ? hmEnv : (HashMap) alFrames.get(alFrames.size() - 1);
		}
		hmScope.put(sName, oValue);
	}

	public void setOffset(int iLine, int iBegin, int iEnd)
	{
		m_iLine = iLine;
		m_iBeginOffset = iBegin;
		m_iEndOffset = iEnd;
	}

	public int getLine()
	{
		return m_iLine;
	}

	public int getBeginOffset()
	{
		return m_iBeginOffset;
	}

	public int getEndOffset()
	{
		return m_iEndOffset;
	}
}
