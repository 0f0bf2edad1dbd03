/*
 * Stand-in for javax.cim.CIMInstance of the JSR 48 CIM client API, which no registry serves.
 * Only the members the program calls.
 */
package javax.cim;

/**
 * An instance: its object path and its properties.
 */
public class CIMInstance implements java.io.Serializable
{
    private final CIMObjectPath path;

    private final CIMProperty[] properties;

    public CIMInstance(CIMObjectPath path, CIMProperty[] properties)
    {
        this.path = path;
        this.properties = properties;
    }

    public CIMObjectPath getObjectPath()
    {
        return path;
    }

    public CIMProperty[] getProperties()
    {
        return properties.clone();
    }

    /**
     * @return the property of that name (ignoring case), or null
     */
    public CIMProperty getProperty(String name)
    {
        for (CIMProperty p : properties)
            if (p.getName().equalsIgnoreCase(name))
                return p;
        return null;
    }

    /**
     * @return the value of the property, or null
     */
    public Object getPropertyValue(String name)
    {
        CIMProperty p = getProperty(name);
        return p == null ? null : p.getValue();
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("instance of ").append(path.getObjectName()).append(" {\n");
        for (CIMProperty p : properties)
            sb.append("    ").append(p).append(";\n");
        return sb.append("};").toString();
    }
}
