/*
 * Stand-in for org.sblim.wbem.cim.CIMNameSpace of the SBLIM CIM client, which no registry serves.
 * Only the members the program calls.
 */
package org.sblim.wbem.cim;

/**
 * A CIM server ("host" or "host:port") and a namespace on it.
 */
public class CIMNameSpace
{
    private final String host;

    private final String nameSpace;

    public CIMNameSpace(String host, String nameSpace)
    {
        this.host = host;
        this.nameSpace = nameSpace;
    }

    public String getHost()
    {
        return host;
    }

    public String getNameSpace()
    {
        return nameSpace;
    }
}
