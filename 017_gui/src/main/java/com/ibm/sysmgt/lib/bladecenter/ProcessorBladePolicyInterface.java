package com.ibm.sysmgt.lib.bladecenter;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * Policies of the blades of a chassis, by slot.
 */
public interface ProcessorBladePolicyInterface
{
    /**
     * @return    the blade's capacity-on-demand state: 0 not capable, 1 standby, 2 enabled
     *
     * @exception com.ibm.sysmgt.lib.exception.CmdFailedException    the state cannot be read
     */
    public byte getCapacityOnDemandState(int slot) throws SPException;
}
