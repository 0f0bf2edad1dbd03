/*
 * Exposes CIM data as a tree of paths and attributes for the monlet framework. setContext binds a
 * moid. getChildPaths lists child namespaces, classes and instances, getChildAttributes lists
 * property names with a format string, and get_dynamicInstanceDataFor refreshes an instance and
 * reads one property. Each of these obtains its CimAdapter through an initialize overload, which
 * looks it up in a per-probe cache keyed by the moid string. A leading "ROOT\CIMV2" in the first
 * path element is lower-cased before adapter calls, and namespace names coming back are
 * upper-cased again.
 */
package com.syrerio.twg.monitor.MonletSubSys.cim;

import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletContextProvider;
import com.syrerio.twg.monlet.MonletNodeProvider;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe2;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A probe for CIM data from the CIM Server.  This probe is generic and does not include
 * any specific knowledge of provider data.  It extracts CIM Namespaces, classes, instances
 * and their property values.
*/
public class CimProbe extends TabularDataProbe2 implements MonletNodeProvider, MonletContextProvider {
    
    public final static String ROOT_NAME         = "ROOT";
    /**
     * The Java literal is a single backslash, so the namespace tags built below read ROOT\CIMV2
     * and ROOT\cimv2.
     */
    public final static String CIM_SEPARATOR     = "\\";
    public final static String CIM_NAMESPACE_NAME= "CIMV2";
    private CimAdapter iCa;
    private CimAdapter cimAccess;
    private String iContext;
    /**
     * Counter shared by every probe; each constructor takes the next value into iInstance, which
     * is used only to tag trace output.
     */
    private static long cInstance = 0;
    private long iInstance;

    
    /** Creates a new instance of CimProbe */
    public CimProbe() {
        iInstance = cInstance++;
        TWGRas.entryExit(512L, "CimProbe.constructor " + iInstance);
        cimAccess = new CimAdapter();
        TWGRas.entryExit(512L, "CimProbe.constructor " + com.syrerio.twg.libs.string.Strings.getStackTrace());
    }

    
    /**
     * Returns true only when an adapter is held. If none is held, it retrieves one from the cache
     * under iContext, the moid string stored by initialize(long). Without a context it logs and
     * returns false, and anything thrown by the cache is logged and also yields false. Once iCa is
     * set, later calls reuse it without touching the cache.
     */
    private boolean initialize() {
        TWGRas.entry(512L, "CimProbe.initialize() " + iInstance);
        
        if(iCa == null) {
            //=====
            // Get the adapter from the cache (which may have to create it)
            //=====
            if(iContext == null) {
                TWGRas.error(512L, "CimProbe.initialize() CIM Client context not defined " + com.syrerio.twg.libs.string.Strings.getStackTrace());
            }
            else {
                TWGRas.debug(512L, "CimProbe.initialize() getting adapter " + com.syrerio.twg.libs.string.Strings.getStackTrace());
                try { iCa = (CimAdapter)iCimAdapterCache.retrieve(iContext); }
                catch(Throwable t) { 
                    TWGRas.error(512L, "CimProbe.initialize() CIM Client failed to intialize for iContext: " + iContext, t);
                }
            }
        }

        TWGRas.exit(512L, "CimProbe.initialize() returned: " + (iCa != null));
        return iCa != null;
    }
    
    
    //=========
    // Map moids to CimAdapters in a cache
    //
    private Cache iCimAdapterCache = new Cache() {
        // Builds the adapter for a moid key. The key's string form is parsed as a long, so a
        // non-numeric key throws NumberFormatException out of this method rather than being
        // logged.
        public Object access(Object moid) {
            TWGRas.entryH(512L, "CimProbe.iCimAdapterCache() moid=" + moid + " " + iInstance);
            long moidVal = Long.parseLong("" + moid);
            CimAdapter result = null;
            try { result = new CimAdapter(moidVal); }
            catch(CimAdapterException e) { TWGRas.error(512L, "CimProbe.iCimAdapterCache() CIM Client not available"); }
            // When the CimAdapter constructor fails, the entry for this moid is removed and null
            // is returned, which the initialize methods report as false.
            if(result == null) {
                iCimAdapterCache.remove("" + moid);
                TWGRas.error(512L, "CimProbe.iCimAdapterCache.access() removing: " + moid);
            }
            TWGRas.exitH(512L, "CimProbe.iCimAdapterCache() client returned: " + (result != null));
            return result;
        } // access
    };
    
    
    /**
     * Unlike initialize(), this always drops the current adapter and replaces the context, so a
     * new moid rebinds the probe. iContext is kept even when retrieval fails, so a later
     * initialize() call retries the cache for the same moid.
     */
    private boolean initialize(long moid) {
        TWGRas.entryH(512L, "CimProbe.initialize(moid) moid=" + moid + " " + iInstance);
        iCa       = null;
        iContext  = "" + moid;
        try { iCa = (CimAdapter)iCimAdapterCache.retrieve("" + moid); } 
        catch(Throwable t) { 
            TWGRas.error(512L, "CimProbe.initialize(moid) CIM Client failed to intialize for moid: " + moid, t); 
        }
        TWGRas.debugH(512L, "CimProbe.initialize(moid) context assigned: " + iContext);
        TWGRas.exitH(512L, "CimProbe.initialize(moid) adapter created: " + (iCa != null));
        TWGRas.debug(512L, "CimProbe.initialize(moid) " + Strings.getStackTrace());
        return iCa != null;
    }
    
