package com.syrerio.twg.libs;

/**
 * Makes the network connections (ServiceNodeImpl) under ServiceNode objects and answers the
 * questions about the local system. ServiceNode uses the factory set through
 * ServiceNode.SetServiceNodeFactory.
 *
 * @see ServiceNodeLocalImplFactory
 * @see ServiceNodeRemoteImplFactory
 */
public abstract class ServiceNodeImplFactory
{
	/**
	 * @param name	node name, or null to have one assigned
	 */
	public abstract ServiceNodeImpl CreateServiceNode(String name)
		throws ServiceNodeClosedException,ServiceNodeException;

	/**
	 * @return true if a node of that name is reachable
	 */
	public abstract boolean ConnectionActive(String name) throws ServiceNodeException;

	public abstract void SetGlobalTimeout(int timeout) throws ServiceNodeException;

	/**
	 * @return the timeout for a command to the named node, in milliseconds
	 */
	public abstract int GetGlobalTimeout(String name,int default_timeout) throws ServiceNodeException;

	public abstract String LocalSystemName() throws ServiceNodeException;

	public abstract void SetLocalSystemName(String name) throws ServiceNodeException;

	public abstract byte[] LocalMACAddress() throws ServiceNodeException;

	public abstract byte[] LocalUniqueID() throws ServiceNodeException;

	public abstract void RegisterAsServiceBase() throws ServiceNodeException;

	public abstract int GetFeatureFlags() throws ServiceNodeException;

	public abstract void SetFeatureFlags(int flags) throws ServiceNodeException;

	/**
	 * Told by a closing node implementation; forgets the node.
	 */
	abstract boolean CloseServiceNode(String name) throws ServiceNodeException;
}
