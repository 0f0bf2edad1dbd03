/*
 * Tracks group membership for listeners that watch a group. Per group id it keeps a list of
 * watchers and a cached set of member ids that do not resolve to groups. It registers itself as
 * the group's change listener when the first watcher arrives and unregisters when the last one
 * leaves. Adding a watcher reports the current non-group members through groupIDsAdded and
 * recurses into member groups, and removal recurses the same way. Membership events become
 * groupIDsAdded or groupIDsRemoved calls, or a recursive watch or unwatch when the member is
 * itself a group. startup must run before the static add and remove entry points are used, because
 * they go through the singleton.
 */
package com.syrerio.twg.monitor;

import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * <p>Title: TWGMonGroupManager</p>
 * <p>Description: handles group events</p>
 */

public class TWGMonGroupManager implements IGroupBatchMembershipListener {
    /**
     * The singleton used by the static entry points; it is set by startup and cleared by shutdown.
     */
    private static TWGMonGroupManager grpMgr = null;

    /**
     * Maps a group id to a Vector of the TWGMonGroupListener objects watching it. A key is present
     * only while at least one watcher remains.
     */
    private LongKeyTable filterWatcherList = null;

    /**
     * Maps a group id to the IntValueSet of its non-group member ids. It is static but is replaced
     * by each new instance.
     */
    private static LongKeyTable groupMembers = new LongKeyTable();

    /*---------------------------------------------------------------------------------------------
     | Managment of the singleton.
     +--------------------------------------------------------------------------------------------*/
    private TWGMonGroupManager() {
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.entry(
                512L,
                "Entering TWGMonGroupManager.TWGMonGroupManager");
        // Both tables start empty, so a new instance carries no registrations from an earlier one.
        this.filterWatcherList = new LongKeyTable();
        groupMembers = new LongKeyTable();
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.exit(
                512L,
                "Exiting TWGMonGroupManager.TWGMonGroupManager");
    }

    /**
     * Returns null before startup and after shutdown.
     */
    public static TWGMonGroupManager getTWGMonGroupManager() {
        TWGRas.debug(512L,"TWGMonGroupManager - getTWGMonGroupManager");
        return grpMgr;
    }

    /**
     * Gates the add path, the remove path and event handling; it is false again after shutdown.
     */
    private static boolean isActive;

    /*---------------------------------------------------------------------------------------------
     | Called to Init the group manager
     +--------------------------------------------------------------------------------------------*/
    public static void startup() {
        // The instance is created before isActive is set, so callers that see the flag find the
        // tables in place.
        TWGMonGroupManager.grpMgr =  new TWGMonGroupManager();
        TWGMonGroupManager.isActive = true;
    }

    /**
     * Holds the class lock and then the instance lock. The instance-synchronized add, remove and
     * event methods therefore cannot run while the tables are torn down.
     */
    public static synchronized void shutdown() {
        TWGMonGroupManager mgr = TWGMonGroupManager.grpMgr;
        synchronized (mgr) {
            // Remove filter from Group Manager.
            TWGMonGroupManager.isActive = false;
            // Clearing isActive first makes any later event on this instance a no-op.
            TWGMonGroupManager.grpMgr.filterWatcherList.EmptyTable();
            TWGMonGroupManager.grpMgr.filterWatcherList = null;
            TWGMonGroupManager.grpMgr.groupMembers.EmptyTable();
            TWGMonGroupManager.grpMgr.groupMembers = null;
            TWGMonGroupManager.grpMgr = null;
        }

    }

    /*---------------------------------------------------------------------------------------------
     | Called to Remove a watcher registered on a filter.
     | When the last watcher of a filter is removed, the group manager stops listening to that
     | group. The watcher is also removed from any nested groups.
     +--------------------------------------------------------------------------------------------*/
    public static void removeWatcherForFilter(long filterId, TWGMonGroupListener watcher) {
        //The extra argument only selects the private overload.
        grpMgr.removeWatcherForFilter(filterId, watcher, true);
    }
    private synchronized void removeWatcherForFilter(long filterId,
                                                     TWGMonGroupListener watcher,
                                                     boolean junk) {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L,
            "Entering TWGMonGroupManager.removeWatcherForFilter");

