/*
 * Wraps a CIM client connection so that callers can browse CIM data as vectors of strings: element
 * 0 names a namespace, later elements name classes and the last may name an instance. Construction
 * records the namespaces below ROOT in iNameSpace, and every query after that uses the single
 * client handle that setNameSpace replaces. Class and instance name lists are served from two
 * caches keyed by a two-element path. Listing instances also stores each one in iInstances under a
 * three-element path, so property lookups can fetch the CIMInstance lazily and convert values by
 * their CIM type code in string2CIMData.
 */
package com.syrerio.twg.monlet.unix;

import com.ibm.sysmgt.cim.cimfac.CIMClientFactory;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.UnsignedInt64;
import com.sun.wbem.security.LocalPasswordCredential;
import com.sun.wbem.security.LocalUserPrincipal;
import com.sun.wbem.security.UserPrincipal;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.container.Cache;
import com.syrerio.twg.log.TWGRas;

import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * CIM adapter class. This class wraps the calls to access CIM information.
 */

public class CimAdapter {

    /**
     * Host used by the one-argument setNameSpace.
     */
    public static final String LOCAL_HOST = "localhost";
    public static final String ROOT_NAME = "ROOT";
    /**
     * Joins ROOT and a child namespace name, so a child named a becomes ROOT\a in iNameSpace.
     */
    public static final String CIM_SEPARATOR = "\\";
    public static final boolean LINUX = true;

    /**
     * Read once when the class loads and shared by all adapters; a null or empty value makes
     * setNameSpace connect with a LocalUserPrincipal instead of a named UserPrincipal.
     */
    private static String cimUser = TWGEnvironment.getRunAsUser();

    /**
     * Closed and replaced on each setNameSpace call; every enumeration and getInstance call goes
     * through whichever handle was set last.
     */
    private CIMOMHandle client;

    private String currentNameSpace = ROOT_NAME;

    /**
     * Maps a three-element path (namespace, class, instance name) to its InstanceInfo; filled only
     * by getInstanceNamesRaw and read through getShortInstancePath.
     */
    private Hashtable iInstances = new Hashtable();

    /**
     * Maps a namespace name to the Vector of its child namespace names, as filled during
     * discovery.
     */
    private Hashtable iNameSpace = new Hashtable();

    /**
     * The empty string is turned into ROOT by adjustRoot, so this connects to ROOT.
     */
    public CimAdapter() throws CimAdapterException {
        this( "" );
    }

    /**
     * Discovery walks from ROOT and leaves the connection on currentNameSpace, which is the given
     * namespace, or ROOT when it is empty.
     */
    public CimAdapter( String nameSpace ) throws CimAdapterException {
        if ( TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.entry( 512L, "CimAdapter.constructor" );
        }      
        // A null name skips adjustRoot and keeps the initial ROOT; an empty name also ends up as
        // ROOT.
        if ( nameSpace != null ) {
            currentNameSpace = adjustRoot( nameSpace );
        }
        // Throws CimAdapterException if ROOT cannot be opened or its namespaces cannot be listed,
        // so a constructed adapter always has a ROOT entry in iNameSpace.
        discoverNameSpace();
        if ( TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.exit( 512L, "CimAdapter.constructor success" );
        }
    }
    
    public boolean setNameSpace( String nameSpace ) {
    	return setNameSpace( LOCAL_HOST, nameSpace );
    }

