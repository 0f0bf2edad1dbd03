package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * The factory of the SNMP devices. Its discovery pass asks each address of the setting
 * twg.snmp.discovery.addresses (blank- or comma-separated; default 127.0.0.1, this machine) for
 * its system group with each community of twg.snmp.discovery.communities (default "public") and
 * keeps every agent that answers as an SNMP device named by its sysName. Once activated it pings
 * its devices. twg.snmp.autoadd=true lets the trap observer discover the senders of traps: the
 * factory is the kernel discovery service's module "SNMP Device Discovery" (snmpdevice.properties).
 */
public class TWGSNMPDeviceObjectFactory extends com.syrerio.twg.engine.TWGManagedObjectFactory implements IDiscoveryService
{
    public static final String NLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

    /** The name of the factory's discovery module. */
    public static final String DISCOVERY_MODULE = "SNMP Device Discovery";

    /** The large (32) then the small (16) images: indeterminate, online, offline, online and offline with error, unlicensed. */
    public static final String[] IMAGE_SET = { "/com/syrerio/twg/snmp/images/snp32of.gif",
        "/com/syrerio/twg/snmp/images/snp32on.gif", "/com/syrerio/twg/snmp/images/snp32of.gif",
        "/com/syrerio/twg/snmp/images/snp32on.gif", "/com/syrerio/twg/snmp/images/snp32of.gif",
        "/com/syrerio/twg/snmp/images/snp32of.gif", "/com/syrerio/twg/snmp/images/snp16of.gif",
        "/com/syrerio/twg/snmp/images/snp16on.gif", "/com/syrerio/twg/snmp/images/snp16of.gif",
        "/com/syrerio/twg/snmp/images/snp16on.gif", "/com/syrerio/twg/snmp/images/snp16of.gif",
        "/com/syrerio/twg/snmp/images/snp16of.gif" };

    public static final String[] FILTER_SET = { "/com/syrerio/twg/snmp/images/SNMP_FILTER_S.gif",
        "/com/syrerio/twg/snmp/images/SNMP_FILTER_L.gif" };

    private static TWGSNMPDeviceObjectFactory factory;

    public TWGSNMPDeviceObjectFactory() throws ClassNotFoundException
    {
        super("com.syrerio.twg.snmp.TWGSNMPDevice");
        factory = this;
        setName("snmpmof.name", NLSCLASS);
        SetDiscoverySupported(true);
        try
        {
            setImageSet(TWGImageSet.FindImageSet(IMAGE_SET, NLSCLASS).PersistID());
            setFilterImageSet(TWGImageSet.FindImageSet(FILTER_SET, NLSCLASS).ObjectID());
        }
        catch (TWGPersistentObjectSaveException | InvalidObjectIDException e)
        {
            TWGRas.error(4096L, "TWGSNMPDeviceObjectFactory image sets", e);
        }
    }

    /**
     * @return the factory, made and saved the first time if the object store held none
     */
    public static synchronized TWGSNMPDeviceObjectFactory GetFactory()
    {
        if (factory == null)
        {
            for (Enumeration e = TWGObject.AllObjects(TWGSNMPDeviceObjectFactory.class); e.hasMoreElements();)
                factory = (TWGSNMPDeviceObjectFactory) e.nextElement();
        }
        if (factory == null)
        {
            try
            {
                new TWGSNMPDeviceObjectFactory().save();
            }
            catch (ClassNotFoundException | TWGPersistentObjectSaveException e)
            {
                TWGRas.error(4096L, "TWGSNMPDeviceObjectFactory.GetFactory", e);
            }
        }
        return factory;
    }

    /**
     * @return whether the senders of traps that are no managed object yet are discovered
     */
    public boolean getAutoAddEnabled()
    {
        return "true".equalsIgnoreCase(TWGConfigProperties.get("twg.snmp.autoadd"));
    }

