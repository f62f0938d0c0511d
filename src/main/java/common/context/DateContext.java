package common.context;

import common.enum_.gen.UserSettingEnum;
import common.util.DateUtils;
import common.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates in the user's DATETIMEOUTPUTFORMAT setting.
 */
public class DateContext
{
	private SecurityContext m_securityContext;
	private Locale m_locale;

	public DateContext(SecurityContext securityContext, Locale locale)
	{
		m_securityContext = securityContext;
		m_locale = locale;
	}

	/**
	 * The user's format holds the time or not, so bWithTime changes nothing.
	 */
	public String formatDateAsUserSpecified(Date date, boolean bWithTime)
	{
		return new SimpleDateFormat(getUserFormat(), m_locale).format(date);
	}

	public Date parseDate(String sDate) throws ParseException
	{
		return DateUtils.parseDate(sDate, getUserFormat(), m_locale, true);
	}

	private String getUserFormat()
	{
		return StringUtils.checkString(m_securityContext.getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"),
			"dd-MM-yyyy HH:mm:ss");
	}
}