    /**
     * Returns true only when a new client was obtained; on any caught exception it returns false
     * and currentNameSpace keeps its old value.
     */
    public boolean setNameSpace( String hostName, String nameSpace ) {
        nameSpace = adjustRoot( nameSpace );
        boolean result = false;
        if ( TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.entry( 512L, "CimAdapter.setNameSpace() to: "
                    + nameSpace );
        }
        try {
            CIMNameSpace cns = new CIMNameSpace( hostName, nameSpace );
            Object o = null;
            UserPrincipal principal = null;
            // A non-empty run-as user becomes the principal; otherwise the local user principal is
            // used, both paired with a LocalPasswordCredential built without arguments.
            if ( cimUser != null && cimUser.length() > 0 ) { 	
            	if ( TWGRas.isDebugEnabled( 512L ) ) {
                	TWGRas.debug( 512L, "cimUser = " + cimUser );
            		}
            	o = new UserPrincipal( cimUser );
            } else { 
            	o = new LocalUserPrincipal();
            }
            LocalPasswordCredential pwd = new LocalPasswordCredential();
            // The old handle is closed before the new one is requested, so only one connection is
            // held at a time.
            if ( client != null ) {
                client.close();
            }
            client = CIMClientFactory.getClient( cns, (Principal) o, pwd,
                    0 );
            // Updated only after getClient returns, so a failed switch leaves the recorded
            // namespace unchanged.
            currentNameSpace = nameSpace;
            result = client != null;
        }
        catch ( ClassNotFoundException e ) {
            TWGRas.error( 512L, "CimAdapter.setNameSpace() exception=" + e );
        }
        catch ( CIMException e ) {
            TWGRas.error( 512L, "CimAdapter.setNameSpace() exception=" + e );
        }
        catch ( IllegalAccessException e ) {
            TWGRas.error( 512L, "CimAdapter.setNameSpace() exception=" + e );
        }
        catch ( InstantiationException e ) {
            TWGRas.error( 512L, "CimAdapter.setNameSpace() exception=" + e );
        }
        if ( TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.exit( 512L, "CimAdapter.setNameSpace() nameSpace is now: " + nameSpace );
        }
        return result;
    }

    /**
     * The access method builds a cache value from a short class path by running the raw class-name
     * query; a null result removes that key and logs an error.
     */
    private Cache iClassNamesCache = new Cache() {
        // this is used for short paths, thus classes
        public Object access( Object classPath ) {
            if ( TWGRas.isDebugEnabledH( 512L ) ) {
                TWGRas.debugH( 512L,
                        "CimAdapter.iClassNamesCache() classPath=" + classPath );
            }
            Vector result = getClassNamesRaw( (Vector) classPath );
            if ( result == null ) {
                iClassNamesCache.remove( classPath );
                TWGRas.error( 512L,
                        "CimAdapter.iClassNamesCache.access() removing:"
                        + classPath );
            }
            return result;
        }
    };

    /**
     * Same as iClassNamesCache but for instance names; running the raw query also refills
     * iInstances for that class.
     */
    private Cache iInstanceNamesCache = new Cache() {
        // this is used for short paths, thus classes
        public Object access( Object classPath ) {
            if ( TWGRas.isDebugEnabledH( 512L ) ) {
                TWGRas.debugH( 512L,
                        "CimAdapter.iInstanceNamesCache() classPath="
                                + classPath );
            }
            Vector result = getInstanceNamesRaw( (Vector) classPath );
            if ( result == null ) {
                iInstanceNamesCache.remove( classPath );
                TWGRas.error( 512L,
                        "CimAdapter.iInstanceNamesCache.access() removing:"
                                + classPath );
            }
            return result;
        }
    };

