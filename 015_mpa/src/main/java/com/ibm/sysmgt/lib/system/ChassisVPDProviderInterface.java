package com.ibm.sysmgt.lib.system;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The vital product data of the system (or chassis) a service processor manages.
 */
public interface ChassisVPDProviderInterface
{
    /**
     * @return    machine type and model, e.g. "8677A1X"
     */
    public String machineModel() throws SPException;

    public String serialNumber() throws SPException;
}
