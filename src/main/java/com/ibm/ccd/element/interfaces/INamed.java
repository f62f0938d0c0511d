package com.ibm.ccd.element.interfaces;

/**
 * An object with a type label and a name.
 */
public interface INamed
{
	public String getType();

	public String getName();
}
