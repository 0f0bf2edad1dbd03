package com.syrerio.twg.libs;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 Servicing factory for ServiceNodeRemoteImpl objects.
 */

public
class ServiceNodeRemoteImplFactory 
extends ServiceNodeImplFactory
{
    private TWGIPCClientLink lnk;

    /**
     Constructs a ServiceNodeRemoteImplFactory and its associated IPC
     connection.  The parameters have the same meaning as those to the
     TWGIPCClientLink constructor.
     @param server		name or dotted address of IPC server
     @param port        port to connect at
     @param logonid		account to use to logon to IPC server
     @param passwd		password to use to logon to IPC server
     @param linkParms	IPC logon data
     @exception UnknownHostException
     @exception TWGLinkNotSupportedException	            linkage type not supported
     @exception TWGInitParmException			            insufficient init data provided
     @exception TWGBadUserIDException		                end-entity account name not recognized
     @exception TWGBadPasswordException	                end-entity account password not recognized
     @exception IOException						        communications error
     */
    public ServiceNodeRemoteImplFactory(String server, String port, String logonid, String passwd, String linkParms)
	throws java.io.IOException, TWGInitParmException, TWGLinkNotSupportedException, TWGBadUserIDException, TWGBadPasswordException,
        UnknownHostException
    {
	// The link receives this factory before lnk is assigned, so any call back into the factory
	// made while the link is being built finds lnk still null.
	lnk = new TWGIPCClientLink(server, port, logonid, passwd, linkParms, this);
    }


    /**
     * Maps the name returned by the IPC server to its ServiceNodeRemoteImpl. Only
     * CreateServiceNode adds entries, and CloseServiceNode and CloseUp remove them. Incoming data
     * and command failures are routed by looking names up here.
     */
    private Hashtable sntable = new Hashtable();


    /**
     Creates a new ServiceNode on the IPC server having the specified name.
     No check is made for uniqueness; If a ServiceNode with the same 
     name already exists, bad things will happen.
     @param sn_name	              requested node name
     @return the new ServiceNode implementation
     @exception ServiceNodeClosedException	        factory is closed
     @exception ServiceNodeException				communications failure
     */
    public ServiceNodeImpl CreateServiceNode(String sn_name)
	throws ServiceNodeClosedException, ServiceNodeException
    {
	String TWGName;
	try {
	    // A null name means the server did not create the node. That is reported as a closed
	    // factory, not as a communications failure.
	    TWGName = lnk.CreateServiceNode(sn_name);
	    if (TWGName == null)
		throw new ServiceNodeClosedException("CreateServiceNode() failed");
	} catch (IOException e) {
	    // Listeners hear of the IOException before the caller does. Interruptions are wrapped
	    // without notifying them. Every link call in this class follows the same pattern.
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}

	// The node is keyed by the name the server returned, which need not equal sn_name. A second
	// node with the same name replaces the first in the table.
	ServiceNodeRemoteImpl sn = new ServiceNodeRemoteImpl(TWGName, this);
	sntable.put(TWGName, sn);
	return sn;
    }


    /**
     Check if the factory has been closed or if any of its ServiceNodes 
     have been closed because of communications with the IPC server.
     @param name	ServiceNode name
     @return true if the ServiceNode is believed to still be functional.
     */
    public boolean ConnectionActive(String name)
	throws ServiceNodeException
    {
	try {
	    return lnk.ConnectionActive(name);
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }


    /**
     Updates the global default timeout value.  (Factory-level.)
     Local interface only (not related to any defined ServiceNode).
     The ServiceNode-specific default timeout is controlled via the
     ServiceNode.SetTimeout() method.  
     Timeouts specified on individual Send() calls override this
     value.  
     @param timeout	timeout, in milliseconds
     */
    public void SetGlobalTimeout(int timeout)
    {
	lnk.SetGlobalTimeout(timeout);
    }


    /**
     Reports the global default timeout value (see SetGlobalTimeout()) and
     also the ServiceNode-specific default timeout value (see 
     ServiceNode.SetTimeout()).
     @param nodeName        name of a (local) ServiceNode to query
     @param default_timeout timeout value to used if no UTMOT is defined for this node
     @return timeout, in milliseconds
     */
    public int GetGlobalTimeout(String nodeName, int default_timeout)
	throws ServiceNodeException
    {
	try {
	    return lnk.GetGlobalTimeout(nodeName, default_timeout);
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }        


    /**
     (Factory-level)
     @return ServiceNode name of the local system
     @exception ServiceNodeException				communications failure
     */
    public String LocalSystemName()
	throws ServiceNodeException
    {
	try {
	    return lnk.LocalSystemName();
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }
    

    public void SetLocalSystemName(String name) throws ServiceNodeFunctionUnsupportedException
    {
	throw new ServiceNodeFunctionUnsupportedException("SetLocalSystemName() not supported");
    }
    

    /**
     (Factory-level)
     @return MAC address reported by the IPC server
     @exception ServiceNodeException				communications failure
     */
    public byte[] LocalMACAddress()
	throws ServiceNodeException
    {
	try {
	    return lnk.GetMACAddress();
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }
    

    /**
     (Factory-level)
     Obtain a unique identifier for the IPC server system.
     @return unique identifier reported by the IPC server
     @exception ServiceNodeException				communications failure
     */
    public byte[] LocalUniqueID()
	throws ServiceNodeException
    {
	try {
	    return lnk.GetUniqueID();
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }
    

    public void RegisterAsServiceBase() throws ServiceNodeFunctionUnsupportedException
    {
	throw new ServiceNodeFunctionUnsupportedException("RegisterAsServiceBase() not supported");
    }


    /**
     Obtain the feature flags on the IPC server.
     @return flags
     @exception ServiceNodeException				communications failure
     */
    public int GetFeatureFlags()
	throws ServiceNodeException
    {
	try {
	    return lnk.GetFeatureFlags();
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }


    /**
     Setting the feature flags is not supported by this factory.
     @param flags
     */
    public void SetFeatureFlags(int flags) throws ServiceNodeFunctionUnsupportedException
    {
	throw new ServiceNodeFunctionUnsupportedException("SetFeatureFlags() not supported");
    }
    
        
    /* ********************************************************************* */
    /* *                                                                   * */
    /* *                      TWGIPCClientLink Support                     * */
    /* *                      ------------------------                     * */
    /* ********************************************************************* */

    
    /**
     Used to notify this factory that a node has been closed.
     @param name	name of the ServiceNode being closed
     @return true if closed successfully
     */
    boolean CloseServiceNode(String name)
	throws ServiceNodeException
    {
	try {
	    // The entry is dropped before the remote delete. Even if that delete fails or throws,
	    // later data for this name is refused with ServiceNodeClosedException.
	    sntable.remove(name);
	    return lnk.DeleteServiceNode(name);
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	catch (InterruptedException e) {
	    throw new ServiceNodeException("InterruptedException: " + e);	
	}
    }


    /**
     Sends a data buffer out the specified session.
     @param buf		buffer
     @param st		start offset
     @param en		buffer marker
     @return true if succeeded
     @exception ServiceNodeException		communications failure
     */
    boolean SendBuffer(byte[] buf, int st, int en)
	throws ServiceNodeException
    {
	try {
	    lnk.EnqueueDataSend(buf, st, en);
	} catch (IOException e) {
	    notifyAllErrorListeners(e);
	    throw new ServiceNodeException("IOException: " + e);
	}
	// Never returns false; any failure arrives as ServiceNodeException. No InterruptedException is
	// caught, which compiles only because EnqueueDataSend declares none.
	return true;
    }


    /**
     Delivers data off the wire to the owning ServiceNode.
     @param buf		buffer
     @param st		start offset
     @param en		buffer marker
     */
    void DeliverBuffer(byte[] buf, int st, int en)
	throws ServiceNodeClosedException
    {
	// The name's offset, relative to st, is a 16-bit value read at st+14. The name itself is a
	// zero-terminated ASCII string.
	int off = IntelByteBuffer.ReadSHORT(buf, st+14);
	String name = IntelByteBuffer.ReadASCIIZ(buf, st+off);
    // keep only the part after the last "::" qualifier
    int in = name.lastIndexOf("::");
    // Example: "a::b::node" becomes "node". A name without "::" is used as is.
    if (in!=-1) name = name.substring(in+2);
	ServiceNodeImpl n = (ServiceNodeRemoteImpl) sntable.get(name);
	// Data for an unknown or already closed node is not dropped silently; the exception tells the
	// caller the owner is gone.
	if (n == null)
	    throw new ServiceNodeClosedException();
	else if (! n.EnqueueReceiveBuffer(buf, st, en))
	    throw new ServiceNodeClosedException();
    }


    /**
     Delivers status off the wire to the owning ServiceNode.  In
     particular, it is called when a generated or repeated data send
     fails.
     @param buf		buffer
     @param st		start offset
     @param en		buffer marker
     */
    void DeliverCmdFail(byte[] buf, int st, int en)
	throws ServiceNodeClosedException
    {
	// Fixed layout: a 4-byte command code at st+1, a 4-byte reason code at st+5, then the
	// zero-terminated node name from st+9. Unlike DeliverBuffer, the name is looked up with no
	// "::" stripping.
	int command_code = (int)IntelByteBuffer.ReadULONG(buf, st+1);
	int reason_code = (int)IntelByteBuffer.ReadULONG(buf, st+5);
	String name = IntelByteBuffer.ReadASCIIZ(buf, st+9);
	ServiceNodeImpl n = (ServiceNodeRemoteImpl) sntable.get(name);
	if (n == null)
	    throw new ServiceNodeClosedException();
	// Both are unsigned: widened with their sign, 0xFFFF0000 would arrive as -65536.
	else if (! n.EnqueueCommandFail(command_code & 0xFFFFFFFFL, reason_code & 0xFFFFFFFFL))
	    throw new ServiceNodeClosedException();
    }


    /**
     Shuts down the IPC link and closes all ServiceNodes.
     */
    public void Shutdown()
    {
	// The link is shut down before the nodes are notified. CloseUp still runs when there is no
	// link.
	shut_down = true;
	if (lnk != null) lnk.Shutdown();
	CloseUp();
    }


    /**
     Set by Shutdown: the link ends because this side asked for it.
     */
    private volatile boolean shut_down = false;


    /**
     Notifies all ServiceNodes of this factory that they have died and
     forgets them. When the link ended without Shutdown (the server went
     away), the error listeners are told afterwards.
     */
    public void CloseUp()
    {
	// Read before the nodes hear of their death, since a node that dies may call Shutdown.
	boolean lost = !shut_down;
	// Close down all the ServiceNodes 
	Enumeration e = sntable.elements();
	while (e.hasMoreElements()) {
	    ServiceNodeRemoteImpl sn = (ServiceNodeRemoteImpl)
								 e.nextElement();
	    // Nodes are only told of their death here. Unlike CloseServiceNode, nothing asks the
	    // server to delete them.
	    sn.EnqueueServiceNodeDeath();
	}
	sntable.clear();
	if (lost) notifyAllErrorListeners(new IOException("Data Link Closed"));
    }


	private Vect err_listener = new Vect();
	
	public void registerErrorListener(ServiceNodeRemoteListener listener) {
		err_listener.addElement(listener);	
	}

	public void deregisterErrorListener(ServiceNodeRemoteListener listener) {
		err_listener.removeElement(listener);	
	}

	private void notifyAllErrorListeners(Exception e) {
		// Listeners run in turn on the thread that hit the IOException, before the wrapping
		// ServiceNodeException is thrown. A listener that throws stops the rest.
		int vsize = err_listener.size();
		for (int loop=0; loop<vsize; loop++) {
			ServiceNodeRemoteListener listener = (ServiceNodeRemoteListener) err_listener.elementAt(loop);
			listener.serviceNodeFactoryError(e, this);	
		}
	}
	
}
