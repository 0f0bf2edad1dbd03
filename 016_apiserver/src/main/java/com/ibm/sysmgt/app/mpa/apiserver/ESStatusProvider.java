/*
 * Turns routed system events into status-change notifications for hardware status nodes. The
 * constructor loads two shared EventMapping tables: eventMapping maps legacy event types to status
 * targets, and chassisMapping decides which componentized events are mapped. startup registers the
 * instance with the health provider, the status service and the event router. receiveEvent filters
 * each event and first tries mapLegacyEvent; for qualifying managed objects it then derives a
 * category and node pair from the type qualifiers and details in mapNewEvent. Both paths register
 * targets through initComponentHelper and fire fireStatusChange, and commChanged calls
 * initComponents to start status queries and register every mapped target.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.sysmgt.app.mpa.events.TWGBaseEventListener;
import com.ibm.sysmgt.app.mpa.eventserver.MPAEventFilter;
import com.ibm.sysmgt.app.mpa.eventserver.MPASystemHealthProvider;
import com.ibm.sysmgt.app.mpa.server.MPAService;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.esstatuscommon.ESStatusException;
import com.ibm.sysmgt.esstatusserver.ESBaseEvent;
import com.ibm.sysmgt.esstatusserver.ESStatusCategory;
import com.ibm.sysmgt.esstatusserver.ESStatusNode;
import com.ibm.sysmgt.esstatusserver.ESStatusProviderSource;
import com.ibm.sysmgt.esstatusserver.ESStatusService;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/******************************************************************************
 * Zephyr will route appropriate system events to this component and this class will fire status
 * change events as appropriate.
 */
