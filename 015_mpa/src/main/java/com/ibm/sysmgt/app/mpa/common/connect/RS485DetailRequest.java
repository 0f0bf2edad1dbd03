package com.ibm.sysmgt.app.mpa.common.connect;

import java.io.PrintStream;

/**
 * Reaches a service processor on the RS-485 bus of a gateway service processor. The mode says how
 * the target is found on the bus: 0 by its UUID or slot, 1 by its name (the target name).
 */
public class RS485DetailRequest extends ConnectionDetailRequest
{
    private static final long serialVersionUID = 1L;

    protected byte mode = 0;

    protected String targetName = null;

    protected int targetSlot = 0;

    protected long gatewayMoid = 0;

    public RS485DetailRequest()
    {
        super((byte) 4);
    }

    protected RS485DetailRequest(byte _method)
    {
        super(_method);
    }

    public void setMode(byte _mode)
    {
        mode = _mode;
    }

    public String getTargetName()
    {
        return targetName;
    }

    public void setTargetName(String _targetName)
    {
        targetName = _targetName;
    }

    public int getTargetSlot()
    {
        return targetSlot;
    }

    public long getGatewayMoid()
    {
        return gatewayMoid;
    }

    public void setGatewayMoid(long _gatewayMoid)
    {
        gatewayMoid = _gatewayMoid;
    }

    public void printOn(PrintStream out)
    {
        super.printOn(out);
        out.println("\tmode = " + mode + ", target name = " + targetName + ", slot = " + targetSlot + ", gateway = " + gatewayMoid);
    }
}
