package com.ibm.sysmgt.app.mpa.common.connect;

/**
 * Reaches the service processor through the agent of the managed object, over IPC.
 */
public class IPCDetailRequest extends ConnectionDetailRequest
{
    private static final long serialVersionUID = 1L;

    public IPCDetailRequest()
    {
        super((byte) 2);
    }
}
