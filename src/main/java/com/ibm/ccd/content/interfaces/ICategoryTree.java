package com.ibm.ccd.content.interfaces;

/**
 * A category tree, handed in by the library's caller.
 */
public interface ICategoryTree
{
	public String getName();

	public int getId();
}
