package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.ISpec;

/**
 * One side of a spec map, handed in by the library's caller.
 */
public interface ISpecMapObject
{
	public ISpec getSpec();
}
