package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;

import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

/**
 * Class to process commands in connection CommChannels.<br>
 */
public class IOCommandListener implements CommandReceivedListener, Observer
{
   // ***************************************************************
   // Constants
   // ***************************************************************
   public static final int MOID_OFFSET                  = 0;
   /**
    * Same parameter layout as IOCommandHandler, plus the moid at parameter 0 and the moid index at
    * parameter 1.
    */
   public static final int MOIDIDX_OFFSET               = 1;
   public static final int CMDCOUNT_OFFSET              = 2;
   public static final int CMD_OFFSET                   = 3;

   // ****************************************************************
   // Member Variables
   // ****************************************************************
   protected CommProvider[]        providerArray = null;
   /**
    * Connection states per index: 1 is open and 2 is closed.
    */
   protected byte[]                stateArray = null;
   protected IOCommandHandler[]    handlers = null;
   protected CommChannel           channel = null;
   String                          logPrefix = null;
   protected ThreadGroup           tg = null;
   protected String                serviceNodeName = null;

   // ****************************************************************
   // Constructor
   // ****************************************************************
   /**
    * Constructor
    */
   public IOCommandListener(String serviceNodeName, CommChannel _channel)
   {
      // There is a fixed capacity of 50 connections indexed by moid index, so valid indices are 0
      // to 49. openConnection and closeConnection do no range check, so an index of 50 or more
      // throws there.
      providerArray = new CommProvider[50];
      stateArray = new byte[50];
      // All connections start out closed (state 2)
      for(int i = 0; i < stateArray.length; i++)
      {
         stateArray[i]=2;
      }
      
      handlers = new IOCommandHandler[50];

      this.serviceNodeName = serviceNodeName;
      channel = _channel;
      logPrefix = new StringBuffer().append("SRV - IOCL -- IOCommandListener-").append(channel.getIndex()).toString();
      tg = new ThreadGroup(serviceNodeName);
      // A non-daemon group is not destroyed when its last handler thread ends, so a later
      // openConnection can still create threads in it.
      tg.setDaemon(false);
      ASMLog.verbose.println( new StringBuffer().append ( logPrefix ).append (" created thread group " ).append(serviceNodeName).toString() );
   }

