package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;

import java.io.NotSerializableException;

/**
 * A named command to the server's service node: command code TWGSERVER_EXT_CMD, the name as
 * input parameter 0, and the data that the named handler reads from input parameter 1 on.
 *
 * @see TWGServerServiceNode#RegisterServerCommandHandler
 */
public class TWGServerCommand extends Command
{
	public TWGServerCommand(String name)
	{
		super(ServerServiceNodeConstants.TWGSERVER_EXT_CMD);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
		try
		{
			AddObjectAsInputParm(name);
		}
		catch( NotSerializableException e )
		{	// a String always serializes
		}
	}
}
