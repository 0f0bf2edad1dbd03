package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.JMenu;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDialogButtonGroup extends TWGButtonGroup {
    private static final long serialVersionUID = -3442810845063048319L;

    /*************************************************************************
     * Allocates a new TWGDialogButtonGroup with a default orientation of
     * ORIENTATION_HORIZONTAL (left to right).
     *************************************************************************
     */
    public TWGDialogButtonGroup() {
        super();
        // This runs after the TWGButtonGroup constructor has set the horizontal layout and the
        // name. It gives the group the JMenu defaults, like the other dialog components here.
        setClassToImitate(JMenu.class);
    } // end constructor

    /*************************************************************************
     * Allocates a new TWGDialogButtonGroup with the specified orientation.
     *
     * If the specified orientation is not a valid orientation the resulting
     * orientation will be ORIENTATION_HORIZONTAL.
     *************************************************************************
     * @param orientation Indicates whether the button group is vertical or
     *        horizontal in its orientation. Legal values are
     *        ORIENTATION_VERTICAL and ORIENTATION_HORIZONTAL.
     *************************************************************************
     */
    public TWGDialogButtonGroup(int orientation) {
        // Invalid orientations are already turned into horizontal by TWGButtonGroup, so no check
        // is needed here.
        super(orientation);
        setClassToImitate(JMenu.class);
    } // end constructor

} // end class TWGDialogButtonGroup
