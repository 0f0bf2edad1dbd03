package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This BusyGlassPane to be used by the TWGFrame and TWGDialog classes.<br>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGBusyGlassPane extends JPanel
{
    private static final long       serialVersionUID   = -1555843181556197740L;

    private KeyListener             keyListener        = null;
    private MouseListener           mouseListener      = null;
    private Window                  window             = null;
    private TWGKeyEventDispatcher   keyDispatcher      = null;
    
    /**
     * the window provided by the calling class has to be either an instance of JDialog or an
     * instance of JFrame. If it is not, behavior will be undefined.
     * 
     * @param window
     *            The window that this glassPane belongs to.
     */
    public TWGBusyGlassPane(Window window)
    {
        super();
        // The pane is non-opaque so the window contents stay visible underneath it while it is
        // shown.
        super.setOpaque(false);
        // These listeners are empty, but registering a mouse listener makes the visible glass pane
        // take mouse events, so they do not reach the components below.
        keyListener    = new KeyAdapter()   { };
        mouseListener  = new MouseAdapter() { };
        addKeyListener(keyListener);
        addMouseListener(mouseListener);
        this.window = window;
        super.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Re-adds the listeners, and the key dispatcher while shown, when the pane is attached again.
     */
    public void addNotify()
    {
        super.addNotify();
        if (keyListener == null) {
            keyListener = new KeyAdapter() { };
            addKeyListener(keyListener);
        }
        if (mouseListener == null) {
            mouseListener = new MouseAdapter() { };
            addMouseListener(mouseListener);
        }
        if (isVisible() && keyDispatcher == null) {
            keyDispatcher = new TWGKeyEventDispatcher(window);
            KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(keyDispatcher);
        }
    }

    /**
     * After removal the listeners are dropped and set to null, and the key dispatcher is
     * unregistered. addNotify re-adds them if the pane is attached again.
     */
    public void removeNotify()
    {
        super.removeNotify();
        removeKeyListener(keyListener);
        removeMouseListener(mouseListener);
        keyListener = null;
        mouseListener = null;
        if (keyDispatcher != null) {
            KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(keyDispatcher);
            keyDispatcher = null;
        }
    }
    
    /*
     * Shows the glass pane with a wait cursor and blocks key events for the window while busy,
     * or hides it again with the default cursor.
     */
    public void setBusy(boolean busy)
    {
        Cursor cursor = null;
        if (busy)
            cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
        else
            cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        
        
        setCursor(cursor);
        setVisible(busy);
        
        // Key events go to the focused component, not to the glass pane, so they are blocked
        // through the focus manager instead.
        KeyboardFocusManager keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        if(busy) {
            // Each busy call replaces any earlier dispatcher, so only one is registered at a time.
            if (keyDispatcher != null)
                keyManager.removeKeyEventDispatcher(keyDispatcher);
            keyDispatcher = new TWGKeyEventDispatcher(window);
            keyManager.addKeyEventDispatcher(keyDispatcher);
        }
        else if(keyDispatcher != null)  {
            keyManager.removeKeyEventDispatcher(keyDispatcher);
            keyDispatcher = null;
        }
    }
    
    /*
     * This class is defined in order that keyboard events do not interfere with the state of the
     * frame when it is disabled.
     */
    
    private static class TWGKeyEventDispatcher implements KeyEventDispatcher 
    {
        Window window = null;
        TWGBusyGlassPane gPane  = null;
        
        public TWGKeyEventDispatcher(Window window)
        {
            this.window = window;
            // Only a JFrame or JDialog whose glass pane is a TWGBusyGlassPane gets gPane set. For
            // any other window gPane stays null and this dispatcher never blocks anything.
            if (this.window instanceof JFrame) {
                if(((JFrame)this.window).getGlassPane() instanceof  TWGBusyGlassPane)
                    gPane = (TWGBusyGlassPane)((JFrame)this.window).getGlassPane();
            }
            else if (this.window instanceof JDialog) {
                if(((JDialog)this.window).getGlassPane() instanceof  TWGBusyGlassPane)
                    gPane = (TWGBusyGlassPane)((JDialog)this.window).getGlassPane();
            }
        }
        
        public boolean dispatchKeyEvent(KeyEvent keyEvent) 
        {
            boolean takeNoAction    = false;
            KeyboardFocusManager keyManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
            Component targetWindow = keyManager.getFocusedWindow();
            // Returning true tells the KeyboardFocusManager that the event was handled, so no
            // further dispatching happens. Keys aimed at this window are swallowed while its glass
            // pane is visible, and other windows are unaffected.
            if (targetWindow instanceof Window && targetWindow == window && gPane != null && gPane.isVisible()) {
                takeNoAction = true;
            }
            return takeNoAction;
        }
    }
}
