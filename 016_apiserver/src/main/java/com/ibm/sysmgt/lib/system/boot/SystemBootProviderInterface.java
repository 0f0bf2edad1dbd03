package com.ibm.sysmgt.lib.system.boot;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * Restart of the system a service processor manages.
 */
public interface SystemBootProviderInterface
{
    /**
     * Shuts the operating system down and restarts the system.
     *
     * @return    true when the service processor carried it out
     */
    public boolean wSPRebootWithShutdown() throws SPException;
}
