package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntValueSet;

/**
 * <p>Title: TWGMonGroupListener</p>
 * <p>Description: a watcher of a group, registered with TWGMonGroupManager.addWatcherForFilter.
 * It hears the persist ids of the group's member systems.</p>
 */

public interface TWGMonGroupListener {
    /**
     * Systems are members of the group; ids may hold members the watcher was told of before.
     */
    public void groupIDsAdded(long filterId, IntValueSet ids);

    /**
     * Systems are no longer members of the group.
     */
    public void groupIDsRemoved(long filterId, IntValueSet ids);
}
