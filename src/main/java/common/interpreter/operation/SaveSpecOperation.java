package common.interpreter.operation;

import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SaveSpecOperation - an operation that represents changing values and writing these to the database
 */
public class SaveSpecOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/SaveSpecOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

    /**
     * the get object operation
     */
    IOperation m_iopSpecObj = null;


    /**
     * _init - init instance from arguments
     * @param alArgs - the arguments
     * @throws AustinException
     */
    protected void _init(ArrayList alArgs) throws AustinException
    {
        int i = 0;
        // Only one argument is used. It must be a GetOperation, because it is cast to one below to
        // rebind the variable.
        m_iopSpecObj = (IOperation) alArgs.get(i++);
    }

    /**
     * _invoke - invoke operation
     * @param hmEnv - environment
     * @return - Object
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmEnv) throws AustinException
    {
        AustinContext ctx = (AustinContext)getVariable(hmEnv, ScriptContextEnum.CTX_ENUM.db);

        // evaluate the spec object
        Object oItem = m_iopSpecObj.invoke(hmEnv);
     
        // Only mutable specs can be saved. Read-only specs, other objects and null are all
        // rejected.
        if ( !(oItem instanceof IMutableSpec)) {
          throw new AustinException ("This spec is not editable");
        }
        
        IMutableSpec spec = (IMutableSpec)oItem;
        // action code passed to toDB: 2 for an existing spec, 0 for a new one
        int action = 2;
      
        Object o = null;
        // A lookup by name within the company decides between insert and update. For an existing
        // spec, its id is copied so toDB writes over that record.
        if ( null == (o = 
            ctx.getCatalogMgr().getMutableSpecByName (spec.getName(), ctx.getCompanyId())) ) {
          action = 0;
        } else {
          spec.setId(((ISpec)o).getId());
        }    
        spec.toDB(action);

        // The spec is reloaded after saving, and the script variable is rebound to the stored copy
        // rather than the object that was edited.
        spec = ctx.getCatalogMgr().getMutableSpecByName (spec.getName(), ctx.getCompanyId());	
        COperation.setVariable(hmEnv, ((GetOperation)m_iopSpecObj).getObjName(), spec);

        return (null);
    }
}
