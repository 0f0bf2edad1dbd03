package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * What an extended discovery module is: its id and name, the resources it can collect (criteria
 * and collection types) and its configurations.
 */
public class ExtendedDiscoveryModuleDefinition
{
	/** Type of a module that discovers (inventories) resources. */
	public static final int DISCOVERY_MODULE = 1;

	private final String id;

	private final ResourceCollectionCriteria criteria;

	private final String[] collectionTypes;

	private final String name;

	private final int type;

	private final List<ExtendedDiscoveryModuleConfiguration> configurations = new ArrayList<ExtendedDiscoveryModuleConfiguration>();

	public ExtendedDiscoveryModuleDefinition(String id, ResourceCollectionCriteria criteria, String[] collectionTypes, String name,
		int type)
	{
		this.id = id;
		this.criteria = criteria;
		this.collectionTypes = collectionTypes;
		this.name = name;
		this.type = type;
	}

	public ResourceCollectionCriteria getCriteria()
	{
		return criteria;
	}

	public void addConfiguration(ExtendedDiscoveryModuleConfiguration configuration)
	{
		configurations.add(configuration);
	}

	public ExtendedDiscoveryModuleConfiguration[] getConfigurations()
	{
		return configurations.toArray(new ExtendedDiscoveryModuleConfiguration[configurations.size()]);
	}

	public String toString()
	{
		return name + " (" + id + ")";
	}
}
