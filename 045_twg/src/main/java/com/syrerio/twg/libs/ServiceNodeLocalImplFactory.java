package com.syrerio.twg.libs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.ServerNotActiveException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * This class extends ServiceNodeImplFactory and provides local IPC, either through the
 * native bmjniipc library or, when that is unavailable, through an in-VM table and RMI.
 * 
 * @see ServiceNodeImplFactory
 */
public class ServiceNodeLocalImplFactory extends ServiceNodeImplFactory { 
/**
 * TCP port for java.rmi.registry.Registry
 */
public static final int TWG_RMI_REGISTRY_PORT = 14248;

public static final String RMI_URL_PREFIX = "rmi://";
public static final String FILENAME_LOCAL_IPC_KEY = ".." + File.separator + "data" + File.separator + "localipc.key";
public static final int LOCAL_IPC_KEY_LEN = 16;
/**
 * How often, in ms, a factory checks that the registry holds its nodes.
 */
static final int REGISTRY_CHECK_INTERVAL = 2000;

/**
 * Fixed once, by the static initializer; every public method branches on it, so one VM always uses
 * either the native path or the table-and-RMI path, never both.
 */
static private boolean useNative = false;
static {
	try {
		// A SecurityException is rethrown, so class initialization fails; only a missing library
		// falls back to the non-native path.
		useNative = TWGEnvironment.loadLibrary("bmjniipc");
	} catch(SecurityException eSecurity) {
		System.out.println("Not authorized to loadLibrary(bmjniipc)");
		throw eSecurity;
	} catch(UnsatisfiedLinkError eLinkError) {
		System.out.println("Unable to find library bmjniipc - using non-native implementation");
	}
}
		
/**
 * These statics are shared by every factory in the VM, so the registry and key are set up at most
 * once, by the first factory built while RMI is enabled.
 */
static boolean rmi_disabled = false;
static boolean rmi_initialized = false;
/**
 * Sent with every remote enqueue; the receiving node compares it with its own copy, so VMs must
 * share the same key file to reach each other.
 */
static byte[] localkey = new byte[LOCAL_IPC_KEY_LEN];

private Hashtable myNodes;
private Hashtable cachedNodes;
private ServiceNodeLocalProperties props;
private String rmi_prefix;

/**
 * Initializes the local IPC key, property store, RMI registry and caches when the
 * native library is not in use. RMI is enabled unless setExternalVMAccessible(false)
 * has been called before.
 */
public ServiceNodeLocalImplFactory() {
	myNodes = new Hashtable();
	if (!useNative) {
		if (!rmi_disabled && !rmi_initialized) {
			// Set before the work, so later factories skip setup even if the registry or key steps
			// fail.
			rmi_initialized = true;
			// Create and export the RMI registry...
			exportRegistry();
				
				// Read the localkey from a file. If not present, create one and save it for next time...
				boolean got_localkey = false;
				try {
					FileInputStream fis = new FileInputStream(FILENAME_LOCAL_IPC_KEY);
					int n = fis.read(localkey);
					fis.close();
					got_localkey = (n == LOCAL_IPC_KEY_LEN);
				}
				catch (IOException e) {;
				}
				if (!got_localkey) {
					System.out.println("Generating new local IPC key");
					// A fresh array, so bytes left from a failed read are not mixed into the new
					// key.
					localkey = new byte[LOCAL_IPC_KEY_LEN];
					(new SecureRandom()).nextBytes(localkey);
					// Overwrites the first 8 of the 16 random bytes with the current time, so only
					// bytes 8 to 15 stay random.
					IntelByteBuffer.WriteLong64(localkey, System.currentTimeMillis(), 0);
					// If saving fails, this VM keeps its generated key, but other VMs will
					// generate their own and fail authentication against it.
					try {
						FileOutputStream fos = new FileOutputStream(FILENAME_LOCAL_IPC_KEY);
						fos.write(localkey);
						fos.close();
					}
					catch (IOException e) {
						System.out.println("Error creating local IPC key file: " + e);
						;
					}
				}
		}

		cachedNodes = new Hashtable();
		props = new ServiceNodeLocalProperties();
		props.initializeDefaults();
		// rmi_prefix is only set when RMI is enabled at construction; otherwise it stays null.
		if(!rmi_disabled) {
			String localaddr = "";
			try {
				localaddr = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException e) {
				localaddr = "localhost";
			}
			
			rmi_prefix = RMI_URL_PREFIX + localaddr + ":" +
				TWG_RMI_REGISTRY_PORT + "/";
			Thread watch = new Thread(this::WatchRegistry, "ServiceNode RMI registry watch");
			watch.setDaemon(true);
			watch.start();
		}
	}
}
/**
 * Creates and exports the RMI registry in this VM.
 *
 * @return	false when it cannot be exported, as when another VM's registry answers on the port
 */
static boolean exportRegistry() {
	try {
		// Any RemoteException is swallowed; lookups and binds then go to whatever registry
		// answers on this port.
		LocateRegistry.createRegistry(TWG_RMI_REGISTRY_PORT);
		System.out.println("RMI registry exported on port " + TWG_RMI_REGISTRY_PORT);
		return true;
	} catch (RemoteException e) {
		return false;
	}
}
/**
 * The registry lives in the VM that exported it first and ends with that VM. Every
 * REGISTRY_CHECK_INTERVAL ms, each node of this factory that the registry does not hold is bound
 * again: in the registry that another VM exported meanwhile, or else in one that this VM exports.
 */
private void WatchRegistry() {
	while (true) {
		try {
			Thread.sleep(REGISTRY_CHECK_INTERVAL);
		} catch (InterruptedException e) {
			return;
		}
		List bound = Collections.EMPTY_LIST;
		try {
			// names as "//<host>:<port>/<node>"
			bound = Arrays.asList(Naming.list(rmi_prefix));
		} catch (Exception e) {
		}
		for (Enumeration e = myNodes.elements(); e.hasMoreElements(); ) {
			ServiceNodeLocalImpl sn = (ServiceNodeLocalImpl)e.nextElement();
			if (!bound.contains(rmi_prefix.substring(RMI_URL_PREFIX.length() - 2) + sn.Name()))
				sn.Rebind();
		}
	}
}
/**
 * Creates a local ServiceNode with the specified name and registers it with this factory.
 *
 * @param	szName					String containing the name of the ServiceNode
 * 
 * @exception ServiceNodeClosedException	if this ServiceNode has been closed.
 * @exception ServiceNodeException			if the ServiceNode could not be created.
 */
public ServiceNodeImpl CreateServiceNode(String szName)	throws ServiceNodeClosedException, ServiceNodeException {
	ServiceNodeLocalImpl ret = new ServiceNodeLocalImpl(szName, this);
	// Keyed by the name the node reports, which is what SendBuffer and ConnectionActive look up; a
	// duplicate name replaces the earlier entry.
	szName = ret.Name();
	myNodes.put(szName, ret);
	return (ServiceNodeImpl)ret;
}
	
boolean CloseServiceNode(String szNodeName) throws ServiceNodeException {
	// Always returns true; removing an unknown name does nothing.
	myNodes.remove(szNodeName);
	return true;
}
/**
 * Queries whether the specified ServiceNode is reachable, either in this VM or,
 * if RMI is enabled, through the RMI registry.
 *
 * @param	name					String containing the name of the ServiceNode
 * 
 * @return			true if this ServiceNode is currently reachable.
 */
public boolean ConnectionActive(String name) {
	if (useNative) {
		return nativeConnectionActive(name);
	}
	else {
		String local = LocalSystemName() + "::";
		if (name.startsWith(local))
			name = name.substring(local.length());
		ServiceNodeLocalImpl sn = (ServiceNodeLocalImpl)myNodes.get(name);
		if (sn != null) {
			return true;
		}
		else if (isExternalVMAccessible()) {
			// If not local and RMI is enabled, get the remote interface
			ServiceNodeRemoteEnqueue rne = null;
			try {
				// Any lookup failure, including an object of the wrong type, counts as not
				// reachable.
				Object result = Naming.lookup(rmi_prefix + name);
				rne = (ServiceNodeRemoteEnqueue)result;
			}
			catch (Exception e) {return false;}
			if (rne == null) {
				return false;
			}
			return true;
		}
		else // Not local, and RMI is disabled
			return false;
	}
}
public void		 SetGlobalTimeout(int nTimeoutMS) {
	if (useNative)
		nativeSetGlobalTimeout(nTimeoutMS);
	else
		props.setGlobalTimeout(nTimeoutMS);
}
public int		 GetGlobalTimeout(String szServiceName, int dwGlobalTimeoutMS) {
	if (useNative) {
		return nativeGetGlobalTimeout(szServiceName, dwGlobalTimeoutMS);
	}
	// Without the native library a timeout the command set comes back unchanged; an unset one (0)
	// gets the stored global timeout.
	return dwGlobalTimeoutMS > 0 ? dwGlobalTimeoutMS : props.getGlobalTimeout();
}
public String LocalSystemName() {
	if (useNative)
		return nativeLocalSystemName();
	else
		return (props.getSystemName());
}

