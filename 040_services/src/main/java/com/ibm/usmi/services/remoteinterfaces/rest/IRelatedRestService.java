package com.ibm.usmi.services.remoteinterfaces.rest;

/**
 * Finds the related REST services that are registered.
 */
public interface IRelatedRestService
{
	/**
	 * @return the service of the sub-resource for resources of the type, or null
	 */
	public IRelatedRestServiceInfo getRelatedRestService(String subResourceName, String resourceType);
}
