package com.ibm.sysmgt.chassis;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.Hashtable;

/**
 * Factory for chassis managed objects that also answers the four server commands named below. The
 * two static tables are two views of one chassis/subsystem relation, so every add and remove here
 * updates both. All state is static and shared by every instance.
 */
public class ChassisManagedObjectFactory extends TWGManagedObjectFactory implements TWGServerCommandHandler {

	/* Chassis information */
	public static final String MO_CLASS = "com.ibm.sysmgt.chassis.ChassisManagedObject";
  public static final String NLSCLASS = "com.ibm.sysmgt.chassis.ChassisResources";

	/* Static information */
	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle( NLSCLASS );
	private static final String MONAME = "chassismo.name";

	// Server Command Handler Strings
	private static final String GET_CHASSIS_MOIDS_NAME = "getChassisMOIDs.Chassis.IBM";
	private static final String GET_CHASSIS_MOIDS_FOR_CLASS_NAME = "getChassisMOIDsForClass.Chassis.IBM";
	private static final String GET_CHASSIS_MOIDS_FOR_SUBSYSTEM_NAME = "getChassisMOIDsForSubsystem.Chassis.IBM";
	private static final String GET_SUBSYSTEM_INFO_NAME = "getSubsystemInfo.Chassis.IBM";

	/* Object information */
	private static ChassisManagedObjectFactory factory = null;

	/**
	 * Hashtable that has all chassis:
	 *	key = classname; data = LongKeyTable
	 */
	private static Hashtable chassis_hashtable = new Hashtable();

	/* LongKeyTable - key = subsystem moid; data = LongKeyTable( key = Chassis moid; data = class name ) */
	private static LongKeyTable subsystem_longKeyTable = new LongKeyTable();

	/* Images */
	private static final String[] CHASSIS_IMAGE_SET = {
		"/com/ibm/sysmgt/chassis/images/Chassis32ind.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis32on.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis32of.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis32one.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis32ofe.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis32unldev.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis16ind.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis16on.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis16of.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis16one.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis16ofe.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis16unldev.gif"
		};

	private static final String[] CHASSIS_FILTER_SET = {
		"/com/ibm/sysmgt/chassis/images/Chassis16on.gif",
		"/com/ibm/sysmgt/chassis/images/Chassis32on.gif"
		};

	private static final String[] SUBSYSTEM_FILTER_SET = {
    "/com/ibm/sysmgt/chassis/images/ChassisSubsystem16.gif",
    "/com/ibm/sysmgt/chassis/images/ChassisSubsystem32.gif"
    };

	private static final String[] PROCESSOR_FILTER_SET = {
    "/com/ibm/sysmgt/chassis/images/ChassisProcessor16.gif",
    "/com/ibm/sysmgt/chassis/images/ChassisProcessor32.gif"
    };

	private static final String[] SWITCH_FILTER_SET = {
    "/com/ibm/sysmgt/chassis/images/ChassisSwitch16.gif",
    "/com/ibm/sysmgt/chassis/images/ChassisSwitch32.gif"
    };

	private static final String[] ENET_SWITCH_FILTER_SET = {
    "/com/ibm/sysmgt/chassis/images/ChassisEnetSwitch16.gif",
    "/com/ibm/sysmgt/chassis/images/ChassisEnetSwitch32.gif"
    };

	private static final String[] FIBER_SWITCH_FILTER_SET = {
    "/com/ibm/sysmgt/chassis/images/ChassisFiberSwitch16.gif",
    "/com/ibm/sysmgt/chassis/images/ChassisFiberSwitch32.gif"
    };

	/* Subsystem Filter Type Id for registered subsystem type */
	/* Index for the table is the lower byte of the registered subsystem type minus one */
	private static IntValueSet[] subsystem_filter_type_id = new IntValueSet[255];

	/* ======================== */
	/* ==== Constructors ====*/
	/* ======================== */
	public ChassisManagedObjectFactory() throws ClassNotFoundException {
		// Uses MO_CLASS as the managed object class.
		this(MO_CLASS);

	}

