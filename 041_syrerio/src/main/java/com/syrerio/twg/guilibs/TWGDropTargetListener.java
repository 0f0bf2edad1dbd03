/*
 * Drives drag-and-drop onto a Swing component: accepts or rejects each drag against the actions a
 * subclass allows, swaps the component's cursor to match, and autoscrolls when the pointer lingers
 * near the visible edges. dragEnter records the component, its cursor and the pointer position and
 * lazily creates a Swing Timer; dragOver keeps that timer running only while the pointer stays
 * still, and each tick scrolls if the pointer sits between innerRect and outerRect. dragEnter must
 * run before dragOver, and cleanup restores the cursor and clears the shared state after exit or
 * drop.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.Timer;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGDropTargetListener implements DropTargetListener, ActionListener
{
	/**
	 * Protected, so only subclasses or classes in this package can create instances.
	 */
	protected TWGDropTargetListener() { }

    //The visible rect of the component, used for autoscrolling
    //and auto-expanding.
    private Rectangle outerRect = new Rectangle();

    //A rectangle slightly smaller than the outer rect.
    private Rectangle innerRect = new Rectangle();

    //How far the mouse may move and still count as lingering, which keeps the autoscroll timer running.
    private int hysteresis = 10;

    /**
     * Created once on the first dragEnter and reused across drags; this object is its
     * ActionListener.
     */
    private Timer timer;
    /**
     * Pointer location from the latest drag event, in component coordinates; null after cleanup.
     */
    private Point  lastPosition;
    private Cursor originalCursor = null;

    /**
     * The drop target's component, set on dragEnter and cleared by cleanup.
     */
    private JComponent component;

    public void updateAutoscrollRegion (JComponent c) {
        Rectangle visible = c.getVisibleRect();

        //First calculate outerRect, which is exactly the visible rect.
        //That way, if the mouse leaves the component, we'll still autoscroll, but...
        outerRect.setBounds (visible.x, visible.y,
                             visible.width, visible.height);

        // Zero insets for a non-Scrollable component make innerRect equal outerRect, so no border
        // band exists and autoscroll never triggers.
        Insets i = new Insets (0, 0, 0, 0);

        //...innerRect, the "safe" region within which we won't start autoscrolling
        //while the mouse is lingering, is smaller than the visible region.
        if (c instanceof Scrollable) {
            Scrollable s = (Scrollable) c;
            i.left = s.getScrollableUnitIncrement (visible, SwingConstants.HORIZONTAL, 1);
            // Each inset is the unit increment, raised to at least 8 horizontally or 10
            // vertically; with small increments a visible rect of (0,0,200,100) gives innerRect
            // (8,10,184,80).
            if (i.left < 8) {
                i.left = 8;
            }
            i.top = s.getScrollableUnitIncrement (visible, SwingConstants.VERTICAL, -1);
            if (i.top < 10) {
                i.top = 10;
            }
            i.right = s.getScrollableUnitIncrement (visible, SwingConstants.HORIZONTAL, -1);
            if (i.right < 8) {
                i.right = 8;
            }
            i.bottom = s.getScrollableUnitIncrement (visible, SwingConstants.VERTICAL, 1);
            if (i.bottom < 10) {
                i.bottom = 10;
            }
        }
        innerRect.setBounds (visible.x + i.left,
                             visible.y + i.top,
                             visible.width - (i.left + i.right),
                             visible.height - (i.top + i.bottom));
    }

    /**
     * Scrolls by one unit increment toward the side the pointer has passed, and shifts
     * lastPosition by the same increment so the remembered point moves with the view.
     */
    void autoscroll (JComponent c, Point pos) {
        if (c instanceof Scrollable) {
            Rectangle r;
            Scrollable s = (Scrollable) c;
            int dy, dx;
            if (pos.y < innerRect.y) {
                dy = s.getScrollableUnitIncrement (outerRect, SwingConstants.VERTICAL, -1);
                r = new Rectangle (innerRect.x, outerRect.y - dy, innerRect.width, dy);
                c.scrollRectToVisible (r);
                lastPosition.y -= dy;
            }
            else if (pos.y > innerRect.y + innerRect.height) {
                dy = s.getScrollableUnitIncrement (outerRect, SwingConstants.VERTICAL, 1);
                r = new Rectangle (innerRect.x, outerRect.y + outerRect.height, innerRect.width, dy);
                c.scrollRectToVisible (r);
                lastPosition.y += dy;
            }
            if (pos.x < innerRect.x) {
                dx = s.getScrollableUnitIncrement (outerRect, SwingConstants.HORIZONTAL, 1);
                r = new Rectangle (outerRect.x - dx, innerRect.y, dx, innerRect.height);
                c.scrollRectToVisible (r);
                lastPosition.x -= dx;
            }
            else if (pos.x > innerRect.x + innerRect.width) {
                dx = s.getScrollableUnitIncrement (outerRect, SwingConstants.HORIZONTAL, -1);
                r = new Rectangle (outerRect.x + outerRect.width, innerRect.y, dx, innerRect.height);
                c.scrollRectToVisible (r);
                lastPosition.x += dx;
            }
        }
    }

    private void initPropertiesIfNecessary () {
        if (timer == null) {
            Toolkit t = Toolkit.getDefaultToolkit();
            // These 100 ms defaults stay in effect when the desktop property is absent, or when it
            // is not an Integer and the cast exception is swallowed.
            Integer initial = new Integer (100);
            Integer interval = new Integer (100);
            try {
                Integer value = (Integer) t.getDesktopProperty ("DnD.Autoscroll.initialDelay");
                if (value != null) {
                    initial = value;
                }
            }
            catch (Exception e) { }
            try {
                Integer value = (Integer) t.getDesktopProperty ("DnD.Autoscroll.interval");
                if (value != null) {
                    interval = value;
                }
            }
            catch (Exception e) { }
            // The interval sets the gap between ticks and the initial delay sets the wait before
            // the first; coalescing merges ticks that queue up.
            timer = new Timer (interval.intValue(), this);
            timer.setCoalesce (true);
            timer.setInitialDelay (initial.intValue());
            try {
                // A missing property unboxes null and throws, which is caught, so hysteresis keeps
                // its default of 10.
                hysteresis = ((Integer) t.getDesktopProperty ("DnD.Autoscroll.cursorHysteresis")).intValue();
            }
            catch (Exception e) { }
        }
    }

    protected JComponent getComponent (DropTargetEvent e) {
        DropTargetContext context = e.getDropTargetContext();
        return (JComponent) context.getComponent();
    }

    /**
     * Each timer tick first gives a subclass the chance to expand, then recomputes the regions
     * because that or an earlier scroll may have moved the visible rect.
     */
    public synchronized void actionPerformed (ActionEvent e) {
        autoexpand (component, lastPosition);
        updateAutoscrollRegion (component);
        // Scrolls only while the pointer sits in the border band, inside the visible rect but
        // outside the inner one.
        if (outerRect.contains (lastPosition) && !innerRect.contains (lastPosition)) {
            autoscroll (component, lastPosition);
        }
    }

    protected void autoexpand (JComponent c, Point pos) { }

    /**
     * By default no drop is allowed, so every drag is rejected unless a subclass overrides this
     * and getDndActions.
     */
    protected boolean isDropAllowed (DropTargetDragEvent e) { return false; }

	protected IntValueSet getDndActions()
	{
		IntValueSet iset = new IntValueSet();

		iset.InsertValue(DnDConstants.ACTION_NONE);

		return iset;
	}

    public void dragEnter (DropTargetDragEvent e) {
        component = getComponent (e);
        // Saved before any cursor change so that cleanup can restore it.
        originalCursor = component.getCursor();

        if (isDropAllowed (e)) {
            int action = e.getDropAction();
			IntValueSet iset = getDndActions();
            if (iset.containsValue(action)) {
				e.acceptDrag (action);
			}
			else {
				e.rejectDrag();
			}
        }
        else {
            e.rejectDrag();
        }

        lastPosition = e.getLocation();
        updateAutoscrollRegion (component);
        // Runs last, after lastPosition is set, so the timer exists before the first dragOver uses
        // it.
        initPropertiesIfNecessary();
    }

	private void setComponentCursorDrop(Component comp, int action)
	{
		// Actions other than copy, move or copy-or-move leave the cursor unchanged.
		switch (action)
		{
			case DnDConstants.ACTION_COPY:
				comp.setCursor(DragSource.DefaultCopyDrop);
				break;
			case DnDConstants.ACTION_MOVE:
			case DnDConstants.ACTION_COPY_OR_MOVE:
				comp.setCursor(DragSource.DefaultMoveDrop);
				break;
		}
	}

	private void setComponentCursorNoDrop(Component comp, int action)
	{
		switch (action)
		{
			case DnDConstants.ACTION_COPY:
				comp.setCursor(DragSource.DefaultCopyNoDrop);
				break;
			case DnDConstants.ACTION_MOVE:
			case DnDConstants.ACTION_COPY_OR_MOVE:
				comp.setCursor(DragSource.DefaultMoveNoDrop);
				break;
		}
	}

	private void handleDragOver(DropTargetDragEvent e)
	{
        Point p = e.getLocation();
        Component comp = getComponent(e);
        int action = e.getDropAction();

        if (isDropAllowed (e)) {
				IntValueSet iset = getDndActions();
            	if (iset.containsValue(action)) {
                	e.acceptDrag (action);
					this.setComponentCursorDrop(comp, action);
				}
				else {
					e.rejectDrag();
					this.setComponentCursorNoDrop(comp, action);
				}
        }
        else {
            e.rejectDrag();
			this.setComponentCursorNoDrop(comp, action);
        }

        // A pointer within hysteresis pixels of the last event on both axes counts as lingering
        // and starts the timer; a larger move stops it, so autoscroll waits for the pointer to
        // stay still again.
        if (Math.abs (p.x - lastPosition.x) <= hysteresis &&
            Math.abs (p.y - lastPosition.y) <= hysteresis) {
            if (!timer.isRunning()) {
                timer.start();
            }
        }
        else {
            if (timer.isRunning()) {
                timer.stop();
            }
        }
        // Updated after the comparison, so each event is measured against the one before it.
        lastPosition = p;

	}

    public void dragOver (DropTargetDragEvent e)
	{
		handleDragOver(e);
    }

    public void dragExit (DropTargetEvent e) {
        cleanup();
    }

	protected boolean handleDrop (DropTargetDropEvent e)
	{
		return true;
	}

    public void drop (DropTargetDropEvent e) {
		// With the default handleDrop every drop is accepted using the event's own action.
		boolean dropped = handleDrop (e);

        if (dropped) {
			e.acceptDrop(e.getDropAction());
		}
		else {
        	e.rejectDrop();
		}
        // Reports success or failure to the drag source before the state is cleared.
        e.dropComplete (dropped);
        cleanup();
    }

    /**
     * Changing the action, for example by pressing a modifier key, goes through the same accept
     * and cursor logic as a pointer move.
     */
    public void dropActionChanged (DropTargetDragEvent e)
	{
        handleDragOver(e);
    }

    protected void cleanup()
	{
        if (timer != null)
		{
            timer.stop();
        }
        if (component != null)
		{
            // Restores the cursor captured in dragEnter, undoing the drop or no-drop cursor.
            component.setCursor (originalCursor);
            component = null;
        }
        lastPosition = null;
    }
}
