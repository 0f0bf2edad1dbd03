package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * An event of a {@link UFTreeListView}; its source is the view. The type is one of the
 * constants below; the topic is the node concerned, or for DROPPED the TWGDragInfo of the drop.
 */
public class UFTreeListViewEvent extends UFEvent
{
    private static final long serialVersionUID = -5312706367447785296L;

    /** The selection changed; the topic is the lead selected node. */
    public static final int SELECTION_CHANGED = 1;

    /** A node was double-clicked; the topic is the node. */
    public static final int DOUBLE_CLICKED = 3;

    /** Something was dropped on the view; the topic is the TWGDragInfo of the drag. */
    public static final int DROPPED = 8;

    /** The selection became empty; the topic is null. */
    public static final int SELECTION_CLEARED = 10;

    public UFTreeListViewEvent(UFTreeListView source, int type, String description, Object topic)
    {
        super(source);
        setInfo(type, description, topic);
    }

    public void deliver(UFEventListener l)
    {
        ((UFTreeListViewListener)l).ufTreeListViewEvent(this);
    }
}
