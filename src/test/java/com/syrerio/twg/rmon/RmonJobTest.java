package com.syrerio.twg.rmon;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Issue 17: the RMON factory asks a new SNMP device for its RMON group (TWGRMONTest) and counts it
 * an RMON device only if snmpd's answer is in the group, as snmpgetnext reads it; skipped where
 * snmpd does not answer on 127.0.0.1.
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

    @Test
    void rmonTestAnswersForSnmpdFromWhatSnmpdReturns() throws Exception
    {
        String next = null;
        try
        {
            Process p = new ProcessBuilder("snmpgetnext", "-v1", "-c", "public", "-On", "-t", "2", "127.0.0.1", "1.3.6.1.2.1.16.0").start();
            next = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            next = (p.waitFor() == 0) ? next : null;
        }
        catch (java.io.IOException e)
        {
            // no snmp tools
        }
        assumeTrue(next != null, "snmpd does not answer on 127.0.0.1");
        boolean hasRmon = next.startsWith(".1.3.6.1.2.1.16.") && !next.contains("No Such");

        TWGRMONDeviceObjectFactory factory = TWGRMONDeviceObjectFactory.GetFactory();
        assertSame(factory, TWGRMONDeviceObjectFactory.GetFactory());
        TWGSNMPDevice device = new TWGSNMPDevice("127.0.0.1", "public", 0);
        device.save();
        for (int i = 0; i < 100 && TWGRMONTest.List.containsKey("127.0.0.1"); i++)
            Thread.sleep(100);
        assertNotNull(TWGRMONTest.Stack, "the factory ran no RMON test");
        assertFalse(TWGRMONTest.List.containsKey("127.0.0.1"), "the RMON test got no answer");
        assertEquals(hasRmon, TWGManagedObjectFactory.getManagedObjectSetAsIds(TWGRMONDeviceObjectFactory.class.getName(), false)
            .containsValue(device.PersistID()));
        device.Destroy();
        factory.Delete();
    }
}
