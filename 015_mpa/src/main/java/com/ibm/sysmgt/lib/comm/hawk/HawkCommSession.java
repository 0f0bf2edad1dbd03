package com.ibm.sysmgt.lib.comm.hawk;

import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.exception.CommFailedException;
import com.ibm.sysmgt.lib.exception.SPCmdException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.hawk.common.HawkCmd;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A session with a Hawk service processor (family 2) over a HawkCmdBase.
 */
public class HawkCommSession implements CommSession
{
    protected HawkCmdBase base;
    protected int spType;

    /**
     * Reads the service processor's type.
     */
    public HawkCommSession(HawkCmdBase _base) throws SPException
    {
        base = _base;
        spType = Integer.parseInt(sendRequest(OP_READ, "sp.type", 0, null).trim());
    }

    /**
     * The Hawk service processor types by the box ID of the system they sit in (as an RS-485
     * device table reports it): box 1 a standalone server (type 1), box 2 a blade (type 2); 0 for
     * any other box.
     */
    public static int getSPTypeHawkForBoxID(byte boxID)
    {
        switch (boxID)
        {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    public int getConnectedSPType()
    {
        return spType;
    }

    public byte[] getUUID() throws SPException
    {
        return parseUUID(sendRequest(OP_READ, "sp.uuid", 0, null));
    }

    public boolean hasCapability(short capability) throws SPException
    {
        return Arrays.asList(sendRequest(OP_READ, "sp.caps", 0, null).split(",")).contains(Short.toString(capability));
    }

    public String sendRequest(byte op, String item, int index, String data) throws SPException
    {
        byte[] bytes = (data == null) ? null : data.getBytes(StandardCharsets.UTF_8);
        byte[] reply = base.sendCommand(new HawkCmd(op, item, index, bytes));
        if (reply == null || reply.length < 7)
            throw new CommFailedException("short reply from the Hawk for " + item);
        SPCmdException x = SPCmdException.forStatus(HawkCmd.getReplyStatus(reply), item);
        if (x != null)
            throw x;
        return new String(HawkCmd.getReplyData(reply), StandardCharsets.UTF_8);
    }

    /**
     * @return    the 16 bytes of a UUID written as 32 hex digits
     */
    public static byte[] parseUUID(String hex)
    {
        return new com.ibm.util.UUID(hex.trim()).toArray();
    }
}
