/*
 * Stand-in for javax.wbem.client.WBEMClient of the JSR 48 CIM client API, which no registry
 * serves. Only the members the program calls.
 */
package javax.wbem.client;

import java.util.Locale;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * A client of one CIM server. A path that names no namespace is taken in the namespace of the
 * path given to initialize.
 */
public interface WBEMClient
{
    /**
     * @param path the host, port and namespace of the CIM server
     */
    void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws WBEMException;

    CloseableIterator enumerateClassNames(CIMObjectPath path, boolean deep) throws WBEMException;

    CloseableIterator enumerateInstanceNames(CIMObjectPath path) throws WBEMException;

    CloseableIterator enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated, boolean includeClassOrigin,
        String[] propertyList) throws WBEMException;

    CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
        throws WBEMException;

    CloseableIterator associators(CIMObjectPath path, String assocClass, String resultClass, String role, String resultRole,
        boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException;

    /** Releases what the client holds. */
    void close();
}
