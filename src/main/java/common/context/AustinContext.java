/*
 * Bundles what the library's classes need for one user of one company: the JDBC connection, the
 * company id, the locale, the user's settings, date handling and the message bundle. The
 * constructor builds these in dependency order, and the managers it hands out are new objects that
 * query through the same connection.
 */
package common.context;

import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.LkpMgr;
import com.ibm.ccd.content.interfaces.ILkpMgr;

import common.error.AustinException;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The context of one user of one company: database connection, messages and settings.
 */
public class AustinContext
{
	private Connection m_conn;
	private int m_iCompanyId;
	private LocaleContext m_localeContext;
	private SecurityContext m_securityContext;
	private DateContext m_dateContext;
	private ResourceBundle m_messages;

	/**
	 * Loads the user's settings from the database.
	 */
	public AustinContext(Connection conn, int iCompanyId, String sUserName, Locale locale) throws AustinException
	{
		// The connection and the company must be set before the SecurityContext below, which reads
		// the user's settings through this context's getters.
		m_conn = conn;
		m_iCompanyId = iCompanyId;
		m_localeContext = new LocaleContext(locale);
		m_securityContext = new SecurityContext(this, sUserName);
		// DateContext reads the user's date format from the security context, so it has to be
		// built after it.
		m_dateContext = new DateContext(m_securityContext, locale);
		// ResourceBundle.getBundle throws MissingResourceException when no bundle matches the
		// locale or its fallbacks.
		m_messages = ResourceBundle.getBundle("common.locale.messages", locale);
	}

	public String getMessage(String sKey)
	{
		// Throws MissingResourceException for a key that the bundle lacks.
		return m_messages.getString(sKey);
	}

	public String getMessage(String sKey, Object[] aoArgs)
	{
		// Formats the message with the context's locale: a message Spec {0} saved with the
		// argument Shirt gives Spec Shirt saved.
		return new MessageFormat(getMessage(sKey), m_localeContext.getLocale()).format(aoArgs);
	}

	public Connection getConnection()
	{
		return m_conn;
	}

	public int getCompanyId()
	{
		return m_iCompanyId;
	}

	public DateContext getDateContext()
	{
		return m_dateContext;
	}

	public LocaleContext getLocaleContext()
	{
		return m_localeContext;
	}

	public SecurityContext getSecurityContext()
	{
		return m_securityContext;
	}

	public ILkpMgr getLkpMgr()
	{
		// Each call returns a new manager, with no caching.
		return new LkpMgr(this);
	}

	public CatalogMgr getCatalogMgr()
	{
		return new CatalogMgr(this);
	}
}
