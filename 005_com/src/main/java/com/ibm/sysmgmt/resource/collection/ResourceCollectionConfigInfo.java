package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings of a resource collection, as named properties; a property added again replaces
 * the one of the same name.
 */
public class ResourceCollectionConfigInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public void addProperty(Property property)
	{
		properties.put(property.getName(), property);
	}

	/**
	 * @return the property of that name, or null
	 */
	public Property getProperty(String name)
	{
		return properties.get(name);
	}
}
