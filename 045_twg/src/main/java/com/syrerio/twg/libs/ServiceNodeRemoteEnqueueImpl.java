package com.syrerio.twg.libs;

import java.io.ObjectInputFilter;
import java.rmi.Naming;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;

/**
 *<p>
 * Implementation of remote local IPC - binds the Naming entry that other VMs
 *	use to retrieve the remote interface for remote enqueue</p>
 * 
 */
public class ServiceNodeRemoteEnqueueImpl extends RemoteServer implements ServiceNodeRemoteEnqueue 
{
	private ServiceNodeLocalImpl my_sn;
	private String rmi_name;
	private byte[] localkey; 
	private int localkeylen;
	
	ServiceNodeRemoteEnqueueImpl(ServiceNodeLocalImpl sn, String rminame) throws RemoteException 
	{
		my_sn = sn;
		rmi_name = rminame;
		
		// Captured once here and compared on every call.
		localkey = ((ServiceNodeLocalImplFactory)my_sn.GetFactory()).getLocalKey();
		localkeylen = localkey.length;
		// Port 0 exports on any free port; the filter lets only byte arrays be deserialized as
		// arguments.
		UnicastRemoteObject.exportObject(this, 0, ServiceNodeRemoteEnqueueImpl::filterArguments);
		Bind();
	}

	/**
	 * Binds the name in the registry. Where no registry answers, because the VM that held it has
	 * ended, this VM exports one and binds the name there.
	 */
	void Bind() throws RemoteException
	{
		try {
			// Replaces any existing binding of the same name.
			try {
				Naming.rebind(rmi_name, this);
			} catch (RemoteException e) {
				if (!ServiceNodeLocalImplFactory.exportRegistry()) throw e;
				Naming.rebind(rmi_name, this);
			}
			System.out.println("Registered service node with RMI name: " + rmi_name);
		} catch (Exception e) {
			System.out.println("Failed to register RMI object name " + rmi_name);
			throw new RemoteException("Failed to register RMI object name " + rmi_name);
		}
	}

	public void finalize() throws Throwable
	{
		Close();
	}
	
	/**
	 * A second call does nothing, because my_sn is already null; later authenticated calls get
	 * ServiceNodeClosedException. The object is unexported too, so that it keeps no process alive.
	 */
	void Close() {
		if (my_sn != null) {
			my_sn = null;
			try {
				Naming.unbind(rmi_name);
				} catch (Exception e) {
				}
			try {
				UnicastRemoteObject.unexportObject(this, true);
			} catch (NoSuchObjectException e) {
			}
				System.out.println("Deregistered RMI object name: " + rmi_name);
		}
	}
	
	private static ObjectInputFilter.Status filterArguments(ObjectInputFilter.FilterInfo info) {
		Class<?> c = info.serialClass();
		if (c == null) return ObjectInputFilter.Status.UNDECIDED;
		return (c == byte[].class) ? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED;
	}

	private final boolean checkKey(byte[] lkey) {
		// The length check comes first, so the loop never indexes past either array.
		if (lkey.length != localkeylen) return false;
		for (int i = 0; i < localkeylen; i++) {
			if (localkey[i] != lkey[i]) return false;
		}
		return true;
	}

// Authenticates the caller by its key, then enqueues the buffer on the local node
	public void remoteEnqueue(byte[] rgBuf, int nOffset, int cBufLen, byte[] lkey) throws ServiceNodeClosedException, RemoteException, ServerNotActiveException 
  {
		// The key is checked before the closed check, so a wrong key gets an authentication error
		// even on a closed node.
		if (!checkKey(lkey)) 
		{
			System.out.println("Rejecting RMI client on host \"" + RemoteServer.getClientHost() + 
				"\" failed authentication - attempted access to : " + rmi_name);
			throw new RemoteException("RMI client failed authentication");
		}
		ServiceNodeLocalImpl sn = my_sn;
		if (sn == null) throw new ServiceNodeClosedException();
		sn.EnqueueReceiveBuffer(rgBuf, nOffset, cBufLen);
	}
}
