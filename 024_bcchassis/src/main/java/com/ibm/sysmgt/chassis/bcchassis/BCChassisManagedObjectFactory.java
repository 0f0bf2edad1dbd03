/*
 * Finds, adds and maintains chassis managed objects of the class named by MO_CLASS. Discovery runs
 * over SLP. StartDiscoveryPass asks the user agent for the management-module service type, and
 * servicesLocated passes each service's attributes to the inner attributes listener. That listener
 * queues BCChassisSLPAttributes in _slpAttribVector and starts a creation thread when none is
 * running; the thread drains the vector, creating or updating objects and queuing MPA requests.
 * Manual additions arrive as the AddObject server command, which connects to the device, checks
 * its type, rejects known UUIDs and builds a new object. After Activate, platform events go onto a
 * single-thread QueueTimer whose elements update slots, addresses and CoD status of the matching
 * chassis.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.app.cod.server.CoDManager;
import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.util.IPFormatter;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.engine.slp.LocateAttributesListener;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.Service;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.util.List;
import java.util.Vector;

public class BCChassisManagedObjectFactory extends ChassisManagedObjectFactory implements TWGServerCommandHandler,
        LocateServicesListener, TWGManagedObjectLifeCycleListener
{
    /**
     * Class name the default constructor passes to the parent factory. It is also the key every
     * lookup below hands to getChassisMOIDForClass, so those lookups only ever see objects
     * registered under this class.
     */
    public static final String        MO_CLASS                          = "com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject";

    /**
     * Resource bundle name, used both for the shared bundle below and with MONAME in setName to
     * give the factory its display name.
     */
    public static final String        NLSCLASS                          = "com.ibm.sysmgt.chassis.bcchassis.BCChassisResources";

    private static final int          LICENSE_PROD_ID                   = 1;

    /**
     * Resource key that the constructor resolves through NLSCLASS for the factory's name.
     */
    private static final String       MONAME                            = "bcchassismo.name";

    private static MultiLocaleBundle  nls_bundle                        = MultiLocaleBundle
                                                                                .getSharedBundle(NLSCLASS);

    /**
     * Twelve image paths, the six 32-pixel states followed by the same six states at 16 pixels.
     * Each trailing comment names the slot its path fills, so any edit has to keep that order. The
     * constructor resolves the whole array to one persistent image set.
     */
    private static final String[]     BCC_IMAGE_SET                     =
                                                                        {
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32ind.gif",        // IND_32
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32on.gif",         // KNOWN_32
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32of.gif",         // KNOWN_OFF_32
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32one.gif",        // KNOWN_ONE_32
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32ofe.gif",        // KNOWN_OFF_ERR_32
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32unldev.gif",     // UNLICENSED_32
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16ind.gif",        // IND_16
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16on.gif",         // KNOWN_16
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16of.gif",         // KNOWN_OFF_16
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16one.gif",        // KNOWN_ONE_16
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16ofe.gif",        // KNOWN_OFF_ERR_16
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16unldev.gif"    // UNLICENSED_16
                                                                        };

    /**
     * Filter image set, listed as the 16-pixel image first and then the 32-pixel image; the
     * constructor resolves it the same way as the main set.
     */
    private static final String[]     BCC_FILTER_SET                    =
                                                                        {
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis16on.gif",        // KNOWN_16
            "/com/ibm/sysmgt/chassis/bcchassis/images/BCChassis32on.gif"         // KNOWN_32

                                                                        };

    /**
     * Static reference to the most recently constructed factory; every constructor call overwrites
     * it.
     */
    private static BCChassisManagedObjectFactory factory                = null;

    /**
     * SLP user agent, fetched once when the object is built. It can be null, so StartDiscoveryPass
     * and servicesLocated both check it before use and only log a debug line when it is missing.
     */
    private UserAgent                 userAgent                         = ServiceLocation.getUserAgent();

    /**
     * Shared connection manager. handleAddBCChassisMO uses it to open the test connection to a
     * management module and to disconnect on every early-failure path.
     */
    public static ITDCommManager      commMgr                           = ITDCommManager.getInstance();

    /**
     * Event router listener created in Activate and removed in Deactivate. It stays null until the
     * first Activate, which is why Deactivate tests it before removing.
     */
    private BCChassisEventListener    eventListener                     = null;

    /**
     * Queue of parsed SLP attribute records waiting for the creation thread. The attributes
     * listener creates it lazily under the factory lock; the add, remove and emptiness helpers
     * assume it already exists, so they may only run after a listener call has created it.
     */
    Vector                            _slpAttribVector                  = null;

    /**
     * Single Runnable shared by every creation thread. It is built once by the attributes listener
     * and reused for each new Thread.
     */
    BCChassisMOCreation               _create                           = null;

    /**
     * Current creation thread. hasSLPWork sets it to null under the factory lock when the queue
     * runs dry, and that null is the signal that lets the attributes listener build and start a
     * fresh thread.
     */
    Thread                            _createThread                     = null;

    /**
     * Suffix for creation thread names, incremented each time a Thread object is built. This gives
     * names such as BCChassis-SLP0 and BCChassis-SLP1.
     */
    int                               _createThreadCount                = 0;

    /**
     * Static event queue with one worker thread, as the trailing comment on the argument says, so
     * process() calls for queued events run one after another. Its monitor also guards
     * queueActive.
     */
    private static QueueTimer         queue                             = new QueueTimer(
                                                                                "BCChassisEventHandler", 1);   // one
                                                                                                                // thread

    private boolean                   queueActive                       = false;

    // Items for authentication
    protected static String           DEFAULT_USERID                    = new String(
                                                                                "USERID");
    protected static String           DEFAULT_PWD                       = new String(
                                                                                "PASSW0RD");

    /**
     * Uses MO_CLASS as the managed object class.
     */
    public BCChassisManagedObjectFactory() throws ClassNotFoundException
    {
        this(MO_CLASS);
    }

    /**
     * Order of setup: parent factory, static self-reference, name, discovery support, ping type,
     * image sets, add-object panel, then the AddObject command handler. If an image set cannot be
     * resolved, the failure is logged and construction goes on without that image ID. The handler
     * registered at the end is the one Delete removes, so the two names must stay equal.
     */
    public BCChassisManagedObjectFactory(String managedObjectClassName) throws ClassNotFoundException
    {
        super(managedObjectClassName);
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObjectFactory.BCChassisManagedObjectFactory()");
        }

        // Overwrites any factory built earlier.
        factory = this;

        this.setName(MONAME, NLSCLASS);

        // Marks discovery as supported for this factory; StartDiscoveryPass is where discovery
        // begins in this class.
        this.SetDiscoverySupported(true);
        this.setPingType(1);

        try
        {
            // add resources and set their ID's
            TWGImageSet Temp = TWGImageSet.FindImageSet(BCC_IMAGE_SET);
            // FindImageSet returns the set as a TWGImageSet. The cast to TWGPersistentObject is
            // there to read the persistent ID that the factory stores, rather than the object
            // itself.
            this.setImageSet(((TWGPersistentObject) Temp).PersistID());
            Temp = TWGImageSet.FindImageSet(BCC_FILTER_SET);
            this.setFilterImageSet(((TWGPersistentObject) Temp).PersistID());
        }
        catch (InvalidObjectIDException Err)
        {
            // Construction is not aborted. The factory stays usable, only without the image set ID
            // that failed.
            TWGRas.error(2199023255552L,
                    "ERROR: Invalid Object ID Exception");
            Err.printStackTrace();
        }
        catch (TWGPersistentObjectSaveException Err)
        {
            TWGRas.error(2199023255552L,
                    "ERROR: TWG Persistent Object Save Exception");
            Err.printStackTrace();
        }

        // Names the panel class used for adding objects of this kind; its command arrives at
        // ServerCommandReceived under the name registered just below.
        this.setAddObjectClassname("com.ibm.sysmgt.chassis.bcchassis.BCChassisNewObjectPanel");

        // Register AddObject Command Handler.
        TWGServerServiceNode.RegisterServerCommandHandler(
                "AddObject.BCChassisMO.ibm", this);

        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.BCChassisManagedObjectFactory()");
        }
    }

    /**
     * Unregisters the AddObject handler before the parent cleanup runs, so the command name
     * registered in the constructor no longer points at this factory.
     */
    public void Delete()
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entryExit(2199023255552L,
                    "BCChassisManagedObjectFactory.Delete()");
        }

        // Unregister AddObject command handler.
        TWGServerServiceNode.UnregisterServerCommandHandler("AddObject.BCChassisMO.ibm");

        super.Delete();
    }

    /**
     * Returns byte 2 for any BCChassisManagedObject, subclasses included, and byte 3 for every
     * other managed object; the mofInstanceOf argument does not affect the result.
     */
    public byte instanceOf(TWGMofInstanceOf mofInstanceOf,
            TWGManagedObject managedObject)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entryExit(2199023255552L,
                    "BCChassisManagedObjectFactory.instanceOf()");
        }
        return ((managedObject instanceof BCChassisManagedObject) ? (byte) 2
                : (byte) 3);
    }

    /**
     * Order matters. The parent activates first, then the lifecycle listener is registered, then
     * queueActive is set before the event listener is added so that no routed event finds the
     * queue closed. Last, every stored chassis gets an MPA request tagged "For Restore Object" so
     * that saved objects are refreshed on start.
     */
    public void Activate() throws ManagedObjectFactoryActivateException
    {
        super.Activate();

        TWGManagedObject.RegisterLifeCycleListener(this);

        // queueActive is only read or written while holding the queue's monitor, the same lock
        // receiveEvent takes before it enqueues.
        synchronized (queue)
        {
            queueActive = true;
        }

        // BladeCenterChassisEvents Listener
        eventListener = new BCChassisEventListener();
        // Added only after queueActive is true; the reverse order could log and drop events that
        // arrive in between.
        TWGEventRouter.addListener(eventListener);

        LongValueSet list = getChassisMOIDForClass(BCChassisManagedObjectFactory.MO_CLASS);
        BCChassisManagedObject bccMO = null;
        for (int i = 0; i < list.Length(); i++)
        {
            // The cast relies on every ID stored for MO_CLASS resolving to a
            // BCChassisManagedObject.
            bccMO = (BCChassisManagedObject) TWGManagedObject
                    .getManagedObjectByID(TWGPersistentObject
                            .toPersistID(list.GetValue(i)));

            try
            {
                BCChassisMPAInteraction mpa = bccMO
                        .getMPAInteractionObject();
                // The creation key records where a request came from; this file uses four keys:
                // restore, manual creation, SLP creation and event handling.
                mpa.setCreationKey("For Restore Object");
                bccMO.queueMPARequest(mpa);
            }
            catch (InstantiationException ie)
            {
                // A failure for one chassis is logged and the loop goes on to the rest.
                TWGRas.error(2199023255552L,
                        "BCChassisManagedObjectFactory.Activate()" + ie);

            }
        }
    }

    /**
     * Undoes Activate: the lifecycle listener and the event listener are removed, then the queue
     * is closed. From that point any event that still reaches receiveEvent is logged as an error
     * and not enqueued.
     */
    public void Deactivate()
    {
        TWGManagedObject.UnregisterLifeCycleListener(this);

        if (eventListener != null)
        {
            TWGEventRouter.removeListener(eventListener);
        }

        synchronized (queue)
        {
            queueActive = false;
        }
    }

    /**
     * Starts an SLP lookup with this object as the LocateServicesListener, so results arrive in
     * servicesLocated and not as a return value. With no user agent the pass only writes a debug
     * message.
     */
    public void StartDiscoveryPass()
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObjectFactrory.StartDiscoveryPass()");
        }

        // SLP service type the lookup asks for.
        final String talkTo = "service:management-hardware.IBM:management-module";

        // first try using slp
        try
        {
            if (userAgent != null)
            {
                userAgent.locateServices(talkTo, null, this);
            }
            else
            {
                TWGRas.debug(2199023255552L,
                        "BCChassisManagedObjectFactory.StartDiscoveryPass() - unable to get SLP user agent");
            }
        }
        catch (ServiceLocationException sle)
        {
            // An SLP failure only prints the stack trace; the pass ends without retrying.
            sle.printStackTrace();
        }
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.StartDiscoveryPass()");
        }
    }

    /**
     * Loads every stored chassis of MO_CLASS in turn and compares its UUID with the argument,
     * stopping at the first match. Unlike the MOID overload it has to fetch each object, so its
     * cost grows with the number of stored chassis. The static synchronized lock is the class, not
     * any factory instance.
     */
    public static synchronized boolean isBCChassisMO(byte[] uuid)
    {
        boolean rc = false;
        LongValueSet list = ChassisManagedObjectFactory.getChassisMOIDForClass(MO_CLASS);
        BCChassisManagedObject bccMO = null;
        for (int i = 0; (i < list.Length()) && (rc == false); i++)
        {
            bccMO = (BCChassisManagedObject) TWGManagedObject
                    .getManagedObjectByID(TWGPersistentObject
                            .toPersistID(list.GetValue(i)));
            rc = ChassisVPDAttributes.compareUUIDs(uuid, bccMO
                    .getChassisUUID());
        }
        return rc;
    }

    /**
     * Compares IDs only and loads no objects. For example, with stored IDs {5, 9} and an argument
     * of 9, the first pass sets rc to false, the second sets it to true and the loop stops.
     */
    public static synchronized boolean isBCChassisMO(long chassis_moid)
    {
        boolean rc = false;
        LongValueSet list = ChassisManagedObjectFactory.getChassisMOIDForClass(MO_CLASS);
        for (int i = 0; (i < list.Length()) && (rc == false); i++)
        {
            rc = (list.GetValue(i) == chassis_moid);
        }
        return rc;
    }

    /**
     * Scans the stored IDs and loads only the object whose ID matches; with no match it returns
     * null.
     */
    public static synchronized BCChassisManagedObject getBCChassisMO(
            long chassis_moid)
    {
        BCChassisManagedObject bccMO = null;
        LongValueSet list = ChassisManagedObjectFactory.getChassisMOIDForClass(MO_CLASS);
        boolean match = false;
        for (int i = 0; (i < list.Length()) && (match == false); i++)
        {
            if (chassis_moid == list.GetValue(i))
            {
                bccMO = (BCChassisManagedObject) TWGManagedObject
                        .getManagedObjectByID(TWGPersistentObject
                                .toPersistID(list.GetValue(i)));
                match = true;
            }
        }
        return bccMO;
    }

    /**
     * Rejects an invalid UUID up front by logging it and returning null. Otherwise it loads each
     * stored chassis in order until one has an equal UUID.
     */
    public static synchronized BCChassisManagedObject getBCChassisMO(
            byte[] chassis_uuid)
    {
        BCChassisManagedObject bccMO = null;
        if (!ChassisVPDAttributes.isValidUUID(chassis_uuid))
        {
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.getBCChassisMO() ERROR: Invalid UUID "
                                    + ChassisVPDAttributes
                                            .toUUIDString(chassis_uuid));
            return bccMO;
        }
        LongValueSet list = ChassisManagedObjectFactory.getChassisMOIDForClass(MO_CLASS);
        boolean match = false;
        for (int i = 0; (i < list.Length()) && (match == false); i++)
        {
            bccMO = (BCChassisManagedObject) TWGManagedObject
                    .getManagedObjectByID(TWGPersistentObject
                            .toPersistID(list.GetValue(i)));
            match = ChassisVPDAttributes.compareUUIDs(chassis_uuid, bccMO
                    .getChassisUUID());
        }
        // Needed because bccMO still holds the last object examined when the loop ends without a
        // match; without this reset a caller would get an unrelated chassis.
        if (!match)
        {
            bccMO = null;
        }
        return bccMO;
    }

    /**
     * Returns null when the UUID already belongs to a stored chassis, and also when construction
     * or saving throws; otherwise it returns the new object with access denied set. The instance
     * lock makes the existence check and the construction one step against other callers of this
     * method, namely the AddObject handler and the creation thread.
     */
    private synchronized BCChassisManagedObject createBCChassisMO(
            byte[] chassis_uuid, String name)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObjectFactory.createBCChassisMO()");
        }
        if (isBCChassisMO(chassis_uuid))
        {
            return null;
        }

        BCChassisManagedObject bccMO = null;
        try
        {
            bccMO = new BCChassisManagedObject(chassis_uuid, name);
        }
        catch (InstantiationException ie)
        {
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.createBCChassisMO() Error instantiating the BCChassis Managed Object"
                                    + ie);
        }
        catch (TWGPersistentObjectSaveException posx)
        {
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.createBCChassisMO() Error saving BCChassisManagedObject"
                                    + posx);
        }
        // bccMO stays null after either caught exception, so only an object that was built gets
        // the access flag.
        if (bccMO != null)
        {
            bccMO.setAccessDenied(true);
        }
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.createBCChassisMO()");
        }
        return bccMO;
    }

    /**
     * Appends to the end of the pending queue and ignores null. The vector must already exist,
     * since the attributes listener creates it before it calls this method.
     */
    protected synchronized void addSLPAttribObject(BCChassisSLPAttributes slpObj)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObjectFactory.addSLPAttribObject()");
        }
        if (slpObj != null)
        {
            _slpAttribVector.add(slpObj);
        }
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.addSLPAttribObject()");
        }
        return;
    }

    /**
     * Takes records in arrival order: the first element is read and then removed. Returns null
     * when the queue is empty.
     */
    protected synchronized BCChassisSLPAttributes removeSLPAttribObject()
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObjectFactory.removeSLPAttribObject()");
        }
        BCChassisSLPAttributes slpObj = null;
        if (slpListNotEmpty())
        {
            slpObj = (BCChassisSLPAttributes) _slpAttribVector.firstElement();
            // remove(Object) drops the first equal element, which is the firstElement just read.
            _slpAttribVector.remove(slpObj);
        }
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.removeSLPAttribObject()");
        }
        return slpObj;
    }

    /**
     * Requires _slpAttribVector to exist. The factory lock keeps it consistent with the add and
     * remove calls.
     */
    protected synchronized boolean slpListNotEmpty()
    {
        return !_slpAttribVector.isEmpty();
    }

    /**
     * Called by the creation thread. When the vector is empty, _createThread is cleared under the
     * same lock so the next attribute list starts a new thread.
     */
    private synchronized boolean hasSLPWork()
    {
        // The emptiness check and the clearing of _createThread share the lock held by
        // attributesLocated. A record queued after the last check is either picked up by this loop
        // or meets a null _createThread and starts a new thread.
        if (slpListNotEmpty())
        {
            return true;
        }
        _createThread = null;
        return false;
    }

    /**
     * Handle Server Commands.
     * 
     * @param cmdname the command name
     * @param cmd the command object
     */
    public void ServerCommandReceived(String cmdname, Command cmd)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.entry(2199023255552L,
                    "BCChassisManagedObjectFactory.ServerCommandReceived()");
        }

        // Any command name other than AddObject goes to the chassis factory, whose constructor
        // registered the chassis commands with this object.
        if (cmdname.equals("AddObject.BCChassisMO.ibm"))
        {
            // Parameters 1 to 4 are read below, so fewer than five input parms, counting index 0,
            // get return code 2 and nothing else happens. This early return skips the trace exit.
            if (cmd.NumInputParms() < 5)
            {
                cmd.SetReturnCode(2L); // bad input to command
                return;
            }
            // Handle the AddObject command.
            handleAddBCChassisMO(cmd);
        }
        else
        {
            // Everything other than AddObject goes to the parent factory's handler.
            super.ServerCommandReceived(cmdname, cmd);
            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas.exit(2199023255552L,
                        "BCChassisManagedObjectFactory.ServerCommandReceived()");
            }
        }

        return;
    }

    /**
     * Handle the AddObject command for the BCChassisMO factory.
     * When successful, a new BladeCenter Chassis managed object is created.
     */
    private void handleAddBCChassisMO(final Command cmd)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas
                    .entry(2199023255552L,
                            "BCChassisManagedObjectFactory.handleAddBCChassisMO()");
        }

        // Return codes set by this method: 0 success; 1 creation, subsystem, registration or save
        // failure; 2 comm reason 18 or 19; 3 comm reason 21; 4 any other comm failure or an
        // SPException; 5 a chassis with this UUID already exists; 6 the device family or SP type
        // does not match.
        BCChassisManagedObject bccMO = null;
        long bccMOID = 0;

        // Each parameter holds a compressed Unicode string read from offset 0: 1 is the display
        // name, 2 the address, 3 the user ID and 4 the password. The password is the only one not
        // written to the debug log.
        final String name = IntelByteBuffer.ReadCompUnicode(cmd
                .InputParm(1), 0);
        TWGRas.debug(2199023255552L, " - Name = " + name);
        final String address = IntelByteBuffer.ReadCompUnicode(cmd
                .InputParm(2), 0);
        TWGRas.debug(2199023255552L, " - address = " + address);
        final String userid = IntelByteBuffer.ReadCompUnicode(cmd
                .InputParm(3), 0);
        TWGRas.debug(2199023255552L, " - userid = " + userid);
        final String pw = IntelByteBuffer.ReadCompUnicode(cmd
                .InputParm(4), 0);

        // also, check to see if we can connect to the device.
        CommProvider commProvider = null;
        try
        {
            // create an MPA connection
            commProvider = commMgr.getConnection(
                    address, userid, pw);

            // Only management hardware family 1 is accepted; anything else is disconnected and
            // gets code 6.
            if (commProvider.getManagementHardwareFamily() != 1)
            {
                commMgr.disconnect(commProvider);
                cmd
                        .SetReturnCode(6L);
                return;
            }

            SPInterfaceFactory spFac = SPInterfaceFactory
                    .getSPInterfaceFactoryForCommProvider(commProvider);
            // The session is cast to DCCommSession, and its connected SP type must be 6, else the
            // connection is closed and code 6 is set.
            DCCommSession commSession = (DCCommSession) spFac.getSession();
            if (commSession.getConnectedSPType() != 6)
            {
                commMgr.disconnect(commProvider);
                cmd
                        .SetReturnCode(6L);
                return;
            }

            // The session's UUID identifies the chassis. A chassis already stored with it is
            // refused with code 5 before any object is created.
            byte[] uuid = ((CommSession) commSession).getUUID();
            if (getBCChassisMO(uuid) != null)
            {
                cmd.SetReturnCode(5L);
                commMgr.disconnect(commProvider);
                return;
            }

            // createBCChassisMO checks the UUID again and returns null on a duplicate or a failed
            // construction or save, both of which are reported here as code 1.
            bccMO = createBCChassisMO(uuid, name);

            if (bccMO == null)
            {
                cmd.SetReturnCode(1L);
                commMgr.disconnect(commProvider);
                return;
            }

            try
            {
                // Gives the new chassis two management subsystem records, slots 1 and 2, each with
                // size 0 and not occupied. The SLP creation path instead marks the slot the
                // attributes report.
                bccMOID = bccMO.ObjectID();

                ChassisSubsystemInfo info;
                info = new ChassisSubsystemInfo(bccMOID,
                        ChassisConstants.SUBSYS_TYPE_MANAGEMENT, 1, 0, false, 0L);
                bccMO.addSubsystem(info);
                info = new ChassisSubsystemInfo(bccMOID,
                        ChassisConstants.SUBSYS_TYPE_MANAGEMENT, 2, 0, false, 0L);
                bccMO.addSubsystem(info);
            }
            catch (InvalidObjectIDException ioie)
            {
                ioie.printStackTrace();
                cmd.SetReturnCode(1L);
                commMgr.disconnect(commProvider);
                return;
            }

            // Registers the object's MOID with the MPA layer using the open connection and the
            // given credentials; on failure the command ends with code 1.
            if (!bccMO.registerMOIDwMPA(commProvider, userid, pw))
            {
                TWGRas
                        .error(
                                2199023255552L,
                                "BCChassisManagedObjectFactory.handleAddBCChassisMO() ERROR: Could not set BCChassis MOID with MPA");
                cmd.SetReturnCode(1L);
                return;
            }

            // The address is stored with false as the second argument, as in the SLP creation
            // path; the update paths for a changed address pass true.
            bccMO.setMMIPAddress(address, false);

            try
            {
                // Saved after the subsystems and the address are set, so the stored record holds
                // both; a save failure ends the command with code 1.
                bccMO.save();
            }
            catch (TWGPersistentObjectSaveException pose)
            {
                TWGRas
                        .error(
                                2199023255552L,
                                "BCChassisManagedObjectFactory.handleAddBCChassisMO() ERROR: Could not save BCChassis Managed Object");
                pose.printStackTrace();

                cmd.SetReturnCode(1L);
                return;
            }

            // Queue on a seperate thread for processing
            try
            {
                // MPA data gathering is handed to the object's queue. If the interaction object
                // cannot be created, the error is logged but the command still reports 0, since
                // the object already exists and has been saved.
                BCChassisMPAInteraction mpa = bccMO
                        .getMPAInteractionObject();
                mpa.setCreationKey("For Manual Creation");
                bccMO.queueMPARequest(mpa);
            }
            catch (InstantiationException ie)
            {
                ie.printStackTrace();
                TWGRas
                        .error(
                                2199023255552L,
                                "BCChassisManagedObjectFactory.handleAddBCChassisMO() ERROR: Could not start MPA related data acquisition");
            }

            cmd.SetReturnCode(0L);
        }
        catch (MPACommException mce)
        {
            int reason = mce.getReasonCode();
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.handleAddBCChassisMO() Could not connect to Management Module. Reason code = "
                                    + reason);
            // Maps the comm reason code onto the command's return code. For example, reason 21
            // gives 3, reason 19 gives 2, and any code not listed, such as 20, gives 4.
            switch (reason)
            {
                case 18:
                    cmd.SetReturnCode(2L);
                    break;
                case 19:
                    cmd.SetReturnCode(2L);
                    break;
                case 21:
                    cmd
                            .SetReturnCode(3L);
                    break;
                default:
                    cmd
                            .SetReturnCode(4L);
                    break;
            }
            return;
        }
        catch (SPException spe)
        {
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObject.handleAddBCChassisMO() Could not get Comm Provider from MPA");
            spe.printStackTrace();
            // commProvider is still null when getConnection itself failed, so a disconnect is only
            // tried on a connection that was obtained. Errors from that disconnect are printed and
            // swallowed so that code 4 is still set.
            if (commProvider != null)
            {
                try
                {
                    commMgr.disconnect(commProvider);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            cmd.SetReturnCode(4L);
            return;
        }
        // Only the success path reaches this trace exit; every failure branch has returned
        // earlier.
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.handleAddBCChassisMO()");
        }
    }

    /**
     * Uses one attributes listener, with creation key 1, for all services in the list. A service
     * that already carries attributes is passed straight to attributesLocated on this thread; one
     * without attributes gets a separate SLP attribute request answered through the same listener.
     * An SLP error for one service is printed and the loop moves on to the next.
     */
    public void servicesLocated(List services)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas
                    .entry(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.servicesLocated(): Number of Services found = "
                                    + services.size());
        }

        // An empty result ends the pass without building a listener or touching the queue.
        if (services.isEmpty())
        {
            // no data, return
            return;
        }

        if (userAgent != null)
        {
            // Key passed to BCChassisSLPAttributes for every record this discovery pass produces.
            int key = 1;
            BCChassisSLPAttributesListener myListener = new BCChassisSLPAttributesListener(key);
            for (int i = 0; i < services.size(); i++)
            {
                try
                {
                    Service service = (Service) services.get(i);
                    TWGRas.debug(2199023255552L, " - Service = "
                            + service);

                    List list = service.getAttributes();
                    if (list.isEmpty())
                    {
                        TWGRas.debug(2199023255552L,
                                " -- the list was empty");
                        userAgent.locateAttributes(service.getUrl(), null,
                                myListener);
                    }
                    else
                    {
                        TWGRas.debug(2199023255552L,
                                " -- the list was not empty");
                        myListener.attributesLocated(list);
                    }
                }
                catch (ServiceLocationException sle)
                {
                    sle.printStackTrace();
                }
            }
        }
        else
        {
            TWGRas
                    .debug(2199023255552L,
                            "BCChassisManagedObjectFactrory.StartDiscoveryPass(): unable to get SLP user agent");
        }
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas.exit(2199023255552L,
                    "BCChassisManagedObjectFactory.servicesLocated()");
        }
    }

    public void managedObjectCreated(TWGManagedObject twgmo)
    {
        // The cast to Object lets the instanceof test compile whatever the static relation between
        // the two types. Created objects are only logged here, nothing else.
        if ((Object) twgmo instanceof TWGSNMPDevice)
        {
            TWGRas.debug(2199023255552L,
                    " -- Found an SNMP Device");
        }
    }

    /**
     * Removes the destroyed object from the subsystem list of every chassis that contains it.
     */
    public void managedObjectDestroyed(TWGManagedObject twgmo)
    {
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas
                    .entry(2199023255552L,
                            "BCChassisManagedObjectFactory.managedObjectDestroyed()");
        }

        try
        {
            long moid = twgmo.ObjectID();
            // Looks up which chassis list the destroyed object as a subsystem; the table's keys
            // are chassis MOIDs. A null table means the object belongs to no chassis, and the
            // method returns at once, skipping the trace exit.
            LongKeyTable table1 = ChassisManagedObjectFactory
                    .getChassisForSubsystem(moid);
            if (table1 == null)
            {
                return;
            }

            TWGRas.debug(2199023255552L,
                    " - Table1 length = " + table1.GetAllKeys().length);
            long[] chassisMOID = table1.GetAllKeys();
            BCChassisManagedObject chassisObj;
            for (int i = 0; i < chassisMOID.length; i++)
            {
                TWGRas.debug(2199023255552L, " - Chassis class = "
                        + table1.FindObject(chassisMOID[i]));
                // The cast relies on every chassis in the table being a BCChassisManagedObject.
                chassisObj = (BCChassisManagedObject) TWGManagedObject
                        .getManagedObjectByID(TWGPersistentObject
                                .toPersistID(chassisMOID[i]));

                // Only a successful removal is saved. A failed removal is logged, and the loop
                // goes on to the next chassis.
                if (chassisObj.removeSubsystemMOID(moid))
                {
                    TWGRas.debug(2199023255552L,
                            " - Successfully removed Subsytem MOID = "
                                    + moid + " from Chassis MOID = "
                                    + chassisMOID[i]);
                    chassisObj.save(); // persistence Changes
                }
                else
                {
                    TWGRas
                            .error(
                                    2199023255552L,
                                    "BCChassisManagedObjectFactory.managedObjectDestroyed()Could not remove Subsystem MOID = "
                                            + moid
                                            + " from Chassis MOID = "
                                            + chassisMOID[i]);
                }
            }
        }
        catch (InvalidObjectIDException ie)
        {
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.managedObjectDestroyed() Invaild Object ID "
                                    + ie);
        }
        catch (TWGPersistentObjectSaveException pose)
        {
            // The catch sits outside the loop, so a save failure also stops the updates for any
            // chassis later in the table.
            TWGRas
                    .error(
                            2199023255552L,
                            "BCChassisManagedObjectFactory.managedObjectDestroyed() Could not save changes: "
                                    + pose);
        }
        if (TWGRas.isTraceCHASSIS)
        {
            TWGRas
                    .exit(2199023255552L,
                            "BCChassisManagedObjectFactory.managedObjectDestroyed()");
        }
    }

    /**
     * Change notifications are accepted and ignored.
     */
    public void managedObjectChanged(TWGManagedObject twgmo, int reason)
    {
    }

    /**
     * Body of the creation thread. For each queued SLP record it finds or creates the chassis,
     * sets a new chassis up from the record, reconciles the stored attributes with the record,
     * saves when flagged and queues an MPA request. It keeps running until hasSLPWork finds the
     * queue empty.
     */
    private class BCChassisMOCreation implements Runnable
    {
        public void run()
        {
            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas.entry(2199023255552L,
                        "BCChassisManagedObjectFactory.BCChassisMOCreation.run()");
            }

            // The loop can only end through hasSLPWork, which also clears _createThread so that
            // the next record starts a fresh thread.
            while (hasSLPWork())
            {
                BCChassisManagedObject bccMO = null;
                BCChassisSLPAttributes slpObj = removeSLPAttribObject();
                if (slpObj != null)
                {
                    bccMO = null;

                    boolean didChange = false;
                    // A chassis already known by UUID is reused as it is; only a new one goes
                    // through the setup in the else branch below.
                    if (isBCChassisMO(slpObj.getChassisUuid()))
                    {
                        bccMO = getBCChassisMO(slpObj.getChassisUuid());
                    }
                    else
                    {
                        didChange = true;
                        // Display name built from a fixed prefix, the machine type-model and the
                        // serial number, joined by single spaces.
                        String name = "IBM "
                                + slpObj.getChassisMachineTypeModel() + " "
                                + slpObj.getChassisSerialNumber();
                        bccMO = createBCChassisMO(slpObj.getChassisUuid(),
                                name);
                        // Null means the UUID was stored in the meantime or construction or saving
                        // failed; that record is skipped and the loop takes the next one.
                        if (bccMO == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            "BCChassisManagedObjectFactory.BCChassisMOCreation.run() ERROR: creating / finding Bladecenter Managed Object");
                            continue;
                        }

                        // First setup for a new chassis, in order: management address with false,
                        // MOID registration with true, then the chassis VPD record built from the
                        // SLP attributes.
                        bccMO.setMMIPAddress(slpObj.getMMIPAddress(), false);
                        bccMO.registerMOIDwMPA(true);
                        bccMO.addBCChassisVPDDatabaseRecordForChassis(slpObj);

                        // create Table 8s for MM's
                        try
                        {
                            boolean[] temp =
                            { false, false };
                            int[] size =
                            { 0, 0 };
                            // Only slots 1 and 2 are accepted. Slot s marks index s-1 as occupied
                            // with size 1 and becomes the active MM. For example, mmSlot 2 gives
                            // temp {false, true} and size {0, 1}. A value of 0, 3 or a negative
                            // number leaves both slots empty and only logs an error.
                            int mmSlot = slpObj.getMMSlot();
                            if ((mmSlot > 0) && (mmSlot < 3))
                            {
                                temp[mmSlot - 1] = true;
                                size[mmSlot - 1] = 1;
                                bccMO.chassis_topo.setActiveMM(mmSlot);

                            }
                            else
                            {
                                TWGRas
                                        .error(2199023255552L,
                                                "BCChassisManagedObject.BCChassisMOCreation.run()No MM slot information available - set to default");
                            }
                            // The two-entry occupancy array is stored even when no slot was
                            // marked, so the topology always has both MM entries.
                            bccMO.chassis_topo.setMM_slots(temp);

                            long bccMOID = bccMO.ObjectID();

                            // One management subsystem record per slot, using that slot's size and
                            // occupancy from the arrays above.
                            ChassisSubsystemInfo info = new ChassisSubsystemInfo(
                                    bccMOID,
                                    ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                                    1,
                                    size[0], temp[0], 0L);
                            bccMO.addSubsystem(info);

                            info = new ChassisSubsystemInfo(
                                    bccMOID,
                                    ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                                    2,
                                    size[1], temp[1], 0L);
                            bccMO.addSubsystem(info);

                            // add table 8 records if installed
                            if (temp[0])
                            {
                                // A VPD record is added only for the occupied slot. Since at most
                                // one index is marked, at most one of these two branches runs, and
                                // both use the same MM attributes from the SLP record.
                                bccMO.addBCChassisVPDDatabaseRecord(
                                        ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                                        1, slpObj.getMMAttributes());
                            }
                            
                            if (temp[1])
                            {
                                bccMO.addBCChassisVPDDatabaseRecord(
                                        ChassisConstants.SUBSYS_TYPE_MANAGEMENT,
                                        2, slpObj.getMMAttributes());
                            }
                        }
                        catch (InvalidObjectIDException ie)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            "BCChassisManagedObjectFactory.BCChassisMOCreation.run()Invalid Object ID "
                                                    + ie);
                        }
                    }

                    // New and existing chassis both go through validation, saving and MPA queuing
                    // from here on.
                    if (bccMO != null)
                    {
                        // The result is a bit mask of the attributes that differ between the
                        // stored object and the SLP record; 0 means they agree.
                        int change = bccMO.validateSLPAttributes(slpObj);
                        if (change != 0)
                        {
                            TWGRas.debug(2199023255552L,
                                    " - SLPAttributes are not consistent");
                            // bit 0x800 flags a changed MM IP address
                            if ((change & 0x800) != 0)
                            {
                                TWGRas
                                        .debug(
                                                2199023255552L,
                                                " - MM IP Address has changed - came to know through SLP");
                                // On an address change the new address is stored with true and the
                                // MOID is registered again with false.
                                bccMO.setMMIPAddress(slpObj.getMMIPAddress(),
                                        true);
                                bccMO.registerMOIDwMPA(false);
                                // Subtracting 2048, which is 0x800, clears the address bit, which
                                // is known to be set here, so updateSLPAttributes only sees the
                                // other changes. For example, a change of 0x801 becomes 0x001.
                                change -= 2048;
                            }

                            bccMO.updateSLPAttributes(slpObj, change);
                            // After the update the customer tables are refreshed and the object is
                            // flagged for saving.
                            bccMO.addBCChassisToCustomerTables();

                            bccMO.setSaveRequired();
                        }
                        else
                        {
                            TWGRas.debug(2199023255552L,
                                    " - No change in SLP Attributes");
                        }

                        try
                        {
                            // Saves only when the object reports a save is needed. A failure is
                            // logged with the object's name, and processing continues with the MPA
                            // request.
                            if (bccMO.isSaveRequired())
                            {
                                bccMO.save();
                            }
                        }
                        catch (TWGPersistentObjectSaveException posx)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            "BCChassisManagedObjectFactor.BCChassisMOCreation.run() ERROR: saving "
                                                    + (bccMO).getName());
                            posx.printStackTrace();
                        }

                        // Queue on a seperate thread for processing
                        try
                        {
                            // Every processed record, new or existing, queues an MPA request
                            // tagged "For SLP Creation".
                            BCChassisMPAInteraction mpa = bccMO
                                    .getMPAInteractionObject();
                            mpa.setCreationKey("For SLP Creation");
                            bccMO.queueMPARequest(mpa);
                        }
                        catch (InstantiationException ie)
                        {
                            ie.printStackTrace();
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            "BCChassisManagedObjectFactory.BCChassisMOCreation.run() ERROR: Could not start MPA related data acquisition");
                        }
                    }
                    else
                    {
                        TWGRas
                                .error(
                                        2199023255552L,
                                        "BCChassisManagedObjectFactory.BCChassisMOCreation.run() ERROR: creating / finding Bladecenter Managed Object");
                    }
                }
                else
                {
                    // A null record is logged and the loop goes back to hasSLPWork.
                    TWGRas.error(2199023255552L,
                            "BCChassisManagedObjectFactory.BCChassisMOCreation.run() - ERROR: SLP Attribute Object was NULL");
                }
            }

            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas.exit(2199023255552L,
                        "BCChassisManagedObjectFactory.BCChassisMOCreation.run()");
            }
        }
    }

    /**
     * Receives SLP attribute lists, turns each into a BCChassisSLPAttributes record, queues it and
     * makes sure a creation thread is running to consume it.
     */
    protected class BCChassisSLPAttributesListener implements
            LocateAttributesListener
    {
        private int _creationKey = 0;

        /**
         * Stores the key that is passed to every BCChassisSLPAttributes this listener builds.
         */
        private BCChassisSLPAttributesListener(int creationKey)
        {
            _creationKey = creationKey;
        }

        /**
         * Called directly by servicesLocated for attributes delivered with a service, and by the
         * SLP user agent for attributes it looks up later.
         */
        public void attributesLocated(List attributes)
        {
            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas
                        .entry(2199023255552L,
                                "BCChassisManagedObjectFactory.BCChassisSLPListener.attributesLocated()");
            }
            if (null == attributes)
            {
                TWGRas
                        .error(2199023255552L,
                                " SLP attribute list received was NULL");
            }

            // Everything below runs under the factory lock, the same lock held by the add, remove
            // and hasSLPWork helpers. This keeps the decision to start a thread from interleaving
            // with the creation thread's final emptiness check.
            synchronized (BCChassisManagedObjectFactory.this)
            {
                if (_slpAttribVector == null)
                {
                    _slpAttribVector = new Vector();
                    TWGRas.debug(2199023255552L,
                            " - Created new SLP Attribute Vector");
                }

                BCChassisSLPAttributes slpObj = null;
                try
                {
                    slpObj = new BCChassisSLPAttributes(_creationKey, attributes);
                }
                catch (InstantiationException ie)
                {
                    // An unusable list leaves slpObj null, so nothing is queued, but the thread
                    // check below still runs.
                    TWGRas
                            .error(2199023255552L,
                                    "BCChassisManagedObjectFactory.BCChassisSLPAttributesListener.attributesLocated() - Incorrect SLP Attributes List");
                }
                if (slpObj != null)
                {
                    addSLPAttribObject(slpObj);
                }

                if (_create == null)
                {
                    // A single Runnable, reused by every thread started later.
                    _create = new BCChassisMOCreation();
                    TWGRas.debug(2199023255552L,
                            " - Created new BCChassisMOCreation object");

                }
                if (_createThread == null)
                {
                    // A newly built, unstarted Thread is never alive, so the check below replaces
                    // it with a started one whenever records are waiting.
                    String name = "BCChassis-SLP" + _createThreadCount++;
                    _createThread = new Thread(_create, name);
                    TWGRas.debug(2199023255552L,
                            " - Created new BCChassis MO Creation Thread");
                }

                // Starts a thread only when the current one is not alive and work is queued. On
                // the first call, for example, the Thread built just above uses suffix 0 and is
                // not alive, so with one record queued a new thread with suffix 1 is built and
                // started. A later call made while that thread runs only queues its record.
                if ((!_createThread.isAlive()) && slpListNotEmpty())
                {
                    String name = "BCChassis-SLP" + _createThreadCount++;
                    _createThread = new Thread(_create, name);
                    _createThread.start();
                    TWGRas.debug(2199023255552L,
                            " - Started new BCChassis MO Creation Thread");
                }
            }

            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas
                        .exit(2199023255552L,
                                "BCChassisManagedObjectFactory.BCChassisSLPListener.attributesLocated()");
            }
        }
    }

    /**
     * Event router listener in which only receiveEvent does any work; the publish and unpublish
     * callbacks are left empty.
     */
    private class BCChassisEventListener implements TWGEventListener
    {
        public void receivePublishList(Vector publishList)
        {
            // no-op
        }

        public void receivePublish(TWGPublish publish)
        {
            // no-op
        }

        public void receiveEvent(TWGEventEvent e)
        {
            // The queue element's constructor decides whether the event is relevant. That decision
            // runs here on the delivering thread, and the actual handling runs later on the
            // queue's worker.
            TWGBaseEvent event = new TWGBaseEvent(e.getEvent());

            BCChassisQueueElementEvent element = new BCChassisQueueElementEvent(event);
            // Checking queueActive and enqueuing under the queue's monitor makes them one step
            // against Activate and Deactivate, which change the flag under the same lock.
            synchronized (queue)
            {
                if (queueActive)
                {
                    // A delay of 0 lets the single worker run the element as soon as it is free.
                    queue.enqueue(element, 0L, false);
                }
                else
                {
                    TWGRas
                            .error(
                                    2199023255552L,
                                    "BCChassisManagedObject.BCChassisEventListener.receiveEvent() Event Processing Quene not active for event = "
                                            + event.toString());
                }

            }
        }

        public void receiveUnpublish(TWGUnpublish unpublish)
        {
            // no-op
        }
    }

    /**
     * Queue element for one event. The constructor resolves which chassis and, where it applies,
     * which blade the event concerns; process() acts on event types that start with the component
     * prefix; startMPAProcessing reruns a full MPA pass and, when needed, requeues the same
     * element.
     */
    private static class BCChassisQueueElementEvent implements QueueElement
    {
        /**
         * Set only by the constructor when the event concerns a stored chassis or one of its
         * processor subsystems; false makes process() return at once.
         */
        private boolean process = false;

        private long chassis_moid = 0;

        private BCChassisManagedObject bccmo = null;

        private TWGBaseEvent _event = null;

        /**
         * Stays 0 for events on the chassis itself; it is only set when the event came from a
         * processor subsystem.
         */
        private long blade_moid = 0;

        private PhysicalPlatform ppmo = null;

        /**
         * Decides here whether the event will be handled at all. An event on a chassis sets
         * chassis_moid and bccmo. An event on a subsystem whose record has type 2 sets blade_moid
         * and takes bccmo from the first chassis listed. Any other event leaves process false, so process()
         * returns at once.
         */
        private BCChassisQueueElementEvent(TWGBaseEvent event)
        {
            // The cast relies on each routed event being a TWGPartialEvent, which carries the
            // managed object ID.
            long moid = ((TWGPartialEvent) event).getManagedObjectId();
            if (BCChassisManagedObjectFactory.isBCChassisMO(moid))
            {
                process = true;
                chassis_moid = moid;
                _event = event;
                bccmo = BCChassisManagedObjectFactory
                        .getBCChassisMO(moid);
            }
            else
            {
                // get the chassis_moid from table1 and see if subsystem is a blade
                LongKeyTable moidTable = ChassisManagedObjectFactory
                        .getChassisForSubsystem(moid);
                if (moidTable != null)
                {
                    long[] moidList = moidTable.GetAllKeys();
                    // taking the first chassis from the list
                    chassis_moid = moidList[0];
                    // Looks up the subsystem's record in the chosen chassis. A null result or a
                    // type other than processor leaves process false, so the event is dropped.
                    ChassisSubsystemInfo info = ChassisManagedObject.getSubsystemInfoByMOID(
                            chassis_moid, moid);
                    if ((info != null) && (info.getType() == ChassisConstants.SUBSYS_TYPE_PROCESSOR))
                    {
                        process = true;
                        blade_moid = moid;
                        bccmo = BCChassisManagedObjectFactory
                                .getBCChassisMO(chassis_moid);
                        _event = event;
                    }
                }
            }
        }

        public void process(int qType)
        {
            if (process == false)
            {
                return;
            }

            // process event
            String errmsg = "BCChassisManagedObjectFactory.BCChassisQueueElementEvent.process()";
            // Events whose type does not start with the component prefix fall through every branch
            // and are ignored.
            String qual = ((TWGPartialEvent) _event).getType();
            if (qual.startsWith("Netfinity System.component"))
            {
                String event_str = "Netfinity System.component.";

                if (qual.startsWith(event_str + "management_processor.network_stack"))
                {

                    // update the MM address.
                    TWGRas
                            .debug(2199023255552L,
                                    " - MM IP Address has changed - came to know through Event");
                    // Both detail entries must be present, each holding an array of boxed Byte
                    // values. The first address must also be non-null; the second one is optional.
                    // The order afterwards is: second address stored, MPA object unlocked, first
                    // address stored with true, then pinging started.
                    TWGEventDetail detail = _event
                            .getEventDetail("event.asm.ip1");
                    if (detail != null)
                    {
                        Byte[] ipAddress_1 = (Byte[]) detail.getData();
                        detail = _event
                                .getEventDetail("event.asm.ip2");
                        if (detail != null)
                        {
                            Byte[] ipAddress_2 = (Byte[]) detail.getData();
                            if (ipAddress_1 != null)
                            {
                                // getIPString unboxes the array and formats it as a textual
                                // address.
                                String ip1_str = getIPString(ipAddress_1);
                                TWGRas.debug(2199023255552L,
                                        " - MM IP Address = " + ip1_str);
                                if (ipAddress_2 != null)
                                {
                                    String ip2_str = getIPString(ipAddress_2);
                                    TWGRas.debug(2199023255552L,
                                            " - MM IP Address 2 = " + ip2_str);
                                    bccmo.setMMIP2Address(ip2_str);
                                }
                                bccmo.unlockMPAObject();
                                bccmo.setMMIPAddress(ip1_str, true);

                                // Now that the addresses have changed, start the ping process.
                                bccmo.startPing();
                            }
                            else
                            {
                                TWGRas
                                        .error(
                                                2199023255552L,
                                                errmsg
                                                        + " Invalid MM_NETWORK_STACK_EVENT data");
                            }
                        }
                        else
                        {
                            TWGRas.error(2199023255552L, errmsg
                                    + " Bad IP2 Address");
                        }
                    }
                    else
                    {
                        TWGRas.error(2199023255552L, errmsg
                                + " Bad IP1 Address");
                    }
                }
                else if (qual.startsWith(event_str + "processor_blade.CoD.enabled"))
                {
                    TWGRas.debug(2199023255552L,
                            " - CoD Blade was enabled - came to know through Event");
                    // keep track of the blade's CoD status in the hash table
                    CoDManager.setBladeCoDStatus(blade_moid, (byte) 96);
                }
                else
                {
                    // Every other component event needs a unit detail that holds an Integer slot
                    // number of at least 1; a missing detail or a slot of 0 or less is logged and
                    // the event is dropped.
                    TWGEventDetail detail = _event
                            .getEventDetail("event.asm.unit");

                    if (detail == null)
                    {
                        TWGRas.error(2199023255552L, errmsg
                                + " Event detail for UNIT is NULL");
                        return;
                    }

                    int slot = ((Integer) detail.getData()).intValue();
                    if (slot <= 0)
                    {
                        TWGRas.error(2199023255552L, errmsg
                                + " Invalid Slot number");
                        return;
                    }

                    ChassisSubsystemInfo info = null;
                    // Each insertion or removal branch follows one pattern: find the subsystem
                    // record by type and slot, log and return when there is none, and stop when
                    // its occupancy already matches the event. Management inserts and processor
                    // and switch changes rerun MPA processing. Management removals and power and
                    // fan changes are applied locally with the zero-based index slot-1, followed
                    // by ObjectChangedNotify(11).
                    if (qual.startsWith(event_str + "management_processor.inserted"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_MANAGEMENT, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Management Module slot = "
                                                    + slot);
                            return;
                        }

                        if (info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Management Module already present");
                            return;
                        }

                        startMPAProcessing();
                    }
                    else if (qual.startsWith(event_str + "management_processor.removed"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_MANAGEMENT, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Management Module slot = "
                                                    + slot);
                            return;
                        }

                        if (!info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Management Module already removed");
                        }
                        else
                        {
                            // Handled locally, not through MPA: slot 2, for example, removes index
                            // 1 and then notifies change 11.
                            bccmo.removeManagementModule(slot - 1);
                            bccmo.ObjectChangedNotify(11);
                        }

                    }
                    else if (qual.startsWith(event_str + "management_processor.active"))
                    {
                        // Acts only when the event names a different slot than the stored active
                        // one, and notifies change 6 only if the setter reports that the value
                        // actually changed.
                        if (bccmo.getActiveMMSlot() != slot)
                        {
                            boolean state = bccmo.setActiveMMSlot(slot);
                            if (state)
                            {
                                bccmo.ObjectChangedNotify(6);
                            }
                        }
                    }
                    else if (qual.startsWith(event_str + "processor_blade.inserted"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_PROCESSOR, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Processor Blade slot = "
                                                    + slot);
                            return;
                        }

                        if (info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Processor Blade already present");
                            return;
                        }

                        // A blade insertion goes through a full MPA pass rather than a local
                        // update.
                        startMPAProcessing();

                    }
                    else if (qual.startsWith(event_str + "processor_blade.removed"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_PROCESSOR, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Processor Blade slot = "
                                                    + slot);
                            return;
                        }

                        if (!info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Processor Blade already removed");
                            return;
                        }

                        // A blade removal also reruns MPA processing, but only when the slot is
                        // still recorded as occupied.
                        startMPAProcessing();
                    }
                    else if (qual.startsWith(event_str + "switch_module.inserted"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_SWITCH, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Switch Module slot = "
                                                    + slot);
                            return;
                        }

                        if (info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Switch Module already present");
                            return;
                        }

                        // Switch changes take the same MPA path as blade changes.
                        startMPAProcessing();
                    }
                    else if (qual.startsWith(event_str + "switch_module.removed"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_SWITCH, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Switch Module slot = "
                                                    + slot);
                            return;
                        }

                        if (!info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Switch Module already removed");
                            return;
                        }

                        startMPAProcessing();
                    }
                    else if (qual.startsWith(event_str + "power_supply.inserted"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_POWER, slot);

                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Power Module slot = "
                                                    + slot);
                            return;
                        }

                        if (info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L,
                                    " Power Module already present");

                        }
                        else
                        {
                            // Power slot 3, for example, adds module index 2 and notifies change
                            // 11. When the slot is already occupied the event only produces a
                            // debug line.
                            bccmo.addPowerModule(slot - 1);
                            bccmo.ObjectChangedNotify(11);
                        }
                    }
                    else if (qual.startsWith(event_str + "power_supply.removed"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_POWER, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Power Module slot = "
                                                    + slot);
                            return;
                        }

                        if (!info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Power Module already removed");

                        }
                        else
                        {
                            // Mirrors the insertion case: the zero-based index slot-1 is removed
                            // and change 11 is sent.
                            bccmo.removePowerModule(slot - 1);
                            bccmo.ObjectChangedNotify(11);
                        }
                    }
                    else if (qual.startsWith(event_str + "fan.inserted"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_FAN, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Fan Module slot = "
                                                    + slot);
                            return;
                        }

                        if (info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L,
                                    " Fan Module already present");

                        }
                        else
                        {
                            // Fan events use the same local add and remove pattern as power
                            // events.
                            bccmo.addFanModule(slot - 1);
                            bccmo.ObjectChangedNotify(11);
                        }
                    }
                    else if (qual.startsWith(event_str + "fan.removed"))
                    {
                        info = ((ChassisManagedObject) bccmo)
                                .getSubsystemInfoByLocation(
                                        ChassisConstants.SUBSYS_TYPE_FAN, slot);
                        if (info == null)
                        {
                            TWGRas
                                    .error(
                                            2199023255552L,
                                            errmsg
                                                    + " Subsystem Info was NULL for Fan Module slot = "
                                                    + slot);
                            return;
                        }

                        if (!info.isOccupied())
                        {
                            TWGRas.debug(2199023255552L, errmsg
                                    + " Fan Module already removed");

                        }
                        else
                        {
                            bccmo.removeFanModule(slot - 1);
                            bccmo.ObjectChangedNotify(11);
                        }
                    }
                    else
                    {
                        // Component events with an unhandled subtype are only logged at debug
                        // level.
                        TWGRas.debug(2199023255552L, errmsg
                                + " Not a Insertion / Deletion Event");
                        TWGRas.debug(2199023255552L, " - qual = "
                                + qual);

                    }
                }

            }
        }

        /**
         * Runs the MPA interaction on the queue worker by calling process(0) directly. When the
         * interaction asks for a redo, or cannot be created at all, this same element is queued
         * again for one minute later. The retry runs all of process() again, record lookup and
         * occupancy check included, so a slot that has been updated by then ends the retry early.
         */
        private void startMPAProcessing()
        {
            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas
                        .entry(2199023255552L,
                                "BCChassisManagedObjectFactory.BCChassisQueueElementEvent.startMPAProcessing()");
            }
            try
            {
                BCChassisMPAInteraction topo = bccmo
                        .getMPAInteractionObject();
                topo.setCreationKey("For Event Handling");
                topo.process(0);

                if (topo.shouldRedo())
                {
                    processOnTimer();
                }
            }
            catch (InstantiationException ie)
            {
                TWGRas
                        .error(
                                2199023255552L,
                                "BCChassisManagedObjectFactory.BCChassisQueueElementEvent.startMPAProcessing()"
                                        + ie);
                processOnTimer();
            }
            if (TWGRas.isTraceCHASSIS)
            {
                TWGRas
                        .exit(2199023255552L,
                                "BCChassisManagedObjectFactory.BCChassisQueueElementEvent.startMPAProcessing()");
            }
        }

        private void processOnTimer()
        {
            // Takes the queue's monitor, like the other enqueue calls, but does not check
            // queueActive, so retries are queued even after Deactivate.
            synchronized (queue)
            {
                queue.enqueue(this, 60000L /* a minute */, false);
                TWGRas.debug(2199023255552L,
                        " - Event Submitted for processing after a minute");
            }
        }

        /**
         * Unboxes each Byte into a primitive array of the same length and formats it with
         * IPFormatter; for example, four elements give a four-byte raw address. Every element must
         * be non-null, since byteValue is called on each one.
         */
        private String getIPString(final Byte[] bigByteArray)
        {
            final int len = bigByteArray.length;
            final byte[] smallByteArray = new byte[len];
            for (int i = 0; i < len; i++)
            {
                smallByteArray[i] = bigByteArray[i].byteValue();
            }
            return IPFormatter.getStringForRawAddress(smallByteArray);
        }

        /**
         * Performs the same unboxing as getIPString but returns the raw bytes without formatting
         * them.
         */
        private byte[] getbyteArray(final Byte[] bigByteArray)
        {
            final int len = bigByteArray.length;
            final byte[] smallByteArray = new byte[len];
            for (int i = 0; i < len; i++)
            {
                smallByteArray[i] = bigByteArray[i].byteValue();
            }
            return smallByteArray;
        }
    }
}
