package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.JToolBar;

/** Provides a standard Status Bar object to contain
 * status fields and status panels.  For the most part,
 * this is simply JToolBar, but provides a setName for
 * identification purposes on accessibility.
 * @see javax.swing.JToolBar
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFStatusBar extends JToolBar {



    /** Constructor for class.  Initializes class name.
     */
    public UFStatusBar() {

        super();

        // Every instance gets this same name, so the name identifies the kind of component for
        // accessibility tools rather than a particular bar.
        setName("UFStatusBar");

    }

}
