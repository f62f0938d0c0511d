package com.ibm.ccd.element.interfaces;

/**
 * An editable node, handed in by the library's caller.
 */
public interface IMutableNode extends INode
{
	public void addToAttributeValues(String sName, String sValue);
}
