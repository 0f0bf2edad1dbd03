package com.ibm.sysmgt.lib.comm.hawk;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.protocol.hawk.common.HawkCmd;

/**
 * A CommProvider that carries Hawk commands (family 2). A reply is a Hawk reply frame (see
 * HawkCmd).
 */
public interface HawkCmdBase extends CommProvider
{
    /**
     * @return    the reply frame
     */
    public byte[] sendCommand(HawkCmd cmd) throws SPCommException;

    /**
     * Sends the commands in order.
     *
     * @param exc    receives the exception of each command that failed, in its slot
     *
     * @return       the reply frames, one per command (null where it failed)
     */
    public byte[][] sendCommand(HawkCmd[] cmd, SPCommException[] exc);

    /**
     * @return    the largest frame this provider takes
     */
    public int bufferSize();
}
