/*
 * Runs one worker thread per device connection that takes queued IPC commands, sends them to the
 * device through a CommProvider and then delivers each command's postponed reply. The constructor
 * starts the thread at once. Callers add ServiceNode and Command pairs with enqueue, and run
 * dequeues them and calls processQueueElement. That method picks dot-command or hawk-command
 * handling from the provider's management hardware family and sets a return code. shutdown clears
 * the run flag and enqueues null so that a blocked dequeue returns and the loop can end. In the
 * input parameters, index 2 holds the command count and each command follows from index 3 on.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.hawk.HawkCmdBase;
import com.ibm.sysmgt.lib.comm.localrs485.ExpansionDeviceBase;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.protocol.hawk.common.HawkCmd;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;

/**
 * Class to process commands in connection CommChannels.<br>
 */
public class IOCommandHandler implements Runnable
{
   // ***************************************************************
   // Constants
   // ***************************************************************
   public static final int CMDCOUNT_OFFSET              = 2;
   /**
    * Command i is read from input parameter i+3, so a count of 2 means the commands are in
    * parameters 3 and 4.
    */
   public static final int CMD_OFFSET                   = 3;
   // ****************************************************************
   // Protected Member Variables
   // ****************************************************************
   protected boolean       bKeepRunning = true;
   /**
    * Shared between callers of enqueue and the worker thread; a null element is the wake-up marker
    * that shutdown posts.
    */
   protected ObjectQueue   queue;
   protected CommProvider  provider = null;
   protected long          moid = 0;
   protected String        tName = null;

   // ****************************************************************
   // Methods
   // ****************************************************************
   /**
    * Constructor
    */
   public IOCommandHandler(ThreadGroup tg, CommProvider provider, long moid)
   {
      // For example, moid 7 gives the thread name "IOCmdHandler-7", which also ends every log
      // prefix of this handler.
      tName = new StringBuffer().append("IOCmdHandler-").append(moid).toString();
      this.moid   = moid;
      
      new StringBuffer().append ("SRV - IOCL -- ").append (moid).append(" IOCommandHandler constructor" ).toString();
      this.provider = provider;
      // The queue and provider are set before the thread starts, because run dequeues from the
      // queue as soon as it begins.
      queue = new ObjectQueue();
      Thread t = new Thread(tg,this,tName);
      t.start();

   }

   /**
    * shutdown
    */
   public boolean shutdown()
   {
      final String logPrefix = new StringBuffer().append("SRV - IOCL -- IOCommandHandler.shutdown() ").append(tName).toString();
      ASMLog.info.println(new StringBuffer().append(logPrefix).append(" entered").toString());

      // The loop tests the flag only between dequeues, so the null enqueued next is needed to
      // release a dequeue that is blocked waiting.
      bKeepRunning = false;
      queue.enqueue(null);

      ASMLog.info.println(new StringBuffer().append(logPrefix).append(" exited").toString());
      return true;
   }

   public void enqueue(ServiceNode sn, Command command)
   {
      queue.enqueue( new CommandQueueElement(sn,command) );
   }

   public void run()
   {
      final String logPrefix = new StringBuffer().append("SRV - IOCL -- IOCommandHandler.run() ").append(tName).toString();
      ASMLog.info.println(new StringBuffer().append(logPrefix).append(" entered").toString());

      while( bKeepRunning )
      {
         try
         {
            CommandQueueElement qe = (CommandQueueElement)queue.dequeue();
            // Skips the null posted by shutdown; the loop then sees the cleared flag and exits.
            if( null != qe )
            {
               processQueueElement(qe);
            }
         }
         catch(InterruptedException ie)
         {
            ASMLog.info.println(new StringBuffer().append(logPrefix).append(" interrupted").toString());
            // An interrupt ends the loop just as shutdown does, leaving any queued commands
            // unprocessed.
            bKeepRunning = false;
         }
      }

      ASMLog.info.println(new StringBuffer().append(logPrefix).append(" exited").toString());
      return;
   }

