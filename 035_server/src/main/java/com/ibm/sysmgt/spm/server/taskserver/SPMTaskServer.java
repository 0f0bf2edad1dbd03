/*
 * Turns routed management events into partition and node bookkeeping: logical-platform state
 * events set a Partition's state and status, physical-node mode events write a node mode into
 * SPMNodeExtsObject and grade the owning Partition, network-stack events tell a node's partitions
 * that the complex changed, and server state events store a node state index. serverActivate
 * creates the static ServiceNode once, passes it to SPMEventSender and registers this object with
 * TWGEventRouter, after which receiveEvent dispatches on the event's type array to four private
 * handlers. run parks the task thread in wait() until serverDeactivate interrupts it.
 * serverDeactivate then unregisters the listener, terminates SPMEventSender and closes the
 * ServiceNode. The ServiceNode fields are static, so every instance shares them.
 */
package com.ibm.sysmgt.spm.server.taskserver;

import com.ibm.sysmgt.adapters.DataValueObject;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.spm.server.complex.Complex;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject;
import com.ibm.sysmgt.spm.server.partition.Partition;
import com.ibm.sysmgt.spm.server.partition.PartitionServiceException;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Implements both the task-server callbacks (activation, subtasks, run) and the event-listener
 * callbacks (receiveEvent and the publish notifications), so one object carries the whole
 * lifecycle.
 */
public class SPMTaskServer implements TWGEventListener, TWGTaskServer {
	//~ FIELDS ---------------------------------------------------------------------------------------------------------------------------

	private static final String CON_SN_PREFIX = "SPM_sn_";
	/**
	 * Shared by all instances; the first serverActivate creates it, and serverDeactivate sets it
	 * back to null so that a later activation builds a new one.
	 */
	private static ServiceNode sn = null;
	/**
	 * Set to SPM_SERVICE_NODE_NAME just before the ServiceNode is constructed, and used only in
	 * trace messages.
	 */
	private static String snName = null;

	private static final String CLASS_NAME = "SPMTaskServer";

	/**
	 * The only subtask ID that subtaskActivate recognizes; any other ID is logged as an error, but
	 * the call still returns 0.
	 */
	private static final String SPM_SUBTASK = "SPMParMgr";
	private static final String SPM_SERVICE_NODE_NAME = "SystemPartitionServiceNode";

	private static Locale LOCALE = Locale.getDefault();

	private TWGTask task = null;
	private Hashtable eventListeners = new Hashtable();
	/**
	 * Written by run and read by serverDeactivate; a non-null value is the only condition under
	 * which serverDeactivate does its teardown.
	 */
	private Thread runThread = null;

	//~ STATIC FIELDS --------------------------------------------------------------------------------------------------------------------

	// DETECT FOR  <---NODE FAMILY---
	private static final String FAMILY = "Netfinity System";

	// DETECT FOR  <---NODE PLATFORM---
	private static final String PLATFORM = "platform";

	// DETECT FOR  <---LOGICAL PLATFORM---
	private static final String LOGICAL_PLATFORM = "logical_platform";

	// DETECT FOR  <---PLATFORM COMPONENT TYPE---
	private static final String COMPONENT = "component";
	private static final String MGMT_PROC = "management_processor";
	private static final String NETWORK_STACK = "network_stack";
	private static final String SERVER = "server";

	// DETECT FOR  <---PLATFORM STATE CHANGE---
	private static final String STATE = "state";

	// DETECT FOR  <---ALERT---
	private static final String ALERT = "alert";

	// FLAGS OF POSSIBLE STATES
	private static final String[] STATES = {
			"null", "powered_on", "shutting_down", "powered_off", "powering_on",
			"resetting"
	};
	/**
	 * A position in this array is the integer stored as NodeExts.node_state by
	 * processNodeStateChangeEvent, for example "booting_os" becomes 4 and "on" becomes 7; a name
	 * that matches nothing is stored as 0, the same value as "off".
	 */
	private static final String[] NODE_STATES = {
			"off", "in_post", "post_error", "flash", "booting_os", "in_os",
			"reset", "on"
	};

	// DETECT FOR  <---MODE CHANGE---
	private static final String PHYSICAL_NODE = "physical_node";
	/**
	 * Compared with eventArray[3] of a physical-node event to select the plain mode branch, as
	 * opposed to the STANDALONE branch.
	 */
	private static final String MODE = "mode";

	// FLAGS OF POSSIBLE MODES
	private static final String[] MODES = {
			"null", "primary", "secondary", "standalone"
	};

	// DETECT FOR STANDALONE MODES
	private static final String STANDALONE = "standalone";

	// POSSIBLE STANDALONES MODES
	private static final String[] STANDALONE_MODES = {
			"reset", "primary", "secondary"
	};

