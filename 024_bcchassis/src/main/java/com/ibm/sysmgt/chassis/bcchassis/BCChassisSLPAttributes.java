package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.syrerio.twg.engine.slp.Attribute;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The attributes a BladeCenter management module advertises by SLP for its chassis and itself,
 * as read from an SLP attribute list (com.syrerio.twg.engine.slp.Attribute, the tags below) or
 * made from what the management module answers: the chassis UUID, machine type and model, serial
 * and FRU numbers and VPD; the management module's IP address, slot, UUID, FRU and serial
 * numbers, name, ports and web URL and its VPD. The level tells where they came from (the
 * factory's creation key, 2 from the management module, 3 made from a UUID, 4 from a ping).
 * The setters return whether the value changed.
 */
public class BCChassisSLPAttributes implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String ENCLOSURE_UUID = "enclosure-uuid";
    public static final String ENCLOSURE_MTM = "enclosure-machinetype-model";
    public static final String ENCLOSURE_SERIAL = "enclosure-serial-number";
    public static final String ENCLOSURE_FRU = "enclosure-fru-number";
    public static final String MM_IPADDRESS = "mm-ipaddress";
    public static final String MM_SLOT = "mm-slot";
    public static final String MM_UUID = "mm-uuid";
    public static final String MM_FRU = "mm-fru-number";
    public static final String MM_NAME = "mm-name";
    public static final String MM_SERIAL = "mm-serial-number";
    public static final String MM_SLIM_PORT = "mm-slim-port";
    public static final String MM_SNMP_PORT = "mm-snmp-port";
    public static final String MM_WEB_URL = "mm-web-url";

    private int level;
    private byte[] chassisUuid;
    private String chassisMachineTypeModel = null;
    private String chassisSerialNumber = null;
    private String chassisFru = null;
    private String mmIPAddress = null;
    private int mmSlot = 0;
    private byte[] mmUuid = null;
    private String mmFru = null;
    private String mmName = null;
    private String mmSerialNumber = null;
    private int mmSlimPort = 0;
    private int mmSnmpPort = 0;
    private String mmWebUrl = null;
    private ChassisVPDAttributes chassisVPD = new ChassisVPDAttributes();
    private BCChassisMMAttributes mmAttributes = new BCChassisMMAttributes(0);

    /**
     * @throws InstantiationException when the UUID is not a chassis UUID
     */
    public BCChassisSLPAttributes(int level, byte[] chassisUuid) throws InstantiationException
    {
        if (!ChassisVPDAttributes.isValidUUID(chassisUuid))
            throw new InstantiationException("BCChassisSLPAttributes: invalid chassis UUID");
        this.level = level;
        this.chassisUuid = chassisUuid.clone();
        chassisVPD.setUUIDString(ChassisVPDAttributes.toUUIDString(chassisUuid));
    }

    /**
     * @param attributes the located SLP attributes (com.syrerio.twg.engine.slp.Attribute)
     * @throws InstantiationException when the list holds no valid enclosure UUID
     */
    public BCChassisSLPAttributes(int level, List attributes) throws InstantiationException
    {
        this.level = level;
        if (attributes == null)
            throw new InstantiationException("BCChassisSLPAttributes: no SLP attributes");
        for (Iterator i = attributes.iterator(); i.hasNext();)
        {
            Attribute a = (Attribute) i.next();
            Object v = a.getValue();
            if (v instanceof Object[])
                v = (((Object[]) v).length > 0) ? ((Object[]) v)[0] : null;
            String value = (v == null) ? "" : v.toString().trim();
            String tag = a.getTag().toLowerCase();
            if (tag.equals(ENCLOSURE_UUID))
                chassisUuid = ChassisVPDAttributes.toUUID(value);
            else if (tag.equals(ENCLOSURE_MTM))
                chassisMachineTypeModel = value;
            else if (tag.equals(ENCLOSURE_SERIAL))
                chassisSerialNumber = value;
            else if (tag.equals(ENCLOSURE_FRU))
                chassisFru = value;
            else if (tag.equals(MM_IPADDRESS))
                mmIPAddress = value;
            else if (tag.equals(MM_SLOT))
                mmSlot = number(value);
            else if (tag.equals(MM_UUID))
                mmUuid = ChassisVPDAttributes.toUUID(value);
            else if (tag.equals(MM_FRU))
                mmFru = value;
            else if (tag.equals(MM_NAME))
                mmName = value;
            else if (tag.equals(MM_SERIAL))
                mmSerialNumber = value;
            else if (tag.equals(MM_SLIM_PORT))
                mmSlimPort = number(value);
            else if (tag.equals(MM_SNMP_PORT))
                mmSnmpPort = number(value);
            else if (tag.equals(MM_WEB_URL))
                mmWebUrl = value;
        }
        if (!ChassisVPDAttributes.isValidUUID(chassisUuid))
            throw new InstantiationException("BCChassisSLPAttributes: no valid enclosure UUID");
        chassisVPD.setUUIDString(ChassisVPDAttributes.toUUIDString(chassisUuid));
        chassisVPD.setMachineTypeModel(chassisMachineTypeModel);
        chassisVPD.setSerialNumber(chassisSerialNumber);
        chassisVPD.setFRU(chassisFru);
        mmAttributes = new BCChassisMMAttributes(mmSlot);
        mmAttributes.setName(mmName);
        mmAttributes.setSerialNumber(mmSerialNumber);
        mmAttributes.setFRU(mmFru);
        if (mmUuid != null)
            mmAttributes.setUUIDString(ChassisVPDAttributes.toUUIDString(mmUuid));
        mmAttributes.setExternalIPAddressString(mmIPAddress);
    }

    private static int number(String s)
    {
        try
        {
            return Integer.parseInt(s);
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    private static boolean differ(Object mine, Object theirs)
    {
        return theirs != null && !theirs.equals(mine);
    }

    private static boolean differ(String mine, String theirs)
    {
        return theirs != null && theirs.length() > 0 && !theirs.equals(mine);
    }

    /**
     * Compares these attributes with others; a value the others do not have counts as unchanged.
     *
     * @return what differs: 1 MM serial number, 2 MM FRU, 4 MM name, 8 MM UUID, 0x10 MM web URL,
     *         0x20 MM SNMP port, 0x40 MM SLIM port, 0x80 MM slot, 0x100 chassis serial number,
     *         0x200 chassis FRU, 0x400 chassis machine type-model, 0x800 MM IP address, 0x1000
     *         chassis UUID, 0x2000 level
     */
    public int compare(BCChassisSLPAttributes other)
    {
        int change = 0;
        if (differ(mmSerialNumber, other.mmSerialNumber)) change |= 1;
        if (differ(mmFru, other.mmFru)) change |= 2;
        if (differ(mmName, other.mmName)) change |= 4;
        if (other.mmUuid != null && !Arrays.equals(mmUuid, other.mmUuid)) change |= 8;
        if (differ(mmWebUrl, other.mmWebUrl)) change |= 0x10;
        if (other.mmSnmpPort > 0 && other.mmSnmpPort != mmSnmpPort) change |= 0x20;
        if (other.mmSlimPort > 0 && other.mmSlimPort != mmSlimPort) change |= 0x40;
        if (other.mmSlot > 0 && other.mmSlot != mmSlot) change |= 0x80;
        if (differ(chassisSerialNumber, other.chassisSerialNumber)) change |= 0x100;
        if (differ(chassisFru, other.chassisFru)) change |= 0x200;
        if (differ(chassisMachineTypeModel, other.chassisMachineTypeModel)) change |= 0x400;
        if (differ(mmIPAddress, other.mmIPAddress)) change |= 0x800;
        if (!Arrays.equals(chassisUuid, other.chassisUuid)) change |= 0x1000;
        if (other.level != level) change |= 0x2000;
        return change;
    }

    public int getLevel() { return level; }
    public boolean setLevel(int l) { boolean c = l != level; level = l; return c; }
    public byte[] getChassisUuid() { return chassisUuid; }
    public String getChassisUuidString() { return ChassisVPDAttributes.toUUIDString(chassisUuid); }
    public String getChassisMachineTypeModel() { return chassisMachineTypeModel; }

    public boolean setChassisMachineTypeModel(String s)
    {
        boolean c = differ(chassisMachineTypeModel, s) || (s == null && chassisMachineTypeModel != null);
        chassisMachineTypeModel = s;
        chassisVPD.setMachineTypeModel(s);
        return c;
    }

    public String getChassisSerialNumber() { return chassisSerialNumber; }

    public boolean setChassisSerialNumber(String s)
    {
        boolean c = differ(chassisSerialNumber, s) || (s == null && chassisSerialNumber != null);
        chassisSerialNumber = s;
        chassisVPD.setSerialNumber(s);
        return c;
    }

    public String getChassisFru() { return chassisFru; }

    public boolean setChassisFru(String s)
    {
        boolean c = differ(chassisFru, s) || (s == null && chassisFru != null);
        chassisFru = s;
        chassisVPD.setFRU(s);
        return c;
    }

    /** @return the chassis VPD: manufacturer ID, part number, hardware revision and the values above */
    public ChassisVPDAttributes getChassisVPDAttributes() { return chassisVPD; }

    public String getMMIPAddress() { return mmIPAddress; }

    public boolean setMMIPAddress(String s)
    {
        boolean c = (s == null) ? mmIPAddress != null : !s.equals(mmIPAddress);
        mmIPAddress = s;
        mmAttributes.setExternalIPAddressString(s);
        return c;
    }

    public int getMMSlot() { return mmSlot; }

    /** Slots below 1 are ignored. */
    public boolean setMMSlot(int slot)
    {
        if (slot <= 0 || slot == mmSlot)
            return false;
        mmSlot = slot;
        return true;
    }

    public byte[] getMMUuid() { return mmUuid; }
    public boolean setMMUuid(byte[] u) { boolean c = !Arrays.equals(mmUuid, u); mmUuid = u; return c; }
    public String getMMFru() { return mmFru; }
    public boolean setMMFru(String s) { boolean c = differ(mmFru, s); mmFru = s; return c; }
    public String getMMName() { return mmName; }
    public boolean setMMName(String s) { boolean c = differ(mmName, s); mmName = s; return c; }
    public String getMMSerialNumber() { return mmSerialNumber; }
    public boolean setMMSerialNumber(String s) { boolean c = differ(mmSerialNumber, s); mmSerialNumber = s; return c; }
    public int getMMSlimPort() { return mmSlimPort; }
    public boolean setMMSlimPort(int p) { boolean c = p != mmSlimPort; mmSlimPort = p; return c; }
    public int getMMSnmpPort() { return mmSnmpPort; }
    public boolean setMMSnmpPort(int p) { boolean c = p != mmSnmpPort; mmSnmpPort = p; return c; }
    public String getMMWebUrl() { return mmWebUrl; }
    public boolean setMMWebURL(String s) { boolean c = differ(mmWebUrl, s); mmWebUrl = s; return c; }

    /** @return the active management module's attributes; never null */
    public BCChassisMMAttributes getMMAttributes() { return mmAttributes; }

    /** Null is ignored. */
    public void setMMAttributes(BCChassisMMAttributes mm)
    {
        if (mm == null)
            return;
        BCChassisMMAttributes old = mmAttributes;
        mmAttributes = mm;
        if (mm.getMACAddress() == null && old.getMACAddress() != null)
            mm.setMacAddress(old.getMACAddress());
        if (mm.getSerialNumber().length() > 0)
            mmSerialNumber = mm.getSerialNumber();
        if (mm.getFRU().length() > 0)
            mmFru = mm.getFRU();
        if (mm.getName().length() > 0)
            mmName = mm.getName();
    }

    /**
     * @return the attributes as bytes, for the chassis object's data
     */
    public byte[] saveData()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(this);
        }
        catch (IOException ioe)
        {
            // a byte array stream does not fail
        }
        return bytes.toByteArray();
    }

    /**
     * Takes the attributes saved by saveData, but keeps this object's chassis UUID; unreadable
     * bytes change nothing.
     */
    public void restoreData(byte[] data)
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)))
        {
            BCChassisSLPAttributes s = (BCChassisSLPAttributes) in.readObject();
            level = s.level;
            chassisMachineTypeModel = s.chassisMachineTypeModel;
            chassisSerialNumber = s.chassisSerialNumber;
            chassisFru = s.chassisFru;
            mmIPAddress = s.mmIPAddress;
            mmSlot = s.mmSlot;
            mmUuid = s.mmUuid;
            mmFru = s.mmFru;
            mmName = s.mmName;
            mmSerialNumber = s.mmSerialNumber;
            mmSlimPort = s.mmSlimPort;
            mmSnmpPort = s.mmSnmpPort;
            mmWebUrl = s.mmWebUrl;
            chassisVPD = s.chassisVPD;
            chassisVPD.setUUIDString(ChassisVPDAttributes.toUUIDString(chassisUuid));
            mmAttributes = s.mmAttributes;
        }
        catch (IOException | ClassNotFoundException e)
        {
            TWGRas.error(2199023255552L, "BCChassisSLPAttributes.restoreData() " + e);
        }
    }
}
