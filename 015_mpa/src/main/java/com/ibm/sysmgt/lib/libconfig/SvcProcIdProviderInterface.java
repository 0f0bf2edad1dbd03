package com.ibm.sysmgt.lib.libconfig;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The names a service processor goes by.
 */
public interface SvcProcIdProviderInterface
{
    /**
     * @return    the service processor's text ID (its name)
     */
    public String getTextId() throws SPException;

    public String getAssetTag() throws SPException;
}
