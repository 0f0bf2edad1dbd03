package com.syrerio.twg.libs;

/**
 * A node that lives on an IPC server and is reached through the link of a
 * ServiceNodeRemoteImplFactory.
 */
public class ServiceNodeRemoteImpl extends ServiceNodeImpl
{
	public ServiceNodeRemoteImpl(String name,ServiceNodeRemoteImplFactory factory)
	{	super(name,factory); }

	/**
	 * Deletes the node on the server.
	 */
	public boolean Close() throws ServiceNodeException
	{	return(((ServiceNodeRemoteImplFactory)factory).CloseServiceNode(name)); }

	public boolean SendBuffer(byte buf[],int start,int length) throws ServiceNodeException
	{	return(((ServiceNodeRemoteImplFactory)factory).SendBuffer(buf,start,length)); }
}
