package com.ibm.sysmgt.lib.comm;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * A session with one service processor over a CommProvider: what the SP is, and its items read,
 * written and executed by name. The providers of SPInterfaceFactory and BladeCenterFactory work
 * through it, whatever the hardware family.
 */
public interface CommSession
{
    /** read an item */
    public static final byte OP_READ    = 1;
    /** write an item */
    public static final byte OP_WRITE   = 2;
    /** carry out an action item (power, reboot) */
    public static final byte OP_EXECUTE = 3;

    /**
     * @return    the service processor type, read when the session was made
     */
    public int getConnectedSPType();

    /**
     * @return    the 16 bytes of the system's UUID
     */
    public byte[] getUUID() throws SPException;

    /**
     * @return    true when the service processor lists the capability code
     */
    public boolean hasCapability(short capability) throws SPException;

    /**
     * Sends one request for an item.
     *
     * @param op       OP_READ, OP_WRITE or OP_EXECUTE
     * @param item     the item's name, e.g. "sp.textid"
     * @param index    entry, slot or configuration number; 0 where the item has none
     * @param data     the value written, or null
     *
     * @return         the value the service processor returned ("" when none)
     *
     * @exception SPException    SPCmdException when the service processor refused the request,
     *                           SPCommException when it was not reached
     */
    public String sendRequest(byte op, String item, int index, String data) throws SPException;
}
