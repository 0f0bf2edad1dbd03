/*
 * Stand-in for org.sblim.wbem.cim.CIMObjectPath of the SBLIM CIM client, which no registry
 * serves. Only the members the program calls.
 */
package org.sblim.wbem.cim;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The name of a class or instance: namespace (null: the client's), class name and key values.
 */
public class CIMObjectPath
{
    private final String objectName;

    private final String nameSpace;

    private final Map<String, Object> keys = new LinkedHashMap<String, Object>();

    public CIMObjectPath(String objectName, String nameSpace)
    {
        this.objectName = objectName;
        this.nameSpace = nameSpace;
    }

    public String getObjectName()
    {
        return objectName;
    }

    public String getNameSpace()
    {
        return nameSpace;
    }

    public void addKey(String name, Object value)
    {
        keys.put(name, value);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        if (nameSpace != null)
            sb.append(nameSpace).append(':');
        sb.append(objectName);
        char sep = '.';
        for (Map.Entry<String, Object> k : keys.entrySet())
        {
            sb.append(sep).append(k.getKey()).append("=\"").append(k.getValue()).append('"');
            sep = ',';
        }
        return sb.toString();
    }
}
