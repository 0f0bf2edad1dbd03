package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * Selects the relationships of one type between resources of a source and a target type.
 */
public class RelationshipListCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String relationshipType;

	private final String sourceType;

	private final String targetType;

	public RelationshipListCriteria(String relationshipType, String sourceType, String targetType)
	{
		this.relationshipType = relationshipType;
		this.sourceType = sourceType;
		this.targetType = targetType;
	}

	public String getRelationshipType()
	{
		return relationshipType;
	}

	public String getSourceType()
	{
		return sourceType;
	}

	public String getTargetType()
	{
		return targetType;
	}
}
