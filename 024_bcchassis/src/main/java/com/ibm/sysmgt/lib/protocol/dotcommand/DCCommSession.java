package com.ibm.sysmgt.lib.protocol.dotcommand;

import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.SPRecord;
import com.ibm.sysmgt.lib.comm.dotcommand.SPBase;
import com.ibm.sysmgt.lib.comm.hawk.HawkCommSession;
import com.ibm.sysmgt.lib.comm.localrs485.ExpansionDevice;
import com.ibm.sysmgt.lib.exception.SPCmdException;
import com.ibm.sysmgt.lib.exception.SPException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A session with a dot-command service processor (family 1, or an expansion device, family 4)
 * over an SPCmdBase: each request is one dot command blob (see SPBase).
 */
public class DCCommSession implements CommSession
{
    protected SPCmdBase base;
    protected int spType;

    /**
     * Reads the service processor's type.
     */
    public DCCommSession(SPCmdBase _base) throws SPException
    {
        base = _base;
        spType = Integer.parseInt(sendRequest(OP_READ, "sp.type", 0, null).trim());
    }

    /**
     * @return    the provider the session sends its commands through
     */
    public SPCmdBase getCmdBase()
    {
        return base;
    }

    /**
     * @return    the SP type: 1 to 8 for the service processor generations (6 a chassis
     *            management module), 9 for an expansion device
     */
    public int getConnectedSPType()
    {
        return spType;
    }

    public byte[] getUUID() throws SPException
    {
        return HawkCommSession.parseUUID(sendRequest(OP_READ, "sp.uuid", 0, null));
    }

    public boolean hasCapability(short capability) throws SPException
    {
        return Arrays.asList(sendRequest(OP_READ, "sp.caps", 0, null).split(",")).contains(Short.toString(capability));
    }

    public String sendRequest(byte op, String item, int index, String data) throws SPException
    {
        byte[] bytes = (data == null) ? null : data.getBytes(StandardCharsets.UTF_8);
        byte[] reply = base.sendCommand(SPBase.buildCommand(op, item, index, bytes));
        SPCmdException x = SPCmdException.forStatus(reply[1], item);
        if (x != null)
            throw x;
        return new String(SPBase.getData(reply), StandardCharsets.UTF_8);
    }

    /**
     * @return    the expansion devices on the service processor's local RS-485 ports
     */
    public ExpansionDevice[] getRXEDeviceInfo() throws SPException
    {
        SPRecord[] records = SPRecord.parseList(sendRequest(OP_READ, "rxe.devices", 0, null));
        ExpansionDevice[] devices = new ExpansionDevice[records.length];
        for (int i = 0; i < records.length; i++)
            devices[i] = new ExpansionDevice((byte) records[i].getInt("side", 0),
                                             HawkCommSession.parseUUID(records[i].get("uuid")));
        return devices;
    }
}
