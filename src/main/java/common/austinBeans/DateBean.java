package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.locale.ResourceList;
import common.util.StringUtils;

import java.util.Date;

/**
 * simple date object
 */

public class DateBean implements INamed
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/DateBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name$";

	AustinContext m_ctx = null;
	Date m_date = null;
	String whichBean;
	String m_type = "";

    /**
     * This constructor leaves the context null, while getName and setName both read it.
     */
    public DateBean() 
    {
    }


    public DateBean(AustinContext ctx, Date d, String whichBean)
	{
	    m_ctx=ctx;
	    m_date = d;

	    // The label comes from the context. setType can replace it, and getType still appends the
	    // suffix.
	    m_type = ctx.getMessage(ResourceList.AUSTINBEANS_INFO_DATE);
	    // Only a non-empty suffix is kept. Otherwise whichBean stays null.
	    if (!(StringUtils.checkString(whichBean,"").equals("")))
		this.whichBean = whichBean;
	}

	public void setType(String type)
	{
	    m_type=type;
	}



	public String getType()
	{
		if(whichBean != null)
			return m_type + " " + whichBean;
		return m_type;
	}

	public String getWhichString()
	{
		if(whichBean != null) return "_" + whichBean;
		return "";
	}

	public String getName()
	{
	    // Joins the date label, the suffix when there is one and the date formatted with the
	    // user's settings, separated by spaces.
	    return (m_ctx.getMessage(ResourceList.AUSTINBEANS_INFO_DATE) + " " + (whichBean != null ? whichBean + " " : "") + m_ctx.getDateContext().formatDateAsUserSpecified(m_date, true));
	}

	/**
	 * given a string will attempt to convert it to a date and reset the field to reflect the new value
	 */

	public void setName(String date)
	{
	    // If parsing throws, the exception is dropped and m_date keeps its previous value.
	    try
	    {
		Date d = m_ctx.getDateContext().parseDate(date);
		m_date = d;
	    }
	    catch (Exception e)
	    {
	    }		
	}

	/**
	 * set date to value
	 */

	public void setDate(Date d)
	{
	    m_date = d;
	}

	/**
	 * return current date value
	 * @return m_date
	 */

	public Date getDate()
	{
	    return m_date;
	}

}
