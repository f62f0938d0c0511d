/*
 * Writes an attribute value onto a node or spec object produced by a script. The object, attribute
 * name and value operands are required, and an add-to flag is optional. A node or spec that is not
 * the mutable variant raises an AustinException, other objects are left untouched, and the call
 * returns null.
 */
package common.interpreter.operation;

import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SetAttributeOperation
 * sets or adds an attribute value on an editable node or spec
 */
public class SetAttributeOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/SetAttributeOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

    IOperation m_iopObj = null,
        m_iopAttribName = null,
        m_iopAttribValue = null;
        /**
         * Optional fourth operand; when it is absent, addTo stays false.
         */
        IOperation m_addToAttr;

    protected void _init(ArrayList alArgs) throws AustinException
    {
        int i = 0;

        m_iopObj = (IOperation) alArgs.get(i++);
        m_iopAttribName = (IOperation) alArgs.get(i++);
        m_iopAttribValue = (IOperation) alArgs.get(i++);
        if(alArgs.size() > i) {
            m_addToAttr = (IOperation) alArgs.get(i++);
        }
    }

    protected Object _invoke(HashMap hmEnv) throws AustinException
    {
        Object obj = m_iopObj.invoke(hmEnv);
        String attribName = (String) m_iopAttribName.invoke(hmEnv);
        // The name and value operands must evaluate to String and the flag to Boolean, or the
        // casts fail.
        String attribValue  = (String) m_iopAttribValue.invoke(hmEnv);
        boolean addTo = false;
        if(m_addToAttr != null) {
            addTo = ((Boolean) m_addToAttr.invoke(hmEnv)).booleanValue();
        }
        
        // check to see if editable
        if (obj instanceof INode) {
          if ( !(obj instanceof IMutableNode )) {
            throw new AustinException ("Node is not editable");
          }
        }
        if (obj instanceof ISpec) {
          if ( !(obj instanceof IMutableSpec )) {
            throw new AustinException ("Node is not editable");
          }  
        }
        
        // Mutable nodes always receive addToAttributeValues whatever the flag says; only specs
        // choose between adding and replacing.
        if (obj instanceof IMutableNode) {
          ((IMutableNode) obj).addToAttributeValues(attribName, attribValue);         
        } else if (obj instanceof IMutableSpec) {
           if(addTo) {
             ((IMutableSpec) obj).addToAttributeValues(attribName, attribValue);
           } else {
             ((IMutableSpec) obj).setAttributeValue(attribName, attribValue);
           }
        }
        return null;
    }
}
