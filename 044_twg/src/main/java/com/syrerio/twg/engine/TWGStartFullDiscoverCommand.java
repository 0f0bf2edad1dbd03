package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;

import java.util.Enumeration;

/**
 * Asks the server to start a discovery pass in every managed-object factory. The reply comes
 * once each factory has started its pass.
 */
public class TWGStartFullDiscoverCommand extends Command
{
	static final long CMD_CODE = 0xf008L;

	public TWGStartFullDiscoverCommand()
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
	}

	static void Process(Command cmd)
	{
		for( Enumeration e = TWGObject.AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements(); )
			((TWGManagedObjectFactory)e.nextElement()).StartDiscoveryPass();
	}
}
