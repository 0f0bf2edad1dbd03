package com.ibm.sysmgt.platform;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * This class represents a hardware resource group managed object.
 */
public class LogicalPlatform extends Platform {
	
	/** This is the java class name of a LogicalPlatform. */
	public static final String CLASSNAME = LogicalPlatform.class.getName();

	/** A set of host OIDs of which this is the resource group manager. */
	private LongValueSet		physicalPlatformList;

	/** This is the header
	 * (consisting of the header size and the logical platform members offset)
	 * in the persistence data block. */
	private static final int	BLK_HDRLEN_OFF				= 0;		/** offset 0, 32-bit integer, the size of our header. */
	private static final int	BLK_LOGICALPLATFORMMBRS_OFF = 4;		/** offset 4, 32-bit integer, offset of our phy platform membership set. */
	private static final int	BLK_HDRLEN					= 8;		/** Our header length. */

	private boolean is_restore; /** Flag set to indicate we are in the process of being restored from persistence. */

	
	/** This is the list of attribute IDs associated with this class,
	 *  which extend the base attributes from the parent class. */
	private static final String[]	attrib_ids			= {
		"LogicalPlatform.members"
	};
	/** This is the list of attribute types associated with this class. */
	private static final int[]		attrib_types		= {
		3
	};
	/** These are the label keys for each of the attributes for this class. */
	private static final String[]	attrib_labels		= {
		"attrib.lbl.host_members"
	};

	/** This is the NLS resource bundle for descriptions and value strings for platform attributes. */
    private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.platformcommon.PlatformNLS");

    
	/**
	 * This method creates the object with the default objectID of -1.
	 */
	public LogicalPlatform() {
		if (TWGRas.isTracePLATFORM ) TWGRas.entryExit (1099511627776L, "LogicalPlatform() - default Constructor");
		physicalPlatformList = new LongValueSet();
		is_restore = false;
		setConsoleDeletable(true);
	}

