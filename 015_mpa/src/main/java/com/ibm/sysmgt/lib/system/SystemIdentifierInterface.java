package com.ibm.sysmgt.lib.system;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The system's identify light.
 */
public interface SystemIdentifierInterface
{
    /**
     * @return    0 off, 1 on, 2 blinking
     */
    public int getBlueLightState() throws SPException;

    /**
     * @param state    0 off, 1 on, 2 blinking
     *
     * @return         true when the service processor took the state
     */
    public boolean setBlueLightState(int state) throws SPException;
}
