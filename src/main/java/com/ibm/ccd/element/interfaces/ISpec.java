package com.ibm.ccd.element.interfaces;

/**
 * A spec.
 */
public interface ISpec
{
	public int getId();

	/**
	 * @return the id of the node with that path, or null
	 */
	public String getNodeIdFromPath(String sPath);
}
