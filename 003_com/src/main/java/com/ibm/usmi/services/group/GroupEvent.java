package com.ibm.usmi.services.group;

import java.util.EventObject;

/**
 * A change of a group's membership: the source is the group (IGroup), the OID the object ID of
 * the member added or removed.
 */
public class GroupEvent extends EventObject
{
    private final long oid;

    public GroupEvent(IGroup group, long oid)
    {
        super(group);
        this.oid = oid;
    }

    /**
     * @return the object ID of the member added or removed
     */
    public long getOid()
    {
        return oid;
    }
}
