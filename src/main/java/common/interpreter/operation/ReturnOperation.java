package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.engine.ReturnBreakContinueException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Represents terminating the current method execution and returning a value to the caller
 */
public class ReturnOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/ReturnOperation.java#1 $";
	private static final String cvsTagName = "$Name$";
    IOperation m_iopReturnValue; // this is the function return value

    /**
     * @param iopReturnValue - the operation yielding the return value
     */
    public ReturnOperation(IOperation iopReturnValue)
        throws AustinException
    {
        // The return-value operation is recorded as the only child, along with its own field.
        super();
        m_alChildren = new ArrayList();
        m_alChildren.add(iopReturnValue);
        m_iopReturnValue = iopReturnValue;
    }

    /**
     * throws ReturnBreakContinueException carrying the return value
     */
    protected Object _invoke(HashMap hmEnv) throws AustinException 
    {
        // Return works by throwing. The value travels inside ReturnBreakContinueException up
        // through enclosing operations such as sequences, so this method never completes normally.
        Object oReturn = m_iopReturnValue.invoke(hmEnv);
        throw new ReturnBreakContinueException(oReturn);
    }
}
