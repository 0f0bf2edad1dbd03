package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JRadioButton;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDialogRadioButton extends JRadioButton {
    private static final long serialVersionUID = -5889973999189392747L;

    /**
     * The JRadioButton constructor calls updateUI before this initializer runs, so the imitator is
     * null until setClassToImitate is called after super().
     */
    private TWGImitator imitator = null;
    
    /***********************************************************************
     * Sets the UIDefaults class to imitate.
     * 
     * @param classToImitate The class whose defaults should be given to
     * this radio button.
     ***********************************************************************
     */
    private void setClassToImitate(Class classToImitate)
    {
        // Each call builds a fresh imitator, replacing the earlier one.
        imitator = new TWGImitator(classToImitate, this);
        //use the label foreground instead of the imitated class's.
        imitator.overrideForeground(JLabel.class);
    }    
    //reinstall the imitated colors and font whenever the UI is updated.
    public void updateUI() 
    {
        // Calling super first reinstalls the look-and-feel defaults. The imitator must then
        // reapply its colors and font, or the look-and-feel would win.
        super.updateUI();

        // This is null during the superclass constructor's updateUI call, before any imitator
        // exists.
        if (imitator != null)
            imitator.installColorsAndFont();
    }
  
    
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with no text or icon.
     *************************************************************************
     */
    public TWGDialogRadioButton()
    {
        // The implicit super() runs first. Creating the imitator here rather than in the field
        // initializer keeps it from being reset to null.
        setClassToImitate(JMenu.class);
    }    
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with the specified Icon image.
     *************************************************************************
     * @param icon The Icon image to display.
     *************************************************************************
     */
    public TWGDialogRadioButton(Icon icon)
    {
        super(icon);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with the specified Icon image and selection
     * state, but no text.
     *************************************************************************
     * @param icon      The Icon image to display.
     * @param selected  Whether the radio button should be initially selected (true) or
     *           unselected (false).
     *************************************************************************
     */
    public TWGDialogRadioButton(Icon icon, boolean selected)
    {
        super(icon, selected);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with the specified text.
     *************************************************************************
     * @param text Specifies the text for the radio button.
     *************************************************************************
     */
    public TWGDialogRadioButton(String text)
    {
        super(text);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with an Action.
     ************************************************************************* 
     */
    public TWGDialogRadioButton(Action a)
    {
        // The Action configures text and state in super(a). Only the colors and font are changed
        // by the imitation afterwards.
        super(a);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with text and a selected state.
     *************************************************************************
     * @param text     Specifies the text for the radio button.
     * @param selected Whether the radio button should be initially selected (true) or
     *                  unselected (false).
     *************************************************************************
     */
    public TWGDialogRadioButton(String text, boolean selected)
    {
        super(text, selected);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with the specified text and Icon image.
     *************************************************************************
     * @param text Specifies the text for the radio button.
     * @param icon The Icon image to display.
     *************************************************************************
     */
    public TWGDialogRadioButton(String text, Icon icon)
    {
        super(text, icon);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogRadioButton with the specified text and Icon image
     * and selection state.
     *************************************************************************
     * @param text     Specifies the text for the radio button.
     * @param icon     The Icon image to display.
     * @param selected Whether the radio button should be initially selected (true) or
     *                  unselected (false).
     *************************************************************************
     */
    public TWGDialogRadioButton(String text, Icon icon, boolean selected)
    {
        super(text, icon, selected);
        setClassToImitate(JMenu.class);
    }
} // end class TWGDialogRadioButton
