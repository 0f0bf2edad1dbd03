package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * The ManagedResourceURIHandler is an abstract class containing the logic shared
 * by the managed resource URI handlers
 * 
 *          
 */
public abstract class ManagedResourceURIHandler extends AbstractURIHandler {
        /**
     * The copyright statement.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) COPYRIGHT  2009 All Rights Reserved. US Government Users " //$NON-NLS-1$
            + "restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    public static final String RELATED_SYSTEM_PROPS = "RelatedSystemProps";
    
    public static final String RELATED_SYSTEM =  "RelatedSystem";
    
    
    @Override
    protected IPermission getBasePermission() {
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        return authorizationService.getPermission("com.ibm.usmi.console.resnav");
    }    
    /**
     * Given the properties specified by the query parameters, generate the
     * list of properties that should be written to the output
     * 
     * @param type
     * @param specifiedProps
     * @param useDefaultProps
     * @param elements
     * @return
     */
    protected List<String> getProperties(String type, 
            String specifiedProps, 
            boolean useDefaultProps,
            List<? extends IManageableComponent> elements){
                    // An empty related-system string adds no properties.
                    return getProperties(type, specifiedProps, useDefaultProps, elements, "");
    }
    
    protected List<String> getProperties(String type, 
            String specifiedProps, 
            boolean useDefaultProps,
            List<? extends IManageableComponent> elements,
            String relSystemProps) {
        List<String> properties;
        
        // Explicit Props take precedence over DefaultProps. Names are split on commas without
        // trimming: "Name, Type" yields "Name" and " Type".
        if (specifiedProps != null && !specifiedProps.equals(""))
            properties = Arrays.asList(specifiedProps.split(","));
        else if (useDefaultProps) {
            properties = getDefaultProps(elements, type);
        } else {
            properties = new ArrayList<String>();
        }
        if(relSystemProps != null && !relSystemProps.equals("")){
            // Arrays.asList returns a fixed-size list, so it is copied before anything is
            // appended.
            properties = new ArrayList<String>(properties);
            String[] sysProps = relSystemProps.split(",");
            for(String sysProp : sysProps){
                // Related-system names are appended after the others with the RelatedSystem
                // prefix, so "Name" becomes "RelatedSystemName". getETag relies on this prefix.
                properties.add(RELATED_SYSTEM + sysProp);
            }
        }
        return properties;
    }
    
    /**
     * Generate the list of the non-hidden properties supported by the
     * component factories for the given type
     * 
     * @param elements
     * @param type
     * @return
     */
    protected List<String> getDefaultProps(List<? extends IManageableComponent> elements, String type) {
        // Insertion order is kept, and a property offered by several factories is listed once, in
        // the position of its first appearance.
        Set<String> propertyIdSet = new LinkedHashSet<String>();
                
        IManageableComponentService manageableComponentService = RESTUtilities.getService(IManageableComponentService.class);
        
        List<IManageableComponentFactory> factories = manageableComponentService.getManageableComponentFactories(Arrays.asList(new String[] {type}));
        
        for (IManageableComponentFactory factory : factories){
            // Property metadata is requested in the locale of the current thread.
            List<Property> props = factory.getAllSupportedProperties(ThreadContextService.getLocale());
            for (Property prop : props)
                if (!prop.isHidden())
                    propertyIdSet.add(prop.getName());
        }
        return new ArrayList<String>(propertyIdSet);
    }
    
    /**
     * Given a list of Managed Resources, compute a checksum against which an etag can be
     * generated for client caching
     * 
     * @param elements
     * @param properties
     * @return
     */
    protected String getETag(List<? extends IManageableElement> elements, List<String> properties) {
        // generate a cache tag
        long hashCode = 1;
        for (IManageableElement element : elements) {
            hashCode *= 17;
            hashCode += element.hashCode();
            if(properties!=null){
                // if any properties have changed then recompute hashcode for this ME
                for(Property prop:element.getProperties(properties,ThreadContextService.getLocale())){
                    // Element hashes and property values are folded in with multiplier 17 in list
                    // order. Reordering elements or properties changes the tag. Long overflow
                    // wraps silently. For one element with hash code 5 and no properties: 1*17+5 =
                    // 22, giving "16". A null property contributes the hash of the string "null".
                    hashCode *= 17;
                    hashCode += (prop==null?"null".hashCode():prop.getValue().hashCode());
                }                            
                // check if you are returning the relsys props
                for(String prop: properties){
                    // The related system's object ID is folded in at most once per element,
                    // however many RelatedSystem properties were requested. A missing related
                    // system contributes 0.
                    if(prop.startsWith(RELATED_SYSTEM)){
                        // get related system endpoint
                        IManageableEndpoint relatedSystem=(RESTUtilities.getRelatedSystem((IManageableComponent) element));
                        hashCode *= 17;
                        hashCode += (relatedSystem==null?0:relatedSystem.getObjectID());
                        // endpoint should only be added once so exit loop
                        break;
                    }
                }
            }
        }
        // Negative values print as 16 hex digits in two's complement.
        return Long.toHexString(hashCode);
    }
    
