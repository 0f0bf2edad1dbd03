package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * Instantiates a ServiceNode and listens for commands to process.
 */
public class ITDCommChannelInterfaceProvider implements CommChannelInterface
{
   //************************************************************
   // Protected Member Variables
   //************************************************************
   protected ServiceNode         sn = null;
   protected String              serviceNodeName = null;
   protected IOCommandListener   cmdListener = null;

   //************************************************************
   // Constructor
   //************************************************************
   /**
    * Constructs a ITD channel and starts listening for its own ipc commands.
    *
    * @param name
    */
   public ITDCommChannelInterfaceProvider(String name, CommChannel channel)
   {
      serviceNodeName = name;

      // The listener is built before the ServiceNode so it can be registered at once. It exists
      // even if the node cannot be created.
      cmdListener = new IOCommandListener(name, channel);

      try
      {
         sn = new ServiceNode(serviceNodeName,true);
         // As default listener it receives every command arriving on this node through
         // CommandReceived.
         sn.RegisterDefaultCommandListener(cmdListener);
      }
      catch(BadServiceNodeImplException bnie)
      {
         // Node failures are only logged, so construction still succeeds, with sn null or without
         // a registered listener.
         ASMLog.error.println("ITDChannelInterfaceProvider: Bad service node impl exception.");
      }
      catch(ServiceNodeClosedException snce)
      {
         ASMLog.error.println("ITDChannelInterfaceProvider: Service node closed exception.");
      }
      catch(ServiceNodeException sne)
      {
         ASMLog.error.println("ITDChannelInterfaceProvider: Service node exception.");
      }
   }

   //************************************************************
   // Methods
   //************************************************************
   /**
    * getCommProvider - get the CommProvider object for this Connection
    */
   public CommProvider getCommProvider(int index)
   {
      return cmdListener.getCommProvider(index);
   }
   
   /**
    * addConnection - open a connection
    */
   public void addConnection(CommProvider commProvider, int index, long moid)
   {
      // This opens the slot directly and does not go through the state change check in update().
      cmdListener.openConnection(commProvider, index, moid);
   }

   /**
    * removeCommProvider - close a connection
    */
   public void removeCommProvider(int index)
   {
      cmdListener.closeConnection(index);
   }

   public IOCommandListener getIOCommandListener()
   {
      return cmdListener;
   }
   
   /**
    * Stops the handler threads and closes sn.
    */
   public void shutdown()
   {
      // Shut down all command handler threads
      cmdListener.shutdown();
      if (sn != null)
      {
         try
         {
            sn.Close();
         }
         catch(ServiceNodeException sne)
         {
            ASMLog.error.println("ITDChannelInterfaceProvider: Service node exception.");
         }
         sn = null;
      }
   }
}
