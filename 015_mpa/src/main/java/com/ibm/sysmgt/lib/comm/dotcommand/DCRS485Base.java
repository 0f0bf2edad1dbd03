package com.ibm.sysmgt.lib.comm.dotcommand;

import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.exception.SPCommException;

/**
 * Dot commands to a service processor on the RS-485 bus of another (the gateway): each blob
 * travels in the gateway's RS-485 frame for the bus address. The target has its own logins:
 * set its user ID and password and logon().
 */
public class DCRS485Base extends SPBase
{
    protected SPCmdBase gateway;
    protected int busAddress;

    public DCRS485Base(SPCmdBase _gateway, int _busAddress)
    {
        gateway = _gateway;
        busAddress = _busAddress;
    }

    public byte getManagementHardwareFamily()
    {
        return 1;
    }

    public int bufferSize()
    {
        return 255;
    }

    protected byte[] transmit(byte[] cmd) throws SPCommException
    {
        byte[] frame = new byte[cmd.length + 1];
        frame[0] = (byte) busAddress;
        System.arraycopy(cmd, 0, frame, 1, cmd.length);
        return gateway.sendRS485Command(frame);
    }
}
