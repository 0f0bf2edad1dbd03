package com.ibm.sysmgt.app.mpa.server.comm;

import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.SPCommClient;
import com.ibm.sysmgt.lib.comm.dotcommand.SPBase;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommFailedException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.exception.SPCmdException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;

/**
 * @overview <br>Container to talk to Dot devices.  In this case, we
 * send out the standard Dot binary blobs, but we do it through the
 * MPA sub-agent.</br>
 *
 */
public class ServerToAgentDotCmdBase extends ServerToAgentCmdBase implements SPCmdBase
{
    /**
     * number of internal MPA "paths" available
     * for the contents of this node
     */
    protected byte    numSPs       = 0;

    /**
     * Stays NO_INDEX when lookupSPindex finds a single SP. Commands then use the unindexed code
     * 201, so the NO_INDEX check in buildIPCCmd is never reached.
     */
    protected byte  spIndex    = NO_INDEX;


    /**
     * construct the base Dot container
     *
     * @param _sn        the IPC node
     * @param _ipcPath    the IPC provider path on the managed node
     * @param _uuid        target's UUID to lookup the SP index
     *
     * @exception CommConnectionException    can't talk to the subagent,
     *                                       or the SPs behind it
     * @exception DestinationInvalidException    unknown target UUID
     * @exception CommFailedException    for an IPC communication error
     */
    public ServerToAgentDotCmdBase(ServiceNode _sn, String _ipcPath, byte[] _uuid)
        throws SPCommException
    {
        super(_sn, _ipcPath);
        ASMLog.info.println("SRV -- ServerToAgentDotCmdBase: uuid version");

        // get the number of Dot target boards behind this System X
        numSPs = openSPConnections();
        // No SPs is a hard failure, and the UUID lookup is never attempted.
        if (numSPs == 0)
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase: can't talk to any SPs at IPC address " + super.ipcAddr);
            throw new CommConnectionException("can't talk to any SPs at IPC address " + super.ipcAddr);
        }

