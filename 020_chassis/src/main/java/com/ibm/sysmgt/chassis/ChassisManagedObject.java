/*
 * Keeps the set of subsystem records (type, location, size, presence, MOID, parent link, child
 * links, occupied slots) that belong to one chassis managed object, and keeps three other places
 * in step with it whenever the set changes: the ChassisManagedObjectFactory's chassis-to-subsystem
 * mappings, the ChassisSubsystemManager cache, and the CHASSIS_MEMBERS and CHASSIS_MEMBERSHIP
 * database tables. Records enter through addSubsystem, which replaces any record already at the
 * same place, and leave through removeSubsystem or removeSubsystemMOID. saveData packs the whole
 * set into one byte blob stored under CLASSNAME, and restoreData reads blobs of three header
 * versions back on its second pass, rebuilding the set by calling addSubsystem for each record.
 * Lookups by type, location, parent and MOID, and the attribute methods, read a snapshot of the
 * set taken under the set's own lock; the static variants first resolve a chassis MOID to its
 * object.
 */
package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemManager;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDbDeleteRowsCmd;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.engine.TWGDbStoreRowsCmd;
import com.syrerio.twg.engine.TWGDbStringColumnFilter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Additions and removals in addSubsystem and removeSubsystem run synchronized on this object and
 * also hold the subsystemTable lock; readers such as getSubsystemInfo take only the table lock,
 * copy the set to an array and then work on the copy.
 */
public class ChassisManagedObject extends TWGManagedObject {
	/*
	 * Class name
	 */
	public static final String CLASSNAME = "com.ibm.sysmgt.chassis.ChassisManagedObject";

	/*
	 * localization data
	 */
	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.chassis.ChassisResources");
	private static final String CHASSIS_TYPE_LABEL = "chassis.lbl.type";

	/**
	 * Attribute ids this class adds to the superclass's; index i here matches index i in
	 * attrib_types and attrib_labels, and indexes 0 (chassis type) and 1 (subsystem MOID list) are
	 * also tested directly by getAttributeValue and getAttributeValueString.
	 */
	private static final String[] attrib_ids = { 
		"CMO.chassisType",
		"CMO.subsystemList"
};
	/**
	 * Type code that getAttributeType returns for the id at the same index; the codes are passed
	 * through unchanged.
	 */
	private static final int[] attrib_types = {
		4,
		3
};
	/**
	 * Resource keys that getAttributeDescription looks up in nls_bundle for the id at the same
	 * index.
	 */
	private static final String[] attrib_labels = { 
		"attrib.lbl.chassis_type",
		"attrib.lbl.subsystem_list"
};

	/*
	 * Save storage constants - data blob format vers. 0
	 */
	// offset of HDRLEN field
	private static final int CMO_HDRLEN_OFF		    				= 0;
	/**
	 * Slot 4 holds the subsystem count n; slots 8 to 24 each hold the byte offset where a
	 * per-subsystem block starts (MOIDs, types, locations, sizes, presence), so a reader follows
	 * these pointers rather than assuming the blocks sit back to back.
	 */
	private static final int CMO_SUBSYSTEM_NUM_OFF					= 4;
	private static final int CMO_SUBSYSTEM_MOIDSOFF_OFF				= 8;
	private static final int CMO_SUBSYSTEM_TYPESOFF_OFF				= 12;
	private static final int CMO_SUBSYSTEM_LOCIDSOFF_OFF			= 16;
	private static final int CMO_SUBSYSTEM_SIZEOFF_OFF				= 20;
	private static final int CMO_SUBSYSTEM_PRESENTOFF_OFF			= 24;

	/*
	 * Save storage constants - data blob format vers. 1
	 */
	// vers. 1 header length; the children presence offset follows it
	private static final int CMO_HDRLEN_V1							= 28;
	/**
	 * Slot 28 holds the children-presence block offset; it equals the v1 header length, so the
	 * slot lies inside the header only when the header is at least 32 bytes, which is why
	 * restoreData reads it only when hdrlen is at least CMO_HDRLEN_V2.
	 */
	private static final int CMO_SUBSYSTEM_CHILDREN_PRESENTOFF		= 28;

	/*
	 * Save storage constants - data blob format vers. 2
	 */
	// vers. 2 header length; the link info and slot fields follow it
	private static final int CMO_HDRLEN_V2							= 32;
	/**
	 * Slots 32 to 48 exist only in 52-byte v3 headers: 32 points to the per-record link info
	 * lengths, 36 and 44 hold the element counts (ints, not bytes) of the link info and slots
	 * arrays, and 40 and 48 point to those arrays.
	 */
	private static final int CMO_SUBSYSTEM_LINK_INFO_LENGTHOFF_OFF	= 32;
	private static final int CMO_TOTAL_LINK_INFO_LENGTH				= 36;
	private static final int CMO_TOTAL_LINK_INFOOFF_OFF				= 40;
	private static final int CMO_TOTAL_SLOTS_LENGTH					= 44;
	private static final int CMO_TOTAL_SLOTSOFF_OFF					= 48;

	/*
	 * Save storage constants - data blob format vers. 3
	 */
	// vers. 3 header length
	private static final int CMO_HDRLEN_V3							= 52;

	/*
	 * Save storage constants - data blob format current
	 */
	private static final int CMO_HDRLEN								= CMO_HDRLEN_V3;

	/*
	 * Data members
	 */

	private HashSet subsystemTable;
	/**
	 * Chassis type reported by the chassis type attribute and written to the CHASSIS_TYPE column;
	 * it starts at the generic chassis constant and changes only through setChassisSubsystemType
	 * or when copyTo copies it onto a target. It is not part of the saved blob.
	 */
	private int chassis_subsystem_type = ChassisConstants.SUBSYS_TYPE_CHASSIS;
	/**
	 * Set to true by every restoreData call, on both passes, and never reset; SetObjectID reads it
	 * to skip writing database records for the subsystems.
	 */
	private boolean is_restored;


	/**
	 * The set starts empty and is filled through addSubsystem, which restoreData also uses, or
	 * through copyTo.
	 */
	public ChassisManagedObject() {
		super();
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.ChassisManagedObject()");
		subsystemTable = new HashSet();
		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.ChassisManagedObject()");
	}

	/**
	 * Copies the superclass state, then, only when the target is also a ChassisManagedObject, adds
	 * this object's records to the target's set and copies the chassis type. The target's existing
	 * records are kept, the record objects are shared because addAll copies references, and no
	 * factory, cache or database update happens here.
	 */
	protected void copyTo(TWGManagedObject mo) {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.copyTo()");
		super.copyTo(mo);
		if (mo instanceof ChassisManagedObject) {
			ChassisManagedObject cmo = (ChassisManagedObject)mo;
			synchronized(subsystemTable) {
				cmo.subsystemTable.addAll(subsystemTable);
			}
			cmo.chassis_subsystem_type = chassis_subsystem_type;
		}
		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.copyTo()");
	}

