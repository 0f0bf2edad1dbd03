package com.ibm.sysmgt.lib.bladecenter;

import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;

/**
 * IP settings of the switch modules of a chassis, by switch slot. New settings are pending
 * until they are enabled, which applies them.
 */
public interface SMNetworkConfigurationInterface
{
    public IPConfig getCurrentIPConfiguration(int slot) throws SPException;

    public void setPendingIPConfiguration(int slot, IPConfig config) throws SPException;

    /**
     * @param method    1 static, 2 DHCP, 3 BOOTP
     */
    public void setPendingIPConfigMethod(int slot, byte method) throws SPException;

    /**
     * @param enabled    true applies the pending settings
     */
    public void setPendingIPConfigEnabled(int slot, boolean enabled) throws SPException;
}
