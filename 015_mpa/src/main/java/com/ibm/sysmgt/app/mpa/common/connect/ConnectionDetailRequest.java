package com.ibm.sysmgt.app.mpa.common.connect;

import java.io.PrintStream;
import java.io.Serializable;

/**
 * One way to reach a target, as a client asks for it and as the login store keeps it. The method
 * says which: 1 the stored default, 2 IPC through the target's agent, 3 IP to the service
 * processor's address, 4 RS-485 through a gateway service processor, 5 the local RS-485 port of a
 * node an expansion device hangs on. The hardware index tells apart two details of one method.
 */
public abstract class ConnectionDetailRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected byte method;

    protected byte hwIndex = 0;

    protected ConnectionDetailRequest(byte _method)
    {
        method = _method;
    }

    public byte getMethod()
    {
        return method;
    }

    public byte getHwIndex()
    {
        return hwIndex;
    }

    public void printOn(PrintStream out)
    {
        out.println("\tmethod = " + method + ", hw index = " + hwIndex);
    }
}
