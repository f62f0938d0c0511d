package com.ibm.ccd.element.common;

/**
 * The value of an attribute.
 */
public class AttrValue
{
	private Object m_oValue;

	public AttrValue(Object oValue)
	{
		m_oValue = oValue;
	}

	public String toString()
	{
		return String.valueOf(m_oValue);
	}
}
