package common.enum_.gen;

/**
 * The names of the user settings; db is the value stored in the database.
 */
public enum UserSettingEnum
{
	DATETIMEOUTPUTFORMAT_ENUM("DATETIMEOUTPUTFORMAT");

	public final String db;

	UserSettingEnum(String db)
	{
		this.db = db;
	}
}
