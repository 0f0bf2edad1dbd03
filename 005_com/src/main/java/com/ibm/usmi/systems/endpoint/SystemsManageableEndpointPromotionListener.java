/*
 * Listens for scheduler job activation updates and reacts when a client reaches state 2 in a job
 * that holds a task whose ID begins with "Agent Installation". For such a client it hands a
 * background worker to a shared static thread pool. The worker sleeps for a configurable wait,
 * then resolves the client ID to a manageable endpoint and follows its "runsOn" links to
 * OperatingSystem components. For each Systems endpoint that has an address, it may poll SLP until
 * the service types implied by the installed software module respond, then starts a discovery for
 * that address. getInstance serves one instance, but the pool, wait time and SLP user agent are
 * static and shared by all jobs, and terminateThreadPool shuts the pool down.
 */
package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.ibm.usmi.services.task.IDefaultAutomationTask;
import com.ibm.usmi.services.task.ITask;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * This class is a singleton.  This class is the listener implementation for detecting if
 * a Platform Agent Promotion/Installation task succeeded or not. The task is identified if 
 * its ID starts with "Agent Installation".  
 *
 */
public class SystemsManageableEndpointPromotionListener implements IJobListener {
    /**
     * Shared by the outer class and both inner classes, so all promotion logging goes to this one
     * logger.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static SystemsManageableEndpointPromotionListener listener = null;
    /**
     * Matched with startsWith against task IDs, so an ID such as "Agent Installation - host1" also
     * counts as a promotion task.
     */
    private final static String DISPLAY_NAME = "Agent Installation";
    private final static String OPERATION_NAME = "SoftwareModule.Install";
    /**
     * Passed unchanged to every rediscovery that run() starts.
     */
    private static final String[] resourceTypes = new String[] { 
        "OperatingSystem"
    };
    /**
     * Component types handed to each rediscovery together with resourceTypes.
     */
    private static final String[] componentTypes = new String[] {
        "com.ibm.usmi.systems.discovery.platformagent",
        "com.ibm.usmi.systems.discovery.richagent"
    };

    private final static String PROMOTION_WAIT_PROPERTY_NAME = "agentPromotionWait";
    private final static int DEFAULT_RPROMOTION_WAIT = 60000;
    /**
     * Milliseconds that run() sleeps before looking up the element; the static block replaces it
     * if the system property parses as an int.
     */
    private static int promotionWaitTime = DEFAULT_RPROMOTION_WAIT; //60 seconds

    private final static int DEFAULT_POOL_SIZE = 5;
    private final static long DEFAULT_KEEP_ALIVE_TIME = 1000;
    private final static String SYSTEMS_PROMOTION_THREAD_PROPERTY_NAME = "systemsPromotionThreadPoolSize";
    /**
     * Built once in the static block and final, so every instance and every worker shares this
     * pool for the life of the class.
     */
    private final static ManagedThreadPoolExecutor promoteThreadPoolExecutor;    
    
    /**
     * Milliseconds between SLP polling rounds in waitForSLP.
     */
    private final static int SLPCheckInteval = 30 * 1000; //30 seconds
    /**
     * With 10 rounds 30 seconds apart, waitForSLP can add about 300 seconds on top of the
     * promotion wait, because it also sleeps after the last failed round.
     */
    private final static int SLPCheckTotalTimes = 10;  // Check SLP service 10 times to make sure the CAS can be understand by SLP
    
    /**
     * Created lazily by getUserAgent and then shared by all discovery workers.
     */
    private static IUserAgent userAgent = null;
    /**
     * SLP type that waitForSLP waits for once a Common Agent package has been installed.
     */
    private static String CASServiceType = "service:management-software.IBM:usma";


