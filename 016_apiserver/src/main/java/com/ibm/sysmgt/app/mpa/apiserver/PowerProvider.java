/*
 * Decides which of four power tasks (power on, power off now, restart, shut down and power off) a
 * managed object supports, and carries them out through its service processor. startup registers
 * this provider for all four task IDs with PowerMgmtService. Service-processor state changes
 * arrive through processMOLCQueueElement and are queued as PowerSupportCheckEvent, whose
 * processing publishes either a computed agent from getSupportedTaskSet or an all-false agent from
 * getSupportlessAgent. Tasks later come back through initTask, which dispatches by task ID to one
 * action method. Each action opens the default server connection, checks support again, calls the
 * service-processor interface, reports a result code to the task and disconnects in a finally
 * block.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.server.MOLCQueueElement;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.system.boot.SystemBootProviderInterface;
import com.ibm.sysmgt.lib.system.power.SystemPowerProviderInterface;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.powerapiserver.PowerMgmtService;
import com.ibm.sysmgt.powerapiserver.PowerProviderAgent;
import com.ibm.sysmgt.powerapiserver.PowerProviderAgentImpl;
import com.ibm.sysmgt.powerapiserver.PowerTask;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGQueueBatch;
import com.syrerio.twg.engine.TWGQueueElement;

/**
 * <p>
 * The implementation of {@link com.ibm.sysmgt.powerapiserver.PowerProvider PowerProvider} interface.
 * 
 * <p>This implementation determines power operation support by examining static configuration information 
 * of the target entity (e.g., platform) and some characteristics of the target entity such as its service processor type (e.g., dot-command processor).
 * 
 * <p>In a particular situation of dot-command processor, the OS agent presence is decisive for restart
 * and shutdown-and-power-off support.
 * 
 */
class PowerProvider extends APIProvider implements com.ibm.sysmgt.powerapiserver.PowerProvider {
	/**
	 * Weights passed with each task registration in startup; all four are 400, so no task of this
	 * provider is weighted above another.
	 */
	public static final int TASK_WEIGHT_POWERON = 400;
	public static final int TASK_WEIGHT_POWEROFFNOW = 400;
	public static final int TASK_WEIGHT_RESTART = 400;	
	public static final int TASK_WEIGHT_SHUTDOWN_N_POWEROFF = 400;	

	/**
	 * Must run before this provider receives tasks, since it ties each of the four task IDs to
	 * this instance; shutdown undoes nothing of this.
	 */
	public void startup() {
		String logPrefix = "SRV - API -- PowerProvider.startup()";
		ASMLog.verbose.println(logPrefix + " enterd.");

		// register this provider for each power task with PowerMgmtService
		PowerMgmtService.registerPowerProvider( "com.ibm.sysmgt.powerapi.PowerOn", this, TASK_WEIGHT_POWERON);
		PowerMgmtService.registerPowerProvider( "com.ibm.sysmgt.powerapi.PowerOffNow", this, TASK_WEIGHT_POWEROFFNOW);
		PowerMgmtService.registerPowerProvider( "com.ibm.sysmgt.powerapi.Restart", this, TASK_WEIGHT_RESTART);
		PowerMgmtService.registerPowerProvider( "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff", this, TASK_WEIGHT_SHUTDOWN_N_POWEROFF);
	}
	
	public void shutdown() {
		String logPrefix = "SRV - API -- PowerProvider.shutdown()";
		ASMLog.verbose.println(logPrefix + " enterd.");
	}

	
	/**
	 * The check is only queued here, so the connection work in getSupportedTaskSet runs when the
	 * batch queue processes the event, not inside this call.
	 */
	public void processMOLCQueueElement(MOLCQueueElement qe) {
	     PowerSupportCheckEvent event = new PowerSupportCheckEvent(qe);
	     TWGQueueBatch.enqueue(event);
	}
	
	/**
	 * Holds one lifecycle element until the batch queue calls process; qType is not read.
	 */
	private  class PowerSupportCheckEvent implements TWGQueueElement {
	    MOLCQueueElement qe = null;	    
		protected PowerSupportCheckEvent(MOLCQueueElement qe) {
			this.qe = qe;
		}

