package com.ibm.sysmgt.chassis.subsystem;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgt.chassis.plugin.ChassisSubsystemPlugin;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ChassisSubsystemManager - This class keeps in memory the tables that map chassis to their subsystems
 *                           for access through the chassis subsystem interface.  It keeps track of what subsytems
 *                           do and do not exist.
 *                           
 *                           There is a global table that tracks the known chassis objects.  It contains
 *                           chassis class names that are paired with LongKeyTables.  Each LongKeyTable contains the tracked chassis along
 *                           with a LongValueSet of subsystem MOIDs.  A second table maps each subsystem MOID to the chassis
 *                           that contain it.
 */

public class ChassisSubsystemManager implements IChassisSubsystemManager {

	/**
	 * Created by the first getInstance call and returned by every later one.
	 */
	private static IChassisSubsystemManager manager = null;
	
	//ChassisTables
	private HashMap subsystemTables = new HashMap();
	
	//Hashtable to keep track of chassis objects where the key is their associated class name
	private Hashtable<String, LongKeyTable> chassis_hashtable = new Hashtable<String, LongKeyTable>();
	
	//LongKeyTable to keep track of subsystem objects
	private LongKeyTable subsystem_longKeyTable = new LongKeyTable();

	//Define list of subsystem type of interest for each subsystem type_id
	private IntValueSet[] subsystem_filter_type_id = new IntValueSet[0xff];

	private static Logger logger = ChassisSubsystemPlugin.getLogger();

	/**
	 * The SystemChassis component of each managed chassis, by chassis moid (cacheChassis). It has
	 * a kernel OID of its own, so that the chassis moid still gives the chassis' managed object.
	 */
	private static final Map<Long, USMSManageableComponent> chassisComponents = new ConcurrentHashMap<Long, USMSManageableComponent>();
	
