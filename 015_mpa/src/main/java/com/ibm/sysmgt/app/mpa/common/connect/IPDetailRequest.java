/*
 * Describes reaching a service processor over IP, with method code 3; the IP address and the host
 * name are separate fields, and either may stay null.
 */
package com.ibm.sysmgt.app.mpa.common.connect;

import java.io.PrintStream;

/**
 * Reaches the service processor at its network address; the address wins over the host name.
 */
public class IPDetailRequest extends ConnectionDetailRequest
{
    private static final long serialVersionUID = 1L;

    protected String hostname = null;

    protected String ipAddress = null;

    public IPDetailRequest()
    {
        super((byte) 3);
    }

    public IPDetailRequest(String _ipAddress)
    {
        // Chains to the no-argument constructor so that method 3 is set before the address is
        // stored.
        this();
        ipAddress = _ipAddress;
    }

    public String getHostname()
    {
        return hostname;
    }

    public void setHostname(String _hostname)
    {
        hostname = _hostname;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }

    public void setIPAddress(String _ipAddress)
    {
        ipAddress = _ipAddress;
    }

    public void printOn(PrintStream out)
    {
        super.printOn(out);
        // Prints one line below the base method line; a field that was never set prints as "null".
        out.println("\tIP address = " + ipAddress + ", host name = " + hostname);
    }
}
