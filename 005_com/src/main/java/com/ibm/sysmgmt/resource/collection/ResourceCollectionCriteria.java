/*
 * Gathers resource and relationship list criteria in the order they are added, under a name and id
 * that never change. Each getter builds a new array on every call, so changing a returned array
 * leaves the lists as they were, though the criteria objects in it are shared.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named set of resource list criteria; a resource is selected when any of them selects it. It may
 * also name relationship lists to collect.
 */
public class ResourceCollectionCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;

	private final String id;

	private final List<ResourceListCriteria> resourceListCriteria = new ArrayList<ResourceListCriteria>();

	private final List<RelationshipListCriteria> relationshipListCriteria = new ArrayList<RelationshipListCriteria>();

	public ResourceCollectionCriteria()
	{
		// Name and id are both null here, so toString prints only the list.
		this(null, null);
	}

	public ResourceCollectionCriteria(String name, String id)
	{
		this.name = name;
		this.id = id;
	}

	public void addResourceListCriteria(ResourceListCriteria criteria)
	{
		resourceListCriteria.add(criteria);
	}

	public ResourceListCriteria[] getResourceListCriteria()
	{
		return resourceListCriteria.toArray(new ResourceListCriteria[resourceListCriteria.size()]);
	}

	public void addRelationshipListCriteria(RelationshipListCriteria criteria)
	{
		relationshipListCriteria.add(criteria);
	}

	public RelationshipListCriteria[] getRelationshipListCriteria()
	{
		return relationshipListCriteria.toArray(new RelationshipListCriteria[relationshipListCriteria.size()]);
	}

	public String toString()
	{
		// The id is never printed. A name "hosts" with one criteria of type T and no query gives
		// "hosts [T]".
		return (name == null ? "" : name + " ") + resourceListCriteria;
	}
}