        // When inactive, nothing is removed and the group service is not consulted.
        if (TWGMonGroupManager.isActive) {
            if (TWGRas.isDebugEnabled(512L) ) {
                TWGRas.debug(512L,
                    "TWGMonGroupManager.removeWatcherForFilter: Group Manager is Active");
            }
            // A null list means the group is not tracked, so nothing changes and nested groups are
            // not visited.
            Vector watcherList = (Vector)filterWatcherList.FindObject(filterId);
            if (watcherList != null) {
                // removeElement drops only the first match. The add path appends without a
                // duplicate check, so a watcher reached by two paths to the same group is listed
                // twice and needs two removals.
                if (watcherList.removeElement(watcher)) {
                    // Only when the list becomes empty does the manager stop listening to the
                    // group and drop its cached members.
                    if (watcherList.size() == 0) {
                        // This was the last watcher
                        if (TWGRas.isDebugEnabled(512L) ) {
                            TWGRas.debug(512L,
                                "TWGMonGroupManager.removeWatcherForFilter: " +
                                "Last watcher removed for filter ID = " +
                                filterId);
                        }
                        watcherList = null;
                        filterWatcherList.RemoveObject(filterId);
                        IGroup gp1 = USMSGroupService.getInstance().getByOID(filterId);
                        // A group that no longer resolves has no listener to unregister, so it is
                        // skipped.
                        if (gp1 != null) gp1.unregisterChangeListener(grpMgr);
                        // Drops the cached member set for the group.
                        groupMembers.RemoveObject((int)filterId);
                    }

                    // This walk runs whenever the watcher was removed, not only after the last
                    // one. The watcher therefore leaves every nested group as well.
                    IGroup grp = USMSGroupService.getInstance().getByOID(filterId);
                    List <Long> memberList = (grp == null) ? null : grp.getGroupMemberIdentifiers();
                    if (memberList != null && (memberList.size() > 0)) {
                        Iterator <Long>it = memberList.iterator();
                        while(it.hasNext()){
                            Long ii = it.next();
                            // Only members that resolve to a group are recursed into; plain
                            // systems have no watcher entries of their own.
                            if (USMSGroupService.getInstance().getByOID(ii) != null) {
                                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                                    512L,
                                    "TWGMonGroupManager.removeWatcherForFilter: Group Manager is Active");
                                // The call re-enters this instance's monitor through the static
                                // entry point; Java monitors are reentrant, so the same thread
                                // does not block.
                                TWGMonGroupManager.removeWatcherForFilter(ii,watcher);
                            }
                        }
                    }
                }
            }
        }
        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,
            "Exiting TWGMonGroupManager.removeWatcherForFilter");
    }

    /*---------------------------------------------------------------------------------------------
     | Called by a watcher to register it's interest in being notified of filter changes.
     | Nested groups are watched recursively.
     +--------------------------------------------------------------------------------------------*/
    public static void addWatcherForFilter(long filterId,TWGMonGroupListener watcher) {
        grpMgr.addWatcherForFilter(filterId, watcher, true);
    }

    /**
     * Resolves the group, updates the watcher list, reports the group's non-group members to this
     * watcher, then recurses into each member that is itself a group.
     */
    private synchronized void addWatcherForFilter(long filterId, TWGMonGroupListener watcher, boolean junk) {
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.entry(512L,
            "Entering TWGMonGroupManager.addWatcherForFilter: subscribing to filter Id = " + filterId);

        // It is built before the group is looked up, so the same set object serves as the
        // placeholder cached on first registration and later holds the members.
        IntValueSet membIDs = new IntValueSet();
        IGroup grp = USMSGroupService.getInstance().getByOID(filterId);
        // An id that does not resolve to a group registers nothing and notifies no one.
        if (grp == null) {
            if (TWGRas.isDebugEnabled(512L) ) {
                TWGRas.debug(
                    512L,
                    "TWGMonGroupManager.addWatcherForFilter: IGroup is null for ID = " + filterId);
            }
        } else if (TWGMonGroupManager.isActive) {
            //Check to see if I'm the first.
            Vector watcherList = (Vector)filterWatcherList.FindObject(filterId);

            // If the group is already tracked, the watcher is appended and still gets the current
            // members reported below.
            if (watcherList != null) {
                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                    512L,
                    "TWGMonGroupManager.addWatcherForFilter: Already tracking this group");
                watcherList.addElement(watcher);
            } else {
                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                    512L,
                    "TWGMonGroupManager.addWatcherForFilter: Watcher list is empty, start tracking this group");

                // On the first watcher, the list, the placeholder member set and the change
                // listener are set up together.
                Vector watchList = new Vector();
                watchList.addElement(watcher);
                filterWatcherList.InsertObject(filterId, watchList);
                groupMembers.InsertObject(filterId, membIDs);
                grp.registerChangeListener(grpMgr, true);
            }

            List <Long> memberList = grp.getGroupMemberIdentifiers();
            if (memberList != null) {
                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                512L,
                "TWGMonGroupManager.addWatcherForFilter: Start tracking group, ID = " +
                    filterId + ", with member size = " + memberList.size() + " and name = " +
                    grp.getName() + " with members = " + memberList);

                for (int ii = 0; ii < memberList.size(); ii++) {
                    // Members that resolve to a group are left out of the set. For example,
                    // members [10, 20] where 20 is a group give membIDs {10}, and group 20 is
                    // handled by the recursion below.
                    if (USMSGroupService.getInstance().getByOID(memberList.get(ii)) == null) {
                        membIDs.InsertValue(memberList.get(ii).intValue());
                    }
                }

                // Records the newly computed member set for the group.
                groupMembers.InsertObject(filterId, membIDs);
                // Only a non-empty set is reported. A group whose members are all groups sends no
                // groupIDsAdded at this level, only through its nested groups.
                if (membIDs != null && membIDs.Length() > 0) watcher.groupIDsAdded(filterId,membIDs);


                if (memberList != null && memberList.size() > 0) {
                    for (int ii = 0; ii < memberList.size(); ii++) {
                        if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                        512L,
                        "TWGMonGroupManager.addWatcherForFilter: Check for nested groups, ID = " +
                        filterId + ", with member ID = " + memberList.get(ii));
                        // Each nested group gets the same watcher, so changes deep in the
                        // hierarchy reach the listener of the outer group.
                        if (USMSGroupService.getInstance().getByOID(memberList.get(ii)) != null) {
                            if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                            512L,
                            "TWGMonGroupManager.addWatcherForFilter: Recursive call to add watcher" + " for nested group, ID = " +
                                filterId + ", with nested group ID = " + memberList.get(ii));
                            //Recurcively call add watcher until there are no more nested groups
                            TWGMonGroupManager.addWatcherForFilter(memberList.get(ii), watcher);
                        }
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,
            "Exiting TWGMonGroupManager.addWatcherForFilter");
    }


    /*---------------------------------------------------------------------------------------------
     | Implement Group Manager Interface
     | IGroupBatchMembershipListener
     +--------------------------------------------------------------------------------------------*/
    /**
     * Invoked when a new group member has been added.
     * @param event provides details on the new group member
     */
    public synchronized void memberAdded(GroupEvent event) {
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.entry(512L,
        	"Entering TWGMonGroupManager.memberAdded");

        // Events arriving at a manager that is no longer the singleton, or arriving after
        // shutdown, are ignored.
        if (TWGMonGroupManager.isActive && grpMgr == this) {
            IGroup gp = (IGroup)event.getSource();
            long meid = event.getOid();

            if (gp != null) {
                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                512L,
                "TWGMonGroupManager.memberAdded: Group is not null for member added event, GOID = " +
                    gp.getObjectID() + ", MOID = " + meid);

                // Events for a group with no cached member set are ignored.
                IntValueSet members = (IntValueSet)groupMembers.FindObject(gp.getObjectID());
                if (members != null) {
                    Vector watcherList = (Vector)filterWatcherList.FindObject(gp.getObjectID());
                    if (watcherList != null) {
                        // Now iterate through watcher list
                        for (Enumeration e = watcherList.elements(); e.hasMoreElements();) {
                            TWGMonGroupListener tempObj = (TWGMonGroupListener)e.nextElement();
                            // The new member decides the path. A group gets the watcher added
                            // recursively, while a plain id goes into the cached set.
                            if (USMSGroupService.getInstance().getByOID(meid) != null) {
                                TWGMonGroupManager.addWatcherForFilter(meid, tempObj);
                            } else {
                                members.InsertValue( (int)meid);
                                // Passes the whole cached set, not just the new id. A receiver
                                // such as GroupBasedPolicy.groupIDsAdded subtracts ids it already
                                // holds.
                                tempObj.groupIDsAdded(gp.getObjectID(),members);
                                if (TWGRas.isDebugEnabledH(512L)) TWGRas.debugH(
                                    512L,
                                    "TWGMonGroupManager.memberAdded: MOIDs = " + members);
                            }
                        }
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,
            "Exiting TWGMonGroupManager.memberAdded");
    }

    /**
     * Invoked when a  member has been removed.
     * @param event provides details on the removed group member
     */
    public synchronized void memberRemoved(GroupEvent event) {
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.entry(
            512L,
            "Entering TWGMonGroupManager.memberRemoved");
        // Same guard as memberAdded: only the active singleton handles the event.
        if (TWGMonGroupManager.isActive && grpMgr == this) {
            IGroup gp = (IGroup)event.getSource();
            long meid = event.getOid();
            if (gp != null) {
                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                    512L,
                    "TWGMonGroupManager.memberRemoved: Group is not null, ID = " +
                        gp.getObjectID() + ", member removed ID = " + meid);

                Vector watcherList = (Vector)filterWatcherList.FindObject(gp.getObjectID());
                if (watcherList != null) {
                    if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                        512L,
                        "TWGMonGroupManager.memberRemoved: Notifying watchers");
                    // Now iterate through watcher list
                    for (Enumeration e = watcherList.elements(); e.hasMoreElements();) {
                        TWGMonGroupListener tempObj = (TWGMonGroupListener)e.nextElement();

                        // A removed member that still resolves to a group is unwatched
                        // recursively, which also unwinds its nested groups for this watcher.
                        if (USMSGroupService.getInstance().getByOID(meid) != null) {
                            TWGMonGroupManager.removeWatcherForFilter(meid, tempObj);
                        } else {
                            // The cached set is updated once per watcher; removing an id already
                            // gone changes nothing more.
                            IntValueSet members = (IntValueSet)groupMembers.FindObject(gp.getObjectID());
                            members.RemoveValue( (int)meid);
                            // Report only the member that was removed.
                            IntValueSet removedIds = new IntValueSet();
                            removedIds.InsertValue( (int)meid);
                            // Unlike memberAdded, the watcher receives a one-element set holding
                            // only the removed id.
                            tempObj.groupIDsRemoved(gp.getObjectID(),removedIds);
                            if (TWGRas.isDebugEnabledH(512L)) TWGRas.debugH(
                                512L,
                                "TWGMonGroupManager.memberRemoved: MOIDs = " + members);
                        }
                    }
                }
            } else {
                if (TWGRas.isDebugEnabled(512L) ) TWGRas.debug(
                    512L,
                    "TWGMonGroupManager.memberAdded: Group was null, member OID to be removed = " +
                        meid);
            }
        }
        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L,
            "Exiting TWGMonGroupManager.memberRemoved");
    }

    /**
     * Invoked when new group members have been added.
     * @param events provides details on the new group members
     *
     * Iterate through the array and call memberAdded
     * for each member
     */
    public void membersAdded(List <GroupEvent> events){
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.entry(512L,
            "Entering TWGMonGroupManager.membersAdded");
        // Each event goes through memberAdded, which takes the instance lock separately for each
        // event.
        for (Iterator <GroupEvent> it = events.iterator(); it.hasNext();) {
            GroupEvent evt = it.next();
            memberAdded(evt);
        }
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.exit(512L,
            "Exiting TWGMonGroupManager.membersAdded");
    }

    /**
     * Invoked when group members have been removed.
     * @param events provides details on the removed group members
     *
     * Iterate through the array and call memberRemoved for each OID
     */
    public void membersRemoved(List <GroupEvent> events) {
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.entry(512L,
            "Entering TWGMonGroupManager.membersRemoved");
        // Each event goes through memberRemoved, which takes the instance lock separately for each
        // event.
        for (Iterator <GroupEvent> it = events.iterator(); it.hasNext();) {
            GroupEvent evt = it.next();
            memberRemoved(evt);
        }
        if (TWGRas.isDebugEnabled(512L) ) TWGRas.exit(512L,
            "Exiting TWGMonGroupManager.membersRemoved");
    }
}
