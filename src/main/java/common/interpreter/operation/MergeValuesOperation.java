/*
 * Returns the union of the values of every child operation's result map, ignoring keys and
 * dropping duplicates. Each child must return a HashMap. The merged values are renumbered into a
 * map keyed "0", "1", and so on. For example, {a:1, b:2} and {c:2, d:3} give three entries holding
 * 1, 2 and 3 in set iteration order.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Merges values of a HASHMAP Operation
 */

public class MergeValuesOperation extends COperation
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. "
            + "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";


    // CVS Information
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/MergeValuesOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

   
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    	HashMap hmResults = new HashMap();
    	HashSet hsUnion = new HashSet();
    	
        for (int i =0; i< m_alChildren.size(); i++)
        {
        	IOperation iopChild = ((IOperation)m_alChildren.get(i)); 
        	HashMap hm = (HashMap)iopChild.invoke(hmContext);
        	Iterator iter = hm.keySet().iterator();
        	while (iter.hasNext())
        	{
        		Object oKey = iter.next();
        		// Values are compared by equals in the set, so equal values from different
        		// children or keys are kept once.
        		hsUnion.add(hm.get(oKey));
        	}
        }
		int iCnt = 0;
		Iterator iter = hsUnion.iterator();
		while (iter.hasNext())
		{
			// Numbering follows HashSet iteration order, so positions are not tied to child or key
			// order.
			hmResults.put("" + iCnt++, iter.next());
		}
        return hmResults;
    }
}
