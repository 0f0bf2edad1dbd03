package com.syrerio.twg.engine;

import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import javax.swing.JPanel;

/**
 * The panel that shows a popup event on the console, in the window that the console opens for
 * it. The popup event names the panel's class (TWGConPopupEvent.getHandlerClassName); the console
 * makes the panel with its no-argument constructor, calls initialize with the popup event's
 * object ID, passes it the window's button events, and calls cleanUp when the window closes.
 */
public abstract class TWGPopupEventHandler extends JPanel implements UFDialogListener
{
    /**
     * Fills the panel from the popup event, which TWGConObject.FindObject finds by its ID.
     */
    public abstract void initialize(long popupEventID);

    public abstract void dialogEvent(UFDialogEvent evt);

    /**
     * Releases what the panel holds, and closes any window it opened.
     */
    public abstract void cleanUp();
}
