/*
 * Creates and tracks physical platform managed objects, from add commands, from native managed
 * objects and from SLP discovery results. Static tables record every registered physical platform
 * ID and, for each member object, the physical platforms that host it. The no-argument constructor
 * builds the listeners, the add-command handler and one shared batch queue, then registers for
 * inventory updates; terminateSubscriber later undoes these registrations and waits on the queue.
 * Discovery asks the SLP user agent for services, and the attributes that come back are queued and
 * processed later to create or update platforms. Every createPhysicalPlatform path ends in the
 * byte-array overload, which derives an ID, reserves it or reuses the platform that already holds
 * it, and writes component identity into inventory.
 */
package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.adapters.ObjectAttributes;
import com.ibm.sysmgt.adapters.attributesAdapter;
import com.ibm.sysmgt.adapters.clientServiceListener;
import com.ibm.sysmgt.adapters.moListener;
import com.ibm.sysmgt.adapters.serverAddMOCommandHandler;
import com.ibm.sysmgt.app.mpa.apiserver.ESStatusProvider;
import com.ibm.sysmgt.ibmhwsvcs.ByteArray;
import com.ibm.util.StringHelper;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGInventoryUpdate;
import com.syrerio.twg.engine.TWGInventoryUpdateListener;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.slp.LocateAttributesListener;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.StringBuf;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * Besides being the factory, each instance is the SLP services listener passed to locateServices
 * in StartDiscoveryPass, so servicesLocated is its discovery callback.
 */
public class PhysicalPlatformFactory extends PlatformFactory implements LocateServicesListener {
	/**
	 * Maps a member object ID to a LongValueSet of host physical platform IDs; an entry is created
	 * on the first host and dropped when its last host is removed, so a missing entry and "no
	 * hosts" look the same to getHostsForMOID.
	 */
	private static LongKeyTable physicalPlatformMembers	= new LongKeyTable();
	/**
	 * IDs of registered physical platforms, filled by addPhysicalPlatform and emptied by
	 * removePhysicalPlatform; Activate walks this set, and getPhysicalPlatformList hands out a new
	 * set built from it.
	 */
	private static LongValueSet physicalPlatforms			= new LongValueSet();
	/**
	 * These static listener fields are assigned by the no-argument constructor and read by
	 * terminateSubscriber, which skips any that are still null.
	 */
	private static PhysicalPlatformClientServiceListener serviceListener	= null;
	private static PhysicalPlatformMoListener moListener						= null;
	private static PhysicalPlatformServerAddMOCommandHandler	serverAddMOCommandHandler	= null;
    private static PhysicalPlatformInvUpdateListener  invUpdateListener = null;
    /**
     * Taken once per instance when it is built; StartDiscoveryPass and servicesLocated check it
     * for null before any SLP call.
     */
    private UserAgent userAgent = ServiceLocation.getUserAgent();
	/**
	 * The command name the add handler answers; NEWPLATFORM and CLONENMO are the values the
	 * handler expects in input parameter 1 of that command.
	 */
	public static final String ADDCMDNAME = "AddObject.PHYSICALPLATFORM.ibm";
	public static final String NEWPLATFORM = "AddNewPlatform.PHYSICALPLATFORM.ibm";
	public static final String CLONENMO = "CloneFromNMO.PHYSICALPLATFORM.ibm";
	/**
	 * Class name given both to the base factory and to the add-command handler.
	 */
	public static final String MOCLASS = "com.ibm.sysmgt.platform.PhysicalPlatform";
	protected Vector _slpAttribVector = null;
	/**
	 * Key handed to each attribute listener that servicesLocated creates when a service arrives
	 * without attributes.
	 */
	private final int CREATION_KEY_DISCOVERY = 1;
	private final int CREATION_KEY_MANUAL = 2;
	/**
	 * Shared by all instances and created only in the no-argument constructor; inventory updates,
	 * SLP results and component initialization are all handed to it as QueueElement objects whose
	 * process method does the work, so that constructor must have run before any of these paths
	 * enqueue.
	 */
	private static QueueBatch physPlatformBatch = null;
	//
	//*******************************************************************************//
	//                                                                               //
	// class PhysicalPlatformClientServiceListener                                   //
	//                                                                               //
	//*******************************************************************************//
	static class PhysicalPlatformClientServiceListener extends clientServiceListener {
		                                                    // rf to associated PlatformFactory
		private final PhysicalPlatformFactory factory;
		//
		//***********************************************************************//
		//                                                                       //
		// Constructor                                                           //
		//                                                                       //
		//***********************************************************************//
		public PhysicalPlatformClientServiceListener(PhysicalPlatformFactory myFactory) {
			// Hands the base listener the service name string it is built for.
			super("NativeMO.TWGAgent");
			factory = myFactory;
		}

		//
		//***********************************************************************//
		//                                                                       //
		// Nothing Really happens here for Physical Platforms                    //
		//                                                                       //
		//***********************************************************************/
		public void clientServiceAdded(String managedObjectID, TWGManagedObject mo) {
		}
	}

    //
    //**************************************************************************//
    //                                                                          //
    // PhysicalPlatformInvUpdateListener() -- client listener for the           //
    // TWGAgent inventory updater.                                              //
    //                                                                          //
    //**************************************************************************//
    class PhysicalPlatformInvUpdateListener implements TWGInventoryUpdateListener {
        /**
         * Does no inventory work in the callback: the changed object IDs and table names are
         * wrapped in a PhysicalPlatformInvUpdElement and queued, and copying happens when that
         * element is processed.
         */
        public void inventoryUpdated(IntValueSet obj_ids,String[] tables) {
            // Copies the whole tables array, from offset 0 for tables.length entries, into a set
            // so it can later be intersected with the tables this factory copies.
            StringValueSet tabset = new StringValueSet(tables,0,tables.length);
            PhysicalPlatformInvUpdElement element = null;
            // Converts the int ID set to a long set, the form the queued element passes to the
            // PlatformFactory member lookups.
            LongValueSet lvs = new LongValueSet(obj_ids);
            element = new PhysicalPlatformInvUpdElement(lvs,tabset);
            physPlatformBatch.enqueue(element);

            // This trace is written after the enqueue, so it reports only that the request was
            // queued, not that it was handled.
            if (TWGRas.isTracePLATFORM) {
                TWGRas.entryExit(1099511627776L,
                    "PhysicalPlatformInvUpdateListener.inventoryUpdated((" + obj_ids.toString() + "),(" + tabset.toString() + ")) request Queued");
            }
        }
    }

	//
	//***********************************************************************//
	//                                                                       //
	// class PhysicalPlatformMoListener                                      //
	//                                                                       //
	//***********************************************************************//
	static class PhysicalPlatformMoListener extends moListener {
		
		private final PhysicalPlatformFactory factory;			// rf too associated PhysicalPlatformFactory
		//
		//***********************************************************************//
		//                                                                       //
		// Constructor                                                           //
		//                                                                       //
		//***********************************************************************//
		public PhysicalPlatformMoListener(PhysicalPlatformFactory myFactory) {
			factory = myFactory;
		}

