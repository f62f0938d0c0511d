package common.util.common;

import common.util.interfaces.ICharValidator;
import common.util.interfaces.IStringValidator;

/**
 * A string is valid when each of its characters passes the character validator.
 */
public class StringValidator implements IStringValidator
{
	private ICharValidator m_charValidator;

	public StringValidator(ICharValidator charValidator)
	{
		m_charValidator = charValidator;
	}

	/**
	 * null and "" are valid.
	 */
	public boolean isValid(String s)
	{
		if (s == null)
			return true;
		for (int i = 0; i < s.length(); i++)
		{
			if (!m_charValidator.isValid(s.charAt(i)))
				return false;
		}
		return true;
	}
}
