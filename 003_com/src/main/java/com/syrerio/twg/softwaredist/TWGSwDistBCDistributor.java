/*
 * Pushes a firmware update package to one chassis target over SNMP, where the target is a chassis
 * management module (MM), a blade, or the pass-through modules (PTMs) in a chassis. A job
 * constructs the distributor, and then SwDistDistributor runs nDWorker on the calling thread.
 * nDWorker reads the package's XML bill of materials and checks that the update type fits the
 * target's managed-object class. It resolves the MM, blade slot or PTM IDs through ServiceNode
 * chassis commands, then sends one SNMP Set per update file and polls a status OID with Gets.
 * Replies arrive on response(), which stores the error code and text in fields and wakes the
 * waiting worker. Static state allows one run per MM at a time and caps the number of runs across
 * all instances; cleanUp releases both and reports the final state to the job.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgt.chassis.ChassisGetSubsystemsCmd;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemConstants;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.syrerio.twg.SoftwarePackageEditor.ApplicablesInfo;
import com.syrerio.twg.SoftwarePackageEditor.IBMPkgTreeNode;
import com.syrerio.twg.SoftwarePackageEditor.IBMUpdateBOM;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.SNMPRemoteRequest;
import com.syrerio.twg.snmp.SNMPRemoteResponse;
import com.syrerio.twg.snmputils.IntegerVbl;
import com.syrerio.twg.snmputils.StringVbl;
import com.syrerio.twg.snmputils.VariableBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * One instance handles one client MOID. Its own monitor serves two purposes: it serializes
 * nDWorker and setClientState, and it is the wait/notify channel between the worker thread and the
 * SNMP response callback.
 */
class TWGSwDistBCDistributor extends TWGSwDistDistributor implements SNMPRemoteResponse {
	private String				pkgPath						= new String();
	private long				clientID;
	/**
	 * MOID that SNMP requests are sent to and that is locked in clientInUseSet. For a chassis
	 * target it is the client itself; otherwise it is the first parent. It stays -1 until nDWorker
	 * resolves it.
	 */
	private long				mmMoid						= -1;
	private TWGSwDistJobTemplate jobReference;
	private ServiceNode			svcNode;
	private String				tftpServer;
	private String				tftpUpdatesPath;
	/**
	 * Written by response() from the reply's error index. The worker sets it to INITIAL_ERR_CODE
	 * before each send, so finding that value after a wait means no reply arrived.
	 */
	private int					snmpErrCode;
	private String				snmpResponseStr				= "";
	/**
	 * File names to send, one SNMP Set each, in list order. getListOfUpdates fills the list; it
	 * may replace this instance with the package's own list.
	 */
	private ArrayList			updates						= new ArrayList();
	private int					snmpRetryCount				= 0;
	private int					updatesIdx					= 0;
	private int					mmType						= -1;
	/**
	 * Number of passes of the outer send loop. It stays 1 for MM and blade updates and becomes the
	 * PTM count for PTM updates.
	 */
	private int					numPTMs						= 1;
	private int[]				ptmIDs						= null;
	/**
	 * Loop flag for the polling loops, reset before each Set or restart poll.
	 */
	private boolean				keepTrying					= true;

	private String				clientName;
	private String				parentName;
	private String				pkgName;
	/**
	 * Starts as complete, so a run whose every reply reports success ends complete. Any failing
	 * branch lowers it, and a later success for the same loop can raise it again.
	 */
	private int					distStatus					= TWGSwDistConstants.CLIENT_COMPLETE;

	/**
	 * MOIDs of MMs that currently have a distribution running. It is shared by all instances and
	 * guarded by blockDistribLock.
	 */
	private static LongValueSet	clientInUseSet;

	private static final Object	concurrentDistribsLock		= new Object();
	/**
	 * Count of runs holding a slot, guarded by concurrentDistribsLock. It is capped by
	 * TWGSwDistServer.getMaxSnmpDistribs().
	 */
	private static int			concurrentDistribsCount		= 0;
	private static final Object	blockDistribLock			= new Object();

	/**
	 * With SNMP_RETRY_INTERVAL, this bounds status polling. Each round waits up to 20 s before the
	 * Get and up to 20 s for the reply, so 30 rounds take at most about 20 minutes after the first
	 * 20 s wait.
	 */
	private static int			SNMP_RETRIES				= 30;
	private static long			SNMP_RETRY_INTERVAL			= 20000;
	private static long			MM_RESTART_WAIT_INTERVAL	= 30000;

	static final String			BCCMO_CLASS_NAME			= "com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject";
	static final String			PPMO_CLASS_NAME				= "com.ibm.sysmgt.platform.PhysicalPlatform";
	static final int			MM1							= 1;
	static final int			MM2							= 2;
	/**
	 * The four bindings of the firmware update Set, used at indexes 0 to 3 in the order described
	 * by nDWorker's block comment.
	 */
	static final String[]		FW_UPDATE_OID_ARRAY			= { "1.3.6.1.4.1.2.3.51.2.22.9.1.0", "1.3.6.1.4.1.2.3.51.2.22.9.2.0", "1.3.6.1.4.1.2.3.51.2.22.9.3.0", "1.3.6.1.4.1.2.3.51.2.22.9.4.0" };
	static final String			FW_UPDATE_STATUS_OID		= "1.3.6.1.4.1.2.3.51.2.22.9.5.0";
	static final String			MM_RESTART_OID				= "1.3.6.1.4.1.2.3.51.2.7.4.0";
	static int					OPTICAL_PTM_VPD_ID			= 309;
	static int					COPPER_PTM_VPD_ID			= 309;
	static int					INFINIBAND_PTM_VPD_ID		= 312;
	static int					OPTICAL_PTM_PROD_ID			= 1;
	static int					COPPER_PTM_PROD_ID			= 3;
	static int					INFINIBAND_PTM_PROD_ID		= 3;
	/**
	 * Marker meaning "no reply received yet". It is chosen outside the ranges that nDWorker maps
	 * to logged SNMP error messages.
	 */
	static int					INITIAL_ERR_CODE			= -420;

