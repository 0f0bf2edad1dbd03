package com.ibm.usmi.services.metric.persistence;

import java.io.Serializable;

/**
 * The key of a many-to-many relationship entity: the object IDs of its source and its target.
 * The enhanced entities read and write the two fields by reflection, by these names.
 */
public class ManyToManyRelationshipEntityId implements Serializable
{
	private static final long serialVersionUID = 1L;

	public long sourceId;

	public long targetId;

	public boolean equals(Object o)
	{
		return o instanceof ManyToManyRelationshipEntityId && ((ManyToManyRelationshipEntityId) o).sourceId == sourceId
			&& ((ManyToManyRelationshipEntityId) o).targetId == targetId;
	}

	public int hashCode()
	{
		return (int) (sourceId * 31 + targetId);
	}

	public String toString()
	{
		return sourceId + "::" + targetId;
	}
}
