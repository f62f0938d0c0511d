/*
 * Script operation that evaluates five operands in order: a string, the start and end of a decimal
 * range, an encoding name and a qualifier. It hands them, with the script context, to
 * BitMapUtils.replaceCharsNotInDecRangeWithHex and returns that string result unchanged. _init
 * must run before _invoke so that the five operand fields are set.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.util.BitMapUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ReplaceCharsNotInDecRangeWithHexOperation - an operation that represents the
 * BMS function replaceCharsNotInDecRangeWithHex()
 */
public class ReplaceCharsNotInDecRangeWithHexOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/ReplaceCharsNotInDecRangeWithHexOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

    /**
     * Operand operations in argument order; each is re-evaluated against the environment on every
     * invocation.
     */
    protected IOperation m_iopStr, m_iopStartDecRange, m_iopEndDecRange, m_iopEncoding, m_iopQualifier;

    /**
     * _init - init instance from arguments
     * @param alArgs - the arguments
     * @throws AustinException
     */
    protected void _init(ArrayList alArgs) throws AustinException
    {
        int i = 0;

        // Only the first five arguments are read; fewer makes alArgs.get throw, and any extra are
        // ignored.
        m_iopStr = (IOperation) alArgs.get(i++);
        m_iopStartDecRange = (IOperation) alArgs.get(i++);
        m_iopEndDecRange = (IOperation) alArgs.get(i++);
        m_iopEncoding = (IOperation) alArgs.get(i++);
        m_iopQualifier = (IOperation) alArgs.get(i++);
    }

    /**
     * _invoke - invoke operation
     * @param hmEnv - environment
     * @return - Object
     * @throws AustinException
     */
    protected Object _invoke(HashMap hmEnv) throws AustinException
    {
        AustinContext ctx = (AustinContext) getVariable(hmEnv, ScriptContextEnum.CTX_ENUM.db);

        String str = (String) m_iopStr.invoke(hmEnv);
        // Both range bounds must evaluate to Integer objects; a null result fails at intValue and
        // any other type fails the cast.
        int startDecRange = ((Integer) m_iopStartDecRange.invoke(hmEnv)).intValue();
        int endDecRange = ((Integer) m_iopEndDecRange.invoke(hmEnv)).intValue();
        String encoding = (String) m_iopEncoding.invoke(hmEnv);
        String qualifier = (String) m_iopQualifier.invoke(hmEnv);

        // The context goes first and the remaining values keep the order in which they were
        // evaluated.
        String result = BitMapUtils.replaceCharsNotInDecRangeWithHex(ctx, 
                                                                     str, 
                                                                     startDecRange,
                                                                     endDecRange,
                                                                     encoding,
                                                                     qualifier);
        return result;
    }
}
