package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * The status of the collection of one relationship type between a source and a target type (the
 * values of ResourceCollectionStatus).
 */
public class RelationshipListStatus implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String relationshipType;

	private final String sourceType;

	private final String targetType;

	private int status = 0;

	private int percentComplete = 0;

	public RelationshipListStatus(String relationshipType, String sourceType, String targetType)
	{
		this.relationshipType = relationshipType;
		this.sourceType = sourceType;
		this.targetType = targetType;
	}

	public String getRelationshipType()
	{
		return relationshipType;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setPercentComplete(int percent)
	{
		percentComplete = percent;
	}
}