		/**
		 * clean up the link from a Physical Platform when a member Logical Platform is destroyed
		 * 
		 * @param twgmo the mo destroyed
		 */
		//***********************************************************************//
		//                                                                       //
		// managedObjectDestroyed() - called when a MO is destroyed              //
		// - remove the entry from the associated PhysicalPlatform               //
		//	                                                                     //	
		//***********************************************************************//
		public void managedObjectDestroyed(TWGManagedObject twgmo) {
			// If the object ID cannot be read, the error is logged and no host is touched.
			long oid = 0;
			try {
				oid = ((TWGObject) twgmo).ObjectID();
			}
			catch (Exception e) {
				TWGRas.error(1099511627776L, "managedObjectDestroyed(): Exception: " + e);
				return;
			}
			
			// This empty set is replaced by getHostsForMOID, which returns null for a member with
			// no hosts, so the loop below tests for null before reading its length.
			LongValueSet host_ids = new LongValueSet();

			// Only logical platforms are treated as members; the destruction of any other object
			// is ignored.
			if (twgmo instanceof LogicalPlatform) {
				// This member has been removed:
				// Remove it from member list of the physical platform
				host_ids = getHostsForMOID(oid);
				// Example: member 42 hosted by platforms 7 and 9 leads to removeMember(42) on
				// platform 7 and then on platform 9; a failure on one host is logged and the loop
				// goes on to the next.
				for (int i = 0; host_ids != null && i < host_ids.Length(); i++) {
					// The host ID is narrowed to int because getManagedObjectByID takes an int.
					PhysicalPlatform physical = (PhysicalPlatform) TWGManagedObject.getManagedObjectByID((int) host_ids.GetValue(i));
					try {
						// The unlinking itself is done by the host's removeMember; this listener
						// only finds the hosts.
						physical.removeMember(oid);
					}
					catch (Exception e) {
						TWGRas.error(1099511627776L, "PhysicalPlatformMoListener.managedObjectDestroyed() Exception:" + e);
					}
				}	
			}
		}

		/**
		 * Nothing happens here for Physical Platforms
		 * 
		 * @param twgmo Physical Platform mo that changes
		 * @param reason is reason for the change
		 */
		public void managedObjectChanged(TWGManagedObject twgmo, int reason) {
		}


		/**
		 * Creation of a managed object needs no action here.
		 */
		public void managedObjectCreated(TWGManagedObject mo) {}
		
	}
	
	
	
	//
	//*******************************************************************************//
	//                                                                               //
	// class PhysicalPlatformServerAddMOCommandHandler  									 //
	//                                                                               //
	//*******************************************************************************//
	static class PhysicalPlatformServerAddMOCommandHandler extends serverAddMOCommandHandler {
		
		private final PhysicalPlatformFactory factory;
		//
		//***********************************************************************//
		//                                                                       //
		// Constructor                                                           //
		//                                                                       //
		//***********************************************************************//
		public PhysicalPlatformServerAddMOCommandHandler(PhysicalPlatformFactory myFactory) {
			// Gives the base handler the command name and class name it dispatches on;
			// ServerCommandReceived compares cmdName against the first of these.
			super(ADDCMDNAME, MOCLASS);
			factory = myFactory;
		}
		
