package com.ibm.sysmgt.nfcm.libs;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

/**
 * Connects a tool or client to the server: after setFactory, every new ServiceNode of this
 * program is a node of the server, reached over TWGTCPIPLink.
 */
public class NFServiceNodeFactory
{
	private static final String
		LINK_CLASS = "com.syrerio.twg.libs.TWGTCPIPLink";

	/**
	 * Logs on to the server; the port is the setting twg.server.port, 2033 unless set, as the
	 * server's own.
	 * @param args	the server's name or address, a user ID and its password; further arguments
	 *				are the caller's own
	 */
	public static void setFactory(String args[]) throws Exception
	{
		if( args.length < 3 )
			throw new IllegalArgumentException("expected: system userid password");
		String port = Integer.getInteger("twg.server.port",2033).toString();
		ServiceNode.SetServiceNodeFactory(new ServiceNodeRemoteImplFactory(LINK_CLASS,port,args[0],args[1],args[2]));
	}

	/**
	 * @param sn	the node that would send to the named one
	 * @param name	a node's address
	 * @return whether the named node can be reached; false when that cannot be told
	 */
	public static boolean isConnectionActive(ServiceNode sn,String name)
	{
		try
		{
			return(ServiceNode.ConnectionActive(name));
		}
		catch( ServiceNodeException e )
		{
			return(false);
		}
	}
}
