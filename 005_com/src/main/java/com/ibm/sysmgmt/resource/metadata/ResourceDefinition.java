package com.ibm.sysmgmt.resource.metadata;

/**
 * A resource type and the types directly derived from it.
 */
public class ResourceDefinition
{
	private final String name;

	private final String[] children;

	public ResourceDefinition(String name, String[] children)
	{
		this.name = name;
		this.children = children;
	}

	public String[] getChildren()
	{
		return children.clone();
	}
}
