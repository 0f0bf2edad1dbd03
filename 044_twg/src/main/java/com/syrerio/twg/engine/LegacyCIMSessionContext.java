package com.syrerio.twg.engine;

import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.sun.wbem.cim.CIMException;

/**
 * A managed object whose CIM server the program reaches through the CIM factory's clients.
 */
public interface LegacyCIMSessionContext
{
    /**
     * @param nameSpace the namespace to open; null for root/cimv2
     * @return a client of the object's CIM server, open on the namespace
     * @exception CIMException no client could be made for the object
     */
    CIMOMHandle newLegacyCIMClient(String nameSpace) throws CIMException;
}
