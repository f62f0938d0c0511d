package com.ibm.ccd.element.interfaces;

/**
 * A node of a spec or item, handed in by the library's caller.
 */
public interface INode
{
}
