package com.ibm.sysmgt.cim.cimfac;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.client.CIMClient;

import java.security.Principal;

/**
 * A handle on the CIM server (CIMOM) of a system, open on one of its namespaces: the CIM client
 * that CIMClientFactory gives out. Paths that name no namespace are taken in that one.
 */
public class CIMOMHandle extends CIMClient {

    /**
     * @param protocol the client protocol, "cim-xml"
     * @exception CIMException the protocol is not supported
     */
    CIMOMHandle( CIMNameSpace nameSpace, Principal principal, Object credential, String protocol ) throws CIMException {
        super( nameSpace, principal, credential, protocol );
    }
}
