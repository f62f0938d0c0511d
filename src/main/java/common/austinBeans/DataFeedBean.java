/*
 * Holds the settings of one data feed as public string fields: name, feed type code, semantics,
 * file spec id and document store path. init puts every field back to the same defaults as the
 * field initializers, so a reused instance matches a freshly built one.
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.enum_.gen.FeedTypeEnum;

/**
 *  Use this bean when you want to record information about 
 *  a data feed
 *
 */

public class DataFeedBean  		implements INamed
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/DataFeedBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name:  $";

    public String feed_name = "";
    /**
     * The default type is the stored code of the item-feed enum value, not its display text.
     */
    public String feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
    public String feed_semantics = "0";
    /**
     * Numeric-looking defaults such as this id and the semantics value are held as strings like
     * the other fields, so callers parse them if they need numbers.
     */
    public String file_spec_id = "-1";
    public String doc_store_path = "";


	/**
	 *  init the object
	 */

    public void init()
    {
        // These values must stay in step with the field initializers above; otherwise a reset bean
        // and a new bean would differ.
        feed_name = "";
        feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
        feed_semantics = "0";
        file_spec_id = "-1";
        doc_store_path = "";
    }


	public String getFeedName()
	{
		return this.feed_name;
	}

	public void setFeedName(String feed_name)
	{
		this.feed_name = feed_name;
	}

	public String getFeedType()
	{
		return this.feed_type;
	}

	public void setFeedType(String feed_type)
	{
		this.feed_type = feed_type;
	}

	public String getFeedSemantics()
	{
		return this.feed_semantics;
	}

	public void setFeedSemantics(String feed_sem)
	{
		this.feed_semantics = feed_sem;
	}

	public String getFileSpecId()
	{
		return this.file_spec_id;
	}

	public void setFileSpecId(String file_spec_id)
	{
		this.file_spec_id = file_spec_id;
	}

	public String getDocStorePath()
	{
		return this.doc_store_path;
	}

	public void setDocStorePath(String doc_store_path)
	{
		this.doc_store_path = doc_store_path;
	}


	/**
	 *  return the type of this object
	 */

	public String getType()
	{
		return "data feed";
	}


	/**
	 *  return the feed name
	 */

    public String getName() 
    {
        // The feed name doubles as the bean's name, so an unnamed feed reports an empty string.
        return feed_name;
    }
}
