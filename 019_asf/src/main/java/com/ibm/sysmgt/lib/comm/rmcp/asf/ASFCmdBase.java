package com.ibm.sysmgt.lib.comm.rmcp.asf;

import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.asf.PowerRequest;

/**
 * Sends ASF requests over an open session.
 */
public interface ASFCmdBase
{
    public void sendCommand(PowerRequest request) throws SPException;
}
