package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;

/**
 * Answers resource queries from the resources it keeps.
 */
public interface ResourceCachingService
{
	/**
	 * @return the resources of the criteria's type (sub-types included) that its query selects
	 */
	public ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException;

	/**
	 * @return references to the resources that getResources gives for the criteria
	 */
	public ResourceReference[] getResourceReferences(ResourceListCriteria criteria) throws ResourceCachingException;

	/**
	 * @return the relationships that the criteria's filters select
	 */
	public RelationshipInstance[] getRelationships(RelationshipListCriteria criteria) throws ResourceCachingException;
}
