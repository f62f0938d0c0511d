package common.error;

/**
 * The checked exception of the library: a failed operation, script or database call.
 */
public class AustinException extends Exception
{
	public AustinException(String sMsg)
	{
		super(sMsg);
	}

	public AustinException(String sMsg, Throwable cause)
	{
		super(sMsg, cause);
	}
}
