package com.syrerio.twg.guilibs;

import java.awt.BorderLayout;

import javax.swing.JSplitPane;

/***********************************************************************
 * A pane split in two halves by a movable divider. Components are added
 * with BorderLayout positions: WEST or NORTH for the first half, EAST or
 * SOUTH for the second.
 ***********************************************************************
 */
public class TWGSplitPane extends JSplitPane
{
    private static final long serialVersionUID = -2669470883244553616L;

    /** The halves are side by side. */
    public static final int HORIZONTAL = 0;

    /** The halves are one above the other. */
    public static final int VERTICAL = 1;

    /***********************************************************************
     * @param orientation HORIZONTAL or VERTICAL.
     ***********************************************************************
     */
    public TWGSplitPane(int orientation)
    {
        super(orientation == HORIZONTAL ? HORIZONTAL_SPLIT : VERTICAL_SPLIT);
        // the halves share the space equally
        setResizeWeight(0.5);
    }

    protected void addImpl(java.awt.Component comp, Object constraints, int index)
    {
        if (BorderLayout.WEST.equals(constraints) || BorderLayout.NORTH.equals(constraints))
            constraints = (getOrientation() == HORIZONTAL_SPLIT) ? LEFT : TOP;
        else if (BorderLayout.EAST.equals(constraints) || BorderLayout.SOUTH.equals(constraints))
            constraints = (getOrientation() == HORIZONTAL_SPLIT) ? RIGHT : BOTTOM;
        super.addImpl(comp, constraints, index);
    }
}
