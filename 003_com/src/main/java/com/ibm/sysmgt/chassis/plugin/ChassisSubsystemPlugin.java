/*
 * Connects the chassis subsystem bundle to the OSGi framework: on start it stores the bundle
 * context, opens a ServiceTracker for ResourceCachingService with this class as customizer, and
 * registers the ChassisSubsystemManager singleton as the IChassisSubsystemManager service. The
 * tracker callbacks keep a static reference to the caching service, and static accessors hand it
 * and the package logger to the rest of the subsystem. On stop the tracker is closed and the
 * shared instance and context are cleared.
 */
package com.ibm.sysmgt.chassis.plugin;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemManager;
import com.ibm.sysmgt.chassis.subsystem.IChassisSubsystemManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class ChassisSubsystemPlugin extends Plugin implements ServiceTrackerCustomizer
{
    /** The plug-in ID */
    public static final String PLUGIN_ID = "com.ibm.sysmgt.services.chassis";
    
    
    
    /** The shared instance */
    private static ChassisSubsystemPlugin plugin;
    
    /**
     * Set in start and cleared in stop; the tracker callbacks read it to get and release service
     * objects.
     */
    private static BundleContext bundleContext = null;
    
    private static ServiceTracker resourceTracker;
    
    /** Resource Caching Service **/
    private static ResourceCachingService resourceCachingService = null;
    
    private static final String PACKAGENAME = ChassisSubsystemPlugin.class.getPackage().getName(); 
    private static final String CLASSNAME = ChassisSubsystemPlugin.class.getName();
    private static Logger logger = Logger.getLogger(PACKAGENAME);
	
    /**
     * The plugin class.  Records this instance as the shared instance.
     */
    public ChassisSubsystemPlugin()
    {
        plugin = this;
    }

    public void start(final BundleContext  subsys_context) throws Exception
    {
        super.start(subsys_context);
        // The context must be stored before the tracker is opened, because open can call
        // addingService at once for services already registered, and that callback reads
        // bundleContext.
        bundleContext = subsys_context;
		resourceTracker = new ServiceTracker(subsys_context, ResourceCachingService.class.getName(), this);
		resourceTracker.open();

		
		// Register the chassis subsystem manager service.
		subsys_context.registerService(IChassisSubsystemManager.class.getName(), ChassisSubsystemManager.getInstance(), null);
    }

    public void stop(final BundleContext subsys_context) throws Exception 
    {
        super.stop(subsys_context);
        // Closing the tracker calls removedService for each tracked service, which ungets it
        // through bundleContext, so the context is cleared only after this.
        resourceTracker.close();
        plugin = null;
        bundleContext = null;
    }

    /**
     * Returns the shared instance
     */
    public static ChassisSubsystemPlugin getDefault() 
    {
        return plugin;
    }
    
    public Object addingService(ServiceReference servRef){
        // Returning a non-null object makes the tracker track this reference, so removedService
        // later releases it.
        Object service = bundleContext.getService(servRef);
        if (service instanceof ResourceCachingService) {
            logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
            resourceCachingService = (ResourceCachingService) service;
            return resourceCachingService;
        }
        return null;
	}
	
	public void modifiedService(ServiceReference servRef, Object service){
	    logger.entering(CLASSNAME, "modifiedService");
	    logger.exiting(CLASSNAME, "modifiedService");
    }
	
	public void removedService(ServiceReference servRef, Object service){
	    if (service instanceof ResourceCachingService)
        {
	        logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
            resourceCachingService = null;
        }
        // Runs for every removed reference, releasing the service object obtained in
        // addingService.
        bundleContext.ungetService(servRef);
    }
	
    
    /**
     * Null until a caching service is tracked, and again after it is removed.
     */
    public static ResourceCachingService getResourceCachingService()
    {
        return resourceCachingService;
    }
    
    public static Logger getLogger() {
        return logger;
    }
        
}
