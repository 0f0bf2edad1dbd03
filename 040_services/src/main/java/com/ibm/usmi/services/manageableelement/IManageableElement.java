package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.element.IElement;

import java.util.List;
import java.util.Locale;

/**
 * An element that the program manages: an object ID, an element type (the name of its service
 * interface) and named properties.
 */
public interface IManageableElement extends IElement
{
	public long getObjectID();

	public String getElementType();

	/**
	 * @return the property, or null when the element has none of that name
	 */
	public Property getProperty(String name, Locale locale);

	/**
	 * @return one entry for each name, in the same order; null where the element has no such
	 *         property
	 */
	public List<Property> getProperties(List<String> names, Locale locale);
}