    protected void Activate() throws ManagedObjectFactoryActivateException
    {
        super.Activate();
        TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
        for (int i = 0; i < mos.length; i++)
            if (mos[i] instanceof TWGSNMPDevice)
                mos[i].startPing();
    }

    /**
     * Asks the addresses of the settings on a thread of its own.
     */
    public void StartDiscoveryPass()
    {
        Thread t = new Thread(this::discover, "SNMP discovery");
        t.setDaemon(true);
        t.start();
    }

    private void discover()
    {
        String addresses = TWGConfigProperties.get("twg.snmp.discovery.addresses");
        String communities = TWGConfigProperties.get("twg.snmp.discovery.communities");
        for (StringTokenizer a = new StringTokenizer(addresses.length() == 0 ? "127.0.0.1" : addresses, " ,"); a.hasMoreTokens();)
        {
            String address = a.nextToken();
            for (StringTokenizer c = new StringTokenizer(communities.length() == 0 ? "public" : communities, " ,"); c.hasMoreTokens();)
                if (addDevice(new TWGSNMPNewDevice(address, c.nextToken(), true, 0)) != 0)
                    break;
        }
        TWGRas.debug(4096L, "TWGSNMPDeviceObjectFactory: discovery pass done");
    }

    /**
     * The discovery module: keeps the agent at each address as an SNMP device, asked with the
     * community of each SNMPCredentials resource of the modules' protocols (as the trap observer
     * sends them). The listener hears 0 when a device was added or was kept already, else 1.
     */
    public void discover(String[] addresses, BasicDiscoveryModuleAttributes[] modules, IDiscoveryStatusListener listener)
    {
        int found = 0;
        for (BasicDiscoveryModuleAttributes module : modules)
            for (DiscoveryProtocol protocol : module.getSelectedProtocols())
                for (Property p : protocol.getProperties())
                    if (p.getName().equals("SNMPCredentials"))
                        for (String credentials : (String[]) p.getValueObject())
                            found += discover(addresses, credentials);
        if (listener != null)
            listener.discoveryComplete(DISCOVERY_MODULE, found > 0 ? 0 : 1);
    }

    /**
     * @return how many of the addresses answer with the community of the credentials
     */
    private int discover(String[] addresses, String credentials)
    {
        int found = 0;
        try
        {
            String community = ResourceCollectionSerializer.deserialize(credentials.getBytes()).getProperty("Community").getValue();
            for (int i = 0; i < addresses.length; i++)
                if (addDevice(new TWGSNMPNewDevice(addresses[i], community, false, 0)) != 0)
                    found++;
        }
        catch (ResourceCollectionException e)
        {
            TWGRas.error(4096L, "TWGSNMPDeviceObjectFactory.discover SNMPCredentials", e);
        }
        return found;
    }

    /**
     * Keeps the agent at the device's address as an SNMP device, unless one is kept already.
     *
     * @return the ID of the device, 0 if the address does not answer with that community
     */
    synchronized long addDevice(TWGSNMPNewDevice newDevice)
    {
        int id = TWGSNMPDevice.GetSNMPDeviceID(newDevice.address);
        if (id != 0)
            return com.syrerio.twg.engine.TWGPersistentObject.fromPersistID(id);
        TWGSNMPNewDeviceCheck check = new TWGSNMPNewDeviceCheck(newDevice);
        if (!check.isSNMP())
            return 0;
        TWGSNMPDevice device = new TWGSNMPDevice(newDevice.address, newDevice.communityName, 0);
        if (check.getSysName().length() > 0)
            device.setName(check.getSysName());
        try
        {
            device.save();
            device.setState(5);
            TWGRas.debug(4096L, "TWGSNMPDeviceObjectFactory: SNMP device " + device.getName() + " at " + newDevice.address);
            return device.ObjectID();
        }
        catch (TWGPersistentObjectSaveException | InvalidObjectIDException e)
        {
            TWGRas.error(4096L, "TWGSNMPDeviceObjectFactory.addDevice " + newDevice.address, e);
            return 0;
        }
    }
}