    static {
        //get if global option for agent promotion wait is set
        String s = System.getProperty(PROMOTION_WAIT_PROPERTY_NAME);
        // When the property is absent, the 60000 ms default stays.
        if (s != null) {
            try {
                // A value that is not an integer, such as "1m", throws; the stack trace is printed
                // and the default is kept.
                promotionWaitTime = Integer.valueOf(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Promotion wait is set to "+promotionWaitTime);
        
        // Same pattern as the wait time: a value that does not parse is logged at SEVERE and the
        // pool size stays 5.
        int poolSize = DEFAULT_POOL_SIZE;
        String systemsPromotionThreadString = System.getProperty(SYSTEMS_PROMOTION_THREAD_PROPERTY_NAME);
        if (systemsPromotionThreadString != null) {
            try {
                poolSize = Integer.valueOf(systemsPromotionThreadString);
            } catch (NumberFormatException e) {
                logger.log(Level.SEVERE, "Exception while trying to set promotion thread pool size as {0}", systemsPromotionThreadString);
                logger.log(Level.SEVERE, "Exception: ", e);
            } 
        }              
        logger.log(Level.FINE, "SystemsManageableEndpointPromotionListener.Systems_PROMOTION_POOL Thread Max Pool size is {0}", Integer.valueOf(poolSize));
        // Idle threads are kept alive for 1000 ms before they can be reclaimed.
        promoteThreadPoolExecutor = new ManagedThreadPoolExecutor(poolSize, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Private constructor
     */
    private SystemsManageableEndpointPromotionListener() {}

    /**
     * Initialize this singleton
     */
    public static SystemsManageableEndpointPromotionListener getInstance() {
        // The check and the creation both sit inside the lock, so callers racing on first use all
        // get the same instance.
        synchronized (SystemsManageableEndpointPromotionListener.class) {
            if (listener == null) {
                listener = new SystemsManageableEndpointPromotionListener();
            }
        }
        return listener;
    }
    
    /**
     * Return the promotion thread pool 
     */
    public ManagedThreadPoolExecutor getThreadPoolExecutor() {      
        // Returns the static pool, so the result is the same whichever instance it is called on.
        return promoteThreadPoolExecutor;
    }
    
    /**
     * Synchronized on the class so only one UserAgentImpl is ever created; waitForSLP calls this
     * and then reads the static field directly.
     */
    static synchronized IUserAgent getUserAgent() {
        if ( userAgent == null ){
            userAgent = new UserAgentImpl();
        }
        return userAgent;
    }

    /****************************************************************/
    /* IJobListener interface implementation                            */
    /****************************************************************/
    public void jobActivationCreated(IJobActivation a) {
    }

    /**
     * Called for each client state change. Only state 2 goes on; any other value returns before
     * the job is inspected.
     */
    public void jobActivationClientUpdated(IJobActivation a, long clientID, int state) {
        logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Update "+clientID+", status "+state);
        if (2 != state) {
            return;
        }
        
        //Look for the task whose id starts with our promotion DISPLAY_NAME
        IJob relatedJob = a.getJob();
        // A null task list is handled the same as a job without a promotion task.
        List<ITask> tasks = relatedJob.getTasks();
        ITask promotiontask = null;
        boolean found = false;
        if (tasks != null) {
            Iterator taskit = tasks.iterator();
            ITask task;
            while (taskit.hasNext()) {
                task = (ITask) taskit.next();
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Task " + task.getTaskID());
                // The first matching task wins and later ones are ignored; that task later decides
                // which SLP types the worker waits for.
                if (task.getTaskID().startsWith(DISPLAY_NAME)) {                    
                    found = true;
                    promotiontask = task;
                    break;
                }
            }
        }
        // Jobs without a matching task create no background work.
        if (!found)
            return;
                        
        logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Kicking off promotion re-discovery thread");
        // The client's object ID is handed on as moid and is looked up as a manageable element ID
        // in run().
        PromotionDiscoveryThread discovery = new PromotionDiscoveryThread(clientID, promotiontask);
        ManagedThreadPoolExecutor executor = getThreadPoolExecutor();
        // The worker is handed off with a label, so this callback returns without waiting for the
        // sleep, the SLP polling or the discovery.
        SystemsManageableEndpoint.runInThreadPool(executor, discovery, "promotion_discovery_thread");    
    }

    /**
     * These remaining callbacks are deliberately empty: creation, deletion, renaming and trigger
     * events need no promotion handling.
     */
    public void jobActivationDeleted(long jobid, long activationid) {}
    
    public void jobActivationUpdated(IJobActivation a) {};
    
    public void jobRenamed(IJob job, String newName) {};
    
    public void jobCreated(IJob job) {}
    
    public void jobDeleted(long jobid) {}
    
    public void jobEnabled(IJob job) {};
    
    public void jobTaskDeleted(IJob job, boolean deleted) {}
    
    public void jobTriggerUpdated(IJobTrigger trigger) {}

    /***********************************************************/
    class PromotionDiscoveryThread extends Thread {
        /**
         * Holds the client's object ID passed in by jobActivationClientUpdated.
         */
        long moid;
        /**
         * Installation task chosen by jobActivationClientUpdated; getSLPServiceTypes reads its
         * parameters to decide which SLP types to poll.
         */
        ITask task;
        
        public PromotionDiscoveryThread(long moid, ITask task){
            this.moid = moid;
            this.task = task;
        }

        /**
         * Each stage that fails (no element, wrong type, no OS, no address) logs a warning and
         * either ends the run or skips to the next OS.
         */
        public void run() {
            try {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Waiting for promoted agent to come up");
                // Gives the newly installed agent time to start. If the sleep is interrupted, the
                // error is logged and the lookup still goes ahead early.
                Thread.sleep(promotionWaitTime);            
            } catch (InterruptedException ie) {
                logger.log(Level.SEVERE, "", ie);
            }

            //go get ME with the managed object id
            List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(Collections.singletonList(moid));
            // The lookup asked for a single ID, so an empty or null result means the client is
            // unknown and the thread simply ends.
            if (mes == null || mes.isEmpty()) {
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.No ME with OID found");
            } else {
                // Only the first result is used, because the query held exactly one ID.
                IManageableElement me = mes.get(0);
                // The element type is compared as a string to the endpoint interface name, which
                // guards the cast on the next step.
                if (!me.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
                    logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.ME is not a MEP");
                } else {
                    // Asks only for components linked by "runsOn" whose type is "OperatingSystem".
                    List<IManageableComponent> relatedOSs = ((IManageableEndpoint) me).getRelatedComponents(Collections.singletonList("runsOn"), Collections.singletonList("OperatingSystem"));
                    if (relatedOSs == null || relatedOSs.isEmpty()) {
                        logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.Count not find related Systems MEP");
                    } else {
                        Iterator itr = relatedOSs.iterator();
                        while (itr.hasNext()) {
                            IManageableComponent relatedOS = (IManageableComponent) itr.next();
                            // A component of another class is skipped, and the loop goes on with
                            // the remaining ones.
                            if (!(relatedOS instanceof SystemsManageableEndpoint)) {
                                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.Could not find related Systems MEP");
                                continue;
                            }
                            InetAddress inetAddr = ((SystemsManageableEndpoint) relatedOS).getInetAddress();
                            if (inetAddr == null) {
                                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener.Mgmt address is null");
                                continue;    
                            }
                            
                            // Blocks this pool thread while SLP is polled; discovery starts
                            // afterwards whether or not every SLP type came up.
                            waitForSLP(task,inetAddr);
                            
                            String address = inetAddr.getHostAddress();
                            // Builds a one-element array, because discover takes an array of
                            // addresses.
                            String[] addresses = Collections.singletonList(address).toArray(new String[1]);
                            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Mgmt IP address for rediscovery: {0}", addresses[0]);
                            // Each OS address gets its own discovery, with a fresh listener that
                            // only logs progress and completion.
                            String discoveryID = USMSDiscoveryService.getInstance().discover(addresses, resourceTypes, componentTypes, new SystemsManageableEndpointDiscoveryListener());
                            logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Kicked off discovery: {0}", discoveryID);
                        }
                    }
                }
            }
        }
        
        /**
         * Polls SLP at the given address for each type derived from the task, for at most 10
         * rounds. It removes types as they answer and stops early once none are left.
         */
        private void waitForSLP(ITask task, InetAddress inetAddr){
            Collection<String> slpServiceTypes = getSLPServiceTypes(task);                        
            // An empty set means the task did not identify a Common Agent or Platform Agent
            // package, so no polling is done.
            if( slpServiceTypes.isEmpty() ) {
                return;  // Not the polling required task, just return
            }
            
            // Makes sure the static user agent exists; the return value is ignored because the
            // field is read directly below.
            getUserAgent();  
            if ( userAgent == null ) {
                return;
            }

            int i = 0;
            Collection<String> locatedSlpServiceTypes;
            // Each round builds a fresh set of the types found in that round only.
            for( i=0; i<SLPCheckTotalTimes; i++ ){
                locatedSlpServiceTypes = new HashSet<String>();
                for(String slpServiceType : slpServiceTypes){
                    Service[] services = userAgent.locateServices(inetAddr, slpServiceType, null);
                    // A type counts as located only if the first returned service entry is
                    // non-null.
                    if(services != null && services.length > 0 && services[0] != null) {
                        logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener SLP come up successfullly for type: {0}", 
                                new Object[] {slpServiceType} );
                        locatedSlpServiceTypes.add(slpServiceType);
                    } else {
                        // Platform Agent installed on none Common Agent machines
                        if(slpServiceType.equals("service:management-software.IBM:platform-agent")) {
                            services = userAgent.locateServices(inetAddr, "service:management-software.IBM:director-agent", null);
                            if(services != null && services.length > 0 && services[0] != null) {
                                logger.log(Level.FINEST, 
                                        "SystemsManageableEndpointPromotionListener SLP come up successfullly for type: {0}",
                                        new Object[] {"service:management-software.IBM:director-agent"} );
                                locatedSlpServiceTypes.add(slpServiceType);
                            }
                        }
                    }
                }
                
                // The set from getSLPServiceTypes is changed in place. For example, with
                // {service:wbem, platform-agent}, if only wbem answers in round 1, round 2 queries
                // platform-agent alone.
                slpServiceTypes.removeAll(locatedSlpServiceTypes);
                if ( slpServiceTypes.isEmpty() ) {
                    logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.ALL SLP Services come up successfullly");
                    break;  // All slpServiceTypes have been located, break from for loop
                }
                       
                try {
                    logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.Waiting for promoted agent SLP to come up");
                    // This runs after every round that leaves types pending, including the tenth.
                    Thread.sleep(SLPCheckInteval);            
                } catch (InterruptedException e) {
                    logger.log(Level.SEVERE, "", e);
                }                
            }
            
            // i reaches 10 only when the loop runs out without a break; success in any round, even
            // the last one, leaves i below 10.
            if( i == SLPCheckTotalTimes ) {
                logger.log(Level.WARNING, "SystemsManageableEndpointPromotionListener SLP failed to come up");
            }
        }
        
        /**
         * Walks from the task to its first operation parameter list, then to the first Property,
         * whose value is used as a SoftwareModule OID. The module's Name prefix then picks the SLP
         * types. Each failed step logs and returns an empty set.
         */
        private Collection<String> getSLPServiceTypes(ITask task) {
            Collection<String> serviceTypes = new HashSet<String>();
            if( task == null) {
                return serviceTypes;
            }
            if( !(task instanceof IDefaultAutomationTask)) {
                logger.log(Level.WARNING, 
                        "SystemsManageableEndpointPromotionListener.getSLPServiceType Not AutomationTask!");
                return serviceTypes;     
            }
            IDefaultAutomationTask automationtask = (IDefaultAutomationTask)task;
            List[] operationParameters = automationtask.getOperationParameters();
            if( operationParameters == null || operationParameters.length == 0){
                logger.log(Level.WARNING, 
                        "SystemsManageableEndpointPromotionListener.getSLPServiceType No OperationParameter in automation task!");
                return serviceTypes;
            }
            // Only the first parameter list is examined.
            Object pramameters = operationParameters[0];
            if ( pramameters == null || !(pramameters instanceof List) ) {
                logger.log(Level.WARNING, 
                        "SystemsManageableEndpointPromotionListener.getSLPServiceType OperationParameter has no properties!");
                return serviceTypes;
            }
            
            List properties = (List) pramameters;
            if( properties.size() == 0 ) {
                logger.log(Level.WARNING, 
                        "SystemsManageableEndpointPromotionListener.getSLPServiceType OperationParameter properties size is zero!");
                return serviceTypes;
            }
            
            // Only the first property is examined; its value is taken to be the software module's
            // OID.
            Object parameter = properties.get(0);
            if( parameter == null || !(parameter instanceof Property) ) {
                logger.log(Level.WARNING, 
                        "SystemsManageableEndpointPromotionListener.getSLPServiceType OperationParameter property type is not correct!");
                return serviceTypes;
            }
            
            Property softwaremoduleId = (Property)parameter;
            String swid = softwaremoduleId.getValue();

            // For example, a property value of 1234 gives the query "OID=1234".
            String querystring = "OID" + "=" + swid;
            try {
                ResourceInstance[] swRI = SystemsManageableEndpoint.getRCSService().getResources(new ResourceListCriteria("SoftwareModule", null, querystring));
                // A null, empty or null-headed result means the module is unknown, so nothing is
                // polled.
                if( swRI == null || swRI.length <= 0 || swRI[0] == null ) {
                    logger.log(Level.WARNING, 
                            "SystemsManageableEndpointPromotionListener.getSLPServiceType SofwareModule Can not be found!");
                    return serviceTypes;    
                }
                
                // The first matching resource's Name decides the package kind.
                String swName = swRI[0].getProperty("Name").getValue();
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.SoftwareModule name: {0}", new Object[] {swName});
                // A name such as "CommonAgent-6.1" adds the CAS type, while any name starting with
                // "CommonAgentSubagent" is excluded.
                if( swName.startsWith("CommonAgent") && !swName.startsWith("CommonAgentSubagent") ){
                    logger.log(Level.FINEST, 
                            "SystemsManageableEndpointPromotionListener.getSLPServiceType It's Common Agent package!");
                    serviceTypes.add(CASServiceType);
                }
                    
                // A Platform Agent package adds two types, and both must be located (directly or
                // through the director-agent fallback) before polling stops early.
                if(swName.startsWith("PlatformAgent") && !swName.startsWith("PlatformAgentSubagent")){
                    logger.log(Level.FINEST, 
                            "SystemsManageableEndpointPromotionListener.getSLPServiceType It's Platform Agent package!");
                    serviceTypes.add("service:wbem");
                    serviceTypes.add("service:management-software.IBM:platform-agent");
                }
                    
            } catch (ResourceCachingException e) {
                // A cache failure is logged and the set built so far is returned.
                logger.log(Level.SEVERE, "SystemsManageableEndpointPromotionListener.isCASPromotionTask RCS Exception!", e);
            }
            
            return serviceTypes;      
        }
    }
    
    /**
     * Handed to every rediscovery started by run(); it only logs at FINEST, and its results are
     * never acted on.
     */
    public class SystemsManageableEndpointDiscoveryListener implements IDiscoveryStatusListener {
        public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent){
            if( logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, 
                        "SystemsManageableEndpointPromotionListener.discoveryProgressUpdate: id = " 
                        + discoveryIdentifier + ", percent = " + progressPercent );
            }
        }

        public void discoveryComplete(String discoveryIdentifier, int rc){
            if( logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, 
                        "SystemsManageableEndpointPromotionListener.discoveryComplete: id = " + discoveryIdentifier
                        + " retrun code " + rc);
            }
        }
    }
    
    /**
    * This method is called by the framework when we are uninitialized.  It 
    * terminates the thread pools that we created in this class.
    */
    public static void terminateThreadPool() {
        // shutdown stops new submissions, and awaitTermination waits up to 300 seconds for running
        // workers, each of which may itself sleep through the promotion wait plus the SLP polling.
        // Interruption and IllegalMonitorStateException are logged only at FINEST and are not
        // rethrown.
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.terminateThreadPool about to shutdown Thread Pools.");
            }
            promoteThreadPoolExecutor.shutdown();
            promoteThreadPoolExecutor.awaitTermination(300, TimeUnit.SECONDS);
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.terminateThreadPool after calls to shutdown() and awaitTermination.");
            }
        } catch (InterruptedException ie) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.terminateThreadPool Caught InterruptedException.");
            }
        } catch (java.lang.IllegalMonitorStateException ie) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "SystemsManageableEndpointPromotionListener.terminateThreadPool Caught IllegalMonitorState Exception.");
            }
        }   
    }

}
