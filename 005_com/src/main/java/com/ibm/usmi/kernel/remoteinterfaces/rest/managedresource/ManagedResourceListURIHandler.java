/*
 * Serves the REST listing and lookup of managed resources under "resources/{ObjectType}" and
 * reuses the property, ETag and response helpers it inherits. For a GET, getResources validates
 * the object type, gets the components the current user may see through getElements, builds the
 * property list, and lets createResponse build the reply. Paths with one or more OIDs go to
 * getResourceDetail, which hands off to a SpecificManagedResourceURIHandler. Paths with a further
 * sub-resource go to getSubResourceURIHandler, which filters the OIDs by the user's access, finds
 * a registered related REST service and returns a new instance of its handler.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * 
 * The ManagedResourceListURIHandler is responsible for handling requests for a list of Managed Resources
 * 
 *          
 */
@Path("resources")
public class ManagedResourceListURIHandler extends ManagedResourceURIHandler {

    /**
     * The copyright statement.
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) COPYRIGHT  2009 All Rights Reserved. US Government Users " //$NON-NLS-1$
            + "restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    /**
     * Source class name passed to the entering, exiting and logp calls in this class.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourcesURIHandler";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");
    
    private static final String SYSTEM_RESOURCE_TYPE = "System";
    private static final String COMPONENT_RESOURCE_TYPE = "ManagedSystemElement";
    public static final String MANAGED_RESOURCE_URI_ROOT = "resources";
    public static final String OBJECT_TYPE_PATH_PARAMETER = "ObjectType";
    /**
     * Builds the JAX-RS template "{ObjectType}", so in "resources/System" the segment "System" is
     * bound to the type parameter.
     */
    public static final String RESOURCE_PATH= "{" + OBJECT_TYPE_PATH_PARAMETER + "}";
    public static final String OID_PATH_PARAMETER = "OID";
    public static final String OID_PATH = "{" + OID_PATH_PARAMETER + "}";
    public static final String SUB_RESOURCE_PATH_PARAMETER = "SubResource";
    /**
     * A template variable matches exactly one path segment, so a two-segment sub-resource name
     * such as "inventory/disks" is rebuilt from the raw path in getSubResourceURIHandler.
     */
    private static final String SUB_RESOURCE_PATH= "{" + SUB_RESOURCE_PATH_PARAMETER + "}";
    
    /**
     * Props is a comma-separated list of property names and wins over DefaultProps;
     * RelatedSystemProps names are added with the RelatedSystem prefix; Query is a filter
     * expression that getElements converts to JPQL.
     */
    @GET
    @Path(RESOURCE_PATH)
    public Response getResources(
            @PathParam(OBJECT_TYPE_PATH_PARAMETER) String type,
            @QueryParam("Props") String specifiedProps,
            @QueryParam("DefaultProps") boolean useDefaultProps,
            @QueryParam(RELATED_SYSTEM_PROPS) String relatedSystemProps,
            @QueryParam("Query") String whereClause) {
        
        // The level check avoids building the argument list when FINER logging is off.
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getResources", Arrays.asList(type, specifiedProps, Boolean.toString(useDefaultProps), whereClause));
        }