		/**
		 * handle command of creating platform physical mo
		 * 
		 * @param cmdName is the command name
		 * @param cmd is the command to process
		 */
		//***********************************************************************//
		//                                                                       //
		// ServerCommandReceived() - Begin processing an Add/Create MO Command   //
	 	//																		 //
		//			cmd =[subcommand]								 	 		 //
		//																		 //
		//			subcommand=AddNewPlatform.PHYSICALPLATFORM.ibm			 	 //
		//			cmd=[subcommand, name, uuid, macaddr, (ipaddr)]		 		 //
		//			name: ip, userlabel, othername							 	 //
		//			uuid: byte[] or String										 //
		//			macaddr: byte[] or String									 //
		//																		 //
		//			subcommand=CloneFromNMO.PHYSICALPLATFORM.ibm 				 //
		//			cmd=[subcommand, name, (ipaddr)] 							 //
		//																		 //
		//***********************************************************************//
		public void ServerCommandReceived(String cmdName, Command cmd) {
			if (TWGRas.isTracePLATFORM) {
				TWGRas.entry(1099511627776L, "PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived()");
			}

			// command-received must match one of the add-commands we handle
			if (!cmdName.equals(super.cmdName)) {
				return;
			}
			
			// Stays 1 when an exception is thrown or the subcommand matches neither known value;
			// success sets 0, and a null result from creation sets 255.
			long rc = 1;												// return code
			TWGManagedObject mo = null;
			
			try {
				// Input parameters are read from index 1 onward; a null subcommand throws inside
				// the try, so the return code is left at 1.
				String subcmd = (String)cmd.GetObjectFromInputParm(1);
				if (TWGRas.isTracePLATFORM) {
					TWGRas.debug(1099511627776L, 
						"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():subcmd=" + subcmd);
				}
				if(subcmd.equals(NEWPLATFORM)) {
					String name = (String)cmd.GetObjectFromInputParm(2);
					if (TWGRas.isTracePLATFORM) {
						TWGRas.debug(1099511627776L, 
							"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():name=" + name);
					}
	
					// Index 3 holds the UUID and index 4 the MAC address, each as a String, a
					// byte[] or null. Supported pairs: both String, both byte[], a String or
					// byte[] UUID with no MAC, or no UUID with a String or byte[] MAC; the missing
					// value becomes an empty value of the other's kind. A String UUID with a
					// byte[] MAC, or both null, creates nothing and ends with return code 255.
					Object uuidp = cmd.GetObjectFromInputParm(3);
					Object macAddrp = cmd.GetObjectFromInputParm(4);
					if(uuidp != null) {
						if(uuidp instanceof String) {
							if (macAddrp != null)
								{
								if (macAddrp instanceof String) {
									if (TWGRas.isTracePLATFORM) {
										TWGRas.debug(1099511627776L, 
											"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():UUID=" + (String) uuidp);
										TWGRas.debug(1099511627776L, 
											"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():macAddr=" + (String) macAddrp);
									}
									// Both values as strings go to the string overload, which
									// parses them into bytes.
									mo = createPhysicalPlatform(name, (String)uuidp, (String)macAddrp);
									}
								}else {
									if (TWGRas.isTracePLATFORM) {
										TWGRas.debug(1099511627776L, 
											"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():UUID=" + (String) uuidp);
										TWGRas.debug(1099511627776L, 
											"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():macAddr=null");
									}
									// A missing MAC becomes an empty string, which the string
									// overload parses into a zero-length array.
									mo = createPhysicalPlatform(name, (String)uuidp, "");
								}
						}else if(uuidp instanceof byte[]) {
							if (macAddrp != null) {
								if (macAddrp instanceof byte[]) {
									if (TWGRas.isTracePLATFORM) {
										TWGRas.debug(1099511627776L, 
												"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():UUID=" + IntelByteBuffer.BytesToString((byte[]) uuidp));
										TWGRas.debug(1099511627776L, 
												"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():macAddr=" + IntelByteBuffer.BytesToString((byte[]) macAddrp));
									}
									mo = createPhysicalPlatform(name, (byte[])uuidp, (byte[])macAddrp);
								}
							}else {
								if (TWGRas.isTracePLATFORM) {
									TWGRas.debug(1099511627776L, 
										"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():UUID=" + IntelByteBuffer.BytesToString((byte[]) uuidp));
									TWGRas.debug(1099511627776L, 
										"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():macAddr=null");
								}
								// A missing MAC becomes a zero-length array, so UUID.uuidMaker
								// gets a non-null MAC argument.
								mo = createPhysicalPlatform(name, (byte[])uuidp, new byte[0]);
							}
						}
					}else {
						if (macAddrp != null) {
							if (macAddrp instanceof String) {
								if (TWGRas.isTracePLATFORM) {
									TWGRas.debug(1099511627776L, 
										"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():UUID=null");
									TWGRas.debug(1099511627776L, 
										"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():macAddr=" + (String) macAddrp);
								}
								// A missing UUID becomes an empty string, parsed into a
								// zero-length array by the string overload.
								mo = createPhysicalPlatform(name, "", (String)macAddrp);
							}else if (macAddrp instanceof byte[]) {
								if (TWGRas.isTracePLATFORM) {
									TWGRas.debug(1099511627776L, 
										"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():UUID=null");
									TWGRas.debug(1099511627776L, 
										"PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():macAddr=" + IntelByteBuffer.BytesToString((byte[]) macAddrp));
								}
								mo = createPhysicalPlatform(name, new byte[0], (byte[])macAddrp);
							}
						}
					}
					
					// A new platform is already saved by createPhysicalPlatform, and a reused
					// platform is returned without one, so this save covers both cases.
					if (mo != null) {
						// Physical Platforms are saved right away to be persistent.
						((TWGPersistentObject) mo).save();
	
						// The object ID of the created or reused platform is returned to the
						// caller as an output parameter.
						Long oid = new Long(((TWGObject)mo).ObjectID());
						cmd.AddObjectAsOutputParm(oid);
	
						if (TWGRas.isTracePLATFORM) {
							TWGRas.debug(1099511627776L, "PhysicalPltformServerAddCommandHandler.ServerCommandReceived() Number of output params=" + cmd.NumInputParms());
						}
	
						// if there's an additional parameter(s), then it's an IP address for the MPA
						if(cmd.NumInputParms() > 5) {
							// More than five inputs means index 5 exists; for example a
							// six-parameter command (subcommand, name, UUID and MAC at indices 1
							// to 4) has its address at index 5.
							String ipaddr = (String)cmd.GetObjectFromInputParm(5);
							Platform pmo = (Platform)mo;
							// The address is set after the save and after the output parameter has
							// been added.
							pmo.setMpaIpAddress(ipaddr);
						}
						
						rc = 0L;
					}
					else {
						TWGRas.error(1099511627776L, "PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():null returned from create");
						rc = 255L;
					}
				}else if (subcmd.equals(CLONENMO)){
					if (TWGRas.isTracePLATFORM) {
						TWGRas.debug(1099511627776L, "PhysicalPltformServerAddCommandHandler.ServerCommandReceived() Number of output params=" + cmd.NumInputParms());
					}
					String name = (String)cmd.GetObjectFromInputParm(2);
					// Collects the IDs of all objects of the native managed object factory so
					// their names can be compared.
					IntValueSet nmoids = TWGManagedObjectFactory.getManagedObjectSetAsIds("com.syrerio.twg.engine.TWGNativeManagedObjectFactory", false);
					TWGNativeManagedObject nmo = null;
					for (int i = 0; i < nmoids.Length(); i++){
						nmo = (TWGNativeManagedObject)TWGManagedObject.getManagedObjectByID(nmoids.GetValue(i));
						// The match ignores case, so a requested "Server1" finds a native object
						// named "server1".
						if(nmo.getName().equalsIgnoreCase(name)) {
							if (TWGRas.isTracePLATFORM) {
								TWGRas.debug(1099511627776L, 
									"PhsicalPlatformServerAddMOCommandHandler.ServerCommandReceived()" +
									"nmo name=" + nmo.getName() +" OID=" + ((TWGObject)nmo).ObjectID());
							}
							// The new platform takes the requested name plus ":PMO", so "server1"
							// becomes "server1:PMO"; break stops at the first match, and if
							// nothing matches mo stays null and the return code is 255.
							mo = createPhysicalPlatform(name + ":PMO", nmo );
							break;
						}
					}
					
					// No save is issued on this path; the byte-array create method saves a
					// platform when it is newly built.
					if (mo != null) {
						Long oid = new Long(((TWGObject)mo).ObjectID());
						cmd.AddObjectAsOutputParm(oid);
	
						
						// if there's an additional parameter(s), then it's an IP address for the MPA
						if(cmd.NumInputParms() > 3) {
							// With more than three inputs, index 3 holds the address, directly
							// after the name.
							String ipaddr = (String)cmd.GetObjectFromInputParm(3);
							Platform pmo = (Platform)mo;
							pmo.setMpaIpAddress(ipaddr);
						}
						
						rc = 0L;
					}
					else {
						TWGRas.error(1099511627776L, "PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived():null returned from create");
						rc = 255L;
					}
				}
			}
			catch(Exception e) {
				TWGRas.error(1099511627776L, "PhysicalPlatformServerAddMOCommandHandler.ServerCommandReceived() Error creating managed object", e);
			}
			// Runs on every path that gets past the command-name check, including after a caught
			// exception, so the caller always receives 0, 1 or 255.
			cmd.SetReturnCode(rc);
		}
	}
	
	//
	//********************************************************************************//
	//                                                                                //
	// public PhysicalPlatformFactory() -- constructor for PhysicalPlatFactory	      //
	//                                                                                //
	//********************************************************************************//
	public PhysicalPlatformFactory() throws ClassNotFoundException {
		// The one-argument constructor sets image sets, name, discovery support and a ping
		// interval of -1; the ping interval set at the end of this constructor then replaces that
		// -1.
		this(MOCLASS);

		// create all the listeners
		serviceListener = new PhysicalPlatformClientServiceListener(this);
		moListener = new PhysicalPlatformMoListener(this);
		serverAddMOCommandHandler = new PhysicalPlatformServerAddMOCommandHandler(this);
        invUpdateListener = new PhysicalPlatformInvUpdateListener();
		// The queue is created before the inventory listener is registered, so an update that
		// arrives right after registration finds a queue to enqueue into.
		physPlatformBatch = new QueueBatch("PhysPlatformBatch");

        // subscribe to the changes in the twgagent inventory from remote systems
        TWGInventoryUpdate.RegisterListener(invUpdateListener);


		// default ping type and interval
		setPingType(1);
		// Ping type 1 with interval 0 is the final setting for a factory built through this
		// constructor.
		setPingInterval(0);

	}
	
