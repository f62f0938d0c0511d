package common.util.common;

import common.util.interfaces.ICharValidator;

/**
 * A character is valid when its code is below 256.
 */
public class SingleByteCharValidator implements ICharValidator
{
	public boolean isValid(char c)
	{
		return c < 256;
	}
}
