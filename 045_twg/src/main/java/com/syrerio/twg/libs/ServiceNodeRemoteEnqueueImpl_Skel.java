/*
 * Dispatches remote calls to ServiceNodeRemoteEnqueueImpl under the older RMI skeleton protocol.
 * dispatch checks the caller's interface hash, reads the four remoteEnqueue arguments in the same
 * order the stub writes them, calls the server object, and opens the result stream to signal a
 * normal void return.
 */
package com.syrerio.twg.libs;

/**
 *<p>
 * Skeleton class for remote ServiceNode IPC - internal purpose only
 * </p>
 * 
 */
public final class ServiceNodeRemoteEnqueueImpl_Skel implements java.rmi.server.Skeleton {
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void remoteEnqueue(byte[], int, int, byte[])")
    };
    
    /**
     * This must equal the stub's value; any other hash makes dispatch throw
     * SkeletonMismatchException before anything is read.
     */
    private static final long interfaceHash = 4574092399878681770L;
    
    public java.rmi.server.Operation[] getOperations() {
	// A clone is returned so callers cannot replace entries in the shared static array.
	return operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)throws java.lang.Exception {
	if (hash != interfaceHash)
	    throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	
	com.syrerio.twg.libs.ServiceNodeRemoteEnqueueImpl server = (com.syrerio.twg.libs.ServiceNodeRemoteEnqueueImpl) obj;
	// opnum indexes operations, so 0 is remoteEnqueue and any other number is rejected.
	switch (opnum) {
	case 0:
	    {
	
			byte[] $param_arrayOf_byte_1;
			int $param_int_2;
			int $param_int_3;
			byte[] $param_arrayOf_byte_4;
	    
			try {
				java.io.ObjectInput in = theCall.getInputStream();
				$param_arrayOf_byte_1 = (byte[]) in.readObject();
				$param_int_2 = in.readInt();
				$param_int_3 = in.readInt();
				$param_arrayOf_byte_4 = (byte[]) in.readObject();
	    
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
	    		// The input stream is released in the finally block, whether reading succeeded or
	    		// failed, before the server method runs.
	    		theCall.releaseInputStream();
			}
			// Exceptions from remoteEnqueue, such as a failed key check, leave dispatch here,
			// before any result stream is opened.
			server.remoteEnqueue($param_arrayOf_byte_1, $param_int_2, $param_int_3, $param_arrayOf_byte_4);
			try {
	    		theCall.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return",  e);
			}
		}
		break;	
		
		default:
		throw new java.rmi.UnmarshalException("invalid method number");
	}
	
	}
}
