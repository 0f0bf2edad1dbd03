package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Selects relationships: a relationship is selected when any of the filters selects it.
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

	public String toString()
	{
		return Arrays.toString(relationshipFilters);
	}
}