    /**
     * The path is ignored. Paths only pick data within the adapter already bound by setContext,
     * not which adapter is used.
     */
    private boolean initialize(Vector path) {
        //=====
        // Take the initialize without moid
        //=====
        return initialize();
    }

    
    /**
     * Sets the context (moid) and gets the CIM adapter for it.
     */
    @Override
    public void setContext(long moid) throws MonletProviderException {
        TWGRas.entryH(512L, "CimProbe.setContext=" + moid + " " + iInstance);
        initialize(moid);
        TWGRas.exitH(512L, "CimProbe.setContext");
    }
    
    /**
     * Column names are not provided.
     */
    public java.util.Enumeration rowNames() throws com.syrerio.twg.monlet.MonletProviderException {
        // Always null; this probe offers no row names.
        return null;
    }
    

    @Override
    public Enumeration getChildAttributes(Vector parent) throws MonletProviderException {
        TWGRas.entryH(512L, "CimProbe.getChildAttributes(): parent=" + parent);
        Vector v = new Vector();
        // The lower-cased copy is used for adapter calls, but each child records the caller's
        // original parent.
        Vector lowerParent = cimv2ToLower(parent);
        if(initialize(lowerParent)) {
            Vector pn = iCa.getPropertyNames(lowerParent);
            for(java.util.Enumeration e = pn.elements(); e.hasMoreElements(); ) {
                try {
                    String name   = "" + e.nextElement();
                    Object value  = iCa.getPropertyValue(lowerParent, name);
                    // A null or String value gets "%s" and any other type gets "%10.2lf". For
                    // example, a Double 3.5 gets "%10.2lf", while a property read as null is
                    // treated as text.
                    String fmt    = value == null || value instanceof String ? "%s" : "%10.2lf";
                    // Each child is a four-element vector: probe class name, property name,
                    // format, and the unmodified parent path.
                    Vector child  = new Vector();
                    child.add(getClass().getName());
                    child.add(name);
                    child.add(fmt);
                    child.add(parent);
                    v.add(child);
                } // try
                catch(Throwable t) { TWGRas.error(512L, "Exception getting property", t); }
            } // for
        }
        
        TWGRas.exitH(512L, "CimProbe.getChildAttributes():  strings produced=" + v);
        return v.elements();
    }

