package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

/**
 * This is a TWG Task Process. It is responsible for managing component status for rack, chassis or device level.
 *
 * @see  ESStatusService ESStatusServer
 */

public class ESStatusServer implements TWGTaskServer, ESStatusConst, TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener
{
    /**
     * Static, so each new ESStatusServer replaces the service seen by all instances.
     */
    private static ESStatusService statusService;
   
    private TWGTaskActivation taskActivation;
    private boolean shutdown = false;
    
    public ESStatusServer()
	throws Exception {
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.entry(549755813888L, "ESStatusServer()");
		}

        // Failures are logged and rethrown, so the task is not created without a working service.
        try {
            statusService = new ESStatusService(this);
            statusService.init();
        }
	    catch(Exception e) {
			TWGRas.error(549755813888L, "ESStatusServer()",e);
			throw e;
	    }
	}

	/**
	* called after successful subtask creation
	* This method should return quickly without blocking.
	*
	* @param task the activated task
	* @return always true
	*/
    public boolean serverActivate(TWGTask task) {
        
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.entryExit(549755813888L, "ESStatusServer.serverActivate()");
		}
		try {
		
		    // Create() is called while building this message, so it runs whether or not tracing is
		    // on. Moving it inside the trace check would skip it.
		    StringBuffer msg = new StringBuffer("  service node name = "+statusService.Name());
		    msg.append(" is "+(statusService.Create() ? "created" : "not created"));
		    msg.append(" and  "+(statusService.IsActive() ? "active" : "not active"));	
			
		    if(TWGRas.isTraceHW_STATUS) {
			    TWGRas.debug(549755813888L, msg.toString());
		    }
			// register for Managed Object changes
			TWGManagedObject.RegisterLifeCycleListener(this);
			TWGManagedObject.RegisterStateListener(this);
		}
		catch(Exception e) {
			TWGRas.error(549755813888L, "ESStatusServer.serverActivate()",e);
		}
		// Returns true even when creation or listener registration failed. The failure is only
		// logged.
		return true;
	}
	
    /**
     * called prior to shutdown
     */
    public void serverDeactivate() {
        
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.entryExit(549755813888L, "ESStatusServer.serverDeactivate()");
		}
		
		// mark the shutdown so run() does not report the closing of the service node as an error
		shutdown = true;
		if(statusService!=null) {
			try {
				statusService.Close();
			}
			catch(ServiceNodeException e) {
			}
		}
	}
        
    /**
     * task->addSubtask() successfully created a thread for a service provider sub-task
     * This method should return quickly without blocking.
     *
     * @param taskActivation is referenced for access to semaphores, etc.
     * @return always 1
     */
    public int subtaskActivate(TWGTaskActivation taskActivation)
    {
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.entry(549755813888L, "ESStatusServer.subtaskActivate()");
		}
		
		this.taskActivation = taskActivation;
        return 1;
    }


    public void subtaskDeactivate(TWGTaskActivation taskActivation)
    {
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.entryExit(549755813888L, "ESStatusServer.subtaskDeactivate()");
		}
    }


    /**
     * @return always true
     */
	public boolean serverTaskThread()
	{
		if ( TWGRas.isTraceHW_STATUS ) {
			TWGRas.entryExit(549755813888L, "ESStatusServer.serverTaskThread()");
		}
        return true;
	}




	public void managedObjectCreated(com.syrerio.twg.engine.TWGManagedObject twgmo){}

	/**
	 * Notifies the remote listeners and cleans up the event data of the destroyed managed object.
	 *   
	 * @param twgmo the destroyed managed object
	 */
	public void managedObjectDestroyed(com.syrerio.twg.engine.TWGManagedObject twgmo){
		if ( TWGRas.isTraceHW_STATUS ) {
			TWGRas.entryExit(549755813888L, "ESStatusServer.managedObjectDestroyed()");
		}
		                
		// Only the "System" node is handled, and if it is not registered nothing is sent or
		// deleted. Remote listeners are told with code 64 before the moid's data is deleted. Any
		// exception, such as an object that is not a TWGPersistentObject, is dropped.
		ESStatusNode statusNode = ESStatusService.getRegistered("System");
		if(statusNode!=null) {
			try {
				int pid = ((TWGPersistentObject)twgmo).PersistID();

				long moid = TWGPersistentObject.fromPersistID(pid);

				ESBaseEvent event = new ESBaseEvent("System", 0, moid);
				ESStatusService.sendToRemoteEventListeners(statusNode, event, 64);
				ESStatusService.sendToRemoteStatusListeners(statusNode, event, 64);
				
				statusNode.deleteMOID(moid);     
			}catch(Exception e){ }  
		}
	}

	public void managedObjectChanged(com.syrerio.twg.engine.TWGManagedObject twgmo, int changeType){
        
		// Components are re-initialized only for change type 4 on an object whose access is not
		// denied and whose state is 4 or 5. Exceptions are logged.
		boolean unlocked = changeType == 4
                    && !twgmo.isAccessDenied();

		boolean online =  ( twgmo.getState() == 4
                    || twgmo.getState() == 5 );
		
		if(unlocked && online) {
		    
			if ( TWGRas.isTraceHW_STATUS ) {
				TWGRas.entryExit(549755813888L, "ESStatusServer.managedObjectChanged() - Changed Access to Unlocked!");
			}
		    
			try { 
				ESStatusService.getRegistered("System");
				int pid = ((TWGPersistentObject)twgmo).PersistID();
				long moid = TWGPersistentObject.fromPersistID(pid);
				if ( TWGRas.isTraceHW_STATUS ) {
					TWGRas.debug(549755813888L, "**********************************>>>> initComponents()");
				}
				statusService.initComponents(moid);
			}
			catch(Exception e){
				TWGRas.error(549755813888L, "ESStatusServer.managedObjectChanged()", e);
			}
		}
	}

	public void managedObjectStateChange(com.syrerio.twg.engine.TWGManagedObject twgmo, int oldstate, int newstate)
	{
		try{
			int pid = ((TWGPersistentObject)twgmo).PersistID();
			long moid = TWGPersistentObject.fromPersistID(pid);

			// Acts only on a move into state 4 or 5 from another state, not on a change between 4
			// and 5. Exceptions are logged.
			boolean wasOnline = (oldstate == 4 || oldstate == 5);
			boolean online =  ( newstate == 4 || newstate == 5);
			
			// If going online and not locked
			if(online && !wasOnline && !twgmo.isAccessDenied()) {
				if ( TWGRas.isTraceHW_STATUS ) {
					TWGRas.entryExit(549755813888L, "ESStatusServer.managedObjectStateChange() - Online & Unlocked!");
				}

				statusService.clearAllEvents(moid);
				statusService.initComponents(moid);
			}
		}catch(Exception e){
			TWGRas.error(549755813888L, "ESStatusServer.managedObjectStateChange()", e);
		}  
	}  


    /**
	* @see ESStatusService
	*/
	public void run() {
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.entry(549755813888L, "ESStatusServer.run()");
		}

		// An InterruptedException ends the loop quietly. A ServiceNodeException is logged only
		// when serverDeactivate has not set shutdown.
		if(statusService!=null) {
            try {
                statusService.ProcessCommands();
            }catch(java.lang.InterruptedException ne) {
            }catch(ServiceNodeException e) {
				if(!shutdown) {
					TWGRas.error(549755813888L, "ESStatusServer.run()", e);
				}
			}
	        
		}
		if(TWGRas.isTraceHW_STATUS) {
			TWGRas.exit(549755813888L, "ESStatusServer.run()");
		}
	}
}