	// POSSIBLE STANDALONE RESETS
	private static final String[] RESETS = { "primary", "secondary" };

	// index into array for recognized modes (must correspond to array defined above)
	private interface iModeIndex {
		/**
		 * Indexes into MODES. The same numbers, 0 to 3, are the short values that
		 * processPhysicalNodeEvent writes to NodeExts.node_mode for the matching mode, so a
		 * reordering must change both.
		 */
		public static final int NULL = 0;
		public static final int PRIMARY = 1;
		public static final int SECONDARY = 2;
		public static final int STANDALONE = 3;
	}

	// index into array for recognized states (must correspond to array defined above)
	private interface iStateIndex {
		/**
		 * Indexes into STATES. processLogicalPlatformEvent passes the same numbers, 0 to 5, to
		 * setPartitionState for the matching state name.
		 */
		public static final int NULL = 0;
		public static final int POWERED_ON = 1;
		public static final int SHUTTING_DOWN = 2;
		public static final int POWERED_OFF = 3;
		public static final int POWERING_ON = 4;
		public static final int RESETTING = 5;
	}

	// index into array for recognized resets (must correspond to array defined above)
	private interface iResetIndex {
		/**
		 * Indexes into RESETS, which is matched against eventArray[6] of a standalone reset event.
		 */
		public static final int PRIMARY = 0;
		public static final int SECONDARY = 1;
	}

	// index into array for recognized standalone modes (must correspond to array defined above)
	private interface iSAModeIndex {
		/**
		 * Indexes into STANDALONE_MODES, which is matched against eventArray[5] of a standalone
		 * mode event.
		 */
		public static final int RESET = 0;
		public static final int PRIMARY = 1;
		public static final int SECONDARY = 2;
	}

	//~ METHODS --------------------------------------------------------------------------------------------------------------------------

