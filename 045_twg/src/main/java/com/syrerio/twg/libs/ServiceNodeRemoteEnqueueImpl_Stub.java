/*
 * Acts as the client-side proxy for ServiceNodeRemoteEnqueue under the older RMI stub protocol.
 * remoteEnqueue opens a call for operation 0 with the shared interface hash, writes buffer,
 * offset, length and key in the order the skeleton reads them, then invokes the call and closes
 * it. Runtime and declared exceptions pass through unchanged; any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.syrerio.twg.libs;

/**
 *<p>
 * Stub class for remote ServiceNode IPC - internal purpose only
 * </p>
 * 
 */
public final class ServiceNodeRemoteEnqueueImpl_Stub   extends java.rmi.server.RemoteStub
implements com.syrerio.twg.libs.ServiceNodeRemoteEnqueue, java.rmi.Remote
{
	
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void remoteEnqueue(byte[], int, int, byte[])")
    };
    
    private static final long interfaceHash = 4574092399878681770L;
    
    public ServiceNodeRemoteEnqueueImpl_Stub() {
	super(); 
    }
    
    /**
     * The RMI runtime supplies ref, which carries each call to the exported object.
     */
    public ServiceNodeRemoteEnqueueImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref); 
    }
    
    public void remoteEnqueue(byte[] $param_arrayOf_byte_1, int $param_int_2, int $param_int_3, byte[] $param_arrayOf_byte_4) throws com.syrerio.twg.libs.ServiceNodeClosedException, java.rmi.RemoteException, java.rmi.server.ServerNotActiveException 
	{
	try {
	    // Operation 0 matches the skeleton's only case, and interfaceHash must equal its value.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);

	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// The buffer array is serialized in full, whatever the offset and length are.
		out.writeObject($param_arrayOf_byte_1);
		out.writeInt($param_int_2);
		out.writeInt($param_int_3);
		out.writeObject($param_arrayOf_byte_4);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	    }

	    ref.invoke(call);
	    ref.done(call);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (com.syrerio.twg.libs.ServiceNodeClosedException e) {
	    throw e;
	} catch (java.rmi.server.ServerNotActiveException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
