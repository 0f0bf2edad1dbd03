package com.ibm.director.updates.systemxandbc.umcommon;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Resource lookups of the update providers through the resource caching service.
 */
public class UMRcsUtils
{
	/** the relationship from a system to the remote service access points it hosts */
	public static final String HOSTS = "hosts";

	/**
	 * @return the remote service access points that the component hosts
	 */
	public static List<ResourceInstance> getSAPs(IManageableComponent endpoint) throws ResourceCachingException
	{
		return getSAPs(String.valueOf(endpoint.getObjectID()), endpoint.getResourceType());
	}

	/**
	 * @return the remote service access points that the resource hosts
	 */
	public static List<ResourceInstance> getSAPs(String resourceId, String resourceType) throws ResourceCachingException
	{
		RelationshipFilter filter = new RelationshipFilter(HOSTS);
		filter.setSourceResourceFilter(new ResourceFilter(resourceId, resourceType));
		filter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint"));
		return Arrays.asList(targets(filter));
	}

	/**
	 * @param sourceType	the type of the source resources
	 * @param attribute		the property that selects them
	 * @param values		the values of that property that select a source
	 * @return the resources of the target type that the selected sources have the relationship to
	 */
	public static ResourceInstance[] fetchRelatedResourceInstanceBySrc(String sourceType, String attribute, List<String> values,
		String relationship, String targetType) throws ResourceCachingException
	{
		if (values.isEmpty())
			return new ResourceInstance[0];
		StringBuffer query = new StringBuffer();
		for (String v : values)
			query.append(query.length() == 0 ? "" : " || ").append(attribute).append(" = '").append(v.replace("'", "''")).append("'");
		ResourceFilter source = new ResourceFilter(sourceType);
		source.setFilterString(query.toString());
		RelationshipFilter filter = new RelationshipFilter(relationship);
		filter.setSourceResourceFilter(source);
		filter.setTargetResourceFilter(new ResourceFilter(targetType));
		return targets(filter);
	}

	/**
	 * @return the cached resources at the target end of the relationships the filter selects
	 */
	private static ResourceInstance[] targets(RelationshipFilter filter) throws ResourceCachingException
	{
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		RelationshipListCriteria criteria = new RelationshipListCriteria();
		criteria.setRelationshipFilters(new RelationshipFilter[] { filter });
		List<ResourceInstance> list = new ArrayList<ResourceInstance>();
		for (RelationshipInstance r : rcs.getRelationships(criteria))
		{
			ResourceListCriteria target = new ResourceListCriteria(r.getTargetReference().getResourceType());
			target.setQueryString("OID = " + r.getTargetReference().getResourceId());
			list.addAll(Arrays.asList(rcs.getResources(target)));
		}
		return list.toArray(new ResourceInstance[list.size()]);
	}
}
