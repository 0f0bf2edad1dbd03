package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import java.util.List;

/**
 * The JAX-RS handler of a sub-resource of managed resources, which a related REST service names.
 */
public interface IExtendedResourceServiceURIHandler
{
	/**
	 * Gives the handler the resources whose sub-resource it answers.
	 *
	 * @param oids		the object IDs of the resources
	 * @param type		their object type
	 * @param parent	the handler of the resources
	 */
	public void setRootResourceInfo(List<Long> oids, String type, AbstractURIHandler parent);
}