	/**
	 * Takes up the system properties that a caller sets after construction: the RMI registry in
	 * which remote nodes are looked up is then on the host that java.rmi.server.hostname names.
	 */
	public void setProperties() {
		String host = System.getProperty("java.rmi.server.hostname");
		if (rmi_prefix != null && host != null)
			rmi_prefix = RMI_URL_PREFIX + host + ":" + TWG_RMI_REGISTRY_PORT + "/";
	}

	String getRmiPrefix() {return rmi_prefix;}
	byte[] getLocalKey() {return localkey;}
	/**
	 * Only the file is deleted; the key already in memory stays, and the first factory of a later
	 * VM generates a new one.
	 */
	public static void resetLocalKey() {
		if (!useNative) {
			File f = new File(FILENAME_LOCAL_IPC_KEY);
			f.delete();
		}
	}
	
	public boolean isExternalVMAccessible() { return !rmi_disabled && (useNative || rmi_prefix != null); }

	/** 
	 * Sets whether external VM access (using RMI) is enabled.
	 * 
	 * <P>This affects factories created afterwards. When enabled, the RMI registry
	 * is exported on TWG_RMI_REGISTRY_PORT (14248) and remote nodes are looked up
	 * at the address of the local host.</P>
	 * 
	 * @param enabled	true to enable RMI
	 */
	public static void setExternalVMAccessible(boolean enabled) { rmi_disabled = !enabled; }
	
