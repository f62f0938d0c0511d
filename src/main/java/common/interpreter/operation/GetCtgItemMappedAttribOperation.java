/*
 * Reads one mapped attribute of an item and, when the spec map attaches a script to that
 * attribute's destination node, passes the value through that script. _init stores two child
 * operations: one for the item and one for the attribute path. _invoke evaluates both against the
 * caller's variable map. It then takes the spec map and context from that same map. The script's
 * output replaces the raw value as the result.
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

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Operation to retrieve mapped item attributes for given path
 */

public class GetCtgItemMappedAttribOperation extends COperation
{

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/GetCtgItemMappedAttribOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	// Logger
	private static Logger logger = Logger.getLogger(GetCtgItemMappedAttribOperation.class.getName());
	IOperation m_iopItemObj = null;
	IOperation m_iopItemMappedAttribPathObj = null;
	/**
	 * Expects the item operation at index 0 and the attribute path operation at index 1.
	 */
	protected void _init(ArrayList alArgs) throws AustinException
	{
		m_iopItemObj = (IOperation) alArgs.get(0);
		m_iopItemMappedAttribPathObj = (IOperation) alArgs.get(1);

	}
	protected Object _invoke(HashMap hm) throws AustinException
	{
		AustinContext ctx = (AustinContext) getVariable(hm, ScriptContextEnum.CTX_ENUM.db);
		IItem iitem = (IItem) m_iopItemObj.invoke(hm);
		String sAttribPath = (String) m_iopItemMappedAttribPathObj.invoke(hm);
		ISpecMap ispecmap = (ISpecMap) getVariable(hm, ScriptContextEnum.SPECMAP_ENUM.db);
		// The path is resolved to a node id on the spec of the map's destination object, because
		// scripts are registered per destination node, not per path.
		String node_id      = ispecmap.getDstObject().getSpec().getNodeIdFromPath(sAttribPath);
		String sScript = ispecmap.getScriptByDstNode(node_id);

		AttrValue attrval = iitem.getAttributeValueForMappedSpecAttributePath(ispecmap, sAttribPath);
		// A missing attribute value is carried on as null rather than failing, so a script can
		// still supply a value for it.
		String strAttr = (null == attrval ? null : attrval.toString());
		// With no script, or an empty one, for this node, the attribute's string value is returned
		// unchanged.
		if (sScript == null || "".equals(sScript))
			return strAttr;

		// The script gets its own variable map, so it sees only "item" and
		// "destination_attribute". Whatever it leaves under "destination_attribute" becomes the
		// result.
		HashMap hmtemp = new HashMap();
		hmtemp.put("item", iitem);
		hmtemp.put("destination_attribute", strAttr);
		//run the script
		Script script = Script.getScript(ctx, new StringReader(sScript));
		script.run((AustinContext) hm.get(ScriptContextEnum.CTX_ENUM.db), hmtemp);

		return hmtemp.get("destination_attribute");
	}
} // GetCtgItemMappedAttribOperation
