/*
 * Keeps the chosen diff options as a name list and an id list, each starting as "All". invalidate
 * resets both to that value, and the constructor calls it.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 *  DiffCatItemsBean
 */
public class DiffCatItemsBean  	implements INamed
{

	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/DiffCatItemsBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name:  $";

	public String	diff_option_names;
	public String	diff_option_ids;

	public DiffCatItemsBean()
	{
		super();
		invalidate();
	}

	public String getType()
	{
		return "diff cat items";
	}
	public String getName()
	{
		return diff_option_names;
	}
	public boolean isValid()
	{
		// Every state counts as valid here, including the reset "All" state.
		return true;
	}
	public void invalidate()
	{
		diff_option_names = "All";
		diff_option_ids = "All";
	}
}
