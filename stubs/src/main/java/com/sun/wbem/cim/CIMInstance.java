/*
 * Stand-in for com.sun.wbem.cim.CIMInstance of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

import java.util.Vector;

/**
 * An instance: its class name and properties (CIMProperty).
 */
public class CIMInstance
{
    private final String className;

    private final Vector properties;

    public CIMInstance(String className, Vector properties)
    {
        this.className = className;
        this.properties = properties;
    }

    public Vector getProperties()
    {
        return properties;
    }

    /**
     * @return the property of that name (ignoring case), or null
     */
    public CIMProperty getProperty(String name)
    {
        for (Object p : properties)
            if (((CIMProperty) p).getName().equalsIgnoreCase(name))
                return (CIMProperty) p;
        return null;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("instance of ").append(className).append(" {\n");
        for (Object p : properties)
            sb.append("    ").append(p).append(";\n");
        return sb.append("};").toString();
    }
}
