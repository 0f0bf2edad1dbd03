package com.ibm.sysmgt.lib.comm;

import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;

/**
 * A CommProvider that carries dot commands: binary command blobs, answered with a blob of the
 * same layout (see comm.dotcommand.SPBase). Byte 5 of a reply holds the communication status.
 */
public interface SPCmdBase extends CommProvider
{
    public void logon() throws SPException;

    public void logoff() throws SPException;

    /**
     * @param cmd    a dot command blob
     *
     * @return       the reply blob
     *
     * @exception SPCommException    the command did not reach the service processor, or the
     *                               reply reports a communication failure
     */
    public byte[] sendCommand(byte[] cmd) throws SPCommException;

    /**
     * Sends the commands in order; each reply replaces its command in cmd, and a command that
     * failed leaves its exception in the same slot of exc.
     */
    public void sendCommand(byte[][] cmd, SPCommException[] exc);

    /**
     * Passes a frame to a device on the service processor's RS-485 bus: byte 0 is the bus
     * address of the device, the rest its frame.
     *
     * @return    the device's reply frame
     */
    public byte[] sendRS485Command(byte[] cmd) throws SPCommException;

    /**
     * @return    the largest command this provider takes, 0 when it does not say
     */
    public int bufferSize();
}
