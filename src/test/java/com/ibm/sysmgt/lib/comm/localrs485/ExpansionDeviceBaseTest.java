/*
 * Logs on to a type-7 system service processor device and asks its DCCommSession for the attached
 * expansion devices. An ExpansionDeviceBase is then built from that session using the UUID of the
 * device's expansion device 1 and a side byte. The SPInterfaceFactory for that base reports type,
 * UUID, model and serial from the expansion device. After the gateway logs off, the factory's next
 * call throws CommConnectionException, so the expansion base relies on the gateway's connection.
 */
package com.ibm.sysmgt.lib.comm.localrs485;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.util.UUID;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The library's expansion-device family: the expansion device on side A of a
 * service processor (the SP stand-in), found by its UUID and side through the logged-on
 * service processor's session, is read; on another side, or once the service processor's
 * session is logged off, it cannot be reached.
 */
class ExpansionDeviceBaseTest
{
    @Test
    void expansionDeviceIsFoundByUUIDAndSideAndRead() throws Exception
    {
        SPDevice sp = SPDevice.systemSP(7);
        SPDeviceStandIn standIn = new SPDeviceStandIn(sp, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
                                                      SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
        try
        {
            DCSocketBase gateway = new DCSocketBase(InetAddress.getByName("127.0.0.1"));
            gateway.setUserid("USERID");
            gateway.setPassword("PASSW0RD");
            gateway.logon();
            DCCommSession session = (DCCommSession) SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(gateway).getSession();
            ExpansionDevice[] devices = session.getRXEDeviceInfo();
            assertEquals(1, devices.length);
            assertEquals(1, devices[0].getSide());
            UUID uuid = new UUID(sp.getExpansionDevice(1).uuid);

            // The same UUID with side 16 is refused with DestinationInvalidException, while side
            // 1, the side getRXEDeviceInfo reported, is accepted.
            assertThrows(DestinationInvalidException.class, () -> ExpansionDeviceBase.getExpansionDeviceBase(session, uuid, (byte) 16));
            ExpansionDeviceBase rxe = ExpansionDeviceBase.getExpansionDeviceBase(session, uuid, (byte) 1);
            // The expansion base reports management hardware family 4, and its factory's session
            // reports SP type 9 and the expansion device's UUID.
            assertEquals(4, rxe.getManagementHardwareFamily());
            SPInterfaceFactory factory = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(rxe);
            assertEquals(9, factory.getSession().getConnectedSPType());
            assertArrayEquals(uuid.toArray(), factory.getSession().getUUID());
            assertEquals("0004RX1", factory.machineModel());
            assertEquals("RX0001", factory.serialNumber());

            // After logoff, getTextId on the factory throws CommConnectionException rather than
            // returning text.
            gateway.logoff();
            assertThrows(CommConnectionException.class, () -> factory.getTextId());
        }
        finally
        {
            standIn.close();
        }
    }
}
