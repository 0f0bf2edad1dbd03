package com.ibm.sysmgt.app.mpa.server;

/**
 * A service of the MPA server that is started and stopped with it.
 */
public interface MPAService
{
    /**
     * @return    true if the service runs
     */
    public boolean startup();

    /**
     * @return    true if the service stopped cleanly
     */
    public boolean shutdown();
}
