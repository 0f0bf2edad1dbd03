package com.ibm.sysmgt.lib.libconfig.network;

import com.ibm.sysmgt.lib.comm.SPRecord;
import com.ibm.util.IPFormatter;

/**
 * One IP configuration of a network interface: host name, address, subnet mask and gateway.
 */
public class IPConfig
{
    protected String hostname = "";
    protected byte[] hostIPAddress = null;
    protected byte[] netMask = null;
    protected byte[] gatewayIPAddress = null;

    public IPConfig()
    {
    }

    /**
     * @param record    as a service processor returns it: host, ip, mask, gw
     */
    public IPConfig(SPRecord record)
    {
        hostname = record.get("host");
        hostIPAddress = IPFormatter.stringToByteArray(record.get("ip"));
        netMask = IPFormatter.stringToByteArray(record.get("mask"));
        gatewayIPAddress = IPFormatter.stringToByteArray(record.get("gw"));
    }

    /**
     * @return    the record a service processor takes
     */
    public SPRecord toRecord()
    {
        return new SPRecord().put("host", hostname).put("ip", IPToString(hostIPAddress))
            .put("mask", IPToString(netMask)).put("gw", IPToString(gatewayIPAddress));
    }

    /**
     * @return    the address as text, "" for none
     */
    public static String IPToString(byte[] address)
    {
        String s = (address == null) ? null : IPFormatter.getStringForRawAddress(address);
        return (s == null) ? "" : s;
    }

    public String getHostname()
    {
        return hostname;
    }

    public byte[] getHostIPAddress()
    {
        return hostIPAddress;
    }

    public void setHostIPAddress(byte[] address)
    {
        hostIPAddress = address;
    }

    public byte[] getNetMask()
    {
        return netMask;
    }

    public void setNetMask(byte[] mask)
    {
        netMask = mask;
    }

    public byte[] getGatewayIPAddress()
    {
        return gatewayIPAddress;
    }

    public void setGatewayIPAddress(byte[] address)
    {
        gatewayIPAddress = address;
    }
}