        // An unknown type is rejected with 404 before any service is looked up.
        if (!RESTUtilities.isValidObjectType(type)) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "OBJECTYPE_NOT_FOUND", new Object[] {type});
        }
                
        // The list is already reduced to the components the current user may access, unless the
        // user is a super user.
        List<IManageableComponent> elements = getElements(type, whereClause);
        
        List<String> properties = getProperties(type, specifiedProps, useDefaultProps, elements,relatedSystemProps);        
        
        // createResponse may return the result of the request's precondition check against the
        // computed ETag instead of the list.
        Response returnValue = createResponse(elements, properties);
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getResources", returnValue);
        }

        return returnValue;
    }
    
    /**
     * Has no HTTP method annotation, so JAX-RS uses it as a sub-resource locator and sends the
     * request on to the returned handler. The OIDs are parsed before the type is checked, so
     * "resources/Bad/x" fails with 400 rather than 404.
     */
    @Path(RESOURCE_PATH + "/" + OID_PATH)
    public ManagedResourceURIHandler getResourceDetail( 
            @PathParam(OID_PATH_PARAMETER) String oidParam,
            @PathParam(OBJECT_TYPE_PATH_PARAMETER) String type) {
        List<Long> oids = getOIDList(oidParam);
        if (!RESTUtilities.isValidObjectType(type)) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "OBJECTYPE_NOT_FOUND", new Object[] {type});
        }
        return new SpecificManagedResourceURIHandler(type, getRequest(), oids);
    }
    
    /*
     * Delegates the request to the URI handler of the related REST service
     * registered for the given sub-resource and object type.
     */
    @Path(RESOURCE_PATH + "/" + OID_PATH + "/" + SUB_RESOURCE_PATH)
    public IExtendedResourceServiceURIHandler getSubResourceURIHandler(
            @Context UriInfo uriInfo,
            @PathParam(OID_PATH_PARAMETER) String oidParam,
            @PathParam(OBJECT_TYPE_PATH_PARAMETER) String type,
            @PathParam(SUB_RESOURCE_PATH_PARAMETER) String subResourceName) {
        
        if (!RESTUtilities.isValidObjectType(type)) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "OBJECTYPE_NOT_FOUND", new Object[] {type});
        }
 
        // Unless the user is a super user, OIDs outside the user's access list are dropped: with
        // "5,7" and access {7} only [7] remains.
        List<Long> oids = getValidOids(getOIDList(oidParam));
        
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASSNAME, "getSubResourceURIHandler", "Delegating to subresource with OIDs '" + oids + "' and ObjectType '" + type + "'");
        }                
        
        IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
        List<IManageableElement> mes  = meService.getByID(oids);             
        
        // A null or empty lookup result gives 404 and names the OIDs that were left after
        // filtering.
        if (mes == null || mes.isEmpty()) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Managed Resource", oids});
        }
        
        IRelatedRestServiceInfo serviceInfo = null;

        String multiPathSubResourceName = null;

        IExtendedResourceServiceURIHandler subResourceHandler = null;
        
        //See if the subResource is singlePath
        IRelatedRestService relatedRestService = RESTUtilities.getService(IRelatedRestService.class);
        // The first lookup treats the single segment after the OID as the whole registered
        // sub-resource name.
        serviceInfo=relatedRestService.getRelatedRestService(subResourceName, type);

        //If there is no single path SubResource name, check for multiple paths
        if (serviceInfo == null) {
            
            // The segments are requested without decoding, so matching compares the path text
            // exactly as it appears in the URI.
            List<PathSegment> pathSegments = uriInfo.getPathSegments(false);
            
            Iterator<PathSegment> pathSegmentItr = pathSegments.iterator();
            
            while (pathSegmentItr != null && pathSegmentItr.hasNext()) {
                PathSegment pathSegment = pathSegmentItr.next();
                
                // For "resources/System/12/inventory/disks" with no service registered as
                // "inventory", the segment after "inventory" is joined to it and "inventory/disks"
                // is looked up. Only the first matching segment that has a successor is tried.
                if (pathSegment.getPath().equals(subResourceName) && pathSegmentItr.hasNext()) {
                    PathSegment subPathSegment = pathSegmentItr.next();
                    multiPathSubResourceName = pathSegment.getPath() + "/" + subPathSegment.getPath();
                    
                    serviceInfo =relatedRestService.getRelatedRestService(multiPathSubResourceName, type);                          
                    break;
                }                
            }
        }  
        //no related service found - throw exception
        if (serviceInfo == null) {
            // When the two-segment name was tried, the message lists both names, for example
            // "inventory/disks, inventory".
            String substVar = multiPathSubResourceName == null ? subResourceName : multiPathSubResourceName + ", " + subResourceName;
            
            logger.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler", "RelatedRESTService not found for SubResource " + substVar );
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RELATED_SERVICE_NOT_FOUND", new Object[] {substVar});
        }
        // RelatedRESTService found  - get URIHandler from it and validate it is ok to use 
        else {
            // get the URIHandler
            try {
                
                // The exception thrown here is inside the try, so the catch below logs it again
                // and rethrows it as a new 500 with the same message key.
                if (serviceInfo.getUriHandlerClass() == null) {
                    
                    logger.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler", "Error creating instance of a sub-resource uri hanlder class, URIHanlder class for subresource '" +  serviceInfo.getSubResourceName() + "' is Null.");
                    throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR,
                            "SUB_RESOURCE_CREATION_ERROR",new Object[] {serviceInfo.getSubResourceName(),"URIHanlder class for subresource '" +  serviceInfo.getSubResourceName() + "' is Null."});
                
                }
                // newInstance needs an accessible no-argument constructor. Any failure, including
                // a class that does not implement the handler interface, ends as a 500 through the
                // catch.
                subResourceHandler = (IExtendedResourceServiceURIHandler) serviceInfo.getUriHandlerClass().newInstance();
                
            } catch (Exception ex) {
                logger.logp(Level.SEVERE, CLASSNAME, "getSubResourceURIHandler", "Error creating instance of a sub-resource uri hanlder class", ex);
                throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR,
                        "SUB_RESOURCE_CREATION_ERROR",new Object[] {serviceInfo.getSubResourceName(),ex.getLocalizedMessage()},ex);
            }
            //give the URIHandlerCode to the parent resources info
            subResourceHandler.setRootResourceInfo(oids, type, this);
        }
                
                
        return subResourceHandler;
    }
    
    /**
     * Reads the current user name from the security context and returns either the query result or
     * every component of the type and its sub-types, filtered by that user's access OIDs.
     */
    private List<IManageableComponent> getElements(String type, String query) {
         // Get the current user
        String username = SecurityContext.getCurrent();
        
        IAuthorizationService authService = RESTUtilities.getService(IAuthorizationService.class);
        IUser user = authService.getUserByName(username);
        
        // Retrieve the list of accessible OIDs for this user
        List<Long> accessOIDList = null;
        // Users that are not USMSUser instances keep an empty access set, so unless they are super
        // users the filter below returns nothing.
        if (user instanceof USMSUser)
            accessOIDList = ((USMSUser) user).getAccessOIDList();
        // A set keeps each contains check in the filter loop cheap.
        Set<Long> accessList = new HashSet<Long>();
        if (accessOIDList != null)
            accessList.addAll(accessOIDList);                
        
        List<? extends IManageableElement> components;
        // A missing query or one that is only whitespace falls back to listing by resource type.
        if (query != null && !query.trim().equals("")) {
            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);          
            try {
                
                // Any exception while converting the query or running it becomes a 400 carrying
                // the exception's localized message.
                String jpqlString = ConditionalStatementParser.convertToJPQL(type, query);
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "getElements", "JPQL String is " + jpqlString);
                }
                
                components = meService.getByCriteria(jpqlString);
            } catch (Exception e) {
                if (logger.isLoggable(Level.SEVERE))
                    logger.logp(Level.SEVERE, CLASSNAME, "getElements",
                            "Exception while proccessing query", e);
                throw new RESTMessageException(
                        Response.Status.BAD_REQUEST,
                        "QUERY_PARSING_ERROR", new Object[] {e.getLocalizedMessage()});
            }
        } else {
            IManageableComponentService mcService = RESTUtilities.getService(IManageableComponentService.class);            
            // Sub-types are included, so listing a parent type also returns components whose type
            // is derived from it.
            components = mcService.getByResourceType(RESTUtilities.getAllSubResourceTypes(type));
        }
        
        List<IManageableComponent> validComponents;
        // Super users get the service list without filtering. The cast is unchecked and relies on
        // the element service returning components.
        if (user.isSuperUser()) {
            validComponents = (List<IManageableComponent>) components; 
        } else {
            validComponents = new ArrayList<IManageableComponent>(components.size());
            for (IManageableElement comp : components) {
                // With access {3, 9} and components whose object IDs are 3, 4 and 9, only 3 and 9
                // are kept, in their original order.
                if (accessList.contains(comp.getObjectID())) {
                    validComponents.add((IManageableComponent) comp);
                }
            }
        }
        return validComponents;
    }
    
    private List<Long> getOIDList(String oidParam) {
        // Commas and semicolons both separate OIDs. String.split drops trailing empty pieces, so
        // "12," gives just "12", but "12,,7" keeps an empty piece that fails to parse.
        String[] oidStrings = oidParam.split("[,;]");
        List<Long>oids = new ArrayList<Long>(oidStrings.length);
        for (String oidString : oidStrings){
            try {
                long oid = Long.parseLong(oidString);
                // Duplicates are dropped while the order of first appearance is kept: "12;7,12"
                // gives [12, 7].
                if (!oids.contains(oid)) {
                    oids.add(oid);
                }
            }
            catch (NumberFormatException e) {
                // The first piece that does not parse as a long, such as "abc", ends the request
                // with 400 and names that piece.
                throw new RESTMessageException(
                        Response.Status.BAD_REQUEST,
                        "INVALID_OID_ERROR", new Object[] {oidString});
            }
        }
        return oids;
    }
}