    /**
     * Returns the child namespaces recorded for the current namespace, or null when that name is
     * not a key in iNameSpace.
     */
    public Vector getNameSpaceNames() {
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.entryH( 512L,
                    "CimAdapter.getNameSpaceNames() currentNameSpace:"
                            + getNameSpaceName() );
        }
        Vector result = (Vector) iNameSpace.get( getNameSpaceName() );
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.exitH( 512L,
                    "CimAdapter.getNameSpaceNames() - namespace=" + result );
        }
        return result;
    }

    private void discoverNameSpace() throws CimAdapterException {
        if ( TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.entry( 512L, "CimAdapter.discoverNameSpace()" );
        }
        // The chosen namespace is saved first because the walk switches the connection to ROOT.
        String cns = getNameSpaceName();
        Vector v = new Vector();
        v.addElement( ROOT_NAME );
        discoverNameSpace( v );
        // Switches back to the saved namespace; the result is not checked, so a failure here does
        // not stop construction.
        setNameSpace( cns );
        if ( TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.exit( 512L,
                    "CimAdapter.discoverNameSpace() - namespace=" + iNameSpace );
        }
    }

    /**
     * Records each name's children in iNameSpace, then recurses into them; because only ROOT is
     * actually queried, the walk ends after its direct children, for example ROOT -> [ROOT\a,
     * ROOT\b], ROOT\a -> [], ROOT\b -> [].
     */
    private void discoverNameSpace( Vector paths ) throws CimAdapterException {
        Enumeration e = paths.elements();
        while ( e.hasMoreElements() ) {
            String n = (String) e.nextElement();
            Vector v = discoverNameSpace( n );
            iNameSpace.put( n, v );
            discoverNameSpace( v );
        }
    }

    /**
     * Lists the direct child namespaces of ROOT; any other parent returns an empty Vector without
     * contacting CIM.
     */
    private Vector discoverNameSpace( String parent ) throws CimAdapterException {
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.entryH( 512L,
                    "CimAdapter.discoverNameSpace() for " + parent );
        }
        Vector result = new Vector();
        if ( !parent.equals( ROOT_NAME ) ) {
            return result;
        }
        // Opening ROOT is a precondition for enumNameSpace; failure aborts discovery with
        // CimAdapterException.
        if ( !setNameSpace( parent ) ) {
            throw new CimAdapterException( "CIM service failed" );
        }
        try {
            // An object path with no host and a null namespace, listed without deep traversal, so
            // only the immediate children of the connected namespace are returned.
            CIMObjectPath cop = new CIMObjectPath( null, (String) null );
            Enumeration e = client.enumNameSpace( cop, false );
            while ( e.hasMoreElements() ) {
                result.addElement( ROOT_NAME + CIM_SEPARATOR
                        + ( (CIMObjectPath) e.nextElement() ).getNameSpace() );
            }
        }
        catch ( CIMException e ) {
            TWGRas.error( 512L, 
                    "CimAdapter.discoverNameSpace() exception=" + e );
            throw new CimAdapterException( "CIM service failed" );
        }
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.exitH( 512L,
                    "CimAdapter.discoverNameSpace() for is: " + result );
        }
        return result;
    }

    /**
     * A path whose last element contains a quote gives a null short path and so an empty Vector;
     * otherwise the result comes from iClassNamesCache keyed by [namespace, class].
     */
    public Vector getClassNames( Vector path ) {
        Vector sPath = getShortClassPath( path );
        Vector result = new Vector();
        if ( sPath != null ) {
            result = (Vector) iClassNamesCache.retrieve( sPath );
        }
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.exitH( 512L,
                    "CimAdapter.getClassNames() - class names=" + result );
        }
        return result;
    }

    /**
     * An instance path (null class name) or a quoted name returns an empty Vector; a CIM failure
     * also returns whatever was collected, possibly nothing.
     */
    private Vector getClassNamesRaw( Vector path ) {
        Vector result = new Vector();
        String className = getClassName( path );
        if ( !isValidClassName( className ) ) {
            return result;
        }
        try {
            Enumeration e = client.enumerateClassNames( new CIMObjectPath(
                    className ), false );
            while ( e.hasMoreElements() ) {
                result.addElement( getCIMObjectName( e.nextElement() ) );
            }
        }
        catch ( CIMException e ) {
            // ignore errors here and just return empty vector
            TWGRas.error( 512L, 
                    "CimAdapter.getClassNamesRaw() exception=" + e );
        }
        return result;
    }

    /**
     * Keyed the same way as getClassNames, so ["ns", "A", "B"] and ["ns", "B"] share one cache
     * entry.
     */
    public Vector getInstanceNames( Vector path ) {
        Vector sPath = getShortClassPath( path );
        Vector result = new Vector();
        if ( sPath != null ) {
            result = (Vector) iInstanceNamesCache.retrieve( sPath );
        }
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.exitH( 512L,
                    "CimAdapter.getInstanceNames() - instance names=" + result
                            + " - cache: " + iInstanceNamesCache );
        }
        return result;
    }

    /**
     * Called with a short path [namespace, class]; an empty class name, as from a one-element
     * path, returns an empty Vector.
     */
    private Vector getInstanceNamesRaw( Vector classPath ) {
        Vector result = new Vector();
        String className = getClassName( classPath );
        if ( !isValidClassName( className ) || className.length() == 0 ) {
            return result;
        }
        try {
            Enumeration e = client.enumerateInstanceNames(
                    new CIMObjectPath( className ), false );
            while ( e.hasMoreElements() ) {
                CIMObjectPath cop = (CIMObjectPath) e.nextElement();
                // Keeps only instances whose class name equals the requested one exactly, so
                // instances reported under another class name are skipped.
                if ( !cop.getObjectName().equals( className ) ) {
                    continue;
                }
                String name = CimUtil.toWmiObjectPath( cop );
                // Appending the instance name to [namespace, class] gives the same three-element
                // key that getShortInstancePath builds from a longer instance path.
                Vector path = new Vector( classPath );
                path.addElement( name );
                // The CIMInstance is left null here and fetched on the first getInstance call.
                iInstances.put( path, new InstanceInfo( cop, null ) );
                result.addElement( name );
            }
        }
        catch ( CIMException e ) {
            // ignore errors here and just return empty vector
            TWGRas.error( 512L, 
                    "CimAdapter.getInstanceNamesRaw() exception=" + e );
        }
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.exitH( 512L,
                    "CimAdapter.getInstanceNamesRaw() result=" + result );
        }
        return result;
    }

    /**
     * Holds one instance's object path and its last fetched CIMInstance, refetching at most once
     * per REFRESH_INTERVAL.
     */
    private class InstanceInfo {
        private CIMObjectPath cop;

        private CIMInstance inst;

        /**
         * Starts at 0, so the first refresh always fetches because the current time is far past
         * 10000 ms.
         */
        private long lastRefresh;

        private static final int REFRESH_INTERVAL = 10000;

        public InstanceInfo(CIMObjectPath cop, CIMInstance inst) {
            this.cop = cop;
            this.inst = inst;
        } // constructor

        /**
         * Fetches only when more than REFRESH_INTERVAL ms have passed: refreshed at t=50000, a
         * call at 60000 does nothing and one at 60001 fetches. On CIMException lastRefresh is not
         * updated, so the next call tries again.
         */
        public void refresh() {
            try {
                long t = System.currentTimeMillis();
                if ( t > lastRefresh + REFRESH_INTERVAL ) {
                    inst = client.getInstance( cop, false );
                    lastRefresh = t;
                }
            }
            catch ( CIMException e ) {
                TWGRas.error( 512L, 
                        "CimAdapter$InstanceInfo.getInstance() exception=" + e );
            }
        } // refresh

        /**
         * Fetches only while no instance is held; after that refreshInstance is the only path to
         * newer data.
         */
        public CIMInstance getInstance() {
            if ( inst == null ) {
                refresh();
            }
            return inst;
        } // getInstance
    }

    /**
     * Looks up the stored instance; on a miss, a path of three or more elements has its last
     * element dropped and that parent path is relisted through getInstanceNames, then the lookup
     * is tried once more.
     */
    private CIMInstance getInstance( Vector path ) {
        CIMInstance result = extractInstance( path );
        if ( result == null && path.size() > 2 ) {
            // reload instances for this class and retry
            Vector p = new Vector( path );
            p.removeElementAt( p.size() - 1 );
            getInstanceNames( p );
            result = extractInstance( path );
        }
        return result;
    }
    private CIMInstance extractInstance( Vector path ) {
        InstanceInfo info = getInstanceInfo( path );
        return info == null ? null : info.getInstance();
    }

    /**
     * Paths of two or fewer elements give an empty key, which never matches a stored three-element
     * key, so the result is null.
     */
    private InstanceInfo getInstanceInfo( Vector path ) {
        return (InstanceInfo) iInstances.get( getShortInstancePath( path ) );
    }

    /**
     * Returns the property names in the instance's order, or an empty Vector when the instance
     * cannot be found or has no properties.
     */
    public Vector getPropertyNames( Vector instancePath ) {
        Vector result = new Vector();
        CIMInstance inst = getInstance( instancePath );
        if ( inst == null ) {
            return result;
        }
        Vector p = inst.getProperties();
        if ( p == null ) {
            return result;
        }
        Enumeration ep = p.elements();
        while ( ep.hasMoreElements() ) {
            CIMProperty cp = (CIMProperty) ep.nextElement();
            result.addElement( cp.getName() );
        }
        return result;
    }

    /**
     * Does nothing for an unknown path, and within REFRESH_INTERVAL of the last fetch the held
     * instance is kept.
     */
    public void refreshInstance( Vector path ) {
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.entryH( 512L,
                    "CimAdapter.refreshInstance() for path=" + path );
        }
        InstanceInfo info = getInstanceInfo( path );
        if ( info != null ) {
            info.refresh();
        }
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.exitH( 512L,
                    "CimAdapter.refreshInstance() refresh performed" );
        }
    }

    public Object getPropertyValue( Vector instancePath, String propertyName ) {
        CIMInstance inst = getInstance( instancePath );
        Object result = null;
        if ( inst != null ) {
            // An absent property, or one without a value, gives null.
            CIMProperty cp = inst.getProperty( propertyName );
            // adjust type if needed
            if ( cp != null && cp.getValue() != null ) {
                // The raw value is converted by its CIM type code, so a numeric property given as
                // "42" comes back as a Long 42.
                result = string2CIMData( cp.getValue().getValue(),
                        cp.getType().getType() );
            }
        }
        return result;
    }

    /**
     * Returns the name of this current name space.
     */
    public String getNameSpaceName() {
        return currentNameSpace;
    }

    /**
     * Returns the name of the first element in the given name space path.
     */
    public String getNameSpaceName( Vector path ) {
        // Concatenation turns a null first element into the text "null" instead of failing.
        return "" + adjustRoot( path ).elementAt( 0 );
    }

    /**
     * Children are recorded only under ROOT during discovery, so this can be true only when the
     * path starts with ROOT and ROOT has child namespaces.
     */
    public boolean hasChildNameSpaceNames( Vector path ) {
        Vector p = adjustRoot( path );
        Vector v = (Vector) iNameSpace.get( "" + p.firstElement() );
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.debugH( 512L,
                    "CimAdapter.hasChildNameSpaceNames() path=" + p );
        }
        return v != null && v.size() > 0;
    }

    /**
     * Returns "" for a namespace-only path, null for a null path or an instance path, and
     * otherwise the class name.
     */
    public String getClassName( Vector path ) {
        if ( path == null ) {
            return null;
        }
        Vector v = adjustRoot( path );
        if ( TWGRas.isDebugEnabledH( 512L ) ) {
            TWGRas.debugH( 512L,
                    "CimAdapter.getClassName() path=" + path + " v=" + v );
        }
        // Example: ["ns", "A"] gives "A"; ["ns", "A", "B"] gives "B"; ["ns", "A", "a.x"] gives
        // null because "a.x" starts with "A" when case is ignored.
        int i = v.size();
        switch ( i ) {
            case 1:
                return "";
            case 2:
                return (String) v.lastElement();
            default: {
                String parent = (String) v.elementAt( i - 2 );
                String child = (String) v.lastElement();
                if ( child.regionMatches( true, 0, parent, 0, parent.length() ) ) {
                    // the last element names an instance of its parent class
                    if ( TWGRas.isDebugEnabledH( 512L ) ) {
                        TWGRas.debugH( 512L,
                                "CimAdapter.getClassName() this is an instance" );
                    }
                    return null;
                }
                return child;
            }
        }
    }

    /**
     * Maps "" to ROOT and returns null or any other name unchanged.
     */
    private final static String adjustRoot( String nameSpace ) {
        return nameSpace != null && nameSpace.length() == 0 ? ROOT_NAME
                : nameSpace;
    }

    /**
     * A null path is returned as is; an empty path or one whose first element is "" becomes a new
     * one-element Vector holding ROOT, so ["", "A"] becomes ["ROOT"].
     */
    private final static Vector adjustRoot( Vector path ) {
        if ( path == null
                || ( path.size() != 0 && ( path.elementAt( 0 ) == null || ( (String) path.elementAt( 0 ) )
                        .length() != 0 ) ) ) {
            return path;
        }
        Vector result = new Vector();
        result.addElement( adjustRoot( "" ) );
        return result;
    }

    private final static String getCIMObjectName( Object obj ) {
        return ( (CIMObjectPath) obj ).getObjectName();
    }

    /**
     * Rejects null and any name containing a double quote.
     */
    private final static boolean isValidClassName( String className ) {
        boolean result = className != null && className.indexOf( "\"" ) < 0;
        if ( !result && TWGRas.isDebugEnabledH( 512L) && TWGRas.isDebugEnabled( 512L ) ) {
            TWGRas.debug( 512L,
                    "CimAdapter.isValidClassName()=" + result + " for "
                            + className );
        }
        return result;
    }

    /**
     * Keeps the first and last elements, so ["ns", "x", "A"] becomes ["ns", "A"]; paths of one
     * element or none come back as a copy, and a quoted last element gives null.
     */
    private static Vector getShortClassPath( Vector classPath ) {
        Vector path = new Vector( classPath );
        if ( path != null && path.size() > 1 ) {
            String cn = (String)classPath.lastElement();
            if ( !isValidClassName( cn ) ) {
                return null;
            }
            path = new Vector();
            path.addElement( classPath.elementAt( 0 ) );
            path.addElement( cn );
        }
        return path;
    }

    /**
     * Keeps the namespace and the last two elements, so ["ns", "x", "A", "i"] becomes ["ns", "A",
     * "i"]; shorter paths give an empty Vector.
     */
    private static Vector getShortInstancePath( Vector path ) {
        Vector result = new Vector();
        if ( path != null && path.size() > 2 ) {
            // namespace + parent element + leaf name
            result.addElement( path.elementAt( 0 ) );
            result.addElement( path.elementAt( path.size() - 2 ) );
            result.addElement( path.lastElement() );
        }
        return result;
    }

    /**
     * Returns the last element, or "" when the path, after adjustRoot, has fewer than two
     * elements.
     */
    public static final String getInstanceName( Vector path ) {
        path = adjustRoot( path );
        if ( path.size() < 2 ) {
            return "";
        }
        return (String) path.lastElement();
    }

    /**
     * Converts a raw CIM value to a Java value by type code, returning null for a null value.
     */
    private final static Object string2CIMData( Object val, int type ) {
        if ( val == null ) {
            return null;
        }
        // array types: convert each element by its simple type
        if ( type == 23
                || type == 27
                || type == 26
                || type == 24
                || type == 25
                || type == 17
                || type == 19
                || type == 21
                || type == 15
                || type == 22
                || type == 16
                || type == 18
                || type == 20
                || type == 14 ) {
            // Each element is converted with the array's simple type, and the result is the
            // Vector's text form, such as "[1, 2]", not a Vector.
            Vector v = (Vector) val;
            Vector rv = new Vector();
            int simpletype = CIMDataType.findSimpleType( type );
            for ( int i = 0; i < v.size(); i++ ) {
                rv.addElement( string2CIMData( v.elementAt( i ), simpletype ) );
            }
            return "" + rv;
        }
        // An empty text value gives null for every type except 8, which keeps "".
        if ( type != 8 && ( "" + val ).equals( "" ) ) {
            return null;
        }
        switch ( type ) {
            case 6:
                return new UnsignedInt64( val.toString() );

            case 8:
                return "" + val;

            // Boolean parsing ignores case, so "TRUE" gives "true" and any other text gives
            // "false".
            case 9:
                return "" + new Boolean( val.toString() );

            case 12:
                // The first '+' is removed before parsing, so "ab+c" becomes "abc"; the result is
                // the text form of the CIMDateTime.
                if ( ( "" + val ).indexOf( "+" ) != -1 ) {
                    String s = val.toString();
                    int i = s.indexOf( "+" );
                    s = s.substring( 0, i) + s.substring( i + 1 );
                    val = s;
                }
                return "" + new CIMDateTime( val.toString() );

            case 13:
                return "" + val;

            case 28:
                // leave as is
                return "" + val;

            default:
                // numeric
                try {
                    // Text outside the long range or not numeric falls back to the string form
                    // below. Real types 10 and 11 are read as Double.
                    if ( type == 10 || type == 11 ) {
                        return new Double( val.toString() );
                    }
                    // "42" gives Long 42, while "4.5" or "abc" with a non-real type throws and
                    // falls back to the string below.
                    return new Long( val.toString() );
                }
                catch ( NumberFormatException e ) {
                    TWGRas.error( 512L,
                            "CimAdapter.string2CIMData() unable to convert value="
                                    + val + " type=" + type
                                    + " defaulting to string." );
                    return "" + val;
                }
        }
    }
}
