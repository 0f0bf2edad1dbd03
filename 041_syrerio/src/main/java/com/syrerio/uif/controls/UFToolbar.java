package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.awt.Insets;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;

/** UFToolbar extends JToolbar with some custom properties.
 * @see javax.swing.JToolBar
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFToolbar extends JToolBar implements Accessible {

    public UFToolbar() {
	super();

	// use small insets around the buttons
	setMargin(new Insets(2, 2, 2, 2));

	// set default name
	setName("UFToolbar");

	// highlight buttons only when the mouse is over them
	setRollover(true);
    }

    /**
     * Adds a component to the toolbar. Forces the insets around the buttons to
     * be the same.
     * @param comp the component to be added
     */
    public Component add(Component comp) {
	// Only JButton and its subclasses are restyled, with zero vertical margin and no border; other
	// components are added unchanged. The toolbar's own margin set in the constructor is separate.
	if (comp instanceof JButton) {
	    // reduce the insets around the buttons and remove the border
	    ((JButton) comp).setMargin(new Insets(0, 2, 0, 2));
	    ((JButton) comp).setBorderPainted(false);
	}
	return super.add(comp);
    }

    /**
     * Adds a component to the toolbar at the given index into the
     * <CODE>components</CODE> array. Forces the insets around the buttons to
     * be the same.
     * @param comp the component to be added
     * @param index the position at which to insert the component
     */
    public Component insert(Component comp, int index) {
	if (comp instanceof JButton) {
	    // reduce the insets around the buttons and remove the border
	    ((JButton) comp).setMargin(new Insets(0, 2, 0, 2));
	    ((JButton) comp).setBorderPainted(false);
	}
	// This goes to Container.add(Component, int), which does not call the add(Component) override
	// above, so the styling is applied only once.
	return super.add(comp, index);
    }

    // Accessibility Support

    /** Accessibility support for the toolbar.
     */
    protected class AccessibleUFToolBar extends JComponent.AccessibleJComponent {
	protected AccessibleUFToolBar() {
	    super();
	}

	/**
	 * Get the state set of this object.
	 * @return The state set of this UFToolBar.
	 */
	public AccessibleStateSet getAccessibleStateSet() {
	    return super.getAccessibleStateSet();
	}

	/**
	 * Get the role of this object.
	 */
	public AccessibleRole getAccessibleRole() {
	    return AccessibleRole.TOOL_BAR;
	}
    }

    /** Returns the accessible context, creating it on first use.
     */
    public AccessibleContext getAccessibleContext() {
	// Created once on first use; it reports the TOOL_BAR role rather than the generic JComponent
	// role.
	if (accessibleContext == null) {
	    accessibleContext = new AccessibleUFToolBar();
	}
	return accessibleContext;
    }

}
