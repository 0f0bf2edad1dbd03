package com.ibm.sysmgt.spm.server.partition;

import com.ibm.sysmgt.adapters.DataValueObject;
import com.ibm.sysmgt.platform.LogicalPlatformFactory;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.spm.common.partitionro.NFPartitionConstants;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGRelationshipSet;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

public class PartitionFactory extends LogicalPlatformFactory implements TWGServerCommandHandler, PartitionConstants {
   public static boolean unit_test = false;
   public static boolean console_supported = false;	

	public static final String MO_CLASS="com.ibm.sysmgt.spm.server.partition.Partition";
	public static final String NLSCLASS="com.ibm.sysmgt.spm.server.partition.PartitionNLS";
	private static final int LICENSE_PROD_ID=1;
	private static final String MOFNAME="partitionmof.name";
	private static final String[] IMAGE_SET = { "/com/ibm/sysmgt/spm/common/images/partition32.gif", // COMPUTER
			"/com/ibm/sysmgt/spm/common/images/partition32.gif", // DEVICE
			"/com/ibm/sysmgt/spm/common/images/partition32.gif", // SYSTEM
			"/com/ibm/sysmgt/spm/common/images/partition32.gif", // LOCKED
			"/com/ibm/sysmgt/spm/common/images/partition32.gif", // UNKNOWN
			"/com/ibm/sysmgt/spm/common/images/partition32.gif", // OTHER
			"/com/ibm/sysmgt/spm/common/images/partition16.gif", // COMPUTER 
			"/com/ibm/sysmgt/spm/common/images/partition16.gif", // DEVICE
			"/com/ibm/sysmgt/spm/common/images/partition16.gif", // SYSTEM
			"/com/ibm/sysmgt/spm/common/images/partition16.gif", // LOCKED
			"/com/ibm/sysmgt/spm/common/images/partition16.gif", // UNKNOWN
			"/com/ibm/sysmgt/spm/common/images/partition16.gif" }; // OTHER

	private static final String[] FILTER_SET = {
		"/com/ibm/sysmgt/spm/common/images/partition16.gif",
		"/com/ibm/sysmgt/spm/common/images/partition32.gif" };

	// the following set contains the OIDs of all partitions
	private static LongValueSet all_partitions = new LongValueSet();

	// the following Longkeytable will maintain all the nodes of a partition.
      private static LongKeyTable all_partition_nodes = new LongKeyTable();

    private static PartitionFactory factory=null;

    public PartitionFactory() throws java.lang.ClassNotFoundException {
			this(MO_CLASS);
			if (TWGRas.isDebugEnabled(68719476736L)) 
				TWGRas.entryExit(68719476736L, "PartitionFactory constructor");
	}
	
    public PartitionFactory(String managedObjectClassName) throws java.lang.ClassNotFoundException {
    	super(managedObjectClassName);

			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory constructor");
			 // Set on every construction, so GetFactory returns the most recently built factory,
			 // or null before any is built.
			 factory=this;
    	//
    	// Define the name of this factory, passing in the NLS key for the string 
    	// representing this container, and the NLS class to get at this key.
    	//
        setName(MOFNAME, NLSCLASS);

  			setPingType(0);

          // Only affects the add-object panel, and must be set before the factory is constructed
          // to take effect.
          if (unit_test) {
    	  this.setAddObjectClassname("com.ibm.sysmgt.spm.common.panels.PartitionNewObjectPanel");
          }

  		// A failed image-set lookup is only logged, and the factory is still constructed without
  		// images. The image set is stored by persist ID, the filter set by object ID.
  		try {
  			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.debug(68719476736L, "PartitionFactory constructor - setting the imagesets");
    		TWGImageSet Temp= TWGImageSet.FindImageSet(IMAGE_SET);
    		TWGImageSet Temp2= TWGImageSet.FindImageSet(FILTER_SET);
    		setImageSet(Temp.PersistID());
    		setFilterImageSet(Temp2.ObjectID());
  		}
  		catch (InvalidObjectIDException objidex) {
  			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.error(68719476736L, "PartitionFactory constructor - InvalidObjectIDException");
  		}
  		catch (TWGPersistentObjectSaveException soe) {
  			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.error(68719476736L, "PartitionFactory constructor - TWGPersistentObjectSaveException");
  		}

			if (TWGRas.isDebugEnabled(68719476736L)) 
				TWGRas.exit(68719476736L, "PartitionFactory constructor");

    }

