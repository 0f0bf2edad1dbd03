package com.ibm.director.updates.systemxandbc.telnetinstall;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.services.IUsmiClientService;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Tracks two OSGi services, exposes them through static getters, and caches message bundles per
 * locale.
 */
public class TelnetInstallPlugin extends Plugin
    implements ServiceTrackerCustomizer {


     public static final String copyright = "(C) Copyright Example Corp. 2006, 2007.";

    public static final String PLUGIN_ID = "telnetInstallPlugin";

    /**
     * Set by the constructor and cleared by stop(), so getDefault() returns null outside the
     * active period.
     */
    private static TelnetInstallPlugin plugin;

    private static BundleContext bundleContext;

    private ServiceTracker resourceCachingServiceTracker;
    /**
     * The static service fields are null until the tracker delivers the service, after it is
     * removed, and after stop().
     */
    private static ResourceCachingService resourceCachingService;
    
    private ServiceTracker usmiClientServiceTracker;
    private static IUsmiClientService usmiClientService;

    private static final String CLASS=TelnetInstallPlugin.class.getName();
    
    /**
     * This map is used as a cache to avoid calling ResourceBundle.getBundle(locale) multiple time for the same locale. 
     */
    private static Map<Locale, ResourceBundle> nlsResourceBundleCache =
        Collections.synchronizedMap(new HashMap<Locale, ResourceBundle>());

    static final Logger logger =
        Logger.getLogger("com.ibm.director.updates.systemxandbc.telnetinstall");

    /**
     * The constructor
     */
    public TelnetInstallPlugin() {
    	plugin = this;
    }

    public void start(BundleContext context) throws Exception {
        if ( logger.isLoggable(Level.INFO) )
            logger.logp( Level.INFO, 
                         getClass().getName(), 
                         "start", "Start service");
    	super.start(context);
        bundleContext = context;
        // Both trackers use this object as their customizer, so the callbacks tell the services
        // apart with instanceof.
        usmiClientServiceTracker = new ServiceTracker(bundleContext, IUsmiClientService.class.getName(), this);
        usmiClientServiceTracker.open();
        resourceCachingServiceTracker = new ServiceTracker(bundleContext, ResourceCachingService.class.getName(), this);
        resourceCachingServiceTracker.open();
        
    }

    public void stop(BundleContext context) throws Exception {
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, getClass().getName(), "stop", "Stop service");
        usmiClientServiceTracker.close();
        resourceCachingServiceTracker.close();
        plugin = null;
        super.stop(context);
        usmiClientService = null;
        resourceCachingService = null;
    }

    /**
     * Returns the shared instance.
     */
    public static TelnetInstallPlugin getDefault() {
    	return plugin;
    }

    public Object addingService(ServiceReference servRef) {
        Object service = bundleContext.getService(servRef);
        if (service instanceof IUsmiClientService) {
            usmiClientService = (IUsmiClientService)service;
            return usmiClientService;
        }
        else if (service instanceof ResourceCachingService) {
            resourceCachingService = (ResourceCachingService)service;
            return resourceCachingService;
        }
        // Returning null tells the ServiceTracker not to track this reference.
        return null;
    }

    public void modifiedService(ServiceReference servRef, Object service) {
        return;
    }

    public void removedService(ServiceReference servRef, Object service) {
        if (service instanceof IUsmiClientService) {
            usmiClientService = null;
        }
        else if (service instanceof ResourceCachingService) {
            resourceCachingService = null;
        }
        // Releases the reference obtained by getService in addingService.
        bundleContext.ungetService(servRef);
    }
    
    
    public static IUsmiClientService getUsmiClientService(){
        return usmiClientService;      
    }
    
    
    public static ResourceCachingService getResourceCachingService(){
        return resourceCachingService;      
    }
    
    /**
     * Returns for the given locale the ResourceBundle that contains the message text.<br>
     * This method is also used by {@link #getMRI(Locale, String, String...)}.<br>
     * 
     * This method is thread safe.<br>
     * 
     * @param locale use specified locale instead of default one. 
     * @return A Resource bundle in the given locale context, or null if it could not be loaded.
     */
    public static ResourceBundle getBundle(Locale locale){ 
        if (logger != null && logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASS, "getBundle", "Getting the bundle for the given locale.");
        }

        ResourceBundle bundle = nlsResourceBundleCache.get(locale);

        // containsKey separates a cached null (load already failed) from a locale never tried, so
        // a failed load is not retried.
        if (bundle == null && !nlsResourceBundleCache.containsKey(locale)) {
            synchronized (nlsResourceBundleCache) {

                // Have to check again after getting the lock
                bundle = nlsResourceBundleCache.get(locale);
                if (bundle == null && !nlsResourceBundleCache.containsKey(locale)) {
                    try {
                        bundle = ResourceBundle.getBundle("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources", locale);
                    } catch (MissingResourceException mrex) { // catch the getBundle error, should not fail
                        // Failed to get bundle
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, CLASS, "getBundle", "Failed to get resource bundle for bundle ''. Cause: " + mrex.getLocalizedMessage(), mrex);
                        }

                        bundle = null;
                    }
                    // Null is cached as well, so a missing bundle is looked up only once per
                    // locale.
                    nlsResourceBundleCache.put(locale, bundle);
                }
            }
        }

        return bundle;
    }
    
     /**
      * Get the MRI string and replace the parameters with the given values.
      * 
      * @param locale Locale to use or null if the default one.
      * @param key Key of the MRI string.
      * @param params Parameters to replace in the message text.
      * 
      * @return The message with the parameters replaced.
      */
     public static String getMRI(Locale locale, String key, String...params) {
         if (logger != null && logger.isLoggable(Level.FINE)) {
             logger.logp(Level.FINE, CLASS, "getMRI", "Getting the MRI String. locale=" + locale + ", key=" + key);
         }

         if (locale == null) {
             // The resolved default locale, not null, becomes the cache key.
             locale = Locale.getDefault();
         }
         
         // falls back to the key when no message is found
         String retVal = key;

         ResourceBundle bundle = getBundle(locale);
         if (bundle != null) {
             try {
                 retVal = bundle.getString(key);
             } catch(MissingResourceException mrex) {
                 if (logger.isLoggable(Level.WARNING)) {
                     logger.logp(Level.WARNING, CLASS, "getMRI", "Failed to get message for resource bundle '" + bundle.getClass().getName() + "' and key '" + key + "'. Cause: "
                             + mrex.getLocalizedMessage(), mrex);
                 }
             }

             // With no params, varargs passes an empty array, not null, so the text still goes
             // through MessageFormat and its quote rules apply. For example, "Switch {0} failed"
             // with "sw1" gives "Switch sw1 failed". If the key is missing, the key itself is
             // formatted.
             if (retVal != null && params != null) {
                 retVal = new MessageFormat(retVal, locale).format(params);
             }
         }

         return retVal;
     }
}
