/*
 * Logs on to a management-module device through a DCSocketBase gateway, first with a wrong
 * password and then with the right one. Its blades are reached through the SysInterconnectFactory
 * obtained for the gateway. The slot-2 blade becomes a CommProvider whose SPInterfaceFactory
 * yields a HawkCommSession. Power, reboot and identify calls are checked against the device's bus
 * member 2, while bus member 1 must keep its power on and light 0. The device server is closed in
 * finally.
 */
package com.ibm.sysmgt.lib.comm.hawk;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.SysInterconnectFactory;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.comm.dotcommand.DeviceTableEntry;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.CommAccessException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The library's Hawk family: the blades on the RS-485 bus of a management module
 * (the SP stand-in), reached through the module's logged-on session. The bus is closed to a
 * session whose logon was refused; a blade's state is read, and its power and identify light
 * change the stand-in's blade.
 */
class HawkRS485BaseTest
{
    @Test
    void bladeBehindManagementModuleIsReadAndControlled() throws Exception
    {
        SPDevice mm = SPDevice.managementModule();
        SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
                                                      SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
        try
        {
            DCSocketBase gateway = new DCSocketBase(InetAddress.getByName("127.0.0.1"));
            gateway.setUserid("USERID");
            gateway.setPassword("PASSW0RD1");
            // The refused logon leaves the same base usable: only the password is changed before
            // the second logon succeeds.
            assertThrows(CommAccessException.class, () -> gateway.logon());
            gateway.setPassword("PASSW0RD");
            gateway.logon();

            SysInterconnectFactory bus = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider(gateway);
            // The bus lists two blades; the second one's box ID maps to Hawk SP type 2, and its
            // machine type is 0003.
            DeviceTableEntry[] blades = bus.getBusMembers(true);
            assertEquals(2, blades.length);
            assertEquals(2, HawkCommSession.getSPTypeHawkForBoxID((byte) blades[1].getBoxID()));
            assertEquals("0003", blades[1].getMachineTypeModel().getType());
            // Slot 2 gives a provider of management hardware family 2, while slot 9 is refused
            // with DestinationInvalidException.
            CommProvider blade = bus.getSysInterconnectBaseForSlot(2);
            assertEquals(2, blade.getManagementHardwareFamily());
            assertThrows(DestinationInvalidException.class, () -> bus.getSysInterconnectBaseForSlot(9));

            SPInterfaceFactory factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(blade);
            HawkCommSession session = (HawkCommSession) factory.getSession();
            SPDevice device = mm.getBusMember(2);
            assertEquals(2, session.getConnectedSPType());
            assertArrayEquals(device.uuid, session.getUUID());
            assertEquals("blade2", factory.getTextId());
            // The blade's SNMP provider throws CmdUnsupportedException when its contact name is
            // read.
            assertThrows(CmdUnsupportedException.class, () -> factory.getSNMPConfigProvider(true).getContactName());

            // Power off with shutdown clears powerOn on bus member 2, and reboot with shutdown
            // sets it again.
            assertTrue(factory.getSystemPowerProvider(true).wSPPowerOffWithShutdown());
            assertFalse(device.powerOn);
            assertTrue(factory.getSystemBootProvider(true).wSPRebootWithShutdown());
            assertTrue(device.powerOn);
            factory.getSystemIdentifierInterface(true).setBlueLightState(1);
            assertEquals(1, device.led);
            // Bus member 1 keeps power on and light 0, which shows the commands reached only slot
            // 2.
            assertTrue(mm.getBusMember(1).powerOn);
            assertEquals(0, mm.getBusMember(1).led);
            gateway.logoff();
        }
        finally
        {
            standIn.close();
        }
    }
}
