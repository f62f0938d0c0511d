package common.util;

/**
 * String helpers.
 */
public class StringUtils
{
	/**
	 * @return sDefault when s is null or empty, else s
	 */
	public static String checkString(String s, String sDefault)
	{
		if (s == null || s.length() == 0)
			return sDefault;
		return s;
	}

	public static String checkString(String s)
	{
		return checkString(s, "");
	}
}
