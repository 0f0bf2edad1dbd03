package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * A CommChannel that receives IO commands through a ServiceNode and owns
 * a server to agent IPC ServiceNode.
 */
class ITDCommChannel extends CommChannel 
{
   // ***************************************************************
   // MEMBER VARIABLES
   // ***************************************************************
   protected ServiceNode ipcSN = null;

   // ***************************************************************
   // Constructors
   // ***************************************************************

   /**
    * Construct an ITDCommChannel and ensure the interface to communication
    * clients is initialized.
    *
    * @param index A unique index assigned to this CommChannel and used as the parameter to threads when started.
    */
   public ITDCommChannel(int index, ConnectionTester _connectionTester) throws MPACommException
   {
      super(index, _connectionTester);
      final String logPrefix = new StringBuffer().append("SRV - COMM -- ").append(index).append(" ITDCommChannel::ITDCommChannel()").toString();
      
      // Node names carry the index. Index 3 gives "MPA-IOCmdSN-3" here and "MPA-IPCSN-3" below, so
      // indices must be unique per process.
      commChannelName = new String(new StringBuffer().append("MPA-IOCmdSN-").append(index).toString());
      ASMLog.info.println(new StringBuffer().append(logPrefix).append(": Channel name = ").append(commChannelName).toString());

      // This creates the listener and the command ServiceNode. Failures inside it are only logged,
      // unlike the IPC node below.
      commInt = new ITDCommChannelInterfaceProvider(commChannelName, this);

      ASMLog.info.println( new StringBuffer()
         .append(logPrefix).append(": Constructed ITDCommChannelInterfaceProvider.").toString());

      String ipcSNName = new String(new StringBuffer().append("MPA-IPCSN-").append(index).toString());
      ASMLog.info.println(new StringBuffer().append(logPrefix).append(": Server to agent SN name = ").append(ipcSNName).toString());
      
      boolean snCreated = false;
      try
      {
         ipcSN = new ServiceNode(ipcSNName,true);
         snCreated = true;
      }
      catch(ServiceNodeException sne)
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(": Caught ").append(sne).toString());
      }
      // Failing to create the IPC node shuts the command interface down again and aborts
      // construction with code 34.
      if(!snCreated)
      {
         // Cannot create the IPC service node
         commInt.shutdown();
         throw new MPACommException((byte)34);
      }
   }

   public ServiceNode getIPCServiceNode() 
   {
      return ipcSN;
   }

   public boolean shutdown()
   {
      final String logPrefix = "SRV - COMM -- ITDCommChannel.shutdown()";
      ASMLog.info.println(logPrefix);
      // The flag is set before the connections are discarded and removed.
      shuttingDown = true;

      // Any connections which are closed now will not have to be processed.
      discardConnections();

      // Close connections at communication and Connection level.
      removeAllConnections();

      // Shut down the command interface
      commInt.shutdown();

      // Close IPCServiceNode
      try
      {
         // The IPC node is closed last, after the handlers stop; false is returned only if this
         // close fails.
         ipcSN.Close();
         return true;
      }
      catch(ServiceNodeException sne)
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(": Cannot close ipc service node.").toString());
         return false;
      }
   }
}