   public synchronized void processQueueElement(CommandQueueElement qe)
   {
      final String logPrefix = new StringBuffer().append("SRV - IOCL -- ").append(moid).append(" IOCommandHandler.processQueueElement() ").append(tName).toString();

      byte hwFamily = provider.getManagementHardwareFamily();

      try
      {
         // Families 1 and 4 carry raw byte commands and family 2 carries serialized HawkCmd
         // objects. Any other family gets code 11 with no outputs.
         if( 1 == hwFamily ||
             4 == hwFamily)
         {
            sendDotCommand(provider,qe.command);
         }
         else if( 2 == hwFamily )
         {
            sendHawkCommand(provider,qe.command);
         }
         else
         {
            qe.command.SetReturnCode(11L);
         }
      }
      catch(java.lang.ArrayIndexOutOfBoundsException aoob)
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(" ").append(aoob).toString());
         aoob.printStackTrace(ASMLog.error);
         // Only this exception is mapped to a return code (12); the reply is still sent below.
         qe.command.SetReturnCode(12L);
      }

      try
      {
         // The reply goes out on every path here, including failure codes, because the command's
         // reply was postponed when it was queued.
         qe.sn.SendPostponedReply(qe.command);
      }
      catch(ServiceNodeClosedException snce)
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(" ").append(snce).toString());
         snce.printStackTrace(ASMLog.error);
      }
      catch(ServiceNodeException sne)
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(" ").append(sne).toString());
         sne.printStackTrace(ASMLog.error);
      }

      return;
   }

   protected void sendDotCommand(CommProvider provider, Command ipcCommand)
   {
      final String logPrefix = new StringBuffer().append("SRV - IOCL -- ").append(moid).append(" IOCommandHandler.sendDotCommand() ").append(tName).toString();
      byte hwFamily = provider.getManagementHardwareFamily();
      SPCmdBase cmdBase = null;
      // Family 1 uses the provider as an SPCmdBase. Family 4 casts it to ExpansionDeviceBase,
      // which the assignment shows is an SPCmdBase type.
      if( 1 == hwFamily )
      {
         cmdBase = (SPCmdBase)provider;
      }
      else
      {
         cmdBase = (ExpansionDeviceBase)provider;
      }

      byte[] numCmds = ipcCommand.InputParm(CMDCOUNT_OFFSET);
      // The count is the first byte of parameter 2. A negative count gives code 7, while a count
      // of 0 is accepted and yields no outputs and code 0.
      if( null == numCmds || 0 == numCmds.length || numCmds[0] < 0 )
      {
         ipcCommand.SetReturnCode( 7L );
         return;
      }
      SPCommException[] exc = new SPCommException[numCmds[0]];
      byte[][] spCmdBytes = new byte[numCmds[0]][];

      //
      // Slurp the command bytes into an array of byte[]
      //
      for( int i = 0; i < spCmdBytes.length; i++ )
      {
         // Takes the raw bytes of each command in order; a missing parameter is stored as whatever
         // InputParm returns for it.
         spCmdBytes[i] = ipcCommand.InputParm(i+CMD_OFFSET);
      }

      //
      // This blocking call will send all the commands through in a loop.
      //
      cmdBase.sendCommand( spCmdBytes, exc );

      byte[] results = spCmdBytes.length > 0 ? spCmdBytes[0] : null;

      //
      // Write the results back into the IPC command replay parameters.
      //
      for(int i = 0; i < spCmdBytes.length; i++ )
      {
         // The output parameters are the n entries of spCmdBytes as they stand after the send,
         // followed by one object for each exc slot. For a count of 2 that makes four outputs.
         ipcCommand.AddOutputParm(spCmdBytes[i]);
      }

      for(int i = 0; i < exc.length; i++ )
      {
         try
         {
            ipcCommand.AddObjectAsOutputParm(exc[i]);
         }
         catch(NotSerializableException nse)
         {
            ASMLog.error.println(new StringBuffer().append(logPrefix).append(" Caught NotSerializableException ").append("while attempting to set another exception in the output of an IPC command.").toString());
         }
      }
      // Code 0 is set even if some commands failed; the failures are reported only through the
      // exception objects in the outputs.
      ipcCommand.SetReturnCode(0L);
   }

   protected void sendHawkCommand(CommProvider provider, Command ipcCommand)
   {
      final String logPrefix = "SRV - IOCL -- IOCommandHandler.sendHawkCommand()";
      HawkCmdBase cmdBase    = (HawkCmdBase)provider;
      byte[] numCmds         = ipcCommand.InputParm(CMDCOUNT_OFFSET);

      // Unlike the dot path, a count of 0 is rejected here with code 7.
      if( null == numCmds || 0 == numCmds.length || numCmds[0] <= 0 )
      {
         ipcCommand.SetReturnCode( 7L );
         return;
      }
      SPCommException[] exc  = new SPCommException[numCmds[0]];
      HawkCmd[] hawkCmds = new HawkCmd[numCmds[0]];

      //
      // Build hawk commands from the list of objects
      //
      for( int i = 0; i < hawkCmds.length; i++ )
      {
         try
         {
            // If any parameter fails to deserialize, the method returns with code 6 (class not
            // found) or 4 (stream error) before adding any outputs.
            hawkCmds[i] = (HawkCmd) ipcCommand.GetObjectFromInputParm(i+CMD_OFFSET);
         }
         catch(ClassNotFoundException cnfx)
         {
            cnfx.printStackTrace(com.ibm.util.debug.ASMLog.error);
            ipcCommand.SetReturnCode( 6L );
            return;
         }
         catch(ObjectStreamException osx)
         {
            osx.printStackTrace(com.ibm.util.debug.ASMLog.error);
            ipcCommand.SetReturnCode( 4L );
            return;
         }
      }

      //
      // This blocking call will send all the commands through and return a response
      // for each.
      //
      byte[][] result = new byte[hawkCmds.length][];
      // The array allocated above is replaced by the array the provider returns.
      result = cmdBase.sendCommand( hawkCmds, exc );

      if( null == result )
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append(" null result from hawk block send command.").toString());
         // A null result array gives code 9 with no outputs at all.
         ipcCommand.SetReturnCode(9L);
         return;
      }
      //
      // Write the results back into the IPC command replay parameters.
      //
      long returnCode = 0L;
      for( int i = 0; i < hawkCmds.length; i++ )
      {
         // A null entry is replaced by an empty array so that outputs stay aligned with commands.
         // For example, with 3 commands and result[1] null, the outputs are r0, empty, r2 and then
         // the 3 exceptions, with code 9.
         if( null == result[i] )
         {
            ASMLog.error.println(new StringBuffer().append(logPrefix).append(" null result[").append(i).append("] from hawk block send command.").toString());
            returnCode = 9L;
            ipcCommand.AddOutputParm(new byte[0]);
         }
         else
         {
            ipcCommand.AddOutputParm(result[i]);
         }
      }

      for(int i = 0; i < exc.length; i++ )
      {
         try
         {
            ipcCommand.AddObjectAsOutputParm(exc[i]);
         }
         catch(NotSerializableException nse)
         {
            ASMLog.error.println(new StringBuffer().append(logPrefix).append(" Caught NotSerializableException ").append("while attempting to set another exception in the output of an IPC command.").toString());
         }
      }
      ipcCommand.SetReturnCode(returnCode);
   }

   // ****************************************************************
   // Local class
   // ****************************************************************
   protected class CommandQueueElement
   {
      /**
       * The node through which processQueueElement sends the postponed reply for this command.
       */
      ServiceNode sn;
      Command command;

      public CommandQueueElement(ServiceNode sn, Command command)
      {
         this.sn = sn;
         this.command = command;
      }
   }
}
