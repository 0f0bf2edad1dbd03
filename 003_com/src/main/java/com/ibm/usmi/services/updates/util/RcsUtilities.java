package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * Helpers over the resource caching service for the update providers.
 */
public class RcsUtilities
{
	/**
	 * @return the cached resource of the element (by its object ID)
	 * @throws ResourceCachingException when the cache holds none
	 */
	public static ResourceInstance getResource(IManageableElement element) throws ResourceCachingException
	{
		ResourceInstance[] found = BaseResourceCachingService.getInstance().getResources(
			new ResourceListCriteria("ManagedElement", null, "OID = " + element.getObjectID()));
		if (found.length == 0)
			throw new ResourceCachingException("no resource for object " + element.getObjectID());
		return found[0];
	}
}
