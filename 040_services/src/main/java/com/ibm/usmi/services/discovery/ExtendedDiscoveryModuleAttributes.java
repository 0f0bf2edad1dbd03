package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;

/**
 * What one run of an extended discovery module is asked for: the criteria selected and the
 * configurations to use.
 */
public class ExtendedDiscoveryModuleAttributes
{
	private final ResourceCollectionCriteria selectedCriteria;

	private final ExtendedDiscoveryModuleConfiguration[] configurations;

	public ExtendedDiscoveryModuleAttributes(ResourceCollectionCriteria selectedCriteria,
		ExtendedDiscoveryModuleConfiguration[] configurations)
	{
		this.selectedCriteria = selectedCriteria;
		this.configurations = configurations;
	}

	/**
	 * @return the criteria, or null to collect everything the module can
	 */
	public ResourceCollectionCriteria getSelectedCriteria()
	{
		return selectedCriteria;
	}

	public ExtendedDiscoveryModuleConfiguration[] getConfigurations()
	{
		return configurations;
	}
}
