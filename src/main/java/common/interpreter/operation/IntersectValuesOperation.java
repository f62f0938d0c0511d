/*
 * Returns the values that appear in every child operation's result map, ignoring the keys. The
 * result is renumbered as a map keyed "0", "1", and so on. Each child must return a HashMap. For
 * example, children {a:1, b:2} and {x:2, y:3} give {"0": 2}. With no children the result is an
 * empty map.
 */
package common.interpreter.operation;

import common.error.AustinException;
import common.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Intersects values of HASHMAP Operations
 */

public class IntersectValuesOperation extends COperation
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. "
            + "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with IBM Corp.";


    // CVS Information
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/IntersectValuesOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

   
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    	HashMap hmResults = new HashMap();
    	HashSet hsIntersect = new HashSet();
    	
    	
        // The first child seeds the running set. Each later child keeps only values already in it,
        // so once the set is empty it stays empty.
        for (int i =0; i< m_alChildren.size(); i++)
        {
        	// Values are gathered into a set first, so repeated values within one child count
        	// once.
        	HashSet hsTemp  = new HashSet();
        	IOperation iopChild = ((IOperation)m_alChildren.get(i)); 
        	HashMap hm = (HashMap)iopChild.invoke(hmContext);
        	Iterator iter = hm.keySet().iterator();
        	while (iter.hasNext())
        	{
        		Object oKey = iter.next();
        		hsTemp.add(hm.get(oKey));
        	}
        	
        	HashSet hsTemp2 = new HashSet();
        	iter = hsTemp.iterator();
        	while (iter.hasNext())
        	{
        		Object oTemp = iter.next();
        		if (i == 0 || hsIntersect.contains(oTemp))
        		{
        			hsTemp2.add(oTemp);
        		}
        	}
        	hsIntersect = hsTemp2;
        }

		int iCnt = 0;
		Iterator iter = hsIntersect.iterator();
		while (iter.hasNext())
		{
			// Result order follows HashSet iteration order, not the order of the children or their
			// keys.
			hmResults.put("" + iCnt++, iter.next());
		}
        return hmResults;
    }
}
