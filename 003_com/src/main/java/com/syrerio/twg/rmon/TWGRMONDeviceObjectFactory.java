package com.syrerio.twg.rmon;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.util.Enumeration;

/**
 * The factory of the RMON devices: the SNMP devices whose agent answers for the RMON group
 * (TWGRMONTest decides, after the factory has answered "later").
 */
public class TWGRMONDeviceObjectFactory extends TWGManagedObjectFactory
{
    static final String NLSCLASS = "com.syrerio.twg.rmon.TWGRMONResources";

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
        super("com.syrerio.twg.snmp.TWGSNMPDevice");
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
     * An SNMP device is asked for its RMON group; the answer comes through the callback.
     */
    public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject)
    {
        if (!(managedObject instanceof TWGSNMPDevice))
            return 3;
        new TWGRMONTest(mofInstanceOf, (TWGSNMPDevice) managedObject);
        return 0;
    }
}