        // Lookup the target's UUID to get the SP index into this System X.
        spIndex = lookupSPindex(_uuid);
    }



    /**
     * construct the SM container for some a
     * particular SP/node
     *
     * @param _sn        the IPC node
     * @param _ipcPath    the IPC provider path on the managed node
     * @param _spIndex    the path number; 0 if numSPs == 1
     *
     * @exception CommConnectionException    can't talk to the subagent,
     *                                       or the SPs behind it
     * @exception DestinationInvalidException    invalid path index
     * @exception CommFailedException    for an IPC communication error
     */
    public ServerToAgentDotCmdBase(ServiceNode _sn, String _ipcPath, byte _spIndex)
        throws SPCommException
    {
        super(_sn, _ipcPath);
        ASMLog.info.println("SRV -- ServerToAgentDotCmdBase: index version");

        // get the number of Dot target boards behind this System X
        numSPs = openSPConnections();
        // Valid indexes run from 0 to numSPs-1. With one SP, only 0 passes.
        if (_spIndex < numSPs)
            spIndex = _spIndex;
        else
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase: invalid destination");
            throw new DestinationInvalidException();
        }
    }




    /**
     * @return    how many MPA sub-agent paths are available?
     *
     * @exception CommFailedException    for an IPC communication error
     */
    protected byte openSPConnections()
        throws SPCommException
    {
        ASMLog.info.println("SRV -- ServerToAgentDotCmdBase.openSPConnections()");

        // one-byte input parameter
        byte maxPacketsBuf[] = { 2 };

        // send a command to the sub-agent
        // to get the number of SPs behind this node
        Command ipcCmd = buildIPCCmd(301L);
        ipcCmd.AddInputParm(maxPacketsBuf);
        byte[] result = null;

        // A non-good return code is only logged. It leaves result null, and the count then falls
        // back to 1 SP. Connection failures propagate to the constructor.
        try
        {
            sendIPCCmd(super.sn, ipcCmd);
            result = ipcCmd.OutputParm(0);
        }
        catch(SPCmdException cmdE)
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase.openSPConnections() caught unexpected " + cmdE);
        }

        // no count returned: assume a single SP
        if (result == null)
            return 1;
        else
            return result[0];
    }


    /**
     * Ask the sub-agent on the source node
     * to look up the destination index for the UUID address.
     *
     * @return            UUID lookup result
     *
     * @exception CommFailedException    for an IPC communication error
     * @exception CommConnectionException    target's UUID lookup failed
     * @exception DestinationInvalidException    no index returned
     */
    protected byte lookupSPindex(byte[] _uuid)
        throws SPCommException
    {
        // if only one system is connected, no index is needed
        if (numSPs == 1)
            return NO_INDEX;

        // If the user didn't provide a UUID, we can't look one up on the target
        // System X, so use the first index.
        if (_uuid == null)
            return 0;

        byte spIndexBuf[] = null;

        // send a command to the sub-agent
        // to get the SP index for this UUID
        try
        {
            // A non-good return code is logged and leaves spIndexBuf null, which ends in
            // DestinationInvalidException. Any other SPCommException is replaced by
            // CommConnectionException.
            Command ipcCmd = buildIPCCmd(302L);
            ipcCmd.AddInputParm(_uuid);
            sendIPCCmd(super.sn, ipcCmd);
            spIndexBuf = ipcCmd.OutputParm(0);
        }
        catch(SPCmdException cmdE)
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase.lookupSPindex() caught unexpected " + cmdE);
        }
        catch(SPCommException spce)
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase.lookupSPindex(): target's UUID lookup failed");
            throw new CommConnectionException("target's UUID lookup failed");
        }

        if (spIndexBuf == null)
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase: invalid destination");
            throw new DestinationInvalidException();
        }

        // Only the first byte of the reply is used as the index.
        return spIndexBuf[0];
    }






    /**
     * @param cmd         integer commands, etc.
     *
     * @return            return command buffer
     *
     * @exception CommFailedException    for an IPC communication error
     * @exception CommConnectionException    connection problems
     */
    public byte[] sendCommand(byte[] cmd)
        throws SPCommException
    {
        byte[] result = null;
        Command ipcCmd = null;

        // with more than one SP behind the agent, the command
        // carries the SP index

        if (numSPs > 1)
        {
            // With several SPs, code 202 carries the SP index first and then the command bytes.
            // With one SP, code 201 carries the command alone.
            ipcCmd = buildIPCCmd(202L, spIndex);
            ipcCmd.AddInputParm(cmd);
        }
        else
        {
            ipcCmd= buildIPCCmd(201L);
            ipcCmd.AddInputParm(cmd);
        }

        try
        {
            sendIPCCmd(super.sn, ipcCmd);
            result = ipcCmd.OutputParm(0);
        }
        catch(SPCmdException cmdE)
        {
            ASMLog.error.println("SRV -- ServerToAgentDotCmdBase.sendCommand()" +
                " caught unexpected " + cmdE);
            throw new CommFailedException(cmdE.toString());
        }

        // Byte 5 of the reply holds the SP status. It is mapped to an exception only after the IPC
        // exchange succeeded, and the reply is returned only if no exception results.
        SPBase.resultsToException(result[5]);
        return result;
    }



    /**
     * send the commands in an array to the SP;
     * the responses are loaded into identical array-slots in the input
     * buffer
     *
     * @param cmd         integer commands, etc. in and result out
     *
     * @param exc         exception out if the command failed
     */
    public void sendCommand(byte[][] cmd, SPCommException[] exc)
    {
        // All commands travel in one IPC command and come back in the same order. Each cmd[i] is
        // replaced by its reply. exc must be at least as long as cmd.
        int i = 0;
        Command ipcCmd = null;

        // with more than one SP behind the agent, the command
        // carries the SP index

        try
        {
            if (numSPs > 1)
            {
                ipcCmd = buildIPCCmd(202L, spIndex);
                ipcCmd.AddInputParm(cmd[0]);
            }
            else
            {
                    ipcCmd = buildIPCCmd(201L);
                    ipcCmd.AddInputParm(cmd[0]);
            }
        }
        catch(SPCommException commE)
        {
            // catch setup commE
            for (i=0; i<cmd.length; i++)
                exc[i] = commE;
            // A setup failure marks every slot and returns before sending, so cmd keeps the
            // original commands.
            return;
        }

        // Starts at 1 because cmd[0] was already added during setup.
        for (i=1; i<cmd.length; i++)
            ipcCmd.AddInputParm(cmd[i]);

        try
        {
            try
            {
                sendIPCCmd(super.sn, ipcCmd);
            }
            catch(SPCmdException cmdE)
            {
                ASMLog.error.println("SRV -- ServerToAgentDotCmdBase." +
                "sendCommand() caught unexpected " + cmdE);
                throw new CommFailedException(cmdE.toString());
            }

        }
        catch(SPCommException commE)
        {
            // A transport or return-code failure marks every slot, and cmd is left unchanged.
            for (i=0; i<cmd.length; i++)
                exc[i] = commE;
            return;
        }

        // peel off the responses
        for (i=0; i<cmd.length; i++)
        {
            cmd[i] = ipcCmd.OutputParm(i);
            // The reply is stored in every case, but slots whose exc entry is already set are not
            // checked for status.
            if (exc[i] == null)
            {
                try
                {
                    SPBase.resultsToException(cmd[i][5]);
                }
                catch(SPCommException commE)
                {
                    exc[i] = commE;
                }
            }
        }
    }



    // -------------------------------------------------------

    // from SPCmdBase
    public byte getManagementHardwareFamily()
        { return 1; }
    public void logon() throws SPException { }
    public void logoff() throws SPException { }



    /**
     * add all SPCommClients to the list
     * that receives async events from the Dot
     *
     * @return    true for success
     */
    public boolean addClient(SPCommClient client)
    { return true; }


    /**
     * remove an SPComm client from the list
     * that receives async events from the Dot
     *
     * @return    true for success
     */
    public boolean removeClient(SPCommClient client)
    { return true; }


    /**
     * sending directly to the RS485 bus is not supported
     *
     * @param cmd             integer commands, etc.
     *
     * @return                never returns
     *
     * @exception CommConnectionException    always
     */
    public byte[] sendRS485Command(byte[] cmd)
        throws SPCommException
    {
        throw new CommConnectionException("SRV -- ServerToAgentCmdBase " +
        "cannot send directly to RS485 bus");
    }


    /**
     * the buffer size is reported as 0
     */
    public int bufferSize()
    {
        return 0;
    }

    /**
     * set the IPC environment for the command
     * based on the connection requirements of this object;
     * set command code and additional bits
     *
     * With more than one SP, an IPC input parameter tells the agent which
     * subpath to send the command to.
     */
    public void prepIPCCmd(Command cmd)
    {
        ASMLog.verbose.println("SRV -- ServerToAgentDotCmdBase.prepIPCCmd() Entered.");

        // The index is added to whatever input parameters cmd already holds, and the code is
        // switched to 202. With one SP, the caller's command code is left as is. No timeout is set
        // here.
        if (numSPs > 1)
        {
            cmd.AddInputParm(new byte[] {spIndex});
            cmd.SetCommandCode(202L);
        }

        // The destination is always overwritten with this container's address.
        cmd.SetDestinationAddress(super.ipcAddr);
    }
}

/* end of file */
