package com.ibm.sysmgt.lib.comm.localrs485;

import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.dotcommand.SPBase;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.util.UUID;

import java.util.Arrays;

/**
 * Dot commands to an expansion device (family 4) on a local RS-485 port of a dot-command
 * service processor: each blob travels in the gateway's OP_LOCAL blob for the port's side. The
 * device takes no logon: the gateway's session covers its ports.
 */
public class ExpansionDeviceBase extends SPBase
{
    protected SPCmdBase gateway;
    protected byte side;

    public ExpansionDeviceBase(SPCmdBase _gateway, byte _side)
    {
        gateway = _gateway;
        side = _side;
    }

    /**
     * @param gwSession    a session with the gateway service processor
     * @param uuid         the expansion device's UUID
     * @param side         the port to reach it through: 1 side A, 16 side B
     *
     * @exception DestinationInvalidException    no such device on that side of the gateway
     */
    public static ExpansionDeviceBase getExpansionDeviceBase(DCCommSession gwSession, UUID uuid, byte side)
        throws SPException
    {
        ExpansionDevice[] devices = gwSession.getRXEDeviceInfo();
        for (int i = 0; i < devices.length; i++)
        {
            if (devices[i].getSide() == side && Arrays.equals(devices[i].getUUID(), uuid.toArray()))
                return new ExpansionDeviceBase(gwSession.getCmdBase(), side);
        }
        throw new DestinationInvalidException("no expansion device with that UUID on side " + side);
    }

    public byte getManagementHardwareFamily()
    {
        return 4;
    }

    public void logon() throws SPException
    {
    }

    public void logoff() throws SPException
    {
    }

    public int bufferSize()
    {
        return 255;
    }

    protected byte[] transmit(byte[] cmd) throws SPCommException
    {
        return getData(gateway.sendCommand(buildCommand(OP_LOCAL, "local", side & 0xff, cmd)));
    }
}
