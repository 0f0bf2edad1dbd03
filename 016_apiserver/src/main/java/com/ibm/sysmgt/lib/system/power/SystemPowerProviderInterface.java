package com.ibm.sysmgt.lib.system.power;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * Power control of the system a service processor manages. Each method returns true when the
 * service processor carried out the action.
 */
public interface SystemPowerProviderInterface
{
    public boolean wSPPowerOnNow() throws SPException;

    /**
     * Turns the power off at once, without shutting the operating system down.
     */
    public boolean wSPPowerOffNow() throws SPException;

    /**
     * Shuts the operating system down, then turns the power off.
     */
    public boolean wSPPowerOffWithShutdown() throws SPException;
}
