package com.ibm.sysmgt.app.mpa.server.comm;

import com.ibm.sysmgt.app.mpa.common.MPAIPCConstants;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.MgmtHWStatusFormatter;
import com.ibm.sysmgt.lib.comm.SPCommClient;
import com.ibm.sysmgt.lib.comm.dotcommand.DCMgmtHWStatusFormatter;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommFailedException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.exception.SPCmdException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * Base class for all ServerToAgent Command containers.
 * Extending classes handle IPC issues
 * for a particular hardware type.
 *
 * ServerToAgentCmdBase, and, in particular, the abstract methods
 * defined here lets us treat all hardware types in
 * exactly the same way.
 */
public abstract class ServerToAgentCmdBase implements CommProvider {

    /**
     * wait this many milliseconds for an IPC response
     */
    public static final int  DEFAULT_CMD_TIMEOUT = 35000;


    /**
     * Marks that no target index applies. buildIPCCmd(long, byte) throws
     * DestinationInvalidException for it, so a holder of this value must use the unindexed
     * overload.
     */
    protected static byte NO_INDEX = -1;

    /**
     * the TwgService node we use
     * to communicate with the management subagent.
     */
    protected ServiceNode sn = null;

    /**
     * used to talk to the subagent
     */
    protected String       ipcAddr    = null;



    /**
     * get the management hardware status of the managed node
     * using the AdvancedSystemManagementBase provider.
     * This provider will be the MPA subagent unless we are talking to
     * a legacy managed node.
     *
     * @param _sn        the IPC provider
     * @param ipcPath    the IPC provider path on the managed node
     *
     * @return           byte buffer containing the management
     *                   hardware status.  If the array is null, there is no
     *                   management hardware on the remote managed node.
     *
     * @exception CommFailedException    for an IPC communication error
     */
    public final static byte[] getSysMgtHardwareStatus(ServiceNode _sn, String ipcPath)
        throws SPCommException
    {
        ASMLog.info.println("SRV -- ServerToAgentCmdBase.getSysMgtHardwareStatus() for " + ipcPath);


        // first find out if we are talking to a legacy Dot or not

        Command ipcCmd = new Command(303L);
        // ipcPath now carries the provider suffix. The legacy retry below reuses it as is, so the
        // suffix must not be added a second time there.
        ipcPath += "::" + "AdvancedSystemManagementBase";
        ipcCmd.SetDestinationAddress(ipcPath);

        // setting this to 60 sec in this case

        ipcCmd.SetTimeOut(60000);
        // Stays null when the subagent reports no management hardware; callers read null as "none
        // present".
        byte[] result = null;

        try {

            // Code 303 is the first probe. A CmdUnsupportedException here is the signal of a
            // legacy agent and leads to the 301 fallback. Connection failures are not caught in
            // this method and reach the caller.
            sendIPCCmd(_sn, ipcCmd);
            result = ipcCmd.OutputParm(0);

            if (result == null)
            {
                ASMLog.error.println("ServerToAgentCmdBase."+
                    "getSysMgtHardwareStatus(): got invalid response from "+
                    "MPA subagent");
                    return null;
            }
            else if (result[0] == 0)
                return null;

            // Only a reply that reports hardware is converted to the new format.
            result = MgmtHWStatusFormatter.convertToNewFormat(result);
        }
        catch(CmdUnsupportedException cue)
        {
            ASMLog.info.println("SRV -- ServerToAgentCmdBase."+
                "getSysMgtHardwareType() found legacy agent");

            byte legacyStatus = 0;
            ipcCmd = new Command(301L);
            ipcCmd.SetDestinationAddress(ipcPath);
            ipcCmd.SetTimeOut(60000);
            try
            {
            // In the legacy path, a non-good return code from 301 is reported as hardware absent
            // rather than as an error. Connection failures still propagate.
            sendIPCCmd(_sn, ipcCmd);
            }
            catch (SPCmdException cmdX)
            {
                // a failed open is treated as management hardware not present
                result = DCMgmtHWStatusFormatter.getDCMgmtHWStatus(
                    (byte) 0,
                    new byte[] { 0 });
                return result;
            }

            // if this succeeded, it's a dot code system
            result = DCMgmtHWStatusFormatter.getDCMgmtHWStatus(
                (byte) 1,
                new byte[] { 1 });

        }
        catch(SPCmdException cmdX)
        {
            ASMLog.error.println("SRV -- ServerToAgentCmdBase." +
                "getSysMgtHardwareStatus() caught unexpected " + cmdX);
            cmdX.printStackTrace(ASMLog.error);
            // Any other command failure reaches the caller as CommFailedException; the original
            // exception is only logged.
            throw new CommFailedException();
        }

        return result;

    }