	/**
	 * The constructor only records the job, package path and client, and prepares the ServiceNode.
	 * If the ServiceNode cannot be created, the client is marked failed both here and in the job;
	 * the constructor still returns normally.
	 */
	public TWGSwDistBCDistributor(TWGSwDistJob jobReference, String pkgPath, Long cID)
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistBCDistributor.ctor. MOID " + cID.longValue() + ", pkg " + pkgPath);

		clientState = TWGSwDistConstants.CLIENT_STARTED;
		this.jobReference = jobReference;
		this.pkgPath = pkgPath;
		this.clientID = cID.longValue();
		this.pkgName = jobReference.getPkgTitle();
		long activationCorrelator = this.jobReference.getActivationCorrelator();

		// The set of busy MMs is created lazily on the first construction and then shared by every
		// later instance.
		try {
			svcNode = new ServiceNode();

			if (clientInUseSet == null)
				clientInUseSet = new LongValueSet();
		} catch (ServiceNodeException snExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.ctor. ServiceNode exception", snExc);
			TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.svcNodeErr", 200, clientID);
			setClientState(TWGSwDistConstants.CLIENT_FAILED);
			jobReference.updateClientState(this.clientID, TWGSwDistConstants.CLIENT_FAILED);
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.ctor. MOID " + clientID);

		return;
	}

	/**
	 * Runs the whole distribution on the caller's thread and returns only when nDWorker has
	 * finished and cleaned up.
	 */
	@Override
	public void SwDistDistributor()
	{
		// The non-daemon worker thread.
		this.nDWorker(clientState);

		return;
	}

	/**
	 * Resolves the management module of the target, applies every update through an SNMP Set
	 * command, polls the update status through SNMP Get commands, restarts the MM if necessary
	 * and cleans up.
	 * 
	 * @param nextState
	 */
	synchronized public void nDWorker(int nextState)
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistBCDistributor.nDWorker. MOID " + clientID);

		long activationCorrelator = jobReference.getActivationCorrelator();
		setClientState(TWGSwDistConstants.CLIENT_STARTED);

		// Need to find out if clientID is of type BC Chassis or a Blade in BC Chassis
		TWGRemoteManagedObject rmo = TWGRemoteTaskManager.getRemoteManagedObject(clientID);
		clientName = rmo.getName();
		String moClassName = (String) TWGSwDistServer.moidClassNames.FindObject(rmo.getMofoid());
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. MO class " + moClassName);

		// A chassis target is its own MM. Any other class is treated as a child of the chassis,
		// and its first parent is used as the MM.
		if (moClassName.equals(BCCMO_CLASS_NAME)) {
			mmMoid = clientID;
			parentName = clientName;
		} else {
			mmMoid = getParentMoid(clientID);
			parentName = TWGRemoteTaskManager.getRemoteManagedObject(mmMoid).getName();
		}

		// Wait for exclusive access to the BC
		synchronized (blockDistribLock) {
			// Find returns -1 when the MOID is absent, so the first run for an MM inserts it at
			// once. Later runs for the same MM log that they are waiting and block here.
			if (clientInUseSet.Find(mmMoid) == -1)
				clientInUseSet.InsertValue(mmMoid);
			else {
				TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. This MM is busy. Lets wait");

				TWGSwDistServer.SwDistLOG(activationCorrelator, "agentStat80|" + clientName + "|" + pkgName, 200, clientID);

				// The loop rechecks after every wake-up, because cleanUp wakes all waiters of
				// every MM. Only a waiter whose own MM was removed leaves the loop and re-inserts
				// it, which keeps exclusive access per MM.
				while (clientInUseSet.Find(mmMoid) != -1) {
					try {
						blockDistribLock.wait();
					} catch (InterruptedException intExc) {
					}
				}
				clientInUseSet.InsertValue(mmMoid);
			}
		}

		// Wait for a free distribution slot
		synchronized (concurrentDistribsLock) {
			// This is a counting gate. With a maximum of 4 and four runs active, a fifth run waits
			// until a cleanUp decrements the count to 3 and notifies it.
			while (concurrentDistribsCount >= TWGSwDistServer.getMaxSnmpDistribs()) {
				try {
					concurrentDistribsLock.wait();
				} catch (InterruptedException intExc) {
				}
			}
			concurrentDistribsCount++;
		}

		// OK lets get on with it...
		TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.startDistribution|" + pkgName + "|" + clientName, 200, clientID);

		// Build XML file name
		String xmlFile = pkgPath.substring(0, pkgPath.lastIndexOf('.')) + ".xml";
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. xml file " + xmlFile);