   /**
   * Produce the child namespaces, classes and instances for a namespace path
   */
   @SuppressWarnings("unchecked")
   public java.util.Vector getChildPaths(java.util.Vector path) throws com.syrerio.twg.monlet.MonletProviderException, SecurityException {
       TWGRas.entryH(512L, "CimProbe.getChildPaths() for path=" + path);
       // Lower-casing here makes every adapter call below see ROOT\cimv2, while the caller's
       // vector is left unchanged because cimv2ToLower copies it.
       path         = cimv2ToLower(path);
       Vector v = new Vector();
       if(initialize(path)) {
           if(iCa.hasChildNameSpaceNames(path)) v.addAll(iCa.getChildNameSpaceNames(path));
           // Runs before class and instance names are appended, so only namespace names are
           // rewritten. For example, "ROOT\cimv2\sub" becomes "ROOT\CIMV2\sub".
           for(int i=0; i<v.size(); i++) 
               v.setElementAt(cimv2ToUpper(""+v.elementAt(i)), i); // restore upper case CIMV2 in the namespace names
           // An empty path yields only namespace names. Classes and instances are listed only
           // below a namespace.
           if(path.size() > 0) {
                                  v.addAll(iCa.getClassNames(path));
                                  v.addAll(iCa.getInstanceNames(path));
           }
       }
       TWGRas.exitH(512L, "CimProbe.getChildPaths() found =" + v);
       return v;
    }
    

    //-------
    public boolean hasChildNodes(java.util.Vector path) throws com.syrerio.twg.monlet.MonletProviderException {
        // Reports children for every path; getChildPaths may still return an empty vector.
        return true;
    }

    
//------
    public java.lang.Object get_dynamicInstanceDataFor(Vector path, String attribute) {
        TWGRas.debug(512L, "CimProbe.get_dynamicInstanceDataFor() for path=" + path + " attribute=" + attribute);
        path = cimv2ToLower(path);
        Object result = null;
        if(initialize(path)) {
            // Refreshing first makes the property read return current instance data rather than an
            // earlier value.
            iCa.refreshInstance(path);
            result = iCa.getPropertyValue(path, attribute);
        }
        TWGRas.debug(512L, "CimProbe.get_dynamicInstanceDataFor() result=" + result);
        return result;
    } // get_dynamicInstanceDataFor
    
    
    
//=========
// Handle CIM upper and lower case mixing of the CIMV2 namespace.
//=========
    
    
    /**
     * Convert the root CIMV2 name space to lower case
     */
    private static final Vector cimv2ToLower(Vector path) {
        // Works on a copy and changes only the first element. The prefix match is case-sensitive:
        // "ROOT\CIMV2\x" becomes "ROOT\cimv2\x", while "root\CIMV2" stays unchanged.
        Vector v = new Vector(path);
        
        //=====
        // Check if root is CIMV2.
        //
        //=====
        if(v.size() != 0) {
            String tag = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME;
            String ns  = "" + v.firstElement();
            if(ns.length() > 0 && ns.startsWith(tag)) {
                ns = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME.toLowerCase() + ns.substring(tag.length(), ns.length());
                v.setElementAt(ns, 0);
            }
        }
        
        return v;
    }

    /**
     * Convert the root CIMV2 name space to upper case
     */
   private static final Vector cimv2ToUpper(Vector path) {
        // Copies the path and rewrites only its first element through the String overload.
        Vector v = new Vector(path);
        
        //=====
        // Replace lower case cimv2 with CIMV2
        //
        //=====
        if(v.size() != 0) v.setElementAt(cimv2ToUpper(""+v.firstElement()), 0);
        
        return v;
    }

    /**
     * Convert the root CIMV2 name space to upper case
     */
    private static final String cimv2ToUpper(String path) {
        // Reverse of cimv2ToLower: a case-sensitive prefix "ROOT\cimv2" is replaced by
        // "ROOT\CIMV2" and the rest is kept. An empty string or any other prefix is returned as
        // given.
        String tag = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME.toLowerCase();
        String ns  = path;
        if(ns.length() > 0 && ns.startsWith(tag)) {
                ns = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME + ns.substring(tag.length(), ns.length());
                path = ns;
        } 
        return path;
    }
    
}
