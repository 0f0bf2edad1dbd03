package com.syrerio.twg.engine;

import com.ibm.sysmgt.cim.cimfac.CIMClientFactory;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMNameSpace;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.Locale;

import org.sblim.wbem.client.CIMClient;

/**
 * A managed object that runs the native agent. Its UUID, addresses and agent path are its
 * attributes MO.UUID (byte array), MO.MACAddrList and MO.IPaddrs (string arrays) and
 * NativeMO.path (string); the agent's client services are the nodes that NativeMO.services (string
 * array) names. Its CIM server is the one at its first IP address.
 */
public class TWGNativeManagedObject extends TWGManagedObject implements LegacyCIMSessionContext, IBMCIMSessionContext
{
    private static final String DEFAULT_CIM_NAMESPACE = "root/cimv2";

    public TWGNativeManagedObject()
    {
    }

    /**
     * @return the system UUID, or null
     */
    public byte[] getUUID()
    {
        DataValue v = getAttributeValue("MO.UUID", Locale.getDefault());
        return (v instanceof TWGByteArray) ? ((TWGByteArray) v).getValue() : null;
    }

    /**
     * @return the MAC addresses as text, or null
     */
    public String[] getAllMACAddrs()
    {
        return strings("MO.MACAddrList");
    }

    /**
     * @return the first MAC address as bytes, or null
     */
    public byte[] getMACAddress()
    {
        String[] macs = getAllMACAddrs();
        if (macs == null || macs.length == 0)
            return null;
        String hex = macs[0].replaceAll("[^0-9A-Fa-f]", "");
        byte[] mac = new byte[hex.length() / 2];
        for (int i = 0; i < mac.length; i++)
            mac[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return mac;
    }

    /**
     * @return the IP addresses; empty if none are known
     */
    public StringValueSet getIPAddressList()
    {
        String[] ips = strings("MO.IPaddrs");
        return (ips == null) ? new StringValueSet() : new StringValueSet(ips, 0, ips.length);
    }

    /**
     * @return the IPC path of the object's agent, or null
     */
    public String getPreferredPath()
    {
        return getAttributeValueString("NativeMO.path", Locale.getDefault());
    }

    /**
     * @return the address entry of the agent: a 32-bit length of the record, then the IPC path
     *         as an ASCIIZ string; null if the path is unknown
     */
    public byte[] getAddressEntryRecord()
    {
        String path = getPreferredPath();
        if (path == null)
            return null;
        byte[] rec = new byte[4 + IntelByteBuffer.GetASCIIZLength(path)];
        IntelByteBuffer.WriteLONG(rec, rec.length, 0);
        IntelByteBuffer.WriteASCIIZ(rec, path, 4);
        return rec;
    }

    /**
     * @return whether the agent offers the client service "NativeMO.&lt;node&gt;": its attribute
     *         NativeMO.services names the node
     */
    public boolean IsClientServiceSupported(String serviceName)
    {
        String[] services = strings("NativeMO.services");
        if (services == null || serviceName == null || !serviceName.startsWith("NativeMO."))
            return false;
        return java.util.Arrays.asList(services).contains(serviceName.substring("NativeMO.".length()));
    }

    public CIMOMHandle newLegacyCIMClient(String nameSpace) throws CIMException
    {
        StringValueSet addrs = getIPAddressList();
        if (addrs.Length() == 0)
            throw new CIMException("no IP address known for " + getName());
        try
        {
            return CIMClientFactory.getClient(new CIMNameSpace(addrs.GetValue(0), nameSpace == null ? DEFAULT_CIM_NAMESPACE : nameSpace),
                null, null, 0);
        }
        catch (ReflectiveOperationException e)
        {
            throw new CIMException(e.toString());
        }
    }

    public CIMClient newIBMCIMClient(String nameSpace) throws org.sblim.wbem.cim.CIMException
    {
        StringValueSet addrs = getIPAddressList();
        if (addrs.Length() == 0)
            throw new org.sblim.wbem.cim.CIMException("no IP address known for " + getName());
        return new CIMClient(new org.sblim.wbem.cim.CIMNameSpace(addrs.GetValue(0), nameSpace == null ? DEFAULT_CIM_NAMESPACE
            : nameSpace), null, null);
    }

    private String[] strings(String id)
    {
        DataValue v = getAttributeValue(id, Locale.getDefault());
        return (v instanceof TWGStringArray) ? ((TWGStringArray) v).getValue() : null;
    }
}
