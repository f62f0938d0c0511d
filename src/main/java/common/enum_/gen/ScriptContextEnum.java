package common.enum_.gen;

/**
 * The names of the script variables that the callers of a script set; db is the name.
 */
public enum ScriptContextEnum
{
	CTX_ENUM("ctx"),
	SPECMAP_ENUM("specmap"),
	SPECMAP_SCRIPT_ENUM("specmap_script"),
	SPECMAP_SCRIPT_DEST_ATTRIB_ENUM("destination_attribute"),
	ERR_ENUM("err"),
	ERR_LINES_ENUM("err_lines"),
	WRN_ENUM("wrn"),
	LINE_ENUM("line"),
	SCRIPT_STATS_ENUM("script_stats"),
	SUMMARY_ENUM("summary"),
	FILE_ROW_NUMBER_ENUM("file_row_number");

	public final String db;

	ScriptContextEnum(String db)
	{
		this.db = db;
	}
}
