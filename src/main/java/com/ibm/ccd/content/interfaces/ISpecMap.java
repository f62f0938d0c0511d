package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;

/**
 * A map from source spec attributes to destination ones, handed in by the library's caller.
 */
public interface ISpecMap
{
	public ISpecMapObject getDstObject();

	/**
	 * @return the script that the destination node's value runs through, or null
	 */
	public String getScriptByDstNode(String sNodeId);

	/**
	 * @return the mapped spec attribute paths, in order
	 */
	public ArrayList getOrderedMappedSpecAttributePathList();
}