		// Parse the XML file
		IBMUpdateBOM bom = new IBMUpdateBOM(null);
		// The BOM comes from the XML file beside the package, named by replacing the last
		// extension of pkgPath. For example, /pkgs/fw.zip becomes /pkgs/fw.xml; a path without a
		// dot makes substring throw.
		bom.parseBOMFile(xmlFile, 0);

		// Only the first package in the BOM is used. Its update type decides the target kind and
		// the first binding of every Set.
		IBMPkgTreeNode updatePkg = bom.getFirstPkgInfo();
		int updateType = updatePkg.getUpdateType();
		boolean proceed = true;

		// Is Update type supported
		switch (updateType) {
			// Types 5 and 7 need a chassis target, and type 6 needs a physical platform target;
			// any other type is refused. On a mismatch, the run logs two messages and ends as
			// failed through cleanUp.
			case 5:
			case 7:

			if (!moClassName.equals(BCCMO_CLASS_NAME)) {
				proceed = false;
				TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker Update type and target type mismatch");
			}
			break;

			case 6:

			if (!moClassName.equals(PPMO_CLASS_NAME)) {
				proceed = false;
				TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker Update type and target type mismatch");
			}
			break;

			default:

			proceed = false;
			TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker Update type and target type mismatch");
		}

		if (!proceed) {
			TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.UpdateAndTargetMismatch1", 200, clientID);
			TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.UpdateAndTargetMismatch2|" + pkgName + "|" + clientName, 200, clientID);
			this.cleanUp(TWGSwDistConstants.CLIENT_FAILED);
			return;
		}

		int bladeID = -1;

		// if the clientID is a blade then we need to get the blade slot number
		if (moClassName.equals(PPMO_CLASS_NAME)) {
			mmMoid = getParentMoid(clientID);
			parentName = TWGRemoteTaskManager.getRemoteManagedObject(mmMoid).getName();
			// The blade's slot number goes into the first binding. A -1 result from lookup, parent
			// or MM-type failure ends the run as failed before any SNMP traffic.
			bladeID = getTargetBlade(clientID);
			if (bladeID == -1) {
				// Report erro and clean up
				TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker. Invalid Blade ID");
				TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.invalidBladeID|" + pkgName, 200, clientID);
				this.cleanUp(TWGSwDistConstants.CLIENT_FAILED);
				return;
			}
		} else {
			mmMoid = clientID;
			parentName = clientName;
		}

		// Get a list of updates to apply
		// A MM update can potentially consist of multiple updates
		getListOfUpdates(updatePkg);