    //
    // Deletes this factory.
    //
    public void Delete() {
    	super.Delete();
    }
 
    public static PartitionFactory GetFactory() {
    	return factory;
    }

    /**
     * Reports whether the given managed object is a Partition.
     */
    public byte instanceOf (TWGMofInstanceOf e, TWGManagedObject mo) {
    	if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entryExit(68719476736L, "PartitionFactory.instanceOf");
        // Every object that is not a Partition gets 3, and a Partition gets 2.
        byte YesOrNo = 3;
    
        if ( mo instanceof Partition) {
            YesOrNo = 2;
        }
        return YesOrNo;
    }
    
    public void Activate() throws ManagedObjectFactoryActivateException {
    	super.Activate();
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory.Activate");

			// activate all partitions
			TWGTask complex_task = TWGTask.getTask("ibm|ComplexTask");

			// Walks the OIDs registered through addPartition. OIDs that no longer resolve to an
			// object are skipped. super.Activate() has already run at this point.
			for(int i = 0; i < all_partitions.Length(); i++) {
				Partition p = (Partition)TWGObject.FindObject(all_partitions.GetValue(i));
				if (p != null) {
					if (TWGRas.isDebugEnabled(68719476736L)) 
						TWGRas.debug(68719476736L,
							"PartitionFactory.Activate -"
								+ " partition = "
								+ p.getName());

					p.setState(5);
					// If the task is not registered, partitions are activated without it.
					if (complex_task != null) 
					  p.addTask(complex_task);
					p.updatePartitionStatusGroup();
				}
			}
			if (TWGRas.isDebugEnabled(68719476736L)) 
				TWGRas.exit(68719476736L, "PartitionFactory.Activate");
			
	}

    public void Deactivate() {
    }

	 public void StartDiscoveryPass() {
	 }
    
    /**
	 * TWG Object Registration Listener Class
	 */
    private static class ClientSubscriber implements TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener {

    	public ClientSubscriber() {
		}

		/**
    	 * Notifies that a new object was created in TWG.
    	 *  
    	 * @param mo The new managed object.
    	 */
    	public void managedObjectCreated(TWGManagedObject mo) {
    		if (mo instanceof Partition) {
				// set up the power tasks for the partition's current state
				Partition partition = (Partition)mo;
				// Power tasks are set from whatever state the partition has when it is created.
				PartitionPowerProviders.updatePowerTasks(partition, partition.getPartitionState());
				// add the complex icon image to the partition
				TWGTask complex_icon_task = TWGTask.getTask("ibm|ComplexTask");
				if (complex_icon_task != null)
					mo.addTask(complex_icon_task);
    		}
    	}
    	
