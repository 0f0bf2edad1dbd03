/*
 * Hosts the power-management API service: the constructor registers the Power API with the object
 * API server, creates the native providers and the shared task-provider store, and starts a
 * listener on managed-object lifecycle and state events. Those events queue at most one pending
 * work request per persistent ID. Processing a request calls the chosen subsystem's
 * updatePowerTasks, which ends in setSupportedTasks. setSupportedTasks reconciles each task's
 * provider-ID list for the object and adds or removes the task on it. Clients reach the service
 * through getAPI and through two extended commands: one adds or removes a change listener, and one
 * starts a task whose postponed reply is sent when the task reports its result. The WOL subsystem,
 * the task-provider store and the extra resource bundles are static, so every instance and every
 * static method shares them.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.nfcm.libs.NFService;
import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIConst;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInterface;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServiceHandlerExt;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServiceInterface;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPISubscriber;
import com.ibm.sysmgt.powerapi.Power;
import com.ibm.sysmgt.powerapi.PowerConst;
import com.ibm.sysmgt.powerapi.PowerException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class PowerMgmtService implements NFObjectAPIConst, PowerConst, NFObjectAPIServiceInterface,
        NFObjectAPIServiceHandlerExt {
    private NFServicePostponed service;
    /**
     * Receives the add and remove listener requests that arrive through the setListener command.
     */
    private PowerSubscriber powerSubscriber;
    /**
     * Subsystem that native managed-object changes and state changes are queued against; its
     * constructor registers the four native providers.
     */
    private PowerNativeProviders nativeProviders;

    /**
     * Set by registerPowerProvider when a provider's class name ends in WOLPowerProvider; while it
     * is null, creating a PhysicalPlatform object queues nothing.
     */
    private static PowerSubSystem WOLProvider = null;
    /**
     * First bundle getString searches for a task description.
     */
    private MultiLocaleBundle propertiesNlsBundle = MultiLocaleBundle
            .getSharedBundle("com.ibm.sysmgt.powerapiserver.PowerMgmtResources");
    /**
     * Bundle names added by registerResourceBundle, searched in insertion order only when the main
     * bundle throws.
     */
    private static Collection registeredResourceBundles = new ArrayList();
    /**
     * Shared provider store used by both instance and static methods; it must exist before
     * setSupportedTasks, initTask or a destroy event uses it.
     */
    private static PowerTaskProviders taskProviders = null;
    private myMoListener moListener;

    /**
     * Registers itself with both static listener registries on construction, and
     * terminateListeners removes it; every event it acts on is funneled into queueRequest.
     */
    class myMoListener implements TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener {
        private QueueBatch changedPower = new QueueBatch("Power Change", 1);
        /**
         * Persistent IDs that have a request waiting in changedPower; every read and write
         * synchronizes on this set.
         */
        private IntValueSet tracker = new IntValueSet();

        public myMoListener() {
            TWGManagedObject.RegisterLifeCycleListener(this);
            TWGManagedObject.RegisterStateListener(this);
        }

        public void terminateListeners() {
            TWGManagedObject.UnregisterLifeCycleListener(this);
            TWGManagedObject.UnregisterStateListener(this);
        }

        public void managedObjectCreated(TWGManagedObject mo) {
            // The check matches by class-name suffix, so any class whose name ends in
            // PhysicalPlatform qualifies.
            if (mo.getClass().getName().endsWith("PhysicalPlatform") && WOLProvider != null) {
                if (TWGRas.isTracePOWER_API) {
                    TWGRas.debug(274877906944L, "PowerMgmtService.managedObjectCreated() for "
                            + mo.getName());
                }
                queueRequest(mo, WOLProvider);
            }
        }

        public void managedObjectDestroyed(TWGManagedObject mo) {
            try {
                if (TWGRas.isTracePOWER_API) {
                    TWGRas.debug(274877906944L, "PowerMgmtService.managedObjectDestroyed() for "
                            + mo.getName());
                }
                // Drops the stored provider map for the destroyed object; any exception here is
                // ignored.
                taskProviders.clearTaskProviderMap((mo).ObjectID());
            } catch (Exception e) {
            }
        }

        /**
         * Only native managed objects with change reason 10 trigger an update; every other reason
         * is ignored.
         */
        public void managedObjectChanged(TWGManagedObject mo, int reason) {
            if (mo instanceof TWGNativeManagedObject) {
                switch (reason) {
                case 10:
                    if (TWGRas.isTracePOWER_API) {
                        TWGRas.debug(274877906944L, "PowerMgmtService.managedObjectChanged( " + reason
                                + " ) for " + mo.getName());
                    }
                    queueRequest(mo, nativeProviders);
                    break;
                }
            }
        }

        /**
         * Any state transition of a native object that is not access-denied queues an update,
         * whatever the old and new states are.
         */
        public void managedObjectStateChange(TWGManagedObject mo, int oldstate, int newstate) {
            if (mo instanceof TWGNativeManagedObject && !mo.isAccessDenied()) {
                if (TWGRas.isTracePOWER_API) {
                    TWGRas.debug(274877906944L, "PowerMgmtService.managedObjectStateChange( " + newstate
                            + " ) for " + mo.getName());
                }
                queueRequest(mo, nativeProviders);
            }
        }

        /**
         * Deduplicates by persistent ID: while a request for an object is pending, later events
         * for it are dropped even if they name a different subsystem; e.g. after a
         * PhysicalPlatform creation queues the WOL subsystem, a state change before processing
         * queues nothing for nativeProviders.
         */
        public void queueRequest(TWGManagedObject mo, PowerSubSystem powerSubSystem) {
            try {
                synchronized (tracker) {
                    if (tracker.Find(mo.PersistID()) == -1) {
                        // we're not working on this guy just yet...
                        tracker.InsertValue(mo.PersistID());
                        changedPower.enqueue(new WorkRequest(mo, powerSubSystem));
                    }
                }
            } catch (Exception e) {
            }
        }

        class WorkRequest implements QueueElement {
            private TWGManagedObject mo;
            private PowerSubSystem ps;

            public WorkRequest(TWGManagedObject mo, PowerSubSystem ps) {
                this.mo = mo;
                this.ps = ps;
            }

            /**
             * The ID is removed from tracker before updatePowerTasks runs, so events arriving
             * during the update queue a fresh request that reads the newer state; the update is
             * skipped if the object is no longer valid or its ID was already gone.
             */
            public final void process(int qType) {
                // protect against adding them to the list while in the process
                // of this one changing.
                try {
                    boolean present = false;
                    synchronized (tracker) {
                        present = tracker.RemoveValue(mo.PersistID());
                    }
                    if (mo.isValid() == true && present) {
                        ps.updatePowerTasks(mo);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    // ============================================================================
    //
    // Base Service Code
    //
    // ============================================================================
    public PowerMgmtService() throws Exception {
        // Order matters: nativeProviders and the store must exist before the listener starts, or a
        // queued WorkRequest could carry a null subsystem and its update would be lost in the
        // ignored exception.
        if (TWGRas.isTracePOWER_API) {
            TWGRas.entry(274877906944L, "PowerMgmtService()");
        }
        powerSubscriber = new PowerSubscriber();
        NFObjectAPIServer.registerAPI("com.ibm.sysmgt.powerapi.Power", this);
        nativeProviders = new PowerNativeProviders();
        // Keeps a store set earlier by setTaskProviders or by an earlier instance; one is created
        // only when none exists.
        if (taskProviders == null) {
            taskProviders = new PowerTaskProviders("firstTime");
        }
        moListener = new myMoListener();

    }

    /**
     * Replaces the store for every instance and for all static methods at once.
     */
    public static void setTaskProviders(PowerTaskProviders taskProviders) {
        PowerMgmtService.taskProviders = taskProviders;
    }

    public static void registerResourceBundle(String bundleName) {
        registeredResourceBundles.add(bundleName);
    }

    // Register all PowerProviders *subsystems*
    public static void registerPowerProvider(String task, PowerProvider powerProvider, int weight) {
        // Records the provider and weight under the task ID; the WOL provider is found by
        // class-name suffix and must also implement PowerSubSystem, or the cast throws
        // ClassCastException.
        PowerProviderPO.registerProvider(task, powerProvider, weight);
        if (powerProvider.getClass().getName().endsWith("WOLPowerProvider")) {
            WOLProvider = (PowerSubSystem) powerProvider;
        }
    }

    /**
     * For each task known to PowerProviderPO, rebuilds the object's provider-ID list in
     * registration order. A provider is kept if the agent has a result for it that says supported,
     * or if the agent has no result for it and it was already listed. The task is added to or
     * removed from the object only when the list changes between empty and non-empty. The store
     * and the object are then saved if either is marked dirty.
     */
    public static void setSupportedTasks(TWGManagedObject managedObject, PowerProviderAgent agent) {
        if (TWGRas.isTracePOWER_API) {
            TWGRas.entry(274877906944L, "PowerMgmtService.setSupportedTasks()");
        }
        try {
            // The object's map is created on first use.
            Map taskProviderMap = taskProviders.getTaskProviderMap(managedObject.ObjectID());
            if (taskProviderMap == null) {
                taskProviderMap = taskProviders.initTaskProviderMap(managedObject.ObjectID());
            }
            boolean mapUpdate = false;
            Set allSupportedTasks = PowerProviderPO.getAllTasks();
            Iterator iter = allSupportedTasks.iterator();
            while (iter.hasNext()) {
                String taskID = (String) iter.next();
                long[] regProvIDs = PowerProviderPO.getRegisteredTaskProviders(taskID);
                LongValueSet existingSet = new LongValueSet();
                long[] existingIDs = (long[]) taskProviderMap.get(taskID);
                if (existingIDs == null) {
                    existingIDs = new long[0];
                }
                // Set copy of the old list, used only for membership tests below.
                existingSet.InsertArray(existingIDs, 0, existingIDs.length);
                // now, should I include this task provider?
                long[] prov = new long[regProvIDs.length];
                int provLen = 0;
                for (int i = 0; i < regProvIDs.length; i++) {
                    PowerProvider powerProvider = PowerProviderPO.getPowerProvider(regProvIDs[i]);
                    // Example: old list [A], registered [A,B,C]; the agent says B supported, C
                    // unsupported and has no result for A; A stays because it was listed, B is new
                    // so mapUpdate is set, C is dropped; the result is [A,B].
                    if (agent.hasSupportedTaskResults(powerProvider, taskID)) {
                        if (agent.isSupportedTask(powerProvider, taskID) == false) {
                            if (TWGRas.isTracePOWER_API) {
                                TWGRas.debugH(274877906944L,
                                        "PowerMgmtService.setSupportedTasks() - excluding "
                                                + powerProvider.getClass().getName() + "." + taskID);
                            }
                            // this supported list indicates that this provider
                            // is not supported, leave it out
                            continue;
                        }
                        if (TWGRas.isTracePOWER_API) {
                            TWGRas.debugH(274877906944L,
                                    "PowerMgmtService.setSupportedTasks() - including "
                                            + powerProvider.getClass().getName() + "." + taskID);
                        }
                    } else {
                        // nothing currently in the list and invalid task
                        // registration (can just be ignored)
                        if (existingSet.containsValue(regProvIDs[i]) == false) {
                            continue;
                        }
                    }
                    prov[provLen] = regProvIDs[i];
                    if (existingSet.containsValue(prov[provLen]) == false) {
                        mapUpdate = true;
                    }
                    provLen++;
                }
                // The length check catches removals; a same-length swap such as [A] to [B] is
                // caught by the containsValue test above and updates the map without adding or
                // removing the task.
                if (provLen != existingIDs.length) {
                    mapUpdate = true; // we have been forced to change our
                                        // persistent list???
                    // Need to update the MO task list...
                    TWGTask task = TWGTask.getTask(taskID);
                    // Example: a list going from [A] to [] removes the task, and one going from []
                    // to [B] adds it; [A] to [A,B] leaves the object's task list alone.
                    if (provLen == 0) {
                        if (TWGRas.isTracePOWER_API) {
                            TWGRas.debugH(274877906944L, "PowerMgmtService.setSupportedTasks() - removed task "
                                    + taskID);
                        }
                        managedObject.removeTask(task);
                    } else if (existingIDs.length == 0) {
                        if (TWGRas.isTracePOWER_API) {
                            TWGRas.debugH(274877906944L, "PowerMgmtService.setSupportedTasks() - added task "
                                    + taskID);
                        }
                        managedObject.addTask(task);
                    }
                }
                if (mapUpdate) {
                    // ok, now we know that something has changed - if so,
                    // replace old list with new one.
                    long[] provList = new long[provLen];
                    System.arraycopy(prov, 0, provList, 0, provLen);
                    taskProviderMap.put(taskID, provList);
                    taskProviders.setSaveRequired();
                    // Cleared per task so a change in one task does not rewrite the lists of later
                    // tasks; the store-wide save flag stays set.
                    mapUpdate = false; // reset...
                }
            }
            // A single save covers every task changed in the loop.
            if (taskProviders.isSaveRequired()) {
                taskProviders.save();
            }
            if (managedObject.isSaveRequired()) {
                managedObject.save();
            }
            if (TWGRas.isTracePOWER_API) {
                Collection powerProviders = taskProviders.getTaskProviders(managedObject,
                        "com.ibm.sysmgt.powerapi.PowerOn");
                TWGRas.debugH(274877906944L,
                        "*********************************>>>> - # of providers " + powerProviders.size());
            }
        } catch (Exception e) {
            // An exception is logged and not rethrown, and it skips the saves above.
            TWGRas.error(274877906944L, "PowerMgmtService.setSupportedTasks()", e);
        }
    }

    /**
     * Maps every task key in the object's provider map to its localized description, including
     * tasks whose stored provider list is empty.
     */
    Map getAllSupportedTasks(TWGManagedObject managedObject, Locale locale) throws Exception {
        Map taskProviderMap = taskProviders.getTaskProviderMap(managedObject.ObjectID());
        if (taskProviderMap == null) {
            taskProviderMap = taskProviders.initTaskProviderMap(managedObject.ObjectID());
        }
        Map taskDescMap = new HashMap();
        Set tasks = taskProviderMap.keySet();
        for (Iterator tasksIter = tasks.iterator(); tasksIter.hasNext();) {
            String task = (String) tasksIter.next();
            String desc = getString(locale, task);
            taskDescMap.put(task, desc);
        }
        return taskDescMap;
    }

    /**
     * Looks in the main bundle; only if that throws are the registered bundles tried in order
     * until one returns a non-null value, and if none does the key itself is returned.
     */
    private String getString(Locale locale, String sname) {
        String desc = null;
        try {
            desc = propertiesNlsBundle.getString(locale, sname);
        } catch (Exception e) {
            // hmmmm, it can't find the string, let's search the registered
            // bundles for it. There will either be one for this string or,
            // if not, you will just see the sname value returned.
            for (Iterator iter = registeredResourceBundles.iterator(); desc == null && iter.hasNext();) {
                String bundleName = (String) iter.next();
                MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
                desc = bundle.getString(locale, sname);
            }
            if (desc == null) {
                desc = sname;
            }
        }
        return desc;
    }

    /**
     * Converts the object ID to a persistent ID and reports whether a managed object with that ID
     * exists.
     */
    public boolean isSupported(long objectID) {
        boolean supported = true;
        int pid = TWGPersistentObject.toPersistID(objectID);
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(pid);
        if (mo == null) {
            supported = false;
        }
        return supported;
    }

    /**
     * Returns null for an unsupported ID; otherwise it returns a Power whose data is initialized
     * with this service and the caller's locale.
     */
    public NFObjectAPIInterface getAPI(long ObjectID, Locale locale, TimeZone timeZone) throws NFObjectAPIException {
        Power power = null;
        if (this.isSupported(ObjectID) == true) {
            power = new Power(ObjectID);
            PowerInitializer initializer = new PowerInitializer(ObjectID, locale, this);
            power.initData(initializer);
        }
        return power;
    }

    /**
     * The service is cast to NFService, so the object passed in must be one for the command
     * registration to work.
     */
    public void initCmdHandlers(NFServicePostponed service) {
        this.service = service;
        ((NFService) service).RegisterExtendedCommandListener("com.ibm.sysmgt.powerapi.SetListener", new setListener());
        ((NFService) service).RegisterExtendedCommandListener("com.ibm.sysmgt.powerapi.InitTask", new initTask());
    }

    /**
     * Input parameter 1 selects add or remove, 2 is the object ID and 3 the locale; the caller's
     * return address identifies the listener, and removal uses only that address.
     */
    private class setListener implements CommandReceivedListener, NFObjectAPIConst, PowerConst {
        public setListener() {
        }

        public boolean CommandReceived(ServiceNode sn, Command cmd) {
            if (TWGRas.isTracePOWER_API) {
                TWGRas.entry(274877906944L, "setListener.CommandReceived()");
            }
            // The error code is preset and replaced by 0 only after the subscriber call succeeds,
            // so any exception leaves it in place; the method always returns true.
            cmd.SetReturnCode(4294901763L);
            try {
                boolean set;
                long objectID;
                Locale locale;
                set = ((Boolean) cmd.GetObjectFromInputParm(1)).booleanValue();
                objectID = ((Long) cmd.GetObjectFromInputParm(2)).longValue();
                locale = (Locale) cmd.GetObjectFromInputParm(3);
                String serviceNode = cmd.ReturnAddress();
                if (set == true) {
                    ((NFObjectAPISubscriber) powerSubscriber).addListener(objectID, serviceNode, locale);
                } else {
                    ((NFObjectAPISubscriber) powerSubscriber).removeListener(serviceNode);
                }
                cmd.SetReturnCode(0L);
            } catch (Exception e) {
                TWGRas.error(274877906944L, "setListener.CommandReceived()", e);
            }
            return true;
        }
    }

    private class initTask implements CommandReceivedListener, NFObjectAPIConst, PowerConst {

        /**
         * One listener serves every task command handled by this instance; it sends replies
         * through the stored sn.
         */
        private myPowerTaskListener taskListener = new myPowerTaskListener();

        private ServiceNode sn;

        public initTask() {
        }

        public boolean CommandReceived(ServiceNode sn, Command cmd) {
            if (TWGRas.isTracePOWER_API) {
                TWGRas.entry(274877906944L, "initTask.CommandReceived()");
            }
            cmd.SetReturnCode(4294901763L);
            this.sn = sn;
            try {
                // The reply is postponed before the inputs are read, so it is sent later either by
                // myPowerTaskListener or by the catch block below.
                cmd.SetReturnCode(-1L);
                cmd.PostponeReply();
                long objectID = ((Long) cmd.GetObjectFromInputParm(1)).longValue();
                TWGObject obj = TWGObject.FindObject(objectID);
                // A missing object, or one that is not a managed object, goes to the catch block
                // and gets an immediate error reply.
                if ((obj == null) || ((obj instanceof TWGManagedObject) == false)) {
                    throw (new Exception("TWGManagedObject not found!"));
                }
                TWGManagedObject managedObject = (TWGManagedObject) obj;
                // now that we found our object, get the task.
                String taskID = (String) cmd.GetObjectFromInputParm(2);
                // The command itself is passed as the token, so the listener receives it back as
                // taskIDObject and can reply to it.
                initTask(managedObject, taskID, taskListener, cmd);
            } catch (Exception e) {
                TWGRas.error(274877906944L, "initTask.CommandReceived()", e);
                try {
                    // Failure path: set the error code and send the postponed reply now, since no
                    // task will report a result.
                    cmd.SetReturnCode(4294901763L);
                    sn.SendPostponedReply(cmd);
                } catch (Exception e2) {
                    TWGRas.error(274877906944L, "initTask.CommandReceived()", e2);
                }
            }
            return true;
        }

        /**
         * After the superclass handling, casts the token back to the Command, stores the task
         * result as its return code and sends the postponed reply.
         */
        class myPowerTaskListener extends PowerTaskListener {
            public void actionResultNofication(TWGManagedObject managedObject, Object taskIDObject, int taskResult) {
                super.actionResultNofication(managedObject, taskIDObject, taskResult);

                try {
                    Command cmd = (Command) taskIDObject;
                    cmd.SetReturnCode(taskResult);
                    sn.SendPostponedReply(cmd);
                } catch (Exception e) {
                    TWGRas.error(274877906944L, "myPowerTaskListener.actionResultNofication()", e);
                }
            }

        }
    }

    /**
     * Uses the providers recorded for this task on the object by setSupportedTasks, wraps them
     * with the listener and token in a PowerTaskImpl, and calls notifyResults(1) on it before
     * returning.
     */
    public static void initTask(TWGManagedObject managedObject, String taskID,
            TWGManagedObjectActionListener listener, Object token) throws PowerException, InvalidObjectIDException {

        if (TWGRas.isTracePOWER_API) {
            TWGRas.entry(274877906944L, "PowerMgmtService.initTask( " + taskID + " )");
        }

        // Providers recorded for this task on the managed object during the
        // update cycle
        Collection powerProviders = taskProviders.getTaskProviders(managedObject, taskID);
        if (TWGRas.isTracePOWER_API) {
            TWGRas.debugH(274877906944L,
                    "PowerMgmtService.initTask() - # of providers " + powerProviders.size());
        }
        PowerTaskImpl task = new PowerTaskImpl(managedObject, taskID, listener, token, powerProviders);
        if (TWGRas.isTracePOWER_API) {
            TWGRas.debugH(274877906944L, "PowerTaskImpl.notifyResults( " + taskID + " ) - with "
                    + powerProviders.size() + " providers");
        }
        task.notifyResults(1);
    }
}
