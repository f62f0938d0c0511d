/*
 * Builds a new distribution from a company id, name and type, and renders a drop-down of a
 * company's existing distributions. getDistDropDown calls getList, which loads the company's
 * distributions and splits them into parallel id and name arrays. Those arrays are passed to
 * UtilBean.dropDown as option values and labels.
 */
package common.austinBeans;

import com.ibm.ccd.connectivity.common.Distribution;

import common.context.AustinContext;
import common.error.AustinException;
import common.jspTools.UtilBean;

/**
 * this is the class for the DistributionSpecBean object.
 */

public class DistributionSpecBean
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
			", 5724-I68. " +
				"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
					"US Government Users Restricted Rights - " +
						"Use, duplication or disclosure restricted " +
							"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/DistributionSpecBean.java#1 $";
		
	private static final String cvsTagName =
		"$Name:  $";
	
	private boolean isValid = false;
	private Distribution thisDist = null;
	
	public DistributionSpecBean() {}

	/**
	 * we set the value of this object
	 */
	public void init(int company_id, String name, String type)
	{
		thisDist = new Distribution();
		thisDist.setCompanyId(company_id);
		thisDist.setName(name);
		thisDist.setType(type);
		// The valid flag becomes true only after init has built the distribution.
		isValid = true;
	}

	private String[][] getList(AustinContext ctx, int company_id) throws AustinException
	{
		Distribution[] list = Distribution.getByCompany(ctx, company_id);
		String[] ar_names = new String[list.length];
		String[] ar_ids = new String[list.length];
			
		for (int i=0; i<list.length; i++)
		{
			ar_names[i] = new String(list[i].getName());
			// Index i in both arrays refers to the same distribution, so ids and names line up. A
			// company with no distributions yields two empty arrays.
			ar_ids[i] = Integer.toString(list[i].getDistributionId());
		}
	
		// Row 0 holds ids and row 1 holds names, the order getDistDropDown passes on to dropDown.
		return new String[][] { ar_ids, ar_names };	
	}
	
	/**
	 * build a drop-down of the company's distributions
	 */ 
	public String getDistDropDown(AustinContext ctx, int company_id, String name, String selectedVal) throws AustinException
	{
		String[][] list = getList(ctx,company_id);
		return UtilBean.dropDown(ctx, name, list[0], list[1], selectedVal, null);
	}
}
