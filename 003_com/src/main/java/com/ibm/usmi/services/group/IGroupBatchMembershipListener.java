package com.ibm.usmi.services.group;

import java.util.List;

/**
 * Hears the membership changes of the groups it is registered with
 * (IGroup.registerChangeListener), one member at a time or in lists.
 */
public interface IGroupBatchMembershipListener
{
    public void memberAdded(GroupEvent event);

    public void memberRemoved(GroupEvent event);

    public void membersAdded(List<GroupEvent> events);

    public void membersRemoved(List<GroupEvent> events);
}
