package com.ibm.sysmgt.logview;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**          
 * 
 * <B> The NFToolBar class 
 * the class uses the ButtonFactory to 
 * create the buttons and adds them, or other toolbars, to this toolbar.</B>
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	    "(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved." +
	    "\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Vendor.\n\n\n")
public class NFToolBar extends JToolBar
{
	/**
	 * Display modes handed to the button factory: text only, icon only, or both. New toolbars
	 * default to icon only, but addButton(String) always uses text only.
	 */
	public static final int NFTOOLBAR_HASTEXTONLY=90;
	public static final int NFTOOLBAR_HASICONONLY=91;
	public static final int NFTOOLBAR_HASTEXT_ICON=92;
	
	/**
	 * Client-property key that setEnable reads: a button carrying an Integer under this key is
	 * the button of that event.
	 */
	public static final String NFTOOLBAR_ACTION_EVENT="TOOLBAR_ACTION_EVENT";
	public static final String NFTOOLBAR_ACTION_LAUNCH="TOOLBAR_ACTION_LAUNCH";
    private Vector toolbars;
    private Vector buttons;
    private JButton myButton;
    private NFButtonFactory buttonFactory;
    private int choiceButton = NFTOOLBAR_HASICONONLY;
    private boolean choiceToolTipText = true;
    
    public NFToolBar(){
        super(JToolBar.HORIZONTAL);
        toolbars=new Vector();
        buttons=new Vector();
        setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        setFloatable(false);
        this.buttonFactory = new NFButtonFactory(); 
    }
    
    /**
     * Text-only button whose event number is stored as an Integer under key. It can be matched by
     * setEnable only when key is NFTOOLBAR_ACTION_EVENT.
     */
    public JButton addButton(String name, Object key, int event){
        JButton button = addButton(name);
        button.putClientProperty(key,new Integer(event));
        return button;
    }
    
    public JButton addButton(String name, Object key, int event, ImageIcon icon){
        return addButton(name, key, new Integer(event), icon);
    }
    
    /** Method addButton.
     * Add button to the toolbar.
     * 
     * @param name
     * @param key
     * @param value
     * @param icon
     * @return JButton
     */
    public JButton addButton(String name, Object key, Object value, ImageIcon icon){
       
        // The same icon is passed for both icon arguments. The myButton field is overwritten on
        // every call, so it only ever holds the most recent button.
        myButton = buttonFactory.createNFToolBarButton(name, 
                                                      icon, 
                                                      (icon), 
                                                      name, 
                                                      this.choiceButton, 
                                                      this.choiceToolTipText);
        addButton(myButton);
        myButton.putClientProperty(key,value);
        return myButton;
    }

    /** Method addButton.
     *  Add button to the toolbar.
     *  
     * @param button
     */
    public void addButton(JButton button){
        // Duplicates are detected by identity. Adding an already listed button only repaints, so
        // it is never placed in the toolbar twice.
        boolean match=false;
        Enumeration e= buttons.elements();
        while (e.hasMoreElements()) {
            JButton nextbutton=(JButton)e.nextElement();
            if (button==nextbutton) {
                match=true;
                break;
            }
        }
        if (!match) {
            buttons.addElement(button);
            add(button);
        }
        repaint();
    }
    
    /** Method removeButton.
     * remove button from the toolbar
     * 
     * @param button
     */
    public void removeButton(JButton button){
        // Removing a button that is not listed changes nothing in the list.
        buttons.removeElement(button);
        remove(button);
        repaint();
    }
    
    /** Method addToolBar.
     * Add a second toolbar to this toolbar.
     * 
     * @param toolbar
     */
    public void addToolBar(NFToolBar toolbar){
        // Skipping itself keeps this toolbar from becoming its own child.
        if (toolbar==this)
            return;
        boolean match=false;
        Enumeration e= toolbars.elements();
        while (e.hasMoreElements()) {
            NFToolBar nexttb=(NFToolBar)e.nextElement();
            if (toolbar==nexttb) {
                match=true;
                break;
            }
        }
        if (!match) {
            // A nested toolbar gets an etched border, replacing the empty border its constructor
            // set, so groups stand apart.
            toolbar.setBorder(BorderFactory.createEtchedBorder());
            toolbars.addElement(toolbar);
            add(toolbar);
        }
        repaint();
    }
    
    /** Method removeToolBar.
     * Remove the toolbar from this toolbar.
     *     
     * @param toolbar
     */
    public void removeToolBar(NFToolBar toolbar) {
        toolbars.removeElement(toolbar);
        remove(toolbar);
        repaint();
    }

    /** Method removeAll.
     * Remove all buttons or toolbars from this toolbar.
     *     
     */
	public void removeAll() {
		// Both lists are cleared as well as the children. Otherwise the identity checks in
		// addButton and addToolBar would refuse to re-add removed items.
		buttons.removeAllElements();
		toolbars.removeAllElements();
		super.removeAll();
		repaint();
	} 

    
    /**Method addButton
     * Create the button and add it to the toolbar.
     * 
     * @param name
     * @return JButton
     */    
    public JButton addButton(String name) {
        // No client property is set here, so setEnable cannot match this button unless the caller
        // adds one.
        JButton button = buttonFactory.createNFToolBarButton(name, 
                                                             null, 
                                                             null, 
                                                             name, 
                                                             NFTOOLBAR_HASTEXTONLY, 
                                                             this.choiceToolTipText);
        addButton(button);
        return button;
    }    
    
    /** Method setEnable.
     * Based on the type of the button, the method 
     * enables the button.  
     * 
     * @param buttonType
     * @param isEnable
     */
    public void setEnable(int buttonType, boolean isEnable)
    {
        // Only the first button whose event matches is changed. A listed button without an Integer
        // under NFTOOLBAR_ACTION_EVENT matches no event.
        Enumeration e= buttons.elements();
        while (e.hasMoreElements()) {
            JButton nextbutton=(JButton)e.nextElement();
           if (Integer.valueOf(buttonType).equals(nextbutton.getClientProperty(NFTOOLBAR_ACTION_EVENT)))
           {
               nextbutton.setEnabled(isEnable);
               break;
           }
        }
    }

}