    /**
     * Generates a Response containing the list of resources and properties
     *
     * Wrapper functionality for ManagedResourceURIHandles.
     * 
     * @param allElements = all ManagedElements to be returned
     * @param properties = all Property names to be returned for each of the allElements
     * @param writeRelatedServiceURIs = true if the RelatedService list header should be written
     * @return the Response for the sub list of allElements selected by the Browse Control parameters for requests
     */
    protected Response createResponse(List<? extends IManageableComponent> allElements, List<String> properties, boolean writeRelatedServiceURIs) {
        List<IManageableComponent> elements = getSubList(allElements);
        Date lastModified = new Date();
        // The tag is computed over the returned page only, so paging parameters are part of what
        // the tag depends on.
        EntityTag tag = new EntityTag(getETag(elements, properties));
        
        // A non-null builder means the request's preconditions decided the outcome, for example
        // 304 when If-None-Match equals the tag. That response is returned without the entity.
        Response.ResponseBuilder evaluatePreconditionsBuilder = getRequest().evaluatePreconditions(lastModified, tag); 
        if (evaluatePreconditionsBuilder!=null) {
            return evaluatePreconditionsBuilder.build();
        }
        Response returnValue = null;
        if(!writeRelatedServiceURIs){
            // The anonymous GenericEntity subclass keeps the List element type available to the
            // entity writer despite erasure.
            returnValue = Response.ok(new GenericEntity<List<IManageableComponent>>(elements) {})
            .tag(tag)
            .header("X-PropertyList", properties)
            .lastModified(lastModified)
            .build();
        }else{
            // Return ETag header and Property list for this call
            Set<IRelatedRestServiceInfo> relatedServiceSet = new HashSet<IRelatedRestServiceInfo>(1);
            returnValue = Response.ok(new GenericEntity<List<IManageableComponent>>(elements) {})
            .tag(tag)
            .header("X-PropertyList", properties)
            .header("X-RelatedServiceList", relatedServiceSet)
            .lastModified(lastModified)
            .build();    
        }
        
        return returnValue;
    }

    /**
     * Wrapper functionality for ManagedResourceURIHandles.  calls createResponse with writeRelatedServiceURIs=false
     * 
     * @param allElements
     * @param properties
     */
    protected Response createResponse(List<? extends IManageableComponent> allElements, List<String> properties) {
        return createResponse(allElements, properties,false);
    }
    /**
     * Where oids are a list of oids, this will return only valid oids for the user.
     * 
     * @param oids
     * @return 
     */
    protected List<Long> getValidOids(List<Long> oids) {
    	
    	// The input is copied, so the caller's list is not changed. retainAll keeps input order
    	// and any duplicates.
    	List<Long> validOids = new ArrayList<Long>(oids);
    	
	     // Get the current user
	    String username = SecurityContext.getCurrent();
	    
	    IAuthorizationService authService = RESTUtilities.getService(IAuthorizationService.class);
	    IUser user = authService.getUserByName(username);
	    
	    // Retrieve the list of accessible OIDs for this user
	    List<Long> accessOIDList = null;
	    if (user instanceof USMSUser)
	        accessOIDList = ((USMSUser) user).getAccessOIDList();
	    Set<Long> accessList = new HashSet<Long>();
	    if (accessOIDList != null)
	        accessList.addAll(accessOIDList);                
	    
        // Non-superusers keep only OIDs in their access list. A non-USMSUser who is not a
        // superuser ends up with an empty list.
        if (!user.isSuperUser()) {
        	//get rid of oids not in the list
        	validOids.retainAll(accessList);            	
        	
        }
    	
    	return validOids;
    }
    
}
