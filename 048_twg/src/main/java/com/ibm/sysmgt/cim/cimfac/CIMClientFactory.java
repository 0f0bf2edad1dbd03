package com.ibm.sysmgt.cim.cimfac;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMNameSpace;

import java.security.Principal;

/**
 * Gives out CIM clients (CIMOMHandle) for a CIM server and namespace.
 */
public class CIMClientFactory {

    /**
     * The client protocols by number: 0 is CIM-XML over HTTP.
     */
    private static final String[] PROTOCOLS = { "cim-xml" };

    /**
     * @param nameSpace the CIM server, "host" or "host:port", and the namespace
     * @param principal the user to log on as
     * @param credential the user's credential
     * @param protocol the client protocol, 0 for CIM-XML
     * @return a client open on the namespace
     * @exception CIMException the protocol is not supported
     */
    public static CIMOMHandle getClient( CIMNameSpace nameSpace, Principal principal, Object credential, int protocol )
            throws CIMException, ClassNotFoundException, IllegalAccessException, InstantiationException {
        if ( protocol < 0 || protocol >= PROTOCOLS.length ) {
            throw new CIMException( "CIM_ERR_NOT_SUPPORTED: protocol " + protocol );
        }
        return new CIMOMHandle( nameSpace, principal, credential, PROTOCOLS[protocol] );
    }
}