	//
	//********************************************************************************//
	//                                                                                //
	// public PhysicalPlatformFactory() -- constructor for PhysicalPlatFactory	      //
	//                                                                                //
	//********************************************************************************//
	public PhysicalPlatformFactory(String managedObjectClassName )throws ClassNotFoundException {
		super (managedObjectClassName);
		try {
			// Both image sets are looked up from the path arrays below; a save failure during
			// lookup is logged and leaves both image sets unset.
			TWGImageSet Temp = TWGImageSet.FindImageSet(IMAGE_SET);
			TWGImageSet Temp2 = TWGImageSet.FindImageSet(FILTER_SET);
			try {
				// The image set ID is narrowed to int while the filter set ID is passed as is; an
				// invalid ID is logged and skips the trace loops that follow.
				setImageSet((int) Temp.ObjectID());
				setFilterImageSet(Temp2.ObjectID());
	
				for (int i = 0; i < Temp.ImageNameCount(); i++) {
					if (TWGRas.isTracePLATFORM) {
						TWGRas.debug(1099511627776L,"PhysicalPlatformFactory.PhysicalPlatformFactory() ImageSet[" + i + "]=" + Temp.getImageName(i));
					}
				}
	
				for (int i = 0; i < Temp2.ImageNameCount(); i++) {
					if (TWGRas.isTracePLATFORM) {
						TWGRas.debug(1099511627776L,"PhysicalPlatformFactory.PhysicalPlatformFactory() FilterSet[" + i + "]=" + Temp2.getImageName(i));
					}
				}
			}
			catch(InvalidObjectIDException Err) {
				TWGRas.error(1099511627776L,"PhysicalPlatformFactory.PhysicalPlatformFactory() Exception: ", Err);
			}
		}
		catch(TWGPersistentObjectSaveException Err) {
			TWGRas.error(1099511627776L,"PhysicalPlatformFactory.PhysicalPlatformFactory() Exception: ", Err);
		}
	
		// The display name comes from a resource key in the named NLS bundle.
		setName("physicalplatformmof.name","com.ibm.sysmgt.platformcommon.PlatformNLS");
	
		// Marks the factory as supporting discovery, the passes that StartDiscoveryPass performs.
		SetDiscoverySupported(true);

		// default to running slp Pings
		setPingType(1);
		// A factory built through this constructor alone keeps interval -1; the no-argument
		// constructor replaces it.
		setPingInterval(-1);
	}

    /**
     * Twelve icon paths: six whose file names contain 32 followed by six whose file names contain
     * 16.
     */
    protected static final String [] IMAGE_SET = {
        "/com/ibm/sysmgt/platformcommon/images/ppmo32ind.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo32on.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo32of.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo32one.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo32ofe.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo32unl.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo16ind.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo16on.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo16of.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo16one.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo16ofe.gif",
        "/com/ibm/sysmgt/platformcommon/images/ppmo16unl.gif",
    };

	/**
	 * Two icon paths used for the filter image set.
	 */
	protected static final String [] FILTER_SET = {
		"/com/ibm/sysmgt/platformcommon/images/ppmo16on.gif",
		"/com/ibm/sysmgt/platformcommon/images/ppmo32on.gif"
	};

