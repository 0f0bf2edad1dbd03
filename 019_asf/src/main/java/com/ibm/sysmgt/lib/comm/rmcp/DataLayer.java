package com.ibm.sysmgt.lib.comm.rmcp;

import com.ibm.sysmgt.lib.comm.rmcp.asf.ASF2Connection;
import com.ibm.sysmgt.lib.exception.SPException;

/**
 * Opens and closes the session of a connection to a managed system's network adapter.
 */
public interface DataLayer
{
    /**
     * Opens the session and authenticates with the connection's keys.
     *
     * @exception com.ibm.sysmgt.lib.exception.CommAccessException    the keys were refused
     */
    public void openConnection(ASF2Connection connection) throws SPException;

    public void closeConnection(ASF2Connection connection) throws SPException;
}