	public ChassisManagedObjectFactory(String managedObjectClassName) throws ClassNotFoundException {
		super(managedObjectClassName);
		TWGImageSet chassisImageSet;
		TWGImageSet chassisFilterImageSet;
		if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.ChassisManagedObjectFactroy()");
		// The last constructed instance becomes the one GetFactory returns; before any
		// construction GetFactory returns null.
		factory=this;
		setName(MONAME, NLSCLASS);
		try {
			chassisImageSet = (TWGImageSet)TWGImageSet.FindImageSet(CHASSIS_IMAGE_SET);
			setImageSet(chassisImageSet.PersistID());
			chassisFilterImageSet = (TWGImageSet)TWGImageSet.FindImageSet(CHASSIS_FILTER_SET);
			setFilterImageSet(chassisFilterImageSet.PersistID());
		}catch(InvalidObjectIDException ioide){
			ioide.printStackTrace();
		}catch(TWGPersistentObjectSaveException tpose){
			tpose.printStackTrace();
		}
		//Register server command handler
		TWGServerServiceNode.RegisterServerCommandHandler( GET_CHASSIS_MOIDS_NAME, (TWGServerCommandHandler)this );
		TWGServerServiceNode.RegisterServerCommandHandler( GET_CHASSIS_MOIDS_FOR_CLASS_NAME, (TWGServerCommandHandler)this );
		TWGServerServiceNode.RegisterServerCommandHandler( GET_CHASSIS_MOIDS_FOR_SUBSYSTEM_NAME, (TWGServerCommandHandler)this );
		TWGServerServiceNode.RegisterServerCommandHandler( GET_SUBSYSTEM_INFO_NAME, (TWGServerCommandHandler)this );

    // Seeds slot 0x02 with seven types whose low byte is 0x03 (e.g. 0x503 & 0xFF = 0x03, slot 3 -
    // 1 = 2), so getSubsystemHighType(3) returns this set from construction on.
    IntValueSet switchList = new IntValueSet();
    switchList.InsertValue(0x103);
    switchList.InsertValue(0x203);
    switchList.InsertValue(0x303);
    switchList.InsertValue(0x503);
    switchList.InsertValue(0x603);
    switchList.InsertValue(0x403);
    switchList.InsertValue(0x703);
    subsystem_filter_type_id[0x02] = switchList;

		if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.ChassisManagedObjectFactory()");
	}

	/* ================================= */
	/* Static protected / public methods */
	/* ================================= */

