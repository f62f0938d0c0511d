package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This object represents the IFELSE operation 
 */
public class IfElseOperation extends COperation
{
	
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
		+ "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with IBM Corp.";
		
	private static final String  cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/IfElseOperation.java#1 $";
	private static final String  cvsTagName = "$Name$";

	IOperation m_iopCond; 
	IOperation m_iopIfTrueStmts;
	IOperation m_iopIfFalseStmts;
	
	/**
	 * @param cond condition
	 * @param ifTrueStmts operation to run if true
	 * @throws AustinException
	 */
	public IfElseOperation(IOperation cond, IOperation ifTrueStmts) throws AustinException
	{
		// A missing else branch becomes a new SequenceOperation, so the false branch is never null
		// in _invoke.
		this(cond, ifTrueStmts, new SequenceOperation());
	}

	/**
	 * @param cond condition
	 * @param ifTrueStmts operation to run if true
	 * @param ifFalseStmts operation to run if false
	 * @throws AustinException
	 */
	public IfElseOperation(IOperation cond, IOperation ifTrueStmts, IOperation ifFalseStmts) throws AustinException
	{
		// Children are kept in condition, true, false order, alongside the typed fields.
		m_alChildren = new ArrayList();
		m_alChildren.add(cond);
		m_alChildren.add(ifTrueStmts);
		m_alChildren.add(ifFalseStmts);
		m_iopCond = cond;
		m_iopIfTrueStmts = ifTrueStmts;
		m_iopIfFalseStmts = ifFalseStmts; 
	}
	
	protected Object _invoke(HashMap hm) throws AustinException
	{
		// The condition must evaluate to a Boolean; a null result or any other type makes this
		// line throw.
		boolean bCond = ((Boolean)m_iopCond.invoke(hm)).booleanValue();
		pushStackFrame(hm);

		if (bCond)
			m_iopIfTrueStmts.invoke(hm);
		else		
			m_iopIfFalseStmts.invoke(hm);

		// Always returns null, whichever branch ran.
		return null;		
	}
}
