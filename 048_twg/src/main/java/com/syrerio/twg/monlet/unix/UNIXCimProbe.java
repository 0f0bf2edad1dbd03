package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletNodeProvider;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe2;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Data provider that returns information from a CIM enabled environment
 * through a {@link CimAdapter}.
 * <p>
 * Node paths are vectors whose first element is the CIM namespace name
 * (for example ROOT\CIMV2), followed by class and instance names.
 */
public class UNIXCimProbe extends TabularDataProbe2 implements
        MonletNodeProvider
{

    /** Hard coded root name for all namespaces. */
    public static final String ROOT_NAME = "ROOT";

    /**
     * This is the string between ROOT and the rest of the CIM name space path
     * (eg, ROOT\CIMV2)
     */
    public static final String CIM_SEPARATOR = "\\";
    /**
     * Compared case-sensitively. The client is addressed with the lower case form, and callers
     * only ever see this upper case form.
     */
    public static final String CIM_NAMESPACE_NAME = "CIMV2";

    // Instance of cim client
    private CimAdapter iCa = null;

    /**
     * Constructor for the CIM monlet resource.
     */
    public UNIXCimProbe()
    {
    }

    /**
     * Lazily creates the CIM client. Returns true if the client is available.
     */
    private boolean initialize()
    {
        // The client is created at most once. A failed attempt leaves it null, so the next call
        // tries again.
        if (iCa == null)
        {
            try
            {
                iCa = new CimAdapter();
            }
            catch (CimAdapterException e)
            {
                // A failure is only logged. Callers get false and return an empty or null result
                // instead of an exception.
                TWGRas.error(512L, "UNIXCimProbe.initialize() " +
                        "CIM Client not available");
            }
        }
        return (iCa != null);
    }

    /**
     * Creates the CIM client if needed and switches it to the namespace of
     * the given path. Returns true if both steps succeeded.
     */
    private boolean initialize(Vector aPath)
    {
        // Short-circuit evaluation sets the namespace only when a client exists, so iCa is never
        // used while null. The single client serves every path, so each query switches to its
        // path's namespace first.
        return initialize() && iCa.setNameSpace(iCa.getNameSpaceName(aPath));
    }

    /**
     * Row names are not enumerated by this probe; always returns null.
     * 
     * @see com.syrerio.twg.monlet.MonletProvider#rowNames
     */
    public Enumeration rowNames() throws MonletProviderException
    {
        return null;
    }

    /**
     * Return an enumeration of attribute definitions for the node at aParent.
     * Each definition is a vector holding this class name, the property
     * name, a format string and the parent path.
     */
    public Enumeration getChildAttributes(Vector aParent)
            throws MonletProviderException
    {
        // -----------------------------------------------------------------
        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.exitH(512L,
                    "UNIXCimProbe.getChildAttributes(): parent=" + aParent);
        // -----------------------------------------------------------------

        Vector v = new Vector();
        Vector cimParent = cimv2ToLower(aParent);

        if (initialize(cimParent))
        {
            // Get the names of the properties offered by the parent object
            // and build a definition vector for each of them.
            Vector pn = iCa.getPropertyNames(cimParent);
            Enumeration e = pn.elements();
            while (e.hasMoreElements())
            {
                // Make sure we have it as a string format, this way.
                String name = "" + e.nextElement();

                // The value decides whether the attribute is formatted as a
                // string or as a number.
                Object value = iCa.getPropertyValue(cimParent, name);
                // A null or String value gets "%s". Any other value, such as an Integer, is
                // formatted as a number with "%10.0lf".
                String fmt = (value == null || (value instanceof String)) ? "%s"
                        : "%10.0lf";

                // The vector is the class name, the name of the property,
                // the format and the parent path.
                Vector child = new Vector();
                // These four elements follow the positional layout described above. Reordering
                // them changes the meaning of each definition.
                child.add(getClass().getName());
                child.add(name);
                child.add(fmt);
                child.add(aParent);
                v.add(child);
            }
        }

        // -----------------------------------------------------------------
        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.exitH(512L,
                    "UNIXCimProbe.getChildAttributes():  strings produced="
                            + v);
        // -----------------------------------------------------------------
        return v.elements();
    }

    /**
     * Return the names of the children of the node at aPath.
     * 
     * @param aPath
     *            this parameter is a vector of strings that uniquely
     *            identifies this node's lineage.
     * 
     * @return a vector of child names. If there are no child names found
     *         then the returned vector will have zero elements in it.
     * 
     * @exception MonletProviderException
     *                this exception is thrown if there is any problem getting
     *                the children of this node.
     */
    public Vector getChildPaths(Vector aPath) throws MonletProviderException,
            SecurityException
    {
        // -----------------------------------------------------------------
        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.entryH(512L, "UNIXCimProbe.getChildPaths()"
                    + " for path=" + aPath);
        // -----------------------------------------------------------------
        aPath = cimv2ToLower(aPath);
        Vector v = new Vector();

        if (initialize(aPath))
        {
            // Collect the child namespaces first and show them with the
            // upper case CIMV2 name, then add class and instance names.
            if (iCa.hasChildNameSpaceNames(aPath))
                v.addAll(iCa.getNameSpaceNames());
            // At this point v holds only namespace names. They are converted back to ROOT\CIMV2 so
            // the lower case form used with the client does not reach callers.
            for (int i = 0; i < v.size(); i++)
                v.setElementAt(cimv2ToUpper("" + v.elementAt(i)), i);

            // An empty path is the top level and yields namespace names only.
            if (aPath.size() > 0)
            {
                v.addAll(iCa.getClassNames(aPath));
                v.addAll(iCa.getInstanceNames(aPath));
            }
        }
        // -----------------------------------------------------------------
        if (TWGRas.isDebugEnabledH(512L))
            TWGRas.exitH(512L,
                    "UNIXCimProbe.getChildPaths() found =" + v);
        // -----------------------------------------------------------------
        return v;
    }

    /**
     * Return true if the input node path has child nodes.
     * 
     * @param aPath
     *            this parameter is a vector of strings that uniquely
     *            identifies this node's lineage.
     * @return always true; children are discovered when they are requested.
     */
    public boolean hasChildNodes(Vector aPath) throws MonletProviderException
    {
        return true;

    }

    /**
     * Return the dynamic data for the input path and attribute name.
     * 
     * @param aPath
     *            the path of the node to fetch dynamic attributes for.
     * @param anAttributeName
     *            the name of the attribute to fetch data for.
     */
    public Object get_dynamicInstanceDataFor(Vector aPath,
            String anAttributeName)
    {
        // -----------------------------------------------------------------
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "UNIXCimProbe."
                    + "get_dynamicInstanceDataFor() for path=" + aPath
                    + " attribute=" + anAttributeName);
        // -----------------------------------------------------------------
        Object result = null;
        // Paths arrive in the ROOT\CIMV2 form, and the client is given ROOT\cimv2, the same as in
        // getChildPaths.
        aPath = cimv2ToLower(aPath);
        if (initialize(aPath))
        {
            // The refresh always runs before the property is read, on every call.
            iCa.refreshInstance(aPath);
            result = iCa.getPropertyValue(aPath, anAttributeName);
        }
        // -----------------------------------------------------------------
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "UNIXCimProbe."
                    + "get_dynamicInstanceDataFor() result=" + result);
        // -----------------------------------------------------------------
        return result;
    }

    /**
     * Returns a copy of the vector 'v' whose first element, if it starts with
     * the namespace name ROOT\CIMV2, has that prefix replaced with
     * ROOT\cimv2.
     */
    private final static Vector cimv2ToLower(Vector v)
    {
        // The caller's vector is copied, so the caller's vector is never modified.
        v = new Vector(v);
        if (v.size() != 0)
        {
            String tag = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME;
            // Concatenating with "" turns a null first element into "null", which does not match
            // and is left unchanged.
            String s = "" + v.firstElement();
            if (s.length() > 0 && s.startsWith(tag))
            {
                // Only the prefix changes: "ROOT\CIMV2\x" becomes "ROOT\cimv2\x". The match is a
                // plain prefix, so "ROOT\CIMV2ABC" becomes "ROOT\cimv2ABC".
                s = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME.toLowerCase() + s.substring(tag.length(), s.length());
                v.setElementAt(s, 0);
            }
        }
        return v;
    }

    /**
     * Returns a copy of the vector 'v' whose first element, if it starts with
     * ROOT\cimv2, has that prefix replaced with ROOT\CIMV2.
     */
    private final static Vector cimv2ToUpper(Vector v)
    {
        // Works on a copy; the caller's vector is not modified.
        v = new Vector(v);
        if (v.size() != 0)
            v.setElementAt(cimv2ToUpper("" + v.firstElement()), 0);
        return v;
    }

    /**
     * Replaces a leading ROOT\cimv2 in 's' with ROOT\CIMV2. The unchanged
     * string 's' is returned if it does not start with ROOT\cimv2.
     */
    private final static String cimv2ToUpper(String s)
    {
        // This is the inverse of cimv2ToLower. The match is case-sensitive, so a mixed-case prefix
        // such as ROOT\CimV2 is left as it is.
        String tag = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME.toLowerCase();
        if (s.length() > 0 && s.startsWith(tag))
            s = ROOT_NAME + CIM_SEPARATOR + CIM_NAMESPACE_NAME + s.substring(tag.length(), s.length());
        return s;
    }
}
