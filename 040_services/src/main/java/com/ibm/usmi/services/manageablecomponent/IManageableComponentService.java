package com.ibm.usmi.services.manageablecomponent;

import java.util.List;

/**
 * Finds the manageable components by resource type.
 */
public interface IManageableComponentService
{
	/**
	 * @return the components whose resource type is one of the types
	 */
	public List<IManageableComponent> getByResourceType(List<String> resourceTypes);

	/**
	 * @return the factories of the components of the types
	 */
	public List<IManageableComponentFactory> getManageableComponentFactories(List<String> resourceTypes);
}