    	/**
    	 * Notifies that an object was destroyed in TWG.
    	 * 
    	 * @param mo The TWG object that was destroyed. This object had been previously provide in a call to create().
    	 */
    	public void managedObjectDestroyed(TWGManagedObject mo) { 

			if (TWGRas.isDebugEnabled(68719476736L)) 
				TWGRas.entry(68719476736L, "PartitionFactory.managedObjectDestroyed()"); 
			try {

               // Both casts run before any type check. A destroyed object that is not a
               // TWGPersistentObject or TWGObject ends in the generic catch below and is only
               // logged.
               int persist_id = ((TWGPersistentObject)mo).PersistID();
    			long oid = ((TWGObject)mo).ObjectID();
    			// remove this MO from all sets we belong to
               if (mo instanceof Partition) {
					// Partitions are removed from every relationship set, and the console is told
					// by persist ID. Node bookkeeping is not touched on this path.
					TWGRelationshipSet.removeManagedObjectFromAllSets(mo);
					TWGActiveConsole.managedObjectDeleted(persist_id);
				} 
               else 
				// a node platform object
				if (mo instanceof PhysicalPlatform && SPMNodeExtsObject.isNodeObject(oid)) {
	
					// Only node platforms that carry the SPMNodeExtsObject attribute are cleaned
					// up. Without it, or with an empty value, no partition loses the node.
					DataValueObject dvo = (DataValueObject)mo.getAttributeValue("com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject", Locale.getDefault());
                    if (dvo != null) {
						// get the object we directly care about at this level...
						SPMNodeExtsObject spmNodeExtsObj = (SPMNodeExtsObject)dvo.getObject();
						// remove the node from every partition that contains it
						if (spmNodeExtsObj != null) {
	                                        	// The key array is taken once before looping, so
	                                        	// entries dropped from the table while the loop runs
	                                        	// don't change which keys are visited.
	                                        	long partition_oids[] = all_partition_nodes.GetAllKeys();
			
	                                        	for (int i=0; i < partition_oids.length; i++) {
	                                                	// Every value in the table is a non-empty
	                                                	// LongValueSet. addNode creates one on first insert
	                                                	// and removeNode drops it once it empties, so lvs is
	                                                	// not null for a key returned by GetAllKeys.
	                                                	LongValueSet lvs = (LongValueSet)(all_partition_nodes.FindObject(partition_oids[i]));
                			  			if (lvs.containsValue(oid)) {
                                                        		Partition p = Partition.findPartitionByOID(partition_oids[i]);                                                        
                                                       			if (p != null) {
                                                                		p.removeNode(oid);
                                                        			}
                                                			}
							}
						}
					}
					}
			} catch (com.syrerio.twg.engine.InvalidObjectIDException x) {
				if (TWGRas.isDebugEnabled(68719476736L)) 
					TWGRas.error(68719476736L, "PartitionFactory.managedObjectDestroyed().exception = " + x);
    		} catch (Exception e) {
    			if (TWGRas.isDebugEnabled(68719476736L)) 
    				TWGRas.error(68719476736L, "PartitionFactory.managedObjectDestroyed().exception = " + e);
    		} 

			if (TWGRas.isDebugEnabled(68719476736L)) 
				TWGRas.exit(68719476736L, "PartitionFactory.managedObjectDestroyed()"); 

		}
    	/**
    	 * Notifies that an object was changed in TWG.
    	 * 
    	 * @param mo The TWG object that has changed.
    	 * @param reason The reason for the change (e.g. modifed/save, deactivate, activate, etc.)
    	 */
    	public void managedObjectChanged(TWGManagedObject mo, int reason) { 
    	}
    	
    	/**
    	 * Notifies that an object's state changed in TWG.
    	 * 
    	 * @param mo The TWG object that has changed.
    	 * @param old_state The previous state of the object.
    	 * @param new_state The new state of this object.
    	 */
		public void managedObjectStateChange(TWGManagedObject mo, int old_state, int new_state) { 
		}
    }
    
    private static ClientSubscriber listener = null;
    

	/** 
	 * Register the lifecycle and state listener
	 */
	public static void initializeSubscriber() {
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.entry(68719476736L, "PartitionFactory:initializeSubscriber()");

		// One instance serves as both lifecycle and state listener, so terminateSubscriber can
		// unregister both through this one field.
		listener = new ClientSubscriber();

		TWGManagedObject.RegisterLifeCycleListener(listener);
		TWGManagedObject.RegisterStateListener(listener);
		if (TWGRas.isDebugEnabled(68719476736L))
			TWGRas.exit(68719476736L, "PartitionFactory:initializeSubscriber()");

	}

