/*
 * Fills the device's asfKg and asfKo with fixed bytes and opens ASF2Connection sessions to the
 * loopback address with a copy of asfKo plus a second key. For the refused base that second key is
 * a new 20-byte array that differs from asfKg: opening it throws CommAccessException, sending
 * throws CommConnectionException, and the device stays powered. The accepted session uses a copy
 * of asfKg, and PowerRequest 18 and then 17 turn powerOn off and on again.
 */
package com.ibm.sysmgt.lib.comm.rmcp.asf;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.rmcp.DataLayer;
import com.ibm.sysmgt.lib.exception.CommAccessException;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.protocol.asf.PowerRequest;

import java.net.InetAddress;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The library's ASF requests: a session opened with the managed system's keys (the SP
 * stand-in's) turns its power off and on; a session with a wrong key is refused and changes
 * nothing.
 */
class ASF2BaseTest
{
    @Test
    void powerRequestsNeedTheSystemsKeys() throws Exception
    {
        SPDevice sp = SPDevice.systemSP(4);
        // The two keys get different fill bytes.
        Arrays.fill(sp.asfKg, (byte) 0x11);
        Arrays.fill(sp.asfKo, (byte) 0x22);
        SPDeviceStandIn standIn = new SPDeviceStandIn(sp, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
                                                      SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
        try
        {
            InetAddress local = InetAddress.getByName("127.0.0.1");
            byte[] wrong = new byte[20];
            // Copies of the keys are passed, so the connections never hold the device's own
            // arrays.
            ASF2Connection refused = new ASF2Connection(local, "", 0, sp.asfKo.clone(), wrong);
            ASF2Base base = new ASF2Base();
            assertThrows(CommAccessException.class, () -> base.openConnection(refused));
            // With no connection open, sending fails with CommConnectionException and powerOn
            // stays true.
            assertThrows(CommConnectionException.class, () -> base.sendCommand(new PowerRequest(18)));
            assertTrue(sp.powerOn);

            ASF2Connection c = new ASF2Connection(local, "", 0, sp.asfKo.clone(), sp.asfKg.clone());
            // The base is typed as ASFCmdBase for sending and cast to DataLayer to open and close
            // the connection.
            ASFCmdBase cmdBase = new ASF2Base();
            ((DataLayer) cmdBase).openConnection(c);
            cmdBase.sendCommand(new PowerRequest(18));
            assertFalse(sp.powerOn);
            cmdBase.sendCommand(new PowerRequest(17));
            assertTrue(sp.powerOn);
            ((DataLayer) cmdBase).closeConnection(c);
        }
        finally
        {
            standIn.close();
        }
    }
}
