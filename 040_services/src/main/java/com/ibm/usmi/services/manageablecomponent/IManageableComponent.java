package com.ibm.usmi.services.manageablecomponent;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * A manageable element of a resource type, related to other components.
 */
public interface IManageableComponent extends IManageableElement
{
	public String getResourceType();

	public String getGUID();

	/**
	 * @param relationshipTypes	the relationship types to follow; a null entry stands for any
	 * @param resourceTypes		the resource types of the components wanted, sub-types included
	 * @return the related components
	 */
	public List<IManageableComponent> getRelatedComponents(List<String> relationshipTypes, List<String> resourceTypes);
}