	public boolean isNative() { return useNative; }

public void		SetLocalSystemName(String szName) {
	if (useNative)
		nativeSetLocalSystemName(szName);
	else
		props.setSystemName(szName);
}
public byte[]  LocalMACAddress() {
	if (useNative)
		return nativeLocalMACAddress();
	else
		return(props.getMACAddress());
}
public byte[]  LocalUniqueID() {
	if (useNative)
		return nativeLocalUniqueID();
	else
		return (props.getUniqueID());
}
	// For internal use only
	public void RegisterAsServiceBase() {
		if (useNative) nativeRegisterAsServiceBase();
	}
public int		 GetFeatureFlags() {
	if (useNative)
		return nativeGetFeatureFlags();
	else
		return(props.getFeatureFlags());
}

public void		 SetFeatureFlags(int dwFeatureFlg) {
	if (useNative)
		nativeSetFeatureFlags(dwFeatureFlg);
	else
		props.setFeatureFlags(dwFeatureFlg);
}

	/**
	 * Tries a node in this VM first, then the cached remote stub, then a fresh registry lookup.
	 */
	boolean SendBuffer(String name, byte[] buf, int offset, int len) throws ServiceNodeException, ServiceNodeClosedException {
			// A node of this system may be addressed as "<system>::<node>", as SendEvent addresses
			// the event server that SvcMgr names.
			String local = LocalSystemName() + "::";
			if (name.startsWith(local))
				name = name.substring(local.length());
			// Find the ServiceNode among the ones created in this VM
			ServiceNodeImpl sn = (ServiceNodeImpl)myNodes.get(name);
			if (sn != null) {
				sn.EnqueueReceiveBuffer(buf, offset, len);
				return true;
			}
			else if (!isExternalVMAccessible())
				return false;
			else {
				// Else, get the cached remote interface...
				ServiceNodeRemoteEnqueue rne = (ServiceNodeRemoteEnqueue)cachedNodes.get(name);
				// A failed call on a cached stub drops it and falls through to a new lookup, so a
				// stale stub costs one retry.
				if (rne != null)
					try {
						rne.remoteEnqueue(buf, offset, len, localkey);
						return true;
					}
					catch (ServiceNodeClosedException e) {
						cachedNodes.remove(name);
					}
					catch (RemoteException e) {
						cachedNodes.remove(name);
					}
					catch (ServerNotActiveException e) {
						cachedNodes.remove(name);
					}

				// If that didn't work, try to get a new remote interface
				ServiceNodeRemoteEnqueue remneq = null;
				// An unbound name returns false; other lookup failures become
				// ServiceNodeException.
				try {
					Object result = Naming.lookup(rmi_prefix + name);
					remneq = (ServiceNodeRemoteEnqueue)result;
					if (remneq == null) {
						return false;
					}
				} catch (NotBoundException e)			{return false;}
				catch(MalformedURLException e)			{throw new ServiceNodeException("RMI registry lookup error: " + e);}
				catch (RemoteException e)				{throw	new ServiceNodeException("RMI registry lookup error: " + e);}
				catch (ClassCastException e)			{throw	new ServiceNodeException("RMI registry lookup error: " + e);}
				try {
					remneq.remoteEnqueue(buf, offset, len, localkey);
					// A stub is cached only after an enqueue through it has succeeded.
					cachedNodes.put(name, remneq);
					return true;
				}
				catch (RemoteException e) {
					throw new ServiceNodeException("RMI error on ServiceNodeRemoteEnqueue.remoteEnqueue: " + e);
				}
				catch (ServerNotActiveException e) {
					throw new ServiceNodeException("RMI error on ServiceNodeRemoteEnqueue.remoteEnqueue: " + e);
				}
			}
	}
	// Native implementations, used when the bmjniipc library is loaded
	private native boolean nativeConnectionActive(String name);
	private native void nativeSetGlobalTimeout(int millis);
	private native int nativeGetGlobalTimeout(String name, int millis);
	private native String nativeLocalSystemName();
	private native void nativeSetLocalSystemName(String szName);
	private native byte[] nativeLocalMACAddress();
	private native byte[] nativeLocalUniqueID();
	private native void nativeRegisterAsServiceBase();
	private native int nativeGetFeatureFlags();
	private native void nativeSetFeatureFlags(int flags);
}
