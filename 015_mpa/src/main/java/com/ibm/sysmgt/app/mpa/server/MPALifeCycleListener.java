/*
 * Receives managed-object lifecycle, state and client-service events from the TWG engine and turns
 * each into a MOLCQueueElement on a shared queue, so that all handling happens one element at a
 * time on the thread that calls run(). The constructor registers this object as a listener and
 * caches the comm, storage, interconnect and discovery singletons. run() blocks on a monitor until
 * startup() or serverDeactivate(), seeds the queue from the data store via initialQuery(), then
 * dequeues and dispatches by event type and object class. The handlers forward to the API server,
 * discovery, the interconnect manager and the task binder, and for a native object may build and
 * persist a physical platform object. serverDeactivate() clears the run flag and pushes a null
 * head element to unblock the loop, after which run() unregisters the listeners.
 */
package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.mpa.apiserver.APIServer;
import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.MPAStorageException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.SvcProcIdProviderInterface;
import com.ibm.sysmgt.lib.system.ChassisVPDProviderInterface;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.PhysicalPlatformFactory;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.rsaserver.MgmtHardware;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosure;
import com.ibm.util.StringHelper;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.ClientServiceListener;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGClientServiceListener;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;

/**
 * Listener class for managed objects that are interesting to MPA.
 */

