package com.ibm.sysmgt.lib.comm.hawk;

import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.SPCommClient;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.protocol.hawk.common.HawkCmd;

/**
 * Hawk commands to a Hawk service processor on the RS-485 bus of a dot-command service
 * processor (the gateway), e.g. a blade's behind its chassis' management module. A Hawk takes no
 * logon: the gateway's session covers its bus.
 */
public class HawkRS485Base implements HawkCmdBase
{
    protected SPCmdBase gateway;
    protected int busAddress;

    public HawkRS485Base(SPCmdBase _gateway, int _busAddress)
    {
        gateway = _gateway;
        busAddress = _busAddress;
    }

    public byte getManagementHardwareFamily()
    {
        return 2;
    }

    public byte[] sendCommand(HawkCmd cmd) throws SPCommException
    {
        byte[] frame = cmd.toFrame();
        byte[] busFrame = new byte[frame.length + 1];
        busFrame[0] = (byte) busAddress;
        System.arraycopy(frame, 0, busFrame, 1, frame.length);
        return gateway.sendRS485Command(busFrame);
    }

    public byte[][] sendCommand(HawkCmd[] cmd, SPCommException[] exc)
    {
        byte[][] result = new byte[cmd.length][];
        for (int i = 0; i < cmd.length; i++)
        {
            try
            {
                result[i] = sendCommand(cmd[i]);
            }
            catch (SPCommException x)
            {
                exc[i] = x;
            }
        }
        return result;
    }

    public int bufferSize()
    {
        return 255;
    }

    public boolean addClient(SPCommClient client)
    {
        return true;
    }

    public boolean removeClient(SPCommClient client)
    {
        return true;
    }
}
