package com.syrerio.twg.libs;

import java.rmi.RemoteException;

/**
 * A node of this system, made by ServiceNodeLocalImplFactory. Packets go to the factory's table of
 * nodes in this VM or, when RMI is enabled, to a node that another VM of this system has bound in
 * the RMI registry; this node binds itself there too (ServiceNodeRemoteEnqueueImpl).
 */
public class ServiceNodeLocalImpl extends ServiceNodeImpl
{
	private static int
		last_number = 0;

	private ServiceNodeRemoteEnqueueImpl
		remote_enqueue;
	private boolean
		closed;

	/**
	 * @param name	node name, or null for one unique on this system
	 */
	public ServiceNodeLocalImpl(String name,ServiceNodeLocalImplFactory factory) throws ServiceNodeException
	{
		super(name != null ? name : NewName(),factory);
		if( factory.isExternalVMAccessible() && factory.getRmiPrefix() != null )
		{
			try
			{
				remote_enqueue = new ServiceNodeRemoteEnqueueImpl(this,factory.getRmiPrefix() + this.name);
			}
			catch( RemoteException e )
			{
				throw new ServiceNodeException("RMI registration of " + this.name + " failed: " + e);
			}
		}
	}

	private static synchronized String NewName()
	{	return("ServiceNode" + ProcessHandle.current().pid() + "_" + (++last_number)); }

	/**
	 * Binds the node again in the registry, which no longer holds it (see
	 * ServiceNodeLocalImplFactory's watch of the registry).
	 */
	synchronized void Rebind()
	{
		if( remote_enqueue != null )
		{
			try
			{
				remote_enqueue.Bind();
			}
			catch( RemoteException e )
			{ }
		}
	}

	public synchronized boolean Close() throws ServiceNodeException
	{
		closed = true;
		if( remote_enqueue != null )
		{
			remote_enqueue.Close();
			remote_enqueue = null;
		}
		return(((ServiceNodeLocalImplFactory)factory).CloseServiceNode(name));
	}

	/**
	 * @exception ServiceNodeException	no node of the destination's name is reachable
	 */
	public boolean SendBuffer(byte buf[],int start,int length) throws ServiceNodeClosedException,ServiceNodeException
	{
		if( closed ) throw new ServiceNodeClosedException();
		CmdPacket pkt = new CmdPacket(buf,start);
		String dest = pkt.ReadASCIIZ(pkt.DestAddrOff());
		if( !((ServiceNodeLocalImplFactory)factory).SendBuffer(dest,buf,start,length) )
			throw new ServiceNodeException("Service node " + dest + " not found");
		return(true);
	}
}
