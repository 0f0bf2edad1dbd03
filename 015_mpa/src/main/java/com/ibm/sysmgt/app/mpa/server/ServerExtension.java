package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.cod.server.CoDManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.platform.PhysicalPlatformFactory;
import com.ibm.sysmgt.rsaserver.MgmtHardwareFactory;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;

/**
 * Task server for the MPA subtasks. The run() thread stays blocked until serverDeactivate wakes
 * it.
 */
public class ServerExtension implements TWGTaskServer{

    protected ServiceNode wellKnownSN = null;


    protected StorageManager storageMgr = null;

    protected SysInterconnectManager interconnectManager = null;
    protected ITDCommManager commManager = null;

    protected ConnectionCommandListener connectionListener = null;
    
    private java.lang.Thread runThread = null;

    private boolean shutdownRequested = false;

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  ServerExtension
    //
    // Description:  Constructor.
    //
    // Input:  none
    //
    // Output:  none
    //
    // Return value:  None.
    //
    //////////////////////////////////////////////////////////////////////
    public ServerExtension() {
        // Logging is initialised in the constructor, so ASMLog is ready before any activation
        // method logs.
        initializeASMLog();
    }

    //////////////////////////////////////////////////////////////////////
    /// Methods from TWGTaskServer interfaces
    //////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  serverActivate
    //
    // Description:  Activates the task server.
    //
    // Input:
    //      _task - the TWGTask object that this task server has been
    //              activated for.
    //
    // Output:  none
    //
    // Return value:  true if the task server activated successfully.
    //
    //////////////////////////////////////////////////////////////////////
    public boolean serverActivate(TWGTask _task) {
        String logPrefix = "SRV - TASK -- ServerExtension.serverActivate()";

        boolean commOK;

        ASMLog.info.println(logPrefix + " entered.");


        // Get a handle to the storage manager.
         storageMgr = StorageManager.getInstance();

        // Start the comm service.
        commManager = ITDCommManager.getInstance();
        commOK = commManager.startup();
        
        interconnectManager = SysInterconnectManager.getInstance();
        
        
        // If the comm service fails, activation stops here. Attributes, the listener and the
        // service node are never set up.
        if (! commOK) {                
            ASMLog.error.println(logPrefix + ": Unable to start the comm service.");

               return false;
        }

        // Add MPA attributes to the storage manager
        PhysicalPlatformFactory.addAttributes(storageMgr);
        // Platform and management hardware attributes are added only after the comm service has
        // started.
        MgmtHardwareFactory.addAttributes(storageMgr);        
        
        //init global status info 
        MPARuntimeStatus.initialize();        
        
        connectionListener = new ConnectionCommandListener();


        // Create our well-known service node.  This will allow us
        // to listen for commands from the ASM agent.
        try {
            // The listener is registered on the service node before activation reports success, so
            // commands arriving on this name are handled from then on.
            wellKnownSN = new ServiceNode("MPALCTSN");
            wellKnownSN.RegisterDefaultCommandListener(connectionListener);

        } catch (Exception e) {

            ASMLog.error.println(logPrefix + " raised exception:");
            ASMLog.error.println(e);

            return false;

        }
        
        // Created only after every earlier step has succeeded.
        new CoDManager();

        return true;

    }

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  serverDeactivate
    //
    // Description:  Deactivates the task server.
    //
    // Input:
    //      none
    //
    // Output:  none
    //
    // Return value:  None.
    //
    //////////////////////////////////////////////////////////////////////
    public void serverDeactivate() {
        String logPrefix = "SRV - TASK -- ServerExtension.serverDeactivate()";

        ASMLog.info.println( logPrefix + " entered." );

        // The command listener is stopped first. The service node, interconnect, comm service and
        // storage are then closed in that order.
        connectionListener.shutdown();

        // Close our well-known service node.
        //
        try {
            wellKnownSN.Close();

        } catch (ServiceNodeException sne) {


            ASMLog.error.println(logPrefix + ": Unable to close well-known service node.");
            sne.printStackTrace(ASMLog.error);

        }
        
        interconnectManager.shutdown();
        
        ITDCommManager commManager = ITDCommManager.getInstance();
        
        // A failed comm shutdown is only logged. Storage is still closed and run() is still woken.
        boolean commOK = commManager.shutdown();
        
        if (! commOK) {                
            ASMLog.error.println(logPrefix + ": Unable to shutdown the comm service.");
        }
        

        // Close the storage.
        storageMgr.close();

        // Wake up the run() thread so it can exit.
        synchronized( this ) {
            ASMLog.info.println( logPrefix + ": Calling notifyAll()" );
            // notifyAll must hold the same lock run() waits on. It is sent after every shutdown
            // step, so run() exits last.
            shutdownRequested = true;
            this.notifyAll();
        }
    }

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  subtaskActivate
    //
    // Description:  Activates the subtask.
    //
    // Input:
    //      _activation - the TWGTaskActivation that was passed to TWGActivation.
    //
    // Output:  int - return code.  Return 0 to indicate successful activation
    //        1 to allow MSS to retry this subtask activation
    //        2 to indicate successful creation of an activation object
    //        and TWG will deactivate the sub-task
    // Return value:  none
    //
    //////////////////////////////////////////////////////////////////////
    public int subtaskActivate(TWGTaskActivation _activation)
    {
        String logPrefix = "SRV - TASK -- ServerExtension.subtaskActivate()";
        String subtaskID;
        long consoleActivationID, serverActivationID, objectID = 0;

        ASMLog.info.println(logPrefix + " entered.");

        // Get the unique activation IDs for the target and subtask
        consoleActivationID = _activation.getConsoleActID();
        serverActivationID = _activation.getServerActID();
        try {
            objectID = ((TWGObject)_activation).ObjectID();
        } catch (InvalidObjectIDException ide) {
            ASMLog.error.println(logPrefix + ": " +
                          "Cannot get the activation's object ID.");
            ide.printStackTrace(ASMLog.verbose);
            // No activation object is created, so ask MSS to retry.
            return 1; // indicate MSS to retry
        }

        // Make sure we are being activated with a type of subtask
        // that we know how to handle.
        TWGSubtask subtask = _activation.getSubtask();
        // The subtask ID must match one of the IDs below. Two of them are literals rather than
        // MPATaskBinder constants.
        subtaskID = subtask.getID();

        /* The list below is strings from the .task files that
         * are used on the control stack.
         */
        if( subtaskID.equals( MPATaskBinder.MPATASK_MPA_SERVERMGT    ) ||
                subtaskID.equals( MPATaskBinder.MPATASK_MPA_MGMTPROC     ) ||
                subtaskID.equals( MPATaskBinder.MPATASK_MPA_COMMCONFIG   ) ||
                subtaskID.equals( MPATaskBinder.MPATASK_BLADESERVER_CFG  ) ||
                subtaskID.equals( MPATaskBinder.MPATASK_BLADESERVER_MGMT ) ||
                subtaskID.equals( "BladeDiagTask"                        ) ||
                subtaskID.equals( "BladeSwitchTask"                      ))  {

                ASMLog.info.println( logPrefix );
                ASMLog.info.println( logPrefix + " Subtask ID = " + subtaskID );
                ASMLog.info.println( logPrefix + " Console Act ID = " + consoleActivationID );
                ASMLog.info.println( logPrefix + " Server Act ID  = " + serverActivationID );
                ASMLog.info.println( logPrefix + " Object ID      = " + objectID );
                ASMLog.info.println( logPrefix );
                
                new MPATaskActivation(_activation);

        }
        else {
            // We weren't passed a subtask type we know how to handle.

            
            ASMLog.error.println(logPrefix + " Unknown subtask");
            return 1;  // indicate MSS to retry
        }

        return 2;    // indicate an activation object was created and pass
                    // back to TWG that sub-task may be deactivated
    }  // ServerExtension.subtaskActivate()

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  subtaskDeactivate
    //
    // Description:  Deactivates a subtask.
    //
    // Input:
    //      _activation - the TWGTaskActivation that was passed to TWGActivation.
    //
    // Output:  none
    //
    // Return value:  none
    //
    //////////////////////////////////////////////////////////////////////
    public void subtaskDeactivate (TWGTaskActivation _activation){
        String logPrefix = "SRV - TASK -- ServerExtension.subtaskDeactivate()";


        ASMLog.info.println( logPrefix );

        // Association objects created for this activation are dropped when the subtask
        // deactivates.
        AssociationObjectFactory.removeObjectsForActivation(_activation);

    }


