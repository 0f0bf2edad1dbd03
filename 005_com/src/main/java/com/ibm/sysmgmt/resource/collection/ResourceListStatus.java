/*
 * Records a status code and a percentage for one resource type, which is fixed at construction.
 * ResourceCollectionStatus holds an array of these.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * The status of the collection of one resource type (the values of ResourceCollectionStatus).
 */
public class ResourceListStatus implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String resourceType;

	/**
	 * Both stay 0 until set; 0 is not among the status values ResourceCollectionStatus lists.
	 */
	private int status = 0;

	private int percentComplete = 0;

	public ResourceListStatus(String resourceType)
	{
		this.resourceType = resourceType;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getPercentComplete()
	{
		return percentComplete;
	}

	public void setPercentComplete(int percent)
	{
		percentComplete = percent;
	}
}
