/*
 * Holds one configuration of an extended discovery module: an id, a list of properties that only
 * grows, and the resource types it discovers. toString prints the id, a space and the list's own
 * text.
 */
package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * One configuration of an extended discovery module: its settings (properties) and the resource
 * types it discovers.
 */
public class ExtendedDiscoveryModuleConfiguration
{
	private final String id;

	private final List<Property> properties = new ArrayList<Property>();

	private String[] discoverableResourceTypes = new String[0];

	public ExtendedDiscoveryModuleConfiguration(String id)
	{
		this.id = id;
	}

	public void addProperty(Property property)
	{
		properties.add(property);
	}

	public Property[] getProperties()
	{
		// Returns a fresh array on each call, so changing it leaves the list alone.
		return properties.toArray(new Property[properties.size()]);
	}

	public void setDiscoverableResourceTypes(String[] types)
	{
		discoverableResourceTypes = types;
	}

	public String toString()
	{
		return id + " " + properties;
	}
}
