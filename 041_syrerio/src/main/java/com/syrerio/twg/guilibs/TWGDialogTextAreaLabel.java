package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.JLabel;
import javax.swing.JMenu;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDialogTextAreaLabel extends TWGTextAreaLabel {
    private static final long serialVersionUID = 4117610391640949911L;
    
    /**
     * The imitator is null until pInit runs after the superclass constructor. The check in
     * updateUI covers any earlier call.
     */
    private TWGImitator imitator = null;
    
    /***********************************************************************
     * Sets the UIDefaults class to imitate.
     * 
     * @param classToImitate The class whose defaults should be given to
     * this label.
     ***********************************************************************
     */
    private void setClassToImitate(Class classToImitate)
    {
        imitator = new TWGImitator(classToImitate, this);
        //use the label foreground instead of the imitated class's.
        imitator.overrideForeground(JLabel.class);
    }    
    //reinstall the imitated colors and font whenever the UI is updated.
    public void updateUI() 
    {
        // Look-and-feel defaults are installed first, and the imitated colors and font are applied
        // over them.
        super.updateUI();
        if (imitator != null)
            imitator.installColorsAndFont();
    }
    
    public TWGDialogTextAreaLabel(String textStr)
    {
        super(textStr);
        pInit();
    }
    public TWGDialogTextAreaLabel(int rows, int cols)
    {
        super(rows, cols);
        pInit();
    }
    public TWGDialogTextAreaLabel(String textStr, int rows, int cols)
    {
        super(textStr, rows, cols);
        pInit();
    }
    /**
     * The superclass no-argument constructor runs implicitly before pInit.
     */
    public TWGDialogTextAreaLabel()
    {
        pInit();
    }
    /**
     * This is shared by all constructors and is always called after super(), so the imitator
     * exists for every later updateUI call.
     */
    private void pInit()
    {
        setClassToImitate(JMenu.class);
    }
} // end class TWGDialogTextAreaLabel
