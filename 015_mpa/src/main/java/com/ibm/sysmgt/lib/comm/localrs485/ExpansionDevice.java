package com.ibm.sysmgt.lib.comm.localrs485;

/**
 * An expansion device on a service processor's local RS-485 port.
 */
public class ExpansionDevice
{
    protected byte side;
    protected byte[] uuid;

    /**
     * @param _side    the port it hangs on: 1 side A, 16 (0x10) side B
     */
    public ExpansionDevice(byte _side, byte[] _uuid)
    {
        side = _side;
        uuid = _uuid;
    }

    public byte getSide()
    {
        return side;
    }

    public byte[] getUUID()
    {
        return uuid;
    }
}
