/*
 * Assigns a value to a key of a HashMap that stands for a script object. _invoke asks getHm for
 * the target map, which recursively walks variable and attribute lookups and creates any missing
 * map along the way. It then puts the stringified attribute name and the value into that map and
 * returns the value.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SetAttrOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/SetAttrOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

    IOperation m_iopObj, m_iopAttr, m_iopValue;

    public SetAttrOperation(IOperation iopObj, IOperation iopAttr, IOperation iopValue)
        throws AustinException
    {
        super();
        // The three operands are also kept as children, in object, attribute, value order.
        m_alChildren = new ArrayList();
        m_alChildren.add(iopObj);
        m_alChildren.add(iopAttr);
        m_alChildren.add(iopValue);
        m_iopObj = iopObj;
        m_iopAttr = iopAttr;
        m_iopValue = iopValue;
    }

    protected Object _invoke(HashMap hmEnv) throws AustinException 
    {
        HashMap hm = getHm(m_iopObj, hmEnv);
        // String concatenation turns a null attribute result into the key "null" rather than a
        // null key.
        String sAttr = "" + (m_iopAttr.invoke(hmEnv));
        Object oValue = m_iopValue.invoke(hmEnv);

        if ((null != sAttr) && (null != hm)) {
            hm.put(sAttr, oValue);
        }

        return(oValue);
    }

    public HashMap getHm(IOperation iopObj, HashMap hmEnv) throws AustinException
    {
        Object o = null;
        HashMap hm = null;

        if (iopObj instanceof GetOperation) { // the name of this object is in the environment in an attribute
            String sObjName = ((GetOperation) iopObj).getObjName();
            hm = (HashMap) COperation.getVariable(hmEnv, sObjName);
            if (null ==hm) {
                hm = new HashMap();
                COperation.setVariable(hmEnv, sObjName, hm);
            }
        } else if (iopObj instanceof GetAttrOperation) {
            // For example, when the object operand reads attribute a of variable x, this inner
            // call returns x's map, creating it if unset. This step then fetches or creates
            // x["a"], into which the caller puts its key.
            HashMap hmTemp = getHm(((GetAttrOperation) iopObj).getObj(), hmEnv);
            if (null == hmTemp) {
                return(null);
            }
            IOperation iopAttr = ((GetAttrOperation) iopObj).getAttr();
            String sAttr = "" + (iopAttr.invoke(hmEnv));
            hm = (HashMap) hmTemp.get(sAttr);
            if (null ==hm) {
                hm = new HashMap();
                hmTemp.put(sAttr, hm);
            }            
            
        } 
        else {
            // Any other operand must itself evaluate to a HashMap or null; a null map makes
            // _invoke skip the put but still return the value.
            hm = (HashMap)iopObj.invoke(hmEnv);
        }
        return(hm);
    }

}
