package com.ibm.sysmgt.nfcm.nfobjectapicommon;

import com.ibm.sysmgt.nfcm.libs.NFService;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * Where a client's object APIs start: the remote objects of the server's managed objects, found
 * by address. The client reaches the server through one node of its own, opened on first use
 * with the ServiceNode factory in force (NFServiceNodeFactory.setFactory).
 */
public class NFRemoteObjects implements NFObjectAPIConst
{
	private static NFService
		service = null;

	/**
	 * @param address	an IP address of the managed object (attribute MO.IPaddrs on the server), or of
	 *			its service processor (MH_ATTR_IP_ADDRESS, a physical platform's)
	 * @return its remote object, joined to this client's node
	 * @exception NFObjectAPIException	no managed object has the address, or the server cannot be reached
	 */
	public static NFRemoteObject getRemoteObject(String address) throws NFObjectAPIException
	{
		NFObjectAPI client = new NFObjectAPI();
		client.nfs = Service();
		NFRemoteObject ro = (NFRemoteObject)NFObjectAPI.Output(NFObjectAPI.Request(client.nfs,GET_REMOTE_OBJECT_SUBCMD,new Object[] { address,client.getLocale() }));
		ro.initialize(client);
		return(ro);
	}

	private static synchronized NFService Service() throws NFObjectAPIException
	{
		try
		{
			if( service == null || !service.Create() )
			{
				service = new NFService(null,true,false);
				service.Link().setDestinationAddress(NFOBJECTAPI_SERVICE);
			}
			return(service);
		}
		catch( ServiceNodeException e )
		{
			throw new NFObjectAPIException(e);
		}
	}
}
