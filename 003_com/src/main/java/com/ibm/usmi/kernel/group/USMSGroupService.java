package com.ibm.usmi.kernel.group;

import com.ibm.usmi.services.group.IGroup;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGObject;

/**
 * The server's groups by object ID: its filters and static groups (TWGFilter).
 */
public class USMSGroupService
{
    private static USMSGroupService instance = null;

    private USMSGroupService()
    {
    }

    public static synchronized USMSGroupService getInstance()
    {
        if (instance == null)
            instance = new USMSGroupService();
        return instance;
    }

    /**
     * @return the group of that object ID, or null when the ID names no group (a managed object,
     *         for one)
     */
    public IGroup getByOID(long oid)
    {
        TWGObject obj = TWGObject.FindObject(oid);
        return (obj instanceof TWGFilter) ? (TWGFilter) obj : null;
    }
}
