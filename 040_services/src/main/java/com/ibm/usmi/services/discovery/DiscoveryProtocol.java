package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * A protocol that a discovery module uses, with its properties (credentials and the like).
 */
public class DiscoveryProtocol
{
    private final String name;

    private final List<Property> properties = new ArrayList<Property>();

    public DiscoveryProtocol(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void addProperty(Property property)
    {
        properties.add(property);
    }

    public List<Property> getProperties()
    {
        return properties;
    }
}
