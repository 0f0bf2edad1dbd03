package com.ibm.sysmgt.spm.server.rioe;

import com.ibm.sysmgt.lib.comm.localrs485.ExpansionDevice;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.spm.server.accmeth.SPARAccMeth;
import com.ibm.sysmgt.spm.server.complex.ComplexFactory;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsException;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGRelationshipSet;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Locale;

public class RIOEnclosureFactory extends TWGManagedObjectFactory
	implements TWGServerCommandHandler, RIOEnclosureConstants {

    /**
     * Also gates createRioE and createFakeRioE.
     */
    public static boolean unit_test = false;// change to true to test in debugger with fake objects.

	/**
	 * All discovery runs from this queue rather than on the caller's thread. Both
	 * queueRioeDiscovery and managedObjectChanged enqueue here.
	 */
	private static QueueBatch discoveryQueue =
		new QueueBatch("Discovery Queue", 1, true, 10000);

	private static final int LICENSE_PROD_ID = 1;
	private static final String MOFNAME = "rioemof.name";

	// definition for the rs485 connected side
	private static final byte RS485_SIDE_NONE = 0;
	private static final byte RS485_SIDE_A = 1;
	private static final byte RS485_SIDE_B = 2;

	// constant for rioe slot count
	private static final int SLOT_COUNT = 6;

	private static final String[] IMAGE_SET =
		{
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif" };
	private static final String[] FILTER_SET =
		{
			"/com/ibm/sysmgt/spm/common/images/rioe16.gif",
			"/com/ibm/sysmgt/spm/common/images/rioe32.gif" };

	// static list of all RioEs
	private static LongValueSet all_rioes = new LongValueSet();

	// the factory instance, accessible from all objects
	private static RIOEnclosureFactory factory = null;

	public RIOEnclosureFactory() throws ClassNotFoundException {
		this("com.ibm.sysmgt.spm.server.rioe.RIOEnclosure");
		TWGRas.entryExit(
			68719476736L,
			"RIOEnclosureFactory constructor");
	}

	public RIOEnclosureFactory(String managedObjectClassName)
		throws ClassNotFoundException {
		super(managedObjectClassName);

		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory constructor");

		// remember this instance of the factory
		factory = this;

		// set factory specific data
		setName(MOFNAME, "com.ibm.sysmgt.spm.server.rioe.RIOEnclosureNLS");
		setPingType(0);

		// unit_test must already be set when the factory is constructed for the new-object panel
		// to be registered.
		if(unit_test) {
			setAddObjectClassname("com.ibm.sysmgt.spm.common.panels.RIOEnclosureNewObjectPanel");
		}

		try {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.debug(
					68719476736L,
					"RIOEnclosureFactory constructor - setting the imagesets");
			// Image set failures are only logged, and construction still completes.
			TWGImageSet Temp = TWGImageSet.FindImageSet(IMAGE_SET);
			TWGImageSet Temp2 = TWGImageSet.FindImageSet(FILTER_SET);
			setImageSet(Temp.PersistID());
			setFilterImageSet(Temp2.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory constructor - InvalidObjectIDException");
			}
		} catch (TWGPersistentObjectSaveException e) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory constructor - TWGPersistentObjectSaveException");
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.exit(
				68719476736L,
				"RIOEnclosureFactory constructor");
	}

	public void Delete() {
		super.Delete();
	}

	// allow the factory to be accessed from all objects
	public static RIOEnclosureFactory GetFactory() {
		return factory;
	}

	// allow the discoveryQueue to be accessed from other areas
	public static QueueBatch getDiscoveryQueue() {
		return discoveryQueue;
	}

	/**
	 * node must be set before the element is enqueued. process ignores qType.
	 */
	private static class RioeDiscoveryQueueElement implements QueueElement {

		PhysicalPlatform node;

		public void process(int qType) {
		    RIOEnclosureFactory.discoverAttachedRioEs(node);
		}
	}


	public byte instanceOf(
		TWGMofInstanceOf mofInstanceOf,
		TWGManagedObject managedObject) {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entryExit(
				68719476736L,
				"RIOEnclosureFactory.instanceOf");
		if (managedObject instanceof RIOEnclosure)
			return 2;
		return 3;
	}

	public void Activate() throws ManagedObjectFactoryActivateException {
		super.Activate();
		if (TWGRas.isTraceSPM)
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.Activate");

		// Each known RioE gets the complex task if any attached node belongs to a complex, and
		// loses it if none does. The search stops at the first node with a nonzero complex OID,
		// and an empty node set leaves 0, so the task is removed. A null node set, or a missing
		// task, leaves the enclosure unchanged.
		long[] rioeOIDs = getAllRioEs();
		for (int i = 0; i < rioeOIDs.length; i++) {
			RIOEnclosure rioe =
				RIOEnclosure.findRIOEnclosureByOID(rioeOIDs[i]);
			if (rioe == null) {
				if (TWGRas.isTraceSPM)
					TWGRas.error(
						68719476736L,
						"RIOEnclosureFactory.Activate - null rioe");
			} else {
				if (TWGRas.isTraceSPM)
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.Activate - rioe = "
							+ rioe.getName());

				// Decide if rioe should get a complex task
				// 1) the task is available in the instance?
				TWGTask task = TWGTask.getTask("ibm|ComplexTask");
				if (task != null) {

					// 2) does the rioe have a Node attached?
					LongValueSet nodeOIDs = rioe.getAttachedNodes();
					if (nodeOIDs != null) {

						// look for a valid Complex for each of the oids,
						// break out on the first found.
						// 0 results in null complex.
						long complexOID = 0;
						for (int j = 0; j < nodeOIDs.Length(); j++) {
							if (TWGRas.isTraceSPM)
								TWGRas.debug(
									68719476736L,
									"RIOEnclosureFactory.Activate - nodeOID = "
										+ nodeOIDs.GetValue(j));

							complexOID =
								ComplexFactory.getComplexForNode(
									nodeOIDs.GetValue(j));
							if (complexOID != 0)
								break;
						}

						if (complexOID == 0) {
							if (TWGRas.isTraceSPM)
								TWGRas.debug(
									68719476736L,
									"RIOEnclosureFactory.Activate - removeTask");
							rioe.removeTask(task);
						} else {
							if (TWGRas.isTraceSPM)
								TWGRas.debug(
									68719476736L,
									"RIOEnclosureFactory.Activate - addTask");
							rioe.addTask(task);
						}
					}
				}
			}
		}

		if (TWGRas.isTraceSPM)
			TWGRas.exit(
				68719476736L,
				"RIOEnclosureFactory.Activate");
	}

	public void Deactivate() {
	}

	public void StartDiscoveryPass() {
	}

	public static void queueRioeDiscovery(TWGManagedObject managedObject) {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entryExit(
				68719476736L,
				"RIOEnclosureFactory.queueRioeDiscovery - "
					+ managedObject.getName());

		if (managedObject instanceof PhysicalPlatform) {
			PhysicalPlatform platform = (PhysicalPlatform) managedObject;
			// Access-denied platforms get no discovery queued.
			if (platform.isAccessDenied())
				return;

			RioeDiscoveryQueueElement rioeDiscoveryQElement =
				new RioeDiscoveryQueueElement();
			rioeDiscoveryQElement.node = platform;
			discoveryQueue.enqueue(rioeDiscoveryQElement);
		}
	}

	private static class ClientSubscriber
		implements
			TWGManagedObjectLifeCycleListener,
			TWGManagedObjectStateListener {

		/**
		 * Client side constructor.
		 */
		public ClientSubscriber() {
		}

		/**
		 * Called when an MO has been created.
		 */
		public void managedObjectCreated(TWGManagedObject managedObject) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.entryExit(
					68719476736L,
					"RIOEnclosureFactory.managedObjectCreated()");
			}
		}

		/**
		 * Called when an MO is destroyed.
		 */
		public void managedObjectDestroyed(TWGManagedObject managedObject) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.entry(
					68719476736L,
					"RIOEnclosureFactory.managedObjectDestroyed()");
			}
			try {
				long oid = managedObject.ObjectID();
				
				if (managedObject instanceof RIOEnclosure) {
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.managedObjectDestroyed() - RIOE "
								+ managedObject.getName()
								+ " is being destroyed");
					}
					// Relationship sets and the console are cleared first, using the OID read
					// above.
					TWGRelationshipSet.removeManagedObjectFromAllSets(managedObject);
					TWGActiveConsole.managedObjectDeleted(TWGPersistentObject.toPersistID(oid));
								
					//destroy the sixpack POs as well
					TWGRas.debug(68719476736L,"RIOEnclosureFactory.managedObjectDestroyed() - a RioEMO is being destroyed.  Destroy the sixpack POs as well");
					// Each sixpack's chassis is read and the node extension told before
					// deleteRioESixpack runs, because the chassis OID comes from the sixpack. The
					// delete still runs when the sixpack lookup returns null.
					long[] rioeSixpacks = ((RIOEnclosure) managedObject).getSixpacks();
					int sixpackCount = rioeSixpacks.length;
					for(int i=0; i < sixpackCount; i++) {
					    RIOESixpack sixpack = RIOESixpack.findRIOESixpackByOID(rioeSixpacks[i]);
					    if(sixpack != null) {
					        long nodeOID = sixpack.getChassisOID();
					        if(nodeOID != 0) {
					            TWGManagedObject node = (TWGManagedObject)TWGObject.FindObject(nodeOID);
					            if(node != null) {
					                if(SPMNodeExtsObject.isNodeObject(nodeOID)) {
					                    SPMNodeExtsObject nodeExts = SPMNodeExtsObject.getInstance();
					                    nodeExts.rioeDeleted(nodeOID, oid);
					                }
					            }
					        }
					    }
						((RIOEnclosure) managedObject).deleteRioESixpack(rioeSixpacks[i], SLOT_COUNT);
					}
				} else if (managedObject instanceof PhysicalPlatform) {
					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.managedObjectDestroyed() - PPMO "
								+ managedObject.getName()
								+ " is being destroyed");
					}
					// A destroyed platform that is a node object has every attached RioE detached
					// from it.
					if(SPMNodeExtsObject.isNodeObject(oid)) {
					    SPMNodeExtsObject nodeExts = SPMNodeExtsObject.getInstance();
					    LongValueSet attachedOIDs = nodeExts.getAttachedRioEs(oid);
					    if(attachedOIDs != null) {
					        for(int i=0; i < attachedOIDs.Length(); i++) {
					            nodeExts.detachRioE(oid, attachedOIDs.GetValue(i));
					        }
					    }
					}
					
				}
			} catch (InvalidObjectIDException e) {
				TWGRas.error(68719476736L,"RIOEnclosureFactory.managedObjectDestroyed() - "+e);
			}
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.exit(
					68719476736L,
					"RIOEnclosureFactory.managedObjectDestroyed()");
			}
		}

		/**
		 * Called when an MO has been updated.
		 */
		public void managedObjectChanged(
			TWGManagedObject managedObject,
			int reason) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.entry(
					68719476736L,
					"RIOEnclosureFactory.managedObjectChanged() - reason = "
						+ reason);
			}
				
			if (managedObject instanceof PhysicalPlatform) {
				PhysicalPlatform platform = (PhysicalPlatform) managedObject;
				// Only change reason 4 queues rediscovery, and access-denied platforms are
				// skipped.
				if (reason == 4) {
					if (!platform.isAccessDenied()) {
						RioeDiscoveryQueueElement rioeDiscoveryQElement =
							new RioeDiscoveryQueueElement();
						rioeDiscoveryQElement.node = platform;
						discoveryQueue.enqueue(rioeDiscoveryQElement);
					}
				}
			}

			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.exit(
					68719476736L,
					"RIOEnclosureFactory.managedObjectChanged()");
			}
		}

		/**
		 * Called when the state of an MO has changed.
		 */
		public void managedObjectStateChange(
			TWGManagedObject managedObject,
			int oldstate,
			int newstate) {
			if (TWGRas.isDebugEnabled(68719476736L)) {
				TWGRas.entryExit(
					68719476736L,
					"RIOEnclosureFactory.managedStateChange() - oldstate/newstate = "
						+ oldstate
						+ " / "
						+ newstate);
			}
		}
	}

	private static void discoverAttachedRioEs(PhysicalPlatform node) {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.discoverAttachedRioEs() - for = "
					+ node.getName());

		try {
			long nodeOID = node.ObjectID();
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.entry(
					68719476736L,
					"RIOEnclosureFactory.discoverAttachedRioEs() - for oid = "
						+ nodeOID);

			if (SPMNodeExtsObject.isNodeObject(nodeOID)) {
			    SPMNodeExtsObject nodeExts = SPMNodeExtsObject.getInstance();
				TWGInteger riogInteger =
					(TWGInteger) nodeExts.getAttributeValue(
						nodeOID,
						"NodeExts.riog_port_count",
						Locale.getDefault());
				if (TWGRas.isDebugEnabled(68719476736L))
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.discoverAttachedRioEs() - riogs = " + riogInteger);
				// Discovery goes to the SP only for node objects reporting at least one RIO-G
				// port.
				if (riogInteger.getValue() > 0) {
					findAttachedRioEs(nodeOID, node, nodeExts);
				}
			}
		} catch (InvalidObjectIDException ioe) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.discoverAttachedRioEs() - "
						+ ioe);
		}
	}

	private static void findAttachedRioEs(long nodeOID, PhysicalPlatform node, SPMNodeExtsObject nodeExts) {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.findAttachedRioEs() - find attachedments for "
					+ node.getName());

		SPARAccMeth sp =
			new SPARAccMeth(
				nodeOID,
				new UUID(node.getUUID()));
		if (sp == null) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.findAttachedRioEs() - couldn't get SP");
		} else if (sp.connect() != 0L) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.findAttachedRioEs() - couldn't connect to SP");
		} else {
			ExpansionDevice[] devices = sp.getRXEDeviceInfo();
			if (devices != null && devices.length > 0) {
				// Is the node scalable
				boolean isScalable = false;
				// A failed partitionable check falls back to the standalone path.
				try {
					isScalable =
					    SPMNodeExtsObject.isPartitionable(
							nodeOID,
							node);
				} catch (SPMNodeExtsException nee) {
					// don't need to do anything here.
					// isScalable is false
				}
				
				if (isScalable) {
					
					// now see if the rs485 connections are stacked
					byte[] sideConnected = sp.getRs485SidesConnected();

					// extra rs485 info, this may be null
					byte[] extraRXEInfo = sp.getExtraRXEInfo();

					// disconnnect from the sp
					sp.disconnect();
					sp = null;

					int totalRs485Connections = 0;
					int sixpackCount = 0;

					// Without extraRXEInfo both totals stay 0. A new enclosure then gets only its
					// one sixpack, and an existing other-side sixpack falls to the default case.
					if (extraRXEInfo == null) {
						if (TWGRas.isTraceSPM)
							TWGRas.error(
								68719476736L,
								"RIOEnclosureFactory.findAttachedRioEs() - couldn't get extraRXEInfo for scalable node");
					} else {
						if (TWGRas.isTraceSPM)
							TWGRas.debug(
								68719476736L,
								"RIOEnclosureFactory.findAttachedRioEs() - extraRXEInfo = "
									+ extraRXEInfo.toString());

						// get the total rs485 connections from the extra rxe info
						totalRs485Connections =
							SPARAccMeth.getRs485ConnectionsFromExtraRXEInfo(
								extraRXEInfo);

						// see if the sixpack is stacked with another sixpack
						sixpackCount =
							SPARAccMeth.getSixpackCountFromExtraRXEInfo(
								extraRXEInfo);
					}

					if (TWGRas.isDebugEnabled(68719476736L)) {
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.findAttachedRioEs - total rs485 connections = "
								+ totalRs485Connections);
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.findAttachedRioEs - sixpack count = "
								+ sixpackCount);
						if (sideConnected != null)
							TWGRas.debug(
								68719476736L,
								"RIOEnclosureFactory.findAttachedRioEs - side connected = "
									+ sideConnected[0]);
					}

					createEnclosuresForScalableNode(
						devices,
						(sideConnected != null && sideConnected.length > 0) ? sideConnected[0] : RS485_SIDE_NONE,
						nodeOID,
						nodeExts,
						totalRs485Connections,
						sixpackCount);
				} else {
					// disconnnect from the sp
					sp.disconnect();

					// node is standalone
					createEnclosures(devices, nodeOID, nodeExts);
				}
			} else {
				// disconnnect from the sp
				sp.disconnect();
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.exit(
				68719476736L,
				"RIOEnclosureFactory.findAttachedRioEs()");
	}


	private static void createEnclosures(ExpansionDevice[] devices, long nodeOID, SPMNodeExtsObject nodeExts) {
		if (TWGRas.isTraceSPM)
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.createEnclosures for " + nodeOID);

		try {
			// The catch blocks sit outside the loop, so one failure stops processing of the
			// remaining devices.
			for (int i = 0; i < devices.length; i++) {
				ExpansionDevice device = devices[i];
				// Standalone sixpacks are always created with flags 0.
				short flags = 0;

				int rioeSide = 0;
				if (TWGRas.isTraceSPM)
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.createEnclosures - device.getSide() = "
							+ device.getSide());
				// Device side codes map to enclosure sides: 1 becomes side 1 (A), 16 becomes side
				// 2 (B). Any other code skips the device.
				if (device.getSide() == 1) { // A
					rioeSide = 1;
				} else if (device.getSide() == 16) { // B
					rioeSide = 2;
				} else {
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.error(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures() - Invalid side");
					continue;
				}

				byte[] rioeUUID = device.getUUID();

				// The name is built from the UUID bytes, but lookup below matches on UUID alone.
				String rioeName =
					"IBM RXE " + IntelByteBuffer.BytesToString(rioeUUID);


				// find the rioe to see if it exists
				RIOEnclosure rioe = getRIOEnclosure(rioeName, rioeUUID);

				// null means it doesn't exist yet,
				// so create it
				if (rioe == null) {
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures() - creating new RIOE");
					rioe = createRIOEnclosure(rioeName, rioeUUID);
				}

				if (rioe == null) {
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.error(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures() - BAD RIOE");
					continue;
				}

				long rioeOID = rioe.ObjectID();
				if (TWGRas.isTraceSPM) {
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.createEnclosures - rioe = "
							+ rioe.getName()
							+ "("
							+ rioeOID
							+ ")");
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.createEnclosures - expansion device side = "
							+ rioeSide);

				}

				// get the sixpack for the side of the node connection
				// if null, then create the sixpack 
				RIOESixpack sixpack = rioe.getSixpack(rioeSide);

				if (sixpack == null) {

					// create the sixpack
					if (TWGRas.isTraceSPM)
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures - creating sixpack side = "
								+ rioeSide);
					
					// sixpack not discovered yet.
					// create newly discovered sixpack, and attach it to node
					rioe.createRioESixpack(
						SLOT_COUNT,
						rioeSide,
						flags);

					// now attach the RIOE to the node
					nodeExts.attachRioE(
						nodeOID,
						rioeOID,
						rioeSide);
				} else {

					// Check if the sixpack is attached.
					// If attached, check which node it is attached.
					long sixpackChassisOID = sixpack.getChassisOID();

					if (TWGRas.isTraceSPM) {
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures - sixpackChassisOID = "
								+ sixpackChassisOID);
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures - nodeOID = "
								+ nodeOID);
					}

					if (sixpackChassisOID == 0) {

						// sixpack not attached yet, attach it to node
						nodeExts.attachRioE(
							nodeOID,
							rioeOID,
							rioeSide);
					} else if (sixpackChassisOID == nodeOID) {

						// sixpack already attached to correct node
						if (TWGRas.isDebugEnabled(68719476736L))
							TWGRas.debug(
								68719476736L,
								"RIOEnclosureFactory.createEnclosures() - sixpack already attached to node");
					} else {
						if (TWGRas.isDebugEnabled(68719476736L))
							TWGRas.debug(
								68719476736L,
								"RIOEnclosureFactory.createEnclosures() - sixpack attached to a different node");

						// detach the sixpack from the previous node
						// from the correct relationship set
						nodeExts.detachRioE(
							sixpackChassisOID,
							rioeOID,
							rioeSide);

						// now attach the RIOE to the correct node
						nodeExts.attachRioE(
							nodeOID,
							rioeOID,
							rioeSide);
					}
				}
			}
		} catch (RIOEnclosureServiceException rioese) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosuresFactory.createEnclosures()" + rioese);
		} catch (TWGPersistentObjectSaveException pose) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"SPMNodeExtsObject.createEnclosures()" + pose);
		} catch (InvalidObjectIDException ioie) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"SPMNodeExtsObject.createEnclosures()" + ioie);
		}

		if (TWGRas.isTraceSPM)
			TWGRas.exit(
				68719476736L,
				"RIOEnclosureFactory.findAttachedRioEs for " + nodeOID);
	}		

	private static void createEnclosuresForScalableNode(ExpansionDevice[] devices, byte sidesConnected, long nodeOID, SPMNodeExtsObject nodeExts, int
			totalRs485Connections, int sixpackCount) {
		if (TWGRas.isTraceSPM)
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.createEnclosuresForScalableNode for " + nodeOID);

		// Only devices[0] is reconciled for a scalable node. Any further devices in the array are
		// ignored.
		if(devices.length < 1) {
			// only the first expansion device is handled here
			if (TWGRas.isTraceSPM)
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.createEnclosuresForScalableNode - cannot handle device count "+devices.length);
			return;
		}
		
			
		ExpansionDevice device = devices[0];
		byte[] deviceUUID = device.getUUID();
		int deviceSide = device.getSide();
		int otherSide = 0;
		
		try {
			short flags = 0;
			short otherFlags = 0;

			int rioeSide = 0;
			if (TWGRas.isTraceSPM)
				TWGRas.debug(
					68719476736L,
					"RIOEnclosureFactory.createEnclosuresForScalableNode - device.getSide() = "
						+ device.getSide());
			// The sixpack whose side matches the connected RS485 side gets flags 1, and the other
			// side always gets otherFlags 0. For example, device side 16 with sidesConnected
			// RS485_SIDE_B gives rioeSide 2 with flags 1 and otherSide 1 with flags 0. An unknown
			// side only logs, and processing continues with rioeSide and otherSide still 0.
			switch(deviceSide) {
				case 1: // A
					rioeSide = 1;
					otherSide = 2;
					if(sidesConnected == RS485_SIDE_A) {
						flags = 1;
					}
					break;
				case 16: // B
					rioeSide = 2;
					otherSide = 1;
					if(sidesConnected == RS485_SIDE_B) {
						flags = 1;
					}
					break;
				default:
					// side doesn't exists.  complain
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.error(
							68719476736L,
							"RIOEnclosureFactory.createEnclosuresForScalableNode() - Invalid side");
					break;
			}

			String rioeName =
				"IBM RXE " + IntelByteBuffer.BytesToString(deviceUUID);
	
			
			
			// only one expansion device is handled here,
			// either it is stacked or not.
			RIOEnclosure rioe = getRIOEnclosure(rioeName, deviceUUID);
			if(rioe == null) {
				// create the rioe
				if (TWGRas.isDebugEnabled(68719476736L))
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.createEnclosuresForScalableNode() - creating new RIOE");
				rioe = createRIOEnclosure(rioeName, deviceUUID);
				if (rioe == null) {
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.error(
							68719476736L,
							"RIOEnclosureFactory.createEnclosuresForScalableNode() - BAD RIOE");
				} else {
					// continue on with creating sixpacks
					long rioeOID = rioe.ObjectID();
					if (TWGRas.isTraceSPM) {
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures - rioe = "
								+ rioe.getName()
								+ "("
								+ rioeOID
								+ ")");
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosures - expansion device side = "
								+ rioeSide);
		
					}

					// create the sixpack
					rioe.createRioESixpack(
							SLOT_COUNT,
							rioeSide,
							flags
							);

					// there is no second sixpack, so the otherSixpackOID is 0
					long otherSixpackOID = 0;
					
					// everybody gets a relationship to one sixpack
					nodeExts.attachRioE(
						nodeOID,
						rioeOID,
						rioeSide);

					// create sixpac if sixpack count is 2
					if(sixpackCount == 2) {
					    otherSixpackOID = rioe.createRioESixpack(
								SLOT_COUNT,
								otherSide,
								otherFlags
								);
					    
					    // set relationship as needed
						if(totalRs485Connections != 3) {
							nodeExts.attachRioE(
									nodeOID,
									rioeOID,
									otherSide);
						}
					}
						
				}
				
				// Scalable node, with an RIOE already discovered
			} else {
				long rioeOID = rioe.ObjectID();
				if (TWGRas.isTraceSPM) {
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.createEnclosures - rioe = "
							+ rioe.getName()
							+ "("
							+ rioeOID
							+ ")");
					TWGRas.debug(
						68719476736L,
						"RIOEnclosureFactory.createEnclosures - expansion device side = "
							+ rioeSide);
	
				}

				// get the sixpack for the side of the node connection
				// if null, then create the sixpack 
				RIOESixpack sixpack = rioe.getSixpack(rioeSide);
				if(sixpack == null) {
					// create the sixpack
					if (TWGRas.isTraceSPM)
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosuresForScalableNode - creating sixpack side = "
								+ rioeSide);
					
					// sixpack not discovered yet.
					// create newly discovered sixpack, and attach it to node
					rioe.createRioESixpack(
						SLOT_COUNT,
						rioeSide,
						flags);

					// now attach the RIOE to the node
					nodeExts.attachRioE(
						nodeOID,
						rioeOID,
						rioeSide);
				} else {

					// Check if the sixpack is attached.
					// If attached, check which node it is attached.
					long sixpackChassisOID = sixpack.getChassisOID();

					if (TWGRas.isTraceSPM) {
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosuresForScalableNode - sixpackChassisOID = "
								+ sixpackChassisOID);
						TWGRas.debug(
							68719476736L,
							"RIOEnclosureFactory.createEnclosuresForScalableNode - nodeOID = "
								+ nodeOID);
					}

					// Flags are rewritten only when the sixpack is newly attached or moved from
					// another node. A sixpack already on this node keeps the flags it has.
					if (sixpackChassisOID == 0) {

						// sixpack not attached yet, attach it to node
						sixpack.setFlags(flags);
						nodeExts.attachRioE(
							nodeOID,
							rioeOID,
							rioeSide);
					} else if (sixpackChassisOID == nodeOID) {

						// sixpack already attached to correct node
						if (TWGRas.isDebugEnabled(68719476736L))
							TWGRas.debug(
								68719476736L,
								"RIOEnclosureFactory.createEnclosuresForScalableNode() - sixpack already attached to node");
					} else {
						if (TWGRas.isDebugEnabled(68719476736L))
							TWGRas.debug(
								68719476736L,
								"RIOEnclosureFactory.createEnclosuresForScalableNode() - sixpack attached to a different node");

						// detach the sixpack from the previous node
						nodeExts.detachRioE(
							sixpackChassisOID,
							rioeOID,
							rioeSide);

						// change flags
						sixpack.setFlags(flags);

						// now attach the RIOE to the correct node
						nodeExts.attachRioE(
							nodeOID,
							rioeOID,
							rioeSide);
					}
				}
				
				// now to see if the otherSide existed
				RIOESixpack otherSixpack = rioe.getSixpack(otherSide);
				// The other side is reconciled against sixpackCount. With 2 and no existing
				// sixpack, one is created with flags 0. With 1, an existing other sixpack is
				// detached from its chassis and deleted. With 2 and fewer or more than 3
				// connections, it is detached from any chassis, even this node, then reattached
				// here. Any other count, such as 0 when extraRXEInfo was missing, leaves it
				// untouched.
				if(
				    otherSixpack == null
				) {
					// the other sixpack is created only if sixpack count is 2
					if(sixpackCount == 2) {
						rioe.createRioESixpack(SLOT_COUNT, 
								otherSide, 
								otherFlags);

						// set relationship as needed
						if(totalRs485Connections != 3) {
							nodeExts.attachRioE(
									nodeOID,
									rioeOID,
									otherSide);
						}
					}
					
				} else {
					// the other sixpack exists
					// check to see if rioe is detached. Attach as appropriate
					long otherChassisOID = otherSixpack.getChassisOID();
					SPMNodeExtsObject otherNodeExts = SPMNodeExtsObject.getInstance();
					
					switch(sixpackCount) {
						case 1:
							// disconnect chassis from other side
							if(otherChassisOID != 0) {
								otherNodeExts.detachRioE(otherChassisOID, rioeOID, 
										otherSixpack.getSide());
							}
						
							// delete other side
							rioe.deleteRioESixpack(otherSixpack.ObjectID(), SLOT_COUNT);
							break;
						
						case 2:
							// need to make sure nodeOID is attached to otherside 
							if(totalRs485Connections != 3) {
								// make sure rioe is dettached
								if(otherChassisOID != 0) {
									otherNodeExts.detachRioE(otherChassisOID,
											rioeOID, otherSixpack.getSide());
								}
								
								// now for the attach
								otherNodeExts.attachRioE(nodeOID, rioeOID, otherSide);
							}
							break;
							
						default:
							break;
							
					}
				}
				
			}
		} catch (RIOEnclosureServiceException rioese) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosuresFactory.createEnclosuresForScalableNode()" + rioese);
		} catch (TWGPersistentObjectSaveException pose) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"SPMNodeExtsObject.createEnclosuresForScalableNode()" + pose);
		} catch (InvalidObjectIDException ioie) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"SPMNodeExtsObject.createEnclosuresForScalableNode()" + ioie);
		}

		if (TWGRas.isTraceSPM)
			TWGRas.exit(
				68719476736L,
				"RIOEnclosureFactory.createEnclosuresForScalableNode for " + nodeOID);
	}		

	private static ClientSubscriber listener = null;

	/**
	 * Initialize static subscribers.
	 */
	public static void initializeSubscriber() {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entryExit(
				68719476736L,
				"RIOEnclosureFactory:initializeSubscriber()");
		}
		// The field holds only the latest listener, so call this once before each
		// terminateSubscriber. Otherwise an earlier listener stays registered and can no longer be
		// unregistered here.
		listener = new ClientSubscriber();

		TWGManagedObject.RegisterLifeCycleListener(listener);
		TWGManagedObject.RegisterStateListener(listener);
	}

	/**
	 * Terminate static subscribers.
	 */
	public static void terminateSubscriber() {
		// With no listener registered this only clears the field.
		if (listener != null) {
			TWGManagedObject.UnregisterLifeCycleListener(listener);
			TWGManagedObject.UnregisterStateListener(listener);
		}
		listener = null;
	}


	// called when a rioeMO is constructed.
	static void addRioE(long oid) {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entryExit(
				68719476736L,
				"RIOEnclosureFactory.addRioEMOID(" + oid + ")");
		// This set is the only registry searched by Activate, getRIOEnclosure and the create
		// methods, so an enclosure missing from it is rediscovered as new.
		all_rioes.InsertValue(oid);
	}

	// called when rioeMO is destroyed
	static void removeRioE(long oid) {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entryExit(
				68719476736L,
				"RIOEnclosureFactory.removeRioEMOID(" + oid + ")");
		all_rioes.RemoveValue(oid);
	}



	// accessor to get all rioes
	public static long[] getAllRioEs() {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entryExit(
				68719476736L,
				"RIOEnclosureFactory.getAllRioEs()");
		return all_rioes.GetValues();
	}

	public void ServerCommandReceived(String cmdname, Command cmd) {
	}

	/**
	 * Create a rio enclosure with the given name (unit test only).
	 * 
	 * @param rioeName the rioe name to be created.
	 * @return the oid of the created rioe
	 */
	public static long createRioE(String rioeName, String rioeType, int rioeSlots)
	  throws Exception, RIOEnclosureServiceException {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.createRioE() rioeName = "
					+ rioeName);
		}

		// Both create methods throw code 1 unless unit_test is set.
		if(!unit_test) {
			throw new RIOEnclosureServiceException("create not supported", 1L);
		}
		
		try {
			if (rioeName.length() == 0) {
				throw new RIOEnclosureServiceException("missing argument(s)", 7L);
			}

			// have to generate a unique UUID
			UUID rioeUUID = new UUID(true);

			// check if a rioe with the uuid exists
			long[] rioes = all_rioes.GetValues();
			int rioeCount = rioes.length;

			short flags = 1;
			// go through all the rioes to see if their uuids match
			for(int i=0; i<rioeCount; i++) {
				RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(rioes[i]);
				if(rioe == null) {
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.error(
							68719476736L,
							"RIOEnclosureFactory.createRioE() - couldn't get rioe");
					continue;
				}

				// rioe exists, check if UUID exists
				if(Arrays.equals(rioe.getUUID(), rioeUUID.toArray())) {
					throw new RIOEnclosureServiceException("rioe " + rioe.getName() + " already uses uuid: " + rioeUUID, 6L);
				}
			}

			// create the rioe
			RIOEnclosure rioe =
				new RIOEnclosure(
					rioeName,
					rioeUUID,
					rioeType,
					new LongValueSet());
			rioe.setConsoleDeletable(true);
			rioe.save();
			
			// need to create the six packs as well
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.debug(
					68719476736L,
					"RIOEnclosureFactory.createRioE() - create the six packs as well - slot count = "+rioeSlots);
			long rioeOID = rioe.ObjectID();
			rioe.createRioESixpack(SLOT_COUNT, 
					1, 
					flags);
			// rioeSlots of 12 gives two sixpacks of SLOT_COUNT (6 + 6). Any other value gives only
			// side 1. Both get flags 1 here.
			if(rioeSlots == 12) {
				rioe.createRioESixpack(SLOT_COUNT, 
						2, 
						flags);
			}

			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.exit(
					68719476736L,
					"RIOEnclosureFactory.createRioE()");
			return rioeOID;
		} catch (TWGPersistentObjectSaveException e) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.createRioE()",
					e);
			throw e;
		}
	}

	/**
	 * Create a fake rio enclosure with the given name (unit test only).
	 * 
	 * @param rioeName the rioe name to be created.
	 * @return the oid of the created rioe
	 */
	public static long createFakeRioE(
			String rioeName, 
			String rioeType,			
			int rioeSlots, 
			short rs485Connection)
	  throws Exception, RIOEnclosureServiceException {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.creatFakeRioE rioeName = "
					+ rioeName);
		}

		if(!unit_test) {
			throw new RIOEnclosureServiceException("create not supported, except for unit_test", 1L);
		}
		
		try {
			if (rioeName.length() == 0) {
				throw new RIOEnclosureServiceException("missing argument(s)", 7L);
			}

			// have to generate a unique UUID
			UUID rioeUUID = new UUID(true);

			// check if a rioe with the uuid exists
			long[] rioes = all_rioes.GetValues();
			int rioeCount = rioes.length;

			// go through all the rioes to see if their uuids match
			for(int i=0; i<rioeCount; i++) {
				RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(rioes[i]);
				if(rioe == null) {
					if (TWGRas.isDebugEnabled(68719476736L))
						TWGRas.error(
							68719476736L,
							"RIOEnclosureFactory.creatFakeRioE - couldn't get rioe");
					continue;
				}

				// rioe exists, check if UUID exists
				if(Arrays.equals(rioe.getUUID(), rioeUUID.toArray())) {
					throw new RIOEnclosureServiceException("rioe " + rioe.getName() + " already uses uuid: " + rioeUUID, 6L);
				}
			}

			// create the rioe
			RIOEnclosure rioe =
				new RIOEnclosure(
					rioeName,
					rioeUUID,
					rioeType,
					new LongValueSet());
			rioe.setConsoleDeletable(true);
			rioe.save();
			
			// need to create the six packs as well
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.debug(
					68719476736L,
					"RIOEnclosureFactory.creatFakeRioE - create the six packs as well - slot count = "+rioeSlots);

			// rs485Connection: 1 = side A, 2 = side B, 3 = both
			short flags = 0;
			if(rs485Connection == 3 || rs485Connection == RS485_SIDE_A) {
				flags = 1;
			}
			long rioeOID = rioe.ObjectID();
			rioe.createRioESixpack(SLOT_COUNT, 
					1, 
					flags);
			if(rioeSlots == 12) {
				flags = 0;
				if(rs485Connection == 3 || rs485Connection == RS485_SIDE_B) {
					flags = 1;
				}
				rioe.createRioESixpack(SLOT_COUNT, 
						2, 
						flags);
			}

			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.exit(
					68719476736L,
					"RIOEnclosureFactory.creatFakeRioE");
			return rioeOID;
		} catch (TWGPersistentObjectSaveException e) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.creatFakeRioE",
					e);
			throw e;
		}
	}


	/**
	 * Matches on UUID only; rioeName is not used. OIDs with no enclosure are skipped, the first
	 * match is returned, and null means none was found.
	 */
	private static RIOEnclosure getRIOEnclosure(String rioeName, byte[] rioeUUID) {
		RIOEnclosure rioe = null;

		// check if a rioe with the uuid exists
		long[] rioes = all_rioes.GetValues();
		int rioeCount = rioes.length;

		// go through all the rioes to see if their uuids match
		for(int i=0; i<rioeCount; i++) {
			RIOEnclosure nextRIOE = RIOEnclosure.findRIOEnclosureByOID(rioes[i]);
			if(nextRIOE == null) {
				if (TWGRas.isDebugEnabled(68719476736L))
					TWGRas.error(
						68719476736L,
						"RIOEnclosureFactory.createRioE() - rioe doesn't exist yet");
				continue;
			}

			// rioe exists, check if UUID exists
			if(Arrays.equals(nextRIOE.getUUID(), rioeUUID)) {
				rioe = nextRIOE;
				break;
			}
		}

		return rioe;
	}
	
	/**
	 * An empty name throws code 7. The new enclosure has an empty type, is console-deletable and
	 * is saved before it is returned.
	 */
	private static RIOEnclosure createRIOEnclosure(String rioeName,
			byte[] rioeUUID) throws RIOEnclosureServiceException, TWGPersistentObjectSaveException {
		if (TWGRas.isDebugEnabled(68719476736L)) {
			TWGRas.entry(
				68719476736L,
				"RIOEnclosureFactory.createRIOEnclosure() rioeName = "
					+ rioeName);
		}

		RIOEnclosure rioe = null;
		try {
			if (rioeName.length() == 0) {
				throw new RIOEnclosureServiceException("missing argument(s)", 7L);
			}

			// create the rioe
			rioe =
				new RIOEnclosure(
					rioeName,
					new UUID(rioeUUID),
					"",
					new LongValueSet());
			rioe.setConsoleDeletable(true);
			rioe.save();
		} catch (TWGPersistentObjectSaveException e) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.createRIOEnclosure()",
					e);
			throw e;
		}

		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.exit(
				68719476736L,
				"RIOEnclosureFactory.createRIOEnclosure()");
		return rioe;
	}
	
	/**
	 * Remove the rio enclosure
	 * 
	 * @param rioeOID the oid of the rioe to be removed.
	 */
	public static void deleteRioE(long rioeOID) throws Exception {
		// A missing enclosure or any failure inside Destroy is reported as the same exception,
		// code 3.
		try {
			RIOEnclosure managedObject = RIOEnclosure.findRIOEnclosureByOID(rioeOID);
			managedObject.Destroy();
		}
		catch (Exception e) {
			if (TWGRas.isDebugEnabled(68719476736L))
				TWGRas.error(
					68719476736L,
					"RIOEnclosureFactory.deleteRioE() - rioe MOID did not exist!");

			throw new RIOEnclosureServiceException(
					"rioeMoid "
					+ rioeOID 
					+" does not exists", 3L);
		}
	}
}
