package common.util.interfaces;

/**
 * Checks a character.
 */
public interface ICharValidator
{
	public boolean isValid(char c);
}
