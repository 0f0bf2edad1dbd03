/*
 * Server side of the connection monitor: a service node named "MPA-SN-ConnectionMonitor" that
 * buffers MonitorEntry objects reported by observed connections and hands them out one per fetch
 * command. update() feeds entries into the static monQueue, and CommandReceived serves 960 (new
 * empty queue), 961 (drop queue) and 962 (take one entry, waiting up to 5 s). monQueue is shared
 * by the observer callbacks and the command handler; while it is null, incoming entries are
 * discarded. activate starts a daemon thread that only sleeps until deactivate clears bKeepRunning
 * or the thread is interrupted.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;

import java.io.NotSerializableException;
import java.util.Observable;
import java.util.Observer;

/**
 * Service node used to allow remote clients to monitor connections
 */
public class ConnectionMonitorServer 
    implements CommandReceivedListener, Observer, Runnable
{
    
    // Static instance
    protected static ConnectionMonitorServer cmServer = null;
    
    // Object queue - populated by the update() method
    protected static ObjectQueue monQueue = null;
    
    // Processing thread
    protected boolean bKeepRunning = true;
    /**
     * Set once by activate; later activate calls reuse the existing thread.
     */
    protected Thread handlerThread = null;
    
    /**
     * Constructor for ConnectionMonitorServer
     * Creates the monitor service node and registers as its listener
     */
    public ConnectionMonitorServer()
    {
        try
        {
            // Any exception here is logged and the constructor returns normally, so constructing
            // the object does not show whether the node was created and registered.
            ServiceNode monSN = new ServiceNode(
                "MPA-SN-ConnectionMonitor" );
            ASMLog.info.println(
                "ConnectionMonitorServer.<<const>>(): " + 
                "Created the ServiceNode instance.");

            // Register this ConnectionMonitorServer as listener to ServiceNode
            monSN.RegisterDefaultCommandListener( this );
            ASMLog.info.println(
                "ConnectionMonitorServer.<<const>>(): " + 
                    "Registered the listener.");
        }
        catch( Exception e )
        {
            ASMLog.error.println(
                "ConnectionMonitorServer.<<const>>() raised exception:");
            ASMLog.error.println( e );
        }
    }
    
    /**
     * Starts the monitor processing
     * @return boolean - <code>true</code> if successful.
     */
    public boolean activate()
    {
        ASMLog.info.println( 
            "SRV - MON -- " + 
            "ConnectionMonitorServer.activate() Entered. ");
        if( handlerThread == null )
        {
            handlerThread = new Thread( this, "MPAConnectionMonitorThread" );
            handlerThread.setDaemon( true );
            handlerThread.start();
        }
        // monQueue is static, so each activate replaces the queue for all instances and drops
        // entries not yet fetched.
        monQueue = new ObjectQueue();
        
        return true;
    }
    
    /**
     * Stops the monitor processing
     */
    public void deactivate()
    {
        String logPrefix = 
            "SRV - MON -- " + 
            "ConnectionMonitorServer.deactivate() ";
        ASMLog.info.println( 
            logPrefix + 
            " entered" );
        // run() sees the cleared flag at its next wake-up, within 5 s.
        bKeepRunning = false;
        // Read into a local so a concurrent 961 setting monQueue to null between the null check
        // and the enqueue cannot cause a NullPointerException.
        ObjectQueue queue = monQueue;
        if( handlerThread != null && queue != null )
        {
            queue.enqueue( null );
        }
        ASMLog.info.println( 
            logPrefix + 
            " exited" );
    }
    
    public void run()
    {
        String logPrefix = 
            "SRV - MON -- " + 
            "ConnectionMonitorServer.run()";
        ASMLog.info.println( 
            logPrefix + 
            " entered" );
        while( bKeepRunning )
        {
            try 
            {
                // The loop does no work besides sleeping; it keeps the thread alive until
                // bKeepRunning is false.
                Thread.sleep(5000L);
            }
            catch( InterruptedException ie )
            {
                // Resolve interrupts by flipping the boolean
                ASMLog.info.println( 
                    logPrefix + 
                    " interrupted" );
                bKeepRunning = false;
            }
        }
        ASMLog.info.println( 
            logPrefix + 
            " exited" );
    }
    
    
    /**
     * Return codes: 0 for success, including a 962 that timed out, which the client sees as zero
     * output parms; 5 when adding the entry or waiting fails; 40 for 962 while no queue exists; 1
     * for an unknown code.
     */
    public boolean CommandReceived( ServiceNode sn, Command cmd)
    {
        String logPrefix = 
            "SRV - MON -- " + 
            "ConnectionMonitorServer.CommandReceived()";
        boolean retVal = false;
        long commandCode = cmd.CommandCode();
        ASMLog.info.println( 
            logPrefix + 
            " entered. Command code = " + commandCode );
        if( commandCode == 960L )
        {
            // Create the object queue and set return code
            monQueue = new ObjectQueue();
            cmd.SetReturnCode( 0L );
        }
        else if( commandCode == 961L )
        {
            // Delete the object queue and set return code
            monQueue = null;
            cmd.SetReturnCode( 0L );
        }
        else if( commandCode == 962L )
        {
            if( monQueue != null )
            {
                try
                {
                    // Receive an object or a timeout, create the appropriate
                    // return code and add the object to the command
                    MonitorEntry mEntry = (MonitorEntry) monQueue.dequeue( 5000 );
                    if( mEntry != null )
                    {
                        ASMLog.verbose.println(
                            logPrefix + 
                            " Adding non-null object to command");
                        cmd.AddObjectAsOutputParm( mEntry );
                    }
                    else
                    {
                        ASMLog.verbose.println(
                            logPrefix + 
                            " No object in queue");
                    }
                    cmd.SetReturnCode( 0L );
                }
                catch( NotSerializableException nse )
                {
                    nse.printStackTrace( ASMLog.error );
                    cmd.SetReturnCode( 5L );
                }
                catch( InterruptedException ie )
                {
                    ie.printStackTrace( ASMLog.error );
                    cmd.SetReturnCode( 5L );
                }
            }
            else
            {
                cmd.SetReturnCode( 40L );
            }
        }
        else
        {
            ASMLog.error.println( 
                logPrefix + 
                " Unknown command code = " + commandCode);
            cmd.SetReturnCode( 1L );
        }

        // Always report the command as handled
        return true;
    }
    
    public void update( Observable obs, Object updateObject )
    {
        String logPrefix = 
            "SRV - MON -- " + 
            "ConnectionMonitorServer.update()";
        // Copied to a local for the same reason as in deactivate, since 961 can null monQueue at
        // any time.
        ObjectQueue queue = monQueue;
        if( queue == null )
        {
            ASMLog.info.println( 
                logPrefix + 
                " Null queue - returning");
            return;
        }
        if( updateObject instanceof MonitorEntry )
        {
            ASMLog.info.println( 
                logPrefix + 
                " entered");
                // obs must be a Connection, otherwise this cast throws ClassCastException before
                // the entry is queued.
                Connection connection = (Connection)obs;
                MonitorEntry entry = (MonitorEntry)updateObject;
                queue.enqueue( entry );
                ASMLog.verbose.println( 
                    logPrefix + 
                    " Added entry to queue");
                ASMLog.verbose.println( 
                    entry.getString() );
        }
        else
        {
            ASMLog.info.println( 
                logPrefix + 
                " entered, but object is not instanceof MonitorEntry");
        }
    }
}
