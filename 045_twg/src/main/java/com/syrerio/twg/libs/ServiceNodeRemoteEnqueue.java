package com.syrerio.twg.libs;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.ServerNotActiveException;

/**
 * Remote interface of a local service node, bound in the RMI registry so that nodes in other VMs
 * of this system can hand it buffers (see ServiceNodeRemoteEnqueueImpl).
 */
public interface ServiceNodeRemoteEnqueue extends Remote
{
	/**
	 * @param lkey	the caller's local IPC key, which must equal the receiver's
	 */
	public void remoteEnqueue(byte[] rgBuf,int nOffset,int cBufLen,byte[] lkey)
		throws ServiceNodeClosedException,RemoteException,ServerNotActiveException;
}
