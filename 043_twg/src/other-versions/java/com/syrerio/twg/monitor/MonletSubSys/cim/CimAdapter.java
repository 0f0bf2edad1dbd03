/*
 * Gives browsing and reading access to the CIM data of one managed endpoint, organised as paths of
 * a namespace, then a class name, then an instance name. initializeStatics must run first, because
 * the constructor gets a CIM client and a manageable element through the services it tracks; the
 * constructor then records the namespaces found under root. getClassNames and getInstanceNames
 * answer through two caches keyed by a shortened two-element path. Enumerating instances also
 * stores one InstanceInfo per instance in iInstances, under a comma-joined three-element key.
 * getPropertyNames, getPropertyValue and refreshInstance read those entries, and each entry
 * queries its instance again at most once per ten seconds. For AIX or VIOS endpoints,
 * enableAIXMonitor switches on metric collection at construction and again from refresh.
 */
package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Caching class that provides the resource model for a client system
 *
 */
public class CimAdapter
{
    /**
     * Namespace that discovery starts from; an empty path, or a path whose first element is empty,
     * is mapped to it.
     */
    public static final String ROOT_NAME = "root";

    /**
     * Joins root and a child namespace name, e.g. root plus cimv2 gives root/cimv2.
     */
    public static final String CIM_SEPARATOR = "/";
    
    public static final boolean LINUX = true;

    /**
     * Passed as the deep flag to enumerateClassNames in getClassNamesRaw.
     */
    private static final boolean DEEP = true;

    private static String cimUser = TWGEnvironment.getRunAsUser();

    /**
     * Object name that sends InstanceInfo.refresh down the association route instead of a direct
     * read.
     */
    public static final String OS400_METRIC_DEF_OBJ_NAME = "IBMOS400_ColSrvMetricDefinition";

    /**
     * Client for this endpoint, set once in initializeClient; every CIM request made by this
     * adapter and by its InstanceInfo objects goes through it.
     */
    private IUsmiCimClient iCimClient;
    
    /**
     * Maps a comma-joined key of namespace, class name and instance name to its InstanceInfo;
     * getInstanceNamesRaw fills it and getInstanceInfo reads it.
     */
    private Hashtable iInstances = new Hashtable();

    /**
     * Maps each discovered namespace name to the Vector of its child namespace names; only root
     * can get a non-empty list.
     */
    private Hashtable iNameSpace = new Hashtable();
    
    /**
     * Managed object id, kept so that each new InstanceInfo can look up the manageable element
     * again.
     */
    private long iMOid;
    
    /**
     * Name of the managed object, which CimUtil.toWmiObjectPath puts into the instance names it
     * builds.
     */
    private String iSystemName;

    private static BundleContext bundleContext;

    /**
     * Set and cleared by the first tracker in initializeStatics; initializeClient calls it, so a
     * factory must be registered before an adapter is built.
     */
    private static IUsmiCimClientFactory cimService;

    /**
     * Set and cleared by the second tracker in initializeStatics; findME calls it, both during
     * construction and for each new InstanceInfo.
     */
    private static IManageableElementService meService;

    private static ServiceTracker cimTracker;

    private static ServiceTracker meTracker;
    
    /**
     * States of monlet_flag, advanced by each call of enableAIXMonitor: NONE becomes FIRST_TIME on
     * the first call, then TWICE_ABOVE on the second, and it stays there.
     */
    private static final int MONLET_ENABLE_NONE       = 0;
    private static final int MONLET_ENABLE_FIRST_TIME = 1;
    private static final int MONLET_ENABLE_TWICE_ABOVE= 2;

  
    /**
     * While this is FIRST_TIME, getInstanceNamesRaw sleeps ten seconds before each enumeration.
     */
    private int monlet_flag = MONLET_ENABLE_NONE;

    /**
     * Constructor
     */
    public CimAdapter(long moid) throws CimAdapterException
    {
        if (TWGRas.isDebugEnabled(512L)){
          TWGRas.entry(512L, "CimAdapter.constructor");
        }

        // Field initializers, including both caches, have already run by this point. The client
        // must exist before discoverNameSpace, which queries through it, and either step throws
        // CimAdapterException, so no adapter is ever returned without a client and a namespace
        // map.
        initializeClient(moid);

        discoverNameSpace();

        if (TWGRas.isDebugEnabled(512L)) {
          TWGRas.exit(512L, "CimAdapter.constructor success");
        }

    }

