package com.ibm.ccd.element.interfaces;

import common.error.AustinException;

/**
 * An editable spec that can be written to the database.
 */
public interface IMutableSpec extends ISpec
{
	public String getName();

	public void setId(int iId);

	/**
	 * @param iAction 0 inserts the spec, 2 updates the spec with this id
	 */
	public void toDB(int iAction) throws AustinException;

	public void addToAttributeValues(String sName, String sValue);

	public void setAttributeValue(String sName, String sValue);
}
