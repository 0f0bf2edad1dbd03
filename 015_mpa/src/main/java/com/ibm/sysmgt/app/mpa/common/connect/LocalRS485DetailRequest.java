package com.ibm.sysmgt.app.mpa.common.connect;

import java.io.PrintStream;

/**
 * Reaches an expansion device through the local RS-485 port of a node attached to it: side A
 * (0x01) through gateway A, side B (0x10) through gateway B; the gateway moid is the one in use.
 */
public class LocalRS485DetailRequest extends RS485DetailRequest
{
    private static final long serialVersionUID = 1L;

    protected byte side = 0x01;

    protected long gatewayMoidA = 0;

    protected long gatewayMoidB = 0;

    public LocalRS485DetailRequest()
    {
        super((byte) 5);
    }

    public void useSide(byte _side)
    {
        side = _side;
    }

    public byte getSide()
    {
        return side;
    }

    public void setGatewayMoidA(long moid)
    {
        gatewayMoidA = moid;
    }

    public void setGatewayMoidB(long moid)
    {
        gatewayMoidB = moid;
    }

    /**
     * @return    the gateway of the side in use
     */
    public long getGatewayMoidForSide()
    {
        return (side == 0x10) ? gatewayMoidB : gatewayMoidA;
    }

    public void printOn(PrintStream out)
    {
        super.printOn(out);
        out.println("\tside = " + side + ", gateway A = " + gatewayMoidA + ", gateway B = " + gatewayMoidB);
    }
}
