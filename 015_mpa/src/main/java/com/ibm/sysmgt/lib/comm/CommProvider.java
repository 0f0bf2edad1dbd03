package com.ibm.sysmgt.lib.comm;

/**
 * A path to one service processor or management device. Which commands it carries depends on
 * its hardware family: 1 dot command (SPCmdBase), 2 Hawk (HawkCmdBase), 4 expansion device on a
 * local RS-485 bus (ExpansionDeviceBase, also an SPCmdBase).
 */
public interface CommProvider
{
    /**
     * @return    management hardware family code: 1 dot command, 2 Hawk, 4 expansion device
     */
    public byte getManagementHardwareFamily();

    /**
     * add an SPCommClient to the list that receives async events
     *
     * @return    true for success
     */
    public boolean addClient(SPCommClient client);

    /**
     * remove an SPCommClient from the list that receives async events
     *
     * @return    true for success
     */
    public boolean removeClient(SPCommClient client);
}