    /**
     * send an IPC request;
     * signal an exception for a delivery failure
     * or a non-good return code
     */
    protected static final void sendIPCCmd(ServiceNode _sn, Command ipcCmd)
        throws SPCommException, SPCmdException
    {
        ASMLog.verbose.println("SRV -- ServerToAgentCmdBase.sendIPCCmd()");

        // a failure to send is reported as a connection problem;
        // otherwise the return code of the command is mapped
        // to an exception

        Throwable e = null;
        try
        {
            // Only ServiceNodeException and InterruptedException are caught here. Both become
            // CommConnectionException.
            _sn.SendCommand(ipcCmd);
            ASMLog.verbose.println("SRV -- ServerToAgentCmdBase.sendIPCCmd(): got return code = "
                + Command.ReturnCodeToString(ipcCmd.ReturnCode()));
        }
        catch (ServiceNodeException snx)
        {
            ASMLog.error.println("SRV -- ServerToAgentCmdBase.sendIPCCmd(): ServiceNodeException");
            e = new CommConnectionException("SendCommand to agent caught " + snx);
        }
        catch (InterruptedException ix)
        {
            ASMLog.error.println("SRV -- ServerToAgentCmdBase.sendIPCCmd(): InterruptedException");
            e = new CommConnectionException("SendCommand to agent was interrupted");
        }

        // The return code is examined only when the send itself succeeded, so a delivery failure
        // is never hidden behind a return-code exception.
        if (e == null)
        {
            try
            {
                MPAIPCConstants.resultsToException(ipcCmd.ReturnCode());
            }
            catch (SPCommException x)
            {
                e = x;  // an exception from the managed node occurred
            }
        }

        // Delivery failures and return-code failures leave through this one throw, both tagged
        // with the same location.
        if (e != null)
        {
            ((SPCommException)e).setLocation(1);
            throw (SPCommException)e;
        }
    }



    /**
     * create either a Dot or Hawk object using the specified
     * managed node.
     *
     * @param _sn         provider ServiceNode reference
     * @param _ipcPath    the IPC provider path on the managed node
     * @param _uuid       target's uuid address
     * @param hwType      1 for Dot, 2 for Hawk
     *
     * @return        correct type of ManagedNode based on the
     *                specified hardware, or null for an unknown type
     *
     * @exception CommConnectionException    no contact
     */
    public static ServerToAgentCmdBase createForHardware(
        ServiceNode _sn,
        String _ipcPath,
        byte[] _uuid,
        byte hwType)
            throws SPCommException
    {
        // The type values match getManagementHardwareFamily of the created classes: 1 for Dot and
        // 2 for Hawk. Only the Dot container uses the UUID. For any other value the result is
        // null, and callers must check for it.
        switch(hwType)
        {
            case 1:
                return new ServerToAgentDotCmdBase(_sn, _ipcPath, _uuid);

            case 2:
                return new ServerToAgentHawkCmdBase(_sn, _ipcPath);

            default:
                return null;
        }
    }


    /**
     * create  Command provider object used with ServiceNode.
     *
     * @param _sn                    ServiceNode for communication
     * @param _ipcPath               provider path on the remote node
     *
     */
    public ServerToAgentCmdBase(ServiceNode _sn, String _ipcPath)
        throws SPCommException
    {
        // construct the ipc provider address
        sn = _sn;
        // Every instance command goes to this address. The static getSysMgtHardwareStatus builds
        // the same address on its own.
        ipcAddr = _ipcPath + "::" + "AdvancedSystemManagementBase";
    }


    /**
     * build a command container to send to the subagent
     *
     * @return a shiny new Command object with the SDA
     * and default timeout value properly set
     */
    protected Command buildIPCCmd(long ipcCode)
    {
        Command ipcCmd = new Command(ipcCode);
        ipcCmd.SetDestinationAddress(ipcAddr);
        // Instance commands wait 35 seconds. The static status queries set 60 seconds themselves.
        ipcCmd.SetTimeOut(DEFAULT_CMD_TIMEOUT);
        return ipcCmd;
    }



    /**
     * build a command container to send to the subagent.  Set
     * a target index in the first input parameter.
     *
     * @return a shiny new Command object with the SDA
     * and default timeout value properly set
     *
     * @exception DestinationInvalidException    no target index
     */
    protected Command buildIPCCmd(long ipcCode, byte targetIndex)
        throws SPCommException
    {
        Command ipcCmd = new Command(ipcCode);
        if (targetIndex == NO_INDEX)
            throw new DestinationInvalidException();

        byte[] targetIndexBuf = new byte[1];
        targetIndexBuf[0] = targetIndex;
        // The index is always the first input parameter, so callers must add their own parameters
        // after this call.
        ipcCmd.AddInputParm(targetIndexBuf);
        ipcCmd.SetTimeOut(DEFAULT_CMD_TIMEOUT);
        ipcCmd.SetDestinationAddress(ipcAddr);
        return ipcCmd;
    }



    // from CommProvider
    // -----------------

    /**
     * get hardware family of the target
     *
     * @return                management hardware family code
     */
    public abstract byte getManagementHardwareFamily();


    /**
     * add an SPCommClient to the list
     * that receives async events
     *
     * @return    true for success
     */
    public abstract boolean addClient(SPCommClient client);


    /**
     * remove an SPCommClient from the list
     * that receives async events
     *
     * @return    true for success
     */
    public abstract boolean removeClient(SPCommClient client);


    /**
     * @return a proposed connection stack--i.e., a set of TransportProtocol
     * identifers which are in order from most preferred to least preferred
     */
    public int[] getConnectionStack()
    {
        // The order matters: index 0 is the most preferred transport protocol.
        int[] stack = new int[2];
        stack[0] = 512;
        stack[1] = 16777216;
        return stack;
    }
}
