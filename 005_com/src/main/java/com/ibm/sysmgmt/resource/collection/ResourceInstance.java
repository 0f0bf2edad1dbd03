package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A resource of a type, with its properties by name.
 */
public class ResourceInstance implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String id;

    private final String type;

    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    /**
     * @param id the resource's ID
     * @param parent the resource that holds it, or null
     * @param type the resource type
     */
    public ResourceInstance(String id, Object parent, String type)
    {
        this.id = id;
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setProperty(Property property) throws ResourceCollectionException
    {
        if (property == null || property.getName() == null)
            throw new ResourceCollectionException("a property needs a name");
        properties.put(property.getName(), property);
    }

    public Property getProperty(String name)
    {
        return properties.get(name);
    }
}
