package common.enum_.gen;

/**
 * The data feed types; db is the value stored in the database.
 */
public enum FeedTypeEnum
{
	ITEM_FEED_ENUM("ITEM_FEED");

	public final String db;

	FeedTypeEnum(String db)
	{
		this.db = db;
	}
}
