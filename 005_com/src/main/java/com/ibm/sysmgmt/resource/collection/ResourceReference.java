package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * Names one resource: its id (the object ID of the manageable element it stands for) and its
 * type.
 */
public class ResourceReference implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String resourceId;

	private final String resourceType;

	public ResourceReference(String resourceId, String resourceType)
	{
		this.resourceId = resourceId;
		this.resourceType = resourceType;
	}

	public String getResourceId()
	{
		return resourceId;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	/**
	 * @return the object ID of the resource, or null when its id is not a number
	 */
	public Long getInternalId()
	{
		try
		{
			return Long.valueOf(resourceId);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	public String toString()
	{
		return resourceType + ":" + resourceId;
	}
}
