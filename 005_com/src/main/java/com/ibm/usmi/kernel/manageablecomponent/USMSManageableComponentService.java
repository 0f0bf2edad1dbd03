/*
 * Answers component queries from the manageable element service's current elements:
 * getByResourceType filters them, and getManageableComponentFactories makes one factory per
 * requested type.
 */
package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The manageable components of the manageable element service, by resource type.
 */
public class USMSManageableComponentService implements IManageableComponentService
{
	public List<IManageableComponent> getByResourceType(List<String> resourceTypes)
	{
		// Matching uses exact equality of the resource type string, unlike the factory, which also
		// accepts sub-types; elements that are not components are skipped.
		List<IManageableComponent> list = new ArrayList<IManageableComponent>();
		for (IManageableElement e : USMSManageableElementService.getInstance().getAll())
			if (e instanceof IManageableComponent && resourceTypes.contains(((IManageableComponent) e).getResourceType()))
				list.add((IManageableComponent) e);
		return list;
	}

	public List<IManageableComponentFactory> getManageableComponentFactories(List<String> resourceTypes)
	{
		List<IManageableComponentFactory> list = new ArrayList<IManageableComponentFactory>();
		// A new factory is made on every call for each entry, so duplicate types give duplicate
		// factories and an empty list gives an empty result.
		for (String type : resourceTypes)
			list.add(new USMSManageableComponentFactory(type));
		return list;
	}
}
