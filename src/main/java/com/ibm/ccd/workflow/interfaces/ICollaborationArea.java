package com.ibm.ccd.workflow.interfaces;

/**
 * A collaboration area, handed in by the library's caller.
 */
public interface ICollaborationArea
{
	public String getName();
}
