package com.ibm.sysmgt.lib.bladecenter;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The slots of a chassis and which of them hold a module. The installed arrays are indexed by
 * slot number minus 1.
 */
public interface TopologyProviderInterface
{
    public int getManagementModuleSupportedCount() throws SPException;

    public boolean[] getManagementModuleInstalled() throws SPException;

    /**
     * @return    the slot (1-based) of the management module in charge
     */
    public int getActiveManagementModule() throws SPException;

    public int getProcessorModuleSupportedCount() throws SPException;

    public boolean[] getProcessorModuleInstalled() throws SPException;

    public int getSwitchModuleSupportedCount() throws SPException;

    public boolean[] getSwitchModuleInstalled() throws SPException;

    public int getPowerModuleSupportedCount() throws SPException;

    public boolean[] getPowerModuleInstalled() throws SPException;

    public int getBlowerModuleSupportedCount() throws SPException;

    public boolean[] getBlowerModuleInstalled() throws SPException;
}
