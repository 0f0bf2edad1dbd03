/*
 * Offers ASF power on, power off and restart to the power management service. activate registers
 * the provider for the three task IDs, and addASFPowerService or removeASFPowerService turns those
 * tasks on or off for one managed object. When a task arrives, initTask maps its ID to a power
 * function code. executePowerFunction then loads the object's stored key record, decrypts it,
 * opens an ASF2Base session over an ASF2Connection, sends one PowerRequest, reports a result code
 * to the task and closes the session. getInstance creates the single instance on first use.
 */
package com.ibm.sysmgt.asf;

import com.ibm.sysmgt.lib.comm.rmcp.DataLayer;
import com.ibm.sysmgt.lib.comm.rmcp.asf.ASF2Base;
import com.ibm.sysmgt.lib.comm.rmcp.asf.ASF2Connection;
import com.ibm.sysmgt.lib.comm.rmcp.asf.ASFCmdBase;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.asf.PowerRequest;
import com.ibm.sysmgt.powerapiserver.PowerMgmtService;
import com.ibm.sysmgt.powerapiserver.PowerProvider;
import com.ibm.sysmgt.powerapiserver.PowerProviderAgent;
import com.ibm.sysmgt.powerapiserver.PowerProviderAgentImpl;
import com.ibm.sysmgt.powerapiserver.PowerTask;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Implements the PowerProvider interface for ASF.
 * 
 */
public class ASFPowerProvider implements PowerProvider {

	/**
	 * All three tasks register with the same weight of 350.
	 */
	public static final int TASK_WEIGHT_POWERON = 350;
	public static final int TASK_WEIGHT_POWEROFFNOW = 350;
	public static final int TASK_WEIGHT_RESTARTNOW = 350;

	private static ASFPowerProvider instance = null;

	private ASFPowerProvider() {
		super();
	}

	public static ASFPowerProvider getInstance() {
		if (instance == null) {
			instance = new ASFPowerProvider();
		}
		return instance;
	}

	public void activate() {

		TWGRas.debugH(8796093022208L, "ASFPowerProvider.activate()");

		PowerMgmtService.registerPowerProvider(
				"com.ibm.sysmgt.powerapi.PowerOn", this, TASK_WEIGHT_POWERON);
		PowerMgmtService.registerPowerProvider(
				"com.ibm.sysmgt.powerapi.PowerOffNow", this,
				TASK_WEIGHT_POWEROFFNOW);
		PowerMgmtService.registerPowerProvider(
				"com.ibm.sysmgt.powerapi.RestartNow", this,
				TASK_WEIGHT_RESTARTNOW);
	}