	/** 
	 * Un-Register the lifecycle and state listener
	 */
	public static void terminateSubscriber() {
		if (listener != null) {
			TWGManagedObject.UnregisterLifeCycleListener(listener);
			TWGManagedObject.UnregisterStateListener(listener);
		}
		// Cleared so a second terminateSubscriber call does nothing.
		listener = null;
	}


	/**
	 * Add a partition
	 */
	static void addPartition(long p_oid) {
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.entryExit(68719476736L, "PartitionFactory.addPartition(" + p_oid + ")");

		all_partitions.InsertValue(p_oid);
	}

	/**
	 * Remove the given partition
	 */
	static void removePartition(long p_oid) {
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.entryExit(68719476736L, "PartitionFactory.removePartition(" + p_oid + ")");

		all_partitions.RemoveValue(p_oid);
	}

	/**
	 * Retrieve all partitions available
	 */
	public static long[] getAllPartitions() {
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.entryExit(68719476736L, "PartitionFactory.getAllPartitions()");
		return all_partitions.GetValues();
	}


        /**
         * Get the table of node sets, keyed by partition oid...
         */
        public static LongKeyTable getAllNodeMembers() {
                if (TWGRas.isDebugEnabled(68719476736L)) 
                        TWGRas.entryExit(68719476736L, "PartitionFactory.getAllNodeMembers()");
                // This returns the live static table, so changes a caller makes alter the
                // factory's node bookkeeping directly.
                return all_partition_nodes; 
        }


	/**
	 * Get the node oids of the given partition, or null if it has none.
	 */
	public static long[] getPartitionNodeMemberSet(long part) {
		long[] nodes = null;
		
		// The result is null both for an unknown partition and for one whose last node was
		// removed. Callers must handle null rather than an empty array.
		LongValueSet job_set = (LongValueSet)all_partition_nodes.FindObject(part);
		if (job_set != null) {
			nodes = job_set.GetValues();
		}

		return nodes;
	}

	/**
	 * Commands received are ignored
	 */
	public void ServerCommandReceived(String command, Command cmd) {
	}

	/**
	 * This interface is intended to provide the most basic way to add a partition.
	 */
	public static long createPartition(String partition_name, short boot_flags, String boot_path) 
		throws Exception, PartitionServiceException
	{
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.entryExit(68719476736L, "PartitionFactory.createPartition() partitionName = " + partition_name);

		//
		// Assume no default complex is needed 
		//
		return createPartition(0L, partition_name, boot_flags, boot_path);
	}

	/**
	 * This interface is to provide the basic way to add a partition
	 * to the complex managed object specified.
	 */
	public static long createPartition(long complex_oid, 
			String partition_name, short boot_flags, 
			String boot_path)
		throws Exception, PartitionServiceException
	{
		byte[] uuid = new byte[16];
		// Copies the first 16 bytes of DEFAULT_PARTITION_ID into a fresh array. That constant must
		// hold at least 16 bytes, or this throws ArrayIndexOutOfBoundsException.
		for(int j = 0; j < uuid.length; uuid[j] = NFPartitionConstants.DEFAULT_PARTITION_ID[j], j++);

		return createPartition(complex_oid, partition_name, boot_flags, boot_path, uuid);
	}
	
	
	/**
	 * This interface is to provide the basic way to add a partition
	 * to the complex managed object specified.
	 */
	public static long createPartition(long complex_oid, 
			String partition_name, short boot_flags, 
			String boot_path,
			byte uuid[])
		throws Exception, PartitionServiceException
	{
		if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory.createPartition() partitionName = " + partition_name);
		try {
			// An empty name is rejected with code 7. A null name throws NullPointerException
			// instead.
			if (partition_name.length() == 0) {
				throw new PartitionServiceException("missing argument(s)", 7L);
			} else {
					//
					// Generate a new UUID to be the ID of our new Partition
					//
					UUID new_uuid = new UUID(true);

					byte[] dummy_mac_address = new byte[6];
					java.util.Arrays.fill(dummy_mac_address, (byte)0x0);
					
				// The generated new_uuid is the object's identity. The caller's uuid is passed
				// separately as the partition ID, with an expected chassis count of 0.
				Partition p = new Partition(complex_oid, 
						new_uuid, 
						partition_name, 
						boot_flags, 
						boot_path,
						dummy_mac_address,
						new LongValueSet(),
						new UUID(uuid),
						0);

					p.save();
					
					// The OID is read only after save returns, so a failed save never yields an
					// OID to the caller.
					long p_oid = p.ObjectID();

					return p_oid;
				}
		} catch (TWGPersistentObjectSaveException pse){
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.error(68719476736L, "PartitionFactory.createPartition()", pse);
			throw pse;
		}
	}
	