    /**
     * Cache of class names per short class path; its access method fills an entry by calling
     * getClassNamesRaw.
     */
    private Cache iClassNamesCache = new Cache()
                                      {
          public Object access(Object classPath)
          {
        	if (TWGRas.isDebugEnabledH(512L)){
        		TWGRas.debugH(512L, "CimAdapter.iClassNamesCache() classPath=" + classPath);
        	}
            Vector result = getClassNamesRaw((Vector)classPath);
            if (result == null)
            {
                // A null result is taken out again, so that the path is not kept with no value.
                iClassNamesCache.remove(classPath);
                TWGRas.error(512L, "CimAdapter.iClassNamesCache.access() removing: " + classPath);
            }
            if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.exitH(512L, "CimAdapter.iClassNamesCache.access() result=" + result);
            }
            return result;
          }
                                      };

    /**
     * Cache of instance names per short class path; filling an entry through getInstanceNamesRaw
     * also records InstanceInfo entries for that class, so iInstances gains entries only when this
     * access runs.
     */
    private Cache iInstanceNamesCache = new Cache()
                                         {
          public Object access(Object classPath)
          {
        	  if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.entryH(512L, "CimAdapter.iInstanceNamesCache.access() classPath=" + classPath);
        	  }
        	  Vector result = getInstanceNamesRaw((Vector) classPath);
        	  if (result == null)
        	  {
        		  iInstanceNamesCache.remove(classPath);
        		  TWGRas.error(512L, "CimAdapter.iInstanceNamesCache.access() no instance names, removing cache entry for:" + classPath);
        	  }
        	  if (TWGRas.isDebugEnabledH(512L)){
        		  TWGRas.exitH(512L, "CimAdapter.iInstanceNamesCache.access() result=" + result);
        	  }
        	  return result;
          }
                                         };

    /**
     * Key names tried, in this order, when naming metric instances; the same property names are
     * compared in getMetricInstance and in InstanceInfo.refresh.
     */
    private static final String INSTANCE_ID_NAME = "InstanceID";

    private static final String METRIC_DEFINITION_ID_NAME = "MetricDefinitionId";

    private void discoverNameSpace() throws CimAdapterException
    {
        if (TWGRas.isDebugEnabled(512L)){
          TWGRas.entry(512L, "CimAdapter.discoverNameSpace()");
        }

        // Discovery starts from a one-element list that holds root.
        Vector v = new Vector();
        v.addElement(ROOT_NAME);
        discoverNameSpace(v);

        if (TWGRas.isDebugEnabled(512L)){
          TWGRas.exit(512L, "CimAdapter.discoverNameSpace() - namespace=" + iNameSpace);
        }
    }

    /**
     * Records each name with its children and then recurses into the children. Children of any
     * name other than root come back empty, so the recursion ends one level down: for example,
     * root maps to [root/cimv2] and root/cimv2 maps to [].
     */
    private void discoverNameSpace(Vector paths) throws CimAdapterException
    {
        for (Enumeration e=paths.elements(); e.hasMoreElements(); )
        {
            String n = (String) e.nextElement();
            Vector v = discoverNameSpace(n);
            // put replaces any earlier entry stored under the same name.
            iNameSpace.put(n,v);
            discoverNameSpace(v);
        }
    }

    /**
     * Lists the child namespaces of parent by enumerating instance names of __NAMESPACE; only root
     * is queried, and every other name yields an empty Vector.
     */
    private Vector discoverNameSpace(String parent) throws CimAdapterException
    {
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.discoverNameSpace() for " + parent);
    	}

        Vector result = new Vector();

        if (!parent.equals(ROOT_NAME))
        {
            return result;
        }

        try
        {

            CloseableIterator i = iCimClient.enumerateInstanceNames(new CIMObjectPath("__NAMESPACE", parent));
            while (i.hasNext())
            {
                // Each child name is root, a slash and the Name key of the returned path, e.g.
                // root/cimv2.
                result.addElement(ROOT_NAME + CIM_SEPARATOR + ((CIMObjectPath)i.next()).getKey("Name").getValue());
            }
            i.close();

        }
        catch (Exception e)
        {
        	// Any failure, including one while iterating, becomes CimAdapterException, which
        	// aborts construction.
        	TWGRas.error(512L, "CimAdapter.discoverNameSpace() exception=" + e, e);
            throw new CimAdapterException("CIM service failed");
        }

        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.discoverNameSpace() for is: " + result);
        }
        return result;
    }

    /**
     * Initialize the object as a client
     */
    private void initializeClient(long moid) throws CimAdapterException
    {
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.initializeClient() moid = " + moid + ", cimService = " + cimService);
        }

        try
        {
            // The endpoint is addressed by the decimal text of moid, e.g. 1234 becomes "1234"; if
            // cimService is null this call throws, and that is turned into CimAdapterException.
            iCimClient =  cimService.getClientByEndpoint(moid + "");
        }
        catch (Exception e)
        {
            TWGRas.error(512L, "CimAdapter.initializeClient() unable to get client exception=" + e, e);
            throw new CimAdapterException("CIM service failed");
        }
        // A null client is also fatal, because every later request goes through it.
        if (iCimClient == null)
        {
            TWGRas.error(512L, "CimAdapter.initializeClient() unable to get client for " + moid);
            throw new CimAdapterException("Unable to get client for " + moid);
        }

        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.initializeClient() iCimClient=" + iCimClient);
        }
        // The cast to int keeps only the low 32 bits of moid.
        TWGManagedObject aMo = TWGManagedObject.getManagedObjectByID((int)moid);
        iSystemName = aMo.getName();
        iMOid = moid;
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.initializeClient() iSystemName =" + iSystemName);
        }
        

        // A missing manageable element aborts construction. On AIX or VIOS, metric collection is
        // switched on here, before any namespace or instance query runs.
        IManageableElement me = findME(moid);
        if (me == null)
        {
            TWGRas.error(512L, "CimAdapter.initializeClient() no manageable element for " + moid);
            throw new CimAdapterException("No manageable element for " + moid);
        }
        if (isOSTypeAIX(me)) {
            if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.debugH(512L, "CimAdapter.initializeClient() try to enable AIX specific monitors on this MEP ... ");
            }
            enableAIXMonitor();
        }

        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.initializeClient()");
        }
    }

    /**
     * Fetches the manageable element for one id through meService and returns the first result, or
     * null when the service returns null or an empty list.
     */
    private static IManageableElement findME(long oid)
    {
        ArrayList oids = new ArrayList();
        oids.add(new Long(oid));

        List mes = meService.getByID(oids);
        if ((mes != null) && (mes.size() > 0))
        {
            return (IManageableElement)mes.get(0);
        }

        return null;
    }

    /**
     * Determines if the osType property on the manageable element is AIX or VIOS.
     * 
     * @param me the ManageableElement
     * @return - returns true if OSType was AIX or VIOS. false otherwise.
     */
    private static boolean isOSTypeAIX(IManageableElement me)
    {
        Property osTypeProp = me.getProperty("OSType", null);
        if (osTypeProp == null) {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                        "CimAdapter.isOSTypeAIX() OSType property was not available for: " + me.getObjectID());
            }
            return false;
        }

        // Only an Integer value is read; any other value type, like a missing property, gives
        // false.
        Object valueObject = osTypeProp.getValueObject();
        if (valueObject instanceof Integer) {
            int osTypeValue = ((Integer) valueObject).intValue();

            // 9 = AIX, 27 = VIOS
            if ((osTypeValue != 9)
                    && (osTypeValue != 27)) {
                return false;
            }

            if (TWGRas.isDebugEnabledH(512L)) {
                String type = ((osTypeValue == 9) ? "AIX" : "VIOS");
                TWGRas.debugH(512L, "CimAdapter.isOSTypeAIX() OSType of this MEP is: " + type);
            }

            return true;
        }

        return false;
    }
    
    /**
     * Enable AIX specific monitors in order to get a broader range of statistics for AIX endpoint. 
     */    
    private void enableAIXMonitor(){
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.enableAIXMonitor()");
        }
        
        // The flag advances before the CIM calls, so it moves on even when those calls fail; a
        // third or later call leaves it at TWICE_ABOVE.
        if ( monlet_flag == MONLET_ENABLE_NONE){
          monlet_flag = MONLET_ENABLE_FIRST_TIME;
        }else if( monlet_flag == MONLET_ENABLE_FIRST_TIME){
          monlet_flag = MONLET_ENABLE_TWICE_ABOVE;          
        }
        // Every failure, including the one a non-AIX endpoint produces, is caught and logged only
        // at debug level, so callers continue whether or not collection was switched on.
        try{
            // Enumerate AIX_ComputerSystem class instances to get the endpoint's host name 
        	CloseableIterator iters1 = iCimClient.enumerateInstanceNames(new CIMObjectPath("AIX_ComputerSystem","root/cimv2"));
  	        // Only one object will be returned.    
            if (iters1.hasNext()) {
            	Object objCS = iters1.next();
                CIMObjectPath opCS = (CIMObjectPath)objCS;
                // The Name key of the first AIX_ComputerSystem path becomes the value of the
                // SystemName key below.
                String host = opCS.getKey("Name").getValue().toString();
                if (TWGRas.isDebugEnabledH(512L)){
                    TWGRas.debugH(512L, "CimAdapter.enableAIXMonitor(): endpoint's hostname=" + host);
                }               
                // Create CIMProperty objects
            	CIMProperty name = new CIMProperty("Name", CIMDataType.STRING_T, "IBMAIX:DynMetrics", 
            			true, false, null);
            	CIMProperty cn = new CIMProperty("CreationClassName", CIMDataType.STRING_T, "AIX_MetricSvc",
            		    true, false, null);
            	CIMProperty scn = new CIMProperty("SystemCreationClassName", CIMDataType.STRING_T,
            	    "AIX_ComputerSystem", true, false, null);
            	CIMProperty sn = new CIMProperty("SystemName", CIMDataType.STRING_T, host, 
            	    true, false, null);
            	// These four keys identify the AIX_MetricSvc instance on which
            	// ControlMetricsByClass is invoked.
            	CIMProperty[] properties = {name, cn, scn, sn};
            	
            	// Create CIMObjectPath objects
                CIMObjectPath op = new CIMObjectPath("AIX_MetricSvc", "root/cimv2", properties);           
                // A class-only path with no keys, passed as the Subject argument.
                CIMObjectPath opSub = new CIMObjectPath("CIM_ManagedElement", "root/cimv2", null);
                
                // Create CIMArguments objects as parameters of ControlMetricsByClass
                CIMArgument argSub = new CIMArgument("Subject", new CIMDataType("CIM_ManagedElement"), opSub);
                // Definition is null, and the same argument object is reused in the second call.
                CIMArgument argDef = new CIMArgument("Definition", new CIMDataType("AIX_MetricDef"), null);
                CIMArgument argAct = new CIMArgument("MetricCollectionEnabled", 
                		CIMDataType.UINT16_T, new Integer(2)); 
                
                // Prepare input and output parameters for the invoke.                
                CIMArgument[] input = {argSub, argDef, argAct};
                // Single-slot output array handed to invokeMethod; nothing reads its contents
                // afterwards.
                CIMArgument[] output = new CIMArgument[1];
                
                // invoke ControlMetricsByClass
                Object result = iCimClient.invokeMethod(op, "ControlMetricsByClass", input, output);
                if (TWGRas.isDebugEnabledH(512L)){
                    TWGRas.debugH(512L, "CimAdapter.enableAIXMonitor() result of enable all metrics is: " + result.toString());
                }
                
                // Second call on the same service, with IBMAIX_UnixProcess as Subject and a
                // different MetricCollectionEnabled value; within this try it always runs after
                // the first call.
                CIMObjectPath opSub_proc = new CIMObjectPath("IBMAIX_UnixProcess", "root/cimv2", null);
                // Create CIMArguments objects as parameters of ControlMetricsByClass.
                CIMArgument argSub_proc = new CIMArgument("Subject", new CIMDataType("IBMAIX_UnixProcess"), opSub_proc);
                CIMArgument argAct_proc = new CIMArgument("MetricCollectionEnabled", 
                		CIMDataType.UINT16_T, new Integer(3));
                
                // Prepare input and output parameters for the invoke.                
                CIMArgument[] input_proc = {argSub_proc, argDef, argAct_proc};
                CIMArgument[] output_proc = new CIMArgument[1];
                
                // invoke ControlMetricsByClass
                Object result_proc = iCimClient.invokeMethod(op, "ControlMetricsByClass", input_proc, output_proc);
                if (TWGRas.isDebugEnabledH(512L)){
                    TWGRas.debugH(512L, "CimAdapter.enableAIXMonitor() result of disable process metrics is: " + result_proc.toString());
                }
                
            } else {
                if (TWGRas.isDebugEnabledH(512L)){
                    TWGRas.debugH(512L, "CimAdapter.enableAIXMonitor() : fail to enumerateInstanceNames of AIX_ComputerSystem!");
                }
            }
            
        } catch (Exception e) {
            if (TWGRas.isDebugEnabledH(512L)){
                TWGRas.debugH(512L, "CimAdapter.enableAIXMonitor() Catch Exception when try to invoke method of AIX_MetricSvc ControlMetricsByClass! The endpoint may be not a AIX endpoint! exception =" + e.toString());
            }   	
        }
        
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.enableAIXMonitor()");
        }
    }
    
    /**
     * Get the class names under the given path
     */
    public Vector getClassNames(Vector path)
    {
        // A last element that is null or contains a double quote or @ gives null here and an empty
        // result. Otherwise, e.g. [root/cimv2, CIM_System, CIM_ComputerSystem] is looked up as
        // [root/cimv2, CIM_ComputerSystem].
        Vector sPath = getShortClassPath(path);
        Vector result = new Vector();
        if (sPath != null)
        {
            // Long paths that share the same namespace and last element share one cache entry.
            result = (Vector) iClassNamesCache.retrieve(sPath);
        }
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.getClassNames() - class names=" + result);
        }
        return result;
    }

    /**
     * Enumerates the class names below the path's class in its namespace, passing DEEP along. A
     * namespace-only path gives an empty class name, which is accepted here; errors are logged,
     * and the names gathered so far are returned, never null.
     */
    private Vector getClassNamesRaw(Vector path)
    {
        Vector result = new Vector();

        String className = getClassName(path);
        String nameSpace = getNameSpaceName(path);
        if (!isValidClassName(className))
        {
            return result;
        }

        try
        {
            CloseableIterator i = iCimClient.enumerateClassNames(new CIMObjectPath(className, nameSpace), DEEP);
            // Need to error check these, ensuring classes are under the className variable
            while (i.hasNext())
            {
                // Only the class name part of each returned path is kept.
                result.addElement(getCIMObjectName(i.next()));
            }
            i.close();
        }
        catch (Exception e)
        {
        	TWGRas.error(512L, "CimAdapter.getClassNamesRaw() exception=" + e, e);
        }

        return result;
    }

    /**
     * Get the instance names under the given path
     */
    public Vector getInstanceNames(Vector path)
    {
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.getInstanceNames() - path = " + path);
    	}

    	// Same shortening as in getClassNames, so instance names are cached per namespace and
    	// class.
    	Vector sPath = getShortClassPath(path);
    	
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.getInstanceNames() - sPath = " + sPath);
    	}

    	Vector result = new Vector();
    	if (sPath != null)
    	{
    		result = (Vector) iInstanceNamesCache.retrieve(sPath);
    	}
    	
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.getInstanceNames() - result = " + result);
    	}

    	return result;
    }
    
    /**
     * Enumerates the instance names of the class on the endpoint, builds a display name for each,
     * and records an InstanceInfo for it. Errors of any kind are logged and the names gathered up
     * to that point are returned, so the result is never null.
     */
    private Vector getInstanceNamesRaw(Vector classPath)
    {
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.getInstanceNamesRaw() classPath=" + classPath);
    	}

        Vector result = new Vector();

        String className = getClassName(classPath);
        String nameSpace = getNameSpaceName(classPath);
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() classname=" + className);
          TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() nameSpace=" + nameSpace);
        }
        // Unlike getClassNamesRaw, this rejects a namespace-only path with its empty class name.
        if (!isValidClassName(className) || className.length() == 0)
        {
        	if (TWGRas.isDebugEnabledH(512L)){
        		TWGRas.debugH(512L, "CimAdapter.getInstanceNamesRaw() classname " + className + " is invalid");
        	}
            return result;
        }

        try
        {
            // Waits ten seconds on each enumeration while only the first enableAIXMonitor call has
            // happened; the wait ends once enableAIXMonitor runs again, e.g. from
            // InstanceInfo.refresh.
            if (monlet_flag == MONLET_ENABLE_FIRST_TIME){
              Thread.sleep(10000);
              if (TWGRas.isDebugEnabled(512L))
              {
                  TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() sleep for 10 secs");
              }
            }
            if (TWGRas.isDebugEnabled(512L))
            {
                TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() monlet_flag=" + monlet_flag);
            }
            CloseableIterator i = iCimClient.enumerateInstanceNames(new CIMObjectPath(className, nameSpace));
            try {
            // Full instances of the class are fetched once per enumeration, so that
            // getMetricInstance can match each metric name in memory without another request.
            List cimInstances = getCIMInstances(nameSpace, className);

            while (i.hasNext())
            {
                Object obj = i.next();
                if (!(obj instanceof CIMObjectPath))
                {
                	TWGRas.error(512L, "CimAdapter.getInstanceNamesRaw() enumerateInstanceNames failure.  Expecting CIMObjectPath but found " + obj.getClass().getName() + " skipping instance name for path: "  + classPath);
                    continue;
                }
                CIMObjectPath cop = (CIMObjectPath) obj;
                // Paths that name a different class are skipped, so subclass instances returned by
                // the enumeration do not appear under this class.
                if (!cop.getObjectName().equals(className))
                {
                    continue;
                }
                
                // Metric classes get a short key-based name such as InstanceID="x"; every other
                // class gets the name that CimUtil.toWmiObjectPath builds from the path and the
                // system name.
                String instanceName = isMetricClass(className) ? makeInstanceNameForMetric(cop, iSystemName) : CimUtil.toWmiObjectPath(cop, iSystemName); 

                if (TWGRas.isDebugEnabled(512L))
                {
                	TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() cop=" + cop);
                	TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() system name=" + iSystemName);
                	TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() instanceName=" + instanceName);
                }
                // classPath here is the two-element short path, so path has three elements, the
                // same shape that getShortInstancePath produces when the entry is looked up later.
                Vector path = new Vector(classPath);
                path.addElement(instanceName);
                InstanceInfo instInfo = null;
                if (isMetricClass(className)) {
                    CIMInstance inst = getMetricInstance(cimInstances, instanceName);
                    // When a matching full instance exists, its own object path is stored with it;
                    // otherwise the enumerated path is stored without an instance, and refresh
                    // fills one in later.
                    instInfo = new InstanceInfo(inst != null ? inst.getObjectPath() : cop, inst);
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.getInstanceNamesRaw() instance: " + instanceName + (inst != null ? " is " :" isn't ") + "existed in cache!");
                    }
                } else {
                    // Non-metric entries start without an instance, which the first refresh reads
                    // directly by path.
                    instInfo = new InstanceInfo(cop, null);
                }                
                // An existing entry under the same key is replaced, and its cached instance and
                // refresh time are discarded with it.
                iInstances.put(createInstanceInfoKey(path), instInfo);
                result.addElement(instanceName);
            }
            } finally {
                i.close();
            }
        }
        catch (Throwable t)
        {
        	TWGRas.error(512L, "CimAdapter.getInstanceNamesRaw() exception=" + t, t);
        }

        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.getInstanceNamesRaw() result=" + result);
        }
        return result;
    }

    /**
     * Joins the elements' toString with commas, e.g. [root/cimv2, AIX_MetricVal, InstanceID="7"]
     * gives root/cimv2,AIX_MetricVal,InstanceID="7". A null or empty path gives the empty string,
     * a key no stored entry has.
     */
    private static String createInstanceInfoKey(Vector path) {
        if (path == null || path.size() == 0) {
            return "";
        }
        
        StringBuffer key = new StringBuffer();
        for (int i = 0; i < path.size(); i++) {
            key.append(path.get(i).toString());
            if (i < path.size() - 1) {
                key.append(",");
            }            
        }
        
        return key.toString();
    }

    /**
     * True when the name contains MetricValue or is exactly AIX_MetricVal. For example,
     * IBMOS400_ColSrvMetricValue passes the first test, while AIX_MetricVal needs the second
     * because it does not contain the full word.
     */
    private static boolean isMetricClass(String className) {       
        return (className.indexOf("MetricValue") >= 0 || className.equals("AIX_MetricVal"));
    }
    
    /**
     * Prefers the InstanceID key, then MetricDefinitionId, and otherwise falls back to the whole
     * path text; e.g. a path whose InstanceID key is abc gives InstanceID="abc". This format has
     * to match the strings getMetricInstance builds.
     */
    private static String makeInstanceNameForMetric(CIMObjectPath cop, String systemName) {
        CIMProperty key = findKey(cop, INSTANCE_ID_NAME);
        if (key != null) {
            String s = INSTANCE_ID_NAME + "=\"" + key.getValue().toString() + "\""; 
            return s;
        }
        
        key = findKey(cop, METRIC_DEFINITION_ID_NAME);    
        String s;
        if (key != null) {
            s = METRIC_DEFINITION_ID_NAME + "=\"" + key.getValue().toString() + "\""; 
        } else {
            s = cop.toString();
        }
        
        return s;
    }
    
    /**
     * Searches the path's keys in order for the first one named exactly keyName, case-sensitive;
     * returns null when no key matches or the path has no keys.
     */
    private static CIMProperty findKey(CIMObjectPath cop, String keyName) {
        CIMProperty result = null;

        Vector keys = new Vector(Arrays.asList(cop.getKeys()));
        int len = keys.size();
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "CimAdapter.findInstanceKey keys=" + len);
        }

        if (len > 0) {
            for (int i = 0; i < len; i++) {
                CIMProperty key = (CIMProperty) keys.elementAt(i);
                String name = key.getName();
                if (name.equals(keyName)) {
                    result = key;
                    break;
                }
            }

            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.exit(512L, "CimAdapter.findInstanceKey keys=" + len);
            }
            return result;
        }

        return result;
    }
    
    /**
     * Removes element i only when that index exists and its trimmed text passes Strings.isMemberOf
     * against the ten digits; an index past the end is ignored.
     */
    private static void removeNumber(Vector v, int i)
    {
        if (v.size() > i)
        {
            if (isNumber(v.elementAt(i).toString()))
            {
                v.remove(i);
            }
        }
    }
    
    /**
     * Removes element i only when that index exists and its text equals name, ignoring case.
     */
    private static void removeName(Vector v, String name, int i)
    {
        if (v.size() > i)
        {
            if (name.equalsIgnoreCase(v.elementAt(i).toString()))
            {
                v.remove(i);
            }
        }
    }
    
    private static boolean isNumber(String s)
    {
        return Strings.isMemberOf(s.trim(), "0123456789");
    }

    /**
     * Returns the first instance whose InstanceID or MetricDefinitionId, formatted as in
     * makeInstanceNameForMetric, equals instanceName; gives null for a null or empty list or when
     * nothing matches.
     */
    private CIMInstance getMetricInstance(List cimInstances, String instanceName)
    {
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.getMetricInstance() entry: instance: " + instanceName);
    	}
    	if ((cimInstances == null) || (cimInstances.size() == 0))
    	{
    		return null;
    	}
    	CIMInstance result = null;
    	
    	int i=0;
    	for (Iterator itr=cimInstances.iterator();  itr.hasNext(); )
    	{
    		CIMInstance cimInstance = (CIMInstance) itr.next();
    		String metricDefSAP = "InstanceID=\"" + cimInstance.getProperty("InstanceID").getValue().toString() + "\"";
    		if (TWGRas.isDebugEnabledH(512L)){
    			TWGRas.entryH(512L, "CimAdapter.getMetricInstance()  insts["+ ++i + "]:" + metricDefSAP);
    		}
    		String metricDef = "MetricDefinitionId=\"" + cimInstance.getProperty("MetricDefinitionId").getValue().toString() + "\"";
    		// Either form can match, so a name built from MetricDefinitionId still finds an
    		// instance that also carries an InstanceID.
    		if (metricDef.equals(instanceName) || metricDefSAP.equals(instanceName))
    		{
    			result = cimInstance;
    			break;
    		}
    	}
    	if (TWGRas.isDebugEnabledH(512L)){
    		TWGRas.exitH(512L, "CimAdapter.getMetricInstance() exit: Instance=" + result);
    	}
    	return result;
    }

    /**
     * Enumerates the full instances of the class and keeps only the CIMInstance objects; failures
     * pass up to the caller.
     */
    private List getCIMInstances(String nameSpace, String className) throws Throwable
    {
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.getCIMInstances() entry: nameSpace: " + nameSpace + " className: " + className);
    	}

    	CloseableIterator cimInstancesIter = iCimClient.enumerateInstances(new CIMObjectPath(className, nameSpace), false, false, false, null);
    	ArrayList cimInstances = new ArrayList();
    	while (cimInstancesIter.hasNext()) {
    	    Object obj = cimInstancesIter.next();
    	    if (obj instanceof CIMInstance) {
    	        cimInstances.add((CIMInstance) obj);
    	    }    	    
    	}
    	cimInstancesIter.close();

    	if (TWGRas.isDebugEnabledH(512L)){
    		TWGRas.exitH(512L, "CimAdapter.getCIMInstances() exit: Number of instances = " + cimInstances.size());
    	}

    	return cimInstances;
    }
    
    /**
     * Store and refresh the instance
     */
    private class InstanceInfo
    {
        /**
         * Current path of the instance; refresh may replace it with the path of the instance it
         * matched.
         */
        private CIMObjectPath cimObjectPath;

        /**
         * Last fetched instance, or null until a refresh finds one.
         */
        private CIMInstance inst;

        /**
         * Time of the last successful refresh in milliseconds; it starts at 0, so the first
         * refresh always queries.
         */
        private long lastRefresh;
        
        /**
         * Time of the last re-enable triggered from refresh; starting at 0 makes the first
         * AIX_MetricVal refresh on an AIX endpoint call enableAIXMonitor.
         */
        private long lastEnableAIXMonitor;

        /**
         * Whether the endpoint's OSType was AIX or VIOS when this entry was created; it decides
         * which key refresh uses to match instances.
         */
        private boolean isAIXType;

        
        /**
         * Minimum gap between two queries for the same entry, 10000 ms.
         */
        private static final int REFRESH_INTERVAL = 1000 * 10;
        private static final int ENABLEAIXMONITOR_INTERVAL = 1000 * 60 * 10; // 10 minutes
        
        public InstanceInfo(CIMObjectPath cimObjectPath, CIMInstance inst)
        {
            this.cimObjectPath = cimObjectPath;
            this.inst = inst;
            
            if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.debugH(512L, "CimAdapter$InstanceInfo.ctor() cop = " + cimObjectPath + ", inst = " + inst);
            }
            
            // The manageable element is looked up again for each new entry, which costs one
            // service request per enumerated instance.
            IManageableElement me = findME(iMOid);

            if (isOSTypeAIX(me)) {
                isAIXType = true;
            } else {
                isAIXType = false;
            }
        }

        /**
         * Queries again only when more than REFRESH_INTERVAL has passed: with lastRefresh at 1000,
         * a call at 11000 does nothing and a call at 11001 queries. There are three routes: OS400
         * metric definitions use an association, metric classes are enumerated again and matched
         * by key, and other classes are read directly by path.
         */
        public void refresh()
        {
            if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.entryH(512L, "CimAdapter$InstanceInfo.refresh() Entry - cimObjectPath = " + cimObjectPath);
            }

            try
            {
                long t = System.currentTimeMillis();
                if (TWGRas.isDebugEnabledH(512L)){
                   TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh() lastRefresh: " + lastRefresh + " current time: " + t);
                }
                if (t > lastRefresh + REFRESH_INTERVAL)
                {
                	if (TWGRas.isDebugEnabledH(512L)){
                		TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh() refreshing for " + ((inst != null) ? inst.getObjectPath() : null));
                	}
                	// Only an OS400 metric definition path that has an Id key takes the
                	// association route. The first associated IBMOS400_ColSrvMetricValue becomes
                	// inst, and when there is none, inst stays unchanged.
                	if (OS400_METRIC_DEF_OBJ_NAME.equals(cimObjectPath.getObjectName()) && cimObjectPath.getKey("Id") != null) {
                        CloseableIterator associatorsIter = iCimClient.associators(cimObjectPath
                                                                                   , null
                                                                                   , "IBMOS400_ColSrvMetricValue"
                                                                                   , null
                                                                                   , null
                                                                                   , false
                                                                                   , false
                                                                                   , null);
                        try {
                        if (associatorsIter.hasNext()) {
                            inst = (CIMInstance)associatorsIter.next();
                            if (TWGRas.isDebugEnabledH(512L)){
                                TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh() OS400 refreshed " + inst.getObjectPath());
                            }
                        }
                        } finally {
                            associatorsIter.close();
                        }
                	}else {                	    
                        String className = cimObjectPath.getObjectName();
                        String nameSpace = cimObjectPath.getNamespace();
                
                        // On AIX endpoints, AIX_MetricVal refreshes switch metric collection on
                        // again at most once every ten minutes; the first such call also moves
                        // monlet_flag past FIRST_TIME.
                        if (isAIXType && className.equals("AIX_MetricVal") && t > lastEnableAIXMonitor + ENABLEAIXMONITOR_INTERVAL) {
                            if (TWGRas.isDebugEnabledH(512L)) {
                                TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh(): Exceeded 0 minutes from last enableAIXMonitor(). cop = " + cimObjectPath);
                            }  
                            enableAIXMonitor();
                            lastEnableAIXMonitor = System.currentTimeMillis();
                        }
                        if (isMetricClass(className)) {
                            List cimInstances = getCIMInstances(nameSpace, className);
                            // An empty list for AIX_MetricVal on an AIX endpoint triggers one
                            // enable and one retry; any other empty list leaves inst as it was.
                            if (cimInstances.size() == 0) {
                                // If there are no instances of AIX_MetricVal, refresh doesn't work.
                                if (TWGRas.isDebugEnabledH(512L)) {
                                    TWGRas.debugH(512L, "InstanceInfo.refresh(): getCIMInstances return empty list.");
                                }  
                                
                                if (isAIXType && className.equals("AIX_MetricVal")) {
                                    if (TWGRas.isDebugEnabledH(512L)) {
                                        TWGRas.debugH(512L, "CimAdapter$CimAdapter.refresh() try to enable AIX specific monitors on this MEP. cop = " + cimObjectPath);
                                    }
                                    enableAIXMonitor();
                                    cimInstances = getCIMInstances(nameSpace, className);                                    
                                }
                            }
                            // The first instance whose key equals the held one replaces both inst
                            // and cimObjectPath; when none matches, the old instance is kept.
                            for (Iterator itr=cimInstances.iterator();  itr.hasNext(); ) {
                                CIMInstance instance = (CIMInstance) itr.next();
                                if (TWGRas.isDebugEnabledH(512L)) {
                                    TWGRas.debugH(512L, "CimAdapter$CimAdapter.refresh() check instance with path cop = " + instance.getObjectPath());
                                }
                                // AIX instances are matched on InstanceID and all others on
                                // MetricDefinitionId. The comparison is with the instance held
                                // now, or with the key of the listed path when none is held.
                                if (isAIXType) {
                                    String metricDefIdSAP = instance.getPropertyValue("InstanceID").toString();
                                    if (metricDefIdSAP != null && metricDefIdSAP.equals(heldKeyValue("InstanceID"))) {
                                        if (TWGRas.isDebugEnabledH(512L)) {
                                            TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh(): refreshed metricDefIdSAP = " + metricDefIdSAP);
                                        }                                    
                                        inst = instance;
                                        cimObjectPath = instance.getObjectPath(); // reset cimObjectPath to the latest one.
                                        break;
                                    }              
                                } else {
                                    String metricDefId = instance.getPropertyValue("MetricDefinitionId").toString();
                                    if (metricDefId != null && metricDefId.equals(heldKeyValue("MetricDefinitionId"))) {
                                        if (TWGRas.isDebugEnabledH(512L)) {
                                            TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh(): refreshed metricDefId = " + metricDefId);
                                        }                                    
                                        inst = instance;
                                        cimObjectPath = instance.getObjectPath(); // reset cimObjectPath to the latest one.
                                        break;
                                    }
                                }
                                if (TWGRas.isDebugEnabledH(512L)) {
                                    TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh(): did not match refresh instance with CimObjectPath = " + instance.getObjectPath());
                                }  
                            }
                        } else {
                            if (TWGRas.isDebugEnabledH(512L)) {
                                TWGRas.debugH(512L, "CimAdapter$InstanceInfo.refresh(): Directly refesh instance with CimObjectPath = " + cimObjectPath);
                            }  
                            // Non-metric instances are read by their stored path; an exception
                            // here skips the lastRefresh update.
                            inst = iCimClient.getInstance(cimObjectPath, false, false, null);                	    
                        }
                	}
                    // Set only after the query succeeded, so a failed refresh is tried again on
                    // the next call instead of ten seconds later.
                    lastRefresh = System.currentTimeMillis();                	   
                }
            }
            catch (Throwable t)
            {
            	// Errors are logged and swallowed, so the caller sees the previous inst, which may
            	// be null.
            	TWGRas.error(512L, "CimAdapter$InstanceInfo.getInstance() cop=" + cimObjectPath, t);
            }

            if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.exitH(512L, "CimAdapter$InstanceInfo.refresh() Exit");
            }
        }

        /**
         * Every read goes through refresh, so a read made after the interval first triggers a
         * query.
         */
        public CIMInstance getInstance()
        {
            refresh();
            return inst;
        }

        /**
         * Key value taken from the held instance, or, when none is held, from the stored path's
         * key; null when neither is present.
         */
        private String heldKeyValue(String name)
        {
            if (inst != null)
            {
                return inst.getPropertyValue(name).toString();
            }
            CIMProperty key = findKey(cimObjectPath, name);
            return (key != null) ? key.getValue().toString() : null;
        }
    }

    /**
     * Return the instance corresponding to the path
     */
    private CIMInstance getInstance(Vector path)
    {
        // On a first miss for a path longer than two elements, this asks for the instance names of
        // the parent path, whose enumeration records InstanceInfo entries, and then looks up the
        // path once more.
        CIMInstance result = extractInstance(path);
        if (result == null && path.size() > 2)
        {
            Vector p = new Vector(path);
            p.removeElementAt(p.size() - 1);
            getInstanceNames(p);
            result = extractInstance(path);
        }
        return result;
    }

    /**
     * Returns the refreshed instance for the path, or null when no entry was recorded for it.
     */
    private CIMInstance extractInstance(Vector path)
    {
        InstanceInfo info = getInstanceInfo(path);
        return (info == null) ? null : info.getInstance();
    }

    /**
     * Reduces any path to namespace, class and instance, e.g. [root/cimv2, A, B, x] looks up
     * root/cimv2,B,x; a path of two or fewer elements maps to the empty key and finds nothing.
     */
    private InstanceInfo getInstanceInfo(Vector path)
    {
        return (InstanceInfo) iInstances.get(createInstanceInfoKey(getShortInstancePath(path)));
    }

    /**
     * Return the property names of the instance given by the path
     */
    public Vector getPropertyNames(Vector instancePath)
    {
        // Names come from the refreshed instance in the order it returns them; no instance, or no
        // properties, gives an empty Vector.
        Vector result = new Vector();
        CIMInstance inst = getInstance(instancePath);
        if (inst == null)
        {
            return result;
        }
        CIMProperty[] properties = inst.getProperties();
        if (properties == null)
        {
            return result;
        }
        for (int i=0; i<properties.length; i++)
        {
            result.addElement(properties[i].getName());
        }
        return result;
    }
    
    /**
     * Refresh the instance corresponding to the path
     */
    public void refreshInstance(Vector path)
    {
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.entryH(512L, "CimAdapter.refreshInstance() for path=" + path);
    	}
        // Does nothing for a path with no recorded entry; otherwise the refresh is still limited
        // by REFRESH_INTERVAL.
        InstanceInfo info = getInstanceInfo(path);
        if (info != null)
        {
            info.refresh();
        }
    	if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.exitH(512L, "CimAdapter.refreshInstance() refresh performed");
    	}
    }

    /**
     * Return a property value
     */
    public Object getPropertyValue(Vector instancePath, String propertyName)
    {
        // A path not yet enumerated is enumerated through getInstance; null is returned when
        // either the instance or the property is missing.
        CIMInstance inst = getInstance(instancePath);
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.getPropertyValue() for path=" + instancePath);
          TWGRas.debugH(512L, "CimAdapter.getPropertyValue() for propertyName=" + propertyName);
          TWGRas.debugH(512L, "CimAdapter.getPropertyValue() for instance=" + inst);
        }
        Object result = null;

        if (inst != null)
        {
            CIMProperty cp = inst.getProperty(propertyName);
            if (TWGRas.isDebugEnabledH(512L)){
              TWGRas.debugH(512L, "CimAdapter.getPropertyValue() property=" + cp);
            }
            if (cp != null)
            {
                CIMDataType type = null;
                // The type handed to string2CIMData depends on getClassName of the instance path.
                // When that is AIX_MetricVal, as it is for any path whose second-to-last element
                // is AIX_MetricVal, the property's own type is used. Otherwise, a name containing
                // MetricValue gets the type built from (11, -1), and any other name gets the
                // property's own type.
                if (getClassName(instancePath).equals("AIX_MetricVal"))
                    type = isMetricClass(getClassName(instancePath)) ? cp.getDataType() : new CIMDataType(11, -1);
                else
                    type = isMetricClass(getClassName(instancePath)) ? new CIMDataType(11, -1) : cp.getDataType();
                result = CimUtil.string2CIMData(cp.getValue(), type);
            }
        }
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.getPropertyValue() result=" + result);
        }
        return result;
    }

    /**
     * Return the namespace name of the path
     */
    public String getNameSpaceName(Vector path)
    {
        // First element as text; an empty path, or an empty first element, gives root, e.g. []
        // gives root and [root/cimv2, X] gives root/cimv2.
        return "" + adjustRoot(path).elementAt(0);
    }
    
    /**
     * Returns true if there are children namespace names
     */
    public boolean hasChildNameSpaceNames(Vector path)
    {
        // Only namespaces recorded by discoverNameSpace with at least one child answer true, which
        // after discovery can only be root.
        Vector p = adjustRoot(path);
        Vector v = (Vector)iNameSpace.get("" + p.firstElement());
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.hasChildNameSpaceNames() path=" + p);
        }
        return (v != null) && (v.size() > 0);
    }

    /**
     * Returns the childrens' namespace names
     */
    public Vector getChildNameSpaceNames(Vector path)
    {
        Vector p = adjustRoot(path);
        // Returns the Vector held in iNameSpace itself, so changes made by the caller alter the
        // map; an unknown namespace gives null.
        Vector v = (Vector)iNameSpace.get("" + p.firstElement());
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.getChildNameSpaceNames() path=" + p);
        }
        return v;
    }

    /**
     * Returns the class name of the path
     */
    public String getClassName(Vector path)
    {
        if (path == null)
        {
            return null;
        }

        Vector v = adjustRoot(path);
        if (TWGRas.isDebugEnabledH(512L)){
          TWGRas.debugH(512L, "CimAdapter.getClassName() path=" + path + " v=" + v);
        }

        // A path of size one is a namespace alone and has no class; a path of size two ends in a
        // class name. In a longer path, the last element counts as an instance, and null is
        // returned, when it starts with the second-to-last element ignoring case: e.g. [ns,
        // CIM_Processor, cim_processor.1] gives null, while [ns, CIM_System, CIM_ComputerSystem]
        // gives CIM_ComputerSystem.
        int i = v.size();
        switch (i)
        {
            case 1:
                return "";
            case 2:
                return (String) v.lastElement();
            default:
                String parent = (String) v.elementAt(i - 2);
                String child = (String) v.lastElement();
                // Under AIX_MetricVal every child is treated as an instance of that class, so the
                // parent's name is returned instead.
                if (parent.equals("AIX_MetricVal")) {
                    return parent;
                }
                if (child.regionMatches(true, 0, parent, 0, parent.length()))
                {
                	if (TWGRas.isDebugEnabledH(512L)){
                		TWGRas.debugH(512L, "CimAdapter.getClassName() this is an instance");
                	}
                    return null;
                }
                else
                {
                    return child;
                }
        }
    }
    
    /**
     * Maps the empty string to root; any other value, including null, is returned as it is.
     */
    private static final String adjustRoot(String nameSpace)
    {
        if ((nameSpace != null) && (nameSpace.length() == 0))
        {
            return ROOT_NAME;
        }
        return nameSpace;
    }
    
    /**
     * Replaces an empty path, or one whose first element is empty, with [root], dropping any
     * further elements; e.g. [, X] becomes [root]. A null path is returned unchanged.
     */
    private static final Vector adjustRoot(Vector path)
    {
        if (path != null)
        {
            if ((path.size() == 0) || ((path.elementAt(0) != null) && (((String)path.elementAt(0)).length() == 0)))
            {
                Vector result = new Vector();
                result.addElement(adjustRoot(""));
                return result;
            }
        }
        return path;
    }
    
    private static final String getCIMObjectName(Object obj)
    {
        return ((CIMObjectPath)obj).getObjectName();
    }
    
    /**
     * Rejects null and any name that contains a double quote or @; the empty string passes.
     */
    private static final boolean isValidClassName(String className)
    {
        boolean result = (className != null) && (className.indexOf("\"") < 0) && (className.indexOf("@") < 0);
        if (TWGRas.isDebugEnabled(512L)){
          TWGRas.debug(512L, "CimAdapter.isValidClassName()=" + result + " for " + className);
        }
        return result;
    }

    /**
     * Reduces a path of more than one element to its namespace and last element, or returns null
     * when that element fails isValidClassName; shorter paths come back as a copy.
     */
    private static Vector getShortClassPath(Vector classPath)
    {
        Vector path = new Vector(classPath);
        if ((path != null) && (path.size() > 1))
        {
            String cn = (String) classPath.lastElement();
            if (!isValidClassName(cn))
            {
                return null;
            }
            path = new Vector();
            path.addElement(classPath.elementAt(0));
            path.addElement(cn);
        }
        return path;
    }

    /**
     * Keeps the first, second-to-last and last elements of a path with at least three, which
     * matches the key shape stored by getInstanceNamesRaw; shorter paths give an empty Vector.
     */
    private static Vector getShortInstancePath(Vector path)
    {
        Vector result = new Vector();
        if ((path != null) && (path.size() > 2))
        {
            result.addElement(path.elementAt(0));
            result.addElement(path.elementAt(path.size() - 2));
            result.addElement(path.lastElement());
        }
        return result;
    }
    
    /**
     * Last element of the adjusted path, or empty text when it has fewer than two elements; e.g.
     * [] becomes [root] and gives empty text.
     */
    public static final String getInstanceName(Vector path)
    {
        path = adjustRoot(path);
        if (path.size() < 2)
        {
            return "";
        }
        return (String) path.lastElement();
    }

    /**
     * Must run before any adapter is built: it opens the trackers that keep cimService and
     * meService set while a matching service is registered. Opening a tracker passes services that
     * are already registered to addingService.
     */
    public static void initializeStatics() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "CimAdapter.initializeStatics()");
        }

        // The bundle context is kept for the getService and ungetService calls in both
        // customizers.
        bundleContext = USMIKernelPlugin.getBundleContext();

        ServiceTrackerCustomizer cimSTC = new ServiceTrackerCustomizer() {
            public Object addingService(ServiceReference servRef) {
                // Returning null for any other object tells the tracker not to track this
                // reference.
                Object service = bundleContext.getService(servRef);
                if (service instanceof IUsmiCimClientFactory) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.addingService(): " + IUsmiCimClientFactory.class.getName());
                    }
                    cimService = (IUsmiCimClientFactory) service;
                    return cimService;
                }

                return null;
            }

            public void modifiedService(ServiceReference arg0, Object arg1) {
            }

            // Clears the field and releases the reference obtained in addingService.
            public void removedService(ServiceReference servRef, Object service) {
                if (service instanceof IUsmiCimClientFactory) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.removedService(): " + IUsmiCimClientFactory.class.getName());
                    }
                    cimService = null;
                }
                bundleContext.ungetService(servRef);
            }
        };

        cimTracker = new ServiceTracker(bundleContext, IUsmiCimClientFactory.class.getName(), cimSTC);
        cimTracker.open();

        ServiceTrackerCustomizer meSTC = new ServiceTrackerCustomizer() {
            public Object addingService(ServiceReference servRef) {
                Object service = bundleContext.getService(servRef);
                if (service instanceof IManageableElementService) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.addingService(): " + IManageableElementService.class.getName());
                    }
                    meService = (IManageableElementService) service;
                    return meService;
                }

                return null;
            }

            public void modifiedService(ServiceReference arg0, Object arg1) {
            }

            public void removedService(ServiceReference servRef, Object service) {
                if (service instanceof IManageableElementService) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L, "CimAdapter.removedService(): " + IManageableElementService.class.getName());
                    }
                    meService = null;
                }
                bundleContext.ungetService(servRef);
            }
        };

        // This tracker filters on the SERVICE_NAME constant, while the first one uses the
        // interface class name.
        meTracker = new ServiceTracker(bundleContext, IManageableElementService.SERVICE_NAME, meSTC);
        meTracker.open();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "CimAdapter.initializeStatics()");
        }
    }
}
