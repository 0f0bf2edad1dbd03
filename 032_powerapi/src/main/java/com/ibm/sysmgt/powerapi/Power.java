package com.ibm.sysmgt.powerapi;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPI;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInterface;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Client side of the power API for one managed object. initialize() registers with the server for
 * pushed power events, which are passed on to PowerListeners, and initTask() starts a power task
 * on the server and waits for it to finish.
 */
public class Power extends NFObjectAPI implements PowerConst {
    private PowerData data = new PowerData();
    private Vector listeners = new Vector();
    private boolean listenersRegistered = false;
    private TaskCompleteListener taskCompleteListener = null;
    private Thread myThread = null;


    public Power(long moid) throws NFObjectAPIException {
        super(moid);
        version = 0;
    }
    /**
     * deregister from server events during destruction.
     */
    protected void finalize() {
        // Finalization is the last chance to tell the server to stop pushing events for this
        // object. deregisterListener() does nothing if registration never succeeded.
        deregisterListener();
    }

    public void initData(NFObjectAPIInitializer impl) throws NFObjectAPIException  {
        impl.initialize(data);
    }

    public void initialize(NFObjectAPIInterface impl ) throws NFObjectAPIException
    {
        // initialize all data structures:
        initializeAPI(impl);


        try
        {
            // initialize the taskCompleteListener that will be registered with the
            // command object when the initTask() API is invoked:
            taskCompleteListener = new TaskCompleteListener();
            // set reference to me (since used in taskCompleteListener)
            myThread = Thread.currentThread();

            // register handler for asychronous events from the server:
            getServiceNode().RegisterExtendedCommandListener( POWER_EVENT_CMD, new powerEventHandler());

            // register to receive powerAPI events from the server:
            nfs.Link().setDestinationAddress("NFObjectAPI");

            // Registration uses the same command id as initTask() and deregisterListener(). The
            // server reads the parameters by position: subcommand, enable flag, MOID, locale, time
            // zone. deregisterListener() sends the same order with the flag set to false.
            Command cmd = new Command( NFOBJECTAPI_CMD );
            cmd.AddObjectAsInputParm( POWER_SET_LISTENER_SUBCMD );
            cmd.AddObjectAsInputParm( new Boolean(true) );
            cmd.AddObjectAsInputParm( new Long( getMOID()) );
            cmd.AddObjectAsInputParm( this.getLocale() );
            cmd.AddObjectAsInputParm( TimeZone.getDefault() );
            cmd.SetDestinationAddress("NFObjectAPI");
            getServiceNode().SendAsynchCommand( cmd );
            // Any non-zero return code counts as a failed send. It is thrown here and rewrapped by
            // the catch below.
            long rc = cmd.ReturnCode();
            if ( rc != 0L)
            {
                throw new NFObjectAPIException("Unable to send command to server, rc=" + rc);
            }
            // Set only after a successful send. deregisterListener() tests this flag, so a failed
            // initialize() never sends a deregistration.
            listenersRegistered = true;
        }
        catch( Exception e )
        {
            TWGRas.error( 274877906944L, "Power.initialize()", e );
            // Every failure in the block, including the return-code check above, reaches the
            // caller as an NFObjectAPIException.
            throw new NFObjectAPIException( e );
        }

    }

