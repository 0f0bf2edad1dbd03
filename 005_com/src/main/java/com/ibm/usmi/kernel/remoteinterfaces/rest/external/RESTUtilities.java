package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

/**
 * Utility class to help handle REST APIs.
 */
public class RESTUtilities {

    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Corp, " + //$NON-NLS-1$  
        "(C) COPYRIGHT  2009 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users restricted Rights - " + //$NON-NLS-1$
        "Use, Duplication or Disclosure restricted by " + //$NON-NLS-1$
        "GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String CLASSNAME = "com.ibm.usmi.rest.RESTUtilities"; //$NON-NLS-1$
    private static final Logger logger = Logger.
        getLogger("com.ibm.usmi.rest"); //$NON-NLS-1$

	/**
	 * Keyed by service class. A concurrent map lets getService run on several threads; Tracker
	 * removes an entry when its service unregisters.
	 */
	private static final Map<Class<?>, Object> services = 
        new ConcurrentHashMap<Class<?>, Object>();

    /**
     * Get a service for a particular service class.
     * @param serviceClass 
     * @return the service
     * @throws RESTMessageException e
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass)
        throws RESTMessageException {
        final String METHOD = "getService"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, serviceClass.toString()); 
        }

        // A cache hit skips the OSGi lookup, so no further listener is added.
        T service = (T) services.get(serviceClass);
        if (service != null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD, "Using cached"); //$NON-NLS-1$
                logger.exiting(CLASSNAME, METHOD, service);
            }
            return service;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINEST, CLASSNAME, METHOD, "Retrieving service"); //$NON-NLS-1$
        }
        BundleContext context = USMIKernelPlugin.getBundleContext();
        ServiceReference serviceReference = 
            context.getServiceReference(serviceClass.getName());
        // No service is registered under the class name, so the caller gets SERVICE_UNAVAILABLE
        // (503).
        if (serviceReference == null) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, METHOD,
                		"service " + serviceClass.getName() + " is not available");  //$NON-NLS-1$//$NON-NLS-2$
            }

            throw new RESTMessageException(
            		Response.Status.SERVICE_UNAVAILABLE,
                    "SERVICE_UNAVAILABLE_ERROR",  //$NON-NLS-1$ 
                    new Object[] {serviceClass.getName()});
        }

        // The listener is added before the service is fetched, so a later unregistration evicts
        // the cached entry. A listener whose service is not cached is removed again.
        ServiceListener tracker = new Tracker(serviceReference, serviceClass);
        context.addServiceListener(tracker);
		
        service = (T) context.getService(serviceReference);

        // ConcurrentHashMap rejects null values, so a null from getService is reported as
        // SERVICE_UNAVAILABLE.
        if (service == null) {
            context.removeServiceListener(tracker);
            throw new RESTMessageException(
                    Response.Status.SERVICE_UNAVAILABLE,
                    "SERVICE_UNAVAILABLE_ERROR",  //$NON-NLS-1$ 
                    new Object[] {serviceClass.getName()});
        }
        T cached = (T) ((ConcurrentHashMap<Class<?>, Object>) services)
            .putIfAbsent(serviceClass, service); // cache it
        if (cached != null) {
            context.removeServiceListener(tracker);
            context.ungetService(serviceReference);
            service = cached;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD, service);
        }

        return service;
    }


	/**
     * Return all the subResource types associated with this 
     * resource type.  Includes this resource.
     * @param type 
     * @return the list of subResource types.
     */
    public static List<String> getAllSubResourceTypes(String type) {
        List<String> subResourceTypes = new ArrayList<String>();
        subResourceTypes.add(type);
		
        ResourceMetaDataService rmdService =  
            getService(ResourceMetaDataService.class);
        ResourceDefinition defn = 
            rmdService.getResourceDefinition(type);

        if (defn != null) {
            String[] children = defn.getChildren();
            // A child listed under several parents appears once per parent.
            for (String child : children) {
                subResourceTypes.addAll(getAllSubResourceTypes(child));
            }
        }

        return subResourceTypes;
    }
	
