package com.ibm.sysmgt.lib.bladecenter;

import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.system.vpd.ModuleVPD;

/**
 * Vital product data of the modules of a chassis, by slot (1-based).
 */
public interface BladeCenterVPDProviderInterface
{
    public ModuleVPD getManagementModuleVPD(int slot) throws SPException;

    public ModuleVPD getSwitchModuleVPD(int slot) throws SPException;

    /**
     * @return    one VPD per RS-485 bus member of the chassis, in the order of its device table
     */
    public ModuleVPD[] getProcessorBladeVPD() throws SPException;

    /**
     * @param type    the kind of appendage (2 expansion cards)
     *
     * @return        one byte per appendage position of the blade, 1 where one is present
     */
    public byte[] getBladeAppendageInfo(int slot, int type) throws SPException;
}
