/*
 * Drives a service processor simulated by SPDeviceStandIn through the library's dot-command
 * classes. start builds the device server on the dot-command and ASF ports read from
 * SPCommSettings, and logon opens a DCSocketBase to the loopback address and logs on with the
 * given credentials. The first test checks a refused logon, then works through the factory
 * obtained for the logged-on base: session data, alert and login-profile settings, and power and
 * light state. It then waits for a power-off event and reaches a bus member. The second test
 * checks that a logged-off base whose factory was looked up can still be garbage collected.
 */
package com.ibm.sysmgt.lib;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.SysInterconnectFactory;
import com.ibm.sysmgt.lib.comm.dotcommand.DCRS485Base;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.comm.dotcommand.DeviceTableEntry;
import com.ibm.sysmgt.lib.exception.CommAccessException;
import com.ibm.sysmgt.lib.exception.DataInvalidException;
import com.ibm.sysmgt.lib.libconfig.DialinConfig;
import com.ibm.sysmgt.lib.libconfig.event.EventForwardingEntry;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The library's dot-command family: a service processor reached at 127.0.0.1 on
 * the port of spcomm.properties (the SP stand-in) over DCSocketBase, and one on its RS-485 bus
 * over DCRS485Base. Logon with user ID and password (a wrong password is refused), its state
 * read through SPInterfaceFactory, settings written, power and identify light changed, and the
 * stand-in's events received.
 */
