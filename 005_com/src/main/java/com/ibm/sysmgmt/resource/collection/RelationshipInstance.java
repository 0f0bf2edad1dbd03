package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One relationship between two resources: its type, its source and target, and its own
 * properties.
 */
public class RelationshipInstance implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String relationshipType;

	private final ResourceReference sourceReference;

	private final ResourceReference targetReference;

	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public RelationshipInstance(String relationshipType, ResourceReference sourceReference, ResourceReference targetReference,
		Property[] properties)
	{
		this.relationshipType = relationshipType;
		this.sourceReference = sourceReference;
		this.targetReference = targetReference;
		if (properties != null)
			for (Property p : properties)
				this.properties.put(p.getName(), p);
	}

	public String getRelationshipType()
	{
		return relationshipType;
	}

	public ResourceReference getSourceReference()
	{
		return sourceReference;
	}

	public ResourceReference getTargetReference()
	{
		return targetReference;
	}

	/**
	 * @return the relationship's property, or null when it has none of that name
	 */
	public Property getProperty(String name)
	{
		return properties.get(name);
	}

	public String toString()
	{
		return sourceReference + " " + relationshipType + " " + targetReference + properties.values();
	}
}
