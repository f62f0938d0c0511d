package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.common.AttrValue;

/**
 * A catalog item, handed in by the library's caller.
 */
public interface IItem
{
	/**
	 * @return the item's value at a mapped spec attribute path, or null
	 */
	public AttrValue getAttributeValueForMappedSpecAttributePath(ISpecMap specMap, String sPath);
}
