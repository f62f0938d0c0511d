package com.ibm.ccd.content.interfaces;

import common.error.AustinException;

/**
 * Finds the lookup tables of a company.
 */
public interface ILkpMgr
{
	/**
	 * @throws AustinException when the company has no table of that name
	 */
	public ILookupTable getByName(String sName) throws AustinException;
}
