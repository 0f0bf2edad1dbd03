/*
 * Lays out glue, Add, a 10 pixel gap, Remove and glue in a TWGButtonGroup, so the two buttons stay
 * together in the middle of the space. The panel listens to both buttons and passes each press on
 * as a TWGAddRemoveEvent to every registered listener. Moving the items is left to those
 * listeners. The enable and accessible description setters act directly on the buttons, and
 * pCleanUp detaches both the button listeners and the registered ones.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.SwingConstants;

/***********************************************************************
 * A pair of Add and Remove buttons that move items between two lists;
 * their presses go to TWGAddRemoveListeners as TWGAddRemoveEvents.
 ***********************************************************************
 */
public class TWGAddRemovePanel extends TWGButtonGroup implements ActionListener
{
    private static final long serialVersionUID = -6089385981366226839L;

    private static final String GUILIBS_BUNDLE_NAME = "com.syrerio.twg.guilibs.TWGGUILibsResources";

    private UFButton ivAddButton;
    private UFButton ivRemoveButton;
    /**
     * Listeners in the order they were added, without duplicates because of the check in
     * addAddRemoveListener.
     */
    private Vector   ivListeners = new Vector();

    /***********************************************************************
     * @param orientation 0 for the buttons side by side, otherwise one
     *                    above the other.
     * @param arrows      true to show a right arrow on Add and a left arrow
     *                    on Remove, the directions the items move.
     ***********************************************************************
     */
    public TWGAddRemovePanel(byte orientation, boolean arrows)
    {
        // Only 0 gives a horizontal row; any other value stacks the buttons vertically.
        super(orientation == 0 ? ORIENTATION_HORIZONTAL : ORIENTATION_VERTICAL);
        ResourceBundle guilibs = ResourceBundle.getBundle(GUILIBS_BUNDLE_NAME);
        ivAddButton = new UFButton(NLSUtilities.getNLSString(GUILIBS_BUNDLE_NAME, guilibs, "AddButton"), true);
        ivRemoveButton = new UFButton(NLSUtilities.getNLSString(GUILIBS_BUNDLE_NAME, guilibs, "RemoveButton"), true);
        if (arrows)
        {
            ivAddButton.setIcon(new RightArrowButtonIcon());
            // LEADING puts the Add text before its right arrow; Remove keeps the button's default
            // text position.
            ivAddButton.setHorizontalTextPosition(SwingConstants.LEADING);
            ivRemoveButton.setIcon(new LeftArrowButtonIcon());
        }
        ivAddButton.addActionListener(this);
        ivRemoveButton.addActionListener(this);
        // The glue at both ends takes the spare space, which keeps the buttons centred.
        add(Box.createGlue());
        add(ivAddButton);
        add(orientation == 0 ? Box.createHorizontalStrut(10) : Box.createVerticalStrut(10));
        add(ivRemoveButton);
        add(Box.createGlue());
    }

    public void setAddButtonAccessibleDescription(String desc)
    {
        ivAddButton.getAccessibleContext().setAccessibleDescription(desc);
    }

    public void setRemoveButtonAccessibleDescription(String desc)
    {
        ivRemoveButton.getAccessibleContext().setAccessibleDescription(desc);
    }

    public void setAddEnabled(boolean enabled)
    {
        ivAddButton.setEnabled(enabled);
    }

    public void setRemoveEnabled(boolean enabled)
    {
        ivRemoveButton.setEnabled(enabled);
    }

    public void addAddRemoveListener(TWGAddRemoveListener l)
    {
        // Adding a listener that is already registered, as judged by equals, leaves one entry, so
        // it is not called twice per press.
        if (!ivListeners.contains(l))
            ivListeners.addElement(l);
    }

    public void removeAddRemoveListener(TWGAddRemoveListener l)
    {
        ivListeners.removeElement(l);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Any source other than the Add button is reported as REMOVE.
        TWGAddRemoveEvent evt = new TWGAddRemoveEvent(this,
            (e.getSource() == ivAddButton) ? TWGAddRemoveEvent.ADD : TWGAddRemoveEvent.REMOVE);
        // Iterates over a copy, so a listener that adds or removes listeners during the call does
        // not change this loop.
        Vector list = (Vector)ivListeners.clone();
        for (int i = 0; i < list.size(); i++)
            ((TWGAddRemoveListener)list.elementAt(i)).addRemovePerformed(evt);
    }

    /***********************************************************************
     * Releases the listeners.
     ***********************************************************************
     */
    public void pCleanUp()
    {
        // After this, presses are no longer relayed, and clearing the list drops the references to
        // all listeners.
        ivAddButton.removeActionListener(this);
        ivRemoveButton.removeActionListener(this);
        ivListeners.removeAllElements();
    }
}
