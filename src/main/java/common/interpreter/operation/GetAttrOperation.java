package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * Reads a key of a HashMap-backed script object, as in obj.attr or obj[attr].
 */
public class GetAttrOperation extends COperation
{
	IOperation m_iopObj, m_iopAttr;

	public GetAttrOperation(IOperation iopObj, IOperation iopAttr)
	{
		m_iopObj = iopObj;
		m_iopAttr = iopAttr;
	}

	public IOperation getObj()
	{
		return m_iopObj;
	}

	public IOperation getAttr()
	{
		return m_iopAttr;
	}

	protected Object _invoke(HashMap hmEnv) throws AustinException
	{
		HashMap hm = (HashMap) m_iopObj.invoke(hmEnv);
		return hm.get("" + m_iopAttr.invoke(hmEnv));
	}
}
