package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Selects relationships: a relationship is selected when any of the filters selects it. Its
 * relationship, source and target types are those of the first filter.
 */
public class RelationshipListCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private RelationshipFilter[] relationshipFilters = new RelationshipFilter[0];

	public RelationshipFilter[] getRelationshipFilters()
	{
		return relationshipFilters;
	}

	public void setRelationshipFilters(RelationshipFilter[] relationshipFilters)
	{
		this.relationshipFilters = (relationshipFilters == null) ? new RelationshipFilter[0] : relationshipFilters;
	}

	/**
	 * @return the relationship type of the first filter, or null without filters
	 */
	public String getRelationshipType()
	{
		return (relationshipFilters.length == 0) ? null : relationshipFilters[0].getRelationshipType();
	}

	/**
	 * @return the resource type of the first filter's source filter, or null without one
	 */
	public String getSourceType()
	{
		return type((relationshipFilters.length == 0) ? null : relationshipFilters[0].getSourceResourceFilter());
	}

	/**
	 * @return the resource type of the first filter's target filter, or null without one
	 */
	public String getTargetType()
	{
		return type((relationshipFilters.length == 0) ? null : relationshipFilters[0].getTargetResourceFilter());
	}

	private static String type(ResourceFilter filter)
	{
		return (filter == null) ? null : filter.getResourceType();
	}

	public String toString()
	{
		return Arrays.toString(relationshipFilters);
	}
}
