package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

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
 * Two roles share this class. The no-argument constructor registers it as a tracker for the CIM
 * client factory. The long constructor then builds a per-endpoint adapter from that factory. The
 * factory is static, so a tracked factory must exist before any CimAdapter(long) is created.
 */
public class CimAdapter implements ServiceTrackerCustomizer {

	//constants to define common values for the data maps files
	public static final String ROOT_NAME = "root";

	/**
	 * A convenient new name for a file name separator */
	public static final String CIM_SEPARATOR = "/";

	/**
	 * @todo fix up the hard-coding of LINUX */
	public static final boolean LINUX = true;

	/**
	 * @todo fix up the hard-coding of DEEP */
	private static final boolean DEEP = true;

	private static String cimUser = TWGEnvironment.getRunAsUser();

    public static final String OS400_METRIC_DEF_OBJ_NAME = "IBMOS400_ColSrvMetricDefinition";

	/**
	 * Client to the TCIM component of WMI */
	private IUsmiCimClient client;
	
	/**
	 * A container used to hold instances under the common table for
	 * associated classes.
	 * The key is the class path including the instance name of the class */
	private Hashtable iInstances = new Hashtable();

	/**
		 * Contains a tree of the the highest-level name spaces are found
		 * under the "root" initially and will return "root/xxx" as the
		 * relative path */
	private Hashtable iNameSpace = new Hashtable();

	/**
	 * OSGi objects for managing double tracking */
	private static BundleContext bundleContext;
	private static IUsmiCimClientFactory cimService;
	private static ServiceTracker cimTracker;

	/**
	 * The context for the current TCIM query. */
	private long context;

	/**
	 * The system name */
	private String iSystemName;

