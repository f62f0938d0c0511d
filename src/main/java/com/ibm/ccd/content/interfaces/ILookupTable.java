package com.ibm.ccd.content.interfaces;

import common.error.AustinException;

/**
 * A lookup table: rows of values by key.
 */
public interface ILookupTable
{
	public String[] getColumnNames();

	/**
	 * @return the key's values in column order, or null for an unknown key
	 */
	public String[] lookup(String sKey) throws AustinException;
}
