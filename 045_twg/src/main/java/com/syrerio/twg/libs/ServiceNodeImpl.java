package com.syrerio.twg.libs;

/**
 * The network connection of one ServiceNode, made by a ServiceNodeImplFactory. It sends the
 * node's packets and hands the packets that arrive for it to the node's queue.
 */
public abstract class ServiceNodeImpl
{
	protected String
		name;
	protected ServiceNodeImplFactory
		factory;
	/**
	 * The node this connection delivers to; null while none is attached.
	 */
	protected ServiceNode
		svcnode;

	protected ServiceNodeImpl(String name,ServiceNodeImplFactory factory)
	{
		this.name = name;
		this.factory = factory;
	}

	public String Name()
	{	return(name); }

	public ServiceNodeImplFactory GetFactory()
	{	return(factory); }

	public void SetServiceNode(ServiceNode sn)
	{	svcnode = sn; }

	public abstract boolean Close() throws ServiceNodeException;

	/**
	 * Sends a packet (see CmdPacket) to the node its destination address names.
	 */
	public abstract boolean SendBuffer(byte buf[],int start,int length)
		throws ServiceNodeClosedException,ServiceNodeException;

	/**
	 * @return false if no node is attached
	 */
	public boolean EnqueueReceiveBuffer(byte buf[],int start,int length) throws ServiceNodeClosedException
	{
		ServiceNode sn = svcnode;
		if( sn == null ) return(false);
		sn.EnqueueReceiveBuffer(buf,start,length);
		return(true);
	}

	/**
	 * Fails the attached node's command of that id with the return code given.
	 * @return false if no node is attached
	 */
	public boolean EnqueueCommandFail(long cmd_id,long rc) throws ServiceNodeClosedException
	{
		ServiceNode sn = svcnode;
		if( sn == null ) return(false);
		sn.EnqueueCommandFail(cmd_id,rc);
		return(true);
	}

	/**
	 * Tells the attached node that the network under it is gone.
	 */
	void EnqueueServiceNodeDeath()
	{
		ServiceNode sn = svcnode;
		if( sn == null ) return;
		try
		{
			sn.EnqueueServiceNodeDeath();
		}
		catch( ServiceNodeClosedException e )
		{ }
	}
}
