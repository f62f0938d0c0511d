package common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtils
{
	/**
	 * Parses sDate in sFormat; bStrict turns leniency off.
	 * @throws ParseException when the date does not match the format
	 */
	public static Date parseDate(String sDate, String sFormat, Locale locale, boolean bStrict) throws ParseException
	{
		SimpleDateFormat format = new SimpleDateFormat(sFormat, locale);
		format.setLenient(!bStrict);
		return format.parse(sDate);
	}
}