	/**
	 * This method creates the object with the specified name, UUID and macAddr.
	 * @param name	The name of this system.
	 * @param uuid	The UUID of this system.
	 * @param macAddr	The Mac Address of this system.
	 * @throws IllegalArgumentException 	if null host name or invalid uuid
	 * 						or invalid macAddr.
	 */
	public LogicalPlatform(String name, byte[] uuid, byte[] macAddr) throws IllegalArgumentException {
		super(name, uuid, macAddr);
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "LogicalPlatform(" + name + ", uuid, macAddr");
		physicalPlatformList = new LongValueSet();
		is_restore = false;
		setConsoleDeletable(true);
		// New named objects are marked for saving. The default constructor does not mark them, and
		// that constructor is also the one used before a restore.
		setSaveRequired();
	}

	/**
	 * This method creates the object with the given attributes.
	 * @param name	The name of this system.
	 * @param manufacturer	The manufacturer of this system.
	 * @param mtm	The machine type and model of this system.
	 * @param serial	The serial number of this system.
	 * @param uuid	The UUID of this system.
	 * @param lparId	The LparID of this system.
	 * @param cimIp	The CIM IP address of this system.
	 * @param cimObjPath	The CIM object path of this system.
	 */
	public LogicalPlatform(String name, String manufacturer,
			String mtm, String serial,
			byte[] uuid, String lparId, String cimIp, String cimObjPath) {
		super(name, manufacturer, mtm,
				serial, uuid, lparId, cimIp, cimObjPath);
		physicalPlatformList = new LongValueSet();
		is_restore = false;
		setConsoleDeletable(true);
		setSaveRequired();
	}

	/**
	 * Copies this object's persistable data into another instance
	 * @param o
	 */
	protected void copyTo( TWGManagedObject o )
	{
		super.copyTo(o);
		if( o instanceof LogicalPlatform )
		{
			LogicalPlatform lp = (LogicalPlatform)o;
			// The copy gets a new LongValueSet built from this one instead of sharing the
			// reference.
			lp.physicalPlatformList  = new LongValueSet(this.physicalPlatformList);
		}
	}

	/**
	 * This method saves this object's data into the specified persistence block.
	 * @param po	The persistence object to save ourselves into.
	 * @throws TWGPersistentObjectSaveException
	 */
	protected void saveData(TWGPersistentObjectDictionary po)
	throws TWGPersistentObjectSaveException {
		if (TWGRas.isTracePLATFORM)	TWGRas.entry(1099511627776L, "LogicalPlatform.saveData()");

		// If the list was never set, an empty set is saved so restore always finds a member block.
		if (physicalPlatformList == null)
			physicalPlatformList = new LongValueSet();

		// Compute the size of our block and allocate buffer
		int total_len = 12 + IntelByteBuffer.GetLongValueSetLength(physicalPlatformList);
		// The buffer is 12 bytes plus the encoded set length. The set is written starting at
		// offset 8, right after the header.
		byte[] buf	= new byte[total_len];

		// Write out our block
		int offset = BLK_HDRLEN;
		// The header records its own length (8) at offset 0 and the start of the member set at
		// offset 4. Restore reads the set's position from offset 4 rather than assuming 8, so a
		// block with a longer header still restores.
		IntelByteBuffer.WriteLONG(buf, BLK_HDRLEN, BLK_HDRLEN_OFF);
		IntelByteBuffer.WriteLONG(buf, offset, BLK_LOGICALPLATFORMMBRS_OFF);
		offset = IntelByteBuffer.WriteLongValueSet(buf, this.physicalPlatformList, offset);

		// Save our block into the given persistent object
		po.put(CLASSNAME, buf);

		// Let our parent save its data
		super.saveData(po);

		if (TWGRas.isTracePLATFORM)
			TWGRas.exit(1099511627776L, "LogicalPlatform.saveData()");
	}

	/**
	 * This method restores this object's data from the specified persistence block.
	 * @param po	The persistence block to restore ourselves from.
	 * @param resolveObjectReferences
	 * @throws TWGPersistentObjectRestoreException
	 */
	protected void restoreData(TWGPersistentObjectDictionary po, boolean resolveObjectReferences) 
	throws TWGPersistentObjectRestoreException 
	{
		if (TWGRas.isTracePLATFORM)	TWGRas.entry(1099511627776L, "LogicalPlatform.restoreData()");

		// This is set before the parent restore runs, so it is already true during any call made
		// from there.
		is_restore = true;

		super.restoreData(po, resolveObjectReferences);

		// Our member set is read only on the pass where resolveObjectReferences is false. The
		// other pass leaves it to the parent.
		if (!resolveObjectReferences) {
			// First get our persistent data
			byte[] buf = po.get(CLASSNAME);
			// If no block is stored under this class name, the restore fails instead of leaving an
			// empty member set.
			if (buf == null)
				throw (new TWGPersistentObjectRestoreException("no data"));

			// Restore our object from the persistence block
			int hdrlen = IntelByteBuffer.ReadLONG(buf, BLK_HDRLEN_OFF);
			// Only headers shorter than 8 bytes are rejected. A longer header is accepted because
			// the set's offset comes from the block itself.
			if (hdrlen < BLK_HDRLEN)
				throw (new TWGPersistentObjectRestoreException("too short"));
			int offset = IntelByteBuffer.ReadLONG(buf, BLK_LOGICALPLATFORMMBRS_OFF);
			physicalPlatformList   = IntelByteBuffer.ReadLongValueSet(buf, offset);

		} 

		if (TWGRas.isTracePLATFORM)	TWGRas.exit(1099511627776L, "LogicalPlatform.restoreData()");
	}

	/**
	 * This sets the objectID.
	 * @throws DuplicateObjectIDException	if the ID is already in use.
	 */
	public void SetObjectID(long oid)
	throws DuplicateObjectIDException {
		if (TWGRas.isTracePLATFORM)
			TWGRas.entry(1099511627776L, "LogicalPlatform.SetObjectID()");

		// Remove (and possibly save) the old ID
		long old_oid = -1;
		// The old ID is removed from the factory and from the list of every member that still
		// resolves to a valid PhysicalPlatform. If saving one member fails, the error is logged
		// and the loop moves on to the rest.
		if (isValid()) {
			try {
				if (TWGRas.isTracePLATFORM) TWGRas.debug(1099511627776L, "    - ID is valid, removing...");
				old_oid = ObjectID();
				TWGPersistentObject.toPersistID(old_oid);
				// Remove us from the platform lists of all our members
				LogicalPlatformFactory.removeLogicalPlatform(old_oid);
				int count = physicalPlatformList.Length();
				for (int i=0; i<count; i++) {
					long memberOID = physicalPlatformList.GetValue(i);
					TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)memberOID);
					if (mo != null && mo.isValid() && mo instanceof PhysicalPlatform) {
						PhysicalPlatform ppmo = (PhysicalPlatform)mo;
						try {
							ppmo.removeMember(old_oid);
						} catch (TWGPersistentObjectSaveException ponse) {
							TWGRas.error(1099511627776L, "LogicalPlatform.SetObjectID() Exception:", ponse);
						}
					}
				}
			} catch (InvalidObjectIDException ioid) { }
		}

		// Set the new ID via the parent class
		super.SetObjectID(oid);

		// Set and add (and possibly save) the new ID
		if (isValid()) {
			if (TWGRas.isTracePLATFORM) TWGRas.debug(1099511627776L, "    - ID is valid, adding new ID...");
			TWGPersistentObject.toPersistID(oid);
			// Register the new ID with the factory
			LogicalPlatformFactory.addLogicalPlatform(oid);
			// Register each of our members under the new ID
			int count = physicalPlatformList.Length();
			// Under the new ID only factory mappings are added. The members' own PhysicalPlatform
			// lists are not touched here.
			for (int i=0; i<count; i++) {
				long memberOID = physicalPlatformList.GetValue(i);
				LogicalPlatformFactory.addLogicalPlatformMember(memberOID, oid);
				if (!is_restore) {
			    }
			}
		}

		if (TWGRas.isTracePLATFORM)
			TWGRas.exit(1099511627776L, "LogicalPlatform.SetObjectID()");
	}

	/**
	 * This method adds the specified platform to this MO's platform membership set.
	 * @param mo	The member being added.
	 * @throws InvalidObjectIDException	Invalid object ID.
	 * @throws TWGPersistentObjectSaveException	can not save new MO.
	 */
	public void addMember(TWGManagedObject mo) 
	throws InvalidObjectIDException, TWGPersistentObjectSaveException 
	{
		addMember(mo.ObjectID());
	}

	/**
	 * This method adds the specified platform to this MO's platform membership set.
	 * @param memberOID	The OID of the member being added.
	 * @throws InvalidObjectIDException	Invalid object ID.
	 * @throws TWGPersistentObjectSaveException	can not save new MO.
	 */
	public void addMember(long memberOID) throws InvalidObjectIDException, TWGPersistentObjectSaveException 
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entry(1099511627776L, "LogicalPlatform.addMember(" + memberOID + ")");

		// Insert the value in the set.
		boolean notify = physicalPlatformList.InsertValue(memberOID);
		if (notify) {
			// Register the member with the factory under our ID
			LogicalPlatformFactory.addLogicalPlatformMember(memberOID, ObjectID());
			// The set and the factory are already updated before save runs, so a save failure
			// leaves them changed when the exception is thrown.
			ObjectChangedNotify(6);
			setSaveRequired();
			save();
		}

		if (TWGRas.isTracePLATFORM)
			TWGRas.exit(1099511627776L, "LogicalPlatform.addMember(" + memberOID + ")");
	}

	/**
	 * This method removes the specified host from this MO's physical platform membership set.
	 * @param mo	The host MO to remove.
	 * @return	True if it was removed.
	 * @throws InvalidObjectIDException	Invalid object ID.
	 * @throws TWGPersistentObjectSaveException	can not save removed MO.
	 */
	public boolean removeMember(TWGManagedObject mo)
	throws InvalidObjectIDException, TWGPersistentObjectSaveException {
		return (removeMember(mo.ObjectID()));
	}

	/**
	 * This method removes the specified host from this MO's physical platform membership set.
	 * @param memberOID	The OID to remove.
	 * @return	True if it was removed.
	 * @throws InvalidObjectIDException	Invalid object ID.
	 * @throws TWGPersistentObjectSaveException	can not save removed MO.
	 */
	public boolean removeMember(long memberOID) throws InvalidObjectIDException, TWGPersistentObjectSaveException {
		if (TWGRas.isTracePLATFORM)
			TWGRas.entry(1099511627776L, "LogicalPlatform.removeMember(" + memberOID + ") for "+this.getName());
		// Remove the value from the set.
		boolean wasMember = physicalPlatformList.RemoveValue(memberOID);
		if (wasMember) {
			// Remove the member from the factory under our ID
			LogicalPlatformFactory.removeLogicalPlatformMember(memberOID, ObjectID());
			ObjectChangedNotify(6);
			setSaveRequired();
			save();
		}
		if (TWGRas.isTracePLATFORM)
			TWGRas.entry(1099511627776L, "LogicalPlatform.removeMember() returned "+wasMember);
		return wasMember;
	}

	/**
	 * This method returns the physical platform membership list.
	 */
	public long[] getPhysicalPlatformList() { return physicalPlatformList.GetValues(); }

	/**
	 * This method returns whether the given object is in the physical platform membership list.
	 */
	public boolean isMember(TWGManagedObject mo) {
		// An object whose ID cannot be read counts as not a member.
		try {
			// Find returns -1 when the OID is absent.
			if (physicalPlatformList.Find(mo.ObjectID()) != -1)
				return true;
			else
				return false;
		} catch (InvalidObjectIDException e) {
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String[] getAttributeIDList()
	{
		String[] s = super.getAttributeIDList();
		String[] new_s = new String[s.length+attrib_ids.length];
		System.arraycopy(s, 0, new_s, 0, s.length);
		// Our IDs are added after the parent's. For example, 10 parent IDs give 11, with
		// LogicalPlatform.members at index 10.
		System.arraycopy(attrib_ids, 0, new_s, s.length, attrib_ids.length);
		return (new_s);
	}

	/**
	 * {@inheritDoc}
	 */
	public DataValue getAttributeValue(String id, Locale loc) {
		// The members are returned as a TWGLongArray built from the current set.
		if (id.equals(attrib_ids[0]))
			return new TWGLongArray(this.physicalPlatformList);
		else
			return super.getAttributeValue(id, loc);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean setAttributeValue(String id, DataValue val) {
		// The members attribute is not settable here. Every ID is passed to the parent.
		return super.setAttributeValue(id, val);
	}

	/**
	 * {@inheritDoc}
	 */
	public int getAttributeType(String id) {
		// attrib_ids, attrib_types and attrib_labels are parallel arrays and must stay the same
		// length and order.
		for (int i=0; i<attrib_types.length; i++)
			if (id.equals(attrib_ids[i]))
				return attrib_types[i];
		return super.getAttributeType(id);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getAttributeDescription(String id, Locale loc) {
		for (int i=0; i<attrib_types.length; i++)
			if (id.equals(attrib_ids[i]))
				return (nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]));
		return super.getAttributeDescription(id, loc);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getAttributeValueString (String id, Locale loc) {
		if (id.equals(attrib_ids[0]))
		{
			boolean did_one = false;
			StringBuffer sb = new StringBuffer();
			for (int i=0; i<physicalPlatformList.Length(); i++)
			{
				// Members whose ID no longer resolves are left out. The separator goes only
				// between names, and an empty set gives an empty string.
				TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)physicalPlatformList.GetValue(i));
				if (mo != null)
				{
					if (did_one) sb.append(", ");
					else did_one=true; 
					sb.append(mo.getName());
				}
			}
			return sb.toString();
		}
		else
			return super.getAttributeValueString(id, loc);
	}

	}
