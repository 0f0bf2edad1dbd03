/*
 * Stand-in for javax.cim.CIMObjectPath of the JSR 48 CIM client API, which no registry serves.
 * Only the members the program calls.
 */
package javax.cim;

/**
 * The name of a class or instance: host and port of its CIM server, namespace, class name and
 * key properties. Names are compared ignoring case.
 */
public class CIMObjectPath implements java.io.Serializable
{
    private final String host;

    private final String port;

    private final String namespace;

    private final String objectName;

    private final CIMProperty[] keys;

    public CIMObjectPath(String objectName, String namespace)
    {
        this(null, null, null, namespace, objectName, null);
    }

    public CIMObjectPath(String objectName, String namespace, CIMProperty[] keys)
    {
        this(null, null, null, namespace, objectName, keys);
    }

    /**
     * @param scheme only http is served
     */
    public CIMObjectPath(String scheme, String host, String port, String namespace, String objectName, CIMProperty[] keys)
    {
        this.host = host;
        this.port = port;
        this.namespace = namespace;
        this.objectName = objectName;
        this.keys = keys == null ? new CIMProperty[0] : keys;
    }

    public String getHost()
    {
        return host;
    }

    public String getPort()
    {
        return port;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getObjectName()
    {
        return objectName;
    }

    public CIMProperty[] getKeys()
    {
        return keys.clone();
    }

    /**
     * @return the key of that name, or null
     */
    public CIMProperty getKey(String name)
    {
        for (CIMProperty k : keys)
            if (k.getName().equalsIgnoreCase(name))
                return k;
        return null;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        if (namespace != null)
            sb.append(namespace).append(':');
        sb.append(objectName);
        for (int i = 0; i < keys.length; i++)
            sb.append(i == 0 ? '.' : ',').append(keys[i]);
        return sb.toString();
    }
}