    //////////////////////////////////////////////////////////////////////
    /// Methods from java.lang.Runnable interfaces
    //////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  run
    //
    // Description: Executed after activation returns.  This thread stays
    //              around for the lifetime of the server.  This is the only
    //              java.lang.Runnable implementing method.
    //
    // Input:
    //      none
    //
    // Output:  none
    //
    // Return value:  none
    //
    //////////////////////////////////////////////////////////////////////
    public void run() {
        String logPrefix = "SRV - TASK -- ServerExtension.run()";

        ASMLog.info.println(logPrefix);

        runThread = java.lang.Thread.currentThread();

        // Start listening to commands from the ASM agent.
        connectionListener.startup();
        
        // Now simply wait until we are notified to shutdown.
        synchronized (this) {

            try {

                // wait releases the lock and returns on the notifyAll from serverDeactivate or on
                // interrupt, and either way run() exits. A shutdown requested before this wait
                // starts is seen through the flag.
                while (!shutdownRequested) {
                    wait();
                }

            } catch (InterruptedException ie) {

                // An interrupt is treated like a shutdown request: after logging, run() exits.
                ASMLog.error.println(logPrefix + ":  InterruptedException encountered during wait.");
                ie.printStackTrace(ASMLog.error);

            }
        }

        ASMLog.info.println(logPrefix + " exiting.");

    }

    //////////////////////////////////////////////////////////////////////
    /// Utility methods
    //////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////////
    //
    // Method Name:  initializeASMLog
    //
    // Description:  Initialize the ASMLog logger.
    //
    // Input:  none
    //
    // Output:  none
    //
    // Return value:  none
    //
    //////////////////////////////////////////////////////////////////////
    private static void initializeASMLog() {

        // Initialize logger
        ASMLog.init(TWGEnvironment.getLogDirectory());

    }


}