class SPInterfaceFactoryTest
{
    /**
     * Both ports fall back to 0 when SPCommSettings has no value; the caller owns the returned
     * server and closes it in a finally block.
     */
    static SPDeviceStandIn start(SPDevice device) throws Exception
    {
        return new SPDeviceStandIn(device, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
                                   SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
    }

    /**
     * Either returns a logged-on base or throws, and a refused password reaches the caller as the
     * CommAccessException thrown by logon.
     */
    static DCSocketBase logon(String user, String password) throws Exception
    {
        DCSocketBase base = new DCSocketBase(InetAddress.getByName("127.0.0.1"));
        base.setUserid(user);
        base.setPassword(password);
        base.logon();
        return base;
    }

    @Test
    void dotCommandServiceProcessorIsReadSetAndControlled() throws Exception
    {
        // systemSP(4) builds the device whose type the session later reports as 4.
        SPDevice sp = SPDevice.systemSP(4);
        SPDeviceStandIn standIn = start(sp);
        try
        {
            // A wrong password must fail, and it must also leave a login-failure line as the last
            // entry of the device's eventLog.
            assertThrows(CommAccessException.class, () -> logon("USERID", "wrong"));
            assertTrue(sp.eventLog.get(sp.eventLog.size() - 1).endsWith("Login failed for user ID USERID"));

            DCSocketBase base = logon("USERID", "PASSW0RD");
            LinkedBlockingQueue<String> events = new LinkedBlockingQueue<String>();
            // Event texts sent to the base are queued here and drained after the power-off below.
            base.addClient((source, severity, text) -> events.add(text));
            // Every provider used below is reached through this one factory, which is looked up
            // from the logged-on base.
            SPInterfaceFactory factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(base);
            DCCommSession session = (DCCommSession) factory.getSession();
            assertEquals(4, session.getConnectedSPType());
            assertArrayEquals(sp.uuid, session.getUUID());
            assertTrue(session.hasCapability((short) 0x00C3));
            assertEquals("SP-STANDIN", factory.getSvcProcIdProvider(true).getTextId());
            assertEquals("127.0.0.1", factory.getIPConfigProvider(1, true).getActiveIPConfig().IPToString(
                factory.getIPConfigProvider(1, true).getActiveIPConfig().getHostIPAddress()));
            assertEquals(base.getLocalAddress(), InetAddress.getByName("127.0.0.1"));

            // an alert destination and a login profile written
            EventForwardingEntry entry = factory.getEventForwardingConfigProvider(true).getStrategyEntry(12);
            entry.setStrategy((byte) 8);
            entry.setIPAddress("127.0.0.1");
            entry.setStatus((byte) 2);
            factory.getEventForwardingConfigProvider(true).updateTableEntry(entry);
            assertEquals(8, factory.getStrategy(12));
            assertTrue(sp.get("alert.entry", 12).contains("ip=127.0.0.1"));
            // setInvalid(12) takes the entry's status back to 0, as getStatus shows.
            factory.setInvalid(12);
            assertEquals(0, factory.getStatus(12));
            // Profile 2 gets an ID, a password and the read-only flag. getDialinEntries returns 12
            // profiles, and index 1 holds what was written to profile 2, so profile numbers start
            // at 1.
            factory.getDialinConfigProvider(true).setID(2, "OPERATOR");
            factory.getDialinConfigProvider(true).setPassword(2, "secret2");
            factory.getDialinConfigProvider(true).isReadOnly(2, true);
            DialinConfig[] profiles = factory.getDialinEntries();
            assertEquals(12, profiles.length);
            assertEquals("OPERATOR", profiles[1].getID());
            assertTrue(profiles[1].isReadOnly());
            // The password reads back as null, yet logging on with it succeeds, which shows it was
            // written.
            assertNull(profiles[1].getPassword());
            logon("OPERATOR", "secret2").logoff();

            // power and identify light change the device
            assertTrue(factory.getSystemPowerProvider(true).wSPPowerOffNow());
            assertFalse(sp.powerOn);
            assertTrue(factory.getSystemPowerProvider(true).wSPPowerOnNow());
            assertTrue(sp.powerOn);
            assertTrue(factory.getSystemIdentifierInterface(true).setBlueLightState(2));
            assertEquals(2, sp.led);
            assertEquals(2, factory.getBlueLightState());
            // Light state 7 is rejected with DataInvalidException, while state 2 was accepted
            // above.
            assertThrows(DataInvalidException.class, () -> factory.setBlueLightState(7));
            // Each poll waits up to 5 seconds, and other texts are skipped until the power-off
            // text arrives or a poll times out with null.
            String event;
            do
                event = events.poll(5, TimeUnit.SECONDS);
            while (event != null && !event.equals("System power off"));
            assertEquals("System power off", event);

            // the older service processor on its bus, with its own logon
            SysInterconnectFactory bus = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider(base);
            // The bus factory comes from the same logged-on base and must list exactly one member.
            DeviceTableEntry[] members = bus.getBusMembers();
            assertEquals(1, members.length);
            // The member is looked up by the lower-cased text of its UUID.
            CommProvider member = bus.getSysInterconnectBaseForUUID(members[0].getUUID().toLowerCase());
            DCRS485Base memberBase = (DCRS485Base) member;
            // Before its own logon the member refuses a factory with CommAccessException. After
            // logging on with its own credentials, its factory reports SP-BUS1.
            assertThrows(CommAccessException.class, () -> SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(member));
            memberBase.setUserid("USERID");
            memberBase.setPassword("PASSW0RD");
            memberBase.logon();
            assertEquals("SP-BUS1", SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(member).getTextId());
            base.logoff();
        }
        finally
        {
            standIn.close();
        }
    }

    @Test
    void factoryOfADroppedProviderIsCollected() throws Exception
    {
        SPDeviceStandIn standIn = start(SPDevice.systemSP(4));
        try
        {
            DCSocketBase base = logon("USERID", "PASSW0RD");
            assertEquals("SP-STANDIN", SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(base).getTextId());
            // The base is logged off and then only the WeakReference refers to it, once the local
            // variable is set to null.
            base.logoff();
            WeakReference<DCSocketBase> dropped = new WeakReference<DCSocketBase>(base);
            base = null;
            // Up to 50 rounds of System.gc plus a 20 ms sleep, about one second in all, give the
            // collector time; the loop stops early once the referent is gone.
            for (int i = 0; i < 50 && dropped.get() != null; i++)
            {
                System.gc();
                Thread.sleep(20);
            }
            // A null referent shows that nothing kept from the factory lookup still holds the base
            // strongly.
            assertNull(dropped.get());
        }
        finally
        {
            standIn.close();
        }
    }
}
