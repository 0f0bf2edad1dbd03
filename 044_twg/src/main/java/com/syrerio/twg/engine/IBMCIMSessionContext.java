package com.syrerio.twg.engine;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.client.CIMClient;

/**
 * A managed object whose CIM server the program reaches through WBEM clients.
 */
public interface IBMCIMSessionContext
{
    /**
     * @param nameSpace the namespace to open; null for root/cimv2
     * @return a client of the object's CIM server, open on the namespace
     * @exception CIMException no client could be made for the object
     */
    CIMClient newIBMCIMClient(String nameSpace) throws CIMException;
}
