package com.syrerio.twg.libs;

import java.io.IOException;

/**
 * The server-side stand-in of a console's service node: a raw-mode node on the server whose
 * incoming packets go over the console's TWGIPCServerLink, and through which the packets from
 * the console are sent.
 */
public class IPCServerRawConnection extends ServiceNode
{
	private TWGIPCServerLink
		link;

	/**
	 * @param name	node name, or null to have one assigned
	 */
	public IPCServerRawConnection(String name,TWGIPCServerLink link)
		throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
	{
		super(name,true,true);
		this.link = link;
	}

	public TWGIPCServerLink GetIPCServerLink()
	{	return(link); }

	public void ReceiveData(byte buf[],int start,int length)
	{
		try
		{
			link.EnqueueDataSend(buf,start,length);
		}
		catch( IOException e )
		{ }
	}
}
