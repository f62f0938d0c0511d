/*
 * Holds the keys of the locale messages as string constants. Each constant's value is the same
 * text as its own name, so code can pass the constant wherever the message key is needed.
 */
package common.locale;

/**
 * The keys of the messages in common/locale/messages.properties.
 */
public class ResourceList
{
	public static final String CATALOG_INFO_HIERARCHY = "CATALOG_INFO_HIERARCHY";
	public static final String HIERARCHY_INFO_ALL_HIERARCHIES = "HIERARCHY_INFO_ALL_HIERARCHIES";
	public static final String CATALOG_INFO_CONTAINER_TYPE = "CATALOG_INFO_CONTAINER_TYPE";
	public static final String AUSTINBEANS_INFO_DATE = "AUSTINBEANS_INFO_DATE";
	public static final String SEARCH_INFO_ALL = "SEARCH_INFO_ALL";
	public static final String INTERPRETER_INFO_ROW_NUMBER = "INTERPRETER_INFO_ROW_NUMBER";
	public static final String UTIL_ERROR_INVALID_DATA_FORMAT = "UTIL_ERROR_INVALID_DATA_FORMAT";
}
