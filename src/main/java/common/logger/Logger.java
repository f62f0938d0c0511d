/*
 * Wraps a java.util.logging logger; each getLogger call builds a new wrapper around the named
 * platform logger.
 */
package common.logger;

/**
 * A named logger over java.util.logging.
 */
public class Logger
{
	private java.util.logging.Logger m_logger;

	private Logger(java.util.logging.Logger logger)
	{
		m_logger = logger;
	}

	public static Logger getLogger(String sName)
	{
		return new Logger(java.util.logging.Logger.getLogger(sName));
	}
}