	/**
	 * This interface is to provide the basic way to add a partition
	 * to the complex managed object specified.
	 */
	public static long createPartition(long complex_oid, 
			String partition_name, short boot_flags, 
			String boot_path,
			UUID partitionID, int expectedChassis)
		throws Exception, PartitionServiceException
	{
		if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory.createPartition() partitionName = " + partition_name);
		// useID false and complexType 0 mean a fresh UUID is generated and the given partitionID
		// is kept as passed.
		return(createPartition( complex_oid,  
				partition_name,  boot_flags, 
				boot_path,
				partitionID,  expectedChassis,
				false, 0));
	}

	/**
	 * This interface is to provide the basic way to add a partition
	 * to the complex managed object specified.
	 */
	public static long createPartition(long complex_oid, 
			String partition_name, short boot_flags, 
			String boot_path,
			UUID partitionID, int expectedChassis, boolean useID)
		throws Exception, PartitionServiceException
	{
		if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory.createPartition() partitionName = " + partition_name);
		// complexType 0 means the given partitionID is never replaced by the SSM ID.
		return(createPartition( complex_oid,  
				partition_name,  boot_flags, 
				boot_path,
				partitionID,  expectedChassis,
				useID, 0));
	}

	/**
	 * This interface is to provide the basic way to add a partition
	 * to the complex managed object specified.
	 */
	public static long createPartition(long complex_oid, 
			String partition_name, short boot_flags, 
			String boot_path,
			UUID partitionID, int expectedChassis, boolean useID, int complexType)
		throws Exception, PartitionServiceException
	{
		if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory.createPartition() partitionName = " + partition_name);
		try {
			// An empty name is rejected with code 7. A null name throws NullPointerException
			// instead.
			if (partition_name.length() == 0) {
				throw new PartitionServiceException("missing argument(s)", 7L);
			} else {
				//
				// Generate a new UUID to be the ID of our new Partition
				//
				UUID new_uuid = null;
				// With useID the caller's partitionID also becomes this object's own UUID. It is
				// captured here, before the complexType 2 override below, so an SSM partition
				// created with useID keeps the caller's UUID as its identity and gets the
				// predefined SSM ID as its partition ID.
				if(useID){
					new_uuid = partitionID;
				}else{
					new_uuid = new UUID(true);
				}
				/*
				 * For the SSM partition the partition id is pre-defined.
				 */
				if(complexType == 2)
				{
					partitionID = null;
					partitionID = new UUID(NFPartitionConstants.SSM_PARTITION_ID);
				}
				// The partition is always created with an all-zero six-byte MAC address.
				byte[] dummy_mac_address = new byte[6];
				java.util.Arrays.fill(dummy_mac_address, (byte)0x0);

				//  Assuming that the MAC Address is all zeros	
				Partition p = new Partition(complex_oid, 
						new_uuid, 
						partition_name, 
						boot_flags, 
						boot_path,
						dummy_mac_address,
						new LongValueSet(),
						partitionID,
						expectedChassis);

				p.save();

				// The OID is read only after save returns, so a failed save never yields an OID to
				// the caller.
				long p_oid = p.ObjectID();

				return p_oid;
			}
		} catch (TWGPersistentObjectSaveException pse){
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.error(68719476736L, "PartitionFactory.createPartition()", pse);
			throw pse;
		}
	}
	/**
	 * This interface is to provide the basic way to delete a partition
	 */
	public static void deletePartition(long p_oid) throws PartitionServiceException 
	{
		Partition p = null;
		try {

			// An unknown OID is silently ignored. Any exception from the lookup or from Destroy is
			// replaced by a PartitionServiceException with code 3, and the original cause is
			// dropped.
			p = Partition.findPartitionByOID(p_oid);

			if (p != null)
				p.Destroy();

		} 
		catch(Exception e){
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.error(68719476736L, "PartitionFactory.deletePartition() - partition failed");
			throw new PartitionServiceException("delete partition failed", 3L);
		}
	}

