package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.Observable;
import java.util.Observer;

/**
 * A managed object that is an SNMP agent: its address, UDP port, community and SNMP version (1
 * SNMPv1, 2 SNMPv2c, 3 SNMPv3). Its state is 5 while it answers and 3 when it did not answer its
 * last ping (a get of sysUpTime.0). Its device ID is its persist ID.
 */
public class TWGSNMPDevice extends TWGManagedObject
{
    private static final String CLASSNAME = "com.syrerio.twg.snmp.TWGSNMPDevice";

    private static final int CLASS_VERSION = 1;

    private String address = "";

    private String context = "public";

    private int subnet;

    private int port = 161;

    private int version = 1;

    /**
     * @param Address IP address or host name of the device
     * @param Context community name
     * @param SubNet subnet mask of the device, as a prefix length (0 if unknown)
     */
    public TWGSNMPDevice(String Address, String Context, int SubNet)
    {
        address = Address;
        context = Context;
        subnet = SubNet;
        setName(Address);
        setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { Address }));
    }

    /**
     * For restore by the object store.
     */
    public TWGSNMPDevice()
    {
    }

    /**
     * @return the stack of the server; null if it cannot be opened
     */
    public static SNMP GetSNMPStack()
    {
        try
        {
            return SNMP.getInstance();
        }
        catch (TWGSNMPException e)
        {
            TWGRas.error(4096L, "TWGSNMPDevice.GetSNMPStack", e);
            return null;
        }
    }

    /**
     * @return the OID as the name of its nearest object of the loaded MIBs and the rest of it,
     *         e.g. "sysName.0"
     */
    public static String formatOID(String oid)
    {
        return TWGMIBRepository.name(oid);
    }

    /**
     * @return the device ID of the SNMP device at the address, 0 if there is none
     */
    protected static int GetSNMPDeviceID(String Address)
    {
        TWGManagedObject[] mos = getAllManagedObjects();
        for (int i = 0; i < mos.length; i++)
        {
            if (mos[i] instanceof TWGSNMPDevice && ((TWGSNMPDevice) mos[i]).address.equals(Address))
                return ((TWGSNMPDevice) mos[i]).GetDeviceID();
        }
        return 0;
    }

    /**
     * @return the SNMP device of that device ID, or null
     */
    public static TWGSNMPDevice GetDeviceFromID(long ID)
    {
        TWGObject obj = FindObject(TWGPersistentObject.fromPersistID((int) ID));
        return (obj instanceof TWGSNMPDevice) ? (TWGSNMPDevice) obj : null;
    }

    /**
     * @return the device ID, 0 while the device is not saved
     */
    public int GetDeviceID()
    {
        try
        {
            return PersistID();
        }
        catch (InvalidObjectIDException e)
        {
            return 0;
        }
    }

    public String GetAddress()
    {
        return address;
    }

    public String[] GetAddressList()
    {
        return new String[] { address };
    }

    public int getPort()
    {
        return port;
    }

    public String GetContext()
    {
        return context;
    }

    public String getContext()
    {
        return context;
    }

    public void setContext(String community)
    {
        context = community;
        setSaveRequired();
    }

    public int getVersion()
    {
        return version;
    }

    public void setVersion(int version)
    {
        this.version = version;
        setSaveRequired();
    }

    /**
     * Asks the device for its sysUpTime.0; the answer sets the state to 5, no answer to 3.
     *
     * @return false if the request could not be sent
     */
    public boolean startPing()
    {
        SNMP stack = GetSNMPStack();
        if (stack == null)
            return false;
        SNMPEntity dest = new SNMPEntity(GetAddressList());
        dest.SetPort(port);
        SNMPPDU pdu = new SNMPPDU(160, new Observer()
        {
            public void update(Observable o, Object arg)
            {
                SNMPPDU rsp = ((SNMPPDU) o).GetResponsePDU();
                int state = (rsp != null && rsp.GetError() == 0) ? 5 : 3;
                if (state != getState())
                {
                    setState(state);
                    ObjectChangedNotify(6);
                }
            }
        });
        pdu.setVersion(version);
        pdu.AddVblItem(0, "1.3.6.1.2.1.1.3.0");
        return stack.SubmitPDU(null, dest, new SNMPContext(context), pdu) == 1;
    }

    protected void copyTo(TWGManagedObject managedObject)
    {
        super.copyTo(managedObject);
        if (managedObject instanceof TWGSNMPDevice)
        {
            TWGSNMPDevice d = (TWGSNMPDevice) managedObject;
            d.address = address;
            d.context = context;
            d.subnet = subnet;
            d.port = port;
            d.version = version;
        }
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        super.saveData(dictionary);
        TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();
        buffer.writeInt(CLASS_VERSION);
        buffer.writeUTF(address);
        buffer.writeUTF(context);
        buffer.writeInt(subnet);
        buffer.writeInt(port);
        buffer.writeInt(version);
        dictionary.put(CLASSNAME, buffer.toByteArray());
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASSNAME);
        if (buf == null)
            throw new TWGPersistentObjectRestoreException("no SNMP device data");
        try
        {
            TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
            if (in.readInt() != CLASS_VERSION)
                throw new TWGPersistentObjectRestoreException("Invalid TWGSNMPDevice Class Version");
            address = in.readUTF();
            context = in.readUTF();
            subnet = in.readInt();
            port = in.readInt();
            version = in.readInt();
        }
        catch (UTFDataFormatException e)
        {
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
    }
}
