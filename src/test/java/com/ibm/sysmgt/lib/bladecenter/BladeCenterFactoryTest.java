/*
 * Starts SPDeviceStandIn with a management-module device and logs on over DCSocketBase. The
 * chassis is then read and written through the BladeCenterFactory obtained for that base:
 * topology, VPD maps, SOL settings and switch-module IP settings, each checked against what the
 * device holds. That device server is closed and a new one is started with a type-5 system service
 * processor, for which asking for a BladeCenterFactory throws CmdUnsupportedException. Each device
 * server is closed in its own finally block. The second is started only after the first is closed,
 * because both use the ports read from SPCommSettings.
 */
package com.ibm.sysmgt.lib.bladecenter;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.sysmgt.lib.system.vpd.ModuleVPD;
import com.ibm.util.IPFormatter;

import java.net.InetAddress;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The chassis functions of a management module (the SP stand-in): its slots, VPD,
 * Serial over LAN settings and the switch modules' pending IP settings, which take effect when
 * enabled. A service processor of another type has no chassis functions.
 */
class BladeCenterFactoryTest
{
    /**
     * Opens a loopback DCSocketBase and logs on with fixed credentials, throwing if the device
     * refuses them.
     */
    static DCSocketBase logon() throws Exception
    {
        DCSocketBase base = new DCSocketBase(InetAddress.getByName("127.0.0.1"));
        base.setUserid("USERID");
        base.setPassword("PASSW0RD");
        base.logon();
        return base;
    }

    @Test
    void chassisIsReadAndItsSettingsWritten() throws Exception
    {
        SPDevice mm = SPDevice.managementModule();
        SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
                                                      SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
        try
        {
            DCSocketBase base = logon();
            BladeCenterFactory factory = BladeCenterFactory.getFactoryForCommProvider(base);
            TopologyProviderInterface topology = factory.getTopologyProvider();
            // The device reports 14 blade slots, switch modules in the first two of four bays,
            // management module 1 active, and two blowers.
            assertEquals(14, topology.getProcessorModuleSupportedCount());
            assertArrayEquals(new boolean[] { true, true, false, false }, topology.getSwitchModuleInstalled());
            assertEquals(1, topology.getActiveManagementModule());
            assertEquals(2, topology.getBlowerModuleInstalled().length);

            // getFixedData returns a raw HashMap keyed by text names, so the test casts each
            // value: the UUID to byte[], the MAC addresses to an Enumeration of 6-byte arrays, and
            // the revision to Integer.
            HashMap vpd = factory.getBladeCenterVPDProvider().getManagementModuleVPD(1).getFixedData();
            assertEquals("0001AB1", vpd.get("machine type-model"));
            assertArrayEquals(mm.uuid, (byte[]) vpd.get("uuid"));
            assertEquals(6, ((byte[]) ((java.util.Enumeration) vpd.get("mac addresses")).nextElement()).length);
            assertEquals(Integer.valueOf(1), factory.getMidplaneVPD().getFixedData().get("hardware revision"));
            ModuleVPD[] blades = factory.getProcessorBladeVPD();
            // Index 1 of the blade VPD array holds bus member 2, so slot n sits at index n - 1.
            assertArrayEquals(mm.getBusMember(2).uuid, (byte[]) blades[1].getFixedData().get("uuid"));
            assertArrayEquals(new byte[] { 0, 1 }, factory.getBladeAppendageInfo(1, 2));

            SOLProviderInterface sol = factory.getSOLProviderInterface();
            // Blade 2's SOL session status reads 1 here and 0 after setGlobalEnabled(false).
            assertEquals(1, sol.getBladeSessionStatus(2));
            sol.setRetryCount(3);
            sol.setBladeIPAddressRange(IPFormatter.stringToByteArray("127.0.1.20"));
            sol.setGlobalEnabled(false);
            // The retry count is stored on the device as the text 3, and the IP range reads back
            // in dotted form.
            assertEquals("3", mm.get("sol.retrycount", 0));
            assertEquals("127.0.1.20", IPFormatter.getStringForRawAddress(sol.getBladeIPAddressRange()));
            assertEquals(0, sol.getBladeSessionStatus(2));

            SMNetworkConfigurationInterface switches = factory.getSMNetworkConfiguration();
            IPConfig config = new IPConfig();
            config.setHostIPAddress(IPFormatter.stringToByteArray("127.0.2.9"));
            config.setNetMask(IPFormatter.stringToByteArray("255.255.255.0"));
            config.setGatewayIPAddress(IPFormatter.stringToByteArray("127.0.2.254"));
            switches.setPendingIPConfigEnabled(2, false);
            switches.setPendingIPConfiguration(2, config);
            switches.setPendingIPConfigMethod(2, (byte) 1);
            assertEquals("127.0.2.2", IPConfig.IPToString(switches.getCurrentIPConfiguration(2).getHostIPAddress()));
            switches.setPendingIPConfigEnabled(2, true);
            IPConfig current = switches.getCurrentIPConfiguration(2);
            assertEquals("127.0.2.9", IPConfig.IPToString(current.getHostIPAddress()));
            assertEquals("255.255.255.0", IPConfig.IPToString(current.getNetMask()));

            // The SPInterfaceFactory of the same base lists the module's UUID, in hex, as
            // enclosure-uuid in its SLP attributes.
            assertTrue(SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(base).getSLPAttributeListString()
                       .contains("(enclosure-uuid=" + SPDevice.hex(mm.uuid) + ")"));
            base.logoff();
        }
        finally
        {
            standIn.close();
        }

        // The new device server uses the same ports, now with a type-5 system service processor.
        standIn = new SPDeviceStandIn(SPDevice.systemSP(5), SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
                                      SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
        try
        {
            DCSocketBase base = logon();
            // Logon still succeeds, but asking for a chassis factory throws
            // CmdUnsupportedException.
            assertThrows(CmdUnsupportedException.class, () -> BladeCenterFactory.getFactoryForCommProvider(base));
            base.logoff();
        }
        finally
        {
            standIn.close();
        }
    }
}