	/**
	Add a subsystem to the chassis
	@param mo_cname = chassis class name
	@param chassis_moid = chassis moid
	@param subsys_moid = subsystem moid to be added to the chassis
	@return boolean = true if subsystem successfully added; false otherwise
	*/
	protected static final boolean addSubsystemToChassis( String mo_cname, long chassis_moid, long subsys_moid ) {
		System.out.println("->ChassisManagedObjectFactory.addSubsystemToChassis()");
		System.out.println(" - mo_cname = " + mo_cname);
		System.out.println(" - Chassis moid = " + chassis_moid);
		System.out.println(" - Subsystem moid = " + subsys_moid);

		boolean rc = false;

		// Get list of subsystems for this chassis
		LongValueSet chassis_subsystems = getSubsystemListFromChassis( mo_cname, chassis_moid );
		// A subsystem already in the chassis list leaves both tables unchanged and returns false.
		// The subsystem table is written only after the chassis list accepted the value, so this
		// call keeps the two views in step.
		if ( chassis_subsystems.containsValue( subsys_moid ) == false ){
			// Insert subsystem id to subsystem list
			if ( chassis_subsystems.InsertValue( subsys_moid ) == true ) {
				// add the chassis. id to the subsystem table
				getLongKeyTableForSubsystem( subsys_moid ).InsertObject( chassis_moid, mo_cname );
				rc = true;
			}else{
				System.out.println(" - Subsystem moid was not inserted in Chassis_subsystems");
			}
		}else{
			System.out.println(" - Chassis_subsytems contains Subsystem moid = " + subsys_moid);
		}

		// Check
		System.out.println(" - Check: Hashtable size = " + chassis_hashtable.size());

		// Diagnostic dump of both tables to standard output; it does not affect rc.
		System.out.println(" - Check: Number of chassis = " + ((LongKeyTable)chassis_hashtable.get(mo_cname)).Count() );
		System.out.println(" - Check: Number of subsytems = " + ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject( chassis_moid ) ).Length() );
		for ( int i = 0; i < ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject( chassis_moid ) ).Length(); i++ ){
			System.out.println(" - Check: Subsytems moid = " + ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject( chassis_moid ) ).GetValue(i) );
		}

		System.out.println(" - Check: Subsystem_LongKeyTable size = " + subsystem_longKeyTable.Count() );
		System.out.println(" - Check: Number of chassis associated with subsytem = " + ((LongKeyTable)subsystem_longKeyTable.FindObject( subsys_moid ) ).Count() );
		long[] chassis_keys = ((LongKeyTable)subsystem_longKeyTable.FindObject( subsys_moid ) ).GetAllKeys();
		Object[] chassis_classnames = ((LongKeyTable)subsystem_longKeyTable.FindObject( subsys_moid ) ).GetAllObjects();

		for ( int i = 0; i < chassis_keys.length; i++ ){
			System.out.println(" - Check: Subsystem associated with Chassis moid = " + chassis_keys[i] );
			System.out.println(" - Check: Subsystem associated with Chassis classname = " + chassis_classnames[i] );
		}
		System.out.println("<-ChassisManagedObjectFactory.addSubsystemToChassis()");
		return rc;
	}

	/**
	Remove a subsystem from the chassis
	@param mo_cname = chassis class name
	@param chassis_moid = chassis moid
	@param subsys_moid = subsystem moid to be removed from the chassis
	@return boolean = true if subsystem successfully removed; false otherwise
	*/
	protected static final boolean removeSubsystemFromChassis( String mo_cname, long chassis_moid, long subsys_moid ) {
		System.out.println("->ChassisManagedObjectFactory.removeSubsystemFromChassis()");
		System.out.println(" - mo_cname = " + mo_cname);
		System.out.println(" - Chassis moid = " + chassis_moid);
		System.out.println(" - Subsystem moid = " + subsys_moid);

		boolean rc = false;

		// The lookup creates an empty entry for an unknown chassis, so even a failed remove leaves
		// that chassis registered under mo_cname.
		if ( getSubsystemListFromChassis( mo_cname, chassis_moid ).RemoveValue( subsys_moid ) == true ){
			// remove chassis moid from the chassis list in the subsystem table
			if ( getLongKeyTableForSubsystem( subsys_moid ).RemoveObject( chassis_moid ) != null ){
				rc = true;
			}else{
				System.out.println(" - Could not remove Chassis moid from Subsystem table");
			}
		}else{
			System.out.println(" - Could not remove Subsystem moid from Chassis list");
		}


		// Check
		System.out.println(" - Check: Hashtable size = " + chassis_hashtable.size());

		System.out.println(" - Check: Number of chassis = " + ((LongKeyTable)chassis_hashtable.get(mo_cname)).Count() );
		System.out.println(" - Check: Number of subsytems = " + ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject( chassis_moid ) ).Length() );
		for ( int i = 0; i < ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject( chassis_moid ) ).Length(); i++ ){
			System.out.println(" - Check: Subsytems moid = " + ((LongValueSet)((LongKeyTable)chassis_hashtable.get(mo_cname)).FindObject( chassis_moid ) ).GetValue(i) );
		}

		System.out.println(" - Check: Subsystem_LongKeyTable size = " + subsystem_longKeyTable.Count() );
		LongKeyTable subsys_table = (LongKeyTable)subsystem_longKeyTable.FindObject( subsys_moid );
		if ( subsys_table != null ){
			System.out.println(" - Check: Number of chassis associated with subsytem = " + subsys_table.Count() );
			long[] chassis_keys = subsys_table.GetAllKeys();
			Object[] chassis_classnames = subsys_table.GetAllObjects();

			for ( int i = 0; i < chassis_keys.length; i++ ){
				System.out.println(" - Check: Subsystem associated with Chassis moid = " + chassis_keys[i] );
				System.out.println(" - Check: Subsystem associated with Chassis classname = " + chassis_classnames[i] );
			}
		}

		System.out.println("<-ChassisManagedObjectFactory.removeSubsytemFromChassis()");

		return rc;
	}

	/**
	Add the chassis moid to the chassis class
	@param mo_cname = chassis class name
	@param chassis_moid = chassis moid to be added
	@return boolean = true if chassis moid successfully added; false otherwise
	*/
	protected static final boolean addChassisIdToChassisClass( String mo_cname, long chassis_moid ) {
		System.out.println("->ChassisManagedObjectFactory.addChassisIdToChassisClass()");
		System.out.println(" - mo_cname = " + mo_cname);
		System.out.println(" - Chassis moid = " + chassis_moid);

		boolean rc = false;

		// getSubsystemListFromChassis never returns null, so this always returns true; an already
		// registered chassis keeps its existing subsystem list.
		if ( getSubsystemListFromChassis( mo_cname, chassis_moid ) != null ){
			rc = true;
		}

		// Check
		System.out.println(" - Check: Hashtable size = " + chassis_hashtable.size());
		System.out.println(" - Check: Number of chassis = " + ((LongKeyTable)chassis_hashtable.get(mo_cname)).Count() );

		System.out.println("<-ChassisManagedObjectFactory.addChassisIdToChassisClass()");
		return rc;
	}

	/**
	Remove the chassis moid from the chassis class
	@param mo_cname = chassis class name
	@param chassis_moid = chassis moid to be removed
	@return boolean = true if chassis moid successfully removed; false otherwise
	*/
	protected static final boolean removeChassisIdFromChassisClass( String mo_cname, long chassis_moid ) {
		System.out.println("->ChassisManagedObjectFactory.removeChassisIdFromChassisClass()");
		System.out.println(" - mo_cname = " + mo_cname);
		System.out.println(" - Chassis moid = " + chassis_moid);

		boolean rc = false;

		// Each removeSubsystemFromChassis call removes a value from this chassis's own list, so
		// the loop runs over a separate LongValueSet built from it; walking the live list while it
		// shrinks would skip entries. For an unregistered chassis this lookup first creates its
		// empty entry, which the RemoveObject below then removes again.
		LongValueSet list = new LongValueSet( getSubsystemListFromChassis( mo_cname, chassis_moid ) );
		for (int i = 0 ; i < list.Length(); i++ ) {
			removeSubsystemFromChassis( mo_cname, chassis_moid, list.GetValue(i) );
		}

		// The class entry itself stays in chassis_hashtable even after its last chassis is
		// removed; it then yields an empty moid list.
		if ( getLongKeyTableForChassisClass( mo_cname ).RemoveObject( chassis_moid ) != null ){
			rc = true;
		}

		// Check
		System.out.println(" - Check: Hashtable size = " + chassis_hashtable.size());
		System.out.println(" - Check: Number of chassis = " + ((LongKeyTable)chassis_hashtable.get(mo_cname)).Count() );
		System.out.println(" - Check: Subsystem_LongKeyTable size = " + subsystem_longKeyTable.Count() );

		System.out.println("<-ChassisManagedObjectFactory.removeChassisIdFromChassisClass()");
		return rc;
	}

  /**
  Get the Chassis information for the subsystem
  @param subsys_moid = subsystem moid
  @return LongKeyTable( key = chassis moid; data = class name )
  */
  public static final LongKeyTable getChassisForSubsystem( long subsys_moid ) {
    System.out.println("-->ChassisManagedObjectFactory.getChassisForSubsystem()");
    System.out.println(" - Subsystem MOID = " + subsys_moid);

    LongKeyTable chassisTable = (LongKeyTable)subsystem_longKeyTable.FindObject( subsys_moid );
    if (null == chassisTable) return null;

    // A separate table is built so a caller changing the result does not change
    // subsystem_longKeyTable. The result is null only for a subsystem never added; once all its
    // chassis are removed it is empty.
    LongKeyTable table = new LongKeyTable();
    long[] chassis_moid = chassisTable.GetAllKeys();
    for ( int i = 0; i < chassis_moid.length; i++ ) {
      System.out.println(" - Chassis MOID = " + chassis_moid[i]);
      table.InsertObject( chassis_moid[i], chassisTable.FindObject( chassis_moid[i] ));
    } 
    System.out.println("<--ChassisManagedObjectFactory.getChassisForSubsystem()");
    return table;
  }

	/**
	Get list of all chassis moid in the system
	@return LongValueSet = list of chassis moid
	*/
	public static final LongValueSet getChassisMOIDs() {
		System.out.println("-->ChassisManagedObjectFactory.getChassisMOIDs()");

		LongValueSet list = new LongValueSet();

		// Keys are taken as an array first; each key already exists, so getChassisMOIDForClass
		// adds no entry during the loop.
		Object[] classname_array = chassis_hashtable.keySet().toArray();
		for ( int i = 0; i < classname_array.length; i++ ){
			System.out.println(" - Hashtable key = " + (String)classname_array[i]);
			LongValueSet classList = getChassisMOIDForClass( (String)classname_array[i] );
			System.out.println(" - Number of Chassis = " + classList.Length());
			for ( int j = 0; j < classList.Length(); j++ ) {
				System.out.println(" - Chassis moid = " + classList.GetValue( j ));
				list.InsertValue( classList.GetValue( j ) );
			}
		}

		System.out.println("<--ChassisManagedObjectFactory.getChassisMOIDs()");

		return list;
	}

	/**
	Get list of chassis moid for the class
	@param mo_cname = class name of chassis moid list to return
	@return LongValueSet = of chassis moid for class
	*/
	public static final LongValueSet getChassisMOIDForClass( String mo_cname ) {
		System.out.println("-->ChassisManagedObjectFactory.getChassisMOIDForClass()");
		System.out.println(" - Class name = " + mo_cname);

		// Querying an unknown class name adds an empty table for it to chassis_hashtable as a side
		// effect.
		LongKeyTable tdf = getLongKeyTableForChassisClass( mo_cname );
		LongValueSet list = new LongValueSet( tdf.GetAllKeys(), 0, tdf.Count() );

		System.out.println("<--ChassisManagedObjectFactory.getChassisMOIDForClass()");

		return list;
	}

	/* ================================ */
	/* Static private methods */
	/* ================================ */

	/**
	Get list of subsystem moids from chassis moid for the class
	@param mo_cname = chassis class name
	@param chassis_oid = chassis moid
	@return LongValueSet = of subsystem moids for the chassis
	*/
	private static LongValueSet getSubsystemListFromChassis( String mo_cname, long chassis_oid ){
		LongKeyTable table;

		table = getLongKeyTableForChassisClass( mo_cname );
		// Creates the chassis entry on first use, so this never returns null.
		LongValueSet list = (LongValueSet)table.FindObject( chassis_oid );

		if ( null == list ){
			list = new LongValueSet();
			table.InsertObject( chassis_oid, list );
		}

		return list;

	}

	/**
	Get table of chassis moids for the class
	@param mo_cname = chassis class name
	@return LongKeyTable = ie, chassis moid associated with the class
	*/
	private static LongKeyTable getLongKeyTableForChassisClass( String mo_cname ){
		LongKeyTable table;
		System.out.println("-->ChassisManagedObject.getLongKeyTableForChassisClass()");
		System.out.println(" - class name = " + mo_cname);

		// Creates the class table on first use, so callers always get a table back.
		table = (LongKeyTable)(chassis_hashtable.get( mo_cname ));
		if ( null == table ){
			System.out.println(" - Table was null");
			table = new LongKeyTable();
			chassis_hashtable.put( mo_cname, table );
		}

		System.out.println("<--ChassisManagedObject.getLongKeyTableForChassisClass()");
		return table;
	}

	/**
	Get table of chassis moids (with their class names) for the subsystem moid
	@param subsys_oid = subsystem moid
	@return LongKeyTable = ie, chassis moid associated with the subsystem
	*/
	private static LongKeyTable getLongKeyTableForSubsystem( long subsys_oid ){
		LongKeyTable table;

		// Same first-use creation for the subsystem side of the relation.
		table = (LongKeyTable)subsystem_longKeyTable.FindObject( subsys_oid );
		if ( null == table ){
			table = new LongKeyTable();
			subsystem_longKeyTable.InsertObject( subsys_oid, table );
		}

		return table;
	}


	/* ============= */
	/* TWGMOFactory  */
	/* ============= */

  public void Delete() {
    if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.Delete()");
		// Unregisters the four names registered in the constructor. The static tables and the
		// factory field are left as they are.
		TWGServerServiceNode.UnregisterServerCommandHandler( GET_CHASSIS_MOIDS_NAME );
		TWGServerServiceNode.UnregisterServerCommandHandler( GET_CHASSIS_MOIDS_FOR_CLASS_NAME );
		TWGServerServiceNode.UnregisterServerCommandHandler( GET_CHASSIS_MOIDS_FOR_SUBSYSTEM_NAME );
		TWGServerServiceNode.UnregisterServerCommandHandler( GET_SUBSYSTEM_INFO_NAME );
  	super.Delete();
    if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.Delete()");
	}
	public static ChassisManagedObjectFactory GetFactory() {
		if (TWGRas.isTraceCHASSIS) TWGRas.entryExit (2199023255552L, "ChassisManagedObjectFactory.GetFactory()");
		return (factory);
	}
	public byte instanceOf( TWGMofInstanceOf mofInstanceOf,
                           TWGManagedObject managedObject ) {
    if (TWGRas.isTraceCHASSIS) TWGRas.entryExit (2199023255552L, "ChassisManagedObjectFactory.instanceOf()");
    if (managedObject instanceof ChassisManagedObject) {
      return 2;
		}else {
      return 3;
		}
	}

	public void Activate() throws ManagedObjectFactoryActivateException {
    if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.Activate()");
		super.Activate();
    if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.Activate()");
	}

	/**
	 * Only traces; the command handlers stay registered until Delete.
	 */
	public void Deactivate() {
    if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.Deactivate()");
    if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.Deactivate()");
	}

	/* ========================================= */
	/* helpers to handle server command handlers */
	/* ========================================= */
	public void ServerCommandReceived( String cmdname, Command cmd ) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.ServerCommandReceived()");

		TWGRas.debug( 2199023255552L, " - Command Name = " + cmdname);
		TWGRas.debug( 2199023255552L, " - Number of Parameters = " + cmd.NumInputParms() );

		// Return codes used by the handlers: 0 success, 2 wrong parameter count, 3 unreadable,
		// negative or unknown input. The handlers that read InputParm(1) require a count of 2. An
		// unrecognised command name gets no return code set here.
		if ( cmdname.equals( GET_CHASSIS_MOIDS_NAME ) ) {
			if (cmd.NumInputParms() == 1 )
				handleGetChassisMOIDs( cmd );
			else
				cmd.SetReturnCode(2L);

		}
		else if ( cmdname.equals( GET_CHASSIS_MOIDS_FOR_CLASS_NAME ) ) {
			if (cmd.NumInputParms() == 2 )
				handleGetChassisMOIDsForClass( cmd );
			else
				cmd.SetReturnCode(2L);

		}
		else if ( cmdname.equals( GET_CHASSIS_MOIDS_FOR_SUBSYSTEM_NAME ) ) {
			if (cmd.NumInputParms() == 2 )
				handleGetChassisForSubsystem( cmd );
			else
				cmd.SetReturnCode(2L);

		}
		else if ( cmdname.equals( GET_SUBSYSTEM_INFO_NAME ) ) {
			if (cmd.NumInputParms() == 2 )
				handleGetSubsystemInfo( cmd );
			else
				cmd.SetReturnCode(2L);

		}

		if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.ServerCommandReceived()");
	}

	private void handleGetChassisMOIDs( Command cmd ) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDs()");

		LongValueSet list = getChassisMOIDs();

		IntelByteBuffer buffer = new IntelByteBuffer( IntelByteBuffer.GetLongValueSetLength( list ) );
		buffer.WriteLongValueSet( list );

		cmd.AttachOutputParm( buffer.GetBuffer() );
		cmd.SetReturnCode( 0L );

		if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDs()");
	}

	private void handleGetChassisForSubsystem( Command cmd ) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.handleGetChassisForSubsystem()");

		long subsys_oid = IntelByteBuffer.ReadLong64( cmd.InputParm(1), 0);
		// Zero is accepted; only a negative moid is rejected, with return code 3 and no output
		// parameter.
		if (subsys_oid < 0L) {
			cmd.SetReturnCode(3L);
  		TWGRas.error (2199023255552L, "ERROR - Negetive subsystem moid");
			return;
		}

		LongValueSet list = new LongValueSet();
		LongKeyTable table = getChassisForSubsystem( subsys_oid );
		if (table!=null) {
			int numChassis = table.Count();
			// An unknown subsystem and one with no chassis both give an empty list with return
			// code 0, so the caller cannot tell them apart.
			if (numChassis > 0 ) list = new LongValueSet( table.GetAllKeys(), 0, table.Count() );
		}
		IntelByteBuffer buffer = new IntelByteBuffer( IntelByteBuffer.GetLongValueSetLength( list ) );
		buffer.WriteLongValueSet( list );
		cmd.AttachOutputParm( buffer.GetBuffer() );
		cmd.SetReturnCode( 0L );

		if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.handleGetChassisForSubsystem()");
	}

	private void handleGetChassisMOIDsForClass( Command cmd ) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDsForClass()");

		// The empty default only satisfies definite assignment; both catch blocks return before it
		// could be used.
		String classname = "";
		try{
			// get class name for chassis list
			classname = (String)(cmd.GetObjectFromInputParm( 1 ));

			TWGRas.debug( 2199023255552L, " - Classname = " + classname);
		}catch (ObjectStreamException ose){
			ose.printStackTrace();
			cmd.SetReturnCode(3L);
			return;
		}catch ( ClassNotFoundException cnfe ){
			cnfe.printStackTrace();
			cmd.SetReturnCode(3L);
			return;
		}
		LongValueSet list = getChassisMOIDForClass( classname );
		TWGRas.debug( 2199023255552L, " - Length of list received = " + list.Length() );
		IntelByteBuffer buffer = new IntelByteBuffer( IntelByteBuffer.GetLongValueSetLength( list ) );
		buffer.WriteLongValueSet( list );

		cmd.AttachOutputParm( buffer.GetBuffer() );
		cmd.SetReturnCode( 0L );

		if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.handleGetChassisMOIDsForClass()");
	}

	private void handleGetSubsystemInfo( Command cmd ) {
		if (TWGRas.isTraceCHASSIS) TWGRas.entry (2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfo()");
    
    long chassisMoid = IntelByteBuffer.ReadLong64( cmd.InputParm(1), 0);
    if (chassisMoid < 0L) {
			cmd.SetReturnCode(3L);
  		TWGRas.error (2199023255552L, "ERROR - Negetive chassis moid");
			return;
    }
    Object mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(chassisMoid));
    if (!(mo instanceof ChassisManagedObject)) {
			cmd.SetReturnCode(3L);
			return;
    }
    ChassisManagedObject chassis_obj = (ChassisManagedObject)mo;
		ChassisSubsystemInfo[] all_subsys = chassis_obj.getSubsystemInfo();
		int num = all_subsys.length;
		// A subsystem that cannot be serialized is logged and skipped while the rest are still
		// attached and the code stays 0; the output parameters then no longer line up one-to-one
		// with subsystem indexes.
		for ( int i = 0; i < num; i++ ){
			try{
				cmd.AddObjectAsOutputParm( all_subsys[i] );
			}catch( NotSerializableException nse ) {
				TWGRas.error( 2199023255552L, " Subsystem Index = " + i + nse );
			}
		}
		cmd.SetReturnCode( 0L );
		if (TWGRas.isTraceCHASSIS) TWGRas.exit (2199023255552L, "ChassisManagedObjectFactory.handleGetSubsystemInfo()");
	}

	/**
	Register of subsystem types with the chassis
	@param subsys_type_id = subsystem type ID to register
	*/
	public void RegisterSubsystemType( int subsys_type_id ) {

    int subsystem_filter_mask = 0x00ff;
    int high_type = subsystem_filter_mask & subsys_type_id;
    // A type with no bits above the low byte is a plain low type and is not recorded; only types
    // carrying bits above 0xFF are grouped under their low byte.
    if ( high_type == subsys_type_id ){
      return;
    }
    // The slot index is the low byte minus one: 0x203 & 0xFF = 0x03, so the type goes into slot 2,
    // next to the switch types the constructor puts there. The low byte must be nonzero, since
    // 0x100 would give index -1 and throw ArrayIndexOutOfBoundsException.
    IntValueSet set = subsystem_filter_type_id[high_type-1];
    if ( set == null ) {
      set = new IntValueSet();
      subsystem_filter_type_id[high_type-1] = set;
    }
    subsystem_filter_type_id[high_type-1].InsertValue( subsys_type_id );

  }

	/**
	Unregister of subsystem types with the chassis
	@param subsys_type_id = subsystem type ID to unregister
	*/
	public void UnregisterSubsystemType( int subsys_type_id ) {

    int subsystem_filter_mask = 0x00ff;
    int high_type = subsystem_filter_mask & subsys_type_id;
    if ( high_type == subsys_type_id ){
      return;
    }
    IntValueSet set = new IntValueSet();
    set.RemoveValue( subsys_type_id );
    // Same slot rule as RegisterSubsystemType. Only an existing slot set is changed, so
    // unregistering a type never registered does nothing, and an emptied set stays in its slot.
    if (null != subsystem_filter_type_id[high_type-1]) subsystem_filter_type_id[high_type-1].RemoveValue( subsys_type_id );
	}

	/**
	Get low byte (which is used as a filter by chassis subsystem if type is high byte) from subsystem type ID
	@param type = id of subsystem type ID
	*/
	static int getSubsystemLowType( int type ) {
    int subsystem_filter_mask = 0x00ff;
    // Example: 0x403 & 0xFF = 0x03.
    int like_type = subsystem_filter_mask & type;
    return like_type;
  }

	/**
	Get list of high byte (which is the real type if type is low byte) from the subsystem type ID
	@param type = id of subsystem type ID
	@return = IntValueSet of types, null otherwise
	*/
	static IntValueSet getSubsystemHighType( int type ) {
		int subsystem_filter_mask = 0x00ff;
		IntValueSet set = null;
		// if have low type (no high byte specific types)
		int like_type = subsystem_filter_mask & type;
		// Only a pure low type (no bits above 0xFF) is looked up: 0x103 returns null, while 3
		// returns the set in slot 2. The type must be 1..255 here, because 0 gives index -1.
		if ( like_type != type ) { return null; }

    // The live set from the registry is returned, so a caller that changes it changes what later
    // lookups and registrations see.
    set = subsystem_filter_type_id[type-1];
		if ( set != null ){
			for ( int i = 0; i < set.Length(); i++ ) {
      	TWGRas.debug( 2199023255552L, " High Type = " + set.GetValue(i));
			}

		}
		return set;
  }

}