	/**
	 * Builds the blob in two passes over the set: the first sums the variable-length parts, the
	 * second fills parallel arrays in one iteration order, so entry j in every per-record array
	 * belongs to the same record. It then writes the header and blocks, stores the blob, and only
	 * after that lets the superclass save its own data.
	 */
	protected synchronized void saveData(TWGPersistentObjectDictionary dictionary)
	throws TWGPersistentObjectSaveException {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.saveData()");
		if ( TWGRas.isTraceCHASSIS ) TWGRas.debug(2199023255552L, " - Length of subsystems = " + subsystemTable.size());

		// Data is stored in the following format:
		//     Offset  Length  Data
		//     0       4       Hdrlen (0x34)
		//     4       4       Number of subsystems
		//     8       4       MOID: offset to block
		//     12	   4  	   Types: offset to block
		//     16      4       Locations: offset to block
		//     20      4       Size: offset to block
		//     24      4       Presence: offset to block
		//     28      4       Children Presence: offset to block
		//     32      4       Info Length: offset to block
		//	   36      4	   Total Link Info length
		//     40      4       Link Info: offset to block
		//	   44      4	   Total Slots length
		//     48      4       Slots: offset to block
		//     52      ...     MOID block, data
		//     ...     ...     Types block, data
		//     ...     ...     Locations block, data
		//     ...     ...     Size block, data
		//     ...     ...     Presence block, data
		//     ...     ...     Children Presence block, data
		//     ...     ...     Info Length block, data
		//     ...     ...     Link Info block, data
		//     ...     ...     Slots block, data
		//     	
		//			   Link Info and Slots Info do not correspond to each other since their individual
		//			   lengths can vary

		// Setup objects to be saved
		int num_subsys = subsystemTable.size();

		// One element per record, filled in the same iteration order; the two presence flags are
		// stored as the ints 0 or 1.
		long[] all_moids		= new long[num_subsys];
		int[] all_types			= new int[num_subsys];
		int[] all_locId			= new int[num_subsys];
		int[] all_sizeId		= new int[num_subsys];
		int[] all_present		= new int[num_subsys];
		int[] all_children_present	= new int[num_subsys];
		int[] all_link_info_length	= new int[num_subsys];
		// Element counts of the two variable-length arrays, summed in the first pass and used to
		// size them.
		int link_info_length		= 0;
		int slots_length		= 0;

		// Both passes must see the same records in the same order, or the arrays sized here will
		// not fit what the second pass writes; addSubsystem and removeSubsystem are synchronized
		// on this object, as this method is.
		synchronized (subsystemTable) {
			// Initialize length of link info array
			for (Iterator k = subsystemTable.iterator(); k.hasNext();) {
				ChassisSubsystemInfo info = (ChassisSubsystemInfo) k.next();
				// Example used below: record A with size 1 and no children, record B with size 2
				// and one child give slots_length 1 + 2 = 3.
				slots_length += info.getSizeID();
				// Each record takes a 4-int link header plus 2 ints per child, so A takes 4, B
				// takes 6 and link_info_length is 10.
				link_info_length += 4 + 2*info.getNumberOfChildren();
			}
		}

		int[] all_link_info		= new int[link_info_length];
		int[] all_slots			= new int[slots_length];

		synchronized (subsystemTable) {
			// Populate arrays
			int j = 0;
			// Cursors into the flat link info and slots arrays; each advances by the number of
			// ints the current record used.
			int j_link_info = 0;
			int j_slots = 0;
			for (Iterator i = subsystemTable.iterator(); i.hasNext();) {
				// Get information
				ChassisSubsystemInfo info = (ChassisSubsystemInfo)i.next();
				all_types[j] = info.getType();
				all_locId[j] = info.getLocationID();
				// Save slot information
				all_sizeId[j] = info.getSizeID();
				// Only the first getSizeID() entries of the occupied-slot array are copied, so
				// that array must hold at least that many.
				int[] slots_occupied = info.getSlotsOccupied();
				for(int l=0;l<info.getSizeID();l++)
					all_slots[j_slots+l] = slots_occupied[l];
				j_slots=j_slots + all_sizeId[j];

				all_present[j] = 0;
				if (info.isOccupied())
					all_present[j] = 1;
				all_moids[j] = info.getMoid();

				// Children presence
				all_children_present[j] = 0;
				if (info.childrenPresent())
					all_children_present[j] = 1;

				// Save link info data
				all_link_info_length[j] = 4 + 2*info.getNumberOfChildren();
				// Link record layout: parent type, parent location id, link index, child count,
				// then the two ints of each child row from getChildren() in order; restoreData
				// reads back the same layout.
				all_link_info[j_link_info] = info.getParentType();
				all_link_info[j_link_info+1] = info.getParentLocactionId();
				all_link_info[j_link_info+2] = info.getLinkIndex();
				all_link_info[j_link_info+3] = info.getNumberOfChildren();
				int children[][] = info.getChildren();
				// getChildren() must supply at least getNumberOfChildren() rows of two ints each.
				for (int l=0; l<info.getNumberOfChildren(); l++) {
					all_link_info[j_link_info+4+2*l] = children[l][0];
					all_link_info[j_link_info+5+2*l] = children[l][1];
				}

				// Increment counter
				j_link_info += all_link_info_length[j];
				j++;
			}
		}

		// Get total length of blob
		int len = CMO_HDRLEN + // Total header part
			num_subsys*8 + 	   // MOIDS
			num_subsys*4 + 	   // Subsystem Types
			num_subsys*4 + 	   // Location Ids
			num_subsys*4 + 	   // Size Ids
			num_subsys*4 + 	   // Presence info
			num_subsys*4 +	   // Link info length
			num_subsys*4 +     // Children presence info
			link_info_length*4+// Link info array
			slots_length*4;	   // Slots info array

		// With records A and B, len = 52 + 2*8 (MOIDs) + 6*2*4 (six int blocks) + 10*4 (link info)
		// + 3*4 (slots) = 168 bytes.
		byte[] buf = new byte[len];

		// Blocks start right after the 52-byte header; each array write returns the offset used as
		// the start of the next block, and that offset is recorded in the block's header slot
		// before the block is written.
		int off = CMO_HDRLEN;

		// The header length stored here is what restoreData uses to tell blob versions apart.
		IntelByteBuffer.WriteLONG( buf, CMO_HDRLEN, CMO_HDRLEN_OFF );
		IntelByteBuffer.WriteLONG( buf, num_subsys, CMO_SUBSYSTEM_NUM_OFF );

		// For records A and B the blocks land at MOIDs 52, types 68, locations 76, sizes 84,
		// presence 92, children presence 100, link lengths 108, link info 116 and slots 156,
		// ending at byte 168.
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_MOIDSOFF_OFF);
		off = IntelByteBuffer.WriteLong64Array(buf, all_moids, off);
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_TYPESOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_types, off);
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_LOCIDSOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_locId, off);
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_SIZEOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_sizeId, off);
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_PRESENTOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_present, off);
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_CHILDREN_PRESENTOFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_children_present, off);
		IntelByteBuffer.WriteLONG( buf, off, CMO_SUBSYSTEM_LINK_INFO_LENGTHOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_link_info_length, off);
		// The two array counts sit beside their offsets because the reader needs them to know how
		// many ints to read.
		IntelByteBuffer.WriteLONG( buf, link_info_length, CMO_TOTAL_LINK_INFO_LENGTH);
		IntelByteBuffer.WriteLONG( buf, off, CMO_TOTAL_LINK_INFOOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_link_info, off);
		IntelByteBuffer.WriteLONG( buf, slots_length, CMO_TOTAL_SLOTS_LENGTH);
		IntelByteBuffer.WriteLONG( buf, off, CMO_TOTAL_SLOTSOFF_OFF);
		off = IntelByteBuffer.WriteLONGArray(buf, all_slots, off);

		// The blob goes under CLASSNAME, the key restoreData reads.
		dictionary.put(CLASSNAME, buf);
		super.saveData(dictionary);
		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.saveData()");
	}

	/**
	 * Does its work only on the pass where resolveObjectReferences is true; the other pass
	 * restores only the superclass data. The header length picks which fields exist: below 28
	 * fails, 28 to 31 reads only the v1 blocks, 32 to 51 adds children presence, and 52 or more
	 * adds link info and slots.
	 */
	protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
	throws TWGPersistentObjectRestoreException {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.restoreData()");

		super.restoreData(dictionary, resolveObjectReferences);
		is_restored = true;

		dictionary.getRestoreClassName();

		// First pass of data restore
		if (!resolveObjectReferences) {
			if ( TWGRas.isTraceCHASSIS ) TWGRas.debug(2199023255552L, " - First pass at restoring data for ChassisManagedObject");
		} else {
			if ( TWGRas.isTraceCHASSIS ) TWGRas.debug(2199023255552L, " - Not the first pass at restoring data");

			byte[] buf = dictionary.get(CLASSNAME);
			// A missing blob fails the restore on the second pass.
			if (null == buf) {
				throw new TWGPersistentObjectRestoreException("no data");
			}

			// Determine blob format and default values
			int hdrlen = IntelByteBuffer.ReadLONG(buf, CMO_HDRLEN_OFF);
			if (hdrlen < CMO_HDRLEN_V1)
				// Wrong header length
				throw new TWGPersistentObjectRestoreException("too short");

			// Start reading data
			int num_subsys = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_NUM_OFF);
			// Each block is located through its header slot and read as n values, where n is the
			// stored subsystem count.
			int off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_MOIDSOFF_OFF);
			long[] all_moids = IntelByteBuffer.ReadLong64Array(buf, off, num_subsys);

			off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_TYPESOFF_OFF);
			int[] all_types = IntelByteBuffer.ReadLONGArray(buf, off, num_subsys);

			off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_LOCIDSOFF_OFF);
			int[] all_locId = IntelByteBuffer.ReadLONGArray(buf, off, num_subsys);

			off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_SIZEOFF_OFF);
			int[] all_sizeId = IntelByteBuffer.ReadLONGArray(buf, off, num_subsys);

			off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_PRESENTOFF_OFF);
			int[] all_present = IntelByteBuffer.ReadLONGArray(buf, off, num_subsys);

			// Instantiate and initialize values not present in v. 1
			int[] all_children_present	= new int[num_subsys];
			// For blobs older than v2 the children-presence flags stay 0, so every record restores
			// with children_present false.
			if (hdrlen >= CMO_HDRLEN_V2) {
				off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_CHILDREN_PRESENTOFF);
				all_children_present = IntelByteBuffer.ReadLONGArray(buf, off, num_subsys);
			}
			// Instantiate and initialize values not present in v. 2
			int[] all_link_info_length	= new int[num_subsys];
			// Defaults for blobs older than v3: without link info the parent type, parent
			// location, link index and child count all restore as 0, and all_slots stays null so
			// slots are derived from the location below.
			int link_info_length		= 0;
			int[] all_link_info;
			all_link_info = null;
			int slots_length		= 0;
			int[] all_slots;
			all_slots = null;
			// CMO_HDRLEN_V3 equals the current header length, so blobs written by saveData always
			// take this branch.
			if (hdrlen >= CMO_HDRLEN_V3) {
				off = IntelByteBuffer.ReadLONG( buf, CMO_SUBSYSTEM_LINK_INFO_LENGTHOFF_OFF);
				all_link_info_length = IntelByteBuffer.ReadLONGArray(buf, off, num_subsys);
				link_info_length = IntelByteBuffer.ReadLONG( buf, CMO_TOTAL_LINK_INFO_LENGTH);
				off = IntelByteBuffer.ReadLONG( buf, CMO_TOTAL_LINK_INFOOFF_OFF);
				all_link_info = IntelByteBuffer.ReadLONGArray(buf, off, link_info_length);
				slots_length = IntelByteBuffer.ReadLONG( buf, CMO_TOTAL_SLOTS_LENGTH);
				off = IntelByteBuffer.ReadLONG( buf, CMO_TOTAL_SLOTSOFF_OFF);
				all_slots = IntelByteBuffer.ReadLONGArray(buf, off, slots_length);
			}

			// Instantiate Subsystem Info objects
			int i_link_info=0;
			int i_slots=0;
			for (int i = 0; i < num_subsys; i++) {
// A record whose construction or addSubsystem throws InvalidObjectIDException is printed and
// skipped, and the loop carries on with the next record.
try {
				boolean present = false;
				// Only the exact value 1 counts as set; saveData writes 0 or 1.
				if (all_present[i] == 1)
					present = true;
				boolean children_present = false;
				if (all_children_present[i] == 1)
					children_present = true;
				int subsys_link_info_length = all_link_info_length[i];

				// Build Link Info information
				int	parent_type		= 0;
				int	parent_locId		= 0;
				int	link_index		= 0; 
				int num_children		= 0;
				int children[][]		= null;

				// all_link_info is non-null only for v3 blobs.
				if (all_link_info != null) {
					parent_type = all_link_info[i_link_info];
					parent_locId = all_link_info[i_link_info+1];
					link_index = all_link_info[i_link_info+2];
					num_children = all_link_info[i_link_info+3];
					// children stays null when the count is 0 or less, and the loop below then
					// does not run.
					if (num_children > 0)
						children = new int[num_children][2];
					for (int j=0; j<num_children; j++) {
						children[j][0] = all_link_info[i_link_info+4+j*2];
						children[j][1] = all_link_info[i_link_info+5+j*2];
					}
					// The cursor moves by the stored per-record length rather than by 4 + 2 *
					// num_children, so it follows what saveData recorded.
					i_link_info += subsys_link_info_length;
				}

				// Build Slots information
				int slots_occupied[]		= new int[all_sizeId[i]];
				for(int j=0;j<slots_occupied.length;j++) {
					// Without a slots block the record is taken to fill consecutive slots from its
					// location: location 5 with size 2 gives slots 5 and 6.
					if (all_slots == null)
						slots_occupied[j] = all_locId[i] + j;
					else {
						slots_occupied[j] = all_slots[i_slots+j];
					}
				}
				// i_slots moves by the size even when slots are derived, matching how saveData
				// laid out the slots array.
				i_slots = i_slots+all_sizeId[i] ;

				// Create the Subsystem Info object
				ChassisSubsystemInfo info = new ChassisSubsystemInfo(ObjectID(), 
					all_types[i],all_locId[i], all_sizeId[i], present, all_moids[i], 
					children_present, num_children, children, parent_type, parent_locId, link_index,
					null);
				info.setSlotsOccupied(slots_occupied);
				// Going through addSubsystem means each restored record also replaces any record
				// already at its place, is mapped in the factory when its MOID is positive, is
				// written to the database, marks a save as required and refreshes the
				// ChassisSubsystemManager cache.
				addSubsystem(info);
} catch (InvalidObjectIDException ioe) {
ioe.printStackTrace();
}
			}
			if ( TWGRas.isTraceCHASSIS ) TWGRas.debug(2199023255552L, " - Length of subsystem read = " + subsystemTable.size());
		}

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.restoreData()");
	}

	/**
	 * Removes every record by type and location, which unmaps MOIDs in the factory and deletes
	 * database rows, then removes this chassis id from the factory and runs the superclass delete.
	 * The list comes from the static lookup, so nothing is removed when ObjectID() does not
	 * resolve to a managed object; an InvalidObjectIDException skips the rest of the cleanup but
	 * super.Delete() still runs.
	 */
	public void Delete() {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.Delete()");

		try {
			ChassisSubsystemInfo[] list = getSubsystemInfo(ObjectID());

			if ( list != null) {
				TWGRas.debug(2199023255552L, " - list length = " + list.length);

				for (int i=0; i<list.length; i++) {
					// Removal by type and location goes through getSubsystemInfoByLocation, which
					// also matches records of the type's high types and takes the last match.
					removeSubsystem(list[i].getType(), list[i].getLocationID()); 
				}
			}

			ChassisManagedObjectFactory.removeChassisIdFromChassisClass
				(this.getClass().getName(), ObjectID());
		} catch (InvalidObjectIDException ioie) {
			ioie.printStackTrace();
		}

		super.Delete();

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.Delete()");

	}

	/**
	 * Only adds tracing; unlike Delete, no record, factory or database cleanup happens here.
	 */
	public void Destroy() throws TWGObjectDestroyException {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entryExit(2199023255552L, "ChassisManagedObject.Destroy()");
		super.Destroy();
	}

	/**
	 * Types not in the set from getSubsystemHighType(SUBSYS_TYPE_CHASSIS) are ignored without error, and the old
	 * value is kept.
	 */
	public void setChassisSubsystemType (int type) {
		IntValueSet chassis_types = ChassisManagedObjectFactory.getSubsystemHighType(ChassisConstants.SUBSYS_TYPE_CHASSIS);
		if (chassis_types.containsValue(type))
			chassis_subsystem_type = type;
	}

	public int getChassisSubsystemType () {
		return chassis_subsystem_type;
	}

	/**
	 * Adds a record with no parent, so an existing record is matched by type and location.
	 */
	public final synchronized boolean addSubsystem (ChassisSubsystemInfo info)
				throws InvalidObjectIDException {
		return addSubsystem (info, null);
	}

	/**
	 * Replaces whatever record already sits at the new record's place, then syncs factory,
	 * database, save flag and cache. With no parent the place is type plus location, falling back
	 * to the type's low type at that location; with a parent it is the parent's child of the same
	 * type and link index. Returns true unless the factory refuses the MOID mapping.
	 */
	public final synchronized boolean addSubsystem (ChassisSubsystemInfo info, ChassisSubsystemInfo parentInfo)
				throws InvalidObjectIDException {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.addSubsystem()");
		boolean rc = true;

		if ( TWGRas.isTraceCHASSIS ) {
			TWGRas.debug(2199023255552L, " - CLASSNAME = " + this.getClass().getName());
			TWGRas.debug(2199023255552L, " - Chassis MOID = " + ObjectID());
			if (info != null)
				TWGRas.debug(2199023255552L, " - Subsystem Info:\n" + info.getSubsystemInfoString());
			if (parentInfo != null)
				TWGRas.debug(2199023255552L, " - Parent Subsystem Info:\n" + parentInfo.getSubsystemInfoString());
		}

		int subsys_type = info.getType();
		int subsys_locId = info.getLocationID();
		// Rejects a record whose type and location have opposite signs: type 3 with location -1
		// gives -3 and returns false, while a zero type or location passes.
		if ( (subsys_type * subsys_locId) < 0) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.addSubsystem() Incorrect subsystem");
			return false;
		}

		// Check if a subsystem was already present at the same location
		ChassisSubsystemInfo old_info = null;
		if (parentInfo == null)
			old_info = getSubsystemInfoByLocation(subsys_type, subsys_locId);
		else
			old_info = getSubsystemInfoByParent(
					parentInfo, 
					subsys_type, 
					info.getLinkIndex());

		// Let's also check for low end generic type if no exact match
		if ((old_info == null) && (parentInfo==null)) {
			TWGRas.debug(2199023255552L, " - Old Info was null, trying for Low Type");
			// Example: if no record of the new type is at that location but one of its low type
			// is, the low-type record is the one replaced.
			int lowType = ChassisManagedObjectFactory.getSubsystemLowType(subsys_type);
			old_info = getSubsystemInfoByLocation(lowType, subsys_locId);
		}

		if (old_info == null) {
			TWGRas.debug(2199023255552L, " - Old Info = NULL");
			synchronized (subsystemTable) {
				subsystemTable.add(info);
			}
		} else {
			TWGRas.debug(2199023255552L, " - Old Info NOT NULL:\n" + 
				old_info.getSubsystemInfoString());
			// The old record is dropped here and again inside removeSubsystem, which also unmaps
			// its MOID, refreshes the cache and deletes its database rows; the new record is added
			// afterwards, so a delete matching the same type, slot and index is sent before the
			// new row is stored.
			synchronized (subsystemTable) {
				subsystemTable.remove(old_info);
			}
			removeSubsystem(old_info);
			synchronized (subsystemTable) {
				subsystemTable.add(info);
			}
		}
		// Only a positive MOID is mapped to this chassis in the factory; a record with MOID 0
		// leaves rc true.
		if (info.getMoid() > 0) {
			rc = ChassisManagedObjectFactory.addSubsystemToChassis(this.getClass().getName(), ObjectID(), info.getMoid());
		}
		// The database row is written even when the factory mapping failed.
		updateChassisSubsystemDatabaseRecord(info);
		this.setSaveRequired();
		// The cache receives a fresh snapshot of the whole set after every add.
		ChassisSubsystemManager.cacheChassis(ObjectID(), getSubsystemInfo());

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.addSubsystem()");
		return rc;

	}

	/**
	 * Unmaps the MOID from this chassis in the factory and, if a record carries it, replaces that
	 * record through addSubsystem with one that keeps its type, location, size and occupancy but
	 * has MOID 0, so the place stays recorded. Returns the factory's answer; only a true answer
	 * marks a save here, though addSubsystem marks one on its own.
	 */
	public final synchronized boolean removeSubsystemMOID (long moid)
				throws InvalidObjectIDException {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.removeSubsystemMOID()");
		boolean rc = false;
		if ( TWGRas.isTraceCHASSIS ) {
			TWGRas.debug(2199023255552L, " - CLASSNAME = " + this.getClass().getName());
			TWGRas.debug(2199023255552L, " - Chassis MOID = " + PersistID());
			TWGRas.debug(2199023255552L, " - Subsystem MOID = " + moid);
		}
		// Grab the ChassisSubsystemInfo object for this MOID
		ChassisSubsystemInfo info = this.getSubsystemInfoByMOID(moid);

		rc = ChassisManagedObjectFactory.removeSubsystemFromChassis(this.getClass().getName(), ObjectID(), moid);

		if (info != null) {

			// Replace it with an info object that has no subsystem MOID
			ChassisSubsystemInfo t_info = new ChassisSubsystemInfo(ObjectID(), info.getType(),
					info.getLocationID(), info.getSizeID(), info.isOccupied(), 0L);
			addSubsystem(t_info);
		} else {
			if ( TWGRas.isTraceCHASSIS ) TWGRas.debug(2199023255552L, " - ChassisSubystemInfoObject was null for moid = " + moid);
		}

		// Check to see if any change occurred
		if (rc)
			this.setSaveRequired();

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.removeSubsystemMOID()");
		return rc;

	}

	/**
	 * Looks the record up by type and location, high types included; when none matches,
	 * removeSubsystem(null) returns false.
	 */
	public final synchronized boolean removeSubsystem (int subsys_type, int subsys_locId) {
		ChassisSubsystemInfo info = getSubsystemInfoByLocation(subsys_type, subsys_locId);
		return removeSubsystem(info);
	}

	/**
	 * Unmaps a positive MOID in the factory, drops the record, refreshes the cache and deletes its
	 * database rows. Returns true only when a MOID was unmapped successfully; a record with MOID 0
	 * is still removed, but the method returns false and marks no save. On
	 * InvalidObjectIDException the steps after the throw are skipped and false is returned.
	 */
	public final synchronized boolean removeSubsystem(ChassisSubsystemInfo info) {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.removeSubsystem()");
		boolean rc = false;

		// Delete the relationship to the chassis in the chassis factory 
		// if we have a MOID for this subsystem
		if (info == null)
			return rc;

		try {
			if (info.getMoid() > 0) {
				rc = ChassisManagedObjectFactory.removeSubsystemFromChassis(this.getClass().getName(), ObjectID(), info.getMoid());
			}
			synchronized (subsystemTable) {
				subsystemTable.remove(info);
			}
			ChassisSubsystemManager.cacheChassis(ObjectID(), getSubsystemInfo());
			deleteChassisSubsystemDatabaseRecord(info);
		} catch (InvalidObjectIDException ie) {
			ie.printStackTrace();
			rc = false;
		}
		// Check to see if any change occurred
		if (rc)
			this.setSaveRequired();

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.removeSubsystem()");
		return rc;
	}

	/**
	 * Moves all factory mappings from the old id to the new one around the superclass id change.
	 * Mappings are removed under the old id only when the object is already valid; otherwise
	 * old_oid stays -1, which tells the failure path there is nothing to put back. If the
	 * superclass rejects the new id as a duplicate, the old chassis id and subsystem mappings are
	 * re-registered and the exception is rethrown.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.SetObjectID() Object ID = " + oid);

		long old_oid = -1;
		if (isValid()) {
			try {
				old_oid = ObjectID();
				// Remove all the subsystem mappings in the Factory
				long[] all_moids = getSubsystemMOID();
				for (int i=0; i<all_moids.length; i++) {
					ChassisManagedObjectFactory.removeSubsystemFromChassis(this.getClass().getName(),
						old_oid, all_moids[i]);
				}
				// Remove the chassis id from the Factory as well
				ChassisManagedObjectFactory.removeChassisIdFromChassisClass
					(this.getClass().getName(), old_oid);
			} catch (InvalidObjectIDException ioidx) {
				ioidx.printStackTrace();
			}
		}

		try {
			super.SetObjectID(oid);
			if (isValid()) {
				// Create the chassis id in the Factory
				ChassisManagedObjectFactory.addChassisIdToChassisClass
					(this.getClass().getName(), oid);
				// Add in all the new subsystem mappings in the Factory
				long[] all_moids = getSubsystemMOID();
				for (int i=0; i<all_moids.length; i++) {
					ChassisManagedObjectFactory.addSubsystemToChassis(this.getClass().getName(),
						oid, all_moids[i]);
					// if restored, there is no need to store this in the database
					if (!is_restored) {
						// store this in the database
						ChassisSubsystemInfo info = getSubsystemInfoByMOID(all_moids[i]);
						updateChassisSubsystemDatabaseRecord(info);
					}
				}
			}
		} catch (DuplicateObjectIDException doidx) {
			// if we couldn't change the id then put everything
			//	back the way it was
			TWGRas.error(2199023255552L, "ERROR: Duplicate Object ID Exception" + doidx);
			// Old mappings are put back only if the object is valid and had an id before this
			// call.
			if (isValid() && (old_oid != -1)) {
				// Put the chassis id back in the Factory
				ChassisManagedObjectFactory.addChassisIdToChassisClass
					(this.getClass().getName(), old_oid);
				// And all the old subsystem mappings as well
				long[] all_moids = getSubsystemMOID();
				for (int i=0; i<all_moids.length; i++) {
					ChassisManagedObjectFactory.addSubsystemToChassis(this.getClass().getName(),
						old_oid, all_moids[i]);
				}
			}
			throw doidx;
		}
		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.SetObjectID()");
	}

	/**
	 * Queues an asynchronous delete of every CHASSIS_MEMBERSHIP row for the subsystem; the caller
	 * neither waits for nor learns the result. Does nothing while the database is inactive, and
	 * each failure is only logged.
	 */
	private void deleteChassisSubsystemMembershipRecord(ChassisSubsystemInfo info) {
		if ( TWGRas.isTraceCHASSIS ) 
			TWGRas.entry(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" +
				" Chassis MOID = " + info.getChassisMoid() +
				" Subsystem MOID = " + info.getMoid());

		if (!TWGDatabase.isActive()) return;

		try {

			TWGRas.debug(2199023255552L, " - Database is active");

			int[] intArray = new int[1];

			// build and send a delete command for the bc subsystem membership table
			intArray[0] = TWGPersistentObject.toPersistID(info.getMoid());
			// The filter uses the subsystem's persistent id, derived from its MOID by toPersistID,
			// the same value updateChassisSubsystemDatabaseRecord stores in MANAGED_OBJ_ID.
			TWGDbIntegerColumnFilter filter1 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERSHIP", "MANAGED_OBJ_ID", "=", intArray);
			TWGDbDeleteRowsCmd cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);

			// Send cmd
			Command dbCmd = new Command(65542L);
			dbCmd.SetDestinationAddress("TWGDbUpdate");
			dbCmd.AddObjectAsInputParm(cmd);
			dbCmd.SetTimeOut(1000*60*3); // three minute timeout

			// send the delete command to the database
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(dbCmd);
		}
		catch (TWGDbException dbe) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + dbe);
		}
		catch (NotSerializableException nse) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + nse);
		}
		catch (ServiceNodeException sne) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + sne);
		}
		catch (InterruptedException ie) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + ie);
		}
		if ( TWGRas.isTraceCHASSIS ) 
			TWGRas.exit(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()");
	}

	/**
	 * Sends up to two rows asynchronously: a CHASSIS_MEMBERSHIP row linking the subsystem object
	 * to this chassis, only when a positive MOID resolves to a managed object, and always a
	 * CHASSIS_MEMBERS row for the record's place in this chassis. Does nothing while the database
	 * is inactive; failures are only logged.
	 */
	private void updateChassisSubsystemDatabaseRecord(ChassisSubsystemInfo info) {
		// exit immediately if the database is not available
		if (!TWGDatabase.isActive()) return;

		try {
			// The type is stored as its ChassisConstants string, which
			// deleteChassisSubsystemDatabaseRecord must match when it filters on
			// CHASSIS_MEMBER_TYPE.
			String typeStr = ChassisConstants.getSubsystemType(info.getType());
			int slot = info.getLocationID();

			TWGManagedObject subsystemMO = null;
			int subsystem_persistentID = 0;
			String subsystem_object_name = new String("");
			if (info.getMoid() > 0) {
				subsystem_persistentID = TWGPersistentObject.toPersistID(info.getMoid());
				subsystemMO = TWGManagedObject.getManagedObjectByID(subsystem_persistentID);
			}

			// If there is an object that manages this subsystem 
			// in the BladeCenter world, then use that object's
			// membership table.
			if (subsystemMO != null) {
				// update the entry in the database.
				TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

				TWGDbStoreRow row = new TWGDbStoreRow("CHASSIS_MEMBERSHIP");
				row.addColumnValue("MANAGED_OBJ_ID", subsystem_persistentID);
				row.addColumnValue("CHASSIS_MEMBER_TYPE", typeStr);
				row.addColumnValue("CHASSIS_MEMBER_SLOT", slot);
				// The membership row points back to this chassis by its persistent id.
				row.addColumnValue("CHASSIS_MANAGED_OBJ_ID", PersistID());

				cmd.addRow(row);

				// Send cmd
				Command dbCmd = new Command(65537L);
				dbCmd.SetDestinationAddress("TWGDbUpdate");
				dbCmd.AddObjectAsInputParm(cmd);
				dbCmd.SetTimeOut(1000*60*3); // three minute timeout

				// save the row in the database
				TWGServerServiceNode.GetServiceNode().SendAsynchCommand(dbCmd);
			}

			// update the entry in the database.
			TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

			TWGDbStoreRow row = new TWGDbStoreRow("CHASSIS_MEMBERS");
			row.addColumnValue("MANAGED_OBJ_ID", PersistID()); // chassis moid
			// The chassis type column takes chassis_subsystem_type as it is at the time of this
			// write.
			row.addColumnValue("CHASSIS_TYPE", ChassisConstants.getSubsystemType(chassis_subsystem_type));
			row.addColumnValue("CHASSIS_MEMBER_TYPE", typeStr); // subsystem type
			row.addColumnValue("CHASSIS_MEMBER_SLOT", info.getLocationID()); 
			row.addColumnValue("CHASSIS_MEMBER_INDEX", info.getLinkIndex()); 
			// Occupancy is stored as the strings yes or no.
			String presence = "no";
			if (info.isOccupied())
				presence = "yes";
			row.addColumnValue("CHASSIS_MEMBER_PRESENT", presence); 
			row.addColumnValue("CHASSIS_MEMBER_SIZE", info.getSizeID()); 

			// The member name and member id columns are filled only when the subsystem object was
			// found.
			if (subsystemMO != null) {
				subsystem_object_name = subsystemMO.getName();
				row.addColumnValue("CHASSIS_MEMBER_NAME", subsystem_object_name); 
				row.addColumnValue("MEMBER_MANAGED_OBJ_ID", subsystem_persistentID); 
			}

			cmd.addRow(row);

			// Send cmd
			Command dbCmd = new Command(65537L);
			dbCmd.SetDestinationAddress("TWGDbUpdate");
			dbCmd.AddObjectAsInputParm(cmd);
			dbCmd.SetTimeOut(1000*60*3); // three minute timeout

			// save the row in the database
			TWGServerServiceNode.GetServiceNode().SendAsynchCommand(dbCmd);
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubsystemDatabaseRecord()" + ioidx);
		}
		catch (NotSerializableException nse) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubsystemDatabaseRecord()" + nse);
		}
		catch (ServiceNodeException sne) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubystemDatabaseRecord()" + sne);
		}
		catch (InterruptedException ie) {
			TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubsystemDatabaseRecord()" + ie);
		}
	}

	// delete an entry from the chassis membership table in the database
	private void deleteChassisSubsystemDatabaseRecord(ChassisSubsystemInfo info) {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemDatabaseRecord()");

		// exit immediately if the database is not available
		if (!TWGDatabase.isActive()) return;

		try {

			TWGRas.debug(2199023255552L, " - Database is active");

			if (info.getMoid() > 0)
				deleteChassisSubsystemMembershipRecord(info);

			int[] intArray = new int[1];

			// build and send a delete command for the bc chassis membership table
			intArray[0] = PersistID();
			TWGDbIntegerColumnFilter filter1 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERS", "MANAGED_OBJ_ID", "=", intArray);

			String[] strArray = new String[1];
			strArray[0] = ChassisConstants.getSubsystemType(info.getType());
			TWGRas.debug(2199023255552L, " - Type to removed = " + strArray[0]);
			TWGDbStringColumnFilter filter2 = new TWGDbStringColumnFilter("CHASSIS_MEMBERS", "CHASSIS_MEMBER_TYPE", "=", strArray);

			intArray[0] = info.getLocationID();
			TWGRas.debug(2199023255552L, " - Location = " + intArray[0]);
			TWGDbIntegerColumnFilter filter3 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERS", "CHASSIS_MEMBER_SLOT", "=", intArray);

			intArray[0] = info.getLinkIndex();
			TWGRas.debug(2199023255552L, " - Index = " + intArray[0]);
			TWGDbIntegerColumnFilter filter4 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERS", "CHASSIS_MEMBER_INDEX", "=", intArray);

			// The first filter seeds the command and the others are joined with AND, so a row must
			// match all four to be deleted.
			TWGDbDeleteRowsCmd cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);
			cmd.addCondition(filter2, " AND ");
			cmd.addCondition(filter3, " AND ");
			cmd.addCondition(filter4, " AND ");

			// Send cmd
			Command dbCmd = new Command(65542L);
			dbCmd.SetDestinationAddress("TWGDbUpdate");
			dbCmd.AddObjectAsInputParm(cmd);
			dbCmd.SetTimeOut(1000*60*3); // three minute timeout

			// send the delete command synchronously and trace its result
			TWGServerServiceNode sn = TWGServerServiceNode.GetServiceNode();

			if (sn.SendCommand(dbCmd)) {
				TWGRas.debug(2199023255552L, " - delete command was successful");
			} else {
				TWGRas.debug(2199023255552L, " - delete command was not successful");
			}
		}
		catch (TWGDbException dbe) {
			TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + dbe);
		}
		catch (InvalidObjectIDException ioidx) {
			TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + ioidx);
		}
		catch (NotSerializableException nse) {
			TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + nse);
		}
		catch (ServiceNodeException sne) {
			TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + sne);
		}
		catch (InterruptedException ie) {
			TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + ie);
		}

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemDatabaseRecord()");
	}

	// Attribute methods

	public String[] getAttributeIDList() {
		// Appends this class's ids after the superclass's: with 5 inherited ids the result has 7,
		// with ours at indexes 5 and 6.
		String[] s = super.getAttributeIDList();
		String[] new_s = new String[s.length + attrib_ids.length];
		System.arraycopy(s, 0, new_s, 0, s.length);
		System.arraycopy(attrib_ids, 0, new_s, s.length, attrib_ids.length);
		return new_s;
	}

	public DataValue getAttributeValue(String id, Locale loc) {
		// The subsystem list attribute holds the positive MOIDs from getSubsystemMOID, not the
		// records.
		if (id.equals(attrib_ids[0])) return new TWGInteger(getChassisSubsystemType());
		if (id.equals(attrib_ids[1])) return new TWGLongArray(getSubsystemMOID());
		return super.getAttributeValue(id, loc);
	}

	public boolean setAttributeValue(String id, DataValue val) {
		// No attribute of this class is handled here; every id, ours included, goes to the
		// superclass.
		return super.setAttributeValue(id, val);
	}

	public int getAttributeType(String id) {
		// Loops over attrib_types but tests attrib_ids at the same index, so the two arrays must
		// stay the same length.
		for (int i=0; i<attrib_types.length; i++) {
			if (id.equals(attrib_ids[i])) return attrib_types[i];
		}
		return super.getAttributeType(id);
	}

	public String getAttributeDescription(String id, Locale loc) {
		for (int i=0; i<attrib_types.length; i++) {
			if (id.equals(attrib_ids[i])) {
				// Looks up the label key at the matching index for the given locale, passing the
				// key itself as the last argument.
				return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);
			}
		}
		return super.getAttributeDescription(id,loc);
	}

	public String getAttributeValueString(String id, Locale loc) {
		if (id.equals(attrib_ids[0])) {
			// The chassis type is shown as the localized text for its ChassisConstants type
			// string.
			return nls_bundle.getString(loc, ChassisConstants.getSubsystemType(getChassisSubsystemType()));
		}

		if (id.equals(attrib_ids[1])) {
			long all_moids[] = getSubsystemMOID();
			TWGStringArray sl = new TWGStringArray();
			TWGManagedObject mo;
			// MOIDs that no longer resolve to a managed object are skipped, so the list can be
			// shorter than the MOID array.
			for (int i=0; i<all_moids.length; i++) {
				mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(all_moids[i]));
				if (mo != null) {
					sl.appendValue(mo.getName());
				}
			}
			return sl.toString();
		} 

		return super.getAttributeValueString(id, loc);
	}

	// methods to get the ChassisSubsystemInfo objects by various
	// methods

	public boolean isSubsystem(TWGManagedObject mo) {
		// True when some record carries the object's MOID; an InvalidObjectIDException from
		// ObjectID() gives false.
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entryExit(2199023255552L, "ChassisManagedObject.isSubsystem()");
		try {
			return (getSubsystemInfoByMOID(mo.ObjectID()) != null);
		} catch (InvalidObjectIDException ioidx) {
			// should never happen
			return false;
		}
	}

	public boolean isSubsystem(long moid) {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entryExit(2199023255552L, "ChassisManagedObject.isSubsystem()");
		// MOIDs of 0 or less always give false.
		return (getSubsystemInfoByMOID(moid) != null);
	}

	public ChassisSubsystemInfo[] getSubsystemInfo() {

		// Take a snapshot of the subsystem table under its lock
		Object[] all_obj = null;

		synchronized (subsystemTable) {
			all_obj = subsystemTable.toArray();
		}


		// The returned array is new and is not affected by later changes to the set, though the
		// record objects in it are shared.
		ChassisSubsystemInfo[] all_subsys = new ChassisSubsystemInfo[all_obj.length];
		for (int i=0; i<all_obj.length; i++) {
			all_subsys[i] = (ChassisSubsystemInfo) all_obj[i];
		}
		return all_subsys;
	}

	public static ChassisSubsystemInfo[] getSubsystemInfo(long chassis_moid) {
		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		// Static lookups resolve the chassis MOID through its persistent id and return null when
		// no managed object has it; the object found is cast to ChassisManagedObject.
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfo();
	}

	public ChassisSubsystemInfo[] getSubsystemInfoByType(int type) {
		// A type of 0 or less gives null rather than an empty array; a positive type with no match
		// gives an empty array.
		if (type <= 0)
			return null;

		// Take a snapshot of the subsystem table under its lock
		Object[] all_objs = null;
		synchronized (subsystemTable) {
			all_objs = subsystemTable.toArray();
		}

		int array_size=0;
		IntValueSet ind = new IntValueSet();

		IntValueSet typeArray = null;
		// Matches the given type and every type in its factory high-type set: if the set for 7
		// were {12, 13}, records of type 7, 12 and 13 would be returned, in snapshot order.
		IntValueSet highSet = ChassisManagedObjectFactory.getSubsystemHighType(type);
		if(highSet == null) {
			typeArray = new IntValueSet();
			typeArray.InsertValue(type);
		} else {
			typeArray = new IntValueSet(highSet);
			typeArray.InsertValue(type);
		}

		for (int i=0; i<all_objs.length; i++) {
			int temp_type = ((ChassisSubsystemInfo)all_objs[i]).getType();
			if (typeArray.containsValue(temp_type)) {
				array_size++;
				// ind keeps the snapshot positions of the matches, which the next loop reads back
				// by position.
				ind.InsertValue(i);
			}
		}

		ChassisSubsystemInfo[] type_subsys = new ChassisSubsystemInfo[array_size];
		for(int i=0; i<array_size; i++) {
			type_subsys[i] = (ChassisSubsystemInfo) all_objs[ind.GetValue(i)];
		}

		return type_subsys;
	}

	/**
	 * Rejects non-positive chassis ids and types before resolving the chassis.
	 */
	public static ChassisSubsystemInfo[] getSubsystemInfoByType(long chassis_moid, int type) {
		if (chassis_moid <= 0)
			return null;

		if (type <= 0)
			return null;

		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfoByType(type);
	}

	public ChassisSubsystemInfo getSubsystemInfoByLocation(int type, int loc) {
		// Types of 0 or less give null; a positive type makes getSubsystemInfoByType return an
		// array, never null.
		if (type <= 0)
			return null;

		ChassisSubsystemInfo[] type_subsys = getSubsystemInfoByType(type);
		ChassisSubsystemInfo loc_subsys = null;
		// When several matching records share the location, the last one in snapshot order wins.
		for (int i=0; i< type_subsys.length; i++) {
			if (type_subsys[i].getLocationID() == loc)
				loc_subsys = type_subsys[i];
		}
		return loc_subsys;
	}
	
	public static ChassisSubsystemInfo [] getSubsystemInfoByParent(long chassis_moid, ChassisSubsystemInfo parentInfo) {
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfoByParent(parentInfo);
	}

	public ChassisSubsystemInfo [] getSubsystemInfoByParent(ChassisSubsystemInfo parentInfo) {
		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.getSubsystemInfoByParent()");
		ChassisSubsystemInfo[] children = null;

		// Returns null, not an empty array, when the parent is null, lacks the children flag, has
		// no child links, or no child is found.
		if ((parentInfo == null) || !parentInfo.childrenPresent())
			return children;

		int num = parentInfo.getNumberOfChildren();

		TWGRas.debug(2199023255552L, " - Number of Children = " + num);

		int[][] childLinks = parentInfo.getChildren();
		if ((num <= 0) || (childLinks==null))
			return children;
		
		// Create an array list to store all the children for 
		// this parent
		ArrayList actualChildren = new ArrayList();

		for (int i=0; i<num; i++) {
			// Only the first int of each child link, the child type, is used; a record counts as a
			// child when its own parent type and parent location equal the parent's type and
			// location.
			int type = childLinks[i][0];

			TWGRas.debug(2199023255552L, " - Type = " + type);

			// Get all the subsystems with this type (blade server, pci, etc...)
			ChassisSubsystemInfo[] allTypes = getSubsystemInfoByType(type);

			// getSubsystemInfoByType returns null for a type of 0 or less, so such links add
			// nothing.
			if (allTypes != null) {
				TWGRas.debug(2199023255552L, " - total num with this type = " + allTypes.length);

				for (int j=0; j<allTypes.length; j++) {
					ChassisSubsystemInfo info = allTypes[j];
					// contains keeps a record from being added twice when two links name the same
					// type or their types share a high type.
					if ((info.getParentType() == parentInfo.getType()) &&
					    (info.getParentLocactionId() == parentInfo.getLocationID()) &&
					    !actualChildren.contains(info))
					    actualChildren.add(info);
				}
			}
		}

		// Copy over the data from the array list to the Children array
		if (actualChildren.size() > 0) {
			children = new ChassisSubsystemInfo[actualChildren.size()];
			for (int i=0; i<children.length; i++)
				children[i] = (ChassisSubsystemInfo) actualChildren.get(i);
		}

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.getSubsystemInfoByParent()");
		return children;
	}

	public static ChassisSubsystemInfo [] getSubsystemInfoByParent(long chassis_moid, ChassisSubsystemInfo parentInfo, int childType) {
		// Non-positive chassis ids and child types give null before any lookup.
		if (chassis_moid <= 0)
			return null;

		if (childType <= 0)
			return null;

		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfoByParent(parentInfo, childType);
	}

	public ChassisSubsystemInfo [] getSubsystemInfoByParent(ChassisSubsystemInfo parentInfo, int childType) {

		if ( TWGRas.isTraceCHASSIS ) TWGRas.entry(2199023255552L, "ChassisManagedObject.getSubsystemInfoByParent() - Child Type = " + childType);

		// Keeps only children whose type equals childType exactly, with no high-type matching, and
		// returns null when none is left.
		if (childType <= 0)
			return null;

		ChassisSubsystemInfo[] children = getSubsystemInfoByParent(parentInfo);
		if ((children==null) || (children.length <= 0))
			return null;

		ChassisSubsystemInfo[] type_subsys = null;
		ArrayList actualChildren = new ArrayList();

		for (int i=0; i<children.length; i++) {
			ChassisSubsystemInfo temp_type = children[i];
			if (temp_type != null)
				if (temp_type.getType() == childType)
					actualChildren.add(temp_type);
			
		}

		// Copy over the data from the array list to the Children array
		if (actualChildren.size() > 0) {
			type_subsys = new ChassisSubsystemInfo[actualChildren.size()];
			for (int i=0; i<type_subsys.length; i++)
				type_subsys[i] = (ChassisSubsystemInfo) actualChildren.get(i);
		}

		if (type_subsys != null)
			TWGRas.debug(2199023255552L, " - Actual Children = " + type_subsys.length);

		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.getSubsystemInfoByParent()");

		return type_subsys;

	}

	public static ChassisSubsystemInfo getSubsystemInfoByParent(long chassis_moid, ChassisSubsystemInfo parentInfo, int childType, int childIndex) {
		if (chassis_moid <= 0)
			return null;

		if (childType <= 0)
			return null;

		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfoByParent(parentInfo, childType, childIndex);
	}

	public ChassisSubsystemInfo getSubsystemInfoByParent(ChassisSubsystemInfo parentInfo, int childType, int childIndex) {
		if (childType <= 0)
			return null;

		ChassisSubsystemInfo[] children = getSubsystemInfoByParent(parentInfo, childType);
		if ((children==null) || (children.length <= 0))
			return null;

		ChassisSubsystemInfo child = null;

		// Among children of that exact type, the last one whose link index equals childIndex wins;
		// none gives null.
		for (int i=0; i<children.length; i++) {
			if (children[i].getLinkIndex() == childIndex)
				child = children[i];
		}

		return child;
	}

	public static ChassisSubsystemInfo getSubsystemInfoByLocation(long chassis_moid, int type, int loc) {
		if (chassis_moid <= 0)
			return null;

		if (type <= 0)
			return null;

		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfoByLocation(type, loc);
	}

	public ChassisSubsystemInfo getSubsystemInfoByMOID(long subsys_moid) {
		// MOIDs of 0 or less give null, so records with MOID 0, such as those left by
		// removeSubsystemMOID, cannot be found this way.
		if (subsys_moid <= 0)
			return null;

		ChassisSubsystemInfo info = null;
		ChassisSubsystemInfo temp = null;

		synchronized (subsystemTable) {

			Iterator i = subsystemTable.iterator();

			// the last matching entry wins
			while (i.hasNext()) {
				temp = (ChassisSubsystemInfo)i.next();
				if (temp.getMoid() == subsys_moid) {
					info = temp;
				}
			}

		}
		if ( TWGRas.isTraceCHASSIS ) TWGRas.exit(2199023255552L, "ChassisManagedObject.getSubsystemInfoByMOID()");
		return info;
	}

	public static ChassisSubsystemInfo getSubsystemInfoByMOID(long chassis_moid, long subsys_moid) {
		if (chassis_moid <= 0)
			return null;

		if (subsys_moid <= 0)
			return null;

		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemInfoByMOID(subsys_moid);
	}

	// methods to get the MOID of the subsystems using the 1 of 3 
	// methods

	public long[] getSubsystemMOID() {
		// Get all MOID's into an array, filtering out 0 values

		Object[] all_objs = null;
		synchronized (subsystemTable) {
			all_objs = subsystemTable.toArray();
		}

		LongValueSet moid_set = new LongValueSet();
		for (int i=0; i<all_objs.length; i++) {
			long moid = ((ChassisSubsystemInfo)all_objs[i]).getMoid();
			// Records with MOID 0 or less are left out.
			if (moid > 0)
				moid_set.InsertValue(moid);
		}

		return moid_set.GetValues();
	}

	public static long[] getSubsystemMOID (long chassis_moid) {
		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		// Returns null, not an empty array, when the chassis MOID does not resolve.
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemMOID();
	}

	public long[] getSubsystemMOIDByType(int type) {
		// Uses the same type matching as getSubsystemInfoByType, high types included.
		ChassisSubsystemInfo[] type_info = getSubsystemInfoByType(type);
		LongValueSet moid_set = new LongValueSet();
		for (int i=0; i<type_info.length; i++) {
			long moid = type_info[i].getMoid();
			if (moid > 0)
				moid_set.InsertValue(moid);
		}
		return moid_set.GetValues();
	}

	public static long[] getSubsystemMOIDByType(long chassis_moid, int type) {
		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		if (twgmo == null) return null;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return null;
		return cmo.getSubsystemMOIDByType(type);
	}

	public long getSubsystemMOIDByLocation(int type, int loc) {
		// 0 is returned when no record is at that type and location, the same value a record with
		// MOID 0 yields.
		long loc_moid = 0;
		ChassisSubsystemInfo loc_info = getSubsystemInfoByLocation(type, loc);
		if (loc_info != null) {
			loc_moid = loc_info.getMoid();
		}
		return loc_moid;
	}

	public static long getSubsystemMOIDByLocation(long chassis_moid, int type, int loc) {
		// First get the managed object for the chassis
		TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
		// The static form also returns 0 when the chassis MOID does not resolve.
		if (twgmo == null) return 0;
		ChassisManagedObject cmo = (ChassisManagedObject) twgmo;
		if (cmo == null) return 0;
		return cmo.getSubsystemMOIDByLocation(type, loc);
	}
}
