/*
 * Holds a relationship type, fixed at construction, and optional source and target resource
 * filters set afterwards. RelationshipListCriteria reads its relationship, source and target types
 * from the first of these filters.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * Selects the relationships of one type whose source and target resources pass their filters; a
 * missing filter passes every resource.
 */
public class RelationshipFilter implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String relationshipType;

	private ResourceFilter sourceResourceFilter;

	private ResourceFilter targetResourceFilter;

	public RelationshipFilter(String relationshipType)
	{
		this.relationshipType = relationshipType;
	}

	public String getRelationshipType()
	{
		return relationshipType;
	}

	public ResourceFilter getSourceResourceFilter()
	{
		return sourceResourceFilter;
	}

	/**
	 * Passing null removes the source filter.
	 */
	public void setSourceResourceFilter(ResourceFilter sourceResourceFilter)
	{
		this.sourceResourceFilter = sourceResourceFilter;
	}

	public ResourceFilter getTargetResourceFilter()
	{
		return targetResourceFilter;
	}

	public void setTargetResourceFilter(ResourceFilter targetResourceFilter)
	{
		this.targetResourceFilter = targetResourceFilter;
	}

	/**
	 * A filter that is not set prints as "null", so a filter with neither side set reads "null
	 * <type> null".
	 */
	public String toString()
	{
		return sourceResourceFilter + " " + relationshipType + " " + targetResourceFilter;
	}
}