	/*
	** the following two methods will maintain the partition-node relationship.
	** whenever a new node is added/removed addNode()/removeNode() should be called.
	*/

	static void addNode(long partition_oid, long node_oid) {
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L,
				"PartitionFactory.addNode(" + partition_oid + "," + node_oid + ")");

         // The node set for a partition is created on its first node. Adding a node that is
         // already present goes through the set's InsertValue.
         LongValueSet node_set = (LongValueSet)(all_partition_nodes.FindObject(partition_oid));        	
		if (node_set == null) {
			node_set = new LongValueSet();
				all_partition_nodes.InsertObject(partition_oid, node_set);
		}
			node_set.InsertValue(node_oid);
		if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.exit(68719476736L,
			"PartitionFactory.addNode(" + partition_oid + "," + node_oid + ")");
	}
		

	static void removeNode(long partition_oid, long node_oid) {
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.entry(68719476736L, "PartitionFactory.removeNode(" + partition_oid + "," + node_oid + ")");
		LongValueSet node_set = (LongValueSet)(all_partition_nodes.FindObject(partition_oid));
			if (node_set != null) {
				node_set.RemoveValue(node_oid);
				// Dropping the set once it empties keeps the rule that every table entry has at
				// least one node. getPartitionNodeMemberSet therefore returns null, not an empty
				// array, for a partition with no nodes.
				if (node_set.Length() == 0)
					all_partition_nodes.RemoveObject(partition_oid);
			 }
	
			if (TWGRas.isDebugEnabled(68719476736L)) TWGRas.exit(68719476736L,
				"PartitionFactory.removeNode(" + partition_oid + "," + node_oid + ")");
	}
	
	/**
	 * Get the Partition associated with this system, if any.
	 */
	public static Partition partitionForSystem(long cs_oid) {
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.entry(68719476736L, "PartitionFactory.partitionForSystem(long)");

		Partition p = null;
		TWGObject o = TWGObject.FindObject(cs_oid);
		// Only native managed objects with a UUID are matched. A platform found by that UUID that
		// is not a Partition gives null.
		if (o != null && o instanceof TWGNativeManagedObject) {
			byte[] sys_uuid = ((TWGNativeManagedObject)o).getUUID();
			if (sys_uuid != null) {
				Platform plat = PlatformFactory.getPlatformByID(sys_uuid);
				if (plat instanceof Partition)
					p = (Partition)plat;
			}
		}
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.exit(68719476736L, "PartitionFactory.partitionForSystem(long)");
		return p;
	}

	/**
	 * Get the System (computer) linked to this partition.
	 */
	public static long systemForPartition(long p_oid) {
		long system_oid = 0;
		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.entry(68719476736L, "PartitionFactory.getSystemForPartition(long)");

		Partition partition = Partition.findPartitionByOID(p_oid);
		if(partition!=null){
			long oids[] = partition.getNativeMOList();
			if(oids!=null&&oids.length>0){
				// The first native managed object is taken as the system. The result is 0 when the
				// partition is unknown or has none.
				system_oid = oids[0];
			}
		}

		if (TWGRas.isDebugEnabled(68719476736L)) 
			TWGRas.exit(68719476736L, "PartitionFactory.getSystemForPartition() - systemOID = " + system_oid);

		return system_oid;
	}
}
