package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.usmi.kernelservices.server.RemoteInterfaceResources;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * REST-related constants
 */
public final class RESTConstants {
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp, " + //$NON-NLS-1$  
        "(C) COPYRIGHT  2009 All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users restricted Rights - " + //$NON-NLS-1$
        "Use, Duplication or Disclosure restricted by " + //$NON-NLS-1$
        "GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    public static final String CONTEXT_ROOT="/ibm/director/rest/"; //$NON-NLS-1$
    
    public static final String URI_PATH_SEPARATOR="/"; //$NON-NLS-1$

    public static final String RELATEDSERVICES_SUB_PATH="relatedservices"; //$NON-NLS-1$

    /**
     * Uses the class name of RemoteInterfaceResources as the bundle base name for
     * GlobalizedMessage lookups.
     */
    public static final String BASE_RESOURCE_BUNDLE = 
        RemoteInterfaceResources.class.getName();

    // Backing map used to initialize the constant below
    private static Map<Integer,String> activationStatusMap =
        new HashMap<Integer,String>(10);

    /**
     * Keys are job activation status codes. Zero and above are running or waiting states; negative
     * codes are finished states. Codes 3 and 4 have no entry, so get returns null for them.
     */
    public static final Map<Integer,String> JOB_ACTIVATION_STATUS_STRINGS;

    // Build the status string map once and expose it read-only
    static {
        activationStatusMap.put(0,"Starting"); //$NON-NLS-1$
        activationStatusMap.put(1,"Active"); //$NON-NLS-1$
        activationStatusMap.put(2,"ActiveWithErrors"); //$NON-NLS-1$
        activationStatusMap.put(5,"Waiting"); //$NON-NLS-1$
        activationStatusMap.put(6,"WaitingWithErrors"); //$NON-NLS-1$
        activationStatusMap.put(-1,"Complete"); //$NON-NLS-1$
        activationStatusMap.put(-2,"CompleteWithErrors"); //$NON-NLS-1$
        activationStatusMap.put(-3,"ClosedByConsole"); //$NON-NLS-1$
        activationStatusMap.put(-4,"ClosedByTaskServer"); //$NON-NLS-1$
        activationStatusMap.put(-5,"TimeOut"); //$NON-NLS-1$
        // This read-only view is the only public access. The private backing map is not touched
        // after this block.
        JOB_ACTIVATION_STATUS_STRINGS = 
            Collections.unmodifiableMap(activationStatusMap);
    }
}
