/*
 * Looks up a key in a lookup table and returns one column of the matching row as a String. The
 * table can be given as a lookup table object or as a table name. When the argument is a variable
 * whose value is unset, the variable's name is used as the table name. An optional third argument
 * picks the returned column by index or by column name. The lookup manager comes from the context
 * in the variable map. Any miss or out-of-range column yields null.
 */
package common.interpreter.operation;

import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is the lookup table lookup operation
 */

public class LkpLookupOperation extends COperation
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. "
            + "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";


    // CVS Information
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/LkpLookupOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopLkpTable;
    IOperation m_iopKey;
    IOperation m_iopSecKey;

    /**
     * Takes the table and key operations at indexes 0 and 1. The secondary-key operation is set
     * only when exactly three arguments are given; otherwise column 0 is used.
     */
    protected void _init(ArrayList alArgs) throws AustinException
    {
        m_iopLkpTable = (IOperation)alArgs.get(0);
        m_iopKey = (IOperation)alArgs.get(1);
        if (alArgs.size() == 3)
        {
            m_iopSecKey = (IOperation)alArgs.get(2);
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        AustinContext ctx = ((AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db));
        ILkpMgr lkpMgr = ctx.getLkpMgr();

        String sKey = (String)m_iopKey.invoke(hmContext);
        Object objLkpTable = null;
        // For a plain variable reference, an unset variable falls back to its own name. This lets
        // a script write a bare table name without defining a variable.
        if (m_iopLkpTable instanceof GetOperation)
        {
            GetOperation go = (GetOperation)m_iopLkpTable;
            objLkpTable = go.invoke(hmContext);
            if (objLkpTable == null)
                objLkpTable = go.getObjName();
        }
        else
            objLkpTable = m_iopLkpTable.invoke(hmContext);

        // Anything other than a lookup table object is turned into a string and resolved by name;
        // a null here becomes the name "null".
        ILookupTable iLkpTable =
            (objLkpTable instanceof ILookupTable)
                ? (ILookupTable)objLkpTable
                : lkpMgr.getByName(objLkpTable + "");

        /*
         * secondary key can be a string representing column name or an integer representing column index
         */
        int iFetchCol = 0;
        if (m_iopSecKey != null)
        {
            Object o = m_iopSecKey.invoke(hmContext);
            // An Integer is taken as a zero-based column index as is.
            if (o instanceof Integer)
            {
                iFetchCol = ((Integer)o).intValue();
            }
            else if (o instanceof String)
            {
                // A String is matched exactly against the column names, skipping null names. If
                // nothing matches, or the table has no names, column 0 is used.
                String sColNames[] = iLkpTable.getColumnNames();
                if (sColNames != null)
                {
                    for (int i = 0; i < sColNames.length; i++)
                    {
                        if (sColNames[i] == null)
                            continue;
                        if (sColNames[i].equals(o))
                        {
                            iFetchCol = i;
                            break;
                        }
                    }
                }
            }
            else
            {
                //default
                iFetchCol = 0;
            }

        }
        String sValues[] = iLkpTable.lookup(sKey);
        // Returns null when the key has no row or the row is too short. For example, column 2
        // needs at least three values, so a two-value row gives null.
        return (null == sValues || sValues.length < (iFetchCol + 1) ? null : sValues[iFetchCol]);

    }

}
