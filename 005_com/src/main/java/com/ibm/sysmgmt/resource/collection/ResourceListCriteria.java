package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Selects the resources of one type (and its sub-types) whose properties satisfy a query such as
 * {@code DisplayName == 'host' && OID = 5} (see {@link ResourceQuery}); a null query selects all.
 * Made without a type, it holds resource filters instead, whose results are joined.
 */
public class ResourceListCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String resourceType;

	private String query;

	private final List<ResourceFilter> filters = new ArrayList<ResourceFilter>();

	public ResourceListCriteria()
	{
		this(null, null, null);
	}

	public ResourceListCriteria(String resourceType)
	{
		this(resourceType, null, null);
	}

	/**
	 * @param properties	the names of the properties wanted, or null for all (the services
	 *						answer with all)
	 */
	public ResourceListCriteria(String resourceType, String[] properties, String query)
	{
		this.resourceType = resourceType;
		this.query = query;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	public String getQuery()
	{
		return query;
	}

	public void setQueryString(String query)
	{
		this.query = query;
	}

	public void addResourceFilter(ResourceFilter filter)
	{
		filters.add(filter);
	}

	public List<ResourceFilter> getResourceFilters()
	{
		return filters;
	}

	public String toString()
	{
		return resourceType + (query == null ? "" : " where " + query);
	}
}
