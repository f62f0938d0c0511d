/*
 * Script operation that records an error for the current item in the script's error log. It also
 * writes the current input line to a separate error-lines log. It evaluates two child operations,
 * an item id and a message. The writers, stats, current line, row number and context are all read
 * from the caller's variable map. The item id is prefixed with the row number when one is set. The
 * operation returns null, so it is used only for its logging effect.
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
 * This class is responsible to capture errors happen while running script 
 */
public class LogErrorOperation extends COperation
{
	
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. "
            + "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";

    // CVS Information
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/LogErrorOperation.java#1 $";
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
        Writer errLog = (Writer)getVariable(hm, ScriptContextEnum.ERR_ENUM.db);
        Writer errLineLog = (Writer)getVariable(hm, ScriptContextEnum.ERR_LINES_ENUM.db);
        String sFileLine = (String)getVariable(hm, ScriptContextEnum.LINE_ENUM.db);
        ScriptStats ss = (ScriptStats)getVariable(hm, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
        HashMap hmSummary = (HashMap)getVariable(hm, ScriptContextEnum.SUMMARY_ENUM.db);
        Integer iRowNumber = (Integer)getVariable(hm, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
        // A missing row number is treated as 0, and 0 means "no row". For example, row 12 gives
        // "12", while null gives "0".
        String sRowNumber = "" + (iRowNumber == null ? 0 : iRowNumber.intValue());
        AustinContext ctx = (AustinContext)getVariable(hm,ScriptContextEnum.CTX_ENUM.db);	
        // With a nonzero row, the identifier is a localized message built from the item id and row
        // number; otherwise it is the item id alone. Writing through ScriptLog with the stats
        // object ties the entry to the script's statistics.
        ScriptLog.writeError(ss, errLog, (!sRowNumber.equals("0")) ?
        		ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {StringUtils.checkString(itemId),sRowNumber})
        		: StringUtils.checkString(itemId), sMsg);
        // The raw input line goes to its own writer, so failing lines can be collected apart from
        // the messages.
        ScriptLog.writeErrorLine(ss, errLineLog, sFileLine);
        return null;
    }

} // class LogErrorOperation
