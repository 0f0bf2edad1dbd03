/*
 * Stand-in for com.sun.wbem.cim.CIMObjectPath of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

import java.util.Vector;

/**
 * The name of a class or instance: namespace (null: the client's), class name and keys
 * (CIMProperty).
 */
public class CIMObjectPath
{
    private final String objectName;

    private String nameSpace;

    private final Vector keys;

    public CIMObjectPath(String objectName)
    {
        this(objectName, (String) null);
    }

    public CIMObjectPath(String objectName, String nameSpace)
    {
        this.objectName = objectName;
        this.nameSpace = nameSpace;
        keys = new Vector();
    }

    public CIMObjectPath(String objectName, Vector keys)
    {
        this.objectName = objectName;
        this.keys = keys;
    }

    public String getObjectName()
    {
        return objectName;
    }

    public String getNameSpace()
    {
        return nameSpace;
    }

    public void setNameSpace(String nameSpace)
    {
        this.nameSpace = nameSpace;
    }

    public Vector getKeys()
    {
        return keys;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        if (nameSpace != null)
            sb.append(nameSpace).append(':');
        sb.append(objectName);
        for (int i = 0; i < keys.size(); i++)
            sb.append(i == 0 ? '.' : ',').append(keys.elementAt(i));
        return sb.toString();
    }
}
