package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.app.mpa.common.connect.DefaultDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.lib.comm.dotcommand.SPBase;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;

/**
 * The console's link to a target's service processor: the connection that the MPA server's comm
 * manager holds for the target (command 903 on "MPALCTSN"). Each dot command travels as one I/O
 * command to the connection's service node ("MPA-IOCmdSN-n": moid, moid index, count 1, the
 * blob), which answers the reply blob and the exception of the command, if any. The comm manager
 * logged on to the service processor; logoff gives the console's token back (913).
 */
public class ConsoleToServerDotCmdBase extends SPBase
{
    /** the node of the comm manager's connection commands */
    public static final String COMM_NODE = "MPALCTSN";

    /** the code of the I/O commands */
    public static final long IO_COMMAND = 910L;

    /** wait this many milliseconds for the server's answer */
    public static final int CMD_TIMEOUT = 35000;

    protected ConnectionResponse response;

    /**
     * @param _response    the comm manager's response, connected
     */
    public ConsoleToServerDotCmdBase(ConnectionResponse _response)
    {
        response = _response;
    }

    /**
     * Asks the comm manager for a connection to the target: with the stored login and ways to it
     * when userid is null, else with the user ID and password, over the stored ways or the
     * stored address.
     *
     * @return    the response; connected or with the reason code why not
     */
    public static ConnectionResponse connect(long moid, String userid, String password) throws SPException
    {
        ConnectionRequest request = new ConnectionRequest(moid);
        request.setUserID(userid);
        request.setPassword(password);
        request.setDetails((userid == null) ? new ConnectionDetailRequest[] { new DefaultDetailRequest() }
                           : new ConnectionDetailRequest[] { new DefaultDetailRequest(), new IPDetailRequest() });
        Command cmd = new Command(903L);
        cmd.SetDestinationAddress(COMM_NODE);
        try
        {
            cmd.AddObjectAsInputParm(request);
            send(cmd);
            return (ConnectionResponse) cmd.GetObjectFromOutputParm(0);
        }
        catch (java.io.IOException | ClassNotFoundException e)
        {
            throw new CommConnectionException("no connection response for " + moid + ": " + e);
        }
    }

    public byte getManagementHardwareFamily()
    {
        return response.getHwFamily();
    }

    /**
     * The comm manager logged on already.
     */
    public void logon()
    {
    }

    /**
     * Gives the console's token on the connection back.
     */
    public void logoff() throws SPException
    {
        Command cmd = new Command(913L);
        cmd.SetDestinationAddress(COMM_NODE);
        try
        {
            cmd.AddObjectAsInputParm(Long.valueOf(response.getMoid()));
            cmd.AddObjectAsInputParm(Long.valueOf(response.getToken()));
        }
        catch (java.io.NotSerializableException nse)
        {
            throw new CommConnectionException(nse.toString());
        }
        send(cmd);
    }

    protected byte[] transmit(byte[] blob) throws SPCommException
    {
        Command cmd = new Command(IO_COMMAND);
        cmd.SetDestinationAddress(response.getServiceNodeName());
        byte[] moid = new byte[8];
        IntelByteBuffer.WriteLong64(moid, response.getMoid(), 0);
        byte[] index = new byte[4];
        IntelByteBuffer.WriteLONG(index, response.getMoidIndex(), 0);
        cmd.AddInputParm(moid);
        cmd.AddInputParm(index);
        cmd.AddInputParm(new byte[] { 1 });
        cmd.AddInputParm(blob);
        send(cmd);
        Serializable x;
        try
        {
            x = (Serializable) cmd.GetObjectFromOutputParm(1);
        }
        catch (java.io.IOException | ClassNotFoundException e)
        {
            throw new CommConnectionException("bad answer of " + response.getServiceNodeName() + ": " + e);
        }
        if (x instanceof SPCommException)
            throw (SPCommException) x;
        return cmd.OutputParm(0);
    }

    /**
     * @exception CommConnectionException    the command did not reach the server, or it answered
     *                                       a return code other than 0
     */
    protected static void send(Command cmd) throws CommConnectionException
    {
        cmd.SetTimeOut(CMD_TIMEOUT);
        try
        {
            TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cmd);
        }
        catch (Exception e)
        {
            throw new CommConnectionException(cmd.DestinationAddress() + " not reached: " + e);
        }
        if (cmd.ReturnCode() != 0L)
        {
            ASMLog.warning.println("GUI - COMM -- " + cmd.CommandCode() + " to " + cmd.DestinationAddress() + ": rc "
                                   + cmd.ReturnCode());
            throw new CommConnectionException("command " + cmd.CommandCode() + " refused, rc " + cmd.ReturnCode());
        }
    }
}