    public void initializeAPI( NFObjectAPIInterface impl) throws NFObjectAPIException
    {
        super.initialize( impl);
    }
    /**
     * handler for all server-push events
     */
    private class powerEventHandler implements CommandReceivedListener, PowerConst
    {
        public boolean CommandReceived( ServiceNode serviceNode, Command command )
        {
            // Failure code sent back to the server. It stays in place unless the event is decoded
            // and delivered without an exception.
            long rc = 4294901763L;
            try
            {
                // The event payload is expected at input parameter 1. Any other type fails the
                // cast and is reported through the return code.
                PowerData powerData = (PowerData)command.GetObjectFromInputParm(1);
                TWGRas.debug( 274877906944L, " powerEventHandler.CommandReceived() " + powerData );

                // fire firePowerEvent to registered listeners:
                firePowerEvent( powerData );

                // set the return code so the server knows we successfully processed the event:
                rc = 0;
            }
            catch( Exception e )
            {
                TWGRas.error( 274877906944L, "powerEventHandler.CommandReceived()", e );
            }

            // The return code is set on every path, so the server always learns whether the event
            // was handled.
            command.SetReturnCode( rc );

            // Always returns true, even on failure. The failure is reported only through the
            // return code.
            return true;
        }
    }
    /**
     * add a listener to be notified of Power events
     */
    public void addListener( PowerListener powerListener )
    {
        // Duplicates are ignored (Vector.contains uses equals), so a listener is notified at most
        // once per event.
        if ( !listeners.contains( powerListener ) )
        {
            listeners.addElement( powerListener );
        }
    }
    /**
     * remove a listener from the powerListener list
     */
    public void removeListener( PowerListener powerListener )
    {
        // Server deregistration happens only when a listener was actually removed and none remain.
        // addListener() does not register again.
        if ( listeners.removeElement( powerListener))
        {
            if ( listeners.isEmpty() )
            {
                deregisterListener();
            }
        }
    }
    /**
     * called from the command object when the initTask() command is complete (in response)
     */
    private class TaskCompleteListener implements CommandCompleteListener, PowerConst {
        public void CommandComplete( Command command )
        {
            TWGRas.entry( 274877906944L, "TaskCompleteListener.CommandReceived()" );

            // Interrupts the thread that last called initTask(), cutting its wait short.
            myThread.interrupt();
        }
    }
    /*
     * Public API's to deliver Power functionality ==================================
     **/

    /**
     * return an array of strings - each is a task supported by the current system.<br>
     * @return An array of Strings - the supported tasks.<br>
     */
    public String[] getSupportedTasks()
    {
        return data.getSupportedTasks();
    }
    /**
     * return a description of the task<br>
     * @return A description of the task
     */
    public String getTaskDescription( String powerTask ) throws PowerException {
        return data.getTaskDescription( powerTask );
    }
    /**
     * return true if the task argument is supported on the current system.<br>
     * @return true if the task argument is supported on the current system.<br>
     */
    public boolean isValidTask( String powerTask ) {
        return data.isValidTask( powerTask );
    }
    /**
     * initialize (invoke) a powerAPI task - this call will block the calling process until the
     * specified task is complete or at most 20 seconds - this will be one of the tasks returned
     * from the getSupportedTasks() call.<br>
     * @param powerTask The task name to execute:<br>
     * @exception throws PowerException if any failures or invalid argument specified<br>
     */
    public void initTask( String powerTask ) throws PowerException
    {
        try
        {
            // make sure the task is valid first:
            if ( !data.isValidTask( powerTask))
            {
                // An unsupported task is rejected before anything is sent to the server.
                throw new PowerException("task not supported! - " + powerTask );
            }
            // make sure not null
            if ( powerTask == null )
            {
                throw new PowerException("null argument specified!");
            }
            // create a Command object so we can initiate the task:
            Command cmd = new Command( NFOBJECTAPI_CMD );
            // The server reads the parameters by position: subcommand, MOID, task name.
            cmd.AddObjectAsInputParm( POWER_INITTASK_SUBCMD );
            cmd.AddObjectAsInputParm( new Long( getMOID()));
            cmd.AddObjectAsInputParm( powerTask );

            // register the taskCompleteListener object
            // - will be notified when the task(cmd) completes and will interrupt this thread
            //   so that control can return.
            cmd.setCommandCompleteListener( taskCompleteListener );
            // initialize the command to an invalid value - will be changed when the command is
            // completed:
            cmd.SetReturnCode(-1);

            // invoke the task at the server side:
            myThread = Thread.currentThread();
            nfs.Link().sendAsynchCommand( cmd );

            // now give the server a chance to invoke the task at the server side
            // by blocking for at most 20 seconds or
            // until the task is complete
            long rc = cmd.ReturnCode();

            // Waits only when the task has not already completed. The wait ends after 20000 ms (20
            // s) or when interrupted, and any exception from it is ignored.
            if( rc == -1) {
                try { synchronized (this) { wait( 20000 ); } }
                    // interrupted due to completion of task at server side
                catch( Exception e ){}
            }

            // a return code of -1 means the task has not completed yet and is not
            // treated as a failure; any other non-zero return code is reported:
            TWGRas.debug( 274877906944L, "Power.initTask( " + powerTask + " ) ret = " + cmd.ReturnCode() );
            // After a timeout the code is still -1 and the method returns normally. A normal
            // return does not prove the task finished.
            if ( cmd.ReturnCode() != 0 && cmd.ReturnCode() != -1)
                throw new PowerException(cmd.ReturnCode());
        }
        catch(PowerException e) {
            // Rethrown unchanged so the catch below does not replace its result code with
            // POWER_TASK_FAILED.
            throw e;
        }
        catch( Exception e )
        {
            TWGRas.error( 274877906944L, "Power.initTask( " + powerTask + " )", e );
            // Any other exception is reported as POWER_TASK_FAILED (5).
            throw new PowerException( e, POWER_TASK_FAILED );
        }
    }
    /*
     * private functions  ==========================================================
     */

