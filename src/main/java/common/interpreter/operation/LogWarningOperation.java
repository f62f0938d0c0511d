/*
 * Script operation that writes a warning for the current item to the script's warning log and
 * returns null. It evaluates an item id operation and a message operation. The warning writer,
 * stats, row number and context come from the caller's variable map. As with errors, the item id
 * is combined with the row number in a localized message when a nonzero row is set. Unlike the
 * error operation, no input line is written anywhere.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.interpreter.util.ScriptLog;
import common.interpreter.util.ScriptStats;
import common.locale.ResourceList;
import common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is responsible for writing warning to log file
 */
public class LogWarningOperation extends COperation
{
	
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. "
            + "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    // CVS Information
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/LogWarningOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    IOperation m_iopItemId = null;
    IOperation m_iopMsg = null;

    /**
     * Expects the item id operation at index 0 and the message operation at index 1.
     */
    protected void _init(ArrayList alArgs) throws AustinException
    {
        m_iopItemId = (IOperation)alArgs.get(0);
        m_iopMsg = (IOperation)alArgs.get(1);
    }

    protected Object _invoke(HashMap hm) throws AustinException
    {
        String itemId = (String)m_iopItemId.invoke(hm);
        String sMsg = (String)m_iopMsg.invoke(hm);
        Writer wrnLog = (Writer)getVariable(hm, ScriptContextEnum.WRN_ENUM.db);
        ScriptStats ss = (ScriptStats)getVariable(hm, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
        Integer iRowNumber = (Integer)getVariable(hm, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
        // A missing row number becomes "0", which selects the bare item id in the check below.
        String sRowNumber = "" + (iRowNumber == null ? 0 : iRowNumber.intValue());
        AustinContext ctx = (AustinContext)getVariable(hm,ScriptContextEnum.CTX_ENUM.db);	        
        // For example, row 5 produces the localized row-number message for the item, while row 0
        // or an unset row writes only the item id.
        ScriptLog.writeWarning(ss, wrnLog, (!sRowNumber.equals("0")) ?
        		ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {StringUtils.checkString(itemId),sRowNumber}) 
        		: StringUtils.checkString(itemId), sMsg);
        return null;
    }

} // class LogWarningOperation
