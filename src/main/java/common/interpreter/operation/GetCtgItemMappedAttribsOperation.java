/*
 * Collects the string values of every mapped attribute path of an item into a map from path to
 * value. If a spec map script is present in the variable map, that map is handed to the script
 * before it is returned. The item comes from the single child operation. The spec map and the
 * prepared script are read from the caller's variable map. Whatever map the script leaves under
 * the destination-attribute key is the final result.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AttrValue;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.engine.Script;
import common.interpreter.interfaces.IOperation;
import common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Operation to retrieve mapped item attributes
 */

public class GetCtgItemMappedAttribsOperation extends COperation
{

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/GetCtgItemMappedAttribsOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	// Logger
	private static Logger logger = Logger.getLogger(GetCtgItemMappedAttribsOperation.class.getName());
	IOperation m_iopItemObj = null;
	protected void _init(ArrayList alArgs) throws AustinException
	{
		m_iopItemObj = (IOperation) alArgs.get(0);

	}
	protected Object _invoke(HashMap hm) throws AustinException
	{

		IItem iitem = (IItem) m_iopItemObj.invoke(hm);
		ISpecMap ispecmap = (ISpecMap) getVariable(hm, ScriptContextEnum.SPECMAP_ENUM.db);
		HashMap hmAttribs = new HashMap();
		// Unlike the single-attribute operation, the script here arrives already built in the
		// variable map and applies to the whole attribute map, not to one node.
		Script sScript = (Script) getVariable(hm, ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db);

		// The list is iterated without a null check, so the spec map must supply a list here.
		ArrayList alMappedAttribs = ispecmap.getOrderedMappedSpecAttributePathList();
		
		for (int i = 0; i < alMappedAttribs.size(); i++)
		{
			String sCol = (String) alMappedAttribs.get(i);
			AttrValue attrval = iitem.getAttributeValueForMappedSpecAttributePath(ispecmap, sCol);
			// Paths whose value is null are left out of the map rather than stored as null keys
			// with null values.
			if (null != attrval) hmAttribs.put(sCol, attrval.toString());

		}


		// Without a script, the raw path-to-value map is the result.
		if (sScript == null)
			return hmAttribs;

		// The script runs with a separate variable map holding only the item and the attribute
		// map. The attribute map is stored under the same key that the result is read back from,
		// so the script may edit it in place or replace it.
		HashMap hmtemp = new HashMap();
		hmtemp.put("item", iitem);
		hmtemp.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, hmAttribs);
		//run the script
		sScript.run((AustinContext) hm.get(ScriptContextEnum.CTX_ENUM.db), hmtemp);

		return hmtemp.get(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db);
	}
} // GetCtgItemMappedAttribsOperation
