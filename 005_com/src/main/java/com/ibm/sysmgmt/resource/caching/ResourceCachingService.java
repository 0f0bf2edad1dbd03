package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;

/**
 * Answers resource queries from the resources it keeps.
 */
public interface ResourceCachingService
{
	/**
	 * @return the resources of the criteria's type (sub-types included) that its query selects
	 */
	public ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException;
}