    /**
     * called from powerEventHandler when a powerEvent is received from the server<br>
     * @param powerData A newly initialized powerData object representing the new power status of the system
     */
    private void firePowerEvent( PowerData powerData )
    {
        // make a copy of the data if this power change represents a change to the current
        // status:
        if ( powerData.getReason() == POWERCHANGE )
        {
            // Only POWERCHANGE events update the cached state behind getSupportedTasks() and the
            // other getters. Other reasons reach listeners without changing it.
            powerData.copyInto( data );
        }
        Iterator iter = new Vector( listeners ).iterator();
        while( iter.hasNext() ) {
            PowerListener listener = (PowerListener)iter.next();
            try
            {
                // A null entry is treated like a failing listener and removed by the catch below.
                if ( listener == null )
                {
                    throw new PowerException("Power.firePowerEvent() - powerListener is null!");
                }
                // Listeners receive this object and the reason, not the event data. For
                // POWERCHANGE they read the new state through this object, which is already
                // updated.
                listener.powerChange( this, powerData.getReason() );
            }
            catch( Exception e )
            {
                // remove the failing listener and continue with the others
                listeners.removeElement( listener );
            }
        }
    }

    /**
     * invoked from finalize() and when the last listener is removed<br>
     * deregister from server events and remove the event handler.
     */
    private void deregisterListener()
    {
        // Once registration is cleared, repeated calls (last listener removed, then finalize())
        // send nothing more.
        if ( data != null && listenersRegistered )
        {
            // The server-side deregistration goes first. The local event handler is removed only
            // after that, even if sending fails.
            try
            {
                // stop receiving powerAPI events from the server:
                Command cmd = new Command( NFOBJECTAPI_CMD );
                cmd.AddObjectAsInputParm( POWER_SET_LISTENER_SUBCMD );
                cmd.AddObjectAsInputParm( new Boolean(false) );
                cmd.AddObjectAsInputParm( new Long( getMOID()) );
                cmd.AddObjectAsInputParm( this.getLocale() );
                cmd.AddObjectAsInputParm( TimeZone.getDefault() );
                cmd.SetDestinationAddress("NFObjectAPI");
                getServiceNode().SendAsynchCommand( cmd );
                // The return code is read but not checked. The flag is cleared whenever the send
                // itself does not throw.
                cmd.ReturnCode();
                listenersRegistered = false;
            } catch( Exception e ) {}

            // at this point we are no longer receiving server pushed events:
            // we can now safely remove the Power event handler
            // (deregister).
            getServiceNode().UnregisterExtendedCommandListener( POWER_EVENT_CMD );
        }
    }

}
