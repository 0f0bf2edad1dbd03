package com.ibm.usmi.services.remoteinterfaces.rest;

/**
 * A REST service that answers a sub-resource of the managed resources of a type
 * ({@code resources/<type>/<OID>/<sub-resource>}). Bundles register it as an OSGi service.
 */
public interface IRelatedRestServiceInfo
{
	public String getSubResourceName();

	/**
	 * @return the resource type whose resources (sub-types included) have the sub-resource
	 */
	public String getResourceType();

	/**
	 * @return the JAX-RS handler class of the sub-resource
	 *         (IExtendedResourceServiceURIHandler), made with its no-argument constructor
	 */
	public Class<?> getUriHandlerClass();
}
