package com.ibm.usmi.services.group;

import java.util.List;

/**
 * A group of the server: its object ID, its name and the object IDs of its members. The
 * server's groups are its filters and static groups (com.syrerio.twg.engine.TWGFilter).
 */
public interface IGroup
{
    public long getObjectID();

    public String getName();

    /**
     * @return the object IDs of the group's members
     */
    public List<Long> getGroupMemberIdentifiers();

    /**
     * Asks that the listener hear of the group's membership changes.
     *
     * @param batch true when the listener takes the changes in lists (membersAdded, membersRemoved)
     */
    public void registerChangeListener(IGroupBatchMembershipListener listener, boolean batch);

    public void unregisterChangeListener(IGroupBatchMembershipListener listener);
}