	/**
	 *  The highest level constructor is the starting point<BR> ...
	 *  If the initialization fails there is not much else to do... throw up the stack!
	 *  @param context is the unique identifier of the object
	 *      for which to create a CimAdapter.
	 **/
	public CimAdapter(long context) throws CimAdapterException {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "CimAdapter.constructor");
		}
		// The client must be created before namespace discovery, because discovery queries it. A
		// failure in either step aborts construction with CimAdapterException.
		initializeClient(context);
		discoverNameSpace();
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "CimAdapter.constructor success");
		}
	}

  //**** Manage multiple caches: class and instance names ********************

  /**
   * This cache will get class names if neccesary
   * The Key is the short path to the parent class */
  private Cache iClassNamesCache = new Cache() {
		public Object access(Object classPath) {
	  	if (TWGRas.isDebugEnabledH(512L)){
	    	TWGRas.debugH(
					512L,
					"CimAdapter.iClassNamesCache() classPath="+
					classPath
				);
			}
			// Entries are keyed by the short class path [namespace, class], so longer paths ending
			// in the same class share one entry.
			Vector result = getClassNamesRaw((Vector)classPath);
			if(result==null) {
				iClassNamesCache.remove(classPath);
	      TWGRas.error(
						512L,
						"CimAdapter.iClassNamesCache.access() removing: "+
						classPath
				);
	    }
			return result;
		}
	};

  /**
   * This cache will keep instance names of the parent classes */
  private Cache iInstanceNamesCache = new Cache() {
    /**
     * Gets the instance names for the passed parent class path */
    public Object access(Object classPath) {
      if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(
					512L,
					"CimAdapter.iInstanceNamesCache() classPath=" +
					classPath
				);
			}

        Vector result = getInstanceNamesRaw((Vector)classPath);
				if(result==null) {
					// @TODO determine if this code path is reached in any exceptional path
					iInstanceNamesCache.remove(classPath);
		      TWGRas.error(
							512L,
							"CimAdapter.iInstanceNamesCache.access() removing:" +
							classPath
					);
    		}

      return result;
    }
  };

  private static final String INSTANCE_ID_NAME = "InstanceId";
  private static final String METRIC_DEFINITION_ID_NAME = "MetricDefinitionId";

	private void discoverNameSpace() throws CimAdapterException {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "CimAdapter.discoverNameSpace()");
		}
		Vector v = new Vector();
		v.addElement(ROOT_NAME);
		discoverNameSpace(v);
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(
				512L,
				"CimAdapter.discoverNameSpace() - namespace=" + iNameSpace
			);
		}
	}

	/**
	 * @param paths a vector of the path to work with */
	private void discoverNameSpace(Vector paths) throws CimAdapterException {
		// Recursion stops after one level, because discoverNameSpace(String) returns an empty
		// vector for anything but "root". If root holds "cimv2", iNameSpace ends as
		// {root=[root/cimv2], root/cimv2=[]}.
		for (Enumeration e = paths.elements(); e.hasMoreElements();) {
			String n = (String)e.nextElement();
			Vector v = discoverNameSpace(n);
			iNameSpace.put(n, v);
			discoverNameSpace(v);
		}
	}

	private Vector discoverNameSpace(String parent) throws CimAdapterException {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"CimAdapter.discoverNameSpace() for " + parent
			);
		}
		Vector result = new Vector();
		// only the root name space is searched for child name spaces
		if (!parent.equals(ROOT_NAME)) {
			return result;
		}
		CloseableIterator i = null;
		try {
			i = client.enumerateInstanceNames(new CIMObjectPath("__NAMESPACE", parent));
			while (i.hasNext()) {
				CIMObjectPath objPath = (CIMObjectPath)i.next();
				CIMProperty prop = objPath.getKey("Name");
				// Child names are stored as full relative paths, for example "root" + "/" +
				// "cimv2" gives "root/cimv2". A namespace without a Name key fails here and the
				// whole discovery is reported as a service failure.
				result.addElement(ROOT_NAME + CIM_SEPARATOR + prop.getValue());
			}
		} catch (Exception e) {
			TWGRas.error(
				512L,
				"CimAdapter.discoverNameSpace() exception=" + e,
				e
			);
			throw new CimAdapterException("CIM service failed");
		} finally {
			if (i != null) {
				i.close();
			}
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"CimAdapter.discoverNameSpace() for is: " + result
			);
		}
		return result;
	}

	/**
	 * This worker method initializes the cim client
	 * @param context the managed object id of the endpoint */
	private void initializeClient(long context) throws CimAdapterException {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"CimAdapter.initializeClient() for " + context
			);
			TWGRas.debugH(
				512L,
				"CimAdapter.initializeClient() service="+cimService
			);
		}

    try{
      // If the factory has not been tracked yet or was removed, cimService is null here. The
      // resulting exception is caught and rethrown as CimAdapterException("CIM service failed").
      // The endpoint is passed as the decimal string of the context id.
      client=cimService.getClientByEndpoint(context+"");
    }catch(Exception e){
      TWGRas.error(512L,"CimAdapter.initializeClient() unable to get client exception="+e, e);
			throw new CimAdapterException("CIM service failed");
		}

		if (client == null) {
			TWGRas.error(512L,"CimAdapter.initializeClient() unable to get client for "+context);
			throw new CimAdapterException("Unable to get client for "+ context);
		}

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,"CimAdapter.initializeClient() client="+client);
		}
		TWGManagedObject aMo =
			TWGManagedObject.getManagedObjectByID((int)context);
		iSystemName = aMo.getName();
		this.context = context;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L,"CimAdapter.initializeClient()");
		}
	}

  /**
   * Get the class names under the passed class path
   * @param  path - a vector to the class path */
  public Vector getClassNames(Vector path) {
		//redo the path to match caching strategy
		Vector sPath = getShortClassPath(path);
	 	Vector result = new Vector();
	 	// A null short path, meaning the last element looks like an instance name, yields an empty
	 	// vector and nothing is cached.
	 	if (sPath != null) {
	 		result = (Vector)iClassNamesCache.retrieve(sPath);
	 	}
    if (TWGRas.isDebugEnabledH(512L)) {
      TWGRas.exitH(
			512L,
			"CimAdapter.getClassNames() - class names="+result
		);
    }
    return result;
  }

  private Vector getClassNamesRaw(Vector path) {
    Vector result = new Vector();
		String className = getClassName(path);
    String nameSpace = getNameSpaceName(path);
    if (!isValidClassName(className)) {
      return result;
    }
    CloseableIterator i = null;
    try {
      i = client.enumerateClassNames(new CIMObjectPath(className, nameSpace), true);
      while (i.hasNext()) {
				Object obj = i.next();
				result.addElement(getCIMObjectName(obj));
      }
    } catch (Exception e) {
      TWGRas.error(
				512L,
				"CimAdapter.getClassNamesRaw() exception="+e,
				e
			);
    } finally {
      if (i != null) {
        i.close();
      }
    }
    return result;
  }

 /**
   * Get the instance names under the passed class path
   * @param path a vector providing the path to the class */
  public Vector getInstanceNames(Vector path) {
		Vector sPath = getShortClassPath(path);
	 	Vector result = new Vector();
	 	if (sPath != null) {
	 		result = (Vector)iInstanceNamesCache.retrieve(sPath);
	 	}
    if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"CimAdapter.getInstanceNames() - instance names=" +
					result +
				" - cache: " +
				iInstanceNamesCache
			);
		}
    return result;
  } // method getInstanceNames

  private Vector getInstanceNamesRaw(Vector classPath) {
    Vector result = new Vector();
    String className = getClassName(classPath);
    String nameSpace = getNameSpaceName(classPath);

    // An empty class name, that is a namespace-only path, has no instances to list.
    if (!isValidClassName(className) || className.length()==0) {
      return result;
    } // if not the right type

    CloseableIterator i = null;
    try {
      i = client.enumerateInstanceNames(new CIMObjectPath(className, nameSpace));

      // All instances of the class are fetched once per call. Only metric classes use them.
      List<CIMInstance> cimInstances = getCIMInstances(nameSpace, className);

      while (i.hasNext()) {
        Object obj = i.next();
        /** @todo this needs to be tested */
        if(!(obj instanceof CIMObjectPath)) {
          TWGRas.error(
						512L,
						"CimAdapter.getInstanceNamesRaw() " +
						"enumerateInstanceNames failure.  " +
						"Expecting CIMObjectPath but found " +
						obj.getClass().getName() +
						" skipping instance name for path: " +
						classPath
					);
          continue;
        }
        CIMObjectPath cop = (CIMObjectPath)obj;

        //must weed out any classes that have inheriting names
        //because they will show up as different instances for
        //this level
        if(!(cop.getObjectName().equals(className))) {
          continue;
        }
        //issue: why is this model specific???
				String instanceName =
					isMetricClass(className) ?
						makeInstanceNameForMetric(cop, iSystemName) :
						CimUtil.toWmiObjectPath(cop, iSystemName);

        if(TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,"CimAdapter.getInstanceNamesRaw() cop=\n"+cop);
          TWGRas.debug(512L,"CimAdapter.getInstanceNamesRaw() system name=\n"+iSystemName);
          TWGRas.debug(512L,"CimAdapter.getInstanceNamesRaw() CimUtil=\n"+instanceName);
        }

        // The stored key is the short class path plus the instance name, for example
        // "root/cimv2,CIM_X,<name>". It must match what getShortInstancePath builds from a
        // caller's full path, or later lookups miss.
        Vector path = new Vector(classPath);
          path.addElement(instanceName);

        InstanceInfo instInfo;
        if(isMetricClass(className)){
	        CIMInstance inst = getMetricInstance(cimInstances, instanceName);
	        if (inst == null) {
	          continue;
	        }
	        instInfo = new InstanceInfo(inst.getObjectPath(), inst);
        } else {
        	// Non-metric entries hold only the object path. The instance is fetched on first
        	// access, because lastRefresh starts at zero.
        	instInfo = new InstanceInfo(cop, null);
        }

        // A later enumeration of the same class replaces the entry with a fresh InstanceInfo whose
        // refresh time is zero.
        iInstances.put(createInstanceInfoKey(path),instInfo);

        result.addElement(instanceName);
      }
    } catch (Throwable t) {
      TWGRas.error(
				512L,
				"CimAdapter.getInstanceNamesRaw() exception="+t,
				t
			);
    } finally {
      if (i != null) {
        i.close();
      }
    }
    if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"CimAdapter.getInstanceNamesRaw() result=" + result
			);
		}
    return result;
  } // method getInstanceNamesRaw

  //********** Worker methods ***************************************

  /**
   * This method produces a path for the Instance Info container
   * @param path a vector containing an instance name */
  private static String createInstanceInfoKey(Vector path){
    // An empty or null path gives the empty key. Otherwise elements are joined with commas, for
    // example [a,b,c] gives "a,b,c".
    if(path==null || path.size()==0)
      return "";

    StringBuffer key = new StringBuffer();
    for(int i=0; i<path.size(); i++){
      key.append(path.get(i).toString());
      if(i<path.size()-1)
        key.append(",");
    }
    return key.toString();
  } // method createInstanceInfoKey

  /**
   * Case-sensitive substring test, so any class name containing "MetricValue" counts.
   */
  private static boolean isMetricClass(String className) {
    //todo implement this correctly
    return className.indexOf("MetricValue") >= 0;
  } // method isMetricClass

  /**
   * @todo implement this correctly */
  private static String makeInstanceNameForMetric(CIMObjectPath cop, String systemName) {
    CIMProperty key = findKey(cop, "MetricDefinitionId");
    String s;
    if (key != null) {
    	s = "MetricDefinitionId=\""+key.getValue().toString()+"\"";
    } else {
    	// Without that key, the full object path text is used. getMetricInstance will then find no
    	// match.
    	s = ""+cop;
    }
    return s;
  } // method makeInstanceNameForMetric

  /**
   * Exact, case-sensitive name match on the first such key. Returns null when absent.
   */
  private static CIMProperty findKey(CIMObjectPath cop, String keyName) {
    CIMProperty result = null;
    Vector keys = new Vector(Arrays.asList(cop.getKeys()));
    int len = keys.size();
    if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,"CimAdapter.findInstanceKey keys=" + len);
		}
    if (len > 0) {
      for (int i=0; i<len; i++) {
	CIMProperty key = (CIMProperty)keys.elementAt(i);
	String name = key.getName();
	if (name.equals(keyName)) {
	  result = key;
	  break;
	}
      }
      if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.exit(512L,"CimAdapter.findInstanceKey keys=" + len);
			}
    }
    return result;
  } // method findKey

  private static void removeNumber(Vector v, int i) {
    if (v.size() > i) {
      if (isNumber(v.elementAt(i).toString())) {
				v.remove(i);
      }
    }
  } // method removeNumber

  private static void removeName(Vector v, String name, int i) {
    if (v.size() > i){
      if (name.equalsIgnoreCase(v.elementAt(i).toString())) {
				v.remove(i);
      }
    }
  } // method removeName

  private static boolean isNumber(String s){
	  return Strings.isMemberOf(s.trim(),"0123456789");
  }

  /**
   * This constructs a refreshable instance object */
  private class InstanceInfo {
    private CIMObjectPath cop;
    private CIMInstance inst;
    private long lastRefresh;
    private static final int REFRESH_INTERVAL = 10*1000; // number of milliseconds between calls to refresh

    public InstanceInfo(CIMObjectPath cop, CIMInstance inst) {
      this.cop = cop;
      this.inst = inst;
    } // InstanceInfo

    public void refresh() {
      if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.entryH(512L,"InstanceInfo.refresh() Entry");
			}
		  try {
        long t = System.currentTimeMillis();
        if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(
						512L,
						"InstanceInfo.refresh() lastRefresh: " +
						lastRefresh +
						" current time: " +
						t
					);
				}
        // Refreshes at most once every 10,000 ms. The comparison is strict, and the first call
        // always refreshes.
        if (t > (lastRefresh+REFRESH_INTERVAL)) {
          if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"InstanceInfo.refresh() refreshing"
						);
					}
          //Note:  These metric objects
		      //behave differently than the configuration objects.
		      //The configuration objects all have an Id.
		      //The metric objects are not consistent.
		      //Some have ID, some have MetricDefinitionId.
		      //So check first to see if the object has an "Id" key
			    if (OS400_METRIC_DEF_OBJ_NAME.equals(cop.getObjectName()) && cop.getKey("Id")!=null){
			    	CloseableIterator associatorsIter=client.associators(cop,null,"IBMOS400_ColSrvMetricValue",null,null,false,false,null);
			    	while (associatorsIter.hasNext()) {
			    		inst=(CIMInstance)associatorsIter.next();
			    		break;
			    	}
			    	associatorsIter.close();
		      }else{
				    String className = cop.getObjectName();
				    String nameSpace = cop.getNamespace();

				    if (isMetricClass(className)) {
				    	//TODO: optimize this by keeping the list of instances and just polling the first one
			    		List<CIMInstance> cimInstances = getCIMInstances(nameSpace, className);
			    		for (CIMInstance instance : cimInstances) {
			    			String metricDefId = instance.getPropertyValue("MetricDefinitionId").toString();
			    			if (metricDefId.equals(inst.getPropertyValue("MetricDefinitionId").toString())) {
			    				inst = instance;
			    				cop = instance.getObjectPath();
			    				lastRefresh = System.currentTimeMillis();
			    				break;
			    			}
			    		}//end for

			    	}
					else {
					  inst = client.getInstance(cop,false,false,null);
					}
		      }//endif

			    // The time is set even when no matching instance was found, so the next attempt
			    // waits another interval.
			    lastRefresh = System.currentTimeMillis();
        } //endif
	    } catch (Throwable t) {
        TWGRas.error(512L,"CimAdapter$InstanceInfo.getInstance() exception="+t,t);
	    }
      if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.exitH(512L,"InstanceInfo.refresh() Exit");
			}
    } //method refresh

    /**
     * Each read may trigger a CIM call, at most once per refresh interval.
     */
    public CIMInstance getInstance() {
      refresh();
      return inst;
    } // getInstance
  } // class InstanceInfo

  /**
   * If the passed path does not exist fill it in
   * @param path the path */
  private CIMInstance getInstance(Vector path) {
    // On a miss for a path longer than two elements, the instance names of the parent class path
    // are listed to fill iInstances, then the lookup is retried. Example:
    // ["root/cimv2","CIM_X","inst"] lists ["root/cimv2","CIM_X"].
    CIMInstance result = extractInstance(path);
    if (result == null) {
      int size = path.size();
      if (size > 2) {
				Vector p = new Vector(path);
				p.removeElementAt(p.size()-1);
				getInstanceNames(p);
				result = extractInstance(path);
			}
    }
    return result;
  } // method getInstance

  private CIMInstance extractInstance(Vector path) {
    InstanceInfo info = getInstanceInfo(path);
    return info == null ? null : info.getInstance();
  } // method extractInstance

  private InstanceInfo getInstanceInfo(Vector path) {
    return (InstanceInfo)iInstances.get(createInstanceInfoKey(getShortInstancePath(path)));
  } // method getInstanceInfo

  //********** Fill detailed information ******************************

  /**
   * Get the property names of the instance at the passed instance path */
  public Vector getPropertyNames(Vector instancePath) {
    Vector result = new Vector();
    CIMInstance inst = getInstance(instancePath);
    if (inst == null) {
      return result;
    } // if

    CIMProperty[] properties = inst.getProperties();
    if (properties == null) {
      return result;
    } // if

    for(int i=0; i < properties.length; i++) {
      result.addElement(properties[i].getName());
    } // for each property
    return result;
  } // method getPropertyNames

  /**
   * This method refreshes the instance info pointed to by the path
   * @param path a vector giving the path to an instance */
  public void refreshInstance(Vector path) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"CimAdapter.refreshInstance() for path=" + path
			);
		}
	  InstanceInfo info = getInstanceInfo(path);
	  if (info != null) {
			info.refresh();
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L,
				"CimAdapter.refreshInstance() refresh performed"
			);
		}
  } // refreshInstance

  /**
   * Get the value of the named property
   * @param instancePath a vector pointing to an instance
   * @param propertyName the name of the property */
  public Object getPropertyValue(Vector instancePath, String propertyName) {
    CIMInstance inst = getInstance(instancePath);

	if (TWGRas.isDebugEnabledH(512L)) {
		TWGRas.debugH(512L,"CimAdapter.getPropertyValue() for path=" + instancePath);
		TWGRas.debugH(512L,"CimAdapter.getPropertyValue() for propertyName=" + propertyName);
		TWGRas.debugH(512L,"CimAdapter.getPropertyValue() for instance=" + inst);
	} // if

    Object result = null;

    if (inst != null) {
      CIMProperty cp = inst.getProperty(propertyName);

      if (TWGRas.isDebugEnabledH(512L)) {
				TWGRas.debugH(512L,"CimAdapter.getPropertyValue() property=" + cp);
      }

      if (cp != null) {
        CIMDataType type;
        // Metric classes convert the value with a fixed data type instead of the property's
        // declared one.
        if(isMetricClass(getClassName(instancePath))) { //apply fix for missing metric property data type
        	type = new CIMDataType(11, -1);
        } else {
        	type = cp.getDataType();
        }
        result = CimUtil.string2CIMData(cp.getValue(), type);
      } // if
    } // if

	if (TWGRas.isDebugEnabledH(512L)) {
		TWGRas.debugH(512L,"CimAdapter.getPropertyValue() result=" + result);
	}

    return result;
  } // getPropertyValue

  /**
   * Gets the current name space name
   * @param path the relative path to the name space name */
  public String getNameSpaceName(Vector path) {
    // String concatenation turns a null first element into "null" rather than failing.
    return ""+adjustRoot(path).elementAt(0);
  } // method getNameSpaceName

  /**
   * This method determines if a namespace has any namespace children
   * @param a vector pointing to the parent namespace */
  public boolean hasChildNameSpaceNames(Vector path) {
    Vector p = adjustRoot(path);
    // Only "root" and its direct children are keys. Any other namespace has no entry, so this
    // returns false.
    Vector v = (Vector)iNameSpace.get(""+p.firstElement());
    if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,"CimAdapter.hasChildNameSpaceNames() path=" + p);
		}
    return v != null && v.size() > 0;
  } // method hasChildNameSpaceNames

  /**
   * This method returns the name namespaces in the passed namespace
   * @param path the path to the parent namespace */
  public Vector getChildNameSpaceNames(Vector path) {
    Vector p = adjustRoot(path);
    // Returns null for namespaces not discovered, and an empty vector for children of root.
    Vector v = (Vector)iNameSpace.get(""+p.firstElement());
    if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,"CimAdapter.getChildNameSpaceNames() path=" + p);
		}
    return v;
  } // method getChildNameSpaceNames

  /**
   * Get the class name given a resolved resource path to the class.
   * This method may be also be used when given a resolved path to an
   * instance as it will munge the passed resource into one which describes
   * the path to its class.  It will return a null if the path is already
   * determined to describe a path to an instance
   * @param path may be a path with fully-resolved instance method names
   * or it may not name a class.  Path to a class must be at least of length 1.
   * Please note that the method will trim the passed path but it will also
   * append the correct name space as the root if no name space is provided. */
  public String getClassName(Vector path) {
    if (path == null) {
      return null;
    } // if
    Vector v = adjustRoot(path);
    if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,"CimAdapter.getClassName() path=" + path + " v=" + v);
		}
    String result;
    int i = v.size();

    // One element means a namespace, giving "". Two elements give the class. For longer paths, a
    // last element that starts with the element before it, ignoring case, is treated as an
    // instance name and gives null. Example: parent "CIM_X", child "CIM_X.Name=\"a\"" gives null,
    // while child "CIM_Y" gives "CIM_Y".
    switch (i) {
      case 1:
        result = "";
      break;
      case 2:
        result = (String)v.lastElement();
      break;
      default:
      	String parent = (String)v.elementAt(i-2);
  			String child = (String)v.lastElement();
	      if (child.regionMatches(true, 0, parent, 0, parent.length())) {
	        // the path is a TCIM instance name
	        if (TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(
							512L,
							"CimAdapter.getClassName() this is an instance"
						);
					}
	        result = null;
	      } else {
	        result = child;
	      } // if - else
    } // switch
    return result;
  } //method getClassName

  /**
   * Make sure that the passed name space name is a valid javax.cim name space name.
   * An empty name space name is replaced by the "root" name space name. */
  private static final String adjustRoot(String nameSpace) {
		if (nameSpace != null && nameSpace.length() == 0) {
			nameSpace = ROOT_NAME;
		}
		return nameSpace;
  }

  /**
   * Make sure that the passed name space name is a valid javax.cim name space name.
   * An empty path, or one starting with an empty name space name, is replaced by
   * a path holding only the "root" name space name.
   * @param path a vector describing a path */
  private static final Vector adjustRoot(Vector path) {
		Vector result;

		// The path is kept when it is null, or when its first element is null or non-empty. An
		// empty path, or one whose first element is "", becomes just ["root"]. Any further
		// elements are dropped, so ["", "CIM_X"] becomes ["root"].
		if (path == null || (path.size() != 0 && (path.elementAt(0) == null || (((String)path.elementAt(0)).length() != 0)))) {
			result = path;
		} else {
      result = new Vector();
      result.addElement(adjustRoot(""));
    }
    return result;
  }

  /**
   * Gets the object name of the passed object path.
   * @param obj the CIMObjectPath to query */
  private static final String getCIMObjectName(Object obj) {
    return ((CIMObjectPath)obj).getObjectName();
  } // method getCIMObjectName

  /**
   * Interpret this method as a sanity check on the validity of a class or namespace name.
   * @param className the name of a class to query.  if it has characters that will make
   * obvious that it isn't a name of a class, then return false */
  private static final boolean isValidClassName(String className) {
    // Quotes and "@" appear in instance names, not class names. Null is rejected too, but the
    // empty string is accepted.
    boolean result = className != null && className.indexOf("\"") < 0 && className.indexOf("@") < 0;
    if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(
				512L,
				"CimAdapter.isValidClassName()=" +
				result +
				" for " +
				className
			);
		}
    return result;
  } // method isValidClassName

  /**
   * given a path to a provider and class, pare off anything extra and return
   * exactly two entries.  The first describes the namespace and the second
   * describes the class.  If the path is too short (0 length) then return all
   * that is provided even if it is zero length.
   * If the last entry is not a valid class name then return null.
   * @param classPath an array of strings containing the path to the class instance */
  private static Vector getShortClassPath(Vector classPath) {
		// For more than one element, only the first and last are kept, so ["root/cimv2","A","B"]
		// gives ["root/cimv2","B"]. It returns null when the last element is not a plausible class
		// name. A path of zero or one element is returned as a copy.
		Vector path = new Vector(classPath);

		if (path != null && path.size() > 1) {
			String cn = (String)classPath.lastElement();
			if (!isValidClassName(cn))
				return null;
			path = new Vector();
			path.addElement(classPath.elementAt(0));
			path.addElement(cn);
		}

    return path; // nothing to do or one that we aren't sure about
  }

  //todo make it depend on whether or not the end is a string
  private static Vector getShortInstancePath(Vector path) {
    Vector result = new Vector();

    // The key is namespace, second-to-last element, last element. For a path [ns, class, instance]
    // that is the class followed by the instance name, matching the key stored by
    // getInstanceNamesRaw. Example: ["root/cimv2","A","B","i1"] gives "root/cimv2,B,i1". Paths of
    // two or fewer elements give an empty vector and so the key "".
    if (path != null && path.size() > 2) {
      int size = path.size();

      // get namespace
      result.addElement(path.elementAt(0));

      // get instance
      result.addElement(path.elementAt(size-2));

      // get class
      result.addElement(path.lastElement());
    } // if

    return result;
  } // method getShortInstancePath

    /**
     * For extracting the instance name from the path
     * @todo root should be named
     * @param path a vector of the paths client tree */
  public static final String getInstanceName(Vector path) {
    path = adjustRoot(path);
    // Paths shorter than two elements, after root adjustment, have no instance name and give "".
    return path.size() < 2 ? "" : (String)path.lastElement();
  } // method getInstanceName

	//**** Setup/close double tracking ******************************************

  public CimAdapter() {
	  if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,"CimAdapter().constructor");
		}

    // These are static fields, so each call replaces the tracker shared by every adapter. Opening
    // the tracker calls addingService for a factory already registered.
    bundleContext=USMIKernelPlugin.getBundleContext();

    cimTracker=new ServiceTracker(bundleContext,IUsmiCimClientFactory.class.getName(),this);

    //open the usmi service tracker
    cimTracker.open();
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,"CimAdapter().constructor success");
		}
  }

  public Object addingService(ServiceReference servRef) {
		Object service = bundleContext.getService(servRef);
		// Returning null tells the tracker not to track this reference.
		if (service instanceof IUsmiCimClientFactory) {
	    if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,"CimAdapter.addingService(): "+IUsmiCimClientFactory.class.getName());
	    }
	    cimService=(IUsmiCimClientFactory)service;

	    return cimService;
		}
		 return null;
	}

   public void modifiedService(ServiceReference servRef, Object service) {
	 // Do nothing modify
   }

   public void removedService(ServiceReference servRef, Object service) {
		if (service instanceof IUsmiCimClientFactory) {
		    if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,"CimAdapter.removedService(): "+IUsmiCimClientFactory.class.getName());
		    }
		    // Clearing the factory makes later CimAdapter(long) calls fail. Clients already
		    // created are kept.
		    cimService=null;
		}
	    bundleContext.ungetService(servRef);
   }

  private List<CIMInstance> getCIMInstances(String nameSpace, String className) throws Throwable {
  	if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"CimAdapter.getCIMInstances() entry: " +
				"nameSpace: " + nameSpace +
				" className: " + className
			);
		}
  	CloseableIterator cimInstancesIter = client.enumerateInstances(new CIMObjectPath(className, nameSpace),false,false,false,null);
  	ArrayList<CIMInstance> cimInstances = new ArrayList<CIMInstance>();
  	try {
  		while (cimInstancesIter.hasNext()) {
  			Object obj = cimInstancesIter.next();
  			//TODO: log warning if this hits
  			if ((obj instanceof CIMInstance)) {
  				cimInstances.add((CIMInstance)obj);
  			}
  		}
  	} finally {
  		cimInstancesIter.close();
  	}

  	if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"CimAdapter.getCIMInstances() exit: " +
				"Number of instances=" + cimInstances.size()
			);
		}
  	return cimInstances;
  }

  private CIMInstance getMetricInstance(List<CIMInstance> cimInstances, String instanceName) {
  	if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(
				512L,
				"CimAdapter.getMetricInstance() entry: " +
				"instance: " + instanceName
			);
		}
  	if (cimInstances==null || cimInstances.size()==0)
  		return null;

  	CIMInstance result = null;
  	for (CIMInstance cimInstance : cimInstances) {
  		// Must build the same text as makeInstanceNameForMetric. Returns null for an empty list or
  		// when nothing matches.
  		String metricDef = "MetricDefinitionId=\"" + cimInstance.getProperty("MetricDefinitionId").getValue().toString() + "\"";
  		if (metricDef.equals(instanceName)) {
  			result = cimInstance;
  			break;
  		}
  	}

  	if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(
				512L,
				"CimAdapter.getMetricInstance() exit: " +
				"Instance=" + result
			);
		}
  	return result;
  }
} // class CimAdapter
