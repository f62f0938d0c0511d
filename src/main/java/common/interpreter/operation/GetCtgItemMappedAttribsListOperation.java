/*
 * Returns the spec map's ordered list of mapped attribute paths as a map keyed by position. Keys
 * are "0", "1" and so on, so scripts can walk it like an indexed list. The spec map is read from
 * the variable map under the spec map key. The item argument is evaluated before the list is
 * fetched.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;

import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Operation to retrieve list of mapped item attributes names for given item
 */

public class GetCtgItemMappedAttribsListOperation extends COperation
{

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/GetCtgItemMappedAttribsListOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	IOperation m_iopItemObj = null;
	protected void _init(ArrayList alArgs) throws AustinException
	{
		m_iopItemObj = (IOperation) alArgs.get(0);

	}
	protected Object _invoke(HashMap hm) throws AustinException
	{
		HashMap hmAttribs = new HashMap();


		IItem iitem = (IItem) m_iopItemObj.invoke(hm);
		ISpecMap ispecmap = (ISpecMap) getVariable(hm, ScriptContextEnum.SPECMAP_ENUM.db);
		ArrayList alMappedAttribs = ispecmap.getOrderedMappedSpecAttributePathList();
		// A spec map with no path list yields an empty map rather than null.
		if (null == alMappedAttribs)
			return hmAttribs;
		for (int i = 0; i < alMappedAttribs.size(); i++)
		{
			// Keys are the decimal index as a string, in the spec map's order. For example, paths
			// [p, q, r] become {"0": p, "1": q, "2": r}.
			hmAttribs.put("" + i, alMappedAttribs.get(i));
		}

		return hmAttribs;
	}
} // GetCtgItemMappedAttribsListOperation