public class ESStatusProvider extends ESStatusProviderSource implements TWGEventListener, TWGBaseEventListener, MPAService  {


/**
 * Properties file the default constructor passes to eventMapping.initialize; it is public, static
 * and non-final, so a new value set before the first getInstance call changes which file is
 * loaded.
 */
public static String EVT_TYPE_TO_ESSTATUS_FILE = "mpasystemhealthmapping.properties";

/**
 * Resource bundle attached to every category and node that initComponentHelper creates.
 */
public static String BUNDLENAME = "com.ibm.sysmgt.app.mpa.apiserver.ESStatusResourcesNLS";	


/**
 * Checked first in receiveEvent; an event it does not match is dropped before any mapping is
 * tried.
 */
protected MPAEventFilter eventFilter = null;
/**
 * Legacy table keyed by getType; each value is a String[] whose [0] is the category and [1] the
 * status target, and initComponents also enumerates every value to pre-register targets.
 */
protected EventMapping eventMapping = null;
/**
 * Keyed by getUglyType; an event with no entry here, or whose first mapped value is "ignore", gets
 * no componentized status.
 */
protected EventMapping chassisMapping = null;	// event mapping for chassis
/**
 * Shared instance, created lazily by getInstance.
 */
protected static ESStatusProvider instance = null;

/**
 * Creates the instance on the first call, using the default mapping file and no filter file, and
 * returns that same object on every later call.
 */
public static ESStatusProvider getInstance() {
	if (TWGRas.isTraceHW_STATUS) 
		TWGRas.entry(549755813888L, "ESStatusProvider.getInstance()");
	
	if (null == instance) {
		instance = new ESStatusProvider();
	}
	
	if (TWGRas.isTraceHW_STATUS) 
		TWGRas.exit(549755813888L, "ESStatusProvider.getInstance()");
	
	return instance;
}

protected ESStatusProvider() {
    // Delegates with the default legacy mapping file; filterFromFile is false.
    this(EVT_TYPE_TO_ESSTATUS_FILE, false);
}

/**
 * Only the legacy table comes from mapFile; the chassis table always loads the fixed file name
 * below.
 */
protected ESStatusProvider(String mapFile, boolean filterFromFile) {
    super();
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entry(549755813888L,
            "ESStatusProvider(mapFile=" +mapFile+ ", filterFromFile=" +filterFromFile+ "): constructor");
    
    // process the mappings file to set up the event mappings
    this.eventMapping = new EventMapping();
    // Legacy mappings must be loaded before startup registers listeners, because receiveEvent and
    // initComponents read this table.
    this.eventMapping.initialize(mapFile);
					
    // chassis event mapping
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.debug(549755813888L,
            "ESStatusProvider(mapFile=" +mapFile+ ", filterFromFile=" +filterFromFile+ "): process chassis mapping file");
    
    this.chassisMapping = new EventMapping();
    // The file name is fixed, so subclasses that pass another mapFile still share this chassis
    // mapping.
    this.chassisMapping.initialize("chassissystemhealthmapping.properties");
	
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.debug(549755813888L,
            "ESStatusProvider(mapFile=" +mapFile+ ", filterFromFile=" +filterFromFile+ "): completed processing chassis mapping file");

    // both branches currently create the same default filter
    if (filterFromFile) {
        this.eventFilter = new MPAEventFilter();
    } else {
        this.eventFilter = new MPAEventFilter();
    }
    
    // ras dump
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entry(549755813888L,
            "ESStatusProvider(mapFile=" +mapFile+ ", filterFromFile=" +filterFromFile+ "): constructor");

}

/**  
 * Actually start the component.
 * @return true if successful
 */
public boolean startup() {
    // The health provider is started before this instance is added as its listener; then the
    // status provider and event router registrations let events arrive, after both mappings are
    // already loaded. Returns true unconditionally.
    MPASystemHealthProvider.startup();
    MPASystemHealthProvider.addListener(this);
    
    ESStatusService.registerStatusProvider(this);
    TWGEventRouter.addListener(this);
    return true;
}

/**
 * Stops the health provider and then removes the router listener; returns true unconditionally.
 */
public boolean shutdown() {
    MPASystemHealthProvider.shutdown();
    
    TWGEventRouter.removeListener(this);
    return true;
}

/**
 * This callback notification is from the MPASystemHealthProvider when the communication
 * channel from MPA to the remote system has changed. If the system is not yet
 * included in the "System" status node, its status components are initialized.
 */
public void commChanged(TWGManagedObject mo) {
    
        // Any exception thrown in this block, for example by the "System" lookup or by the cast of
        // mo, is caught, so the callback never propagates a failure.
        try{
            // find out if platform already has existing registered component
            ESStatusNode hardwareStatus = ESStatusService.getRegistered("System");
            // Registration is keyed by the object's id, so later comm changes for an object that
            // the "System" node already covers do nothing.
            if (!hardwareStatus.hasStatus(((TWGObject)mo).ObjectID())) {
                // status node is registered but this system isn't included
                ASMLog.info.println("SRV - ESS -- commChanged() - initializing hardware status");
                initComponents("System",((TWGObject)mo).ObjectID());
            }
        }
        catch (Exception e){
            // failures are ignored
        }
}

/**
 * The argument s is used only in log text. The method runs two independent steps: it starts a
 * hardware status query when the object supports comprehensive eventing, and it registers every
 * legacy-mapped target when testSupported passes. Either step can run without the other.
 */
public  void initComponents(String s, long moid) {

    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entry(549755813888L,
            "ESStatusProvider.initComponents(s=" +s+ ", moid=" +moid+ ")");
    
    ASMLog.info.println("SRV - ESS -- ESStatusProvider.initComponents(" +s+ "\", " +moid+ ") called. " );
    
    // if the moid is a chassis or blade then we turn on the comprehensive low level hardware eventing
    String systemName = "Unknown";
    // When the id resolves to something that is not a TWGManagedObject, mo stays null and the
    // query step is skipped.
    TWGObject obj = TWGObject.FindObject(moid);
    TWGManagedObject mo = null;
    if(obj!=null && obj instanceof TWGManagedObject) {
        mo = (TWGManagedObject)obj;
    }
    if ((mo!=null) && (((TWGObject)mo).isValid())) {
        // The name is used only in trace output.
        systemName = mo.getName();
        
        if (supportsComprehensiveEventing(mo)) {
            if (TWGRas.isTraceHW_STATUS) 
                TWGRas.debug(549755813888L,
                    "ESStatusProvider.initComponents(s=" +s+ ", moid=" +moid+ "/" +systemName+ ") supports comprehensive eventing");
            
            ASMLog.info.println("SRV - ESS -- ESStatusProvider.initComponents() have a chassis/platform moid=" +moid);
            
            // Asks the health provider to begin status reporting for this object id.
            MPASystemHealthProvider.startStatusQuery(moid);
        } 
    }
    
    // Pre-registers every legacy category and node, so status changes fired by mapLegacyEvent have
    // listeners even before the first event arrives.
    if (testSupported(moid)) {
        // register the status targets of all mapped events
        Enumeration mappedValues = eventMapping.getMappedValues();
        while(mappedValues.hasMoreElements()){
            // Each mapped value is cast to String[]; initComponentHelper logs and skips a value
            // that does not have exactly two elements.
            String[] thisMapping = (String[])mappedValues.nextElement();
            initComponentHelper(thisMapping);
        }
    }
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.exit(549755813888L,
            "ESStatusProvider.initComponents(s=" +s+ ", moid=" +moid+ ")");
    
}

/**
 * Every event passed in must be a TWGPartialEvent, because the casts below would otherwise throw
 * ClassCastException. The legacy mapping is always tried first, and the componentized mapping runs
 * only when that mapping finds nothing.
 */
public void receiveEvent(TWGBaseEvent event) {

    String logPrefix = "SRV - ESS -- ESStatusProvider.receiveEvent(eventType="+((TWGPartialEvent)event).getType()+")";
    String rasPrefix = "ESStatusProvider.receiveEvent(eventType="+((TWGPartialEvent)event).getType()+")";

    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entry(549755813888L, rasPrefix);
		
    // check against the filter to see if this is an MPA event
    if (!this.eventFilter.matchEvent(event)) {
        // the event is not an MPA event
        if (TWGRas.isTraceHW_STATUS) 
            TWGRas.exit(549755813888L, rasPrefix+ " no match for a MPA event");		
        return;
    }
		
    // Events are handled in 2 categories:
    // 1) legacy events, found by their type in the static event mapping
    // 2) componentized events, mapped from their type qualifiers and event details
	
    ASMLog.verbose.println( logPrefix );

    // handle legacy events by looking at type string for the format that defines this style of event
    boolean legacy = mapLegacyEvent(event);

    // A non-legacy event is mapped as a componentized event when it comes from
    // a managed object that is not a native managed object, from an in-band
    // native managed object, or from an out-of-band native managed object
    // whose hardware family is 2.

    boolean nmo = false;
    // Reread below after the object lookup; both reads use the same event call.
    boolean oob = ((TWGPartialEvent)event).isanOutOfBandEvent();
    boolean hawk = false;
    String systemId = "Not A MO";

    // Get the MO information
    long moid = ((TWGPartialEvent)event).getManagedObjectId();
    // systemId is used only in log text; for example, an object named "srv1" with id 42 gives
    // "srv1(42)", and an id that is not a managed object gives "Not A MO(42)".
    TWGObject obj = TWGObject.FindObject(moid);
    if(obj instanceof TWGManagedObject){
        systemId = ((TWGManagedObject)obj).getName();
    }
    systemId = systemId.concat("("+moid+")");
	
    // This is false when FindObject finds nothing, because instanceof on null is false.
    nmo = obj instanceof TWGNativeManagedObject;

    oob = ((TWGPartialEvent)event).isanOutOfBandEvent();
    
    StorageManager storMgr = StorageManager.getInstance();
    // The hardware family attribute is read through the StorageManager for the event's own object
    // first.
    DataValue hwType = storMgr.getAttributeValue(moid, "MH_ATTR_HW_FAMILY", Locale.getDefault() );
    // For a native object with no family value, the first platform that lists it as a member is
    // asked instead; if no platform is found, hwType stays null and hawk stays false.
    if ((null==hwType) && nmo) {
        ASMLog.verbose.println( logPrefix+ " NMO with null hwType, to resolve data through PPMO");
        long ppMoid = 0;
        LongValueSet platforms = PlatformFactory.getPlatformsForMember(moid);
        if ((null != platforms) && (0 != platforms.Length())) {
            ppMoid = platforms.GetValue(0);
            hwType = storMgr.getAttributeValue( ppMoid, "MH_ATTR_HW_FAMILY", Locale.getDefault());
        }
    }
    
    // hawk is set only when the value is a TWGByte equal to 2; a missing value, a different value
    // or another type leaves it false.
    if ((null != hwType) && ((Object)hwType instanceof TWGByte) && (((TWGByte)(Object)hwType).getValue() == 2)) {
        hawk = true;
    }

    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.debug(549755813888L,
            rasPrefix+ " legacy=" +legacy+ ", NMO=" +nmo+ ", Name=" +systemId+ ", oob=" +oob+ ", hawk=" +hawk);

    ASMLog.verbose.println( logPrefix+ " legacy=" +legacy+ ", NMO=" +nmo+ ", Name=" +systemId+ ", oob=" +oob+ ", hawk=" +hawk);
		
    // If this is not a legacy event then map it to the componentized status
    if (!legacy) {
        // This is the decision table for non-legacy events. Non-native objects and in-band native
        // objects are always mapped, and out-of-band native objects are mapped only when hawk is
        // true. For example, an out-of-band native object with family 1 gets no componentized
        // status.
        if (nmo) {
            if (oob) {      // nmo & oob
                if (hawk)
                    mapNewEvent(event);
            } else {        // nmo & in band
                    mapNewEvent(event);
            }
        } else {        		    // vanilla managed object
            mapNewEvent(event);
        }
    }

    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.exit(549755813888L,
            "ESStatusProvider.receiveEvent(event=" + ((TWGPartialEvent)event).getType() + ")");
}
		
public void receiveEvent(TWGEventEvent event) {
    // Unwraps the router's wrapper event and runs the same filtering and mapping.
    this.receiveEvent(event.getEvent());
}

/**
 * The publish, publish-list and unpublish callbacks are accepted and ignored.
 */
public void receivePublishList(Vector list) {
}

public void receivePublish(TWGPublish publish) {
}

public void receiveUnpublish(TWGUnpublish unpublish) {
}


/**
 * Returns true only for a native managed object that reports support for the client service
 * "NativeMO.AdvancedSystemManagementBase". Any other object, or an id that resolves to nothing,
 * gives false.
 */
protected boolean testSupported(long moid) {

    TWGObject obj = TWGObject.FindObject(moid);
    boolean result = false;
    String systemName = "";
		
    if (obj instanceof TWGNativeManagedObject) {
        TWGNativeManagedObject mo = (TWGNativeManagedObject)obj;
        if (mo.IsClientServiceSupported("NativeMO.AdvancedSystemManagementBase")) {
            result = true;
            ASMLog.verbose.println( "SRV - ESS -- ESStatusProvider.testSupported() returning true for "+((TWGManagedObject)mo).getName() );
        }
        // The name is read for any native object, whether or not it is supported, so the log shows
        // which system was tested.
        systemName = ((TWGManagedObject)mo).getName();
    }
	
    if (TWGRas.isTraceHW_STATUS)
        TWGRas.entryExit(549755813888L, "ESStatusProvider.testSupported(" + systemName + "(" + moid + ") returns " + result );

    ASMLog.verbose.println( "SRV - ESS -- ESStatusProvider.testSupported() returns "+result+" for "+systemName );

    return result;
}

/**
 *	Determine whether an MO supports comprehensive hardware status eventing.
 */
protected boolean supportsComprehensiveEventing(TWGManagedObject mo) {
    boolean result = false;
    String systemName = mo.getName();
    long moid = 0;
    // For an invalid object, moid stays 0 in the log text, but classification still runs; the
    // is-checks below then return false.
    if (((TWGObject)mo).isValid()) {
        try {
            systemName = mo.getName();
            moid = ((TWGObject)mo).ObjectID();
        } catch (Exception e) {}
    }
		
    if (isChassis(mo)) {
        result = true;
    } else if (isBlade(mo)) {
        result = true;
    } else if (isPlatform(mo)) {
        // other platforms report support through an attribute
        DataValue value = null;
        // The attribute value is read through the managed object itself, with the default locale.
        value = (mo.getAttributeValue("MH_ATTR_COMPREHENSIVE_EVENTS", Locale.getDefault()));
        if (null != value) {
            if ((Object)value instanceof TWGBoolean) {
                TWGBoolean support = (TWGBoolean)(Object)value;
                result = support.getValue();
            } else {
                if (TWGRas.isTraceHW_STATUS) 
                    TWGRas.debug(549755813888L,
                        "ESStatusProvider.supportsComprehensiveEventing("+systemName+"("+moid+")) getAttributeValue not a TWGBoolean");
            }
        } else {
            if (TWGRas.isTraceHW_STATUS) 
                TWGRas.debug(549755813888L,
                    "ESStatusProvider.supportsComprehensiveEventing("+mo.getName()+"("+moid+")) getAttributeValue returned null");
        }
    }
				
    if (TWGRas.isTraceHW_STATUS)
        TWGRas.entryExit(549755813888L, "ESStatusProvider.supportsCompehensiveEventing(" + systemName + "(" + moid + ")) returns " + result);
    
    ASMLog.verbose.println( "SRV - ESS -- ESStatusProvider.supportsComprehensiveEventing("+systemName+"("+moid+")) returns " + result);

    return result;
}

/**
 * Matches the exact runtime class name, so a subclass of that chassis class does not count. An
 * invalid object, or any exception thrown during the check, gives false.
 */
protected boolean isChassis(TWGManagedObject mo) {
    boolean result = false;
    String systemName = "Unknown";
    long moid = 0;
				
    if(((TWGObject)mo).isValid()){
        try { 
            moid = ((TWGObject)mo).ObjectID();
            systemName = mo.getName();
            result = mo.getClass().getName().equals("com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject");
        } catch (Exception e) {}
    }

    if (TWGRas.isTraceHW_STATUS)
        TWGRas.entryExit(549755813888L, "ESStatusProvider.isChassis(" + systemName +"("+moid+")) returns " + result);
    
    ASMLog.verbose.println("SRV - ESS -- ESStatusProvider.isChassis("+moid+") returns " + result);

    return result;

}

protected boolean isPlatform(TWGManagedObject mo) {
    boolean result = false;
    String systemName = "Unknown";
    long moid = 0;
    if(((TWGObject)mo).isValid()){
        try {
            moid = ((TWGObject)mo).ObjectID();
            systemName = mo.getName();
            String classname = mo.getClass().getName();
            // This is an exact class-name match; subclasses of PhysicalPlatform are not counted as
            // platforms.
            result = classname.equals("com.ibm.sysmgt.platform.PhysicalPlatform");
            ASMLog.verbose.println("SRV - ESS -- ESStatusProvider.isPlatform() returns " + result);
        }
        catch (Exception e){}
    }
    
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entryExit(549755813888L, "ESStatusProvider.isPlatform(" + systemName + "(" + moid + ")) returns " + result);
    
    return result;

}

/**
 * A blade is a platform for which the chassis factory returns a non-null table for this id. Both
 * an invalid object and an exception thrown during the lookup give false.
 */
protected boolean isBlade(TWGManagedObject mo) {
    boolean result = false;
    String systemName = "Unknown";

    long moid = 0;
    if(((TWGObject)mo).isValid()){
        result = isPlatform(mo);
        try {
            moid = ((TWGObject)mo).ObjectID();

            // a blade is a platform that belongs to a chassis
            if (result) {
                // Only nullness is checked; an empty table still counts as belonging to a chassis.
                LongKeyTable table = ChassisManagedObjectFactory.getChassisForSubsystem(moid);
                if (table==null){
                    result = false;
                }
            }
        } catch (Exception e) {}
    }
    ASMLog.verbose.println( "SRV - ESS -- ESStatusProvider.isBlade() returns " + result);


    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entryExit(549755813888L, "ESStatusProvider.isBlade(" + systemName + "(" + moid + ")) returns " + result);

    return result;
}

/**
 * names[0] is the category and names[1] is the node under that category. Each registration happens
 * only if its name is not registered yet, so repeated calls are harmless. An ESStatusException in
 * the category step is logged and does not stop the node step.
 */
protected void initComponentHelper(String[] names) {
    String logPrefix = "SRV - ESS -- ESStatusProvider.initComponentHelper()";
    if (names.length!=2){
        ASMLog.warning.println( logPrefix+" Invalid input parm. ");
        return;
    }
    try{
		
        // Category names and node names are checked in the same registry.
        if (!ESStatusService.isRegistered(names[0])){
            ESStatusCategory category = new ESStatusCategory(names[0]);
            category.setResourceBundle(BUNDLENAME);
            ESStatusService.registerStatusCategory(category,this);
			
            if (TWGRas.isTraceHW_STATUS) 
                TWGRas.entryExit(549755813888L, "ESStatusProvider.initComponentHelper() registered status Category: "+"\""+names[0]+"\"");

            ASMLog.verbose.println( logPrefix+ " registed status Category: "+"\""+names[0]+"\"");			
        }
    }
		
    catch(ESStatusException esse){
        ASMLog.warning.println( logPrefix+ " caught " + esse );
    }
		
    try{
        if (!ESStatusService.isRegistered(names[1])){
            ESStatusNode node = new ESStatusNode(names[1]);
            node.setResourceBundle(BUNDLENAME);
            // The node listens on the target name names[1], which is the same string later passed
            // to fireStatusChange, so status fired for that target reaches this node.
            this.addListener( names[1], node );
            // The node is added under the names[0] category registered just above.
            ESStatusService.registerStatusNode(names[0],node,this);			
            if (TWGRas.isTraceHW_STATUS) 
                TWGRas.entryExit(549755813888L, "ESStatusProvider.initComponentHelper() registered status Node: "+"\""+names[1]+"\"");
            
            ASMLog.verbose.println( logPrefix+ " registed status Node: "+"\""+names[1]+"\"" );
        }
    }
    catch(ESStatusException esse){
        ASMLog.warning.println( logPrefix+ " caught " + esse );
    }		
}


// Fires a status change for events found in the static event mapping.
protected boolean mapLegacyEvent(TWGBaseEvent event) {
    // The event's plain type is looked up in the legacy table. On a hit, a status change is fired
    // for mapped value [1] and true is returned; on a miss it returns false and receiveEvent falls
    // through to the componentized path.
    String logPrefix = "SRV - ESS -- ESStatusProvider.mapLegacyEvent()";

    String[] esstatus = eventMapping.getMappedValue(((TWGPartialEvent)event).getType());

    if ( null != esstatus ) {
        ESBaseEvent esEvent = new ESBaseEvent( esstatus[1], event );
        this.fireStatusChange(esstatus[1], esEvent,true);
		
        if (TWGRas.isTraceHW_STATUS) 
            TWGRas.entryExit(549755813888L,
                "ESStatusProvider.mapLegacyEvent() fired status change for target "+"\""+esstatus[1]+"\"");
        
        ASMLog.verbose.println( logPrefix+ " fired status change for target"+"\""+esstatus[1]+"\"" );
		
        return true;
    }
    return false;
}



/**
 * Upper-cases only the first character, so "fan unit" becomes "Fan unit". A null or empty input
 * returns null, and mapNewEvent calls methods on the result, so an event's first type qualifier
 * must be non-empty.
 */
protected String Capitalize(String string2cap) {

    String capitalizedString = null;
    if (string2cap != null && string2cap.length() > 0) {
        String firstCharacter = string2cap.substring(0,1);
        String upperFirstChar = firstCharacter.toUpperCase();
        capitalizedString = upperFirstChar.concat(string2cap.substring(1));
    }
    return capitalizedString;
}


/******************************************************************************
 * This method will map MPA events to ES status calls.
 * <ol>
 * <li>The component and node names come from the event's type qualifiers.
 * <li>Events not found in the chassis mapping, marked "ignore", or from the
 * "Director Agent" component are ignored.
 * <li>Event details (temperature or voltage, component, unit) are appended to the node name;
 * getEventDetail returns null for details that don't apply to the event.
 * </ol>
 * Always returns true.
 */
protected boolean mapNewEvent(TWGBaseEvent event) {
    String  logPrefix = "SRV - ESS -- ESStatusProvider.mapNewEvent("+((TWGPartialEvent)event).getUglyType()+")";
    String  rasPrefix = "ESStatusProvider.mapNewEvent("+((TWGPartialEvent)event).getUglyType()+")";
    boolean requestIndividualStatus = false;
	
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entry(549755813888L, rasPrefix);
		
    ASMLog.verbose.println( logPrefix  );

    // At least two qualifiers are required: [0] becomes the category and [1] the base node name.
    String typeQualifier[] = ((TWGPartialEvent)event).getTypeQualifiers();
    
    String component = Capitalize(typeQualifier[0]);
    String node = typeQualifier[1];
    
    String ddata="";
    boolean ignore = false;
    TWGEventDetail detail = null;
    String[] qualifiers;
    // Lookup uses getUglyType, unlike the legacy table, which uses getType.
    qualifiers = chassisMapping.getMappedValue(((TWGPartialEvent)event).getUglyType());    
    if (qualifiers != null) {
        if (TWGRas.isTraceHW_STATUS) 
            TWGRas.entry(549755813888L, rasPrefix+" mapped qualifiers[0]="+qualifiers[0]);
        
        ASMLog.verbose.println( logPrefix+ " mapped qualifiers[0]="+qualifiers[0] );

        // block may be marked as to be ignored.. so ignore it
        ignore = qualifiers[0].equals("ignore");
        // The dotted string is built only for trace output; for example, values {"a","b"} give
        // "a.b".
        String qualStr = qualifiers[0];
        for (int i=1; i < qualifiers.length; i++) {
            qualStr = qualStr.concat("."+qualifiers[i]);
        }
        if (TWGRas.isTraceHW_STATUS) 
            TWGRas.debug(549755813888L, rasPrefix+"mapped qualifiers="+qualStr);
    } else {
        // Events absent from the chassis mapping are ignored.
        ignore = true;
    }
    
    // The comparison runs after capitalization and ignores case, so "director agent" is also
    // ignored.
    if (component.equalsIgnoreCase("Director Agent")){
        ignore = true;
    }
    
    if (ignore) {
        if (TWGRas.isTraceHW_STATUS) 
            TWGRas.exit(549755813888L, rasPrefix+" ignored");
        
        // Ignored events still return true; receiveEvent does not use the result.
        return true;
    }
	
    // Temperature and voltage are exclusive: when a temperature detail is present, the voltage
    // detail is not checked.
    detail = event.getEventDetail("event.asm.temperature");
    if (null != detail) {
        // its a temperature reading
        node = node + "_" + detail.getData();
    } else {
        detail = event.getEventDetail("event.asm.voltage");
        if (null != detail) {
            // its a voltage reading
            node = node + "_" + detail.getData();
        }
    }
    // Each detail that is found adds "_" plus its data. For example, node "Fan Unit" with
    // component detail 2 becomes "Fan Unit_2".
    detail = event.getEventDetail("event.asm.component");
    if (null != detail) {
        node = node + "_" + detail.getData();
    }
    
    detail = event.getEventDetail("event.asm.unit");
    if (null != detail) {
        // The unit suffix is added only when the second qualifier is not exactly "chassis".
        if (!"chassis".equals(typeQualifier[1])) {
            // its a subsystem
            Object unit = detail.getData();
            if (unit instanceof Integer && requestIndividualStatus) {
                // send a queryStatus command for individual power supply to mpagent
                MPASystemHealthProvider.queryPwrSupplyStatus( 
                    ((TWGPartialEvent)event).getManagedObjectId(), ((Integer)unit).intValue()-1 );
            }
            node = node + "_" + detail.getData();
        }
    }
    
    // register target with status provider
    String newNode[] = new String[2];
    // The category name is trimmed but keeps its case, for example "Fan".
    newNode[0] = component.trim();
    // Node names are normalized. For example, "Fan Unit_2 " becomes "fan_unit_2", so events that
    // differ only in spacing or case share one node.
    newNode[1] = node.trim().replace(' ', '_').toLowerCase();
    
    // Registers the category and node if needed before firing, so the node is listening on this
    // target.
    initComponentHelper(newNode);
	
    ASMLog.verbose.println("SVR - ESS -- mapNewEvent() uglyname="+((TWGPartialEvent)event).getUglyType());
    // This severity check only writes log lines; it does not change what is fired.
    if (((TWGPartialEvent)event).getUglyType().equals("component.power_supply.removed"))
    {
        if (((TWGPartialEvent)event).getSeverity() == 4)
        {
            ASMLog.verbose.println(logPrefix+ " severity is harmless");
        } else if (((TWGPartialEvent)event).getSeverity() == 5)
        {
            ASMLog.verbose.println(logPrefix+ " severity is unknown");
        } else
        {
            ASMLog.verbose.println(logPrefix+ " severity is something else");
        }
    }
	
    //fire status change event
    ESBaseEvent esEvent = new ESBaseEvent( newNode[1], event );
    // The status change is fired on the normalized node name, the same name under which
    // initComponentHelper added the listener.
    this.fireStatusChange(newNode[1],esEvent,true);
	
    if (TWGRas.isTraceHW_STATUS) 
        TWGRas.entryExit(549755813888L, rasPrefix+ " fired status change for target "+"\""+newNode[1]+"\"");
    
    ASMLog.verbose.println( logPrefix + " fired status change for target"+"\""+newNode[1]+"\"" );
		
    return true;
}
}
