package common.context;

import java.util.Locale;

/**
 * The locale of a context.
 */
public class LocaleContext
{
	private Locale m_locale;

	public LocaleContext(Locale locale)
	{
		m_locale = locale;
	}

	public Locale getLocale()
	{
		return m_locale;
	}
}
