package com.ibm.usmi.kernel.manageablecomponent;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A manageable component kept by the manageable element service: its properties and its
 * relationships to other components. Besides its own properties it answers OID, ElementType and
 * ResourceType.
 */
public class USMSManageableComponent implements IManageableComponent
{
	public static final String ELEMENT_TYPE = IManageableComponent.class.getName();

	private final String elementType;

	private final String resourceType;

	private volatile long oid = -1L;

	private final String guid = java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();

	private final Map<String, Object> properties = new ConcurrentHashMap<String, Object>();

	/**
	 * Each entry: the relationship type, the component at its other end and the relationship's
	 * properties (or null).
	 */
	private final List<Object[]> relationships = new CopyOnWriteArrayList<Object[]>();

	public USMSManageableComponent(String resourceType)
	{
		this(ELEMENT_TYPE, resourceType);
	}

	protected USMSManageableComponent(String elementType, String resourceType)
	{
		this.elementType = elementType;
		this.resourceType = resourceType;
	}

	public long getObjectID()
	{
		return oid;
	}

	/**
	 * Set once: by the manageable element service when the component is added, or to the ID of
	 * the managed object that the component stands for.
	 */
	public void setObjectID(long oid)
	{
		this.oid = oid;
	}

	/**
	 * @return the component's globally unique identifier, made when it is created
	 */
	public String getGUID()
	{
		return guid;
	}

	public String getElementType()
	{
		return elementType;
	}

	public String getResourceType()
	{
		return resourceType;
	}

	/**
	 * @param value	null removes the property
	 */
	public void setProperty(String name, Object value)
	{
		if (value == null)
			properties.remove(name);
		else
			properties.put(name, value);
	}

	/**
	 * @return the value of the property, or null; also OID, ElementType and ResourceType
	 */
	public Object getPropertyValue(String name)
	{
		if (name.equals("OID"))
			return Long.valueOf(oid);
		if (name.equals("ElementType"))
			return elementType;
		if (name.equals("ResourceType"))
			return resourceType;
		return properties.get(name);
	}

	/**
	 * @return the names of the component's own properties
	 */
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(properties.keySet());
	}

	public Property getProperty(String name, Locale locale)
	{
		Object value = getPropertyValue(name);
		return value == null ? null : new Property(name, value, value instanceof Object[] ? 20 : 1);
	}

	public List<Property> getProperties(List<String> names, Locale locale)
	{
		List<Property> list = new ArrayList<Property>(names.size());
		for (String name : names)
			list.add(getProperty(name, locale));
		return list;
	}

	/**
	 * Relates the two components both ways; for example an operating system "runsOn" its computer
	 * system.
	 */
	public void addRelationship(String relationshipType, USMSManageableComponent other)
	{
		addRelationship(relationshipType, other, null);
	}

	/**
	 * Relates the two components both ways by a relationship with properties; for example a
	 * chassis "contains" a blade server, the relationship having its SlotNumber.
	 */
	public void addRelationship(String relationshipType, USMSManageableComponent other, Property[] properties)
	{
		relationships.add(new Object[] { relationshipType, other, properties });
		other.relationships.add(new Object[] { relationshipType, this, properties });
	}

	/**
	 * @return the properties of the relationship of that type to the other component, or null
	 */
	public Property[] getRelationshipProperties(String relationshipType, IManageableComponent other)
	{
		for (Object[] r : relationships)
			if (r[1] == other && r[0].equals(relationshipType))
				return (Property[]) r[2];
		return null;
	}

	public List<IManageableComponent> getRelatedComponents(List<String> relationshipTypes, List<String> resourceTypes)
	{
		BaseResourceMetaDataService metadata = BaseResourceMetaDataService.getInstance();
		List<IManageableComponent> related = new ArrayList<IManageableComponent>();
		for (Object[] r : relationships)
		{
			IManageableComponent other = (IManageableComponent) r[1];
			if (!(relationshipTypes.contains(null) || relationshipTypes.contains(r[0])))
				continue;
			for (String type : resourceTypes)
			{
				if (metadata.isResourceType(other.getResourceType(), type))
				{
					related.add(other);
					break;
				}
			}
		}
		return related;
	}

	public String toString()
	{
		return resourceType + " " + oid + " " + properties;
	}
}
