package common.enum_.gen;

/**
 * The container types; db is the value stored in the database.
 */
public enum ContainerTypeEnum
{
	CATALOG_ENUM("CATALOG");

	public final String db;

	ContainerTypeEnum(String db)
	{
		this.db = db;
	}
}
