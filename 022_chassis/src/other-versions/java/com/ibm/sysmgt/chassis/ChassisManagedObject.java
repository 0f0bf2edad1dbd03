package com.ibm.sysmgt.chassis;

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
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 *
 * <p>
 * The ChassisManagedObject class represents an abstract model for any
 * blade server chassis that is managed by
 * BladeCenter Director.  The ChassisManagedObject class provides
 * a generic valid model for any internal subsystem that can be 
 * as part of a blade server chassis. 
 *
 **/


public class ChassisManagedObject extends TWGManagedObject {

	  public static final String CLASSNAME = "com.ibm.sysmgt.chassis.ChassisManagedObject";
	  private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.chassis.ChassisResources");
	  private static final String CHASSIS_TYPE_LABEL = "chassis.lbl.type";

    /* Variables necessary to register the ChassisManagedObject with
       the data model. */
    private static final String[] attrib_ids = new String [] {
      "CMO.subsystemList"
    };
    /**
     * This is kept index-aligned with attrib_ids and attrib_labels. The attribute lookups index
     * all three arrays with the same i.
     */
    private static final int[] attrib_types = new int[] {
      3
    };
    private static final String[] attrib_labels = new String[] {
      "attrib.lbl.subsystem_list"
    };


    /* Variables necessary to represent the object as filesystem data */
    private static final int CMO_HDRLEN_OFF                    =   0;
    private static final int CMO_SUBSYSTEM_NUM_OFF             =   4;
    private static final int CMO_SUBSYSTEM_MOIDSOFF_OFF        =   8;
    private static final int CMO_SUBSYSTEM_TYPESOFF_OFF        =  12;
    private static final int CMO_SUBSYSTEM_LOCIDSOFF_OFF       =  16;
    private static final int CMO_SUBSYSTEM_SIZEOFF_OFF         =  20;
    private static final int CMO_SUBSYSTEM_PRESENTOFF_OFF      =  24;
    /**
     * The version 1 header has seven 4-byte fields at offsets 0 through 24, giving 28 bytes.
     */
    private static final int CMO_HDRLEN_V1                     =  28;
    /* Part of the header for any version >= 2. */
    private static final int CMO_SUBSYSTEM_CHILDREN_PRESENTOFF =  28;
    /**
     * Version 2 appends the children-present offset at 28, giving a 32-byte header.
     */
    private static final int CMO_HDRLEN_V2                     =  32;
    /* The following are a constant header fields that are specific to the
       TWGManagedObject CURRENT version.  Defining CMO_HDRLEN in this way
       allows backlevel versions of these files from being read. */
    private static final int CMO_HDRLEN                        =  CMO_HDRLEN_V2;
  /** Private variable keeps table of subsystemInfo objects 
  **/
  private HashSet subsystemTable;
  /**
   * This is true once restoreData has run on either pass.
   */
  private boolean is_restored;


