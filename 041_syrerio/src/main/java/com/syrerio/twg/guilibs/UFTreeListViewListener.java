package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEventListener;

/**
 * Receives the {@link UFTreeListViewEvent}s of a {@link UFTreeListView}.
 */
public interface UFTreeListViewListener extends UFEventListener
{
    void ufTreeListViewEvent(UFTreeListViewEvent evt);
}
