/*
 * Lists the properties that a component factory offers for one resource type. It builds the list
 * by scanning the elements the manageable element service holds at the time of the call, so the
 * answer changes as components are added.
 */
package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The factory of the components of one resource type and its sub-types. The properties it
 * supports are OID and those its components have; ElementType and ResourceType are hidden.
 */
public class USMSManageableComponentFactory implements IManageableComponentFactory
{
	private final String resourceType;

	public USMSManageableComponentFactory(String resourceType)
	{
		this.resourceType = resourceType;
	}

	public List<Property> getAllSupportedProperties(Locale locale)
	{
		// A LinkedHashSet keeps OID first and drops repeated names, keeping the order in which
		// names were first met; for example, two components that both have Name and Serial give
		// OID, Name, Serial.
		Set<String> names = new LinkedHashSet<String>();
		names.add("OID");
		// Only USMSManageableComponent instances count, and only those whose resource type is this
		// type or, per the metadata service, a sub-type of it; with none, the result is OID plus
		// the two hidden entries.
		for (IManageableElement e : USMSManageableElementService.getInstance().getAll())
			if (e instanceof USMSManageableComponent
				&& BaseResourceMetaDataService.getInstance().isResourceType(((USMSManageableComponent) e).getResourceType(), resourceType))
				names.addAll(((USMSManageableComponent) e).getPropertyNames());
		List<Property> props = new ArrayList<Property>();
		for (String name : names)
			props.add(new Property(name, null));
		// These two are appended after the collected names because getPropertyValue answers them
		// for every component, although they are never in a component's own property map.
		for (String name : new String[] { "ElementType", "ResourceType" })
		{
			Property hidden = new Property(name, null);
			hidden.setHidden(true);
			props.add(hidden);
		}
		return props;
	}
}