	/**
	 * instanceOf so we can tell what object we have
	 * 
	 * @param mofInstanceOf the instance-of query
	 * @param managedObject the mo to check
	 * @return instance-of type code for that object
	 */
	public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject) {
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entryExit(1099511627776L, "PhysicalPlatformFactory.instanceOf()");
		}
		// physical platforms are reported as instances of this class
		if (managedObject instanceof PhysicalPlatform) {
			// Returns 2 for any PhysicalPlatform and 3 for every other object.
			return 2;
		}
		return 3;
	}

    /**
     * One adapter shared by the whole class; getAttributes exposes it and createAttributes and the
     * SLP queue element delegate to it.
     */
    private static attributesAdapter attributesExt = new attributesAdapter();

    public static void addAttributes(ObjectAttributes oattr){
		// Registration goes through the static addAttributes of the attributesAdapter class rather
		// than through the attributesExt instance.
		attributesAdapter.addAttributes(oattr);
	}
	
	public static ObjectAttributes getAttributes(){
		return attributesExt;
	}

	/**
	 * Creates the attributes of the registered adapters for a managed object.
	 */
	public static void createAttributes(long moid, java.util.Map attrs){
		// Called with a platform ID and an attribute map; the SLP queue element passes the map
		// built from the SLP attributes.
		attributesExt.createAttributes(moid, attrs);
	}
	
	//
	//********************************************************************************//
	//                                                                                //
	// terminateSubscriber() -- terminate any messaging subscriptions and listeners	  //
	//                                                                                //
	//********************************************************************************//
	public static void terminateSubscriber() {
	
		// cleanup after the service listener
		if (serviceListener != null) {
			((clientServiceListener) serviceListener).terminateListener();
		}
	
		// cleanup after the MO listener
		if (moListener != null) {
			((moListener) moListener).terminateListeners();
		}
	
		// cleanup after the add command handler
		if (serverAddMOCommandHandler != null) {
			((serverAddMOCommandHandler) serverAddMOCommandHandler).terminateHandler();
		}

        // Unregistered before the queue wait so that no new inventory elements are queued while
        // waiting.
        if (invUpdateListener != null) {
            TWGInventoryUpdate.UnregisterListener(invUpdateListener);
        }
		// Waiting on the queue is the last step, after every source of new queued work has been
		// shut down.
		if (physPlatformBatch != null) {
			physPlatformBatch.waitForIdle();
			}	
	}

	/**
	 * this method is called by platform mof as the last step of
	 * initializing this instance, just before the factory is added
	 * to the system. (re)start slp pings of Physical Platform
	 * instances.
	 */
	//***********************************************************************//
	//                                                                       //
	// Activate() - resume service pinging of physical platforms             //
	// Physical Platforms that have no registered SLP Attributes (i.e.are	 //
	// not discovered via SLP) are put ONLINE & don't ping.                  //
	//                                                                       //
	//***********************************************************************/
	protected void Activate() throws ManagedObjectFactoryActivateException {
	
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.Activate()");
		}

		// for each physical platform defined, (re)start pinging or set it ONLINE
		for (int i = 0; i < physicalPlatforms.Length(); i++ ) {
			// Each registered ID ends one of three ways: no hardware-family attribute gives state
			// 5; an attribute but no SLP availability also gives state 5; otherwise pinging starts
			// only when that platform's own ping interval is 0, and any other interval leaves it
			// alone. IDs whose object is not found are skipped.
			long moid = physicalPlatforms.GetValue(i);
			PhysicalPlatform ppmo = (PhysicalPlatform)TWGObject.FindObject(moid);
			if (ppmo != null) {
				// The attribute is read with the default locale; a null result is taken to mean
				// the platform was not found through SLP.
				DataValue hwFamily = ppmo.getAttributeValue("MH_ATTR_HW_FAMILY", Locale.getDefault());
				
				// if there is no hardware family defined, then we will assume that it wasn't discovered via SLP, so 
				// the state will be set to online (i.e. alive)
				if (hwFamily == null) {
					TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.Activate() no SP, set ONLINE the PhysicalPlatform:" + ((TWGManagedObject)ppmo).getName());
					ppmo.setState(5);
				}
				
				else {	// the platform was discovered via SLP
					// A platform with a hardware family can still report SLP as unavailable, and
					// it is then treated like a platform that was never discovered.
					if(!ppmo.isSlpAvailable()) {
						TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.Activate() not SLP Discovered, set ONLINE the PhysicalPlatform:" + ((TWGManagedObject)ppmo).getName());
						ppmo.setState(5);
					}
					// if ping Interval is 0, start pinging
					else {
						// The interval is read from the platform object, not from this factory.
						long pingInterval = ((TWGManagedObject)ppmo).getPingInterval();
						if (pingInterval == 0) {
							ppmo.startPing();
						}
					}
				}
			}
		}
		if (TWGRas.isTracePLATFORM) {
			TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.Activate()");
		}
	}

	// 
	//***********************************************************************//
    //                                                                       //
    // PhysicalPlatformFactory::StartDiscoveryPass()									//
    //                                                                       //
    // Description: Performs a cycle of discovery.  										//
    //                                                                       //
    //***********************************************************************//
    public void StartDiscoveryPass() {
	
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.StartDiscoveryPass()");
		}

		try {
            // Without a user agent no discovery happens and only a trace line is written.
            if (userAgent!=null) {
                // Asks for services of this one service type; results arrive through
                // servicesLocated on this instance.
                userAgent.locateServices("service:management-hardware.IBM:remote-supervisor-adapter", null, this);
            }
            else
                if (TWGRas.isTracePLATFORM) {
                    TWGRas.debug(1099511627776L,"PhysicalPlatformFactory.StartDiscoveryPass() - unable to get SLP user agent");
                }
		    }
		catch (ServiceLocationException sle) {
			// SLP failures are printed as a stack trace rather than sent to the TWGRas log, and
			// the method still reaches its exit trace.
			sle.printStackTrace();
		}
		if (TWGRas.isTracePLATFORM) {
			TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.StartDiscoveryPass()");
		}
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// public static PhysicalPlatform createPhysicalPlatform() 							   	//
	//                                                                       //
	//***********************************************************************//
	public static PhysicalPlatform createPhysicalPlatform(String name, String Manufacturer, String MachineTypeModel, String SerialNumber, byte[] uuid, byte[] macAddr) {
        // The trace text is built before the trace check; a null UUID and a null MAC give
        // "<null>,<null>".
        StringBuf sb = new StringBuf();
        if (uuid==null) sb.append("<null>");
        else sb.append(IntelByteBuffer.BytesToString(uuid));
        if (macAddr==null) sb.append(",<null>"); 
        else sb.append("," + IntelByteBuffer.BytesToString(macAddr));
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(" + name + "," + sb.toString() + ")");
		}
		
		// if the generated UUID is null exit
		byte [] id = UUID.uuidMaker(uuid,macAddr);
		if (id==null) return null;
		
		Platform platform = null;
		PhysicalPlatform physical = null;
		if (TWGRas.isTracePLATFORM) {TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform() - call reservePlatformId" );}		
		// A true result means the id was free and is now taken, so a new platform is built and
		// saved right away; save failures are logged. A false result means the id is already in
		// use, and the existing platform is reused instead.
		if (PlatformFactory.reservePlatformId(id)) {
			// The new platform gets the derived ID, not the raw UUID, plus the given MAC, and is
			// saved immediately.
			physical = new PhysicalPlatform(name, id, macAddr);
			try {
				((TWGPersistentObject) physical).save();
			} catch (Exception e){TWGRas.error(1099511627776L, 
				"PhysicalPlatformFactory.createPhysicalPlatform() save Exception:", e);}
		}else{
			// catcher: if create new physical is called but the physical platform
			// info actual exists
			platform = PlatformFactory.getPlatformByID(id);
			// If the ID belongs to a platform that is not physical, physical stays null; the
			// inventory step below then fails inside its try, the error is logged and null is
			// returned.
			if (platform instanceof PhysicalPlatform) {physical = (PhysicalPlatform)platform;}
		}
		
		// update inventory
		Properties compId =new Properties();
		compId.setProperty("TWG_COMPONENT_ID.MANUFACTURER.1",Manufacturer);
		compId.setProperty("TWG_COMPONENT_ID.PRODUCT.1",MachineTypeModel);
		compId.setProperty("TWG_COMPONENT_ID.SERIAL_NUMBER.1",SerialNumber);
		// The UUID recorded in inventory is the derived ID rather than the UUID passed in.
		compId.setProperty("TWG_COMPONENT_ID.UUID.1",ByteArray.toString(id));
		try {
			// This step runs for new and reused platforms alike, so reusing an existing ID still
			// rewrites these four inventory values.
			long moid = (((TWGObject) physical).ObjectID());
			PlatformFactory.updatePlatformInventory(moid,compId); // update inventory with IBMID values
		}catch (Exception e){TWGRas.error(1099511627776L, 
			"PhysicalPlatformFactory.createPhysicalPlatform() Exception:", e);}
		
		if (TWGRas.isTracePLATFORM) {
			TWGRas.debug(1099511627776L, 
				"PhysicalPlatformFactory.createPhysicalPlatform() - getPhysicalPlatformList=" + 
				getPhysicalPlatformList());
			TWGRas.exit(1099511627776L, "PhysicalPlatform.createPhysicalPlatform()");
		}
		
		return physical;
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// public static PhysicalPlatform createPhysicalPlatform() 							   	//
	//                                                                       //
	//***********************************************************************//
	public static PhysicalPlatform createPhysicalPlatform(String name, String Manufacturer, String MachineTypeModel, String SerialNumber, String uuid, String macAddr) {
		// Builds the same "uuid,mac" trace text as the byte overload, with "<null>" for a null
		// value.
		StringBuf sb = new StringBuf();
		if (uuid==null) sb.append("<null>"); 
		else sb.append(uuid);
		if (macAddr==null) sb.append(",<null>");
		else sb.append(","+macAddr);  
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(" + name + "," + sb.toString() + ")");
		}
		
		byte[] hostUUID = null;
		byte[] hostMacAddr =null;
		byte[] id = null;
		PhysicalPlatform physical = null;
		// uuid and macAddr must be non-null, since a null reaches length() and only
		// IllegalArgumentException is caught; a parse failure is swallowed and the method returns
		// null.
		try {
			// Two characters make one byte: a 32-character UUID gives 16 bytes, an empty string
			// gives a zero-length array, and an odd length such as 3 gives 1 byte by integer
			// division.
			hostUUID = ByteArray.parse(uuid, uuid.length() / 2);
			hostMacAddr = ByteArray.parse(macAddr,macAddr.length()/2);
			
			// The byte overload runs UUID.uuidMaker again, this time on this derived ID together
			// with the parsed MAC.
			id = UUID.uuidMaker(hostUUID,hostMacAddr);
			if (id == null) return null;
			
			//Create Platform 
			physical = createPhysicalPlatform(name,Manufacturer, MachineTypeModel, SerialNumber, id, hostMacAddr);
		}
		catch(IllegalArgumentException iae) {}
		
		if (TWGRas.isTracePLATFORM) {
			TWGRas.exit(1099511627776L, "PhysicalPlatform.createPhysicalPlatform()");
		}
		
		return physical;
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// public static PhysicalPlatform createPhysicalPlatform() 							   	//
	//                                                                       //
	//***********************************************************************//
	public static PhysicalPlatform createPhysicalPlatform(String name, byte [] uuid, byte [] macAddr) {
	// Delegates with empty manufacturer, model and serial strings, which the inventory step
	// accepts as property values.
	return createPhysicalPlatform(name,"","","", uuid, macAddr);
}

	/**
	 * String form of the same delegation; the values are parsed into bytes before the shared path
	 * runs.
	 */
	public static PhysicalPlatform createPhysicalPlatform(String name, String uuid, String macAddr) {
		return createPhysicalPlatform(name,"","","", uuid, macAddr);
	}	

	//
	//***********************************************************************//
	//                                                                       //
	// public static PhysicalPlatform createPhysicalPlatform() 							   	//
	//                                                                       //
	//***********************************************************************//
	public static PhysicalPlatform createPhysicalPlatform(String name, TWGNativeManagedObject nmo) {
		if(TWGRas.isTracePLATFORM) {TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(" + name + "," + nmo.getName() +")");}
		PhysicalPlatform ppmo = null;
		// nmo must be non-null; it is dereferenced here whether or not tracing is on.
		byte[] nmo_uuid =nmo.getUUID();
		byte[] nmo_macAddr=nmo.getMACAddress();
		// When the native object has no primary MAC, the first of its MAC address strings is used;
		// for example "0011" becomes "0x0011" before conversion to bytes.
		if(nmo_macAddr == null) {
			String[] allNMOMacs = nmo.getAllMACAddrs();
			if(allNMOMacs != null && allNMOMacs.length>0) {
				nmo_macAddr = StringHelper.toByteArray("0x"+allNMOMacs[0]);
			}
		}
		// The ID is computed here only to decide whether to go on; the byte overload derives it
		// again from the same UUID and MAC.
		byte[] id = UUID.uuidMaker(nmo_uuid,nmo_macAddr);
		if (id != null) ppmo = PhysicalPlatformFactory.createPhysicalPlatform(name, nmo_uuid,nmo_macAddr);
	
		// Copy the inventory from nmo to ppmo
		if(ppmo != null) {
			try {
				// Runs for a newly built platform and for a reused one, copying the native
				// object's inventory into the platform; failures are logged and the platform is
				// still returned.
				PlatformFactory.copyInventory((((TWGObject)nmo).ObjectID()),(((TWGObject)ppmo).ObjectID()));
			}
			catch (Exception e) {
				TWGRas.error(1099511627776L, "PhysicalPlatformFactory.createPhysicalP)latform() Exception", e);
			}
		}
		
		if(TWGRas.isTracePLATFORM) {TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(" + name + "," + nmo.getName() +")");}
		return ppmo;
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// public static PhysicalPlatform createPhysicalPlatform() 							   	//
	//                                                                       //
	//***********************************************************************//
	public static PhysicalPlatform createPhysicalPlatform(String name, long oid) {
		if(TWGRas.isTracePLATFORM) {TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(" + name + "," + oid +")");}
		// An unknown ID or an object that is not a native managed object gives null.
		TWGObject obj = TWGObject.FindObject(oid);
		PhysicalPlatform ppmo = null;
		if(obj instanceof TWGNativeManagedObject) {
			TWGNativeManagedObject nmo = (TWGNativeManagedObject)obj;
			ppmo = createPhysicalPlatform(name, nmo);
		}
		if(TWGRas.isTracePLATFORM) {TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(" + name + "," + oid +")");}
		return ppmo;
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// public static PhysicalPlatform createPhysicalPlatform() 							   	//
	//                                                                       //
	//***********************************************************************//
	public static PhysicalPlatform createPhysicalPlatform(PhysicalPlatformSLPAttributes slpObj){
	if(TWGRas.isTracePLATFORM) {TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform()");}
	// The name is a fixed prefix followed by the enclosure model and serial, separated by single
	// spaces.
	String name =  "IBM " + slpObj.getEnclosureMachineTypeModel() + " " + slpObj.getEnclosureSerialNumber();
	// The enclosure UUID string and an empty MAC go through the string overload, with an empty
	// manufacturer and the enclosure model and serial as inventory values.
	PhysicalPlatform ppmo = createPhysicalPlatform(name,"",slpObj.getEnclosureMachineTypeModel(), slpObj.getEnclosureSerialNumber(), slpObj.getEnclosureUuidString(),"");
	
	if (ppmo != null) {
		// SLP attributes are applied after creation, which may mark the platform as needing
		// another save.
		ppmo.updateSLPAttributes(slpObj);
		// Saves only when the attribute update left unsaved changes, since a newly built platform
		// was already saved during creation.
		if (((TWGPersistentObject)ppmo).isSaveRequired()){
			try {
				((TWGPersistentObject)ppmo).save();
			}catch (Exception e){TWGRas.error(1099511627776L, "PhysicalPlatformFactory.createPhysicalPlatform(slpattrs) Exception", e);}
		}
	}
	
	if(TWGRas.isTracePLATFORM) {TWGRas.exit(1099511627776L, "PhyscialPlatformFactory.createPhysicalPlatform(slpattrs)");}
	
	return ppmo;
}

	//
	//***********************************************************************//
	//                                                                       //
	// getPhysicalPlatformList()                                             //
	//                                                                       //
	//***********************************************************************//
	public static LongValueSet getPhysicalPlatformList() {return new LongValueSet(physicalPlatforms); }
	
	/**
	 * Registers a platform ID so that Activate and getPhysicalPlatformList include it.
	 */
	static void addPhysicalPlatform(long moid) {
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entryExit(1099511627776L, "PhysicalPlatformFactory.addPhysicalPlatform(" + moid + ")");
		}
		
		physicalPlatforms.InsertValue(moid);
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// removePhysicalPlatform()                           	               //
	//                                                                       //
	//***********************************************************************//
	static void removePhysicalPlatform(long host_moid) {
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatform.removePhysicalPlatform(" + host_moid + ")");
		}
		// The host ID is narrowed to int for the lookup; if the object is missing or not a
		// physical platform, neither table changes.
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)host_moid);
		if (mo instanceof PhysicalPlatform) {
			PhysicalPlatform ppmo = (PhysicalPlatform)mo;
			// Example: members 42 and 43 lead to removePhysicalPlatformMember(42, host) and
			// removePhysicalPlatformMember(43, host) before the host itself is dropped.
			long [] memberList = ppmo.getLogicalPlatformList();
			for(int i=0; i< memberList.length;i++) {
				removePhysicalPlatformMember(memberList[i], host_moid);
			}
			// The host ID leaves the registered set only after all of its member links are gone.
			physicalPlatforms.RemoveValue(host_moid);
		}
		if (TWGRas.isTracePLATFORM) {
			TWGRas.exit(1099511627776L, "PhysicalPlatform.removePhysicalPlatform(" + host_moid + ")");
		}
	}

	//
	//***********************************************************************//
	//                                                                       //
	// addPhysicalPlatformMember()                           	               //
	//                                                                       //
	//***********************************************************************//
	static void addPhysicalPlatformMember(long moid, long host_moid) {
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.addPhysicalPlatformMember(" + moid + "," + host_moid +")");
		}
		// Example: adding member 42 to host 7 creates the set {7}; adding it to host 9 afterwards
		// gives {7, 9}.
		LongValueSet v = ((LongValueSet) physicalPlatformMembers.FindObject(moid));
		// The first host for a member creates its set, which is then stored under the member ID.
		if (v == null) {
			v = new LongValueSet();
			v.InsertValue(host_moid);
			physicalPlatformMembers.InsertObject(moid, v);
		}
		else {
			v.InsertValue(host_moid);
		}
		if(TWGRas.isTracePLATFORM) {
			TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.addPhysicalPlatformMember(" + moid + "," + host_moid +")");
		}
	}
	
	//
	//***********************************************************************//
	//                                                                       //
	// removePhysicalPlatformMember()                           	           //
	//                                                                       //
	//***********************************************************************//
	static void removePhysicalPlatformMember(long moid, long host_id) {
		if (TWGRas.isTracePLATFORM) {TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.removePhysicalPlatformMember(" + moid + "," + host_id +")");}
		// Unknown members are ignored.
		LongValueSet v = ((LongValueSet) physicalPlatformMembers.FindObject(moid) );
		if (v != null) {
			v.RemoveValue(host_id);
			// Example: removing host 7 from {7} empties the set and drops the entry, so
			// getHostsForMOID(member) returns null afterwards.
			if (v.Length() == 0) {physicalPlatformMembers.RemoveObject(moid);}  // No more hosts...
		}
		if (TWGRas.isTracePLATFORM) {TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.removePhysicalPlatformMember(" + moid + "," + host_id +")");}
	}
	//
	//***********************************************************************//
	//                                                                       //
	// getHostsForMOID()                                                     //
	//                                                                       //
	//***********************************************************************//
    public static LongValueSet getHostsForMOID(long moid) {
        // Returns the entry the table holds for the member, or null when no host was ever added or
        // all were removed.
        return ((LongValueSet)physicalPlatformMembers.FindObject(moid)); 
    }

	//
	//***********************************************************************//
	//                                                                       //
	// servicesLocated() - SLP callback with the located services            //
	//                                                                       //
	//***********************************************************************//
	public void servicesLocated(List services) {
		if (TWGRas.isTracePLATFORM) {
			TWGRas.entry(1099511627776L, "PhysicalPlatformFactory.servicesLocated()");
			TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.servicesLocated() number of Services found = " + services.size());
		}
		// An empty result returns before the exit trace is written.
		if (services.isEmpty()) {
			return;
		}
		// Each service is handled on its own; an SLP failure on one service is printed and the
		// loop goes on to the next.
		if (userAgent != null) {
			for (int i = 0; i < services.size(); i++) {
				try {
					Service service = (Service) services.get(i);
					if (TWGRas.isTracePLATFORM) {
						TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.servicesLocated() Service = " + service);
					}
					List attrList = service.getAttributes();
					// Attributes that came with the service are handled at once; otherwise a
					// separate attribute lookup is started.
					if (attrList != null && !attrList.isEmpty()) {
						if (TWGRas.isTracePLATFORM) {
							TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.servicesLocated() Found Attributes, so no need for locate Attributes");
						}
						handleSLPAttrList(attrList);
					}
					else {
						// attributes did not come with the service, so ask for them
						PhysicalPlatformSLPAttrListener myListener = new PhysicalPlatformSLPAttrListener(CREATION_KEY_DISCOVERY);
						// The lookup uses the service URL, and results arrive through
						// attributesLocated, which goes to the same handleSLPAttrList as the
						// direct case.
						userAgent.locateAttributes(service.getUrl(), null, myListener);
					}
				}
				catch (ServiceLocationException sle) {
					sle.printStackTrace();
				}
			}
		}
		else if (TWGRas.isTracePLATFORM) {
			TWGRas.debug(1099511627776L, "PhysicalPlatformFactory.servicesLocated() unable to get SLP user agent");
		}
		if (TWGRas.isTracePLATFORM) {
			TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.servicesLocated()");
		}
	}

	/**
	 * Inner class that receives the SLP attributes of a located service
	 * and hands them to handleSLPAttrList.
	 *
	 */
	protected class PhysicalPlatformSLPAttrListener implements LocateAttributesListener {
		/**
		 * Holds the creation key given at construction; attributesLocated does not pass it on.
		 */
		private int _creationKey = 0;
		private PhysicalPlatformSLPAttrListener(int creationKey) {
			_creationKey = creationKey;
		}
		/**
		 * Both discovery paths end in handleSLPAttrList, so attribute lists are handled the same
		 * way whichever way they arrived.
		 */
		public void attributesLocated(List attributes) {
			PhysicalPlatformSLPAttributes slpObj = null;
			if (TWGRas.isTracePLATFORM) {
				TWGRas.entry(1099511627776L, "PhysicalPltformFactory.PhysicalPlatformSLPAttrListener.attributesLocated()");
			}
	
			// form the PhysicalPlatformSLPAttributes and queue them up to
			// create or update a PhysicalPlatform with the attributes
			handleSLPAttrList(attributes);
	
			if (TWGRas.isTracePLATFORM) {
				TWGRas.exit(1099511627776L, "PhysicalPlatformFactory.PhysicalPlatformSLPListener.attributesLocated()");
			}
		}
	}

	/**
	 * Queued by handleInitComponents; when processed it asks the hardware status provider to set
	 * up components for one platform ID.
	 */
	private class PhysicalPlatformInitCompElement implements QueueElement {
		long moid;
		public PhysicalPlatformInitCompElement(long mymoid) { moid = mymoid; }
		public void process(int qType){
			ESStatusProvider hwStatusProvider = null;
			// initialize hardware status watching for this pmo instance
			hwStatusProvider = ESStatusProvider.getInstance();
			// Without a provider instance the element does nothing.
			if(hwStatusProvider != null) {
				try {
					TWGRas.debug(1099511627776L, "PhysicalPlatformInitCompElement.process() calling initComponents for " + moid);
					// Exceptions from initComponents are logged.
					hwStatusProvider.initComponents("System", moid);
				}
				catch(Exception e) {
					TWGRas.error(1099511627776L, "PhysicalPlatformInitCompElement.process() Exception", e);
				}
			}
		}
	}

	/**
	 * Returns as soon as the element is queued; component setup happens when the queue processes
	 * it.
	 */
	public void handleInitComponents(long moid) { 
		PhysicalPlatformInitCompElement element = new PhysicalPlatformInitCompElement(moid);
		physPlatformBatch.enqueue(element);
	}
	/**
	 * Builds the PhysicalPlatformSLPAttributes from the SLP attribute list
	 * and queues them up for creating or updating the PhysicalPlatform.
	 * 
	 * @param attributes the slp attributes for physical platform
	 * 
	 */
	private void handleSLPAttrList(List attributes) {
		PhysicalPlatformSLPAttributes mySlpObj = null;
		// A null list is logged but still passed to the attributes constructor below, so the
		// outcome depends on how that constructor handles null.
		if (null == attributes) {
			// log a missing attribute list
			TWGRas.error(1099511627776L, " SLP attribute list received was NULL");
			
		}
		try {
		        // A list the constructor rejects with InstantiationException is logged and nothing
		        // is queued; otherwise one SlpQueueElement is queued per list.
		        mySlpObj = new PhysicalPlatformSLPAttributes(0,attributes);
		        if (mySlpObj != null) {
			        SlpQueueElement element = new SlpQueueElement(mySlpObj);
			        physPlatformBatch.enqueue(element);
		        }
	        }
	        catch (InstantiationException ie) {
	        	// The log text names attributesLocated although this method is also reached
	        	// directly from servicesLocated.
	        	TWGRas.error(1099511627776L,
	        	    "PhysicalPlatformFactory.PhysicalPlatformSLPAttrListener.attributesLocated() - Incorrect SLP Attributes List");
	        	
	        }
	}
	
	/**
    * Queue element that handles the processing of secondary inventory updates.
    * 
    */
   private class PhysicalPlatformInvUpdElement implements QueueElement {
   		/**
   		 * Object IDs and table names from one inventory update callback, held until the queue
   		 * processes this element.
   		 */
   		LongValueSet modifiedOIDs = null;
   		StringValueSet modifiedTables = null;

   		public PhysicalPlatformInvUpdElement(LongValueSet lvs,StringValueSet tables) {
   			modifiedOIDs = lvs;
   			modifiedTables = tables;
   		}
   		/**
   		 * Example: copied tables {A, B, C} and modified tables {B, D} intersect to {B}; modified
   		 * object 42, a member of platforms {7, 9}, then has table B copied into platform 7 only,
   		 * since just the first platform of the set is used.
   		 */
   		public void process(int qType) {
   			// get a list of the DB tables we will copy
   			String[] tableArray = PlatformInvCollector.getDatabaseTableNames();
   			// With no table names configured there is nothing to copy.
   			if (tableArray==null) {
   				return; // if no tables to copy, then return
   			}
   			
   			StringValueSet tableSet = new StringValueSet(tableArray,0,tableArray.length);
               
   			// get the intersect of the tables we're transferring and whom got updated
   			StringValueSet intersectSet = StringValueSet.Intersect(tableSet,modifiedTables);
   			// Ends early when none of the modified tables is one that platforms copy.
   			if ((intersectSet ==null)||(intersectSet.Length()<=0)) {
   				return; // if no no tables are updated, then return
   			}

			// for each of the newly updated OIDs,  :
   			LongValueSet platforms = null;
   			// Objects that are not members of any platform are skipped.
   			for (int i=0;i<modifiedOIDs.Length();i++) {
   				platforms = PlatformFactory.getPlatformsForMember(modifiedOIDs.GetValue(i));
   				if (platforms !=null) { // if this oid is contained in a Platform, then update the Platform's db
   					// Only the intersected tables are copied, from the member object into its
   					// first platform.
   					PlatformFactory.copyInventory(modifiedOIDs.GetValue(i),platforms.GetValue(0),intersectSet);
   				}
   			}
   		} // public void Process
   }

	 /**
    * Queue element that creates or updates a Physical Platform from SLP attributes.
    * 
    */
   private class SlpQueueElement implements QueueElement {
   		/**
   		 * Attributes from one SLP result, held until the queue processes this element.
   		 */
   		PhysicalPlatformSLPAttributes slpAttrs = null;

   		public SlpQueueElement(PhysicalPlatformSLPAttributes slpObj) {
   			slpAttrs = slpObj;
   		}
   		public void process(int qType) {
   			// if there is already a "slp" managed object
            Platform pmo = null;
            PhysicalPlatform ppmo = null;
            // The enclosure UUID is the key: an existing platform with that ID is reused, and an
            // unknown ID leads to creating a platform from these attributes.
            if ((pmo = PlatformFactory.getPlatformByID(slpAttrs.getEnclosureUuid())) != null) { 
	           // A match has been found in PME!!
	           if (pmo instanceof PhysicalPlatform) {
	          	ppmo = (PhysicalPlatform)pmo;
	           	// Check if new SLP update is needed, if so recreate to modify.
	           	boolean update = ppmo.validateSLPAttributes(slpAttrs);	           	
	           	// validateSLPAttributes decides whether the stored attributes need refreshing;
	           	// when it returns false the platform keeps its current SLP attributes.
	           	if(update) {
	           	        ppmo.updateSLPAttributes(slpAttrs);
	           	        try{
	           		                // An invalid object ID here is ignored without logging.
	           		                PhysicalPlatformFactory.attributesExt.createAttributes(
	           				((TWGObject)ppmo).ObjectID(),slpAttrs.getMap());
		           		}catch (InvalidObjectIDException ioide) {}
	           	}
	           }	          
            }
            else {
                    // When no platform has this ID, creation runs through the SLP overload, which
                    // names the platform and applies the attributes.
                    ppmo = createPhysicalPlatform(slpAttrs);
            }

            // Runs for created, reused and updated platforms, so an updated platform has its
            // attributes created a second time here; a platform found under this ID that is not
            // physical leaves ppmo null and is logged.
            if (ppmo != null) {
            	try{
            		// Builds adapter attributes from the SLP attribute map; an invalid object ID
            		// is again ignored.
            		PhysicalPlatformFactory.attributesExt.createAttributes(((TWGObject)ppmo).ObjectID(),slpAttrs.getMap());
            	}catch (InvalidObjectIDException ioide) {}
            }else {
				TWGRas.error(1099511627776L, "process() ERROR: creating / finding Platform Managed Object");
			}
   		} // public void Process
   }

	protected void restoreData(TWGPersistentObjectDictionary dictionary,boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {
		
		// The base class restores the saved factory state first.
		super.restoreData(dictionary, resolveObjectReferences);
		// Ping type is set to 1 after every restore, replacing the restored value, while the
		// restored ping interval is kept.
		setPingType(1);
	}
}  // PhysicalPlatformFactory
