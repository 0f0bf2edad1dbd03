package com.ibm.sysmgt.lib.comm.dotcommand;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.SPCommClient;
import com.ibm.sysmgt.lib.exception.CommAccessException;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommFailedException;
import com.ibm.sysmgt.lib.exception.CommResourceException;
import com.ibm.sysmgt.lib.exception.CommTimeoutException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.exception.SPCmdException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Base of the providers that carry dot commands, whatever the link: a TCP session
 * (DCSocketBase), the RS-485 bus of another service processor (DCRS485Base) or its local RS-485
 * port (ExpansionDeviceBase). Subclasses only transmit a blob and return the reply.
 * <br>
 * A dot command blob, request and reply alike:
 * <pre>
 *  0      operation: read 1, write 2, execute 3 (CommSession.OP_*), OP_LOGIN 4, OP_LOGOFF 5,
 *         OP_RS485 6 (data: a frame for the bus device at the index),
 *         OP_LOCAL 7 (data: a blob for the expansion device on the side at the index),
 *         OP_EVENT 8 (sent by the service processor on its own: index severity, data text)
 *  1      command status of the reply (SPCmdException.STATUS_*)
 *  2-3    index, little-endian: entry, slot, bus address or side
 *  4      length n of the item name
 *  5      communication status of the reply (COMM_*)
 *  6-9    length m of the data, little-endian
 *  10     the item name, n ASCII bytes, e.g. "sp.textid"
 *  10+n   the data, m bytes (UTF-8 text for values)
 * </pre>
 */
public abstract class SPBase implements SPCmdBase
{
    public static final byte OP_LOGIN   = 4;
    public static final byte OP_LOGOFF  = 5;
    public static final byte OP_RS485   = 6;
    public static final byte OP_LOCAL   = 7;
    public static final byte OP_EVENT   = 8;

    public static final byte COMM_OK          = 0;
    public static final byte COMM_FAILED      = 1;
    public static final byte COMM_TIMEOUT     = 2;
    public static final byte COMM_RESOURCE    = 3;
    public static final byte COMM_ACCESS      = 4;
    public static final byte COMM_DESTINATION = 5;
    public static final byte COMM_CONNECTION  = 6;

    /** length of a blob's fixed header */
    public static final int HEADER = 10;

    protected String userid = null;
    protected String password = null;
    protected boolean loggedOn = false;

    /** the clients that receive the service processor's events */
    protected Vector<SPCommClient> clients = new Vector<SPCommClient>();

    /**
     * Passes one blob to the service processor and returns its reply blob.
     */
    protected abstract byte[] transmit(byte[] cmd) throws SPCommException;

    public void setUserid(String _userid)
    {
        userid = _userid;
    }

    public void setPassword(String _password)
    {
        password = _password;
    }

    /**
     * Logs on with the user ID and password set before.
     *
     * @exception CommAccessException    the service processor refused them
     */
    public void logon() throws SPException
    {
        String credentials = ((userid == null) ? "" : userid) + "\n" + ((password == null) ? "" : password);
        byte[] reply = sendCommand(buildCommand(OP_LOGIN, "login", 0, credentials.getBytes(StandardCharsets.UTF_8)));
        SPCmdException cmdX = SPCmdException.forStatus(reply[1], "login");
        if (cmdX != null)
            throw cmdX;
        loggedOn = true;
        ASMLog.verbose.println("LIB -- SPBase.logon(): logged on as " + userid);
    }

    public void logoff() throws SPException
    {
        if (loggedOn)
        {
            loggedOn = false;
            sendCommand(buildCommand(OP_LOGOFF, "logoff", 0, null));
        }
    }

    /**
     * @return    the reply blob; its communication status was good
     */
    public byte[] sendCommand(byte[] cmd) throws SPCommException
    {
        byte[] reply = transmit(cmd);
        if (reply == null || reply.length < HEADER)
            throw new CommFailedException("short reply from the service processor");
        resultsToException(reply[5]);
        return reply;
    }

