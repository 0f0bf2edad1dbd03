/*
 * Abstract contract for a communication manager, with no state or behaviour of its own. Public
 * methods cover per-moid connection requests, defaults, connect, disconnect and discovery of
 * communication methods. Protected hooks let subclasses find, create, choose and map CommChannel
 * instances and build CommProvider objects for them.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.CommFailedException;

 public abstract class CommManager
 {
     public CommManager() {	}
     public abstract ConnectionDetailRequest[] getCommRequests(long moid);
     public abstract boolean setCommRequests(ConnectionRequest request);
     /**
      * Returns a ConnectionResponse for the request, or signals failure by throwing
      * MPACommException.
      */
     public abstract ConnectionResponse connect(ConnectionRequest request) throws MPACommException;
     public abstract CommProvider getDefaultConnection( long moid ) throws MPACommException;
	 public abstract ConnectionRequest getDefaultConnectionRequest( long moid ) throws MPACommException;
     public abstract boolean disconnect(long moid) throws MPACommException;
     protected abstract CommChannel getChannelForMoid( long moid);
     /**
      * Receives the request, its response and the target CommChannel, and returns the resulting
      * CommProvider.
      */
     protected abstract CommProvider establishConnection(ConnectionRequest request, ConnectionResponse response, CommChannel commChannel ) throws MPACommException;
     public abstract void discoverCommMethods( long moid) throws CommFailedException;
     protected abstract CommProvider connectToGateway( long moid, RS485DetailRequest rs485Request) throws MPACommException;

     /**
      * The abstract class gives no meaning to commChannelType values; each subclass defines how
      * they select a channel.
      */
     protected abstract CommChannel createCommChannel( int commChannelType ) throws MPACommException;

     protected abstract CommChannel availableChannel( long moid ) throws MPACommException;
     protected abstract void mapMoidToChannel( long moid, CommChannel commChannel);
     protected abstract CommProvider createIPCCmdBase( long moid, byte connectionType, CommChannel commChannel);
 }