		// Only schema 3.0 fills the list, so another schema version ends here as failed.
		if (updates == null || updates.size() == 0) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker No payload");
			TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.noPayload|" + clientName, 200, clientID);
			this.cleanUp(TWGSwDistConstants.CLIENT_FAILED);
			return;
		}

		// Get BC / MM preferences
		if (this.getPreferences() == false) {
			// Report erro and clean up
			TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker Could not read BC distrib prefs");
			TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.badBCdistPrefs", 200, clientID);
			this.cleanUp(TWGSwDistConstants.CLIENT_FAILED);
			return;
		}

		/* Get ready to send SNMP Set Cmd
		 * This command consists of 4 variable bindings
		 * BladeNumber : Blade Number to be updated but for MM updates this is always set to 0
		 * UpdateURL : Address of TFTP server hosting update
		 * UpdateName : Name of update file . Needs to include path name
		 * UpdateCurrentStatus : set to 1
		 */
		VariableBinding[] vbl = new VariableBinding[4];

		// For type 7, the PTMs come from the BOM applicables matched against the chassis. Each PTM
		// then gets the full list of update files in turn.
		if (updateType == 7) {
			ptmIDs = this.getTargetPTMs(clientID, updatePkg);
			if (ptmIDs == null || ptmIDs.length <= 0) {
				// Report erro and clean up
				TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker. Could not find any PTMs");
				TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.noApplicablePTMs|" + pkgName + "|" + parentName, 200, clientID);
				// Finding no applicable PTM ends the run as complete, not failed, after logging
				// it.
				this.cleanUp(TWGSwDistConstants.CLIENT_COMPLETE);
				return;
			}

			numPTMs = ptmIDs.length;
		}

		// The TFTP server binding and the status binding (value 1) are the same for every Set, so
		// they are built once. Only bindings 0 and 2 change per PTM and per file.
		vbl[1] = new StringVbl(FW_UPDATE_OID_ARRAY[1], tftpServer);
		vbl[3] = new IntegerVbl(FW_UPDATE_OID_ARRAY[3], 1);

		try {
			SNMPRemoteRequest snmpReq = new SNMPRemoteRequest();
			// SNMP-level retries are disabled because this method does its own timed waits and
			// repeated Gets.
			snmpReq.setRetries(0);
			long snmpRC;
			try {

			// for every PTM update
			for (int aa = 0; aa < numPTMs; aa++) {

				// for blades -- bladeID
				// for PTMs -- ptm ID
				// for MM update -- 0 <default>
				if (updateType == 6)
					vbl[0] = new IntegerVbl(FW_UPDATE_OID_ARRAY[0], bladeID);
				else if (updateType == 5)
					vbl[0] = new IntegerVbl(FW_UPDATE_OID_ARRAY[0], 0);
				else if (updateType == 7) {
					// Each pass of the outer loop targets one PTM by its computed ID from
					// getTargetPTMs.
					vbl[0] = new IntegerVbl(FW_UPDATE_OID_ARRAY[0], ptmIDs[aa]);
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker Updating PTM # " + ptmIDs[aa]);
				}

				// For MM updates, there can be multiple updates
				for (int updatesIdx = 0; updatesIdx < updates.size(); updatesIdx++) {
					String updateFile = (String) updates.get(updatesIdx);

					// The configured TFTP updates path is prefixed with exactly one slash between
					// it and the file. For example, "/fw" or "/fw/" with "a.pkt" both give
					// "/fw/a.pkt"; with no path configured, the file name is sent as is.
					if (tftpUpdatesPath != null && tftpUpdatesPath.length() != 0) {
						if (tftpUpdatesPath.endsWith("/"))
							vbl[2] = new StringVbl(FW_UPDATE_OID_ARRAY[2], tftpUpdatesPath + updateFile);
						else
							vbl[2] = new StringVbl(FW_UPDATE_OID_ARRAY[2], tftpUpdatesPath + "/" + updateFile);
					} else
						vbl[2] = new StringVbl(FW_UPDATE_OID_ARRAY[2], updateFile);

					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. applying update " + updateFile);

					// Send the SNMP SET command
					if (updateType == 5 && updates.size() > 1)
						TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.applyingUpdateToMM|" + updateFile + "|" + parentName, 200, clientID);

					// The reply fields are reset before each Set. This lets the waits below tell a
					// fresh reply from the previous file's reply.
					snmpRetryCount = 0;
					keepTrying = true;
					snmpResponseStr = "";
					snmpErrCode = INITIAL_ERR_CODE;
					// A positive return means the request was queued. The reply comes later
					// through response() on another thread, which notifies this object.
					snmpRC = snmpReq.sendSetRequest(mmMoid, vbl, this);
					if (snmpRC > 0) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker send SNMP success");

						// Update is at async get it's response
						synchronized (this) {
							try {
								// wait releases this object's monitor, which nDWorker holds as a
								// synchronized method, so response() can enter and notify. The
								// wait ends early on a reply or after 20 s.
								wait(SNMP_RETRY_INTERVAL);

								// No reply yet, a zero code, or -100 all lead to polling the
								// update status. Any other code from the Set is logged as a
								// failure without polling.
								if (snmpErrCode == INITIAL_ERR_CODE || snmpErrCode == 0 || snmpErrCode == -100) {
									// Have to poll until a reply comes back
									while (keepTrying) {
										// Each poll waits up to 20 s, and a notify from a late
										// reply can shorten it. The code is then cleared so that
										// only the reply to this Get counts.
										wait(SNMP_RETRY_INTERVAL);
										snmpErrCode = INITIAL_ERR_CODE;

										snmpRC = snmpReq.sendGetRequest(mmMoid, FW_UPDATE_STATUS_OID, this);
										if (snmpRC > 0) {
											if (TWGRas.isTraceSW_DIST)
												TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker send SNMP success");

											// This wait gives the Get's reply up to 20 s to arrive
											// before the code is examined.
											wait(SNMP_RETRY_INTERVAL);

											snmpRetryCount++;
											if (TWGRas.isTraceSW_DIST)
												TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker retry count " + snmpRetryCount);

											// Only "no reply" or -100 keeps polling, and only
											// until 30 rounds are used. A zero or other code, or
											// the retry limit, stops the loop with the status
											// provisionally failed.
											if ((snmpErrCode == INITIAL_ERR_CODE || snmpErrCode == -100) && snmpRetryCount < SNMP_RETRIES)
												continue;

											else {
												keepTrying = false;
												distStatus = TWGSwDistConstants.CLIENT_FAILED;
											}

											// Analyze the response
											if (snmpErrCode == 0) {
												// A zero-code reply finishes the file as complete
												// only when its text contains "success" in any
												// letter case. Any other text ends it as failed.
												if (snmpResponseStr.toLowerCase().indexOf("success") >= 0) {
													distStatus = TWGSwDistConstants.CLIENT_COMPLETE;
													if (updateType == 7)
														TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.ptmUpdateSuccess|" + parentName, 200, clientID);
													else if (updateType == 6)
														TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.bladeUpdateSuccess|" + clientName, 200, clientID);
												} 
												else {
													distStatus = TWGSwDistConstants.CLIENT_FAILED;
													if (updateType == 7)
														TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.ptmUpdateFailed|" + parentName, 200, clientID);
													else if (updateType == 6)
														TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.bladeUpdateFailed|" + clientName, 200, clientID);
												}
											}

											else if (snmpErrCode == INITIAL_ERR_CODE || snmpErrCode == -100) {
												// did not receive a valid response SNMP timeout
											}

											else {
												distStatus = TWGSwDistConstants.CLIENT_FAILED;
												// Codes -103 to -100 and -18 to -1 are logged under
												// a message key with the sign removed, so -5 uses
												// "SNMPerrCode5". Other codes are logged with their
												// raw value.
												if ((snmpErrCode >= -103 && snmpErrCode <= -100) || (snmpErrCode >= -18 && snmpErrCode <= -1))
													TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.SNMPerrCode" + (-1 * snmpErrCode), 200, clientID);
												else
													TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.failed|" + snmpErrCode, 200, clientID);

												if (updateType == 7)
													TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.ptmUpdateFailed|" + parentName, 200, clientID);
												else if (updateType == 6)
													TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.bladeUpdateFailed|" + clientName, 200, clientID);
											}
										} else {
											TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker SNMP GET cmd failed. RC = " + snmpRC);
											distStatus = TWGSwDistConstants.CLIENT_FAILED;
											TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.snmpCommFailure|" + parentName, 200, clientID);
											// A Get that cannot be sent leaves the polling loop
											// with the run marked failed.
											break;
										}
									}
								} else {
									distStatus = TWGSwDistConstants.CLIENT_FAILED;
									if ((snmpErrCode >= -103 && snmpErrCode <= -100) || (snmpErrCode >= -18 && snmpErrCode <= -1))
										TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.SNMPerrCode" + (-1 * snmpErrCode), 200, clientID);
									else
										TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.failed|" + snmpErrCode, 200, clientID);
								}
							} 
							catch (InterruptedException intExc) {}
						}
					}
					else {
						TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker SNMP SET cmd failed. RC = " + snmpRC);
						distStatus = TWGSwDistConstants.CLIENT_FAILED;
						TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.snmpCommFailure|" + parentName, 200, clientID);
						// A Set that cannot be sent marks the run failed and leaves the file loop
						// for the current pass.
						break;
					}

					// if an update failed, no need for further updates
					if (distStatus != TWGSwDistConstants.CLIENT_COMPLETE)
						break;

					// At this point the update has been successfully applied
					// restart MM if MM was the target of update operation
					// Note: individual PTM updates are not restarted. Only MM updates
					if (updateType == 5 && updates.size() > 1) {
						// The MM is restarted only for MM updates made of more than one file, and
						// only after a file succeeded. Each such file is followed by a restart
						// before the next file is sent.
						VariableBinding[] vblReset = new VariableBinding[1];
						vblReset[0] = new IntegerVbl(MM_RESTART_OID, 1);

						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. restarting MM");
						TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.restartingMM|" + parentName, 200, clientID);
						snmpRC = snmpReq.sendSetRequest(mmMoid, vblReset, this);
						if (snmpRC > 0) {
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker send SNMP success");

							// Update is at async get it's response
							synchronized (this) {
								try {
									// After the restart Set, the worker waits, then repeatedly
									// sends Gets until a reply with a zero code arrives.
									wait(SNMP_RETRY_INTERVAL);
									snmpRetryCount = 0;
									keepTrying = true;

									// Have to poll until a reply comes back
									while (keepTrying) {
										wait(SNMP_RETRY_INTERVAL);
										// This poll only checks that the MM answers; any reply
										// with a zero error code counts as the MM being back.
										snmpRC = snmpReq.sendGetRequest(mmMoid, "1.3.6.1.2.1.1.3.0", this);
										if (snmpRC > 0) {
											if (TWGRas.isTraceSW_DIST)
												TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker send SNMP success");

											// The longer 30 s wait gives a restarting MM time to
											// answer before the result is checked.
											wait(MM_RESTART_WAIT_INTERVAL);
											snmpRetryCount++;

											if (snmpErrCode == 0) {
												keepTrying = false;
												TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.restartedMM|" + parentName, 200, clientID);
												if (TWGRas.isTraceSW_DIST)
													TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. MM is back online");
											}
											else {
												if (TWGRas.isTraceSW_DIST)
													TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. MM is still offline");
											}

											// After 30 rounds the restart is logged as failed, but
											// the status is not lowered, so the next file is still
											// sent.
											if (snmpRetryCount >= SNMP_RETRIES) {
												keepTrying = false;
												TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker SNMP GET cmd failed. RC = " + snmpRC);
												TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.restartMMfailure|" + parentName, 200, clientID);
												if (TWGRas.isTraceSW_DIST)
													TWGRas.debug(262144L, "TWGSwDistBCDistributor.nDWorker. MM is still offline. Proceeding anyways");
											}
										}
										else {
											TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker SNMP GET cmd failed. RC = " + snmpRC);
											// When a Get cannot be sent, the loop waits 30 s and
											// tries again, and that round does not count toward
											// the limit.
											wait(MM_RESTART_WAIT_INTERVAL);
										}
									}
								} catch (InterruptedException intExc) {}

							}
						}
						else {
							TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker SNMP SET cmd failed. RC = " + snmpRC);
							TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.snmpCommFailure|" + parentName, 200, clientID);
							TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.restartMMfailure|" + parentName, 200, clientID);
						}
					}
				}
			}

			} finally {
				// The request object is closed whether the loops finish, break or throw.
				snmpReq.close();
			}

			// MM updates get one overall success or failure message here. Blade and PTM results
			// are logged inside the polling loop instead.
			if (updateType == 5) {
				if (distStatus == TWGSwDistConstants.CLIENT_COMPLETE)
					TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.mmUpdateSuccess|" + parentName, 200, clientID);
				else {
					TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.mmUpdateFailed|" + parentName, 200, clientID);
				}
			}
		} catch (ServiceNodeException snExc) {
			// A ServiceNode failure while creating or using the SNMP request marks the run failed;
			// cleanUp still runs below.
			TWGRas.error(262144L, "TWGSwDistBCDistributor.nDWorker SN exception", snExc);
			distStatus = TWGSwDistConstants.CLIENT_FAILED;
			TWGSwDistServer.SwDistLOG(activationCorrelator, "TWGSwDistBCDistributor.snmpCommFailure|" + parentName, 200, clientID);

		}

		// The final status, from the last reply analysed or from a failure branch, goes to the
		// job. The MM lock and the slot are released here.
		this.cleanUp(distStatus);
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.nDWorker");

		return;
	}

	@Override
	synchronized public void setClientState(int state)
	{
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistBCDistributor.setClientState. old " + Integer.toHexString(clientState) + " new " + Integer.toHexString(state));

		// Once the client is in one of these listed states, most changes are ignored. The only
		// changes allowed are 8199 to 8200, any change to 8196, and a request for 8203, which
		// turns the state into failed. From any other state, the new value is stored as given.
		if (clientState == TWGSwDistConstants.CLIENT_COMPLETE || clientState == 8209 || clientState == 8211 || clientState == 8203 || clientState == TWGSwDistConstants.CLIENT_FAILED || clientState == 8199 || clientState == 8200) {
			if (state == 8200 && clientState == 8199)
				clientState = state;
			else if (state == 8196) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.setClientState. " + clientID + " Setting state to resume...");

				clientState = state;
			} else if (clientState != state) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.setClientState. " + clientID + " Attempt to reset final state.");

				// A request for 8203 against a listed state records failure instead of the
				// requested state.
				if (state == 8203) {
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.setClientState. " + clientID + " failing a complete distribution trying to suspend.");

					clientState = TWGSwDistConstants.CLIENT_FAILED;
				}
			}
		} else
			clientState = state;

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.setClientState.");

		return;
	}

	@Override
	public long getClientID()
	{
		return clientID;
	}

	@Override
	public TWGSwDistJobTemplate getJobReference()
	{
		return jobReference;
	}

	@Override
	public void addClientDistributor(long d)
	{
		return;
	}

	/**
	 * 
	 * @param status
	 */
	private void cleanUp(int status)
	{
		// The job is told the final state before its waiters are woken. Then the MM is released,
		// waking all its waiters, and the distribution slot is released, waking one waiter.
		this.setClientState(status);
		jobReference.updateClientState(clientID, status);

		synchronized (jobReference) {
			jobReference.notifyAll();
		}

		synchronized (blockDistribLock) {
			// This removes the same mmMoid inserted in nDWorker, and notifyAll lets every waiting
			// run recheck whether its own MM is now free.
			clientInUseSet.RemoveValue(mmMoid);
			blockDistribLock.notifyAll();
		}

		synchronized (concurrentDistribsLock) {
			// lower the job count and send a notification
			concurrentDistribsCount--;
			concurrentDistribsLock.notify();
		}

		return;
	}

	private boolean getPreferences()
	{
		boolean rc = true;
		Properties prefs = new Properties();
		FileInputStream fis = null;

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGSwDistBCDistributor.getPreferences");

		try {
			// Preferences are read from a properties file in the data directory on each run, so
			// changes to it apply to the next distribution without a restart.
			fis = new FileInputStream(TWGEnvironment.getDataDirectory() + File.separator + TWGSwDistConstants.CONFIG_PROPERTIES_V3);
			prefs.load(fis);
			fis.close();
		} catch (FileNotFoundException fnfExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getPreferences. file not found.", fnfExc);
			rc = false;
			return rc;
		} catch (IOException ioExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getPreferences IO Exception", ioExc);
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException closeExc) {
				}
			}
			rc = false;
			return rc;
		}

		// The TFTP server is required and the updates path is optional. An absent or empty server
		// makes this return false, and nDWorker then fails the run.
		tftpServer = prefs.getProperty("BladeCenterTftpServer");
		tftpUpdatesPath = prefs.getProperty("BladeCenterTftpUpdatesPath");

		if (tftpServer == null || tftpServer.length() == 0)
			rc = false;
		else
			rc = true;

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.getPreferences rc = " + rc);
		return rc;
	}

	/**
	 * @param moid
	 * @return bladeID == -1 on errors
	 */
	private int getTargetBlade(long moid)
	{
		int bladeID = -1;
		// A blade's slot number is looked up in its parent chassis. Every error path leaves the
		// result at -1, which nDWorker treats as failure.
		long parentID = getParentMoid(moid);

		if (parentID != -1) {
			try {
				// The chassis is asked for its subsystems of type 2, with a 10 s timeout, and the
				// entry whose MOID equals the blade gives its location.
				ChassisGetSubsystemsCmd cmd = new ChassisGetSubsystemsCmd(parentID, 2);
				cmd.SetTimeOut(10000);
				svcNode.SendCommand(cmd);
				if (cmd.wasSuccess()) {
					ChassisSubsystemInfo[] chassisInfo = cmd.getSubsystemInfo();
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.getTargetBlade. length of ChassisSubsystemInfo " + chassisInfo.length);

					if (TWGRas.isTraceSW_DIST)
						for (int ii = 0; ii < chassisInfo.length; ii++) {
							TWGRas.debug(262144L, "TWGSwDistBCDistributor.getTargetBlade. type " + chassisInfo[ii].getType());
							TWGRas.debug(262144L, "TWGSwDistBCDistributor.getTargetBlade. " + chassisInfo[ii].getSubsystemInfoString());
						}

					for (int ii = 0; ii < chassisInfo.length; ii++) {
						if (chassisInfo[ii].getMoid() == moid) {
							// The MM type is fetched once per instance and kept in the field, so
							// later lookups reuse it.
							if (mmType == -1)
								mmType = getMMtype(parentID);

							if (mmType != -1) {
								// The SNMP blade number is offset from the location by MM type.
								// For example, location 3 gives 12 under MM1 and 33 under MM2, and
								// an unknown type leaves -1.
								if (mmType == MM1)
									bladeID = chassisInfo[ii].getLocationID() + 9;
								if (mmType == MM2)
									bladeID = chassisInfo[ii].getLocationID() + 30;
							}

							break;
						}
					}
				} 
				else
					TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetBlade. Failure sending ChassisGetSubsystemsCmd");
			} catch (ServiceNodeException snExc) {
				TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetBlade. SN exception", snExc);
			} catch (InterruptedException intExc) {
				TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetBlade. Interrupted exception", intExc);
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.getTargetBlade. rc = " + bladeID);
		return bladeID;
	}

	/**
	 * @param moid
	 * @param updatePkg
	 * @return the IDs of the PTMs to update, or null if none were found
	 */
	private int[] getTargetPTMs(long moid, IBMPkgTreeNode updatePkg)
	{
		int[] ptmIDs = null;
		int ptmType;

		// Each BOM applicable is matched by its VPD ID and product ID against three known pairs.
		// The matching pair selects the subsystem type to query on the chassis, and an applicable
		// that matches no pair is skipped.
		ArrayList applList = updatePkg.getApplicables();
		if (applList == null || applList.size() <= 0)
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetPTMs. XML does not have VPD and PROD ID");
		else {
			for (int i = 0; i < applList.size(); i++) {
				ApplicablesInfo applInfo = (ApplicablesInfo) applList.get(i);

				// The optical and copper pairs share a VPD ID and differ only by product ID.
				// Because the checks run in order, the optical pair is tested first.
				if ((applInfo.getVPDID().equals(String.valueOf(OPTICAL_PTM_VPD_ID))) && (applInfo.getProductID().equals(String.valueOf(OPTICAL_PTM_PROD_ID)))) {
					ptmType = 1539;
				} else if ((applInfo.getVPDID().equals(String.valueOf(COPPER_PTM_VPD_ID))) && (applInfo.getProductID().equals(String.valueOf(COPPER_PTM_PROD_ID)))) {
					ptmType = 2051;
				} else if ((applInfo.getVPDID().equals(String.valueOf(INFINIBAND_PTM_VPD_ID))) && (applInfo.getProductID().equals(String.valueOf(INFINIBAND_PTM_PROD_ID)))) {
					ptmType = 4867;
				} 
				else {
					TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetPTMs. Unsupported PTM");
					continue;
				}

				try {
					// The chassis is queried for every subsystem of the chosen type, and each
					// entry found becomes one PTM to update.
					ChassisGetSubsystemsCmd cmd = new ChassisGetSubsystemsCmd(moid, ptmType);
					cmd.SetTimeOut(10000);
					svcNode.SendCommand(cmd);

					if (cmd.wasSuccess()) {
						ChassisSubsystemInfo[] chassisInfo = cmd.getSubsystemInfo();
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L, "TWGSwDistBCDistributor.getTargetPTMs. length of ChassisSubsystemInfo " + chassisInfo.length);

						if (TWGRas.isTraceSW_DIST)
							for (int ii = 0; ii < chassisInfo.length; ii++) {
								TWGRas.debug(262144L, "TWGSwDistBCDistributor.getTargetPTMs. type " + chassisInfo[ii].getType());
								TWGRas.debug(262144L, "TWGSwDistBCDistributor.getTargetPTMs. " + chassisInfo[ii].getSubsystemInfoString());
							}

						if (chassisInfo.length > 0) {
							// populate the array
							if (mmType == -1)
								mmType = getMMtype(moid);

							if (mmType != -1) {
								// Each applicable that finds entries replaces the array. The
								// returned IDs therefore come from the last applicable with
								// results, and a null result means none was found.
								ptmIDs = new int[chassisInfo.length];

								for (int ii = 0; ii < chassisInfo.length; ii++) {
									// The PTM number is offset from the location by MM type. For
									// example, location 2 gives 3 under MM1 and 12 under MM2; with
									// an unknown type, the array is not built.
									if (mmType == MM1)
										ptmIDs[ii] = chassisInfo[ii].getLocationID() + 1;
									if (mmType == MM2)
										ptmIDs[ii] = chassisInfo[ii].getLocationID() + 10;
								}
							}
						}
					}
					else
						TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetPTMs. Failure sending ChassisGetSubsystemsCmd");
				}
				catch (ServiceNodeException snExc) {
					TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetPTMs. SN exception", snExc);
				} catch (InterruptedException intExc) {
					TWGRas.error(262144L, "TWGSwDistBCDistributor.getTargetPTMs. Interrupted exception", intExc);
				}
			}
		}
		return ptmIDs;
	}

	/**
	 * @param moid
	 * @return MM1, MM2 or -1 if the type could not be determined
	 */
	private int getMMtype(long moid)
	{
		int mmType = -1;
		String str;

		try {
			// Subsystems of type 4 are listed, and the first whose type label matches a known MM
			// label decides the result. Two labels map to MM2 and one to MM1.
			ChassisGetSubsystemsCmd cmd = new ChassisGetSubsystemsCmd(moid, 4);
			cmd.SetTimeOut(10000);
			svcNode.SendCommand(cmd);
			if (cmd.wasSuccess()) {
				ChassisSubsystemInfo[] chassisInfo = cmd.getSubsystemInfo();
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.getMMtype. length of ChassisSubsystemInfo " + chassisInfo.length);

				if (TWGRas.isTraceSW_DIST)
					for (int ii = 0; ii < chassisInfo.length; ii++) {
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.getMMtype. type " + chassisInfo[ii].getType());
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.getMMtype. " + chassisInfo[ii].getSubsystemInfoString());
					}

				for (int ii = 0; ii < chassisInfo.length; ii++) {
					// Types are compared through their label strings from
					// ChassisSubsystemConstants, not through the numeric type.
					str = ChassisSubsystemConstants.getSubsystemType(chassisInfo[ii].getType());
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L, "TWGSwDistBCDistributor.getMMtype. MM label " + str);

					if (str.equals("subsys.lbl.management.mm1")) {
						mmType = MM1;
						break;
					}
					if (str.equals("subsys.lbl.management.mm2_enterprise")) {
						mmType = MM2;
						break;
					}
					if (str.equals("subsys.lbl.management.mm2_telco")) {
						mmType = MM2;
						break;
					}
				}
			}
		} catch (ServiceNodeException snExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getMMtype. SN exception", snExc);
		} catch (InterruptedException intExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getMMtype. Interrupted exception", intExc);
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.getMMtype. rc = " + mmType);
		return mmType;
	}

	/**
	 * @param moid
	 * @return the first parent MOID, or -1 on errors
	 */
	private long getParentMoid(long moid)
	{
		long parentID = -1;

		try {
			// Reads the HCP.Parents attribute through the ServiceNode with a 10 s timeout. Any
			// exception or absent attribute leaves -1.
			TWGGetAttributeCommand attrCmd = new TWGGetAttributeCommand(moid, "HCP.Parents");
			attrCmd.SetTimeOut(10000);
			svcNode.SendCommand(attrCmd);
			DataValue val = attrCmd.getAttributeValue(moid, "HCP.Parents");
			if (val != null) {
				TWGLongArray parents = (TWGLongArray)val;
				long[] parentMoids = parents.getValue();
				// Only the first parent MOID is used as the chassis or MM.
				parentID = parentMoids[0];
			} else
				TWGRas.error(262144L, "TWGSwDistBCDistributor.getParentMoid. attrib is null");
		} catch (ServiceNodeException snExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getParentMoid. SN exception", snExc);
		} catch (InterruptedException intExc) {
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getParentMoid. Interrupted exception", intExc);
		}


		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGSwDistBCDistributor.getParentMoid. rc = " + parentID);
		return parentID;
	}

	/**
	 * @param updatePkg
	 */
	private void getListOfUpdates(IBMPkgTreeNode updatePkg)
	{
		// Only BOMs with schema version 3.0 yield update files. Any other version logs an error
		// and leaves the list as it was, which is empty on a first call.
		String updateVersion = updatePkg.getIbmSchemaVersion();
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistBCDistributor.getListOfUpdates. Update version " + updateVersion);

		if (updateVersion.equals("3.0")) {
			// For an unpacked package, the BOM's relative path list replaces this instance's list.
			// Otherwise, the single payload name is appended, giving one update.
			if (updatePkg.getUnpack() == 1) {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.getListOfUpdates. getting update files from relativePathAndName");
				updates = updatePkg.getRelativePathAndName();
			} else {
				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.getListOfUpdates. getting update files from payload");
				// A non-unpacked package always yields exactly one file, so the MM restart step,
				// which needs more than one, never runs for it.
				updates.add(updatePkg.getPayload());
			}

			if (TWGRas.isTraceSW_DIST)
				for (int i = 0; i < updates.size(); i++)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.getListOfUpdates. update file name " + (String) updates.get(i));
		} else
			TWGRas.error(262144L, "TWGSwDistBCDistributor.getListOfUpdates. Wrong version of update XML");

		return;
	}

	/**
	 * The response callback for sending the Set and the Get commands
	 */
	public void response(SNMPRemoteRequest caller, long moid, int requestType, long requestID, VariableBinding[] vbl, long errIdx)
	{
		// Runs on the SNMP response thread, for the Set and Get replies that nDWorker is waiting
		// on.
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistBCDistributor.response. " + moid + ", " + requestType + ", " + errIdx);

		// Save the received snmp error code
		snmpErrCode = (int) errIdx;
		if (TWGRas.isTraceSW_DIST)
			for (int i = 0; i < vbl.length; i++)
				TWGRas.debug(262144L, "TWGSwDistBCDistributor.response. OID " + vbl[i].getOid() + ", type " + vbl[i].getType());

		// If the request was a GET, save the response string
		if (requestType == 0) {
			// For Get replies (request type 0), only a String value in the first binding is kept.
			// That text is what nDWorker searches for "success".
			Object obj = vbl[0].getValueAsObject();
			if (obj instanceof String) {
				snmpResponseStr = (String) obj;

				if (TWGRas.isTraceSW_DIST)
					TWGRas.debug(262144L, "TWGSwDistBCDistributor.response. GET :- " + (String) obj);
			}
		}

		// notifyAll ends whichever timed wait nDWorker is in, so it can read the fields set above
		// without waiting for the full interval.
		synchronized (this) {
			this.notifyAll();
		}

		return;
	}
}