		/**
		 * Only an unlocked online processor gets a fresh support check; locked or offline replaces
		 * support with all-false flags, and any other element type leaves the current support set
		 * as it is.
		 */
		public void process(int qType) {
			// recompute the supported task set for the managed object
			if( qe.type == MOLCQueueElement.MPA_SP_ONLINE_UNLOCKED ) {
				PowerProviderAgent agent = getSupportedTaskSet(qe.mo);
				if( agent != null ) {
					PowerMgmtService.setSupportedTasks(qe.mo, agent);					
				} else {
					// A null agent means the object failed validation, its ID could not be read or
					// the connection failed, so all four tasks are marked unsupported rather than
					// leaving older flags in place.
					PowerMgmtService.setSupportedTasks(qe.mo, getSupportlessAgent());
				}
					
			} 
			// invalidate existing support all together
			else if( qe.type == MOLCQueueElement.MPA_SP_ONLINE_LOCKED || qe.type == MOLCQueueElement.MPA_SP_OFFLINE ) {
				PowerMgmtService.setSupportedTasks(qe.mo, getSupportlessAgent());
			}	

		}
	}

	// ---------------------------------------------------------------------
	// Methods that are specific to this implementation
	//
	protected PowerProviderAgent getSupportedTaskSet(TWGManagedObject mo) {
		String logPrefix = "SRV - API -- PowerProvider.getSupportedTaskSet() for " + mo.getName();

		PowerProviderAgent agent = null;
		boolean bConnected = false;
		long moid = 0;
		ServerConnection svrConn = null;

		// check verifiable target entity structure
		try { moid = ((TWGObject)mo).ObjectID(); } catch( InvalidObjectIDException ioide) { ioide.printStackTrace(ASMLog.error); return null; }	
		
		// only physical entities not belonging to a logical platform or complex are supported
		if( validateObjectSupport(mo) == false) {
			ASMLog.verbose.println(logPrefix + "-" + moid + " not supported via object-validation");
			return null;
		}

		// connect to get comm-provider
		try {
			svrConn = super.commMgr.getDefaultServerConnection(moid);
			CommProvider provider = svrConn.getProvider();
			// Set only once a provider has been obtained, so the finally block disconnects only a
			// connection that was set up this far.
			bConnected = true;
			
			byte SPFamily = provider.getManagementHardwareFamily();
			// Read once and shared by the restart and shutdown checks below, so both see the same
			// sub-agent state.
			boolean subAgentActive = APIServer.isSubAgentActive(mo);
						
			// For example, family 1 with an active sub-agent marks all four tasks true; family 2
			// marks only PowerOn and PowerOffNow true; family 1 without the sub-agent behaves like
			// family 2.
			agent = new PowerProviderAgentImpl();
			if(canPowerOn(SPFamily)) {
				agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOn", true);
			} else { agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOn", false); }
			if(canPowerOff(SPFamily)) {
				agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOffNow", true);
			} else { agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOffNow", false); }
			if(canRestart(SPFamily, subAgentActive)) {
				agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.Restart", true);
			} else { agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.Restart", false); }
			if(canShutdownAndPowerOff(SPFamily, subAgentActive)) {				
				agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff", true);
			} else { agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff", false); }													
				
		} catch( MPACommException ce ) {
			ASMLog.info.println(logPrefix + " Caught " + ce);
		} finally {
			// Disconnect failures are swallowed, so they cannot replace the result or exception of
			// the try block.
			if( bConnected ) { try { commMgr.disconnect(svrConn); } catch( MPACommException ce ) {} }
		}		
		
		return agent;
	}
	
	/**
	 * Dispatch is by exact task ID string; an ID not among the four registered ones falls through
	 * every branch and no result is reported to the task.
	 */
	public void initTask(PowerTask task) {
		String logPrefix = "SRV - API -- PowerProvider.initTask()";
		ASMLog.verbose.println(logPrefix + " enterd.");
		
		String taskID = task.getTaskID();
		if( "com.ibm.sysmgt.powerapi.PowerOn".equals(taskID)) {
		    this.powerOn(task);
		} else if( "com.ibm.sysmgt.powerapi.PowerOffNow".equals(taskID)) {
		    this.powerOff(task);
		} else if( "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff".equals(taskID)) {
		    this.shutdownAndPowerOff(task);
		} else if( "com.ibm.sysmgt.powerapi.Restart".equals(taskID)) {
		    this.restart(task);
		} 
	}
	
	// PowerOn is supported by Hawk (2) and dot-command (1) service processors
	protected boolean canPowerOn(byte SPFamily) {
		String logPrefix = "SRV - API -- PowerProvider.canPowerOn()";

		boolean bSupported = false;
		// Family 3, which stateToString labels ASF, and every value other than 1 and 2 return
		// false.
		if (SPFamily == 2 || SPFamily == 1) {
			bSupported = true;
		}
		return bSupported;
	}
	// PowerOff is supported by Hawk (2) and dot-command (1) service processors
	protected boolean canPowerOff(byte SPFamily) {
		String logPrefix = "SRV - API -- PowerProvider.canPowerOff()";

		boolean bSupported = false;
		if (SPFamily == 2 || SPFamily == 1) {
			bSupported = true;	
		}
		return bSupported;
	}
	
	// ReStart requires a dot-command service processor and a running sub-agent
	protected boolean canRestart(byte SPFamily, boolean subAgentActive) {
		String logPrefix = "SRV - API -- PowerProvider.canReStart()";

		boolean bSupported = false;
		// Both conditions are needed: family 2 with an active sub-agent, or family 1 without it,
		// returns false.
		if (SPFamily == 1 && subAgentActive) {
			bSupported = true;	
		} 
		return bSupported;
	}
	
	// Shut Down Power Off requires a dot-command service processor and a running sub-agent
	protected boolean canShutdownAndPowerOff(byte SPFamily, boolean subAgentActive) {
		String logPrefix = "SRV - API -- PowerProvider.canShutdownAndPowerOff()";

		boolean bSupported = false;
		// Same rule as canRestart; the two are kept as separate methods so each task can be
		// checked on its own.
		if (SPFamily == 1 && subAgentActive) {
			bSupported = true;	
		} 
		return bSupported;
	}	

	/**
	 * Result codes follow one pattern shared by all four action methods: 0 when the processor call
	 * returns true, 5 when it returns false or throws SPException, 1 when the task is unsupported,
	 * and 3 when the object ID or the connection fails.
	 */
	protected void powerOff(PowerTask task) {
		String logPrefix = "SRV - API -- PowerProvider.powerOff()";
 
		boolean bConnected = false;
		long moid = 0;
		ServerConnection svrConn = null;
		
		// check verifiable target entity structure
	    try { 
	    	moid = ((TWGObject)task.getTWGManagedObject()).ObjectID(); 
	    } catch( InvalidObjectIDException ioide) { 
	    	ioide.printStackTrace(ASMLog.error); 
	    	// Reports failure before any connection is attempted, so no disconnect is needed on
	    	// this path.
	    	task.notifyResults( 3 );	    	
	    	return;
	    }			

		// connect to get comm-provider
		try {
			svrConn = super.commMgr.getDefaultServerConnection(moid);
			CommProvider provider = svrConn.getProvider();
			bConnected = true;
						
			// Support is checked again against the live connection, so a task issued from an
			// earlier support set still gets code 1 if the processor family no longer qualifies.
			if (canPowerOff( provider.getManagementHardwareFamily() )) {
				SPInterfaceFactory spif = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
				SystemPowerProviderInterface spp = spif.getSystemPowerProvider(true);
				if(spp.wSPPowerOffNow())  {
					task.notifyResults( 0 );
				} else {
					task.notifyResults( 5 );
				}
			} else {
				task.notifyResults( 1 );
			}

		} catch( MPACommException ce ) {
			ASMLog.error.println(logPrefix + " Caught " + ce);
	    	task.notifyResults( 3 );
	    	
		} catch( SPException spe ) {
			ASMLog.error.println(logPrefix + " Caught " + spe);
	    	task.notifyResults( 5 );

		} finally {
			// Runs after the result has been reported, on success and on both caught exception
			// types alike.
			if( bConnected ) { try { commMgr.disconnect(svrConn); } catch( MPACommException ce ) {} }
		}		
	}
	
	/**
	 * Same flow and result codes as powerOff; only the processor call differs.
	 */
	protected void powerOn(PowerTask task) {
		String logPrefix = "SRV - API -- PowerProvider.powerOn()";
 
		boolean bConnected = false;
		long moid = 0;
		ServerConnection svrConn = null;
		
		// check verifiable target entity structure
	    try { 
	    	moid = ((TWGObject)task.getTWGManagedObject()).ObjectID(); 
	    } catch( InvalidObjectIDException ioide) { 
	    	ioide.printStackTrace(ASMLog.error); 
	    	task.notifyResults( 3 );	    	
	    	return;
	    }			

		// connect to get comm-provider
		try {
			svrConn = super.commMgr.getDefaultServerConnection(moid);
			CommProvider provider = svrConn.getProvider();
			bConnected = true;
						
			// Gate as in powerOff; for example a family 3 processor yields code 1 without any
			// processor call.
			if (canPowerOn( provider.getManagementHardwareFamily() )) {
				SPInterfaceFactory spif = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
				SystemPowerProviderInterface spp = spif.getSystemPowerProvider(true);
				if(spp.wSPPowerOnNow())  {
					task.notifyResults( 0 );
				} else {
					task.notifyResults( 5 );
				}
			} else {
				task.notifyResults( 1 );
			}

		} catch( MPACommException ce ) {
			ASMLog.error.println(logPrefix + " Caught " + ce);
	    	task.notifyResults( 3 );

		} catch( SPException spe ) {
			ASMLog.error.println(logPrefix + " Caught " + spe);
	    	task.notifyResults( 5 );

		} finally {
			if( bConnected ) { try { commMgr.disconnect(svrConn); } catch( MPACommException ce ) {} }
		}		
	}	

	/**
	 * Unlike the power methods, this uses the boot provider interface and also requires the
	 * sub-agent, read fresh at execution time rather than taken from the cached support set.
	 */
	protected void restart(PowerTask task) {
		String logPrefix = "SRV - API -- PowerProvider.restart()";
 
		boolean bConnected = false;
		long moid = 0;
		ServerConnection svrConn = null;
		
		// check verifiable target entity structure
	    try { 
	    	moid = ((TWGObject)task.getTWGManagedObject()).ObjectID(); 
	    } catch( InvalidObjectIDException ioide) { 
	    	ioide.printStackTrace(ASMLog.error); 
	    	task.notifyResults( 3 );	    	
	    	return;
	    }			

		// connect to get comm-provider
		try {
			svrConn = super.commMgr.getDefaultServerConnection(moid);
			CommProvider provider = svrConn.getProvider();
			bConnected = true;
						
			// Restart depends on the service processor family and the sub-agent state
			byte SPFamily = provider.getManagementHardwareFamily();
			// If the sub-agent stopped since the support check, the task now reports 1 even though
			// the cached support said true.
			if (canRestart(SPFamily, APIServer.isSubAgentActive(task.getTWGManagedObject()))) {
				SPInterfaceFactory spif = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
				SystemBootProviderInterface sbpi = spif.getSystemBootProvider(true);
				if( sbpi.wSPRebootWithShutdown()) {
					task.notifyResults( 0 );					
				} else {
					task.notifyResults( 5 );					
				}
			} else {
				task.notifyResults( 1 );					
			}

		} catch( MPACommException ce ) {
			ASMLog.error.println(logPrefix + " Caught " + ce);
	    	task.notifyResults( 3 );

		} catch( SPException spe ) {
			ASMLog.error.println(logPrefix + " Caught " + spe);
	    	task.notifyResults( 5 );

		} finally {
			if( bConnected ) { try { commMgr.disconnect(svrConn); } catch( MPACommException ce ) {} }
		}		
	}
	
	/**
	 * Mirrors restart, but calls the power provider's power-off-with-shutdown instead of a reboot.
	 */
	protected void shutdownAndPowerOff(PowerTask task) {
		String logPrefix = "SRV - API -- PowerProvider.shutdownAndPowerOff()";
 
		boolean bConnected = false;
		long moid = 0;
		ServerConnection svrConn = null;

		// check verifiable target entity structure
	    try { 
	    	moid = ((TWGObject)task.getTWGManagedObject()).ObjectID(); 
	    } catch( InvalidObjectIDException ioide) { 
	    	ioide.printStackTrace(ASMLog.error); 
	    	task.notifyResults( 3 );	    	
	    	return;
	    }			

		// connect to get comm-provider
		try {
			svrConn = super.commMgr.getDefaultServerConnection(moid);
			CommProvider provider = svrConn.getProvider();
			bConnected = true;
						
			// ShutdownAndPowerOff depends on the service processor family and the sub-agent state
			byte SPFamily = provider.getManagementHardwareFamily();
			// Requires family 1 and an active sub-agent, checked on the current connection.
			if (canShutdownAndPowerOff(SPFamily, APIServer.isSubAgentActive(task.getTWGManagedObject()))) {
				SPInterfaceFactory spif = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider);
				SystemPowerProviderInterface spp = spif.getSystemPowerProvider(true);
				if( spp.wSPPowerOffWithShutdown()) {
					task.notifyResults( 0 );					
				} else {
					task.notifyResults( 5 );					
				}
			} else {
				task.notifyResults( 1 );
			}

		} catch( MPACommException ce ) {
			ASMLog.error.println(logPrefix + " Caught " + ce);
	    	task.notifyResults( 3 );

		} catch( SPException spe ) {
			ASMLog.error.println(logPrefix + " Caught " + spe);
	    	task.notifyResults( 5 );

		} finally {
			if( bConnected ) { try { commMgr.disconnect(svrConn); } catch( MPACommException ce ) {} }
		}		
	}

	/**
	 * Accepts a native managed object unless it lies on a logical platform, and a PhysicalPlatform
	 * unless it belongs to a logical platform or a complex; any other object, or one whose ID
	 * cannot be read, is rejected.
	 */
	static final boolean validateObjectSupport(TWGManagedObject mo) {
		boolean validated = false;
		long id = -1;
		
		// Returning on failure means the -1 default is never passed to isComplexMember.
		try { id = ((TWGObject)mo).ObjectID(); } catch( InvalidObjectIDException ioide) { return false; }
		
		// Checked first, so an object matching both types is judged only by the logical-platform
		// rule.
		if (mo instanceof TWGNativeManagedObject) {
			if (APIServer.isOnLogicalPlatform((TWGNativeManagedObject)mo) == false) {
				validated = true;
			} // support is on the physical server entity
		} else if ( (Object)mo instanceof PhysicalPlatform) {
			if (APIServer.isLogicalPlatformMember((PhysicalPlatform)(Object)mo) == false) {
				if (APIServer.isComplexMember(id) == false) {
					validated = true;  //support is on the physical platform entity
				}
			} // support is on the LPAR entity
		}
		return validated;
	}
		
	/**
	 * Builds a fresh agent with all four tasks set false on each call, so every caller gets its
	 * own instance.
	 */
	final PowerProviderAgent getSupportlessAgent() {
		PowerProviderAgent agent = null;
		agent = new PowerProviderAgentImpl();
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOn", false);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOffNow", false);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.Restart", false);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff", false);
		return agent;
	}	    		    
	    
	/**
	 * Returns three tab-indented lines; for example family 1 and Boolean.TRUE give processor
	 * family DotCommand and sub-agent true, while family 7 falls to the default label and a null
	 * Boolean prints as null.
	 */
	final static String stateToString(TWGManagedObject mo, byte SPFamily, Boolean mpaAgentActive) {
		StringBuffer sb = new StringBuffer();
		sb.append("\tManagedObject   --> "); sb.append(mo.getName() + "\n");
		sb.append("\tProcessorFamily --> "); 
		switch(SPFamily) {
		case 1: 	sb.append("DotCommand" + "\n"); break;
		case 3: 	sb.append("ASF" + "\n"); break;
		case 2:		sb.append("Hawk"+ "\n"); break;
		case 4: 	sb.append("Expansion Device"+ "\n"); break;
		case 0:		sb.append("MPA.Unknown" + "\n");  break;
		default:	sb.append("ERROR Family Unknown" + "\n"); break;
		}	
		sb.append("\tsubAgent Active --> "); sb.append(mpaAgentActive + "\n");
		return sb.toString();
	}
}
