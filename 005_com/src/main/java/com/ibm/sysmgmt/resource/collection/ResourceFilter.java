package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Selects resources of a type (sub-types included), optionally one resource by its id, those
 * whose properties satisfy a filter string (see {@link ResourceQuery}) and those that pass its
 * relationship clauses.
 */
public class ResourceFilter implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String resourceId;

	private final String resourceType;

	private String filterString;

	private final List<RelationshipFilterClause> clauses = new ArrayList<RelationshipFilterClause>();

	public ResourceFilter(String resourceType)
	{
		this(null, resourceType);
	}

	public ResourceFilter(String resourceId, String resourceType)
	{
		this.resourceId = resourceId;
		this.resourceType = resourceType;
	}

	/**
	 * @param properties	the names of the properties wanted, or null for all (the services
	 *						answer with all)
	 */
	public ResourceFilter(String resourceType, String[] properties, String filterString)
	{
		this(null, resourceType);
		this.filterString = filterString;
	}

	/**
	 * @return the id of the one resource selected, or null for any
	 */
	public String getResourceId()
	{
		return resourceId;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	public String getFilterString()
	{
		return filterString;
	}

	public void setFilterString(String filterString)
	{
		this.filterString = filterString;
	}

	public void addRelationshipFilterClause(RelationshipFilterClause clause)
	{
		clauses.add(clause);
	}

	public List<RelationshipFilterClause> getRelationshipFilterClauses()
	{
		return clauses;
	}

	public String toString()
	{
		return resourceType + (resourceId == null ? "" : ":" + resourceId) + (filterString == null ? "" : " where " + filterString);
	}
}