    public void sendCommand(byte[][] cmd, SPCommException[] exc)
    {
        for (int i = 0; i < cmd.length; i++)
        {
            try
            {
                cmd[i] = sendCommand(cmd[i]);
            }
            catch (SPCommException x)
            {
                exc[i] = x;
            }
        }
    }

    /**
     * @param cmd    byte 0 the bus address, then the device's frame
     *
     * @return       the device's reply frame
     */
    public byte[] sendRS485Command(byte[] cmd) throws SPCommException
    {
        byte[] frame = new byte[cmd.length - 1];
        System.arraycopy(cmd, 1, frame, 0, frame.length);
        return getData(sendCommand(buildCommand(OP_RS485, "rs485", cmd[0] & 0xff, frame)));
    }

    public int bufferSize()
    {
        return 4096;
    }

    public boolean addClient(SPCommClient client)
    {
        if (!clients.contains(client))
            clients.add(client);
        return true;
    }

    public boolean removeClient(SPCommClient client)
    {
        return clients.remove(client);
    }

    /**
     * Hands an event blob of the service processor to the clients.
     */
    protected void dispatchEvent(CommProvider source, byte[] event)
    {
        String text = new String(getData(event), StandardCharsets.UTF_8);
        SPCommClient[] list = clients.toArray(new SPCommClient[0]);
        for (int i = 0; i < list.length; i++)
            list[i].eventReceived(source, getIndex(event), text);
    }

    /**
     * Maps the communication status of a reply (its byte 5) to an exception.
     *
     * @exception SPCommException    for any status other than COMM_OK
     */
    public static void resultsToException(byte status) throws SPCommException
    {
        switch (status)
        {
            case COMM_OK:
                return;
            case COMM_TIMEOUT:
                throw new CommTimeoutException("the service processor timed out");
            case COMM_RESOURCE:
                throw new CommResourceException("the service processor is busy");
            case COMM_ACCESS:
                throw new CommAccessException("access denied by the service processor");
            case COMM_DESTINATION:
                throw new DestinationInvalidException("no such device behind the service processor");
            case COMM_CONNECTION:
                throw new CommConnectionException("the service processor lost its link");
            default:
                throw new CommFailedException("communication status " + status);
        }
    }

    /**
     * @return    a request blob
     */
    public static byte[] buildCommand(byte op, String item, int index, byte[] data)
    {
        byte[] id = item.getBytes(StandardCharsets.US_ASCII);
        int m = (data == null) ? 0 : data.length;
        byte[] cmd = new byte[HEADER + id.length + m];
        cmd[0] = op;
        cmd[2] = (byte) index;
        cmd[3] = (byte) (index >> 8);
        cmd[4] = (byte) id.length;
        cmd[6] = (byte) m;
        cmd[7] = (byte) (m >> 8);
        cmd[8] = (byte) (m >> 16);
        cmd[9] = (byte) (m >> 24);
        System.arraycopy(id, 0, cmd, HEADER, id.length);
        if (m > 0)
            System.arraycopy(data, 0, cmd, HEADER + id.length, m);
        return cmd;
    }

    public static int getIndex(byte[] blob)
    {
        return (blob[2] & 0xff) | ((blob[3] & 0xff) << 8);
    }

    /**
     * @return    the total length of the blob whose header is given, from its two lengths
     */
    public static int getLength(byte[] header)
    {
        int m = (header[6] & 0xff) | ((header[7] & 0xff) << 8) | ((header[8] & 0xff) << 16) | ((header[9] & 0xff) << 24);
        return HEADER + (header[4] & 0xff) + m;
    }

    public static byte[] getData(byte[] blob)
    {
        int off = HEADER + (blob[4] & 0xff);
        byte[] data = new byte[blob.length - off];
        System.arraycopy(blob, off, data, 0, data.length);
        return data;
    }
}
