package com.ibm.usmi.services.manageablecomponent;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;
import java.util.Locale;

/**
 * Makes the components of a resource type and knows their properties.
 */
public interface IManageableComponentFactory
{
	/**
	 * @return the properties that components of the factory's type have (their values are not
	 *         meant)
	 */
	public List<Property> getAllSupportedProperties(Locale locale);
}
