/*
 * Stand-in for com.sun.wbem.cim.CIMNameSpace of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

/**
 * A CIM server ("host" or "host:port") and a namespace on it, such as root/cimv2 or ROOT\cimv2.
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
