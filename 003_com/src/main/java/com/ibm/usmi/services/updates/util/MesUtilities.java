package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Helpers over the manageable element service for the update providers.
 */
public class MesUtilities
{
	/**
	 * @return the element's DisplayName, else its Name, else its object ID
	 */
	public static String getElementName(IManageableElement element)
	{
		for (String name : new String[] { "DisplayName", "Name" })
		{
			Property p = element.getProperty(name, Locale.getDefault());
			if (p != null && p.getValue() != null)
				return p.getValue();
		}
		return String.valueOf(element.getObjectID());
	}

	/**
	 * @return the completion actions (CompletionAction components, with their RestartType) related
	 *         to the update's component; empty when it has none
	 */
	public static List<IManageableElement> getCompletionActions(IManageableUpdate update) throws ResourceCachingException
	{
		List<IManageableElement> actions = new ArrayList<IManageableElement>();
		for (IManageableElement e : USMSManageableElementService.getInstance().getByID(Collections.singletonList(update.getObjectID())))
		{
			if (e instanceof IManageableComponent)
				actions.addAll(((IManageableComponent) e).getRelatedComponents(Collections.singletonList((String) null),
					Collections.singletonList("CompletionAction")));
		}
		return actions;
	}
}
