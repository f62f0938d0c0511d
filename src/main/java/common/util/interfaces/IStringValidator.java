package common.util.interfaces;

/**
 * Checks a string.
 */
public interface IStringValidator
{
	public boolean isValid(String s);
}