  /**
   *
   * Constructs a empty <code>ChassisManagedObject</code> instance.
   *
  **/
  public ChassisManagedObject() {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.ChassisManagedObject()");
    }
    subsystemTable = new HashSet();
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.ChassisManagedObject()");
    }
  }


	/**
	 * The target receives the same ChassisSubsystemInfo references. Entries the target already
	 * held are kept, because this adds to its table and does not replace it.
	 */
	protected void copyTo(TWGManagedObject mo) {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.copyTo()");
    }
		super.copyTo(mo);

		if (mo instanceof ChassisManagedObject) {
				((ChassisManagedObject)mo).subsystemTable.addAll(subsystemTable);
    }
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.copyTo()");
    }
	}


  /**
   *
   * Allows the <code>ChassisManagedObject</code> instance to serialize its
   * subsystem information for file system storage.
   *
   * @exception com.syrerio.twg.engine.TWGPersistentObjectSaveException
   *    If any error occured serializing the object for storage.
   *
  **/
  protected synchronized void saveData(TWGPersistentObjectDictionary dictionary)
        throws TWGPersistentObjectSaveException {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.saveData()");
    }
    if (TWGRas.isTraceCHASSIS) {
        TWGRas.debug(2199023255552L, " - Length of subsystems = " + subsystemTable.size());
    }

    // saveData and the add and remove methods all lock this object. The table therefore cannot
    // change through them between taking the count and iterating.
    int    num_subsys = subsystemTable.size();
    int    j = 0;
    long   all_moids[] = new long[num_subsys];
    int    all_types[] = new int[num_subsys];
    int    all_present[] = new int[num_subsys];
    int    all_children_present[] = new int[num_subsys];
    int    all_locId[] = new int[num_subsys];
    int    all_sizeId[] = new int[num_subsys];
    int    len;
  
    Iterator i = subsystemTable.iterator();
    while (i.hasNext()) {
      ChassisSubsystemInfo info = (ChassisSubsystemInfo)i.next();
      all_types[j] = info.getType();
      all_locId[j] = info.getLocationID();
      all_sizeId[j] = info.getSizeID();
      // Booleans are stored as 0 or 1 ints. restoreData treats only 1 as true.
      all_present[j] = 0;
      if (info.isOccupied()) {
        all_present[j] = 1;
      }
      all_moids[j] = info.getMoid();
      all_children_present[j] = 0;
      if (info.childrenPresent()) {
        all_children_present[j] = 1;
      }
      j++;
    }
  
    // Buffer size is the header plus one 8-byte MOID and five 4-byte ints per subsystem. For 3
    // subsystems: 32 + 3*8 + 5*3*4 = 116 bytes. Adding a new per-subsystem section means changing
    // this sum, the header offsets and the header length together.
    len = CMO_HDRLEN + (num_subsys*8) + (num_subsys*4)
                        + (num_subsys*4) + (num_subsys*4)
                        + (num_subsys*4)+ (num_subsys*4);
  
    byte[] buf = new byte[len];
    int off = CMO_HDRLEN;
    // The header length goes into the first field so that restoreData can tell a 28-byte header
    // from a 32-byte one. Files written with CMO_HDRLEN_V1 have no children-present section.
    IntelByteBuffer.WriteLONG (buf, CMO_HDRLEN, CMO_HDRLEN_OFF);
    IntelByteBuffer.WriteLONG (buf, num_subsys, CMO_SUBSYSTEM_NUM_OFF);
    // Each section's start offset is written into its header slot before the section itself. The
    // offset returned by each array write becomes the start of the next section, so the sections
    // lie back to back in the order moids, types, locations, sizes, present, children present.
    IntelByteBuffer.WriteLONG (buf, off, CMO_SUBSYSTEM_MOIDSOFF_OFF);
    off = IntelByteBuffer.WriteLong64Array(buf, all_moids, off);
    IntelByteBuffer.WriteLONG (buf, off, CMO_SUBSYSTEM_TYPESOFF_OFF);
    off = IntelByteBuffer.WriteLONGArray(buf, all_types, off);
    IntelByteBuffer.WriteLONG (buf, off, CMO_SUBSYSTEM_LOCIDSOFF_OFF);
    off = IntelByteBuffer.WriteLONGArray(buf, all_locId, off);
    IntelByteBuffer.WriteLONG (buf, off, CMO_SUBSYSTEM_SIZEOFF_OFF);
    off = IntelByteBuffer.WriteLONGArray(buf, all_sizeId, off);
    IntelByteBuffer.WriteLONG (buf, off, CMO_SUBSYSTEM_PRESENTOFF_OFF);
    off = IntelByteBuffer.WriteLONGArray(buf, all_present, off);
    IntelByteBuffer.WriteLONG (buf, off, CMO_SUBSYSTEM_CHILDREN_PRESENTOFF);
    off = IntelByteBuffer.WriteLONGArray(buf, all_children_present, off);
    // The serialized table is stored under this class name, and then the superclass adds its own
    // data to the same dictionary.
    dictionary.put(ChassisManagedObject.CLASSNAME, buf);
    super.saveData(dictionary);
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.saveData()");
    }
  }



  /**
   *
   * Allows the <code>ChassisManagedObject</code> instance to deserialize its
   * subsystem information from file system storage.
   *
   * @exception  com.syrerio.twg.engine.TWGPersistentObjectRestoreException
   *    If any error occured reconstructing the object from storage.
   *
  **/

  protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) 
       throws TWGPersistentObjectRestoreException {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.restoreData()");
    }
    super.restoreData(dictionary, resolveObjectReferences);
    // Set on both passes and never cleared. SetObjectID checks it to decide whether to write
    // database rows for subsystems.
    is_restored = true;
    dictionary.getRestoreClassName();

    // the subsystem information is only read on the pass that resolves
    // object references; the first pass leaves it to the superclass
    if (resolveObjectReferences) {
      if (TWGRas.isTraceCHASSIS) {
        TWGRas.debug(2199023255552L, " - Not the first pass at restoring data");
      }
      // The data is read back under the same key that saveData used. If the key is absent, the
      // restore fails instead of leaving an empty table.
      byte[] buf = (byte[])dictionary.get(ChassisManagedObject.CLASSNAME);
      if (buf == null) {
        throw new TWGPersistentObjectRestoreException("no data");
      }
  
      // Every section is located through the offsets stored in the header, never by assuming a
      // fixed layout. Only the header field positions themselves are fixed.
      int hdrlen = IntelByteBuffer.ReadLONG (buf, CMO_HDRLEN_OFF);
      // Anything shorter than the version 1 header cannot hold the section offsets read below, so
      // it is rejected.
      if (hdrlen < CMO_HDRLEN_V1) {
        throw new TWGPersistentObjectRestoreException("too short");
      }
   
      int num_subsys = IntelByteBuffer.ReadLONG(buf, CMO_SUBSYSTEM_NUM_OFF);
      int off = IntelByteBuffer.ReadLONG (buf, CMO_SUBSYSTEM_MOIDSOFF_OFF);
      long[] all_moids = IntelByteBuffer.ReadLong64Array (buf, off, num_subsys);
      off = IntelByteBuffer.ReadLONG (buf, CMO_SUBSYSTEM_TYPESOFF_OFF);
      int[] all_types = IntelByteBuffer.ReadLONGArray (buf, off, num_subsys);
      off = IntelByteBuffer.ReadLONG (buf, CMO_SUBSYSTEM_LOCIDSOFF_OFF);
      int[] all_locId = IntelByteBuffer.ReadLONGArray (buf, off, num_subsys);
      off = IntelByteBuffer.ReadLONG (buf, CMO_SUBSYSTEM_SIZEOFF_OFF);
      int[] all_sizeId = IntelByteBuffer.ReadLONGArray (buf, off, num_subsys);
      off = IntelByteBuffer.ReadLONG (buf, CMO_SUBSYSTEM_PRESENTOFF_OFF);
      int[] all_present = IntelByteBuffer.ReadLONGArray (buf, off, num_subsys);
      // Files with a version 1 header have no children-present section. In that case the array
      // stays all zeros, and every restored entry gets children_present false.
      int[] all_children_present = new int[num_subsys];
      // A header of at least 32 bytes is taken to contain the children-present offset at
      // CMO_SUBSYSTEM_CHILDREN_PRESENTOFF.
      if (hdrlen >= CMO_HDRLEN_V2) {
        off = IntelByteBuffer.ReadLONG (buf, CMO_SUBSYSTEM_CHILDREN_PRESENTOFF);
        all_children_present = IntelByteBuffer.ReadLONGArray (buf, off, num_subsys);
      }
     
      for (int i=0; i<num_subsys; i++) {
        try {
          boolean present = false;
          // Only a stored value of exactly 1 counts as true. saveData writes only 0 or 1.
          if (all_present[i] == 1) {
            present = true;
          }
          boolean children_present = false;
          if (all_children_present[i] == 1) {
            children_present = true;
          }
          TWGRas.debug(2199023255552L, " RESTOR CHILDREN PRESENT = " + children_present);
          // Restored entries go through addSubsystem. Each one therefore gets the same replacement
          // rules, factory registration, database update and save flag as a live addition.
          ChassisSubsystemInfo info = new ChassisSubsystemInfo(ObjectID(), all_types[i], all_locId[i], all_sizeId[i], present,all_moids[i], children_present);
          addSubsystem(info);
        }catch(InvalidObjectIDException ioe) {
          ioe.printStackTrace();
        }
      }
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.debug(2199023255552L, " - Length of subsystem read = " + subsystemTable.size());
    }
    }else{
      if (TWGRas.isTraceCHASSIS) {
        TWGRas.debug(2199023255552L, " - First pass at restoring data for ChassisManagedObject");
      }
    }
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.restoreData()");
    }
  }


  /**
   *
   * Deletes a <code>ChassisManagedObject</code> instance from the
   * data model.
   *
  **/
  public void Delete(){
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.Delete()");
    }

    try{
      // The lookup goes through the managed object registry by this chassis's ID. If nothing is
      // found it returns null and the subsystem loop is skipped.
      ChassisSubsystemInfo list[] = ChassisManagedObject.getSubsystemInfo(ObjectID());
      // ensure that we remove all subsystem associations from the ChassisManagedObjectFactory
      if (list != null) {
        TWGRas.debug(2199023255552L, " - list length = " + list.length);
        for (int i=0; i < list.length; i++) {
          // removeSubsystem also drops each subsystem's factory link and database rows.
          removeSubsystem(list[i].getType(), list[i].getLocationID());
        }
      }

      // ensure that the ChassisManagedObject ObjectID is removed from the 
      // ChassisManagedObjectFactory
      ChassisManagedObjectFactory.removeChassisIdFromChassisClass(this.getClass().getName(), ObjectID());
    }catch(InvalidObjectIDException ioie){
      ioie.printStackTrace();
    }
    super.Delete();
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.Delete()");
    }
  }

    public void Destroy() throws TWGObjectDestroyException {
        if (TWGRas.isTraceCHASSIS) {
            TWGRas.entryExit(2199023255552L, "ChassisManagedObject.Destroy()");
        }
        super.Destroy();
    }



  /**
   *
   * Associates a ChassisSubystemInfo instance with the chassis
   *
   * @param info a ChassisSubystemInfo instance to add
   *
   * @return boolean - True if added, false if an error occured
   *
   * @exception InvalidObjectIDException
   *
  **/
   
  public final synchronized boolean addSubsystem(ChassisSubsystemInfo info) throws InvalidObjectIDException{
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.addSubsystem()");
    }

    boolean rc = true;
    int subsys_type = info.getType();
    int subsys_locId = info.getLocationID();
    int subsys_sizeId = info.getSizeID();
    boolean subsys_present = info.isOccupied();
    long subsys_moid = info.getMoid();
    boolean subsys_children_present = info.childrenPresent();

    if (TWGRas.isTraceCHASSIS) {
      TWGRas.debug(2199023255552L, " - CLASSNAME = " + this.getClass().getName());
      TWGRas.debug(2199023255552L, " - Chassis MOID = " + ObjectID());
      TWGRas.debug(2199023255552L, " - Subsystem Type = " + subsys_type);
      TWGRas.debug(2199023255552L, " - Subsystem Location Id = " + subsys_locId);
      TWGRas.debug(2199023255552L, " - Subsystem Size Id = " + subsys_sizeId);
      TWGRas.debug(2199023255552L, " - Subsystem Occupied = " + subsys_present);
      TWGRas.debug(2199023255552L, " - Subsystem MOID = " + subsys_moid);
      TWGRas.debug(2199023255552L, " - Subsystem children present = " + subsys_children_present);
    }

    // verify that subsytem type and location are correct
    if (subsys_type * subsys_locId < 0) {
      TWGRas.error(2199023255552L, "ChassisManagedObject.addSubsystem() Incorrect subsystem");
      return false;
    }

    // check to see if a SubsystemInfo with the same type and location exists
    // if it does, remove the previous so as to keep only one.
    // look first for the same type
    ChassisSubsystemInfo old_info = getSubsystemInfoByLocation(subsys_type, subsys_locId);
    if (old_info == null) {
      // look for any other subsytem type at the same subsystem location ID
      int lowType = ChassisManagedObjectFactory.getSubsystemLowType(subsys_type);
      old_info = getSubsystemInfoByLocation(lowType, subsys_locId);
    }
    if (old_info == null) {
      subsystemTable.add(info);
    }else{
      // remove the existing entry through removeSubsystem() before adding the new one
      removeSubsystem(old_info.getType(), subsys_locId);
      subsystemTable.add(info);
    }

    // if the MOID is non-zero, then it is an instantiated TWGManagedObject
    // and reference to it must be kept in the ManagedObjectFactory
    if (subsys_moid > 0) {
      // The return value reflects only factory registration. If nothing is registered it stays
      // true.
      rc = ChassisManagedObjectFactory.addSubsystemToChassis(this.getClass().getName(), ObjectID(), subsys_moid);
    }
    // The database row is written even for entries without a MOID. The method itself decides which
    // tables get rows.
    updateChassisSubsystemDatabaseRecord(info);

    setSaveRequired();
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.addSubsystem()");
    }
    return rc;
  }



  /**
   *
   * Removes a ChassisSubystemInfo object from this <code>
   * ChassisManagedObject</code> table.
   *
   * @param the MOID of the ChassisSubsystemInfo object to remove
   *
   * @return boolean - True if removed, false if an error occured
   *
   * @exception InvalidObjectIDException
   *
  **/

  public final synchronized boolean removeSubsystemMOID(long moid) throws InvalidObjectIDException{
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.removeSubsystemMOID()");
    }

    boolean rc = false;

    if (TWGRas.isTraceCHASSIS) {
      TWGRas.debug(2199023255552L, " - CLASSNAME = " + this.getClass().getName());
      TWGRas.debug(2199023255552L, " - Chassis MOID = " + PersistID());
      TWGRas.debug(2199023255552L, " - Subsystem MOID = " + moid);
    }

    // check to see if the subystemInfo object corresponding to this 
    // MOID owns the TWGManagedObject the MOID is pointing to.  If 
    // it does, make sure to remove just the MOID from the subsystemInfo
    // object instead of the whole subsystemInfo object.
    ChassisSubsystemInfo info = getSubsystemInfoByMOID(moid);
    rc = ChassisManagedObjectFactory.removeSubsystemFromChassis(this.getClass().getName(), ObjectID(), moid);
    if (info != null) {
      // The entry is replaced by a copy with MOID 0. Its type, location, size and occupied state
      // are kept, so the slot stays listed without pointing at the removed object.
      ChassisSubsystemInfo t_info = new ChassisSubsystemInfo(ObjectID(), info.getType(), info.getLocationID(), info.getSizeID(), info.isOccupied(), 0L);
      addSubsystem(t_info);
    }else{
      if (TWGRas.isTraceCHASSIS) {
        TWGRas.debug(2199023255552L, " - ChassisSubystemInfoObject was null for moid = " +moid );
      }
    }
    // The save flag here depends only on the factory result. The replacement through addSubsystem
    // above already sets it whenever an entry was found.
    if (rc) {
      setSaveRequired();
    }

    
   
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.removeSubsystemMOID()");
    }

    return rc;
  }



  /**
   *
   * Removes a ChassisSubsystemInfo object from the global table
   *
   * @param int subsystem type
   * @param int subsystem location id
   *
   * @return boolean - True if removed, false if an error occured
   *
  **/
      
  public final synchronized boolean removeSubsystem(int subsys_type, int subsys_locId) {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.removeSubsystem()");
    }

    boolean rc = false;

    ChassisSubsystemInfo info = getSubsystemInfoByLocation(subsys_type, subsys_locId);
    
    if (info != null) {
      try {
        // Only entries with a positive MOID are unregistered from the factory. An entry without
        // one is still removed from the table and the database. However, rc stays false, so the
        // method returns false and does not set the save flag.
        if (info.getMoid() > 0) {
          rc = ChassisManagedObjectFactory.removeSubsystemFromChassis(this.getClass().getName(), ObjectID(), info.getMoid());
        }
        subsystemTable.remove(info);
        deleteChassisSubsystemDatabaseRecord(info);
      }catch(InvalidObjectIDException ie) {
        ie.printStackTrace();
        rc = false;
      }
    }else{
      TWGRas.debug(2199023255552L, " No SubsystemInfo Object to remove");
    }
    if (rc) {
      setSaveRequired();
    }

    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.removeSubsystem()");
    }

    return rc;
  }

  /**
   * NOTE: The object ID of the chassis is checked and must be 
   * unique.
   *
   * @exception com.syrerio.twg.engine.DuplicateObjectIDException
   *    Indicates if an object with the same ID already exists in 
   *    the managed object hashtable.
   *
  **/
  public void SetObjectID(long oid) throws DuplicateObjectIDException{
    // -1 marks that no old ID was read. The rollback below re-registers the old ID only when one
    // was read.
    long old_oid = -1;
    int i;

    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.SetObjectID() Object ID = " + oid);
    }
    
    // The old chassis ID and its subsystem links are dropped from the factory before the ID
    // changes. The rollback below depends on this order.
    if (isValid()) {
      try {
        old_oid = ObjectID();

        // remove old chassis MOID from the ChassisManagedObjectFactory
        long all_moids[] = getSubsystemMOID();
        for (i=0; i<all_moids.length; i++) {
          ChassisManagedObjectFactory.removeSubsystemFromChassis(this.getClass().getName(), old_oid, all_moids[i]);
        }
        ChassisManagedObjectFactory.removeChassisIdFromChassisClass(this.getClass().getName(), old_oid);
      }catch(InvalidObjectIDException ioidx) {
        ioidx.printStackTrace();
      }
    }

    try{
      // The superclass may reject the new ID as a duplicate. In that case the catch block
      // re-registers everything under the old ID and rethrows.
      super.SetObjectID(oid);
  
      if (isValid()) {
        // add new chassis MOID to the ChassisManagedObjectFactory
        ChassisManagedObjectFactory.addChassisIdToChassisClass(this.getClass().getName(), oid);
        long all_moids[] = getSubsystemMOID();
        for (i=0; i<all_moids.length; i++) {
          ChassisManagedObjectFactory.addSubsystemToChassis(this.getClass().getName(), oid, all_moids[i]);
            // Database rows are written only for objects that were not built through restoreData.
            // The MOIDs here are all positive, so each lookup finds an entry.
            if (!is_restored) {
              ChassisSubsystemInfo info = getSubsystemInfoByMOID(all_moids[i]);
              updateChassisSubsystemDatabaseRecord(info);
            }
        }
      }
    }catch(DuplicateObjectIDException doidx){
      TWGRas.error(2199023255552L, "ERROR: Duplicate Object ID Exception" + doidx);
      // This puts the factory tables back as they were before the call, then the exception is
      // passed on to the caller.
      if (isValid()) {
        // if exception was thrown at setting the MO into the factory tables, then
        // remove the old MOID, i.e. put the chassis MO back to what it was before.
        if (old_oid != -1) {
          ChassisManagedObjectFactory.addChassisIdToChassisClass(this.getClass().getName(), old_oid);
          long all_moids[] = getSubsystemMOID();
          for (i=0; i<all_moids.length; i++) {
            ChassisManagedObjectFactory.addSubsystemToChassis(this.getClass().getName(), old_oid, all_moids[i]);
          }
        }
      }
      throw doidx;
    } 
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.SetObjectID()");
    }
  } 

  
  private void deleteChassisSubsystemMembershipRecord(ChassisSubsystemInfo info) {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord() Chassis MOID = " + info.getChassisMoid() + " Subsystem MOID = " + info.getMoid());
    }
    // When the database is inactive, nothing is recorded and no row is removed. The same holds for
    // the other database methods.
    if (!TWGDatabase.isActive()) {
        return;
    }

    try{
      TWGRas.debug(2199023255552L, " - Database is active");

      int[] intArray = new int[1];
      intArray[0] = TWGPersistentObject.toPersistID(info.getMoid());
      TWGDbIntegerColumnFilter filter1 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERSHIP", "MANAGED_OBJ_ID", "=", intArray);
      TWGDbDeleteRowsCmd cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);
      Command dbCmd = new Command(65542L);
      dbCmd.SetDestinationAddress("TWGDbUpdate");
        dbCmd.AddObjectAsInputParm(cmd);
      dbCmd.SetTimeOut(180000);

      ((ServiceNode)TWGServerServiceNode.GetServiceNode()).SendAsynchCommand(dbCmd);
    } catch (TWGDbException dbe) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + dbe);
    } catch (NotSerializableException nse) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + nse);
    } catch (ServiceNodeException sne) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + sne);
    } catch (InterruptedException ie) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()" + ie);
    }
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemMembershipRecord()");
    }
  }

  
  private void updateChassisSubsystemDatabaseRecord(ChassisSubsystemInfo info) {
    if (!TWGDatabase.isActive()) {
      return;
    }

    try {
      // store a chassis membership entry for the subsystem
      String typeStr = ChassisConstants.getSubsystemType(info.getType());
      int slot = info.getLocationID();
      TWGManagedObject subsystemMO = null;
      int subsystem_persistentID = 0;
      String subsystem_object_name = new String("");
      // A membership row needs a live managed object. Without a positive MOID, or when the
      // registry has no object for it, only the CHASSIS_MEMBERS row below is written.
      if (info.getMoid() > 0) {
        subsystem_persistentID = TWGPersistentObject.toPersistID(info.getMoid());
        subsystemMO = TWGManagedObject.getManagedObjectByID(subsystem_persistentID);
      }

      if(subsystemMO != null) {
        TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
        TWGDbStoreRow row = new TWGDbStoreRow("CHASSIS_MEMBERSHIP");
        row.addColumnValue("MANAGED_OBJ_ID", subsystem_persistentID);
        row.addColumnValue("CHASSIS_MEMBER_TYPE", typeStr);
        row.addColumnValue("CHASSIS_MEMBER_SLOT", slot);
        row.addColumnValue("CHASSIS_MANAGED_OBJ_ID", PersistID());
        cmd.addRow(row);
        
        Command dbCmd = new Command(65537L);
        dbCmd.SetDestinationAddress("TWGDbUpdate");
          dbCmd.AddObjectAsInputParm(cmd);
        dbCmd.SetTimeOut(180000);
        ((ServiceNode)TWGServerServiceNode.GetServiceNode()).SendAsynchCommand(dbCmd);
      }


      // store information about chassis members.
      TWGDbStoreRowsCmd cmd2 = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
      TWGDbStoreRow row2 = new TWGDbStoreRow("CHASSIS_MEMBERS");
      row2.addColumnValue("MANAGED_OBJ_ID", PersistID());
      row2.addColumnValue("CHASSIS_TYPE", getMof().getName());
      row2.addColumnValue("CHASSIS_MEMBER_TYPE", typeStr);
      row2.addColumnValue("CHASSIS_MEMBER_SLOT", info.getLocationID());
      // Occupancy is stored as the strings "yes" or "no", not as a number.
      String presence = "no";
      if (info.isOccupied()) {
        presence = "yes";
      }
      row2.addColumnValue("CHASSIS_MEMBER_PRESENT", presence);
      row2.addColumnValue("CHASSIS_MEMBER_SIZE", info.getSizeID());
      if (subsystemMO != null) {
        subsystem_object_name = subsystemMO.getName();
        row2.addColumnValue("CHASSIS_MEMBER_NAME", subsystem_object_name);
        row2.addColumnValue("MEMBER_MANAGED_OBJ_ID", subsystem_persistentID);
      }
      cmd2.addRow(row2);
      
      Command dbCmd = new Command(65537L);
      dbCmd.SetDestinationAddress("TWGDbUpdate");
        dbCmd.AddObjectAsInputParm(cmd2);
      dbCmd.SetTimeOut(180000);
      ((ServiceNode)TWGServerServiceNode.GetServiceNode()).SendAsynchCommand(dbCmd);
    } catch (InvalidObjectIDException ioidx) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubsystemDatabaseRecord()" + ioidx);
    } catch (NotSerializableException nse) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubsystemDatabaseRecord()" + nse);
    } catch (ServiceNodeException sne) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubystemDatabaseRecord()" + sne);
    } catch (InterruptedException ie) {
        TWGRas.error(2199023255552L, "ChassisManagedObject.updateChassisSubsystemDatabaseRecord()" + ie);
    }
  }

  
  private void deleteChassisSubsystemDatabaseRecord(ChassisSubsystemInfo info) {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entry(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemDatabaseRecord()");
    }
    if (!TWGDatabase.isActive()) {
        return;
    }

    try{
      TWGRas.debug(2199023255552L, " - Database is active");

      // The membership row exists only for subsystems with a positive MOID, so only those need it
      // removed.
      if (info.getMoid() > 0) {
        deleteChassisSubsystemMembershipRecord(info);
      }
      int[] intArray = new int[1];
      intArray[0] = PersistID();
      TWGDbIntegerColumnFilter filter1 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERS", "MANAGED_OBJ_ID", "=", intArray);
      String strArray[] = new String[1];
      strArray[0] = ChassisConstants.getSubsystemType(info.getType());
      TWGRas.debug(2199023255552L, " - Type to removed = " + strArray[0]);
      TWGDbStringColumnFilter filter2 = new TWGDbStringColumnFilter("CHASSIS_MEMBERS", "CHASSIS_MEMBER_TYPE", "=", strArray);
      intArray[0] = info.getLocationID();
      TWGRas.debug(2199023255552L, " - Location = " + intArray[0]);
      TWGDbIntegerColumnFilter filter3 = new TWGDbIntegerColumnFilter("CHASSIS_MEMBERS", "CHASSIS_MEMBER_SLOT", "=", intArray);
      // Rows are matched on chassis ID, subsystem type string and slot combined with AND. Only the
      // row for this one subsystem is removed.
      TWGDbDeleteRowsCmd cmd = new TWGDbDeleteRowsCmd("1.2", "TWGSERVER", filter1);
      cmd.addCondition(filter2, " AND ");
      cmd.addCondition(filter3, " AND ");
      Command dbCmd = new Command(65542L);
      dbCmd.SetDestinationAddress("TWGDbUpdate");
        dbCmd.AddObjectAsInputParm(cmd);
      dbCmd.SetTimeOut(180000);

      TWGServerServiceNode sn = TWGServerServiceNode.GetServiceNode();
      // Unlike the other database writes in this class, this one is sent synchronously. Its result
      // is only traced, and failure is not passed to the caller.
      boolean success = sn.SendCommand(dbCmd);
      if (success) {
        TWGRas.debug(2199023255552L, " - delete command was successful");
      } else {
        TWGRas.debug(2199023255552L, " - delete command was not successful");
      }
    } catch (TWGDbException dbe) {
        TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + dbe);
    } catch (InvalidObjectIDException ioidx) {
        TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + ioidx);
    } catch (NotSerializableException nse) {
        TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + nse);
    } catch (ServiceNodeException sne) {
        TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + sne);
    } catch (InterruptedException ie) {
        TWGRas.error(2199023255552L, "BCChassisManagedObject.deleteBCChassisVPDDatabaseRecordForChassis()" + ie);
    }
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.deleteChassisSubsystemDatabaseRecord()");
    }
  }
  
  public String[] getAttributeIDList()
  {
    String[] s = super.getAttributeIDList();

    String[] new_s = new String[s.length + attrib_ids.length];
    System.arraycopy(s, 0, new_s, 0, s.length);
    System.arraycopy(attrib_ids, 0, new_s, s.length, attrib_ids.length);
    return new_s;
  }



  public DataValue getAttributeValue(String aid, Locale loc)
  {
    if (aid.equals(attrib_ids[0])) {
      // Only positive MOIDs are listed, so entries without a managed object are omitted.
      long[] all_moids = getSubsystemMOID();
      return new TWGLongArray(all_moids);
    }
    return super.getAttributeValue(aid, loc);
  }



  public boolean setAttributeValue(String aid, DataValue value)
  {
    return  super.setAttributeValue(aid, value);
  }

  public int getAttributeType(String aid)
  {
    for (int i=0; i<attrib_types.length; i++) {
      if (aid.equals(attrib_ids[i])) {
         return attrib_types[i];
       }
    }

    return  super.getAttributeType(aid);
  }

  public String getAttributeDescription(String aid, Locale loc)
  {
    for (int i=0; i<attrib_types.length; i++) {
      if (aid.equals(attrib_ids[i])) {
         // The label key doubles as the default text when the bundle has no entry for it.
         return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);
      }
    }
    return super.getAttributeDescription(aid, loc);
  }

  public String getAttributeValueString(String aid, Locale loc)
  {
    if (aid.equals(attrib_ids[0])) {
      long[] all_moids = getSubsystemMOID();
      TWGStringArray sl = new TWGStringArray();
      TWGManagedObject mo;
      // MOIDs with no object in the registry are left out of the name list.
      for (int i=0; i<all_moids.length; i++) {
        mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(all_moids[i]));
        if (mo != null) {
          sl.appendValue(mo.getName());
        }
      }
      return sl.toString();
    }
    return super.getAttributeValueString(aid, loc);
  }

  /**
   * Determines whether the specified <code>TWGManagedObject</code> instance
   * is a subsystem of this chassis.
   *
   * @param child The <code>TWGManagedObject</code> instance to test.
   *
   * @return True if this chassis has the requested subsystem
   *
  **/
  public boolean isSubsystem(TWGManagedObject child) {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entryExit(2199023255552L, "ChassisManagedObject.isSubsystem()");
    }

    try {
      // An invalid ID on the child counts as not a subsystem.
      return getSubsystemInfoByMOID(child.ObjectID()) != null;
    }catch(InvalidObjectIDException ioidx) {
      return false;
    }
  }



  /**
   *
   * Determines whether the specified <code>TWGManagedObject</code> instance
   * is a subsystem of this chassis.
   *
   * @param child_moid The MOID of the <code>ChassisSubsystemInfo</code> instance to test.
   *
   * @return True if this chassis has the requested subsystem
   *
  **/
  public boolean isSubsystem(long child_moid) {
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.entryExit(2199023255552L, "ChassisManagedObject.isSubsystem()");
    }
    // A MOID of 0 matches any entry that has no managed object.
    return getSubsystemInfoByMOID(child_moid) != null;
  }
   


  /**
   *
   * Queries the information on all currently configured subsystems that are 
   * a part of this blade server chassis.
   *
   * @return Information about all occupied subsytems.
   *
  **/
  public synchronized ChassisSubsystemInfo[] getSubsystemInfo(){
    // The order follows HashSet iteration and is not stable between calls.
    Object all_obj[] = subsystemTable.toArray();
    ChassisSubsystemInfo all_subsys[] = new ChassisSubsystemInfo[subsystemTable.size()];
    for (int i=0; i<subsystemTable.size(); i++) {
      all_subsys[i] = (ChassisSubsystemInfo)all_obj[i];
    }
    return  all_subsys;
  }



  /**
   *
   * Queries the information on all currently configured subsystems that are 
   * a part of this blade server chassis.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @return Information about all occupied subsytems.
   *
  **/
  public static ChassisSubsystemInfo[] getSubsystemInfo(long chassis_moid){
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      return null;
    }
    // The ID must belong to a ChassisManagedObject. Any other managed object makes this cast throw
    // ClassCastException.
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return null;
    }else{
      return  cmo.getSubsystemInfo();
    }
  }




  /**
   *
   * Get the ChassisSubysytemInfo objects that represent blade server subsystems
   * of a specific Type.
   *
   * @param type The blade server subsystem Type.
   *
   * @return All <code>ChassisSubysytemInfo</code> instances for the specified type.
   *
  **/
  public synchronized ChassisSubsystemInfo[] getSubsystemInfoByType(int type){
    Object all_objs[] = subsystemTable.toArray();
    int temp_type;
    int array_size = 0;
    IntValueSet ind = new IntValueSet();
    IntValueSet typeArray = null;
    
    // A null from the factory means the type has no high types, and only the type itself is
    // matched.
    IntValueSet highSet = ChassisManagedObjectFactory.getSubsystemHighType(type);
    if (highSet == null) {
      typeArray = new IntValueSet();
      typeArray.InsertValue(type);
    }else{
      typeArray = new IntValueSet(highSet);
      typeArray.InsertValue(type);
    }
    for (int kk=0; kk < typeArray.Length(); kk++) {
    }

    // first get number of subsystems for this type so 
    // that the array can be created to an exact size
    for (int i=0; i<subsystemTable.size(); i++) {
      temp_type = ((ChassisSubsystemInfo)all_objs[i]).getType();
        if (typeArray.containsValue(temp_type)) {
          array_size++;
          ind.InsertValue(i);
        }
    }
 
    ChassisSubsystemInfo[] type_subsys = new ChassisSubsystemInfo[array_size];
    for (int i=0; i<array_size; i++) {
      int num = ind.GetValue(i);
      type_subsys[i] = (ChassisSubsystemInfo) all_objs[num];
    }

    return  type_subsys;
  }



  /**
   *
   * Get the ChassisSubysytemInfo objects that represent blade server subsystems
   * of a specific Type.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @param type The blade server subsystem Type.
   *
   * @return All <code>ChassisSubysytemInfo</code> instances for the specified type.
   *
  **/
  public static ChassisSubsystemInfo[] getSubsystemInfoByType(long chassis_moid, int type){
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      return null;
    }
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return null;
    }else{
      return  cmo.getSubsystemInfoByType(type);
    }
  }


  /**
   *
   * Get the ChassisSubysytemInfo object that represents the blade server subsystem
   * of a specific Type at a specific location.
   *
   * @param type The blade server subsystem Type.
   *
   * @param loc The blade server subsystem Location Id.
   *
   * @return The <code>ChassisSubysytemInfo</code> instance found, or null.
   *
  **/
  public ChassisSubsystemInfo getSubsystemInfoByLocation(int type, int loc){
    ChassisSubsystemInfo[] type_subsys = getSubsystemInfoByType(type);

    ChassisSubsystemInfo loc_subsys = null;
    // No break is taken, so if several entries match, the last one in iteration order is returned.
    for (int i=0; i<type_subsys.length; i++) {
      if (type_subsys[i].getLocationID() == loc) {
        loc_subsys =  type_subsys[i];
      }
    }
    return  loc_subsys;
  }



  /**
   *
   * Get the ChassisSubysytemInfo object that represents the blade server subsystem
   * of a specific Type at a specific location.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @param type The blade server subsystem Type.
   *
   * @param loc The blade server subsystem Location Id.
   *
   * @return The <code>ChassisSubysytemInfo</code> instance found, or null.
   *
  **/
  public static ChassisSubsystemInfo getSubsystemInfoByLocation(long chassis_moid, int type, int loc){
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      return null;
    }
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return null;
    }else{
      return  cmo.getSubsystemInfoByLocation(type, loc);
    }
  }



  /**
   *
   * Get the ChassisSubysytemInfo object for the subsystem with MOID.
   *
   * @param subsys_moid The MOID of the subsystem.
   *
   * @return The <code>ChassisSubysytemInfo</code> instance found, or null.
   *
  **/
  public synchronized ChassisSubsystemInfo getSubsystemInfoByMOID(long subsys_moid) {
    ChassisSubsystemInfo info = null;
    Iterator i = subsystemTable.iterator();
    while (i.hasNext()) {
      ChassisSubsystemInfo temp = (ChassisSubsystemInfo)i.next();
      // A value of 0 matches entries without a MOID. When several entries match, the last one in
      // iteration order wins.
      if (temp.getMoid() == subsys_moid) {
        info = temp;
      }
    }
    if (TWGRas.isTraceCHASSIS) {
      TWGRas.exit(2199023255552L, "ChassisManagedObject.getSubsystemInfoByMOID()");
    }
    return info;
  }



  /**
   *
   * Get the ChassisSubysytemInfo object for the subsystem with MOID.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @param subsys_moid The MOID of the TWGManagedObject.
   *
   * @return The <code>ChassisSubysytemInfo</code> instance found, or null.
   *
  **/
  public static ChassisSubsystemInfo getSubsystemInfoByMOID(long chassis_moid, long subsys_moid) {
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      return null;
    }
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return null;
    }else{
      return  cmo.getSubsystemInfoByMOID(subsys_moid);
    }
  }



  /**
   *
   * Queries the MOIDs of all currently configured subsystems that are 
   * a part of this blade server chassis.
   *
   * @return The MOIDs of all instantiated subsytems.
   *
  **/
  public synchronized long[] getSubsystemMOID(){
    Object all_objs[] = subsystemTable.toArray();
    long moid;
    LongValueSet moid_set = new LongValueSet();
    for (int i=0; i<subsystemTable.size(); i++) {
      moid =  ((ChassisSubsystemInfo)all_objs[i]).getMoid();
      // Only positive MOIDs are returned, so the result may be empty even when the table is not.
      if (moid > 0) {
        moid_set.InsertValue(moid);
      }
    }
    return  moid_set.GetValues();
  }



  /**
   *
   * Queries the MOIDs of all currently configured subsystems that are 
   * a part of this blade server chassis.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @return The MOIDs of all instantiated subsytems.
   *
  **/
  public static long[] getSubsystemMOID(long chassis_moid){
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      return null;
    }
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return null;
    }else{
      return  cmo.getSubsystemMOID();
    }
  }


  /**
   *
   * Get the moids for all blade server subsystems for a specific type.
   *
   * @param type The blade server subsystem Type.
   *
   * @return All moid values for the specified type.
   *
  **/
  public long[] getSubsystemMOIDByType(int type){
    ChassisSubsystemInfo type_info[] = getSubsystemInfoByType(type);
    long moid;
    LongValueSet moid_set = new LongValueSet();
    for (int i=0; i<type_info.length; i++) {
      moid =  type_info[i].getMoid();
      if (moid > 0) {
        moid_set.InsertValue(moid);
      }
    }
    return  moid_set.GetValues();
  }
     


  /**
   *
   * Get the moids for all blade server subsystems for a specific type.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @param type The blade server subsystem Type.
   *
   * @return All moid values for the specified type.
   *
  **/
  public static long[] getSubsystemMOIDByType(long chassis_moid, int type){
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      return null;
    }
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return null;
    }else{
      return  cmo.getSubsystemMOIDByType(type);
    }
  }


  /**
   *
   * Get the moid of the blade server subsystem of a specific type at a specific location.
   *
   * @param type The blade server subsystem Type.
   *
   * @param loc The blade server subsystem Location Id.
   *
   * @return The moid found, or 0.
   *
  **/
  public long getSubsystemMOIDByLocation(int type, int loc){
    // 0 is returned both when no entry is found and when the entry has no managed object.
    long loc_moid =  0;
    ChassisSubsystemInfo loc_info = getSubsystemInfoByLocation(type, loc);
    if (loc_info != null) {
      loc_moid = loc_info.getMoid();
    }
    return loc_moid;
  }



  /**
   *
   * Get the moid of the blade server subsystem of a specific type at a specific location.
   *
   * @param chassis_moid The MOID of this <code>ChassisManagedObject</code> instance.
   *
   * @param type The blade server subsystem Type.
   *
   * @param loc The blade server subsystem Location Id.
   *
   * @return The moid found, or 0.
   *
  **/
  public static long getSubsystemMOIDByLocation(long chassis_moid, int type, int loc){
    TWGManagedObject twgmo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassis_moid));
    if (twgmo == null) {
      // An unknown chassis ID gives 0, the same as a subsystem without a MOID.
      return 0;
    }
    ChassisManagedObject cmo = (ChassisManagedObject)twgmo;
    if (cmo == null) {
      return 0;
    }else{
      return  cmo.getSubsystemMOIDByLocation(type, loc);
    }
  }
}
