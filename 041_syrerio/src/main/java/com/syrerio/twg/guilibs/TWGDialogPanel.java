/*
 * Makes a TWGPanel take its UI defaults from JMenu; the four constructors only pass their layout
 * and buffering arguments through.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.LayoutManager;

import javax.swing.JMenu;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDialogPanel extends TWGPanel {
    private static final long serialVersionUID = -3884199900226367167L;

    {
        // An instance initializer, so every constructor gets it; it runs after the TWGPanel
        // constructor returns and before each constructor body here.
        setClassToImitate(JMenu.class);
    }
    public TWGDialogPanel()
    {
        super();
    }
    public TWGDialogPanel(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }
    public TWGDialogPanel(LayoutManager layout)
    {
        super(layout);
    }
    public TWGDialogPanel(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }
    
}
