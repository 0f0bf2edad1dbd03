package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One resource: its id, its type and its properties.
 */
public class ResourceInstance implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String resourceId;

	private final String resourceType;

	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public ResourceInstance(String resourceId, Property[] properties, String resourceType)
	{
		this.resourceId = resourceId;
		this.resourceType = resourceType;
		if (properties != null)
			for (Property p : properties)
				setProperty(p);
	}

	public String getResourceId()
	{
		return resourceId;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	public void setProperty(Property property)
	{
		properties.put(property.getName(), property);
	}

	/**
	 * @return the property, or null when the resource has none of that name
	 */
	public Property getProperty(String name)
	{
		return properties.get(name);
	}

	public String toString()
	{
		return resourceType + properties.values();
	}
}
