/*
 * Keeps the chosen diff types as names and ids, each reset to an "all" value. Without a context
 * that value is the literal "All"; with a context it is the localized search-all message.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.locale.ResourceList;

/**
 *  DiffTypeBean
 */
public class DiffTypeBean  	implements INamed
{

	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/DiffTypeBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name:  $";

	public String	diff_type_names;
	public String	diff_type_ids;

	public DiffTypeBean()
	{
		super();
		invalidate();
	}
	public DiffTypeBean(AustinContext ctx)
	{
		super();
		// Uses the context's message so the default matches the user's language rather than the
		// English literal.
		invalidate(ctx);
	}

	public String getType()
	{
		return "diff type";
	}
	public String getName()
	{
		return diff_type_names;
	}
	public boolean isValid()
	{
		return true;
	}
	public void invalidate()
	{
		diff_type_names = "All";
		diff_type_ids = "All";
	}
	public void invalidate(AustinContext ctx)
	{
		// Names and ids get the same localized text, so in this state the id field holds display
		// text rather than an id.
		diff_type_names = ctx.getMessage(ResourceList.SEARCH_INFO_ALL);
		diff_type_ids = ctx.getMessage(ResourceList.SEARCH_INFO_ALL);
	}
}
