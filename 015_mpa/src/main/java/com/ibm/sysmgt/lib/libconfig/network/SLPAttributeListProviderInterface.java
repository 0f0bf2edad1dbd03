package com.ibm.sysmgt.lib.libconfig.network;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The attributes a management module announces with its SLP service.
 */
public interface SLPAttributeListProviderInterface
{
    /**
     * @return    the attribute list as SLP writes it: "(tag=value),(tag=value)"
     */
    public String getSLPAttributeListString() throws SPException;
}
