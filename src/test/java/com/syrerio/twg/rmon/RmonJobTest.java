package com.syrerio.twg.rmon;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syrerio.twg.engine.ResolveFilterMembersCommand;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.engine.TWGServerTest;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The RMON factory asks a new SNMP device for its RMON group (TWGRMONTest); a
 * device whose answer is in the group, as snmpgetnext reads it, becomes an RMON device, which the
 * console shows in the group "RMON Devices"; another stays an SNMP device. Skipped where snmpd
 * does not answer on 127.0.0.1; .ci/run's snmpd shows an RMON object to the community "rmon" only.
 */
class RmonJobTest
{
    @AfterEach
    void closeStore()
    {
        // a server that another test started in this process keeps its objects
        if (TWGServerServiceNode.GetServiceNode() == null)
            TWGPersistentObject.CloseAll();
    }

    /** @return the first line the snmp tool prints for snmpd on 127.0.0.1, null if it does not answer */
    static String snmp(String tool, String community, String format, String oid) throws Exception
    {
        try
        {
            Process p = new ProcessBuilder(tool, "-v1", "-c", community, format, "-t", "2", "127.0.0.1", oid).start();
            String out = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            return (p.waitFor() == 0) ? out : null;
        }
        catch (java.io.IOException e)
        {
            return null;
        }
    }

    /** @return whether snmpd answers the RMON group to the community; null if it does not answer */
    static Boolean hasRmon(String community) throws Exception
    {
        String next = snmp("snmpgetnext", community, "-On", "1.3.6.1.2.1.16.0");
        return (next == null) ? null : next.startsWith(".1.3.6.1.2.1.16.") && !next.contains("No Such");
    }

    @Test
    void rmonTestAnswersForSnmpdFromWhatSnmpdReturns() throws Exception
    {
        Boolean hasRmon = hasRmon("public");
        assumeTrue(hasRmon != null, "snmpd does not answer on 127.0.0.1");

        TWGRMONDeviceObjectFactory factory = TWGRMONDeviceObjectFactory.GetFactory();
        assertSame(factory, TWGRMONDeviceObjectFactory.GetFactory());
        TWGSNMPDevice device = new TWGSNMPDevice("127.0.0.1", "public", 0);
        device.save();
        for (int i = 0; i < 100 && (TWGRMONTest.List.containsKey("127.0.0.1") || hasRmon && device.isValid()); i++)
            Thread.sleep(100);
        assertNotNull(TWGRMONTest.Stack, "the factory ran no RMON test");
        assertFalse(TWGRMONTest.List.containsKey("127.0.0.1"), "the RMON test got no answer");
        // an SNMP device that answers RMON is replaced by an RMON device of the factory
        assertEquals(hasRmon, !device.isValid());
        assertEquals(hasRmon, TWGManagedObjectFactory.getManagedObjectSetAsIds(TWGRMONDeviceObjectFactory.class.getName(), false).Length() > 0);
        TWGSNMPDevice kept = device;
        for (TWGManagedObject mo : TWGManagedObject.getAllManagedObjects())
            if (mo instanceof TWGSNMPDevice && ((TWGSNMPDevice) mo).GetAddress().equals("127.0.0.1"))
                kept = (TWGSNMPDevice) mo;
        assertEquals(hasRmon, kept instanceof TWGRMONDevice);
        kept.Destroy();
        factory.Delete();
    }

    /** An RMON device that the store cannot take leaves the SNMP device as it was. */
    @Test
    void anSnmpDeviceStaysWhenItsRmonDeviceCannotBeSaved() throws Exception
    {
        TWGRMONDeviceObjectFactory factory = new TWGRMONDeviceObjectFactory();
        TWGSNMPDevice device = new TWGSNMPDevice("127.0.0.1", "public", 0);
        device.save();
        // the store's file of the next object cannot be written
        File blocked = new File(new File(TWGEnvironment.getDataDirectory(), "objects"), (device.ObjectID() + 1) + ".tmp");
        assertTrue(blocked.mkdirs());
        try
        {
            factory.setMember(device, (byte) 2);
            assertTrue(device.isValid(), "the SNMP device was destroyed");
        }
        finally
        {
            blocked.delete();
        }
        device.Destroy();
    }

    /** Discovery with the community "rmon" from the server start keeps snmpd as an RMON device, in the console's group "RMON Devices". */
    @Test
    void aDeviceThatAnswersRmonBecomesAnRmonDeviceOfItsGroup(@TempDir Path dir) throws Exception
    {
        assumeTrue(Boolean.TRUE.equals(hasRmon("rmon")), "snmpd answers no RMON group to the community rmon");
        TWGServerTest.layout(dir);
        TWGServerTest.Server server = new TWGServerTest.Server(dir, "twg.snmp.discovery.communities=rmon");
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        System.setProperty("twg.server.port", Integer.toString(server.port));
        TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
        try
        {
            node.SendCommand(new TWGStartFullDiscoverCommand());
            for (int i = 0; i < 300 && server.enumerate(TWGRMONDevice.class.getName()).isEmpty(); i++)
                Thread.sleep(100);
            LongValueSet rmon = server.enumerate(TWGRMONDevice.class.getName());
            assertEquals(1, rmon.Length());
            assertArrayEquals(rmon.GetValues(), server.enumerate(TWGSNMPDevice.class.getName()).GetValues(), "the SNMP device was not replaced");
            TWGGetAttributeCommand name = new TWGGetAttributeCommand(rmon.GetValue(0), "MO.name");
            node.SendCommand(name);
            assertEquals(snmp("snmpget", "rmon", "-Oqv", "1.3.6.1.2.1.1.5.0").replace("\"", ""),
                name.getAttributeValue(rmon.GetValue(0), "MO.name").toString());
            // the console lists the groups and resolves the members of the one chosen
            LongValueSet groups = server.enumerate("com.syrerio.twg.engine.TWGFilter");
            LongValueSet members = null;
            for (int i = 0; i < groups.Length(); i++)
            {
                TWGGetAttributeCommand group = new TWGGetAttributeCommand(groups.GetValue(i), "Filter.name");
                node.SendCommand(group);
                if (group.ReturnCode() == 0L && "RMON Devices".equals(group.getAttributeValue(groups.GetValue(i), "Filter.name").toString()))
                {
                    ResolveFilterMembersCommand resolve = new ResolveFilterMembersCommand(groups.GetValue(i));
                    node.SendCommand(resolve);
                    members = resolve.getMemberManagedObjectIDs();
                }
            }
            assertNotNull(members, "no group RMON Devices");
            assertArrayEquals(rmon.GetValues(), members.GetValues());
        }
        finally
        {
            node.Close();
            server.stop();
            System.clearProperty("twg.server.port");
            ServiceNode.SetServiceNodeFactory(factory);
        }
    }
}
