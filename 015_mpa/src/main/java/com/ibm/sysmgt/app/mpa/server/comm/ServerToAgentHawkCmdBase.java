package com.ibm.sysmgt.app.mpa.server.comm;

import com.ibm.sysmgt.lib.comm.SPCommClient;
import com.ibm.sysmgt.lib.comm.hawk.HawkCmdBase;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommFailedException;
import com.ibm.sysmgt.lib.exception.SPCmdException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.protocol.hawk.common.HawkCmd;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;

import java.io.NotSerializableException;

/**
 * @overview <br>Container to talk to Hawks.  Sends out the
 * standard Hawk objects through the
 * IPC connection.</br>
 *
 */
public class ServerToAgentHawkCmdBase extends ServerToAgentCmdBase implements HawkCmdBase
{
    /**
     * number of Hawks connected to the sub-agent
     * for the contents of this node
     */
    protected byte    numHawks      = 0;


    /**
     * used to hide Hawk index
     */
    protected byte  hawkIndex    = NO_INDEX;


    /**
     * construct the base Hawk container
     *
     * @param _sn        the IPC node
     * @param _ipcPath    the IPC provider path on the managed node
     *
     * @exception CommConnectionException    can't talk to the subagent,
     *                                       or the Hawks behind it
     * @exception CommFailedException    for an IPC communication error
     */
    public ServerToAgentHawkCmdBase(ServiceNode _sn, String _ipcPath)
        throws SPCommException
    {
        super(_sn, _ipcPath);

        ASMLog.info.println("SRV -- ServerToAgentHawkCmdBase");
        // update the number of Hawks behind this agent
        numHawks = openHawkConnections();

        // openHawkConnections returns 0 for an empty reply or a non-good return code, so either
        // case makes construction fail here.
        if (numHawks == 0)
        {
            ASMLog.error.println("SRV -- ServerToAgentHawkCmdBase: can't talk "
                + "to any Hawks at IPC address " + super.ipcAddr);
            throw new CommConnectionException("can't talk to any Hawks at IPC "
                + "address " + super.ipcAddr);
        }

        // Set to 1 whenever at least one Hawk answers, whatever the count.
        hawkIndex = 1;
    }


    /**
     * Open connections to all the Hawks we can see from the sub-agent,
     * if any.
     *
     * If the sub-agent cannot support Hawk pass-through, then
     * clearly there must be no Hawks behind the agent.
     *
     * If, however, it can, then we'll get a response of >0, meaning
     * there may be Hawks.
     *
     * @return                    how many Hawks are available.
     *
     * @exception CommFailedException        for an IPC communication error
     * @exception CommConnectionException    Hawk pass-through not supported
     */
    protected byte openHawkConnections()
        throws SPCommException
    {
        ASMLog.info.println("SRV -- ServerToAgentHawkCmdBase.openHawkConnections()");

        // Code 304 takes no input parameters. A legacy agent rejects it as unsupported.
        Command ipcCmd = buildIPCCmd(304L);

        byte[] result = null;
        try
        {
            sendIPCCmd(super.sn, ipcCmd);
            result = ipcCmd.OutputParm(0);
        }
        catch(CmdUnsupportedException cux)
        {
            ASMLog.error.println("SRV -- ServerToAgentHawkCmdBase.openHawkConnections() caught " + cux);
            // A legacy agent cannot pass Hawk commands through, so this becomes a connection
            // failure and construction fails.
            throw new CommConnectionException("Legacy agents do not support communication with Hawks");
        }
        catch(SPCmdException cmdE)
        {
            ASMLog.error.println("SRV -- ServerToAgentHawkCmdBase.openHawkConnections() caught unexpected " + cmdE);
        }

        if (result == null)
        {
        	ASMLog.warning.println("SRV -- ServerToAgentHawkCmdBase."+
                "openHawkConnections(): got invalid response from "+
                "MPA subagent");
                return 0;
        }
        // Only the first byte of the reply is taken as the Hawk count.
        return result[0];
    }





    /**
     * @param cmd        commands to send to the Hawk
     *
     * @param exc        exception out per command on failure
     *
     * @return           result array
     */
    public byte[][] sendCommand(HawkCmd[] cmd, SPCommException[] exc)
    {
        // All commands are serialized into one IPC command. Reply i is read from output parameter
        // i, so the order of cmd decides the order of result.
        Command ipcCmd = buildIPCCmd(203L);
        byte[][] result = new byte[cmd.length][];
        int i=0;

        for (i=0; i<cmd.length; i++)
        {
            try
            {
                ipcCmd.AddObjectAsInputParm(cmd[i]);
            }
            catch(NotSerializableException nsx)
            {
                ASMLog.error.println("SRV - COMM -- ServerToAgentHawkCmdBase."
                    + "sendCommand(): parameter Object is not serializable!");

                CommFailedException e = new CommFailedException(nsx.toString());
                // Slots from the failing command onward get the exception, and earlier slots keep
                // their prior value. Nothing is sent, and result holds only nulls.
                for (; i<cmd.length; i++)
                    exc[i] = e;
                return result;
            }
        }

        try
        {
            try
            {
                sendIPCCmd(super.sn, ipcCmd);

                // get the response bytes out of the output parameters
                for (i=0; i<result.length; i++)
                	result[i] = ipcCmd.OutputParm(i);
                return result;
            }
            catch(SPCmdException cmdE)
            {
                throw new CommFailedException(cmdE.toString());
            }
        }
        catch(SPCommException commE)
        {
            // Every slot is marked. Because the failure comes from the send, result is returned
            // with null entries.
            for (i=0; i<cmd.length; i++)
                exc[i] = commE;
            return result;
        }
    }


    /**
     * Send a single Hawk command through the sub-agent.
     *
     * @param cmd   the Hawk command object.
     *
     * @return  Result bytes from Hawk.
     *
     * @exception CommFailedException    for an IPC communication error
     * @exception CommConnectionException    connection problems
     */
    public byte[] sendCommand(HawkCmd cmd)
    throws SPCommException
    {
        Command ipcCmd = null;
        ipcCmd = buildIPCCmd(203L);

        try
        {
            ipcCmd.AddObjectAsInputParm(cmd);
        }
        catch(NotSerializableException nsx)
        {
            ASMLog.error.println("SRV -- ServerToAgentHawkCmdBase.sendCommand(): "
                + "parameter Object is not serializable!");
            throw new CommFailedException(nsx.toString());
        }


        try
        {
            sendIPCCmd(super.sn, ipcCmd);
            return ipcCmd.OutputParm(0);
        }
        catch(SPCmdException cmdE)
        {
            ASMLog.error.println("SRV -- ServerToAgentHawkCmdBase.sendCommand()" +
                " caught unexpected " + cmdE);
            // Non-good return codes become CommFailedException. Connection failures propagate
            // unchanged.
            throw new CommFailedException(cmdE.toString());
        }
    }


    /**
     * Interface method
     *
     * @return 2, the Hawk hardware family
     */
    public byte getManagementHardwareFamily()
    {
        // Matches hardware type 2 in createForHardware.
        return 2;
    }

    // for HawkCmdBase:
    public boolean addClient(SPCommClient client) { return true; }
    public boolean removeClient(SPCommClient client) { return true; }

    /**
     * Size of buffer to send direct to the Hawk
     */
    public int bufferSize()
    {
        return 255;
    }
}

/* end of file */