   // ****************************************************************
   // Methods
   // ****************************************************************
   /**
    * Process the incoming IPC command from an IOStatic or IOMonitor component
    * by handing it to the handler thread of its connection.
    */
   public boolean CommandReceived(ServiceNode sn, Command ipcCommand)
   {
      // Get the moid index from the command to find its command base
      byte[] idxBytes = ipcCommand.InputParm(MOIDIDX_OFFSET);
      // A missing, empty or out-of-range index is answered at once with -65529; the reply is not
      // postponed.
      if( null == idxBytes )
      {
         ipcCommand.SetReturnCode( -65529L );
         return true;
      }
      else if( 0 == idxBytes.length )
      {
         ipcCommand.SetReturnCode( -65529L );
         return true;
      }

      // MOID_OFFSET serves here as byte offset 0 inside the index parameter, not as a parameter
      // number.
      int moidIndex = IntelByteBuffer.ReadLONG(idxBytes,MOID_OFFSET);
      if( moidIndex < 0 || moidIndex >= stateArray.length )
      {
         ipcCommand.SetReturnCode( -65529L );
         return true;
      }
      final String logPrefix = new StringBuffer().append(this.logPrefix).append(" CommandReceived()").toString();
      if(ASMLog.getVerboseEnabled())
      {
         ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" IPC Command moid index = ").append(moidIndex).toString());
         ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" IPC Command cmd code = ").append(ipcCommand.CommandCode()).toString());
      }

      // Status query: reply with the connection state directly
      if( 905L == ipcCommand.CommandCode() )
      {
         // Code 905 is answered here even for a closed connection, with one byte holding the
         // state. It never reaches a handler.
         ipcCommand.AddOutputParm(new byte[]{stateArray[moidIndex]});
         ipcCommand.SetReturnCode(0L);
         return true; 
      }
      
      int state = stateArray[moidIndex];
      
      // Any state other than 1 is refused with code 30 before the provider is looked up.
      if( 1 != state )
      {
         ASMLog.warning.println(new StringBuffer().append(logPrefix).append(" connection is not open").toString());
         ipcCommand.SetReturnCode(30L);
         return true;
      }

      CommProvider cmdBase = providerArray[moidIndex];
      if(null != cmdBase)
      {
         // It might take a while to complete this command so postpone the reply.
         ipcCommand.PostponeReply();
         // PostponeReply has to come before enqueue, since the handler thread may reply as soon as
         // the command is queued. The handler is expected to exist whenever the provider does,
         // because openConnection sets both.
         handlers[moidIndex].enqueue(sn,ipcCommand);
         if( ASMLog.getVerboseEnabled())
         {
            ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" enqueue ipcCommand and postponing reply").toString());
         }
      }
      else
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(" connection OPEN but no command base.").toString());
         ipcCommand.SetReturnCode(2L);
      }
      return true;
   }
   
   /**
    * Indicate that a Connection to a device is OPEN by storing its CommProvider
    * in the matching array position, marking the state as open and starting
    * a command handler for it.
    * @param provider The CommProvider of the established connection.
    * @param index The index of the Connection which matches the device's NetCtrlID.
    * @param moid The moid of the connection.
    */
   public void openConnection(CommProvider provider, int index, long moid)
   {
      providerArray[index] = provider;
      stateArray[index] = 1;
      // Each open starts a new handler thread for this index's moid.
      handlers[index] = new IOCommandHandler(tg,provider,moid);
   }

   /**
    * getCommProvider - accessor to retrieve the CommProvider object
    */
   public CommProvider getCommProvider(int index)
   {
      return providerArray[index];
   }
   
   /**
    * Indicate that a Connection to a device is CLOSED.
    * @param index The index of the Connection which matches the device's NetCtrlID.
    */
   public void closeConnection(int index)
   {
      final String logPrefix = "SRV - IOCL -- closeConnection()";
      ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" entered - shutting down handler thread").toString());

      //
      // Mark the connection closed so no more commands will be routed to this handler
      // while we're shutting it down.
      //
      stateArray[index] = 2;

      // Setting the state to 2 is what stops routing; the handler reference itself stays in the
      // array.
      if( null != handlers[index] )
      {
         handlers[index].shutdown();
      }

      if( null != providerArray[index] )
      {
         providerArray[index] = null;
      }
   }

   /**
    * Method update
    * Opens or closes the connection's handler according to its state change.
    * @param obs The Connection whose state changed
    * @param BState The previous state of the Connection as a Byte
    */
   public void update(Observable obs, Object BState)
   {
      Connection connection = (Connection)obs;
      new StringBuffer().append(this.logPrefix).append(" update() ").append(connection.getMoid()).toString();

      // BState must be a Byte, or the cast throws.
      byte oldState = ((Byte)BState).byteValue();
      byte newState = connection.getState();

      //
      // Open on a change from unknown (0) to open (1); close on a change to
      // closed (2) only if the previous state was known.
      //
      if ( 0 == oldState && 1 == newState)
      {
         // Only a change from 0 to 1 opens; a change from 2 to 1 starts no handler.
         openConnection(connection.getCommProvider(), connection.getMoidIndex(), connection.getMoid());
      }

      // A change from 0 straight to 2 closes nothing, since no handler was opened for it.
      if ( 2 == newState && 0 != oldState )
      {
         closeConnection(connection.getMoidIndex());
      }
   }

   /**
    * Stops every handler thread but leaves states and providers unchanged.
    */
   public synchronized void shutdown()
   {
      ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(".shutdown() entered").toString());

      for( int i = 0; i < handlers.length; i++ )
      {
         if( null != handlers[i] )
         {
            ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" shutting down handler at index = ").append(i).toString());
            handlers[i].shutdown();
         }
      }
      ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" exiting").toString());
   }

   /**
    * getCurrentTime
    */
   protected String getCurrentTime()
   {
      Timestamp ts = new Timestamp(System.currentTimeMillis());
      return ts.toString();
   }
}
