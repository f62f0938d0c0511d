/*
 * Wraps one collaboration area with the fixed English type label "Collaboration Area" and an
 * optional suffix that tells several such beans apart. getType appends the suffix after a space
 * and getWhichString prefixes it with an underscore. For example, suffix "2" gives "Collaboration
 * Area 2" and "_2".
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import common.util.StringUtils;

/**
 *  Use this bean when you want to record information about 
 *  a collaboration area
 *
 */

public class CollaborationAreaBean	implements INamed
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/CollaborationAreaBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name$";

    ICollaborationArea bean;
    String whichBean=null;
    String type = "Collaboration Area";
    
    /**
     *  constructor
     */
    
    public CollaborationAreaBean(ICollaborationArea ia)
    {
        bean = ia;
    }

    /**
     *  constructor
     */
    
    public CollaborationAreaBean(ICollaborationArea ia,  String which_bean)
    {
        // Delegates to the one-argument constructor so the area is stored the same way. A suffix
        // that checkString turns into an empty string leaves whichBean null.
        this(ia);
        if (!(StringUtils.checkString(which_bean,"").equals("")))
            whichBean = which_bean;
        
   }

	/**
	 *  retrieve the collaboration area from this object
	 */

    public ICollaborationArea getBean()
    {
        return bean;
    }

	/**
	 *  set a new collaboration area
	 */

    public void setBean(ICollaborationArea ia)
    {
        bean = ia;
    }


	public String getType()
	{
        if(whichBean != null)
            return type + " " + whichBean;
		return type;
	}


    public String getName() 
    {
        // Reads the name straight from the wrapped area, so an area must be set before this is
        // called.
        return bean.getName();
    }
    
    public String getWhichString()
    {
        if(whichBean != null) return "_" + whichBean;
        return "";
    }

}
