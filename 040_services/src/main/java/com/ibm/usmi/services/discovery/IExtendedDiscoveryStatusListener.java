package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;

/**
 * Told of the progress and the end of an extended discovery (an inventory of a manageable
 * element).
 */
public interface IExtendedDiscoveryStatusListener
{
	public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status);

	public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status);
}
