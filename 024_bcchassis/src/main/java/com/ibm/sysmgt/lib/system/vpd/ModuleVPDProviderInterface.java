package com.ibm.sysmgt.lib.system.vpd;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * Vital product data of the modules of a chassis.
 */
public interface ModuleVPDProviderInterface
{
    /**
     * @return    the VPD of the chassis' midplane
     */
    public ModuleVPD getMidplaneVPD() throws SPException;
}
