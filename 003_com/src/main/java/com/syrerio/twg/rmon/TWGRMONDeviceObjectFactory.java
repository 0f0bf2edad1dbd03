package com.syrerio.twg.rmon;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.util.Enumeration;

/**
 * The factory of the RMON devices: an SNMP device whose agent answers for the RMON group
 * (TWGRMONTest decides, after the factory has answered "later") is replaced by an RMON device.
 * The factory's members are the members of the static group "RMON Devices" (GROUP_ID), which
 * TWGRMONDeviceExtension makes with the FILTER_SET images.
 */
public class TWGRMONDeviceObjectFactory extends TWGManagedObjectFactory
{
    static final String NLSCLASS = "com.syrerio.twg.rmon.TWGRMONResources";

    /** The id string of the group of the RMON devices. */
    static final String GROUP_ID = "com.syrerio.twg.rmon.RMONDevices";

    /** The large (32) then the small (16) images: indeterminate, online, offline, online and offline with error, unlicensed. */
    public static final String[] IMAGE_SET = { "/com/syrerio/twg/rmon/images/rmonind32.gif",
        "/com/syrerio/twg/rmon/images/rmonon32.gif", "/com/syrerio/twg/rmon/images/rmonof32.gif",
        "/com/syrerio/twg/rmon/images/rmonon32.gif", "/com/syrerio/twg/rmon/images/rmonof32.gif",
        "/com/syrerio/twg/rmon/images/rmonind32.gif", "/com/syrerio/twg/rmon/images/rmonind16.gif",
        "/com/syrerio/twg/rmon/images/rmonon16.gif", "/com/syrerio/twg/rmon/images/rmonof16.gif",
        "/com/syrerio/twg/rmon/images/rmonon16.gif", "/com/syrerio/twg/rmon/images/rmonof16.gif",
        "/com/syrerio/twg/rmon/images/rmonind16.gif" };

    public static final String[] FILTER_SET = { "/com/syrerio/twg/rmon/images/rmondf16.gif",
        "/com/syrerio/twg/rmon/images/rmondf32.gif" };

    public TWGRMONDeviceObjectFactory() throws ClassNotFoundException
    {
        super("com.syrerio.twg.rmon.TWGRMONDevice");
        setName("rmonmof.name", NLSCLASS);
        try
        {
            setImageSet(TWGImageSet.FindImageSet(IMAGE_SET, NLSCLASS).PersistID());
            setFilterImageSet(TWGImageSet.FindImageSet(FILTER_SET, NLSCLASS).ObjectID());
        }
        catch (TWGPersistentObjectSaveException | InvalidObjectIDException e)
        {
            TWGRas.error(4096L, "TWGRMONDeviceObjectFactory image sets", e);
        }
    }

    /**
     * @return the factory, made and saved the first time if the object store held none
     */
    public static synchronized TWGRMONDeviceObjectFactory GetFactory()
    {
        Enumeration e = TWGObject.AllObjects(TWGRMONDeviceObjectFactory.class);
        if (e.hasMoreElements())
            return (TWGRMONDeviceObjectFactory) e.nextElement();
        try
        {
            TWGRMONDeviceObjectFactory f = new TWGRMONDeviceObjectFactory();
            f.save();
            return f;
        }
        catch (ClassNotFoundException | TWGPersistentObjectSaveException x)
        {
            TWGRas.error(4096L, "TWGRMONDeviceObjectFactory.GetFactory", x);
            return null;
        }
    }

    /**
     * An RMON device is one; another SNMP device is asked for its RMON group, the answer comes
     * through the callback.
     */
    public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject)
    {
        if (managedObject instanceof TWGRMONDevice)
            return 2;
        if (!(managedObject instanceof TWGSNMPDevice))
            return 3;
        new TWGRMONTest(mofInstanceOf, (TWGSNMPDevice) managedObject);
        return 0;
    }

    /**
     * An SNMP device that answers for the RMON group becomes an RMON device; the group of the
     * RMON devices follows the factory's members.
     */
    protected void setMember(TWGManagedObject mo, byte answer)
    {
        if (answer == 2 && !(mo instanceof TWGRMONDevice) && mo.isValid())
        {
            replace((TWGSNMPDevice) mo);
            return;
        }
        super.setMember(mo, answer);
        TWGFilter group = TWGFilter.findByIDString(GROUP_ID);
        if (group == null)
            return;
        TWGFilterParms parms = new TWGFilterParms("rmonmof.name", getManagedObjectSetAsIds(getClass().getName(), false));
        parms.setIDString(GROUP_ID);
        parms.setBundleName(NLSCLASS);
        try
        {
            group.changeParms(parms);
            group.save();
        }
        catch (TWGFilterException | TWGPersistentObjectSaveException e)
        {
            TWGRas.error(4096L, "TWGRMONDeviceObjectFactory: group of the RMON devices", e);
        }
    }

    /**
     * Replaces the SNMP device by an RMON device of its address, community, version, name and
     * state, which the factory then counts among its members.
     */
    private void replace(TWGSNMPDevice device)
    {
        TWGRMONDevice rmon = new TWGRMONDevice(device.GetAddress(), device.GetContext(), 0);
        rmon.setName(device.getName());
        rmon.setVersion(device.getVersion());
        try
        {
            rmon.save();
            device.Destroy();
            rmon.setState(device.getState());
            TWGRas.debug(4096L, "TWGRMONDeviceObjectFactory: RMON device " + rmon.getName() + " at " + rmon.GetAddress());
        }
        catch (TWGObjectDestroyException | TWGPersistentObjectSaveException e)
        {
            TWGRas.error(4096L, "TWGRMONDeviceObjectFactory: " + device.GetAddress() + " stays an SNMP device", e);
        }
    }
}
