package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDialogCheckBox extends JCheckBox {
    private static final long serialVersionUID = 1888989803081194308L;

    /**
     * The JCheckBox constructor calls updateUI before this field is initialized, so the imitator
     * can only be created after super() returns.
     */
    private TWGImitator imitator = null;
    
    /***********************************************************************
     * Sets the UIDefaults class to imitate.
     * 
     * @param classToImitate The class whose defaults should be given to
     * this check box.
     ***********************************************************************
     */
    private void setClassToImitate(Class classToImitate)
    {
        // A new imitator replaces any previous one on each call.
        imitator = new TWGImitator(classToImitate, this);
        //use the label foreground instead of the imitated class's.
        imitator.overrideForeground(JLabel.class);
    }    
    //reinstall the imitated colors and font whenever the UI is updated.
    public void updateUI() 
    {
        // The look-and-feel defaults must be installed first, so that the imitated colors and font
        // are applied on top of them. In the opposite order they would be overwritten.
        super.updateUI();

        // This is null while the superclass constructor runs its own updateUI call, before
        // setClassToImitate has run.
        if (imitator != null)
            imitator.installColorsAndFont(); 
    }
    
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with no text or icon.
     *************************************************************************
     */
    public TWGDialogCheckBox()
    {
        // The superclass constructor runs implicitly before this line. Every constructor here sets
        // the imitation only after super returns, so it is not undone by the field initializer.
        setClassToImitate(JMenu.class);
    }    
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with the specified Icon image.
     *************************************************************************
     * @param icon The Icon image to display.
     *************************************************************************
     */
    public TWGDialogCheckBox(Icon icon)
    {
        super(icon);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with the specified Icon image and selection
     * state, but no text.
     *************************************************************************
     * @param icon      The Icon image to display.
     * @param selected  Whether the check box should be initially selected (true) or
     *           unselected (false).
     *************************************************************************
     */
    public TWGDialogCheckBox(Icon icon, boolean selected)
    {
        super(icon, selected);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with the specified text.
     *************************************************************************
     * @param text Specifies the text for the check box.
     *************************************************************************
     */
    public TWGDialogCheckBox(String text)
    {
        super(text);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with an Action.
     ************************************************************************* 
     */
    public TWGDialogCheckBox(Action a)
    {
        // Properties taken from the Action are applied in super(a). The JMenu imitation only
        // changes colors and font afterwards.
        super(a);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with text and a selected state.
     *************************************************************************
     * @param text     Specifies the text for the check box.
     * @param selected Whether the check box should be initially selected (true) or
     *                  unselected (false).
     *************************************************************************
     */
    public TWGDialogCheckBox(String text, boolean selected)
    {
        super(text, selected);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with the specified text and Icon image.
     *************************************************************************
     * @param text Specifies the text for the check box.
     * @param icon The Icon image to display.
     *************************************************************************
     */
    public TWGDialogCheckBox(String text, Icon icon)
    {
        super(text, icon);
        setClassToImitate(JMenu.class);
    }
    /*************************************************************************
     * Allocates a TWGDialogCheckBox with the specified text and Icon image
     * and selection state.
     *************************************************************************
     * @param text     Specifies the text for the check box.
     * @param icon     The Icon image to display.
     * @param selected Whether the check box should be initially selected (true) or
     *                  unselected (false).
     *************************************************************************
     */
    public TWGDialogCheckBox(String text, Icon icon, boolean selected)
    {
        super(text, icon, selected);
        setClassToImitate(JMenu.class);
    }
} // end class TWGDialogCheckBox