	/**
	 * Does nothing when the managed object is not found; otherwise it marks all three tasks as
	 * supported by this provider for that object.
	 */
	public void addASFPowerService(long moid) {
		TWGRas.debug(8796093022208L, "ASFPowerProvider.addASFPowerService() " + moid);
		TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(moid);
		if (mo == null) {
			return;
		}
		PowerProviderAgent agent = new PowerProviderAgentImpl();
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOn", true);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOffNow",true);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.RestartNow",true);
		PowerMgmtService.setSupportedTasks(mo, agent);
	}

	public void removeASFPowerService(long moid) {
		TWGRas.debug(8796093022208L, "ASFPowerProvider.removeASFPowerService() " + moid);
		TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(moid);
		if (mo == null) {
			return;
		}
		// Same agent setup as addASFPowerService, but with each task flag set to false, which
		// withdraws support for that object.
		PowerProviderAgent agent = new PowerProviderAgentImpl();
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOn", false);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.PowerOffNow",false);
		agent.setSupportedTask(this, "com.ibm.sysmgt.powerapi.RestartNow",false);
		PowerMgmtService.setSupportedTasks(mo, agent);
	}

	public void initTask(PowerTask task) {
		TWGRas.debug(8796093022208L, "ASFPowerProvider.initTask()");
		String taskID = task.getTaskID();
		// Task IDs map to power function codes: PowerOn to 17, PowerOffNow to 18 and RestartNow to
		// 16. Any other ID is ignored and no result is reported to the task.
		if ("com.ibm.sysmgt.powerapi.PowerOn".equals(taskID)) {
			executePowerFunction(task, 17);
		} else if ("com.ibm.sysmgt.powerapi.PowerOffNow".equals(taskID)) {
			executePowerFunction(task, 18);
		} else if ("com.ibm.sysmgt.powerapi.RestartNow".equals(taskID)) {
			executePowerFunction(task, 16);
		}
	}

	/**
	 * Reports one result per call: 3 if the object ID cannot be read or the session cannot be
	 * opened, 1 if no usable record exists, 0 after the request is sent, and 5 if sending fails.
	 */
	protected void executePowerFunction(PowerTask task, int powerFunction) {
		TWGRas.debug(8796093022208L, "ASFPowerProvider.executePowerFunction()");

		boolean bConnected = false;

		// get the Java moid to lookup the db record
		long moid = 0;
		try {
			moid = ((TWGObject) task.getTWGManagedObject()).ObjectID();
		} catch (InvalidObjectIDException e) {
			TWGRas.error(8796093022208L, "ASFPowerProvider.executePowerFunction() " + e);
			task.notifyResults(3);
			return;
		}

		// Find connection info, or exit 
		ASF2Connection c = getConnection(moid);
		if (c == null) {
			TWGRas.error(8796093022208L, "ASFPowerProvider.executePowerFunction() NoRecords");
			task.notifyResults(1);
			return;
		}

		// Connect to CmdBase
		ASFCmdBase cmdBase = getCmdBase(c);
		if (cmdBase == null) {
			task.notifyResults(3);
			return;
		}

		// Execute Command
		try {
		    // The result is reported before the session is closed, so a failure while closing is
		    // only logged and does not change the reported result.
		    cmdBase.sendCommand(new PowerRequest(powerFunction));
			TWGRas.debug(8796093022208L, "ASFPowerProvider.executePowerFunction() executed");
			task.notifyResults(0);
		} catch (SPException e) {
			TWGRas.error(8796093022208L, "ASFPowerProvider.executePowerFunction() " + e);
			task.notifyResults(5);
		}

		// Close Connection
		try {
			((DataLayer)cmdBase).closeConnection(c);
		} catch (SPException e) {
			TWGRas.error(8796093022208L, "ASFPowerProvider.executePowerFunction() ClosingConnection " + e);
		}

	}
	
	  /**
	   * Builds connection parameters from the stored record. It decrypts the record's keys in
	   * place with ASF2_KEY, resolves the stored IP address, and passes Ko and Kg with an empty
	   * user name and role 0. Returns null when there is no record, when there is no IP address,
	   * or when the address cannot be resolved.
	   */
	  private ASF2Connection getConnection(long moid) {

	        ASF2Connection c = null;
	        
	        // Get ID and Password Information
	        ASF2DataRecord r = (ASF2DataRecord)ASFDataStore.getInstance().get(moid);
            TWGRas.debug(8796093022208L, "ASFServerService.processTestKeys() record "+r);
            if (r == null || r.getIp() == null) return null;
            
            try {
                // Decrypt Keys
                r.decryptKeys(ASFServiceConstants.ASF2_KEY);
                
                // Resolve address and build connection
                InetAddress dest = InetAddress.getByName(r.getIp());
                int userRole = 0;
                c = new ASF2Connection(dest, "", userRole, r.getKo(), r.getKg());
                
            } catch (UnknownHostException e){
                TWGRas.error(8796093022208L,"ASFPowerProvider.getConnection() "+e);
            }

            return c;
	    }
	    
	    /**
	     * Opens a session and returns it, or returns null after any exception. If the open fails
	     * after ASF2Base was created, the connection is closed first, so a caller never receives a
	     * session whose open failed.
	     */
	    private ASFCmdBase getCmdBase(ASF2Connection c) {

	        ASFCmdBase cmdBase = null;
	        boolean error = false;

	        // Connect to CmdBase
	        try { 
	            cmdBase = new ASF2Base();
	            ((DataLayer)cmdBase).openConnection(c);
	        }
	        catch(Exception e) {
                TWGRas.error(8796093022208L,"ASFPowerProvider.getCmdBase() "+e);
                error = true;
	        }
	        
	        // OnError Close, close connection
	        if (error && cmdBase != null) {
	            // Close Connection
	            try {
	                ((DataLayer)cmdBase).closeConnection(c);
	            } catch (SPException e) {
	                TWGRas.error(8796093022208L,"ASFPowerProvider.getCmdBase() ClosingConnection "+e);
	            }
	            cmdBase = null;
	        }

	        return cmdBase;
	    }

}
