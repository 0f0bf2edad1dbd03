package com.ibm.sysmgmt.resource.metadata;

/**
 * The definitions of the resource types: each type's sub-types.
 */
public interface ResourceMetaDataService
{
	/**
	 * @return the definition, or null for a type that is not defined
	 */
	public ResourceDefinition getResourceDefinition(String resourceType);

	/**
	 * @return true when type is parentType or one of its sub-types, at any depth
	 */
	public boolean isResourceType(String type, String parentType);
}
