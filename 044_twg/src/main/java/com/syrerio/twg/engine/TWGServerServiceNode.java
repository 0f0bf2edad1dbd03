package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

/**
 * The server's service node, "TWGServer". It answers the engine's commands (object enumeration,
 * attributes, filter members, discovery, user properties, content information, the notices of
 * task servers that run in processes of their own) and hands each named command
 * (TWGServerCommand) to the handler registered under its name; the server's own code sends its
 * commands through it too.
 */
public class TWGServerServiceNode extends ServiceNode implements ServerServiceNodeConstants
{
	private static TWGServerServiceNode
		server_node = null;
	private static Hashtable
		handlers = new Hashtable();

	public TWGServerServiceNode() throws ServiceNodeException
	{
		super(TWGSERVERNAME);
		server_node = this;
	}

	/**
	 * @return the server's node, or null while the server is not running
	 */
	public static TWGServerServiceNode GetServiceNode()
	{	return(server_node); }

	/**
	 * The handler replaces any other registered under the same name.
	 */
	public static void RegisterServerCommandHandler(String cmdname,TWGServerCommandHandler handler)
	{	handlers.put(cmdname,handler); }

	public static void UnregisterServerCommandHandler(String cmdname)
	{	handlers.remove(cmdname); }

	public boolean Close() throws ServiceNodeException
	{
		if( server_node == this ) server_node = null;
		return(super.Close());
	}

	/**
	 * A command that fails with an exception is answered with INVALID_PARAMETER_RC, so that a
	 * faulty handler does not end the node's thread, which would close the node.
	 */
	public boolean CommandReceived(Command cmd)
	{
		try
		{
			Dispatch(cmd);
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"TWGServerServiceNode: command " + cmd.CommandCode() + " failed",e);
			cmd.SetReturnCode(INVALID_PARAMETER_RC);
		}
		return(true);
	}

	private void Dispatch(Command cmd) throws Exception
	{
		long code = cmd.CommandCode();
		if( code == TWGSERVER_EXT_CMD )
		{
			String cmdname = (String)cmd.GetObjectFromInputParm(0);
			TWGServerCommandHandler handler = (TWGServerCommandHandler)handlers.get(cmdname);
			TWGRas.debug(2L,"TWGServerServiceNode: " + cmdname + (handler == null ? " (no handler)" : ""));
			if( handler == null )
				cmd.SetReturnCode(UNSUPPORTED_CMD);
			else
				handler.ServerCommandReceived(cmdname,cmd);
		}
		else if( code == TWGRemoteTaskManager.READY_CMD )		TWGRemoteTaskServer.Ready(cmd);
		else if( code == TWGRemoteTaskManager.ENDED_CMD )		TWGRemoteTaskServer.Ended(cmd);
		else if( code == TWGObjectEnumCommand.CMD_CODE )		TWGObjectEnumCommand.Process(cmd);
		else if( code == TWGGetAttributeCommand.CMD_CODE )		TWGGetAttributeCommand.Process(cmd);
		else if( code == TWGSetAttributeCommand.CMD_CODE )		TWGSetAttributeCommand.Process(cmd);
		else if( code == TWGGetAllAttributesCommand.CMD_CODE )	TWGGetAllAttributesCommand.Process(cmd);
		else if( code == GetAllAllowedMOIDCommand.CMD_CODE )	GetAllAllowedMOIDCommand.Process(cmd);
		else if( code == ResolveFilterMembersCommand.CMD_CODE )	ResolveFilterMembersCommand.Process(cmd);
		else if( code == TWGStartFullDiscoverCommand.CMD_CODE )	TWGStartFullDiscoverCommand.Process(cmd);
		else if( code == TWGUserPropertiesCommand.CMD_CODE )	TWGUserPropertiesCommand.Process(cmd);
		else if( code == GetContentInfoCmd.CMD_CODE )			GetContentInfoCmd.Process(cmd);
		else if( code == TWGTaskActivationCommand.CMD_CODE )	TWGTaskActivationCommand.Process(cmd);
		else
			cmd.SetReturnCode(UNSUPPORTED_CMD);
	}
}