public class MPALifeCycleListener implements TWGManagedObjectLifeCycleListener, ClientServiceListener,
        TWGClientServiceListener, TWGManagedObjectStateListener, TWGTaskServer {

    /**
     * Prefix for a platform name built from chassis VPD, e.g. model "M1" and serial "S9" give "IBM
     * M1 S9" in createPhysicalPlatform.
     */
    public static final String PPMO_NAME_PREPEND = "IBM";

    public static final String PPMO_NAME_PREPEND_FALLTHROUGH = "IBM UUID:";

    /**
     * Client service name this listener subscribes under; only add/remove events for this name are
     * queued, and ASMSupported tests objects for it.
     */
    public static final String NMOClientServiceName = "NativeMO.AdvancedSystemManagementBase";

    /**
     * Client service added to each physical platform object that createPhysicalPlatform saves
     * successfully.
     */
    public static final String PPMOClientServiceName = "PlatformMO.AdvancedSystemManagementBase";

    /**
     * Per-instance handle on singletonQueue; listener callbacks, addQueueElement and the handlers
     * all produce into it and run() is its only consumer here.
     */
    private ObjectQueue queue;

    protected ITDCommManager commManager = null;

    protected StorageManager storageManager = null;

    protected SysInterconnectManager interconnectManager = null;

    protected MPADiscovery discovery = null;

    /**
     * Volatile because serverDeactivate clears it from another thread while run() rereads it on
     * each loop pass without holding sem.
     */
    private volatile boolean bKeepRunning = true;

    /**
     * Static so addQueueElement can reach it without an instance; every listener instance shares
     * this one queue.
     */
    public static final ObjectQueue singletonQueue = new ObjectQueue();

    /**
     * Last listener constructed; stays null until the constructor finishes.
     */
    protected static MPALifeCycleListener instance = null;

    // Holds the event thread blocked until startup() or serverDeactivate()
    private Object sem = new Object();

    /**
     * Guarded by sem; set once run() is past its wait, so serverDeactivate knows a notify is no
     * longer needed.
     */
    private boolean running = false;

    // Set by startup(), so a startup() that comes before run() waits is not lost
    private boolean startRequested = false;

    /**
     * The queue is assigned before any registration, so a callback that arrives as soon as the
     * listener is registered can enqueue.
     */
    public MPALifeCycleListener() {

        // Logging is initialized first so every later log call has a directory.
        ASMLog.init(TWGEnvironment.getLogDirectory());

        queue = singletonQueue;

        TWGManagedObject
                .registerClientServiceSubscriber(NMOClientServiceName, this);

        TWGManagedObject.RegisterLifeCycleListener(this);
        TWGManagedObject.RegisterStateListener(this);
        commManager = ITDCommManager.getInstance();
        storageManager = StorageManager.getInstance();
        interconnectManager = SysInterconnectManager.getInstance();
        discovery = MPADiscovery.getInstance();

        // Published last, so getInstance() returns a listener whose singleton fields are already
        // set.
        instance = this;
    }

    /**
     * Returns null until a listener has been constructed.
     */
    public static MPALifeCycleListener getInstance() {
        return instance;
    }
    
    /**
     * Lets other components feed elements into the same queue that run() drains, in FIFO order.
     */
    public static void addQueueElement(MOLCQueueElement qe) {
         singletonQueue.enqueue(qe);
    }

    /**
     * Wakes up the event thread from its initial blocked state.
     */
    public void startup() {

        // Recording the request under sem means a startup() that comes before run() reaches its
        // wait is not lost: run() sees the flag and skips the wait. notify wakes the single
        // waiter, run().
        synchronized (sem) {
            startRequested = true;
            sem.notify();
        }
        ASMLog.verbose.println("SRV - LCL -- MPALCL.startup() exit.");
    }

    /**
     * Blocks for subscribable ManagedObject events using
     * {@link ObjectQueue#dequeue()}, and processes them.
     * 
     * Remove subscriptions to "NativeMO.AdvancedSystemManagementBase" and object
     * events from this thread.
     */
    public void run() {
        String logPrefix = "SRV - LCL -- MPALCL.run()";
        ASMLog.info.println(logPrefix + " entered but not processing");

        // The wait is skipped if startup() already ran or serverDeactivate() already cleared
        // bKeepRunning. An interrupt during the wait is swallowed and the thread carries on as if
        // started.
        synchronized (sem) {
            try {
                if (bKeepRunning && !startRequested) {
                    sem.wait();
                }
                // From here on serverDeactivate relies on the null head element rather than notify
                // to stop this thread.
                running = true;
            }
            catch (InterruptedException ie) {
            }
        }
        ASMLog.info.println(logPrefix + " To run initalQuery()");
        // initialQuery runs even after an early serverDeactivate; the loop below then exits at
        // once because bKeepRunning is already false.
        initialQuery();

        ASMLog.info.println(logPrefix + " Beginning event processing.");
        while (bKeepRunning) {
            try {
                // dequeue blocks until an element arrives; the null that serverDeactivate enqueues
                // is skipped and the loop then rechecks bKeepRunning.
                MOLCQueueElement e = (MOLCQueueElement) queue.dequeue();
                if (null != e)
                    processMOLCQueueElement(e);
            }
            catch (InterruptedException ie) {
                ASMLog.error.println(logPrefix + " Interrupted");
                break;
            }
        }
        // Unregistration happens only after the loop ends, so events may still be enqueued while
        // the last elements are processed.
        TWGManagedObject.unregisterClientServiceSubscriber(
                NMOClientServiceName, this);
        TWGManagedObject.UnregisterLifeCycleListener(this);
        TWGManagedObject.UnregisterStateListener(this);
        ASMLog.info.println(logPrefix + " exit.");
    }

    /**
     * Walks every object ID in the data store and resolves it through its persist ID; IDs whose
     * object no longer exists are skipped. Each non-native object gets its connect status reset to
     * 0 and a QUERY element queued.
     */
    protected void initialQuery()
    {
        String logPrefix = "SRV - LCL -- MPALCL.initialQuery()";

        LongValueSet mpaManagedObjects = storageManager.getMembers();
        for (int i = 0; i < mpaManagedObjects.Length(); i++) {
            long moid = mpaManagedObjects.GetValue(i);
            // The stored ID is converted to a persist ID because getManagedObjectByID looks
            // objects up by persist ID.
            int PID = TWGPersistentObject.toPersistID(moid);
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(PID);
            if (mo != null) {
                ASMLog.verbose.println(logPrefix
                        + " Initial Processing for " + mo.getName() +
                        "  moid " + moid);

                // Native objects are not queued here; managedObjectStateChange queues a QUERY for
                // them when their new state is 5 and a record exists.
                if (!(mo instanceof TWGNativeManagedObject)) {
                    storageManager
                            .setAttributeValue(
                                    moid,
                                    "MH_ATTR_CONNECT_STATUS",
                                    new Byte((byte) 0));
                    // These QUERY elements go to the tail, behind anything already queued by
                    // callbacks.
                    queue.enqueue(new MOLCQueueElement(mo, MOLCQueueElement.QUERY));
                }
            }
        }

    }

    /**
     * Dispatches a queue element to the handler for the type of its
     * managed object.
     */
    protected void processMOLCQueueElement(MOLCQueueElement e) {

        // Reads the object ID up front so events for objects that have been deleted (ObjectID
        // throws) are dropped before any handler runs.
        long moid = 0;
        String logPrefix = "SRV - LCL -- MPALCL.processMOLCQueueElement()";

        // block events against deleted objects
        try {
            if (null == e.mo) {
                ASMLog.warning.println(logPrefix + " null MO");
                return;
            }
            moid = ((TWGObject) e.mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.warning.println(logPrefix + " " + ioie + " for \""
                    + e.mo.getName() + "\"");
            return;
        }

        logPrefix = "SRV - LCL -- " + moid
                + " MPALCL.processMOLCQueueElement()";

        // 4: managed object destroyed
        if (e.type == MOLCQueueElement.MO_DESTROYED)   {
            handleMODestroyed(e.mo);
        }
        else if (PhysicalPlatformFactory.getPhysicalPlatformList()
                .containsValue(moid) || (e.mo instanceof PhysicalPlatform)) {
            handlePPMOChange(e);
            
        }
        else if (e.mo instanceof BCChassisManagedObject) {
            handleBCCMOChange(e);
        }
        else if (e.mo instanceof TWGNativeManagedObject) {
            handleNMOChange(e);
        }
        else if (e.mo instanceof MgmtHardware) {
            handleMHMOChange(e);
        }
        else if (e.mo instanceof RIOEnclosure) {
            handleRIOEChange(e);
        }
        
    }

    /**
     * Every event is passed to the API server first, then handled by type. MO_CREATED only
     * refreshes OOB settings when a record exists, otherwise it just logs, naming the object a
     * blade when a chassis table is found for it. QUERY maps the platform to its first native
     * object, refreshes OOB settings and hands the element to the interconnect manager.
     */
    protected void handlePPMOChange(MOLCQueueElement qe) {

        String logPrefix = "SRV - LCL -- MPALCL.handlePPMOChange()";

        long moid = 0;

        try {
            moid = ((TWGObject) qe.mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.warning.println(logPrefix + " " + ioie);
            ioie.printStackTrace(ASMLog.error);
            return;
        }

        logPrefix = "SRV - LCL -- " + moid
                + " MPALCL.handlePPMOChange()";
        // Call the API Server to process the PPMO event
        APIServer.getInstance().processMOLCQueueElement(qe);
        if (qe.type == MOLCQueueElement.MO_CREATED) {

            if (storageManager.exists(moid)) {
                discovery.refreshOOBSettings(moid);
            }
            else {
                byte hwFamily = 0;

                LongKeyTable lkt = ChassisManagedObjectFactory
                        .getChassisForSubsystem(moid);

                if (lkt != null) {
                    hwFamily = 2;
                    ASMLog.warning
                            .println(logPrefix + " Detected PPMO (blade) "
                                            + "creation, but no records in "
                                            + "data store.");
                }
                else {
                    ASMLog.warning
                            .println(logPrefix + " Detected PPMO creation, "
                                            + "but no records in data store.");
                }
            }
        }
        else if (qe.type == MOLCQueueElement.MPA_SP_ONLINE_UNLOCKED) {
            // OOB settings are refreshed only for objects already on record; initial configuration
            // and the interconnect handoff happen either way.
            if (storageManager.exists(moid)) {
                discovery.refreshOOBSettings(moid);
            }

            // set up initial configuration for whatever we have discovered
            discovery.assignInitialConfiguration(qe.mo);

            interconnectManager.enqueue(qe);
        }
        else if (qe.type == MOLCQueueElement.MPA_SP_ONLINE_LOCKED) {

        }
        else if (qe.type == MOLCQueueElement.MPA_SP_OFFLINE) {

        }
        else if (qe.type == MOLCQueueElement.QUERY) {

            // getNativeMOList may return null or an empty array; both are logged and the mapping
            // is skipped, but OOB refresh and the interconnect handoff below still run.
            long[] nativeMoids = ((PhysicalPlatform) qe.mo).getNativeMOList();
             if (nativeMoids == null) {
                ASMLog.error.println(logPrefix
                        + ": Can't find NMO moid for PPMO "
                        + moid + " (Null list)");
            }
            else if (nativeMoids.length == 0) {
                ASMLog.error.println(logPrefix
                     + ": Can't find NMO moid for PPMO "
                     + moid + " (Zero length list)");
            }
            else {
                // Map the PPMO to its first NMO
                MoidUtil.mapPhysToNative(moid,nativeMoids[0]);
                ASMLog.info.println(logPrefix + ": Mapped PPMO to NMO. " +
                     "NMO moid = "+nativeMoids[0]+"; PPMO moid = "+moid );
            }
            // Refresh runs whether or not the native mapping succeeded.
            if (!discovery.refreshOOBSettings(moid))
                ASMLog.verbose
                        .println(logPrefix + " FAILED to refreshed OOB settings");

            interconnectManager.enqueue(qe);

        }
        else if (qe.type == MOLCQueueElement.MO_CHANGED) {
            // update object references for tasks
            MPATaskBinder.updateTaskBindings(qe);
        }
    }

    /**
     * Forwards every event to the API server, then acts on QUERY, MO_ACCESS_UNLOCKED and
     * MO_TOPOLOGY_CHANGED; other types have no local effect.
     */
    protected void handleBCCMOChange(MOLCQueueElement qe) {

        String logPrefix = "SRV - LCL -- MPALCL.handleBCCMOChange()";

        long moid = 0;

        try {
            moid = ((TWGObject) qe.mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.warning.println(logPrefix + " " + ioie);
            ioie.printStackTrace(ASMLog.error);
            return;
        }

        logPrefix = "SRV - LCL -- " + moid
                + " MPALCL.handleBCCMOChange()";


       // Call the API Server to process the BCCMO event
        APIServer.getInstance().processMOLCQueueElement(qe);
        switch (qe.type) {
            case MOLCQueueElement.QUERY:
                ASMLog.verbose.println(logPrefix
                        + " handling QUERY of chassis");
                if (!discovery.refreshOOBSettings(moid)) {
                    ASMLog.verbose.println(logPrefix
                        + " FAILED to refreshed OOB settings");
                }
                break;
            case MOLCQueueElement.MO_ACCESS_UNLOCKED:
                ASMLog.verbose.println(logPrefix
                        + " handling unlock of chassis");
                // The interconnect manager is given the element before inspection, so it receives
                // it even when inspect fails.
                interconnectManager.enqueue(qe);
                try {
                    // inspect runs before assignInitialConfiguration; if inspect throws,
                    // configuration is skipped for this event.
                    discovery.inspect(qe);
                    discovery.assignInitialConfiguration(qe.mo);
                }
                catch (MPACommException ce) {
                    ASMLog.error.println(logPrefix + " inspect failed");
                    ce.printStackTrace(ASMLog.error);
                }
                break;
            case MOLCQueueElement.MO_TOPOLOGY_CHANGED:
                ASMLog.verbose.println(logPrefix
                        + " handling topo change of chassis");
                // The interconnect manager is queued before task bindings are updated for the
                // changed topology.
                interconnectManager.enqueue(qe);
                // update object references for tasks
                MPATaskBinder.updateTaskBindings(qe);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards to the API server, then handles two type values. Type 1 sets up IPC, needs exactly
     * one service processor, binds tasks and ensures a physical platform exists for the object.
     * Type 2 re-inspects an object on record, or re-queues it as SERVICE_ADDED so it takes the
     * type 1 path on a later loop pass.
     */
    protected void handleNMOChange(MOLCQueueElement qe) {
        String logPrefix = "SRV - LCL -- MPALCL.handleNMOChange()";

        long moid = 0;

        try {
            moid = ((TWGObject) qe.mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.warning.println(logPrefix + " " + ioie);
            ioie.printStackTrace(ASMLog.error);
            return;
        }

        logPrefix = "SRV - LCL -- " + moid + " MPALCL.handleNMOChange()";
 

        // Call the API Server to process the MO event
        APIServer.getInstance().processMOLCQueueElement(qe);
               
        // Begin management... discover attributes.
        if (1 == qe.type) {

            int spCount = 0;
            // First, set up IPC to management processor
            try {
                // setupIPC returns the number of service processors found; inspection happens only
                // when it is exactly 1. A comm failure is treated as a count of 0.
                spCount = discovery.setupIPC(moid);
                if (spCount == 1) {
                    discovery.inspect(qe);
                }
            } catch (MPACommException ce) {
                ASMLog.error.println(logPrefix
                        + " Failed to set up IPC for " + qe.mo.getName());
                spCount = 0;
            }

            // only a single SP is handled
            if (spCount != 1) {
                // drop any record left over for this moid
                if (storageManager.exists(moid)) {
                    // Example: a count of 2 or 0 removes any existing record and returns, so no
                    // task bindings or platform are set up for this object.
                    storageManager.remove(moid);
                }
                ASMLog.error.println(logPrefix +
                        " SP count not equal to one exiting.");
                return;
            }

            // Task bindings are set up only after the single-processor check passed.
            MPATaskBinder.setupInitialTaskBindings(qe);

            long ppMoid = 0;
            // Only the first platform that contains this native object is considered. If that
            // platform already has a record nothing more happens; a platform without a record gets
            // OOB settings only when it is a PhysicalPlatform.
            LongValueSet platforms = PlatformFactory.getPlatformsForMember(moid);
            if (null != platforms && platforms.Length() != 0) {
                ppMoid = platforms.GetValue(0);
                if (!storageManager.exists(ppMoid)) {
                    Platform pmo = (Platform) TWGObject.FindObject(ppMoid);
                    // only physical platforms get OOB settings
                    if (!(pmo instanceof PhysicalPlatform)) {
                        return;
                    }
                    discovery.refreshOOBSettings(ppMoid);
                }
            }
            else {
                // No platform contains this native object yet, so one is built, saved and mapped
                // to it.
                ppMoid = createPhysicalPlatform(moid, (TWGNativeManagedObject) qe.mo);
            }
        }
        else if (2 == qe.type) {
            // inspect only if we have an existing record,
            // otherwise treat it as a newly supported object.
            if (storageManager.exists(moid)) {
                try {
                    discovery.inspect(qe);
                }
                catch (MPACommException mce) {

                    ASMLog.error.println(logPrefix + " inspect failed");
                    mce.printStackTrace(ASMLog.error);
                }
            }
            else {
                // Queued at the tail, so other pending elements are processed before the object is
                // handled again.
                queue.enqueue(new MOLCQueueElement(qe.mo, MOLCQueueElement.SERVICE_ADDED));
            }
        }
    }

    /**
     * Unlike the other class handlers this one does not forward to the API server. QUERY refreshes
     * OOB settings; MPA_SP_ONLINE_UNLOCKED refreshes them for known records, assigns initial
     * configuration and hands the element to the interconnect manager.
     */
    protected void handleMHMOChange(MOLCQueueElement qe) {

        String logPrefix = "SRV - LCL -- MPALCL.handleMHMOChange()";

        try {
            long moid = 0;

            // An ObjectID failure jumps to the catch below, which logs with the prefix that has no
            // moid in it.
            moid = ((TWGObject)qe.mo).ObjectID();

            logPrefix = "SRV - LCL -- " + moid
                    + " MPALCL.handleMHMOChange()";
            switch (qe.type) {
                case MOLCQueueElement.QUERY:
                    if (!discovery.refreshOOBSettings(moid)) {
                        ASMLog.verbose.println(logPrefix + " FAILED to refreshed OOB settings");
                    }
                    break;

                case MOLCQueueElement.MPA_SP_ONLINE_UNLOCKED:
                    if (storageManager.exists(moid)) {
                        discovery.refreshOOBSettings(moid);
                    }

                    // set up initial configuration for whatever we have discovered
                    discovery.assignInitialConfiguration(qe.mo);

                    interconnectManager.enqueue(qe);
                    break;

                default:
            }
             return;
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.error.println(logPrefix + " could not get moid");
            ioie.printStackTrace(ASMLog.error);
            return;
        }
    }

    /**
     * Handles only QUERY, which refreshes OOB settings, and MO_CREATED, which hands the element to
     * the interconnect manager; other types are only logged on entry.
     */
    protected void handleRIOEChange(MOLCQueueElement qe) {

        String logPrefix = "SRV - LCL -- MPALCL.handleRIOEChange()";

        long moid = 0;

        try {
            moid = ((TWGObject) qe.mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.error.println(logPrefix + " could not get moid");
            ioie.printStackTrace(ASMLog.error);
            return;
        }

        logPrefix = "SRV - LCL -- " + moid + " MPALCL.handleRIOEChange()";
        ASMLog.verbose.println(logPrefix + " entered.");
        switch (qe.type) {
            case MOLCQueueElement.QUERY:
                ASMLog.verbose.println(logPrefix
                        + " handling QUERY of RIOEMO");
                if (discovery.refreshOOBSettings(moid)) {
                    ASMLog.verbose.println(logPrefix + " Refreshed OOB settings");
                }
                else {
                    ASMLog.verbose.println(logPrefix
                        + " FAILED to refreshed OOB settings");
                }
                break;
            case MOLCQueueElement.MO_CREATED:
                ASMLog.verbose.println(logPrefix
                        + " Detected Lookout creation");
                interconnectManager.enqueue(qe);
                break;
            default:
                break;
        }
    }

    /**
     * Objects without a data store record are ignored. For known objects the discovery
     * configuration is cleared first; then, if the comm manager still reports connections for the
     * ID, the record is locked and kept, otherwise the record and the ID mapping are removed.
     */
    protected void handleMODestroyed(TWGManagedObject mo) {

        long moid = 0;

        try {
            moid = ((TWGObject) mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            ASMLog.error
                    .println("SRV - LCL -- MPALCL.handleMODestroyed() could not get moid");
            return;
        }

        if (!storageManager.exists(moid)) {
            ASMLog.verbose
                    .println("SRV - LCL -- MPALCL.handleMODestroyed() No record in data store; returning");
            return;
        }

        String logPrefix = "SRV - LCL -- " + moid
                + " MPALCL.handleMODestroyed()";

        discovery.clearConfiguration(mo);

        // If there are points in the communications manager, lock.
        // otherwise, remove.

        int numConnections = commManager.getNumConnections(moid);

        if (numConnections != 0) {
            ASMLog.info.println(logPrefix + " Locked the data store record.");
            // Locking rather than removing keeps the record in place while the comm manager still
            // has connections for this ID.
            storageManager.lock(moid);
        }
        else {
            storageManager.remove(moid);
            MoidUtil.remove(moid);
            ASMLog.info.println(logPrefix + " Removed the data store record.");
        }
    }

    /**
     * Reads chassis VPD over the object's default server connection to pick a name, creates and
     * saves a PhysicalPlatform for the native object, maps it to the native ID, seeds its OOB
     * settings and adds the platform client service. Returns the new platform's ID, or 0 when
     * creation, save or ID lookup fails.
     */
    protected long createPhysicalPlatform(long moid, TWGNativeManagedObject mo) {
        String logPrefix = "SRV - LCL -- MPALCL.createPhysicalPlatform()";

        long ppMoid = 0;
        
        String uuid = (mo.getUUID() != null) ? 
                        StringHelper.fromByteArray(mo.getUUID()) : null;

        TWGStringArray macs = (mo.getAllMACAddrs() != null) ?
            new TWGStringArray(mo.getAllMACAddrs()) : null;
        
        ASMLog.verbose.println(logPrefix + " nmo_name=" + mo.getName() +
            " nmo_uuid=" + uuid + " nmo_macs=" + macs);

        String machineTypeModel = null;
        String machineSerial = null;
        String procTextId = null;

        ServerConnection svrConn = null;
        // Set only once both the connection and its provider were obtained, so the finally block
        // disconnects only in that case.
        boolean bConnected = false;
        try {
            svrConn = commManager.getDefaultServerConnection(moid);
            CommProvider provider = svrConn.getProvider();
            bConnected = true;
            SPInterfaceFactory factory = SPInterfaceFactory
                    .getSPInterfaceFactoryForCommProvider(provider);
            factory.getSession();
            ChassisVPDProviderInterface chassisProvider = factory.getChassisVPDProvider(true);
            if (chassisProvider != null) {
                machineTypeModel = chassisProvider.machineModel();
                machineSerial = chassisProvider.serialNumber();
            }
            // The service processor text ID is fetched only as a fallback when model or serial is
            // missing.
            if (machineTypeModel == null || machineSerial == null) {
                SvcProcIdProviderInterface svcProcProvider = factory.getSvcProcIdProvider(true);
                if (svcProcProvider != null) {
                    procTextId = svcProcProvider.getTextId();
                }
            }
        }
        catch (MPACommException ce) {
            // Comm and SP failures are only logged; naming then falls back to whatever was read
            // before the failure.
            ASMLog.warning.println(logPrefix + " Caught " + ce);
        }
        catch (SPException spe) {
            ASMLog.warning.println(logPrefix + " Caught " + spe);
        }
        finally { 
            if (bConnected)
                try {
                        // A failure to disconnect is ignored so it cannot affect platform
                        // creation.
                        commManager.disconnect(svrConn);
                }
                catch (MPACommException ce) {
                    ;
                }
        }

        String name = null;
        // Model and serial are validated together; with both present and printable the name is
        // "IBM <model> <serial>", otherwise the processor text ID, otherwise the native object's
        // own name.
        if (machineTypeModel != null && machineSerial != null && 
            isNameValid(machineTypeModel + machineSerial)) {
            name = PPMO_NAME_PREPEND + " " + machineTypeModel + " "
                    + machineSerial;
        }
        else if ((procTextId != null) && isNameValid(procTextId)) {
            name = procTextId;
        }
        else {
            name = mo.getName();
        }

        // create a physical platform object
        PhysicalPlatform ppmo = PhysicalPlatformFactory
                .createPhysicalPlatform(name, mo);

        ASMLog.info.println(logPrefix + " Created PlatformMO " + name);

        // A null platform is only logged and the method returns 0.
        if (ppmo == null) {
            ASMLog.error.println(logPrefix
                    + " ERROR -- NULL PPMO returned by createPhysicalPlatform. "
                    + "Name = " + name);
        }
        else {
            // save it so we remember it over agent restart
            try {
                ((TWGPersistentObject) ppmo).save();

                // If save throws, the ID is never read, ppMoid stays 0, and mapping, OOB
                // initialization and the client service are all skipped.
                ppMoid = ((TWGObject) ppmo).ObjectID();

                // Map the new PPMO to its NMO
                MoidUtil.mapPhysToNative(ppMoid,moid);
                ASMLog.info.println(logPrefix + ": Mapped PPMO to NMO. " +
                     "NMO moid = "+moid+"; PPMO moid = "+ppMoid );

                // initialize the OOB settings also
                discovery.initializeOOBSettingsFromNMO(mo, ppmo);

                ((Platform) ppmo).AddClientService(PPMOClientServiceName);
                ASMLog.info.println(logPrefix + " Added \""
                        + PPMOClientServiceName + "\"");

                String ipAddress = null;
                try {
                    ipAddress = storageManager.getIPAddress(moid);
                }
                catch (MPAStorageException mse) {
                    ASMLog.warning
                            .println(logPrefix
                                    + " can't get ipAddress from store");
                }

            }
            catch (TWGPersistentObjectSaveException se) {
                ASMLog.info.println(logPrefix + " ERROR while saving the new MO: " + se);
                se.printStackTrace(ASMLog.error);
            } catch (InvalidObjectIDException ioe) {
                ASMLog.warning
                    .println(logPrefix +
                 " ERROR -- Cannot get the object ID for the newly created PPMO");
            }
        }

        return ppMoid;
    }

    /**
     * True when the object supports the native client service named in NMOClientServiceName.
     */
    protected boolean ASMSupported(TWGManagedObject mo) {
        return mo.IsClientServiceSupported(NMOClientServiceName); 
    }
    


    /* Checks a name for supported characters */
    public final static boolean isNameValid(String str) {
        byte strData[] = null;
        int i;
        try {
            strData = str.getBytes("ASCII");
        }
        catch (UnsupportedEncodingException uee) {
            return false;
        }
        for (i = 0; i < strData.length; i++) {
            if (!StringHelper.isPrintable(strData[i]))
                return false;
        }
        return true;
    }

    /**
     * Timestamp.toString formats as yyyy-mm-dd hh:mm:ss.fffffffff; used only in the destroy log
     * line.
     */
    protected String getCurrentTime() {
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        return ts.toString();
    }
  
    /**
     * Start comm service.
     */
    public boolean serverActivate(TWGTask task) {
      ASMLog.info.println("SRV - LCL -- MPALCL.serverActivate()");

      boolean commOK = commManager.startup();
      if (!commOK) {
          ASMLog.error
              .println("SRV - LCL -- MPALCL.serverActivate(): Unable to start the comm service.");
        return false;
      }

      return true;
    }

    /**
     * Stops the event thread.
     */
    public void serverDeactivate() {
        // The flag is cleared before the null head element is enqueued, so when run() wakes on
        // that null it finds bKeepRunning false and leaves the loop. If run() is still waiting on
        // sem, the notify releases it instead.
        String logPrefix = "SRV - LCL -- MPALCL.serverDeactivate()";
        ASMLog.info.println(logPrefix + " entered. ");
        
        synchronized (sem) {
            bKeepRunning = false;
            if (!running) {
                sem.notify();
            }
        }
        
        ASMLog.info.println(logPrefix
                + ": Calling shutdown()");
        // wake up the blocked dequeue in run()
        queue.enqueueHead(null);
    }

    /**
     * Always reports 0 and does nothing else.
     */
    public int subtaskActivate(TWGTaskActivation activation) {
        ASMLog.info.println("SRV - LCL -- MPALCL.subtaskActivate()");
        return 0;
    }

    public void subtaskDeactivate(TWGTaskActivation activation) {
        ASMLog.info.println("SRV - LCL -- MPALCL.subtaskDeactivate()");
    }

    /**
     * Maps engine state codes to queue element types: state 4 gives 6 when access is denied and 7
     * otherwise, states 6 and 8 give 5, and state 11 gives 10. Any other state queues nothing.
     */
    public void managedObjectChanged(TWGManagedObject mo, int state) {
        ASMLog.info
                .println("SRV - LCL -- MPALCL.managedObjectChanged("
                        + mo.getName() + ") State:" + state);
        int reason = 5;
        switch (state) {
            case 4:
                if (mo.isAccessDenied()) {
                    reason = 6;
                }
                else {
                    reason = 7;
                }
                queue.enqueue(new MOLCQueueElement(mo, reason));
                break;
            case 6:
            case 8:
                queue.enqueue(new MOLCQueueElement(mo, reason));
                break;
            case 11:
                reason = 10;
                queue.enqueue(new MOLCQueueElement(mo, reason));
                break;
            default:
                break;
        }
    }

    // MO create/delete event handlers
    public void managedObjectCreated(TWGManagedObject mo) {
        
        ASMLog.info.println("SRV - LCL -- MPALCL.managedObjectCreated("
                + (mo.getName()) + ")");
        // Creation events go to the tail in arrival order.
        queue.enqueue(new MOLCQueueElement(mo, MOLCQueueElement.MO_CREATED));
    }

    public void managedObjectDestroyed(TWGManagedObject mo) {
        ASMLog.info.println("SRV - LCL -- MPALCL.managedObjectDestroyed("
                + mo.getName() + ") at " + getCurrentTime());
        // Destroy events go to the head, so they are processed before other pending elements and
        // handlers are less likely to meet an object after its removal.
        queue.enqueueHead(new MOLCQueueElement(mo, MOLCQueueElement.MO_DESTROYED));
    }
    
    // TWGClientServiceListener implementations    
    
    public void ClientServiceStartCompleted(TWGManagedObject mo,
            int state) {
        // Only logs the outcome code; nothing is queued.
        ASMLog.verbose.println("SRV - LCL -- MPALCL"
                + ":ClientServiceStartCompleted(" + mo.getName() + ")");
        switch (state) {
            case 0:
                ASMLog.verbose.println("SRV - LCL -- MPALCL"
                        + ":CLIENT_SERVICE_START_SUCCEEDED.");
                break;
            case 2:
                ASMLog.verbose.println("SRV - LCL -- MPALCL"
                        + ":CLIENT_SERVICE_NOT_SUPPORTED.");
                break;
            case 3:
                ASMLog.verbose
                        .println("SRV - LCL -- MPALCL:CLIENT_SERVICE_START_FAILED.");
                break;
            default:
                ASMLog.verbose
                        .println("SRV - LCL -- MPALCL.ClientServiceStartCompleted() unknown return code.");
        }
    }
    
    public void ClientServiceStopCompleted(TWGManagedObject mo,
            int retcode) {
    }
    

    public void clientServiceAdded(String csname, TWGManagedObject mo) {
        ASMLog.info.println("SRV - LCL -- MPALCL: clientService \""
                + csname + "\" added to " + mo.getName());

        // Only the native client service name queues an element; additions of other services are
        // just logged.
        if (csname.equals(NMOClientServiceName))
            queue.enqueue(new MOLCQueueElement(mo, MOLCQueueElement.SERVICE_ADDED));
    }
    
    
    public void clientServiceRemoved(String csname, TWGManagedObject mo) {
        
        // Removals of other services are ignored without logging.
        if (csname.equals(NMOClientServiceName))
            queue.enqueue(new MOLCQueueElement(mo, MOLCQueueElement.SERVICE_REMOVED));
    }
    
    public void managedObjectStateChange(TWGManagedObject mo, int oldState,
            int newState) {

        // Only native objects that support the native client service trigger work here; physical
        // platforms and all other objects are ignored. For a new state of 5, an object without a
        // record is queued as SERVICE_ADDED and one on record as QUERY. Any other new state sets
        // its connect status to 0 directly on this callback thread.
        String logPrefix = "SRV - LCL -- MPALCL.MOStateChange "
                + mo.getName();
        long moid = 0;

        try {
            moid = ((TWGObject) mo).ObjectID();
        }
        catch (InvalidObjectIDException ioie) {
            // On failure the event is logged and dropped.
            ASMLog.error.println(logPrefix + " invalid moid ");
            return;
        }

        // Physical platforms moving to state 5 are ignored here.
        if (mo instanceof PhysicalPlatform &&
            newState == 5) {
            return;
        }
        if (mo instanceof TWGNativeManagedObject && ASMSupported(mo)) {
            if (newState == 5) {
                if (!storageManager.exists(moid)) {
                    ASMLog.warning.println(logPrefix +
                        " mpa.nmo online event (no rec) do service add " +
                        moid);

                    queue.enqueue(new MOLCQueueElement(mo, MOLCQueueElement.SERVICE_ADDED));
                }
                else {
                    ASMLog.verbose.println(logPrefix +
                        " mpa.nmo online event do query " + moid);
                    queue.enqueue(new MOLCQueueElement(mo, MOLCQueueElement.QUERY));
                }
            }
            else {
                ASMLog.verbose.println(logPrefix +
                    " mpa.nmo offline event " + moid);
                storageManager
                    .setAttributeValue(
                            moid,
                            "MH_ATTR_CONNECT_STATUS",
                            new Byte((byte) 0));

            }
        }

    }
}
