/*
 * Script predicate that evaluates one child operation to a String. It reports, as a Boolean,
 * whether that string passes a string validator built from a single-byte character validator.
 * _init must run before _invoke, since it supplies the child operation that _invoke evaluates.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.util.common.SingleByteCharValidator;
import common.util.common.StringValidator;
import common.util.interfaces.IStringValidator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Checks if the string contains only single byte characters.
 */

public class IsStringSingleByteOperation extends COperation
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. "
            + "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";


    // CVS Information
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/IsStringSingleByteOperation.java#1 $";
    private static final String cvsTagName = "$Name$";


    /** the string operation */
    protected IOperation m_iopString = null;
	/**
	 * Each operation instance holds its own validator, which wraps a per-character single-byte
	 * check and applies it to a whole string.
	 */
	private IStringValidator stringValidator = new StringValidator(new SingleByteCharValidator());
	

    /**
     * 
     * {@inheritDoc}
     * 
     * @see common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    protected void _init(ArrayList alArgs) throws AustinException
    {
        // Only the first argument is used; any further arguments are ignored.
        m_iopString = (IOperation)alArgs.get(0);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see common.interpreter.operation.COperation#_invoke(java.util.HashMap)
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String sValue = (String)m_iopString.invoke(hmContext);
        // The check result is boxed as a Boolean so scripts can use it directly as a condition.
        return new Boolean(this.stringValidator .isValid(sValue));
    }
}