	/**
     * Checks the validity of the object type.
     * @param objectType 
     * @return true if the objectType is valid
     */
    public static boolean isValidObjectType(String objectType) {
        final String METHOD = "isValidObjectType"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, objectType);
        }
        boolean isValidObjectType = isValidObjectTypes(
                Arrays.asList(new String[] {objectType}));
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD,
                    isValidObjectType);
        }
        return isValidObjectType;		
	}
		

	/**
     * Checks the validity of the object types.
     * @param objectTypes 
     * @return true if the objectTypes are all valid
     */
	public static boolean isValidObjectTypes(List<String> objectTypes) {
        final String METHOD = "isValidObjectTypes"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, objectTypes);
        }

        // An empty list gives true.
        boolean isValidObjectTypes = true;

        ResourceMetaDataService rmdService =  
            getService(ResourceMetaDataService.class);
        for (String objectType : objectTypes) {
            ResourceDefinition defn = 
                rmdService.getResourceDefinition(objectType);
            if (defn == null) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, METHOD, 
                            "Invalid ObjectType '" + objectType + "' found."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                isValidObjectTypes = false;
                // Returns false at the first type with no definition.
                break; // no further investigation necessary
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD, isValidObjectTypes);
        }
        return isValidObjectTypes;
	}
	

	/**
	 * Get the related sibling for any given OID.
	 * @param oids
	 * @return the list of sibling OIDs associated with the specified OIDs.
	 */
	public static List<Long> getSiblingOIDs(List<Long> oids) {
        final String METHOD = "getSiblingOIDs"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, oids);
        }

	     IManageableElementService meService = 
	    	 getService(IManageableElementService.class);
	     ResourceMetaDataService rmdService =  
	    	 getService(ResourceMetaDataService.class);
	     List<IManageableElement> mes = meService.getByID(oids);
	     Set<Long> siblingOIDS = new HashSet<Long>(oids.size());

	     for (IManageableElement me : mes) {
	    	 if (!(me instanceof IManageableComponent)) continue; 
	    	 // Skip if element is not a component
	    	 IManageableComponent mc = (IManageableComponent)me;
	     	 List<String> relTypes = new ArrayList<String>(1);
	     	 List<String> rscTypes = new ArrayList<String>(1);
             // Exact names are matched case-insensitively before the subtype checks through
             // isResourceType. A type that would match several branches takes the first one.
             if (mc.getResourceType().
            		 equalsIgnoreCase("OperatingSystem")) { //$NON-NLS-1$
            	 // get ComputerSystem resources
            	 // use relationship "runsOn" to get related ComputerSystem
                 relTypes.add("runsOn"); //$NON-NLS-1$
                 rscTypes.add("ComputerSystem"); //$NON-NLS-1$
             } else if (mc.getResourceType().
            		 equalsIgnoreCase("SystemChassis")) { //$NON-NLS-1$
            	 // get BladeAdminServer resources
            	 // use relationship "contains" to get related BladeAdminServer
                 relTypes.add("contains"); //$NON-NLS-1$
                 rscTypes.add("BladeAdminServer"); //$NON-NLS-1$
             } else if (rmdService.
            		 isResourceType(mc.getResourceType(),"ComputerSystem")) { //$NON-NLS-1$
            	 // get OperatingSystem resources
            	 // use relationship "runsOn" to get related OperatingSystem
                 relTypes.add("runsOn"); //$NON-NLS-1$
                 rscTypes.add("OperatingSystem"); //$NON-NLS-1$
             } else if (rmdService.
            		 isResourceType(mc.getResourceType(),"BladeAdminServer")) { //$NON-NLS-1$
            	 // get SystemChassis resources
            	 // use relationship "contains" to get related Chassis
                 relTypes.add("contains"); //$NON-NLS-1$
                 rscTypes.add("SystemChassis"); //$NON-NLS-1$
             }
             // Types outside the four branches leave both lists empty and add no sibling.
             if ( !relTypes.isEmpty() && !rscTypes.isEmpty() ) {
            	 List<IManageableComponent> relMCs = 
            		 mc.getRelatedComponents(relTypes, rscTypes);
            	 if (relMCs.size() > 0 ) {
            		 // Only the first related component is used, even when more are returned.
            		 long siblingOID = relMCs.get(0).getObjectID();
            		 // siblingOID is autoboxed to Long, so contains compares by equals.
            		 if ( !( oids.contains(siblingOID) ) )
            		 siblingOIDS.add(new Long(siblingOID));
            	 }
             }
	     }
         if (logger.isLoggable(Level.FINER)) {
             logger.exiting(CLASSNAME, METHOD, siblingOIDS);
         }
	     // Order follows HashSet iteration, not the order of the input oids.
	     return new ArrayList<Long>(siblingOIDS);
	 }
	

	/**
	 * Evicts the cached service when its reference unregisters, so the next getService does a
	 * fresh lookup. Other event types are ignored.
	 */
	private static class Tracker implements ServiceListener {
        private final ServiceReference ref;

        private final Class<?> serviceClass;

        Tracker(ServiceReference ref, Class<?> serviceClass) {
            this.ref = ref;
            this.serviceClass = serviceClass;
        }

		public void serviceChanged(ServiceEvent event) {
			// The listener receives events for every service, so only the tracked reference is
			// acted on.
			if (event.getServiceReference().equals(ref)) {
				switch (event.getType()) {
				case ServiceEvent.UNREGISTERING:
                    services.remove(serviceClass);
                    BundleContext context = USMIKernelPlugin.getBundleContext();
                    context.removeServiceListener(this);
                    context.ungetService(ref);
					break;
				}
			}
		}        
    }

    /**
     * Returns the first related component of type System that is an IManageableEndpoint, or null
     * if there is none or the relatives list is null.
     */
    public static IManageableEndpoint getRelatedSystem(IManageableComponent resource) {
        // The relationship type list holds a single null entry and is passed on as is.
        List<IManageableComponent> relatives = resource.getRelatedComponents(Arrays.asList(new String[] {null}), Arrays.asList(new String[] {"System"}));  //$NON-NLS-1$

        if (relatives != null) {
            for (IManageableComponent comp : relatives) {
                if (comp instanceof IManageableEndpoint) {
                    return (IManageableEndpoint)comp;
                }
            }
        }

        return null;
    }
}