	public ChassisSubsystemManager(){
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.<constructor>()");
		}
		//Processor Blade filter definition
		IntValueSet processorBladeList = new IntValueSet();
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_POWER_1WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_POWER_2WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_POWER_4WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_POWER_8WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_X86_1WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_X86_2WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_X86_4WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_X86_8WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_1MEZZANINE);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_2MEZZANINE);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_3MEZZANINE);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_4MEZZANINE);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_5MEZZANINE);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_6MEZZANINE);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_1WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_2WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_CLIENT_X86_4WAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_NETWORK);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_DRIVETRAY);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_INTERPOSER);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_RATTLER);
		processorBladeList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_PROCESSOR_TUCSON_RCB);
		// Slots are indexed by low type minus 1, as RegisterSubsystemType and getSubsystemHighType
		// use them: 258 & 0xFF = 2, so this list sits at slot 1. The array has 255 slots, for low
		// types 1 to 255.
		subsystem_filter_type_id[1] = processorBladeList;
		
		//Switch filter definition
		IntValueSet switchList = new IntValueSet();
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_ENET);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_FIBER);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_INFINIBAND);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_MIXEDPROTOCOL);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_OPTICALPASSTHRU);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_SCALABILITYPORT);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_SERIALPORT);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_COPPERPASSTHRU);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_CIRPACK);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_SERVER_SWITCH);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_HSSM_ETHERNET);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_HSSM_FIBER);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_HSSM_INFINIBAND);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_HSSM_SAS);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_BRIDGE_ETHERNET);
		switchList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_BRIDGE_FIBER);
		switchList.InsertValue(4867);
		switchList.InsertValue(5123);
		switchList.InsertValue(5379);
		switchList.InsertValue(5635);
		subsystem_filter_type_id[2] = switchList;

		//Daughter Card List
		IntValueSet daughterCardList = new IntValueSet();
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_ETHERNET);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_FIBER);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_INFINIBAND);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_MIXEDPROTOCOL);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_MYRINET);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_SCALABILITYPORT);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_ISCSI);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS1);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_ETHERNET);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_FIBER);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_INFINIBAND);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_ISCSI);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS2);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_CKVM);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_FIBER);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_RSS_NVRAM);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI1);
		daughterCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI2);
		subsystem_filter_type_id[9] = daughterCardList;

		//Expansion Card
		IntValueSet expansionCardList = new IntValueSet();
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_PCIIO);
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_SCSI);
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_SCSI_II);
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_PCIIO_2);
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_STORAGE_III);
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_IO_SALINGER);
		expansionCardList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_EXPANSIONCARD_CPU_MATRIX);
		subsystem_filter_type_id[10] = expansionCardList;
	    
		//Storage Module
		IntValueSet storageList = new IntValueSet();
		storageList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_STORAGE_CDROM);
		storageList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_STORAGE_FLOPPY);
		storageList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_STORAGE_HARDDRIVE);
		subsystem_filter_type_id[6] = storageList;

		//I/O Module List
		IntValueSet ioList = new IntValueSet();
		ioList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_IO_KVM);
		ioList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_IO_USB);
		subsystem_filter_type_id[7] = ioList;

		//Chassis List
		IntValueSet chassisList = new IntValueSet();
		chassisList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_CHASSIS_ENTERPRISE);
		chassisList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_CHASSIS_TELCO);
		chassisList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_CHASSIS_ENTERPRISE_II);
		chassisList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_CHASSIS_TELCO_II);
		chassisList.InsertValue(1292);
		subsystem_filter_type_id[11] = chassisList;
		
		//Management Module
		IntValueSet mmList = new IntValueSet();
		mmList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_MANAGEMENT_MM1);
		mmList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_MANAGEMENT_MM2_ENTERPRISE);
		mmList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_MANAGEMENT_MM2_TELCO);
		subsystem_filter_type_id[3] = mmList;
		
		//Fan
		IntValueSet fanList = new IntValueSet();
		fanList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_FAN_EMB_BLOWER);
		fanList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_FAN_PACK);
		fanList.InsertValue(ChassisSubsystemConstants.SUBSYS_TYPE_FAN_TORRINGTON_BLOWER);
		subsystem_filter_type_id[5] = fanList;
		
		//SM-IMP CARD
		IntValueSet sminpList = new IntValueSet();
		sminpList.InsertValue(269);
		sminpList.InsertValue(525);
		sminpList.InsertValue(781);
		subsystem_filter_type_id[12] = sminpList;
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.<constructor>()");
		}
	}

	/**
	 * Adds a Hardware Subsystem Moid to the global table for a specific Chassis Class
	 * 
	 * @param mo_cname - The unique key into the global Hashtable to get the Chassis MOID <--> Subsystem MOID tables
	 *        chassis_moid - The key for the Chassis MOID <--> Subsystem MOID table to add the Subsystem MOID
	 *        subsys_moid - The value of the subsystem MOID added to the table
	 * 
	 * @return boolean to represent success or failure of adding a subsystem MOID
	 */
	public boolean addSubsystemToChassis(String mo_cname, long chassis_moid, long subsys_moid) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - mo_cname = " + mo_cname + " - Chassis moid = " + chassis_moid + " - Subsystem moid = " + subsys_moid);
		}
		
		boolean rc = false;
		LongValueSet chassis_subsystems = getSubsystemListFromChassis(mo_cname, chassis_moid);
		
		// A duplicate chassis and subsystem pair returns false and leaves both tables unchanged.
		if(!chassis_subsystems.containsValue(subsys_moid)) {
			if(chassis_subsystems.InsertValue(subsys_moid)) {
				// Keeps the reverse map: subsystem moid to a table of chassis moids, each valued
				// with its chassis class name.
				getLongKeyTableForSubsystem(subsys_moid).InsertObject(chassis_moid, mo_cname);
				rc = true;
			} else {
				TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Subsystem moid was not inserted in Chassis_subsystems");
			}
		} else {
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Chassis_subsytems contains Subsystem moid = " + subsys_moid);
		}
		
		//Print Hashtable Status on trace
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Hashtable size = " + chassis_hashtable.size());
		// These lookups find the class table and chassis entry created by
		// getSubsystemListFromChassis above.
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Number of chassis = " + chassis_hashtable.get(mo_cname).Count());
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Number of subsytems = " + ((LongValueSet)chassis_hashtable.get(mo_cname).FindObject(chassis_moid)).Length());
		for(int i = 0; i < ((LongValueSet)chassis_hashtable.get(mo_cname).FindObject(chassis_moid)).Length(); i++) {
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Subsytems moid = " + ((LongValueSet)chassis_hashtable.get(mo_cname).FindObject(chassis_moid)).GetValue(i));
		}
		
		//Print Subsystem Table status on trace
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Subsystem_LongKeyTable size = " + subsystem_longKeyTable.Count());
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Number of chassis associated with subsytem = " + ((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).Count());
		long []chassis_keys = ((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).GetAllKeys();
		Object []chassis_classnames = ((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).GetAllObjects();
		for(int i = 0; i < chassis_keys.length; i++) {
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Subsystem associated with Chassis moid = " + chassis_keys[i]);
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis() - Check: Subsystem associated with Chassis classname = " + chassis_classnames[i]);
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.addSubsystemToChassis()");
		}
		
		return rc;
	}
	
	/**
	 * Remove a Hardware Subsystem MOID from the global table for a specific Chassis Class
	 * 
	 * @param mo_cname - The unique key into the global Hashtable to get the Chassis MOID <--> Subsystem MOID tables
	 *        chassis_moid - The key for the Chassis MOID <--> Subsystem MOID table to remove the Subsystem MOID from
	 *        subsys_moid - The value of the subsystem MOID removed from the table
	 * 
	 * @return boolean to represent success or failure of removing a subsystem MOID
	 */
	public boolean removeSubsystemFromChassis(String mo_cname, long chassis_moid, long subsys_moid) {

		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - mo_cname = " + mo_cname + " - Chassis moid = " + chassis_moid + " - Subsystem moid = " + subsys_moid);
		}
		
		boolean rc = false;
		// For an unknown chassis this call first creates an empty entry, then finds nothing to
		// remove and returns false, leaving that entry in place.
		if(getSubsystemListFromChassis(mo_cname, chassis_moid).RemoveValue(subsys_moid)) {
			
			//Print Hashtable Status on trace
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Hashtable size = " + chassis_hashtable.size());
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Number of chassis = " + chassis_hashtable.get(mo_cname).Count());
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Number of subsytems = " + ((LongValueSet)chassis_hashtable.get(mo_cname).FindObject(chassis_moid)).Length());
			for(int i = 0; i < ((LongValueSet)chassis_hashtable.get(mo_cname).FindObject(chassis_moid)).Length(); i++) {
				TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Subsytems moid = " + ((LongValueSet)chassis_hashtable.get(mo_cname).FindObject(chassis_moid)).GetValue(i));
			}					
			
			// The subsystem's own table stays in subsystem_longKeyTable even after its last
			// chassis is removed, so getSubsystemKeys can still list its moid.
			if(null != getLongKeyTableForSubsystem(subsys_moid).RemoveObject(chassis_moid)){
				rc = true;
				
				//Print Subsystem Table status on trace
				TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Subsystem_LongKeyTable size = " + subsystem_longKeyTable.Count());
				TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Number of chassis associated with subsytem = " + ((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).Count());
				long []chassis_keys = ((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).GetAllKeys();
				Object []chassis_classnames = ((LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid)).GetAllObjects();
				for(int i = 0; i < chassis_keys.length; i++) {
					TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Subsystem associated with Chassis moid = " + chassis_keys[i]);
					TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Check: Subsystem associated with Chassis classname = " + chassis_classnames[i]);
				}
				
			} else {
				TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Could not remove Chassis moid from Subsystem table");
			}
		} else {
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeSubsystemFromChassis() - Could not remove Subsystem moid from Chassis list");
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.removeSubsytemFromChassis()");
		}
		
		return rc;
	}
	
	/**
	 * Add a Chassis Class with a table to keep track of Subsystems
	 * 
	 * @param mo_cname - The unique key into the global Hashtable to get the Chassis MOID <--> Subsystem MOID table.
	 *        chassis_moid - The moid of the chassis that is added to the HashTable.
	 * 
	 * @return boolean to represent success or failure of adding the Chassis Class to the Hashtable.
	 */
	public boolean addChassisIdToChassisClass(String mo_cname, long chassis_moid) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.addChassisIdToChassisClass() - mo_cname = " + mo_cname + " - Chassis moid = " + chassis_moid);
		}
		
		boolean rc = false;
		// getSubsystemListFromChassis creates the entry when missing and never returns null, so
		// this always returns true, also for a chassis already tracked.
		if(null != getSubsystemListFromChassis(mo_cname, chassis_moid)) {
			rc = true;
		}
		
		//Print Hashtable Status on trace
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addChassisIdToChassisClass() - Check: Hashtable size = " + chassis_hashtable.size());
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.addChassisIdToChassisClass() - Check: Number of chassis = " + chassis_hashtable.get(mo_cname).Count());
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.addChassisIdToChassisClass()");
		}
		return rc;
	}

	/**
	 * Remove a Chassis Class with a table that keeps track of Subsystems.
	 * 
	 * @param mo_cname - The unique key into the global Hashtable to get the Chassis MOID <--> Subsystem MOID table.
	 * @param chassis_moid - The moid of the chassis that is removed from the HashTable.
	 * 
	 * @return boolean to represent success or failure of removing the Chassis Class from the Hashtable.
	 */
	public boolean removeChassisIdFromChassisClass(String mo_cname, long chassis_moid) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.removeChassisIdFromChassisClass() - mo_cname = " + mo_cname + " - Chassis moid = " + chassis_moid);
		}
		
		boolean rc = false;
		// The loop runs over a new set built from the list, because removeSubsystemFromChassis
		// removes values from the live list while the loop runs.
		LongValueSet list = new LongValueSet(getSubsystemListFromChassis(mo_cname, chassis_moid));
		for(int i=0;i<list.Length();i++) {
			removeSubsystemFromChassis(mo_cname, chassis_moid, list.GetValue(i));
		}
		// Removes the chassis entry itself; the class entry in chassis_hashtable stays, even when
		// it is left empty.
		if(null != getLongKeyTableForChassisClass(mo_cname).RemoveObject(chassis_moid)) {
			rc = true;
		}
		
		//Print Hashtable Status on trace
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeChassisIdFromChassisClass() - Check: Hashtable size = " + chassis_hashtable.size());
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeChassisIdFromChassisClass() - Check: Number of chassis = " + chassis_hashtable.get(mo_cname).Count());

		//Print Subsystem Table status on trace
		TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.removeChassisIdFromChassisClass() - Check: Subsystem_LongKeyTable size = " + subsystem_longKeyTable.Count());
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.removeChassisIdFromChassisClass()");
		}

		return rc;
	}
		
	/**
	 * Get the chassis that contain a specified subsystem MOID
	 * 
	 * @param subsys_moid - The key to get the chassis
	 * 
	 * @return LongKeyTable that contains the list of chassis that contain the subsystem
	 */
	public LongKeyTable getChassisForSubsystem(long subsys_moid) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.getChassisForSubsystem() - Subsystem MOID = " + subsys_moid);
		}
		
		// Null for a subsystem never added; one whose chassis were all removed gives an empty
		// table. The result is a new table, so callers can change it without touching
		// subsystem_longKeyTable.
		LongKeyTable chassisTable = (LongKeyTable)subsystem_longKeyTable.FindObject(subsys_moid);
		if(null == chassisTable) {
			return null;
		}
		LongKeyTable table = new LongKeyTable();
		long [] chassis_moid = chassisTable.GetAllKeys();
		for(int i = 0; i < chassis_moid.length; i++) {
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.getChassisForSubsystem() - Chassis MOID = " + chassis_moid[i]);
			table.InsertObject(chassis_moid[i], chassisTable.FindObject(chassis_moid[i]));			
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getChassisForSubsystem()");
		}
		
		return table;
	}

	/**
	 * Returns a LongValueSet of the tracked chassis MOIDs
	 * 
	 * @return LongValueSet containing the known chassis MOIDs
	 */
	public LongValueSet getChassisMOIDs() {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.getChassisMOIDs()");
		}
		
		LongValueSet list = new LongValueSet();
		Object [] classname_array = chassis_hashtable.keySet().toArray();
		for(int i = 0; i < classname_array.length; i++) {
			
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.getChassisMOIDs() - Hashtable key = " + (String)classname_array[i]);
			LongValueSet l1 = (getChassisMOIDForClass((String)classname_array[i]));
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.getChassisMOIDs() - Number of Chassis = " + l1.Length());
			
			for(int j = 0; j < l1.Length(); j++) {
				TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.getChassisMOIDs() - Chassis moid = " + l1.GetValue(j));
				list.InsertValue(l1.GetValue(j));
			}
			
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getChassisMOIDs()");
		}
		
		return list;
	}
	
	/**
	 * Returns a LongValueSet of the tracked chassis MOIDs for a specified chassis classtype
	 * 
	 * @param mo_cname - The classname of the tracked chassis
	 * 
	 * @return LongValueSet containing the known chassis MOIDs for the specified classname
	 */
	public LongValueSet getChassisMOIDForClass(String mo_cname) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.getChassisMOIDForClass() - Class name = " + mo_cname);
		}
		
		// Asking for an unknown class name adds an empty entry for it to chassis_hashtable.
		LongKeyTable chassisTable = getLongKeyTableForChassisClass(mo_cname);
		LongValueSet list = new LongValueSet(chassisTable.GetAllKeys(), 0, chassisTable.Count());
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getChassisMOIDForClass()");
		}
		
		return list;
	}
	
	/**
	 * Private methods 
	 */

	/**
	 * Get the list of subsystem MOIDs for a chassis of a given Chassis Class name, creating it if missing
	 * 
	 * @param mo_cname - Specific key to get the stored table for a Chassis Class
	 * @param chassis_oid - The moid of the chassis
	 * 
	 * @return List of subsystem MOIDs for the chassis
	 */
	private LongValueSet getSubsystemListFromChassis(String mo_cname, long chassis_oid) {
		
		// Both lookups create missing entries, so every caller leaves chassis_hashtable holding
		// the class and chassis, even one that only reads or removes.
		LongKeyTable table = getLongKeyTableForChassisClass(mo_cname);
		LongValueSet list = (LongValueSet)table.FindObject(chassis_oid);
		if (null==list) {
			list = new LongValueSet();
			table.InsertObject(chassis_oid, list);
		}
		return list;		
	}

	/**
	 * Get a specific Chassis table for a given Chassis Class name, creating it if missing
	 * 
	 * @param mo_cname - Specific key to get the stored table for a Chassis Class
	 * 
	 * @return Table of chassis MOIDs to their subsystem lists
	 */
	private LongKeyTable getLongKeyTableForChassisClass(String mo_cname) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.getLongKeyTableForChassisClass() - class name = " + mo_cname);
		}
		
		LongKeyTable table = chassis_hashtable.get(mo_cname);
		if (null==table) {
			TWGRas.debugH(2199023255552L, "ChassisSubsystemManager.getLongKeyTableForChassisClass() - Table was null");
			table = new LongKeyTable();
			chassis_hashtable.put(mo_cname, table);
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getLongKeyTableForChassisClass()");
		}
		
		return table;		
	}

	/**
	 * Get the LongKeyTable of chassis for a tracked subsystem, creating it if missing
	 * 
	 * @param long subsys_oid
	 * 
	 * @return LongKeyTable of chassis MOIDs to chassis class names
	 */
	private LongKeyTable getLongKeyTableForSubsystem(long subsys_oid) {

		LongKeyTable table = (LongKeyTable)subsystem_longKeyTable.FindObject(subsys_oid);
		if (null==table) {
			table = new LongKeyTable();
			subsystem_longKeyTable.InsertObject(subsys_oid, table);
		}
		
		return table;
	}
	
	/**
	 * Add the specified ChassisSubsystemInfo object to the hashset of subsystem records for the specified Chassis
	 * 
	 * @param chassis_moid
	 * @param info
	 * 
	 * @return boolean result of adding the subsystem to the header table for the Chassis
	 */
	public final synchronized boolean addSubsystem(long chassis_moid, ChassisSubsystemInfo info) {
		return addSubsystem(chassis_moid, info, null);
	}
	
	/**
	 * Add the specified ChassisSubsystemInfo object to the hashset of subsystem records for the specified Chassis
	 * 
	 * @param chassis_moid
	 * @param info
	 * @param parentInfo
	 * 
	 * @return boolean result of adding the subsystem to the header table for the Chassis
	 */
	public final synchronized boolean addSubsystem(long chassis_moid, ChassisSubsystemInfo info, ChassisSubsystemInfo parentInfo) {
		
		boolean rc = true;
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.addSubsystem()");
		}
		int subsys_type = 0;
		int subsys_locId = 0;
		ChassisSubsystemInfo old_info = null;
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.debug(2199023255552L," - CLASSNAME = "+getClass().getName());
			TWGRas.debug(2199023255552L," - Chassis MOID = "+chassis_moid);
			if(info !=null) {
				TWGRas.debug(2199023255552L," - Subsystem Info:\n"+info.getSubsystemInfoString());
			}
			if(parentInfo !=null) {
				TWGRas.debug(2199023255552L," - Parent Subsystem Info:\n"+parentInfo.getSubsystemInfoString());
			}
		}
		
		subsys_type=info.getType();
		subsys_locId=info.getLocationID();

		// The product is negative only when exactly one of type and location id is negative; both
		// negative, or either zero, pass. Large values can overflow int, e.g. 65536 * 65536 wraps
		// to 0 and passes.
		if(subsys_type * subsys_locId < 0) {
			TWGRas.error(2199023255552L, "ChassisSubsystemManager.addSubsystem() Incorrect subsystem");
			return false;
		}

		// With a parent, the record to replace is matched by parent, type and link index; without
		// one, by type and location id.
		if(parentInfo == null) {
			old_info = getSubsystemInfoByLocation(chassis_moid, subsys_type, subsys_locId);
		} else {
			old_info = getSubsystemInfoByParent(chassis_moid, parentInfo, subsys_type, info.getLinkIndex());
		}
		
		//try using lowtype
		if(old_info == null && parentInfo == null) {
			// Fallback only for location lookups. A record stored under the low type, e.g. 1282 &
			// 0xFF = 2, is replaced by one arriving under the full type at the same location.
			TWGRas.debug(2199023255552L, " - Old Info was null, trying for Low Type");
			int lowType = getSubsystemLowType(subsys_type);
			old_info = getSubsystemInfoByLocation(chassis_moid, lowType, subsys_locId);
		}

		if(old_info == null) {
			TWGRas.debug(2199023255552L, " - Old Info = NULL");
			synchronized(subsystemTables) {
				// Each chassis has one HashSet of records in subsystemTables, created with its
				// first record.
				HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
				if (subsystemTable!=null) {
					subsystemTable.add(info);
				} else {
					subsystemTable = new HashSet();
					subsystemTable.add(info);
					subsystemTables.put(new Long(chassis_moid), subsystemTable);
				}
			}
		} else {
			TWGRas.debug(2199023255552L, " - Old Info NOT NULL:\n"+old_info.getSubsystemInfoString());
			//remove old info
			synchronized(subsystemTables) {
				HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
				if (subsystemTable!=null) {
					subsystemTable.remove(old_info);
				} else {
					// No table yet: info goes in now, and is added again below after old_info is
					// cleaned up.
					subsystemTable = new HashSet();
					subsystemTable.add(info);
					subsystemTables.put(new Long(chassis_moid), subsystemTable);
				}
			}			
			
			// old_info is already out of the set here; this call still drops its moid from the
			// chassis relationship tables when that moid is above 0.
			removeSubsystem(chassis_moid, old_info);
			
			//add new info
			synchronized(subsystemTables) {
				HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
				if (subsystemTable!=null) {
					subsystemTable.add(info);
				} else {
					subsystemTable = new HashSet();
					subsystemTable.add(info);
					subsystemTables.put(new Long(chassis_moid), subsystemTable);
				}
			}			
		}
		
		// Only records with a moid above 0 are linked in chassis_hashtable and
		// subsystem_longKeyTable; rc stays true for records without one. The class name key comes
		// from getClass(), so a subclass keeps its own entry.
		if(info.getMoid()>0) {	
			//Also handle chassis to chassis subsystem relationship
			rc = addSubsystemToChassis(this.getClass().getName(), chassis_moid, info.getMoid());
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.addSubsystem()");
		}
		
		return rc;
	}

	/**
	 * Remove the specified subsystem MOID from the specified Chassis, keeping its subsystem record with an emptied moid
	 * 
	 * @param chassis_moid
	 * @param moid
	 * 
	 * @return boolean result of removing the subsystem MOID from the Chassis
	 */
	public final synchronized boolean removeSubsystemMOID(long chassis_moid, long moid) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.removeSubsystemMOID()");
		}
				
		boolean rc = false;
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.debug(2199023255552L," - CLASSNAME = "+getClass().getName());
			TWGRas.debug(2199023255552L," - Chassis MOID = "+chassis_moid);
			TWGRas.debug(2199023255552L," - Subsystem MOID = "+moid);
		}
		
		// Looked up before the relationship removal; the record is found by its moid in
		// subsystemTables, which that removal does not touch.
		ChassisSubsystemInfo info = getSubsystemInfoByMOID(chassis_moid, moid);
		
		//Also handle chassis to chassis subsystem relationship
		rc = removeSubsystemFromChassis(this.getClass().getName(), chassis_moid, moid);
				
		// The copy with moid 0 replaces the record through addSubsystem's location lookup by type
		// and location id. That path calls removeSubsystem on the old record, whose second
		// relationship removal returns false and is ignored, so rc reflects only the removal
		// above.
		if(info != null) {
			//clear moid to mark as removed
			ChassisSubsystemInfo t_info = new ChassisSubsystemInfo(chassis_moid, 
														info.getType(), 
														info.getLocationID(), 
														info.getSizeID(),
														info.isOccupied(),
														0L);
			
			//re-add with emptied moid
			addSubsystem(chassis_moid, t_info);
		} else {
			if(TWGRas.isTraceCHASSIS) {
				TWGRas.debug(2199023255552L," - ChassisSubystemInfoObject was null for moid = "+moid);
			}
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.removeSubsystemMOID()");
		}
		
		return rc;
	}	
	
	/**
	 * Remove the specified subsystem record from the hashtable for the specified Chassis
	 * 
	 * @param chassis_moid
	 * @param subsys_type
	 * @param subsys_locId
	 * 
	 * @return boolean result of removing the subsystem from the table for the Chassis
	 */
	public final synchronized boolean removeSubsystem(long chassis_moid, int subsys_type, int subsys_locId) {
		ChassisSubsystemInfo info = getSubsystemInfoByLocation(chassis_moid, subsys_type, subsys_locId);
		return removeSubsystem(chassis_moid, info);
	}
	
	/**
	 * Remove the specified subsystem record from the hashtable for the specified Chassis
	 * 
	 * @param chassis_moid
	 * @param info
	 * 
	 * @return boolean result of removing the subsystem from the table for the Chassis
	 */
	public synchronized boolean removeSubsystem(long chassis_moid, ChassisSubsystemInfo info) {
		
		boolean rc = false;
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.removeSubsystem()");
		}
		
		// Null info, e.g. from a failed location lookup in the overload above, returns false.
		if(info == null) {
			return rc;
		}
		
		try{

			// Remove moid
			if(info.getMoid()>0) {
				//Also handle chassis to chassis subsystem relationship
				rc = removeSubsystemFromChassis(this.getClass().getName(), chassis_moid, info.getMoid());
			} else {
				// A record without a moid has no relationship entries, so only the set removal
				// remains and the result is true.
				rc = true;
			}

			//Also handle simple chassis to chassis subsystem relationship
			synchronized(subsystemTables) {
				// The record leaves the set even when the relationship removal returned false.
				HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
				if (subsystemTable!=null) {
					subsystemTable.remove(info);
				}
			}			

		} catch(Exception ie) {
			// Any failure is printed and reported as false; the set removal may not have run.
			ie.printStackTrace();
			rc = false;
		}
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.removeSubsystem()");
		}
		
		return rc;
	}

	//Library Routines
	public void RegisterSubsystemType(int subsys_type_id) {
		int base = subsys_type_id & 0x0FF;
		// A value that fits in the low byte is a low type and is never registered as a high type;
		// e.g. 2 returns here, 1282 does not.
		if(base == subsys_type_id)
			return;
		
		// The slot is the low byte minus 1, the same rule getSubsystemHighType reads with; e.g.
		// 1282 & 0xFF = 2 is stored at slot 1. IDs whose low byte is 0, e.g. 512, give index -1,
		// which the array does not accept.
		IntValueSet set = subsystem_filter_type_id[base-1];
		if(set == null) {
			set = new IntValueSet();
			subsystem_filter_type_id[base-1] = set;
		}
		subsystem_filter_type_id[base-1].InsertValue(subsys_type_id);	
	}
	
	/**
	 * Mirrors RegisterSubsystemType: low types are ignored and the slot is the low byte minus 1;
	 * an empty slot leaves nothing to remove.
	 */
	public void UnregisterSubsystemType(int subsys_type_id) {
		int base = subsys_type_id & 0x0FF;
		if(base == subsys_type_id)
			return;

		IntValueSet set = new IntValueSet();
		set.RemoveValue(subsys_type_id);
		
		if(subsystem_filter_type_id[base-1] != null)
			subsystem_filter_type_id[base-1].RemoveValue(subsys_type_id);
	}
	
	/**
	 * The low type is the low byte, e.g. 1539 & 0xFF = 3; a low type maps to itself.
	 */
	public int getSubsystemLowType(int type) {
		return type & 0x0FF;
	}
	
	public IntValueSet getSubsystemHighType(int type) {
		int lowType = type & 0x0FF;

		// only a low (class) type has a list of high types
		if(lowType != type)
			return null;
		
		// Only low types reach this line, and they must be 1 to 255; 0 would read index -1. An
		// unfilled slot returns null.
		return subsystem_filter_type_id[type-1];
	}
	
	
	//Chassis routines
	public long[] getSubsystemKeys() {
		return subsystem_longKeyTable.GetAllKeys();
	}
	
	/**
	 * determines whether a managed endpoint is a Subsystem
	 * 
	 * @param mo managed endpoint
	 * @return true if the Managed Endpoint is a Subystem
	 */
	public boolean isSubsystem(long chassis_moid, IManageableEndpoint mo) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entryExit(2199023255552L, "ChassisSubsystemManager.isSubsystem()");
		}
		
		try {
			// Any exception from the endpoint, including one from a null mo, yields false.
			return (getSubsystemInfoByMOID(chassis_moid, mo.getObjectID()) != null);
		} catch (Exception ioidx) {
		}
		return false;
	}

	public boolean isSubsystem(long chassis_moid, long moid) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entryExit(2199023255552L, "ChassisSubsystemManager.isSubsystem()");
		}
		
		return (getSubsystemInfoByMOID(chassis_moid, moid) != null);
	}
	
	/**
	 * Gets a list of all registered subsystems for a chassis
	 * 
	 * @return a list of all registered subsystems for a chassis
	 */
	public ChassisSubsystemInfo[] getSubsystemInfo(long chassis_moid) {
		
		// Returns null, not an empty array, for a chassis with no table.
		Object []all_obj = null;
		synchronized(subsystemTables) {
			HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
			if (subsystemTable!=null) {
				all_obj = subsystemTable.toArray();
			}
		}			
		
		ChassisSubsystemInfo [] all_subsys = null;
		if(all_obj != null) {
			all_subsys = new ChassisSubsystemInfo[all_obj.length];
			for(int i = 0; i < all_obj.length; i++) {
				all_subsys[i] = (ChassisSubsystemInfo)all_obj[i];
			}
		}
				
		return all_subsys;
	}

	/**
	 * Gets a list of registered subsystems of a type
	 * 
	 * @param chassis_moid the chassis to search.
	 * @param type is the type to get a list; a low type also matches its registered high types.
	 * @return the subsystems of the chassis that match the given type
	 */
	public ChassisSubsystemInfo[] getSubsystemInfoByType(long chassis_moid, int type) {
		
		// Type must be above 0, otherwise the result is null; a chassis without records gives an
		// empty array instead.
		if(type <= 0) {
			return null;
		}
		
		Object []all_objs = null;
		// The set is copied to an array under the lock; the filtering below runs on that snapshot.
		synchronized(subsystemTables) {
			HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
			if(subsystemTable != null) {
				all_objs = subsystemTable.toArray();
			}
		}		
		
		int array_size = 0;
		IntValueSet ind = new IntValueSet();
		
		IntValueSet typeArray = null;
		// A low type also matches its registered high types: for 2 the set is slot 1 plus 2
		// itself. A high type such as 1282 matches only itself.
		IntValueSet highSet = getSubsystemHighType(type);
		
		if(highSet == null) {
			typeArray = new IntValueSet();
			typeArray.InsertValue(type);
		} else {
			typeArray = new IntValueSet(highSet);
			typeArray.InsertValue(type);
		}
		
		if(all_objs != null) {
			for(int i = 0; i < all_objs.length; i++) {
				int temp_type = ((ChassisSubsystemInfo)all_objs[i]).getType();
				if(typeArray.containsValue(temp_type)) {
					array_size++;
					// Positions into all_objs are inserted in increasing order and read back
					// below.
					ind.InsertValue(i);
				}
			}			
		}
		
		ChassisSubsystemInfo [] type_subsys =  new ChassisSubsystemInfo[array_size];
		
		for(int i = 0; i < array_size; i++) {
			type_subsys[i] = (ChassisSubsystemInfo)all_objs[ind.GetValue(i)];
		}

		return type_subsys;
	}

	/**
	 * Collects records whose parent type and parent location id match parentInfo, among the types
	 * in column 0 of its child links. Returns null for a null parent, a parent without children,
	 * or no match.
	 */
	public ChassisSubsystemInfo[] getSubsystemInfoByParent(long chassis_moid,ChassisSubsystemInfo parentInfo) {
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.getSubsystemInfoByParent()");
		}
		ChassisSubsystemInfo []children = null;
		
		if(parentInfo != null) {
			if(parentInfo.childrenPresent()) {
				int num = parentInfo.getNumberOfChildren();
				TWGRas.debug(2199023255552L, " - Number of Children = "+num);

				int childLinks[][] = parentInfo.getChildren();
				if(num > 0 && childLinks != null) {
					ArrayList<ChassisSubsystemInfo> actualChildren = new ArrayList<ChassisSubsystemInfo>();
					
					// num rows are read, so getChildren must hold at least getNumberOfChildren
					// rows.
					for(int i = 0; i < num; i++) {
						// Two links with the same type, or types that overlap through low-type
						// expansion, add the same record twice.
						int type = childLinks[i][0];
						
						TWGRas.debug(2199023255552L, " - Type = "+type);

						ChassisSubsystemInfo allTypes[] = getSubsystemInfoByType(chassis_moid, type);
						if(allTypes != null) {
							TWGRas.debug(2199023255552L, " - total num with this type = "+allTypes.length);
							for(int j = 0; j < allTypes.length; j++) {
								ChassisSubsystemInfo info = allTypes[j];
								if(info.getParentType() == parentInfo.getType()
										&& info.getParentLocactionId() == parentInfo.getLocationID()) {
									actualChildren.add(info);
								}
							}
						}
					}
					if(actualChildren.size() > 0) {
						children = new ChassisSubsystemInfo[actualChildren.size()];
						for(int i = 0; i < children.length; i++) {
							children[i] = actualChildren.get(i);
						}
					}
					
					if(TWGRas.isTraceCHASSIS) {
						TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getSubsystemInfoByParent()");
					}
					return children;
				}
			}
		}
		
		return children;
	}
	
	/**
	 * Unlike the lookup by type, this keeps only an exact type match, so a low type does not pick
	 * up its high types here.
	 */
	public ChassisSubsystemInfo[] getSubsystemInfoByParent(long chassis_moid, ChassisSubsystemInfo parentInfo, int childType) {
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.entry(2199023255552L, "ChassisSubsystemManager.getSubsystemInfoByParent() - Child Type = "+childType);
		}
		
		if(childType <= 0) {
			return null;
		}
		
		ChassisSubsystemInfo []children = getSubsystemInfoByParent(chassis_moid, parentInfo);
		if(children != null && children.length > 0) {
			ChassisSubsystemInfo []type_subsys = null;
			
			ArrayList<ChassisSubsystemInfo> actualChildren = new ArrayList<ChassisSubsystemInfo>();
			
			for(int i = 0; i < children.length; i++) {
				ChassisSubsystemInfo temp_type = children[i];
				if(temp_type != null) {
					if(temp_type.getType() == childType) {
						actualChildren.add(temp_type);
					}
				}
			}

			
			if(actualChildren.size() > 0) {
				type_subsys =  new ChassisSubsystemInfo[actualChildren.size()];
				for(int i = 0; i < type_subsys.length; i++) {
					type_subsys[i] = actualChildren.get(i);
				}
			}
			
			if(type_subsys != null) {
				TWGRas.debug(2199023255552L, " - Actual Children = "+type_subsys.length);
			}
			if(TWGRas.isTraceCHASSIS) {
				TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getSubsystemInfoByParent()");
			}
			return type_subsys;
		} else {
			return null;
		}
	}

	/**
	 * Picks the child with the given link index; if several share it, the last wins. addSubsystem
	 * uses this to find the record a child replaces.
	 */
	public ChassisSubsystemInfo getSubsystemInfoByParent(long chassis_moid, ChassisSubsystemInfo parentInfo, int childType, int childIndex) {
		
		if(childType <= 0) {
			return null;
		}
		
		ChassisSubsystemInfo []children = getSubsystemInfoByParent(chassis_moid, parentInfo, childType);
		if(children != null && children.length > 0) {
			ChassisSubsystemInfo child = null;
			for(int i = 0; i < children.length; i++) {
				if(children[i].getLinkIndex() == childIndex) {
					//found it
					child = children[i];
				}
			}
			return child;
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the registered subsystem of a type at a specific location id
	 * 
	 * @param type the type of the subsystem
	 * @param loc the location id of the subsystem
	 * @return the ChassisSubsystemInfo object of the subsystem at the given type and location id
	 */
	public ChassisSubsystemInfo getSubsystemInfoByLocation(long chassis_moid, int type, int loc) {
		
		// The type check also keeps getSubsystemInfoByType from returning null, which the loop
		// below does not test for.
		if(type <= 0) {
			return null;
		}
		
		ChassisSubsystemInfo[] type_subsys = getSubsystemInfoByType(chassis_moid, type);
		ChassisSubsystemInfo loc_subsys = null;
		
		// When several records share the location, the last one in set iteration order wins.
		for(int i = 0; i < type_subsys.length; i++) {
			//type match, check locId match
			if(type_subsys[i].getLocationID() == loc) {
				loc_subsys = type_subsys[i];
			}
		}

		return loc_subsys;
	}

	public ChassisSubsystemInfo getSubsystemInfoByMOID(long chassis_moid, long subsys_moid) {
		
		// Moid 0 or below is never looked up, so records cleared to moid 0 by removeSubsystemMOID
		// are never found here.
		if(subsys_moid <= 0) {
			return null;
		}
		
		ChassisSubsystemInfo info = null;
		synchronized(subsystemTables) {
			HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
			if (subsystemTable!=null) {
				Iterator i = subsystemTable.iterator();
				while(i.hasNext()) {
					ChassisSubsystemInfo temp = (ChassisSubsystemInfo)i.next();
					// The last match in set iteration order wins.
					if(temp.getMoid() == subsys_moid){
						info = temp;
					}
				}
			}
		}			
		
		if(TWGRas.isTraceCHASSIS) {
			TWGRas.exit(2199023255552L, "ChassisSubsystemManager.getSubsystemInfoByMOID()");
		}
		return info;
	}
	
	/**
	 * Get the array of subsystem MOIDs of the subsystem records of a chassis.
	 * Records without a MOID are skipped.
	 * @param chassis_moid
	 * 
	 * @return long Array
	 */
	public long[] getSubsystemMOID(long chassis_moid) {
		Object []all_objs = null;
		synchronized(subsystemTables) {
			HashSet subsystemTable = (HashSet)subsystemTables.get(new Long(chassis_moid));
			if (subsystemTable!=null) {
				all_objs = subsystemTable.toArray();
			}
		}				
		LongValueSet moid_set = new LongValueSet();
		if(all_objs != null) {
			for(int i = 0; i < all_objs.length; i++) {
				long moid = ((ChassisSubsystemInfo)all_objs[i]).getMoid(); 
				// Moids of 0 or below, as left by removeSubsystemMOID, are left out.
				if(moid > 0) {
					moid_set.InsertValue(moid);
				}
			}
		}
		return moid_set.GetValues();
	}
	
	/**
	 * Type must be above 0: getSubsystemInfoByType returns null otherwise, and the loop reads its
	 * length.
	 */
	public long[] getSubsystemMOIDByType(long chassis_moid, int type) {
		ChassisSubsystemInfo [] type_info = getSubsystemInfoByType(chassis_moid, type);
		LongValueSet moid_set = new LongValueSet();
		for(int i = 0; i < type_info.length; i++){
			long moid = type_info[i].getMoid();
			if(moid > 0) {
				moid_set.InsertValue(moid);
			}
		}
		return moid_set.GetValues();
	}
	
	/**
	 * Returns 0 when no record matches the type and location, the same value a record with a
	 * cleared moid gives.
	 */
	public long getSubsystemMOIDByLocation(long chassis_moid, int type, int loc) {
		long loc_moid = 0;
		ChassisSubsystemInfo loc_info = getSubsystemInfoByLocation(chassis_moid, type, loc);
		if(loc_info !=  null) {
			loc_moid = loc_info.getMoid();
		}
		return loc_moid;
	}
	
	
	/**
	 * Returns the live set stored in subsystemTables, creating it for an unseen chassis; the
	 * autoboxed key equals the new Long keys used elsewhere. Other methods touch these sets under
	 * the subsystemTables lock.
	 */
	public HashSet getSubsystemTable(long chassis_moid) {
		synchronized(subsystemTables) {
			HashSet table = (HashSet)subsystemTables.get(new Long(chassis_moid));
			if(table == null) {
				table = new HashSet();
				subsystemTables.put(chassis_moid, table);
			}
			return table;
		}
	}
	
	

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static synchronized IChassisSubsystemManager getInstance() {

		if(manager == null) {
			manager = new ChassisSubsystemManager();
		}
		return manager;
	}

	/**
	 * method to get the resourceReference for a given subsystem
	 * 
	 * @param chassis_moid
	 * @param subType
	 * @param locId
	 * @return ResourceReference, will be null if no matching subsystem is found
	 */
	public static ResourceReference getSubsystemResRef(long chassis_moid, int subType, int locId){
		
		if (logger.isLoggable(Level.FINER)) {logger.entering("ChassisSubsystemManager", "getSubsystemResRef", new Object[] {new Long(chassis_moid), new Integer(subType),new Integer(locId)});}

		ResourceReference resource = null;
		int num = 0;
		try{
			String resourceType = ChassisSubsystemManager.mapSubType2ResourceType(subType);

			ResourceCachingService resourceCachingService = ChassisSubsystemPlugin.getResourceCachingService();
			// Chassis, expansion card and daughter card types map to null, so the lookup stops
			// here for them.
			if (resourceCachingService == null || resourceType == null) {
				return null;
			}
			
			// Selects the SystemChassis resource that cacheChassis keeps for the chassis moid; only
			// the first match is used.
			USMSManageableComponent chassis = chassisComponents.get(chassis_moid);
			ResourceListCriteria criteria = new ResourceListCriteria("SystemChassis", null, "OID='"+(chassis == null ? chassis_moid : chassis.getObjectID())+"'");
			ResourceReference[] sourceReferences = resourceCachingService
			.getResourceReferences(criteria);
			if (sourceReferences == null || sourceReferences.length <= 0) {
				logger.log(Level.WARNING, "Failed to find SystemChassis instance for MEP "+chassis_moid);
				return null;
			}
			RelationshipInstance[] instances = getSubRelationShipInstances(sourceReferences[0],
								resourceType, "contains");
			// An empty array passes this check and yields null through the empty loop.
			if (instances == null) {
				if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "SubRelationships is null!");}
				return null;
			}
			num = instances.length;
			
			for(int i=0; i<num; i++){
				String slotNum = getRSString( instances[i], "SlotNumber");			
				if (slotNum != null) {
					//found a target module
					if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Found a Module resourceType="+resourceType+", slot="+slotNum);}

					// A SlotNumber that does not parse as an integer throws NumberFormatException;
					// the catch below ends the whole loop and returns what was found so far.
					Integer slotInt = new Integer(slotNum);
						// The last instance whose slot equals locId wins.
						if(locId == slotInt.intValue()) {
							resource = instances[i].getTargetReference();
					}
				}
			}// for
			
		}catch(Exception e){
			logger.log(Level.WARNING, "Fail to getSubsystemResRef", e);
		}
		if (logger.isLoggable(Level.FINER)) {logger.exiting("ChassisSubsystemManager", "getSubsystemResRef", new Object[] {new Long(chassis_moid), new Integer(subType),new Integer(locId), resource});}

		return resource;
	}

	/**
	 * Keeps a managed chassis in the resource cache as getSubsystemResRef reads it: the
	 * SystemChassis resource of the chassis moid "contains" the resource of each subsystem in it
	 * that has a managed object and a resource type (blade servers, switch and pass-through
	 * modules), the relationship having the subsystem's SlotNumber. The component takes its own
	 * kernel OID on the first call and replaces the one kept under that OID on each later one.
	 *
	 * @param chassis_moid
	 * @param subsystems the chassis' subsystem records
	 */
	public static synchronized void cacheChassis(long chassis_moid, ChassisSubsystemInfo[] subsystems) {
		USMSManageableComponent chassis = new USMSManageableComponent("SystemChassis");
		for(int i = 0; i < subsystems.length; i++) {
			String resourceType = mapSubType2ResourceType(subsystems[i].getType());
			// the moid as recorded: getMoid would look up what is being cached
			if(resourceType != null && subsystems[i].isOccupied() && subsystems[i]._moid > 0) {
				USMSManageableComponent subsystem = new USMSManageableComponent(resourceType);
				subsystem.setObjectID(subsystems[i]._moid);
				chassis.addRelationship("contains", subsystem,
						new Property[] { new Property("SlotNumber", String.valueOf(subsystems[i].getLocationID())) });
			}
		}
		USMSManageableComponent cached = chassisComponents.get(chassis_moid);
		if(cached == null) {
			USMSManageableElementService.getInstance().add(chassis);
		} else {
			USMSManageableElementService.getInstance().add(chassis, cached.getObjectID());
		}
		chassisComponents.put(chassis_moid, chassis);
	}
	
	/**
	 * Map out subtype to resource type
	 * 
	 * @param subType
	 * @return String
	 */
	static String mapSubType2ResourceType(int subType)
	{
		final String methodName = "mapSubType2ResourceType";

		if (logger.isLoggable(Level.FINER)) {logger.entering("ChassisSubsystemManager", "mapSubType2ResourceType", new Integer(subType));}

		String resourceType = null;
		// Tested in order and only the first match counts. E.g. 268 & 0xc = 12 gives null; a
		// switch or server is told by its low byte (getSubsystemLowType), so that a fan (6) or
		// storage (7) gives null: 1282 & 0xFF = 2 gives "Server"; 1539 & 0xFF = 3 and is listed
		// below, giving "PassThroughModule".
		if((subType & 0xc) == 12){
			if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Type is SUBSYS_TYPE_CHASSIS");}
			// chassis
		}else if((subType & 0xb) == 11){
			if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Type is SUBSYS_TYPE_EXPANSIONCARD");}
			// 11, expansioncard
		}else if((subType & 0xa) == 10){
			if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Type is SUBSYS_TYPE_DAUGHTERCARD");}
			// 10, daughtercard
		}else if((subType & 0xff) == 3){
			// 3, switch
			switch( subType ){
				case ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_OPTICALPASSTHRU:
				case ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_COPPERPASSTHRU:
				case ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_BRIDGE_ETHERNET:
				case ChassisSubsystemConstants.SUBSYS_TYPE_SWITCH_BRIDGE_FIBER:
				case 4867:
				case 5635:
					resourceType = "PassThroughModule";
					break;
				// Any other switch type, e.g. 259, gives "Switch".
				default :
					resourceType = "Switch";
					break;
			}
		}else if((subType & 0xff) == 2){
		    // 2, server
			resourceType = "Server";
		}

		if (logger.isLoggable(Level.FINER)) {logger.exiting("ChassisSubsystemManager", "mapSubType2ResourceType", resourceType);}
		return resourceType;
	}
	/**
	 * method to retrieve SubRelationShip Instance
	 * 
	 * @param sourceReference
	 * @param resourceType
	 * @param relationshipType
	 * @return RelationshipInstance[]
	 */
	private static RelationshipInstance[] getSubRelationShipInstances (ResourceReference sourceReference, String resourceType, String relationshipType) {
		final String methodName = "getSubRelationShipInstances";
		if ( logger.isLoggable(Level.FINER))
			logger.entering(
					"ChassisSubsystemManager", //$NON-NLS-1$ 
					"getSubRelationShipInstances", new Object[]{sourceReference , resourceType, relationshipType} );//$NON-NLS-1$ 
		RelationshipInstance[] rels = null;
		try{				
			// Returns null for any null argument, a missing caching service or a
			// ResourceCachingException; an empty array can also come back.
			if ((resourceType == null) || (relationshipType == null) || (sourceReference == null)) {
				if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "resourceType is null or relationshipType or sourceReference is null  ");}
				return rels;
			}
			
			RelationshipListCriteria relCriteria = new RelationshipListCriteria();
			
			// Create a new relationship filter...
			RelationshipFilter relFilter = new RelationshipFilter(relationshipType);
			
			// Create a new resource filter for source...
			ResourceFilter sourceResourceFilter = new ResourceFilter(sourceReference.getResourceId(), sourceReference.getResourceType());
			
			// Create a new resource filter for target...
			ResourceFilter subsystemInstance = new ResourceFilter(resourceType);
			
			// Set the source resource filter
			relFilter.setSourceResourceFilter(sourceResourceFilter);
			
			// Set the target resource filter
			relFilter.setTargetResourceFilter(subsystemInstance);
			
			// Update Relationship criteria
			relCriteria.setRelationshipFilters(new RelationshipFilter[] { relFilter });
			
			if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Criteria is "+relCriteria.toString());}
			ResourceCachingService resourceCachingService = ChassisSubsystemPlugin.getResourceCachingService();
			if (resourceCachingService == null) {
				return rels;
			}
	
			rels = resourceCachingService.getRelationships(relCriteria);
			if ((rels != null) && (rels.length > 0)) {
				if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Relationships is "+rels.length);}
			} else {
				if (logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Relationships is null ");}
			}
		}catch(ResourceCachingException e){
			logger.log(Level.WARNING, "problem getting relationships", e);
		}
		if (logger.isLoggable(Level.FINER)) {logger.exiting("ChassisSubsystemManager", "getSubRelationShipInstances", new Object[]{sourceReference , resourceType, relationshipType});}

		return rels;
	}
	
	/**
	 * method to get property string from relationship
	 * 
	 * @param relationship
	 * @param propertyName
	 * @return String the property string
	 */
	private static String getRSString(RelationshipInstance relationship, String propertyName) {
		final String methodName = "getRSString";
		if ( logger.isLoggable(Level.FINER) )
			logger.entering( "", "getRSString", new Object [] {relationship, propertyName} );
		// Null for a null relationship or an absent property.
		String propertyValue = null;
		// Get the property value...
		if (relationship == null ) {
			return propertyValue;
		}
		Property prop = relationship.getProperty(propertyName);
		if (prop != null) {
			propertyValue = prop.getValue();
		}
		if ( logger.isLoggable(Level.FINER) )
			logger.exiting( "", "getRSString", propertyValue );
		return propertyValue;
	}

}