	/*
	  *	Constructor. run(), below, keeps the task thread dormant until deactivation.
	  */
	public SPMTaskServer() {
		// The constructor only traces; all setup waits for serverActivate.
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entryExit(68719476736L, CLASS_NAME + ". CONSTRUCTOR");
		}
	}

	/*
	  *	ServerTask Methods
	  */
	public boolean serverActivate(TWGTask task) {
		// Stays false unless the listener is registered. Either catch below returns it before
		// SPMEventSender is initialized or the listener is added.
		boolean rc = false;

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L, CLASS_NAME + ".serverActivate");
		}

		this.task = task;

		// the service node is created here
		if (sn == null) {
			try {
				snName = SPM_SERVICE_NODE_NAME;
				sn = new ServiceNode(snName);

				// A false return from Create is only logged. Activation still goes on, hands this
				// node to SPMEventSender and returns true.
				if (sn != null && sn.Create()) {
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.debug(68719476736L,
									"SPMTaskServer.run(): service node (" +
									snName + ") created");
					}
				} else {
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer.run(): service node (" +
									snName + ") not created");
					}
				}
			} catch (ServiceNodeException sne) {
				System.out.println(sne.getMessage());
				sne.printStackTrace();
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								"SPMTaskServer.serverActivate(): exception!",
								sne);
				}

				return rc;
			} catch (Exception e) {
				System.out.println(e.getMessage());

				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								"SPMTaskServer.serverActivate(): exception!",
								e);
				}

				return rc;
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME +
						".serverActivate() - Publishing events.");
		}

		// SPMEventSender receives the same ServiceNode that serverDeactivate closes, and
		// serverDeactivate calls SPMEventSender.terminate before that close.
		SPMEventSender.initialize(sn);

		// register event listener
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME +
						".serverActivate() - registering TWGEventListener");
		}

		// From this point on, TWGEventRouter can call receiveEvent and the publish callbacks on
		// this object.
		TWGEventRouter.addListener(this);
		rc = true;

		return rc;
	} // serverActivate()

	public void serverDeactivate() {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L, CLASS_NAME + ".serverDeactivate");
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME +
						".serverDeactivate: trying to kick run thread");
		}

		// All teardown depends on run having recorded its thread. If run has not been entered,
		// this method only traces and leaves the listener and the service node in place.
		if (runThread != null) {
			// we have a runThread. kick it.
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							CLASS_NAME +
							".serverDeactivate: removed TWGEventListener");
			}

			// The listener is removed first, so no new events reach the handlers while
			// SPMEventSender and the service node are being shut down.
			TWGEventRouter.removeListener(this);

			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							CLASS_NAME +
							".servceDeactivate: Got the Sync");
			}

			try {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.debug(68719476736L,
								CLASS_NAME +
								".servceDeactivate: runThread.Interrupt");
				}

				// activating thread blocks on wait() in run().
				// the reference is cleared before interrupting it.
				Thread intThread = runThread;
				// The field is cleared before the interrupt, so a repeated serverDeactivate finds
				// null and skips the whole teardown block instead of closing things twice.
				runThread = null;
				// Interrupting the thread that waits in run() throws InterruptedException there,
				// which run catches and then returns.
				intThread.interrupt();
			} catch (IllegalMonitorStateException imse) {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								CLASS_NAME +
								".serverDeactivate: IllegalMonitorStateException");
				}
			}

			// SPMEventSender is terminated before the ServiceNode it was given in serverActivate
			// is closed.
			SPMEventSender.terminate();

			if (sn != null) {
				try {
					sn.Close();
				} catch (ServiceNodeException sne) {
					System.out.println(sne.getMessage());
					sne.printStackTrace();
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer.serverActivate(): exception!",
									sne);
					}
				} catch (Exception e) {
					System.out.println(e.getMessage());

					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer.serverActivate(): exception!",
									e);
					}
				}
			}

			// Cleared even when Close threw, so the next serverActivate creates a fresh
			// ServiceNode instead of reusing this one.
			sn = null;
		} // runThread
	} // serverDeactivate()

	/**
	 * Does no work for the subtask. It reads the first managed-object ID and the activation's own
	 * object ID, logs them, checks the subtask ID against SPM_SUBTASK and returns 0 in every case.
	 */
	public int subtaskActivate(TWGTaskActivation act) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L, CLASS_NAME + ".subtaskActivate()");
		}

		long objectID = 0;
		LongValueSet moidSet = act.getMoid();
		// Only element 0 of the MOID set is read; any further IDs in the set are ignored.
		long moid = moidSet.GetValue(0);

		String subtaskID = act.getSubtask().getID();

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME +
						".subtaskActivate: enqueuing act, subtaskID = " +
						subtaskID);
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L, CLASS_NAME + ".run(): moid = " + moid);
		}

		try {
			// The activation is cast to TWGObject to get its ID. If the ID is invalid, objectID
			// stays 0 and only appears that way in the trace.
			objectID = ((TWGObject) act).ObjectID();
		} catch (InvalidObjectIDException ioe) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							CLASS_NAME + ".run(): InvalidObjectIDException!",
							ioe);
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME + ".run(): ObjectID = " + objectID);
		}

		// handle specific subtask
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME + ".run(): Handling subtask " + subtaskID);
		}

		// The match is exact and case-sensitive, and a mismatch changes only the log level, not
		// the return value.
		if (subtaskID.equals(SPM_SUBTASK)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME +
						".run(): Yes, I recognize this subtask: " + subtaskID);
		} else {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							CLASS_NAME +
							".run(): unrecognized subtask: " + subtaskID);
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L, CLASS_NAME + ".subtaskActivate()");
		}

		return 0;
	} // subtaskActivate()

	/**
	 * Only looks up and traces the activation's object ID; there is no per-subtask state to
	 * release.
	 */
	public void subtaskDeactivate(TWGTaskActivation act) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L, CLASS_NAME + ".subtaskDeactivate: entry");
		}

		long objectID = 0;

		try {
			objectID = ((TWGObject) act).ObjectID();
		} catch (InvalidObjectIDException ioe) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							CLASS_NAME +
							".subtaskActivate(): InvalidObjectIDException!",
							ioe);
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME + ".subtaskActivate: ObjectID = " + objectID);
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L, CLASS_NAME + ".subtaskDeactivate: exit");
		}
	}

	public boolean serverTaskThread() {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entryExit(68719476736L,
							CLASS_NAME + ".serverTaskThread");
		}

		// Returns true unconditionally.
		return true;
	}

	/*
	  *	The description of run. Save a reference to the runThread so that we can
	  * interrupt it, once it goes dormant at wait(). Dormancy will allow
	  * deactivation to take place.
	  */
	public void run() {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L, CLASS_NAME + ".run");
		}

		// Recorded before entering the monitor, so serverDeactivate can find and interrupt this
		// thread while it waits.
		runThread = Thread.currentThread();

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME + ".run(): runThread = " + runThread);
		}

		// wait() needs the monitor of this object, hence the synchronized block. Nothing in this
		// class calls notify, so an interrupt from serverDeactivate is what normally ends the
		// wait.
		synchronized (this) {
			try {
				// dormant until deactivate
				this.wait();
			} catch (InterruptedException ie) {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								CLASS_NAME + ".run(): " + ie);
				}
			} catch (Exception excp) {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								CLASS_NAME + ".run(): " + excp);
				}
			}
		} // synch

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L, CLASS_NAME + ".run(): exiting");
		}
	} // run()

	/**
	 * Classifies an event by its type array and calls the matching handler. The base event is cast
	 * to TWGPartialEvent to read that array. For example, the type array {FAMILY, "platform",
	 * "logical_platform", "state", "powered_off"} goes to processLogicalPlatformEvent, which sets
	 * partition state 3.
	 */
	public void receiveEvent(TWGEventEvent twgee) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L,
						CLASS_NAME + ".receiveEvent(): Event Info start:");
		}

		TWGBaseEvent twgBaseEvent = twgee.getEvent();

		String[] eventArray = ( (TWGPartialEvent) twgBaseEvent ).getTypeArray();

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						CLASS_NAME + ".receiveEvent(): Event Array - ");

			for (int i = 0; i < eventArray.length; i++) {
				TWGRas.debug(68719476736L,
							CLASS_NAME + ".receiveEvent():     Type[" + i +
							"] = " + eventArray[i]);
			}
		}

		// Arrays with fewer than three entries are ignored. The component branches check length >
		// 3 before they read entry 3.
		if (eventArray.length >= 3) {
			// System partition events are only traced here, and no handler runs for them.
			if (
				(eventArray[0].compareTo(
						 "SSM") == 0) &&
				(eventArray[1].compareTo("SystemPartitionEvent") == 0)
				) {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.debug(68719476736L,
								"SPMTaskServer" + "receiveEvent(): Ok it's a System Partition event");
				}
			} else if (
					(eventArray[0].compareTo(
							 "Netfinity System") == 0) &&
					(eventArray[1].compareTo("platform") == 0)
					) {
				// Under the platform family, only "logical_platform" and "physical_node" in entry
				// 2 are handled; any other value falls through without action.
				if (eventArray[2].compareTo("logical_platform") == 0) {

					// LOGICAL PLATFORM
					processLogicalPlatformEvent(eventArray, twgBaseEvent);
				} else if (eventArray[2].compareTo("physical_node") == 0) {

					// PHYSICAL NODE
					processPhysicalNodeEvent(eventArray, twgBaseEvent);
				}
			} else if (
					(eventArray[0].compareTo(
							 "Netfinity System") == 0) &&
					(eventArray[1].compareTo("component") == 0) &&
					(eventArray[2].compareTo("management_processor") == 0) &&
					(eventArray.length > 3) &&
					(eventArray[3].compareTo("network_stack") == 0)
					) {
				processNetworkStackEvent(eventArray, twgBaseEvent);
			} else if (
					(eventArray[0].compareTo("Netfinity System") == 0) &&
					(eventArray[1].compareTo("component") == 0) &&
					(eventArray[2].compareTo("server") == 0) &&
					(eventArray.length > 3) &&
					(eventArray[3].compareTo("state") == 0)
					) {
				processNodeStateChangeEvent(eventArray, twgBaseEvent);
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L,
						"SPMTaskServer: receiveEvent()");
		}
	}

	/**
	 * Unboxes the two UUIDs carried in details 0 and 1 and looks up their Platform objects, but
	 * uses those only for logging. The object that gets updated is the one found by the event's
	 * managed object ID. If it is a Partition, entry 3 selects "alert", which is only traced, or
	 * "state", where entry 4 is mapped to a partition state number.
	 */
	private void processLogicalPlatformEvent(String[] eventArray,
											TWGBaseEvent baseEvent) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent");
		}

		Vector eventDetails = baseEvent.getDetails();
		TWGEventDetail sourceEventDetail = (TWGEventDetail)
										eventDetails.elementAt(0);
		TWGEventDetail senderEventDetail = (TWGEventDetail)
										eventDetails.elementAt(1);

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent - source detail      = " +
						sourceEventDetail);
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent - sender detail      = " +
						senderEventDetail);
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent - source detail type = " +
						TWGEventDetail.DataTypeToString(sourceEventDetail.getDataType()));
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent - sender detail type = " +
						TWGEventDetail.DataTypeToString(senderEventDetail.getDataType()));
		}

		Byte[] sourceUUIDBytes = (Byte[]) sourceEventDetail.getData();
		Byte[] senderUUIDBytes = (Byte[]) senderEventDetail.getData();

		// getPlatformByID takes a primitive byte array, so each boxed Byte from the detail is
		// unboxed into a new array of the same length.
		byte[] sourceUUID = new byte[sourceUUIDBytes.length];

		for (int i = 0; i < sourceUUIDBytes.length; i++) {
			sourceUUID[i] = sourceUUIDBytes[i].byteValue();
		}

		byte[] senderUUID = new byte[senderUUIDBytes.length];

		for (int i = 0; i < senderUUIDBytes.length; i++) {
			senderUUID[i] = senderUUIDBytes[i].byteValue();
		}

		Platform sourceMO = PlatformFactory.getPlatformByID(sourceUUID);
		Platform senderMO = PlatformFactory.getPlatformByID(senderUUID);

		// The lookup result only decides what gets logged; processing continues even when either
		// platform is null.
		if ((sourceMO != null) && (senderMO != null)) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +
							".processLogicalPlatformEvent - sourceMO = " +
							sourceMO);
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +
							".processLogicalPlatformEvent - senderMO = " +
							senderMO);
			}
		} else {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							"SPMTaskServer" +
							".processLogicalPlatformEvent - invalid source or sender");
			}
		}

		long oid = ( (TWGPartialEvent) baseEvent ).getManagedObjectId();

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent - oid = " + oid);
		}

		Partition partition = null;
		// The managed object ID of the event, not the UUIDs above, identifies the partition to
		// update.
		TWGObject object = TWGObject.FindObject(oid);

		if (object == null) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							"SPMTaskServer" +
							".processLogicalPlatformEvent - invalid partition oid");
			}
		} else if (object instanceof Partition) {
			partition = (Partition) object;

			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +".processLogicalPlatformEvent - we got a partition: " + ((
								TWGManagedObject) partition).getName());
			}

			if (eventArray[3].equals(ALERT)) {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.debug(68719476736L,
								"SPMTaskServer" +
								".processLogicalPlatformEvent - alert event found");
				}
			} else if (eventArray[3].equals(STATE)) {
				try {
					// Each recognized state name is stored as its index in STATES, from 0 for
					// "null" to 5 for "resetting".
					if (eventArray[4].equals(STATES[iStateIndex.NULL])) {
						partition.setPartitionState(
								 0);
					} else if (eventArray[4].equals(
							STATES[iStateIndex.POWERED_ON])) {
						// Besides setting state 1, a powered-on partition gets status "OK".
						// Failures of setStatus are caught here, so the state already set stays in
						// place and is not rolled back.
						partition.setPartitionState(
								 1);

						try {
							partition.setStatus("OK");
						} catch (InvalidObjectIDException ioe) {
							if (TWGRas.isDebugEnabled(68719476736L)) {
								TWGRas.error(68719476736L,
											"SPMTaskServer" + ".processLogicalPlatformEvent - " + ioe);
							}
						} catch (
								TWGPersistentObjectSaveException pose) {
							if (TWGRas.isDebugEnabled(68719476736L)) {
								TWGRas.error(68719476736L,
											"SPMTaskServer" + ".processLogicalPlatformEvent - " + pose);
							}
						}
					} else if (eventArray[4].equals(
							STATES[iStateIndex.SHUTTING_DOWN])) {
						partition.setPartitionState(
								 2);
					} else if (eventArray[4].equals(
							STATES[iStateIndex.POWERED_OFF])) {
						partition.setPartitionState(
								 3);
					} else if (eventArray[4].equals(
							STATES[iStateIndex.POWERING_ON])) {
						partition.setPartitionState(
								 4);
					} else if (eventArray[4].equals(
							STATES[iStateIndex.RESETTING])) {
						partition.setPartitionState(
								 5);
					} else {
						// Any state name not in STATES is stored as 1001 and logged as an invalid
						// state.
						partition.setPartitionState(
								 1001);

						if (TWGRas.isDebugEnabled(68719476736L)) {
							TWGRas.error(68719476736L,
										"SPMTaskServer" +
										".processLogicalPlatformEvent - invalid state");
						}
					}
				} catch (PartitionServiceException pse) {
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer" +
									".processLogicalPlatformEvent - " + pse);
					}
				}
			} else {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								"SPMTaskServer" + ".processLogicalPlatformEvent - invalid qual");
				}
			}
		} else {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +
							".processLogicalPlatformEvent - it wasn't a partition instance");
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L,
						"SPMTaskServer" +
						".processLogicalPlatformEvent");
		}
	}

	/**
	 * Reads the sender's SPMNodeExtsObject and records a node mode in NodeExts.node_mode, then
	 * sets the status of the source Partition. Plain modes null, primary, secondary and standalone
	 * store 0 to 3. Standalone reset primary and reset secondary store 4 and 5, and standalone
	 * primary and standalone secondary store 6 and 7. Each mode that sets Error passes its own
	 * code, 39 to 44.
	 */
	private void processPhysicalNodeEvent(String[] eventArray,
										TWGBaseEvent baseEvent) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L,
						"SPMTaskServer" +
						".processPhysicalNodeEvent");
		}

		Vector eventDetails = baseEvent.getDetails();
		TWGEventDetail sourceEventDetail = (TWGEventDetail)
										eventDetails.elementAt(0);
		TWGEventDetail senderEventDetail = (TWGEventDetail)
										eventDetails.elementAt(1);

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processPhysicalNodeEvent - source detail      = " +
						sourceEventDetail);
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processPhysicalNodeEvent - sender detail      = " +
						senderEventDetail);
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processPhysicalNodeEvent - source detail type = " +
						TWGEventDetail.DataTypeToString(sourceEventDetail.getDataType()));
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processPhysicalNodeEvent - sender detail type = " +
						TWGEventDetail.DataTypeToString(senderEventDetail.getDataType()));
		}

		Byte[] sourceUUIDBytes = (Byte[]) sourceEventDetail.getData();
		Byte[] senderUUIDBytes = (Byte[]) senderEventDetail.getData();

		byte[] sourceUUID = new byte[sourceUUIDBytes.length];

		for (int i = 0; i < sourceUUIDBytes.length; i++) {
			sourceUUID[i] = sourceUUIDBytes[i].byteValue();
		}

		byte[] senderUUID = new byte[senderUUIDBytes.length];

		for (int i = 0; i < senderUUIDBytes.length; i++) {
			senderUUID[i] = senderUUIDBytes[i].byteValue();
		}

		Platform sourceMO = PlatformFactory.getPlatformByID(sourceUUID);
		Platform senderMO = PlatformFactory.getPlatformByID(senderUUID);

		if ((sourceMO != null) && (senderMO != null)) {
			// The node extension data is read as an attribute of the sender platform, keyed by the
			// SPMNodeExtsObject class name, and the cast goes through Object to reach
			// DataValueObject.
			DataValueObject object = ( (DataValueObject) (Object) senderMO.getAttributeValue
										( SPMNodeExtsObject.class.getName ( ), Locale.getDefault ( ) ) );

			SPMNodeExtsObject nodeExts = ( SPMNodeExtsObject ) object.getObject ( ) ;

			// Without a node extension object nothing is written, and the partition status is left
			// unchanged.
			if (nodeExts == null) {
				if (TWGRas.isDebugEnabled(68719476736L)) {
					TWGRas.error(68719476736L,
								"SPMTaskServer" +
								".processPhysicalNodeEvent - invalid partition oid");
				}
			} else if (eventArray[3].equals(MODE)) {
				try {
					if (eventArray[4].equals(MODES[iModeIndex.NULL])) {
						nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
										"NodeExts.node_mode",
										new TWGShort((short) 0));
					} else if (eventArray[4].equals(
							MODES[iModeIndex.PRIMARY])) {
						nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
										"NodeExts.node_mode",
										new TWGShort((short) 1));

						// if sourceMO is a partition instance AND this node is the primary,
						// enable the partition
						if (sourceMO instanceof Partition) {
							Partition partition = (Partition) sourceMO;

							// Primary mode: the partition is OK only when this sender is its
							// recorded primary node; otherwise it gets Error code 39.
							if (partition.getPrimaryNodeOID() ==
									((TWGObject) senderMO).ObjectID()) {
								partition.setStatus("OK");
							} else {
								partition.setStatus("Error",
												39L);
							}
						} else {
							if (TWGRas.isDebugEnabled(68719476736L)) {
								TWGRas.debug(68719476736L,
											"SPMTaskServer" +
											".processPhysicalNodeEvent" +" - sourceMO is not a Partition instance");
							}
						}
					} else if (eventArray[4].equals(
							MODES[iModeIndex.SECONDARY])) {
						nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
										"NodeExts.node_mode",
										new TWGShort((short) 2));

						// a secondary node is OK unless it is the partition's primary node
						long primaryNodeOID = ( (Partition) sourceMO ).getPrimaryNodeOID();

						if (primaryNodeOID !=
								((TWGObject) senderMO).ObjectID()) {
							((Partition) sourceMO).setStatus("OK");
						} else {
							((Partition) sourceMO).setStatus("Error",
											40L);
						}
					} else if (eventArray[4].equals(
							MODES[iModeIndex.STANDALONE])) {
						nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
										"NodeExts.node_mode",
										new TWGShort((short) 3));

						// if sourceMO is a partition instance, set its status to OK
						if (sourceMO instanceof Partition) {
							( (Partition) sourceMO ).setStatus("OK");
						} else {
							if (TWGRas.isDebugEnabled(68719476736L)) {
								TWGRas.error(68719476736L,
											"SPMTaskServer" +
											".processPhysicalNodeEvent" +
											" - sourceMO is not a Partition instance");
							}
						}
					}
				} catch (Exception excp) {
					// In the mode branch, any exception from the attribute writes or status
					// updates stops processing for this event after it is logged.
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer" + ".processPhysicalNodeEvent - " + excp);
					}
				}
			} // MODE
			else if (eventArray[3].equals(STANDALONE)) {
				try {
					// A standalone event must carry "mode" in entry 4, a standalone mode in entry
					// 5 and, for a reset, the reset target in entry 6. For example {FAMILY,
					// "platform", "physical_node", "standalone", "mode", "reset", "secondary"}
					// stores node_mode 5 and sets partition Error code 42.
					if (eventArray[4].equals("mode")) {
						if (eventArray[5].equals(
								STANDALONE_MODES[iSAModeIndex.RESET])) {
							if (eventArray[6].equals(RESETS[iResetIndex.PRIMARY])) {
								nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
												"NodeExts.node_mode",
												new TWGShort((short) 4));

								// if sourceMO is a partition instance, put the entire partition into an error state
								if (sourceMO instanceof Partition) {
									( (Partition) sourceMO ).setStatus("Error",
													41L);
								}
							} else if (eventArray[6].equals(
									RESETS[iResetIndex.SECONDARY])) {
								nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
												"NodeExts.node_mode",
												new TWGShort((short) 5));

								// if sourceMO is a partition instance, put the entire partition into an error state
								if (sourceMO instanceof Partition) {
									( (Partition) sourceMO ).setStatus("Error",
													42L);
								} else {
									if (TWGRas.isDebugEnabled(68719476736L)) {
										TWGRas.error(68719476736L,
													"SPMTaskServer" +
													".processPhysicalNodeEvent" +
													" - sourceMO is not a Partition instance");
									}
								}
							} else {
								if (TWGRas.isDebugEnabled(68719476736L)) {
									TWGRas.error(68719476736L,
												"SPMTaskServer" + ".processPhysicalNodeEvent - invalid standalone reset mode");
								}
							}
						} else if (eventArray[5].equals(
								STANDALONE_MODES[iSAModeIndex.PRIMARY])) {
							// In standalone primary mode, node_mode 6 is stored and the whole
							// partition is put into Error with code 43.
							nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
											"NodeExts.node_mode",
											new TWGShort((short) 6));

							// if sourceMO is a partition instance, put the entire partition into an error state
							if (sourceMO instanceof Partition) {
								( (Partition) sourceMO ).setStatus("Error",
												43L);
							} else {
								if (TWGRas.isDebugEnabled(68719476736L)) {
									TWGRas.error(68719476736L,
												"SPMTaskServer" +
												".processPhysicalNodeEvent" +
												" - sourceMO is not a Partition instance");
								}
							}
						} else if (eventArray[5].equals(
								STANDALONE_MODES[iSAModeIndex.SECONDARY])
								) {
							// In standalone secondary mode, node_mode 7 is stored and the whole
							// partition is put into Error with code 44.
							nodeExts.setAttributeValue(((TWGObject) senderMO).ObjectID(),
											"NodeExts.node_mode",
											new TWGShort((short) 7));

							// if sourceMO is a partition instance, put the entire partition into an error state
							if (sourceMO instanceof Partition) {
								( (Partition) sourceMO ).setStatus("Error",
												44L);
							} else {
								if (TWGRas.isDebugEnabled(68719476736L)) {
									TWGRas.debug(68719476736L,
												"SPMTaskServer" +
												".processPhysicalNodeEvent" +
												" - sourceMO is not a Partition instance");
								}
							}
						} else {
							if (TWGRas.isDebugEnabled(68719476736L)) {
								TWGRas.error(68719476736L,
											"SPMTaskServer" + ".processPhysicalNodeEvent - invalid standalone mode");
							}
						}
					} else {
						if (TWGRas.isDebugEnabled(68719476736L)) {
							TWGRas.error(68719476736L,
										"SPMTaskServer" + ".processPhysicalNodeEvent - invalid standalone qual");
						}
					}
				} catch (InvalidObjectIDException ioe) {
					// The standalone branch catches only these two exception types, while the
					// plain mode branch catches every Exception.
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer" +
									".processPhysicalNodeEvent - " + ioe);
					}
				} catch (TWGPersistentObjectSaveException pose) {
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.error(68719476736L,
									"SPMTaskServer" +
									".processPhysicalNodeEvent - " + pose);
					}
				}
			} // STANDALONE
		} else {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							"SPMTaskServer" +
							".processPhysicalNodeEvent - invalid partition oid");
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L,
						"SPMTaskServer" +
						".processPhysicalNodeEvent");
		}
	}

	/**
	 * Used when a node's management-processor network stack changes. It finds the node by the
	 * event's managed object ID and reads its NodeExts.complex_oid. It then calls
	 * notifyComplexUpdated on each partition of that complex that contains the node.
	 */
	private void processNetworkStackEvent(String[] eventArray,
										TWGBaseEvent baseEvent) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L,
						"SPMTaskServer" +
						".processNetworkStackEvent");
		}

		long oid = ( (TWGPartialEvent) baseEvent ).getManagedObjectId();

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processNetworkStackEvent - oid = " + oid);
		}

		PhysicalPlatform node = null;
		TWGObject object = TWGObject.FindObject(oid);

		if (object == null) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							"SPMTaskServer" +
							".processNetworkStackEvent - invalid physicalplatform oid");
			}
		} else if (object instanceof PhysicalPlatform) {
			node = (PhysicalPlatform) object;

			// notify the partitions of this node's complex that contain this node
			DataValue value = node.getAttributeValue("NodeExts.complex_oid", Locale.getDefault());

			if (value != null) {
				// The attribute value is cast through Object to TWGLong to read the complex OID. A
				// value of 0 is treated as no complex, and nothing is notified.
				long complexOID = ((TWGLong) (Object) value).getValue();

				if (complexOID != 0) {
					Complex complex = Complex.findComplexByOID(complexOID);

					if (complex != null) {
						long[] partitionOIDs = complex.getPartitions();

						for (int i = 0; i < partitionOIDs.length; i++) {
							Partition partition = Partition.findPartitionByOID(partitionOIDs[i]);

							// Partition OIDs that no longer resolve are skipped, and partitions
							// that do not contain this node are not notified.
							if (partition != null) {
								if (partition.containsNode(oid)) {
									partition.notifyComplexUpdated();
								}
							}
						}
					}
				}
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L,
						"SPMTaskServer" +
						".processNetworkStackEvent");
		}
	}

	/**
	 * Stores a node state index for a server state event. The new state name comes from detail 2,
	 * is matched against NODE_STATES and is written under NodeExts.node_state for the event's
	 * managed object ID.
	 */
	private void processNodeStateChangeEvent(String[] eventArray,
											TWGBaseEvent baseEvent) {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(68719476736L,
						"SPMTaskServer" +
						".processNodeStateChangeEvent");
		}

		long oid = ( (TWGPartialEvent) baseEvent ).getManagedObjectId();

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.debug(68719476736L,
						"SPMTaskServer" +
						".processNodeStateChangeEvent - oid = " + oid);
		}

		PhysicalPlatform node = null;
		TWGObject object = TWGObject.FindObject(oid);

		if (object == null) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(68719476736L,
							"SPMTaskServer" +
							".processNodeStateChangeEvent - invalid physicalplatform oid");
			}
		} else if (object instanceof PhysicalPlatform) {
			node = (PhysicalPlatform) object;

			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +
							".processNodeStateChangeEvent - node = " + ((
								TWGManagedObject) node).getName());
			}

			Vector eventDetails = baseEvent.getDetails();

			// third data value is new state name
			TWGEventDetail newStateEventDetail = (TWGEventDetail)
											eventDetails.elementAt(2);
			String newStateString = (String) newStateEventDetail.getData();

			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +
							".processPhysicalNodeEvent - new state detail type = " +
							TWGEventDetail.DataTypeToString(newStateEventDetail.getDataType()));
				TWGRas.debug(68719476736L,
							"SPMTaskServer" +
							".processPhysicalNodeEvent - new state string = " +
							newStateString);
			}

			// index new state name into state array to get state index
			int newNodeState = 0;

			// The match ignores case, so "IN_OS" and "in_os" both become 5. The loop stops at the
			// first match, and a name that matches nothing leaves the index at 0.
			for (int i = 0; i < NODE_STATES.length; i++) {
				if (newStateString.equalsIgnoreCase(NODE_STATES[i])) {
					newNodeState = i;

					break;
				}
			}

			// Unlike processPhysicalNodeEvent, which reads the extension object from a platform
			// attribute, this handler writes through the SPMNodeExtsObject singleton, keyed by the
			// node's object ID.
			SPMNodeExtsObject nodeExts = SPMNodeExtsObject.getInstance();

			// save new state
			nodeExts.setAttributeValue(oid,
							"NodeExts.node_state",
							new TWGInteger(newNodeState));
		}

		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.exit(68719476736L,
						"SPMTaskServer" +
						".processNodeStateChangeEvent");
		}
	}

	/**
	 * The publish and unpublish callbacks required by TWGEventListener have empty bodies, so such
	 * notifications have no effect here.
	 */
	public void receivePublishList(Vector vector) {
	} // receivePublishList()

	public void receivePublish(TWGPublish twgPublish) {
	} // receivePublish()

	public void receiveUnpublish(TWGUnpublish twgUnpublish) {
	}
} // end - SPMTaskServer
