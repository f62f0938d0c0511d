package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SequenceOperation
 * This class represents a sequence of Operations. Basically just runs the ops in the sequence they were added to the SequenceOperation.
 */
public class SequenceOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/SequenceOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

    /**
     * add an operation to the sequence; consecutive comments are merged
     * @param op
     */
    public void add(IOperation op)
    {
         // type of operation that is given
        if ((op instanceof CommentOperation)
            && (m_alChildren.size() > 0)){
            // type of last operation in list (if it is there)
            IOperation lastOp = (IOperation)m_alChildren.get(m_alChildren.size()-1);
            // Consecutive comments are merged into the earlier CommentOperation. Its offsets are
            // widened from the first comment's beginning to the new comment's end.
            if (lastOp instanceof CommentOperation) {
                ((CommentOperation) lastOp).appendComment(((CommentOperation) op).getComment());
                lastOp.setOffset(op.getLine(), lastOp.getBeginOffset(), op.getEndOffset());
                return;
            }
        }
        
        m_alChildren.add(op);
    }
    
    public SequenceOperation() {
        super();
        
        // The child list is created here, and add depends on it being non-null.
        m_alChildren = new ArrayList();
    }
    

    protected Object _invoke(HashMap hmEnv) throws AustinException
    {
        // Children run in the order they were added, and their results are discarded. An exception
        // from any child, including a return, skips the remaining children.
        for (int i = 0; i < m_alChildren.size(); i++) {
            IOperation op = (IOperation)m_alChildren.get(i);
            op.invoke(hmEnv);
        }

        return(null);
    }
}
