package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;
import com.syrerio.uif.core.UFEventTracker;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Frame Manager class which does a majority of Window processing for
 * TWGConsole.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class UFFrameManager implements UFFrameManagerEventSource
{

    //This variable contains a UFFrameManager object.
    private static UFFrameManager theManager = null;

    /**
     * Utility function for accessing the frame manager.
     * 
     * @return an instance of UFFrameManager
     */
    public static UFFrameManager getManager()
    {
        // Null until startFrameManager or manageFrame first runs; callers must check.
        return (theManager);
    }

    /**
     * If we are not creating the frame manager, now would be a good time.
     */
    public static void startFrameManager()
    {
        // Creates the single shared manager once; later calls leave it untouched.
        if (null == theManager)
        {
            theManager = new UFFrameManager();
        }
    }

    /**
     * Frame managing routine
     * 
     * @param frame -
     *            the frame to be managed by the frame manager.
     */
    public static void manageFrame(UFFrame frame)
    {
        if (null == theManager)
        {
            theManager = new UFFrameManager();
        }

        // A frame already in the list is not added twice and fires no second added event.
        if (false == theManager.frames.contains(frame))
        {
            theManager.frames.addElement(frame);
            theManager.sendAddedEvent(frame);
        }
    }

    /**
     * Frame unmanaging routine
     * 
     * @param frame -
     *            The frame to be unmanaged by the frame manager.
     */
    public static void unmanageFrame(UFFrame frame)
    {
        // Unmanaging with no manager, or a frame not in the list, does nothing and fires no event.
        if ((null != theManager) && (true == theManager.frames.contains(frame)))
        {
            theManager.frames.removeElement(frame);
            theManager.sendDeletedEvent(frame);
        }
    }

    /**
     * Broadcasts a frame added event.
     * 
     * @param frame - the frame that was added.
     */
    private void sendAddedEvent(UFFrame frame)
    {
        // Each event is a new object, initialised for one kind of change before it is broadcast.
        UFFrameManagerEvent fme = new UFFrameManagerEvent(this);

        fme.initFrameAdded(frame);
        broadcastEvent(fme);
    }

    /**
     * Broadcasts a frame deleted event.
     * 
     * @param frame - the frame that was deleted.
     */
    private void sendDeletedEvent(UFFrame frame)
    {
        UFFrameManagerEvent fme = new UFFrameManagerEvent(this);

        fme.initFrameDeleted(frame);
        broadcastEvent(fme);
    }

    /**
     * Broadcasts a frame received focus event if the frame is managed.
     * 
     * @param frame - the frame that was activated.
     */
    public void sendReceivedFocusEvent(UFFrame frame)
    {
        // Checks membership in the shared manager's list, so an activated frame that is not
        // managed fires nothing.
        if ((null != theManager) && (true == theManager.frames.contains(frame)))
        {
            UFFrameManagerEvent fme = new UFFrameManagerEvent(this);

            fme.initFrameReceivedFocus(frame);
            broadcastEvent(fme);
        }
    }

    /**
     * Gets the list of UFFrames.
     * 
     * @return the list of UFFrames.
     */
    public static Vector getWindowList()
    {
        // Returns the manager's own list, not a copy; a manager must already exist.
        return (theManager.frames);
    }

    /**
     * This method takes the frame specified and brings it to the front.
     * 
     * @param frame -
     *            the frame to be brought to the front.
     */
    public static void bringToFront(UFFrame frame)
    {
        // Restores an iconified frame before raising it and asking for focus.
        frame.setState(Frame.NORMAL);
        frame.toFront();
        frame.requestFocus();
    }

    /**
     * This method tiles all the frames in a horizontal fashion. NOTE: This
     * method does not include support for multiple virtual desktops.
     */
    public static void tileWindowsHorizontal()
    {
        tileWindowsHorizontal(10);
    }

    /**
     * This method tiles all the frames in a horizontal fashion. NOTE: This
     * method does not include support for multiple virtual desktops.
     * 
     * @param tileSpacing -
     *            horizontal space between each window.
     */
    public static void tileWindowsHorizontal(int tileSpacing)
    {
        Rectangle screenRect = null;
        UFFrame f;
        int x;
        int i;
        Point p;

        // Needs at least two frames and an existing manager. Frame 0 is the anchor and is not
        // moved; each later frame is placed relative to it.
        if (1 < theManager.frames.size())
        {
            x = tileSpacing;
            p = ((UFFrame) theManager.frames.elementAt(0)).getLocation();
            screenRect = TWGSystemInformation.getWorkAreaRect();

            for (i = 1; i < theManager.frames.size(); i++)
            {
                f = (UFFrame) theManager.frames.elementAt(i);
                // Example: an anchor at (100, 50) with spacing 10 puts frames 1 and 2 at (110, 50)
                // and (120, 50), as long as each right edge stays inside the work area.
                if (p.x + x + f.getSize().width <= screenRect.x
                        + screenRect.width)
                {
                    f.setLocation(p.x + x, p.y);
                }
                else
                {
                    // On overflow the row restarts at the work area's left edge and drops by one
                    // spacing. It returns to the top instead when the frame's bottom would reach
                    // the work area's bottom.
                    x = screenRect.x;
                    p.x = screenRect.x;
                    if (p.y + f.getSize().height >= screenRect.y
                            + screenRect.height)
                    {
                        p.y = screenRect.y;
                    }
                    else
                    {
                        p.y += tileSpacing;
                    }
                    f.setLocation(p.x, p.y);
                }
                // Raised in list order, so later frames end up above earlier ones.
                bringToFront(f);
                x += tileSpacing;
            }
        }
    }

    /**
     * This method tiles all the frames in a vertical fashion. NOTE: This method
     * does not include support for multiple virtual desktops.
     */
    public static void tileWindowsVertical()
    {
        tileWindowsVertical(10);
    }

    /**
     * This method tiles all the frames in a vertical fashion. NOTE: This method
     * does not include support for multiple virtual desktops.
     * 
     * @param tileSpacing -
     *            the vertical space between windows.
     */
    public static void tileWindowsVertical(int tileSpacing)
    {
        Rectangle screenRect = null;
        UFFrame f;
        int y;
        int i;
        Point p;

        // Mirror of the horizontal tiling with the axes swapped; frame 0 again stays put.
        if (1 < theManager.frames.size())
        {
            y = tileSpacing;
            p = ((UFFrame) theManager.frames.elementAt(0)).getLocation();
            screenRect = TWGSystemInformation.getWorkAreaRect();

            for (i = 1; i < theManager.frames.size(); i++)
            {
                f = (UFFrame) theManager.frames.elementAt(i);
                if (p.y + y + f.getSize().height <= screenRect.y
                        + screenRect.height)
                {
                    f.setLocation(p.x, p.y + y);
                }
                else
                {
                    y = screenRect.y;
                    p.y = screenRect.y;
                    if (p.x + f.getSize().width >= screenRect.x
                            + screenRect.width)
                    {
                        p.x = screenRect.x;
                    }
                    else
                    {
                        p.x += tileSpacing;
                    }
                    f.setLocation(p.x, p.y);
                }
                bringToFront(f);
                y += tileSpacing;
            }
        }
    }

    /**
     * This method cascades all the frames. It does NOT tile them vertically or
     * horizontally. NOTE: This method does not include support for multiple
     * virtual desktops.
     */
    public static void cascadeWindows()
    {
        Rectangle screenRect = null;
        UFFrame f;
        int x;
        int y;
        int i;
        Point p;
        // Each later frame steps 15 pixels right and down from frame 0. Example: frame 0 at (100,
        // 100) puts frames 1 and 2 at (115, 115) and (130, 130).
        int frameoffset = 15;

        if (1 < theManager.frames.size())
        {
            x = frameoffset;
            y = frameoffset;
            screenRect = TWGSystemInformation.getWorkAreaRect();
            p = ((UFFrame) theManager.frames.elementAt(0)).getLocation();

            for (i = 1; i < theManager.frames.size(); i++)
            {
                f = (UFFrame) theManager.frames.elementAt(i);
                if ((p.x + x + f.getSize().width < screenRect.x
                        + screenRect.width)
                        && (p.y + y + f.getSize().height < screenRect.y
                                + screenRect.height))
                {
                    f.setLocation(p.x + x, p.y + y);
                }
                else
                {
                    // If only the bottom edge overflows, the vertical offset restarts; otherwise
                    // the horizontal one does. The anchor coordinate is reset to the 15-pixel
                    // offset, not to a position inside the work area.
                    if (p.x + x + f.getSize().width < screenRect.x
                            + screenRect.width)
                    {
                        y = screenRect.y;
                        p.y = frameoffset;
                    }
                    else
                    {
                        x = screenRect.x;
                        p.x = frameoffset;
                    }
                    f.setLocation(p.x + x, p.y + y);
                }
                bringToFront(f);
                x += frameoffset;
                y += frameoffset;
            }
        }
    }

    /**
     * This is where the frames that are being managed are placed in the frame
     * manager.
     */
    private Vector frames = new Vector();

    /* Manager event support */
    private UFEventTracker ivTracker = new UFEventTracker(this);

    /**
     * registers the listener in the EventListener map
     * 
     * @param listener -
     *            the listener/handler for the event.
     */
    public void addUFFrameManagerListener(UFFrameManagerListener listener)
    {
        // Listeners are keyed by the event's fully qualified class name. Renaming
        // UFFrameManagerEvent means changing this string and the one in
        // removeUFFrameManagerListener.
        addEventListener(listener, "com.syrerio.uif.controls.UFFrameManagerEvent");
    }
    
    /**
     * Removes the listener from the UFFrameManagerListener list
     * @param l -- the listener to be removed
     */
    public void removeUFFrameManagerListener(UFFrameManagerListener l) {
        removeEventListener(l, "com.syrerio.uif.controls.UFFrameManagerEvent");
    }

    /**
     * Sends the UFEvent to add it to the event tracker EventQueue
     * @param evt -- creates the broadcastEvent
     */
    protected void broadcastEvent(UFEvent evt) {
        // Delivery is left to the tracker; the added, deleted and received-focus events all go
        // through here.
        getEventTracker().broadcast(evt);
    }

    /**
     * Registers the listener in the EventListener map
     * @param l -- the listener/handler for the event
     * @param s -- the class name of the event
     */
    protected void addEventListener(UFEventListener l, String s) {
        getEventTracker().register(l, s);
    }

    /**
     * Removes the listener from the EventListener map
     * @param l -- the listener to be removed
     * @param str -- the class name of the event
     */
    protected void removeEventListener(UFEventListener l, String str) {
        getEventTracker().unregister(l, str);
    }

    /**
     * Gets the UFEventTracker associated with this class 
     * @return UFEventTracker -- the EventTracker which keeps track
     * of this class.
     */
    public UFEventTracker getEventTracker() {
        return ivTracker;
    }

    /**
     * Frame created along with the manager; not otherwise used here.
     */
    private  Frame  dummyFrame = new Frame();

    /**
     * This is a callback received when a drag operation is being initiated.
     * 
     * @param dragInfo -
     *            the global DragInfo object for the operation.
     * @param mousePos -
     *            the point at with the drag operation occurred.
     */
    public void  dragBegin( DragInfo  dragInfo, Point  mousePos )
    {
    }

    /**
     * Callback that occurs regularly during a drag operation to provide
     * ancestors an opportunity to spy on the drag operation.
     */
    public void  dragOver( Point mousePos )
    {
    }

    /**
     * This is a callback received when a drag operation has just been completed.
     * (ie The item being dragged has been dropped)
     */
    public void  dragEnd()
    {
    }

    /**
     * This is a callback received when a drag operation has just been cancelled.
     */
    public void  dragCancel()
    {
    }

    /**
     * This method locates a DropTarget which will accept the cursor location.
     * For now this is always null.
     * 
     * @param dragInfo -
     *            the global DragInfo object for the operation.
     * @param mousePos -
     *            the specified point, in relation to the top level frame.
     */
    public DropTarget  locateDropTarget( DragInfo  dragInfo, Point  mousePos )
    {
        // Always null: the manager never supplies a drop target.
        return( null );
    }

    /**
     * A specified frame has gained input focus, therefore, it should be
     * relocated to the front of the list.
     *
     * @param  frame - the frame to be moved in the UFFrameManager list.
     */
    public void moveToTopIndex( UFFrame frame )
    {
        // Only managed frames are moved; unknown frames are ignored and no event is fired.
        if ( frames.contains( frame ))
        {
            frames.removeElement( frame );
            // Index 0 becomes the anchor frame for tiling and cascading.
            frames.insertElementAt( frame, 0 );
        }
    }

}
