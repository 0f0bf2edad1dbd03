package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGImitatorPanel;

import java.awt.LayoutManager;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;

/** UFToolbarPanel is a imitator panel.  This means that it can read the
 * user defined appearance of a container and set the GUI around the it
 * accordingly.  the information is read from the
 * GUI preferences for the toolbar.  */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFToolBarPanel extends TWGImitatorPanel {
    /** Name of resource bundle containing GUI properties.  This bundle is used
     *  to get information about the guilibs so that we can intelligently set
     *  the appearance/behavior of our components.
     */
    private static String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";

    /** Resource bundle containing GUI properties. This bundle is used to get
     *  information about the guilibs so that we can intelligently set the
     *  appearance/behavior of our components.
     */
    private ResourceBundle ivGuilibsResources = null;

    /**
     * Empty constructor.
     */
    public UFToolBarPanel() {
	// initialize this class
	pInit();
    }

    /**
     * Constructs a panel with the specified layout manager and buffering
     * strategy.
     * @param layout
     *            the layout manager for this panel.
     * @param isDoubleBuffered
     *            a boolean, true for double-buffering, which uses additional
     *            memory space to achieve fast, flicker-free updates.
     */
    public UFToolBarPanel(LayoutManager layout,
	   boolean isDoubleBuffered) {
	// invoke the inherited constructor
	super(layout, isDoubleBuffered);

	// initialize this class
	pInit();
    }

    /**
     * Constructs a panel with the specified buffering strategy.
     * @param isDoubleBuffered
     *            a boolean, true for double-buffering, which uses additional
     *            memory space to achieve fast, flicker-free updates.
     */
    public UFToolBarPanel(boolean isDoubleBuffered) {
	// invoke the inherited constructor
	super(isDoubleBuffered);

	// initialize this class
	pInit();
    }

    /**
     * Constructs a panel with the specified layout manager.
     * @param layout Set the layout manager for this panel.
     */
    public UFToolBarPanel(LayoutManager layout) {
	// invoke the inherited constructor
	super(layout);

	// initialize this class
	pInit();
    }

    /**
     * Instance initialization.
     */
    private void pInit() {
	// get our GUI properties resource bundle
	ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);

	// Each constructor runs this after the superclass constructor. ResourceBundle.getBundle throws
	// MissingResourceException when the named bundle cannot be found, so construction fails
	// without it.
	setClassToImitate(UFToolbar.class);
    }

    /**
     * Method to retrieve the accessible context for this panel.
     * @return The accessible context for this panel.
     */
    public AccessibleContext getAccessibleContext() {
	// get the existing context
	if (accessibleContext == null) {
	    // Built lazily, after pInit has loaded ivGuilibsResources, which the constructor of
	    // AccessibleToolBarPanel reads.
	    accessibleContext = new AccessibleToolBarPanel();
	}
	return accessibleContext;
    }

    protected class AccessibleToolBarPanel extends JPanel.AccessibleJPanel {
	/**
	 * The name and description are looked up once, when the context is first created; a later
	 * change of locale does not update them.
	 */
	public AccessibleToolBarPanel() {
	    super();

	    // set our accessible name
	    setAccessibleName(NLSUtilities.getNLSString(ivGuilibsResourceBundleName,
	        ivGuilibsResources, "ToolBarAccessibleName"));

	    // set our accessible description
	    setAccessibleDescription(NLSUtilities.getNLSString(ivGuilibsResourceBundleName,
	        ivGuilibsResources, "ToolBarAccessibleDesc"));
	}

	/**
	 * Method to get the accessible role for this panel.
	 * @return The accessible role for this panel.
	 */
	public AccessibleRole getAccessibleRole() {
	    // Reports the panel as a toolbar rather than with the plain panel role JPanel would give.
	    return AccessibleRole.TOOL_BAR;
	}
    }
}
