package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 *  Use this bean when you want to record information about 
 *  a distribution group
 *
 */

public class DistributionGroupBean 		implements INamed
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/DistributionGroupBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name:  $";

	private String distGrpAll;
	private String distAll;

    /**
     * Separate from getName, which always returns the fixed "Distribution".
     */
    private String _names;

	/**
	 *  return the type of this object
	 */

	public String getType()
	{
		return "distribution group";
	}


	/**
	 *  return the distribution group name
	 */

    public String getName() 
    {
        // A fixed name that does not depend on _names or on the stored strings.
        return "Distribution";
    }

	public String getDistGrpsString()
	{
		return distGrpAll;
    }

	public String getDistsString()
	{
		return distAll;
	}

	/**
	 * The arguments come as distributions first, then groups. The fields stay null until this is
	 * called.
	 */
	public void updateData(String distAll, String distGrpAll)
	{
        this.distAll = distAll;
        this.distGrpAll = distGrpAll;
	}
    /**
     * @return the names
     */
    public String getNames()
    {
        return _names;
    }

    /**
     * @param string the names
     */
    public void setNames(String string)
    {
        _names = string;
    }

}
