package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleIcon;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CheckMarkLabelIcon implements Icon, Serializable, Accessible
{

    /**
	 * Serialization version UID.
	 */
	private static final long serialVersionUID = 6330656765289623396L;

    /**
     * Chooses the selection foreground color over the label foreground color in paintIcon.
     */
    private boolean	selected	= false;
	
    private String description = null;
    
    private static String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";


    /**
     * Creates a Check Mark Icon
     * 
     */
    public CheckMarkLabelIcon() {
		// Loaded per instance in the default locale. The description is fixed here until
		// setDescription is called.
		ResourceBundle guilibsResources =
	        ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
		description = NLSUtilities.getNLSString(guilibsResourcesBundleName,
												guilibsResources,
												"CheckMarkIconAccessibleDesc");
    }

    /**
     * Paints the check mark with the specified offset and the color of the
     * graphics context.
     * 
     * @param c
     *                    the component associated with the icon
     * @param g
     *                    the rendering context
     * @param x
     *                    the horizontal component offset
     * @param y
     *                    the vertical component offset
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {

        // c must be a JLabel; any other component throws ClassCastException.
        JLabel l = (JLabel) c;

        // Drawing below uses coordinates relative to the icon origin. The translate must be undone
        // at the end because g belongs to the caller.
        g.translate(x, y);
        if (l.isEnabled() == true) {
            if (selected == true) {
                g.setColor(UIManager.getColor("List.selectionForeground"));
            } else {
                g.setColor(UIManager.getColor("Label.foreground"));
            }
        } else {
            g.setColor(UIManager.getColor("Label.disabledText"));
        }
		
		// Size is picked from the label's own font here, while getIconWidth uses a default JLabel
		// font. The two agree only when the label keeps the default font.
		FontMetrics fm = l.getFontMetrics(l.getFont());
		if (fm.getHeight() > 30) {
			drawLargeIcon(g);
		}
		else if (fm.getHeight() > 20) {
			drawMediumIcon(g);
		}
		else {
			drawSmallIcon(g);
		}
		g.translate(-x, -y);
    }

	/**
	 * drawRect(x, y, 1, h) outlines a column 2 pixels wide and h + 1 rows high. For example,
	 * drawRect(5, 5, 1, 1) covers x 5 to 6 and y 5 to 6.
	 */
	private void drawSmallIcon(Graphics g) {
        // Draw the CheckMark
         g.drawRect(5, 5, 1, 1);
         g.drawRect(6, 5, 1, 2);
         g.drawRect(7, 6, 1, 2);
         g.drawRect(8, 7, 1, 3);
         g.drawRect(9, 5, 1, 3);
         g.drawRect(11, 4, 1, 2);
         g.drawRect(12, 3, 1, 2);
         g.drawRect(13, 2, 1, 1);
         g.drawRect(14, 1, 1, 1);
	}
	private void drawMediumIcon(Graphics g) {
        // Draw the CheckMark
         g.drawRect(6, 15, 1, 1);
         g.drawRect(7, 15, 1, 2);
         g.drawRect(8, 15, 1, 3);
         g.drawRect(9, 15, 1, 4);
         g.drawRect(10, 16, 1, 5);
         g.drawRect(11, 17, 1, 5);
         g.drawRect(12, 16, 1, 7);
         g.drawRect(13, 14, 1, 6);
         g.drawRect(14, 13, 1, 5);
         g.drawRect(15, 11, 1, 4);
         g.drawRect(16, 10, 1, 3);
         g.drawRect(17, 9, 1, 3);
         g.drawRect(18, 8, 1, 2);
         g.drawRect(19, 7, 1, 2);
         g.drawRect(20, 6, 1, 2);
         g.drawRect(21, 5, 1, 2);
         g.drawRect(22, 4, 1, 2);
         g.drawRect(23, 4, 1, 1);
	}
	private void drawLargeIcon(Graphics g) {
        // Draw the CheckMark
         g.drawRect(10, 19, 1, 1);
         g.drawRect(11, 19, 1, 2);
         g.drawRect(12, 19, 1, 3);
         g.drawRect(13, 20, 1, 2);
         g.drawRect(14, 20, 1, 3);
         g.drawRect(15, 21, 1, 3);
         g.drawRect(16, 21, 1, 4);
         g.drawRect(17, 19, 1, 7);
         g.drawRect(18, 17, 1, 10);
         g.drawRect(19, 15, 1, 13);
         g.drawRect(20, 13, 1, 9);
         g.drawRect(21, 11, 1, 8);
         g.drawRect(22, 10, 1, 5);
         g.drawRect(23, 9, 1, 3);
         g.drawRect(24, 8, 1, 2);
         g.drawRect(25, 7, 1, 2);
         g.drawRect(26, 6, 1, 2);
         g.drawRect(27, 5, 1, 1);
	}

    /**
     * Returns the icon's width.
     * 
     * @return an int specifying the fixed width of the icon.
     */
    @Override
    public int getIconWidth() {
    	// A fresh JLabel is created on every call, so the default label font decides the size
    	// rather than the label being painted. The thresholds match paintIcon.
    	JLabel l = new JLabel();
		FontMetrics fm = l.getFontMetrics(l.getFont());
		if (fm.getHeight() > 30) {
			return 35;         // 23 * 1.5 + 1
		}
		else if (fm.getHeight() > 20) {
			return 27;			// size changes.. 15(23) * 1.2 = 18 * 1.5 = 27
		}
		else {
			return 16;
		}
    }

    /**
     * Sets the state. If the state is true, the check mark image is painted
     * with an color of List.selectionForeground, otherwise it is painted with
     * the default color of the Label.foreground.
     * 
     * @param selectedState
     *                    a boolean value to set the selection state.
     */
    public void setSelected(boolean selectedState) {
        selected = selectedState;
    }

    /**
     * Returns the icon's height.
     * 
     * @return an int specifying the fixed height of the icon.
     */
    @Override
    public int getIconHeight() {
        // The icon is square.
        return getIconWidth();
    }


    /**
     * Returns the icon's accessible description.
     */
    
    public String getDescription ()
    {
    	return description;
    }
    
    /**
     * Sets the icon's accessible description.
     */
    
    public void setDescription (String description)
    {
    	this.description = description;
    }	
	
    private AccessibleCheckMarkIcon accessibleContext = null;
    
	/**
     * Get the <code>AccessibleContext</code> associated with this 
     * <code>Component</code>.
     *
     * @return the <code>AccessibleContext</code> of this
     *         <code>Component</code>.
     */
    @Override
    public AccessibleContext getAccessibleContext() {
	// Created on first request and reused after that.
	if (accessibleContext == null) {
	    accessibleContext = new AccessibleCheckMarkIcon();
	}
	return accessibleContext;
    }
	
	/**
     * <p>Inner class of CheckMarkLabelIcon used to provide default support for
     * accessibility.  This class is not meant to be used directly by
     * application developers, but is instead meant only to be
     * subclassed by component developers.
     */
    protected class AccessibleCheckMarkIcon extends AccessibleContext 
                                       implements AccessibleIcon, Serializable {
        
		private static final long serialVersionUID = -8526585197777585493L;

        //
        // AccessibleContext methods
        //
        
        @Override
        public AccessibleIcon[] getAccessibleIcon() {
            AccessibleIcon[] icon = new AccessibleIcon[1];
            icon[0] = this;
            return icon;
        }
        
        /**
         * Get the AccessibleRole of the object.
         *
         * @return an instance of AccessibleRole describing the role of the object
         */
        @Override
        public AccessibleRole getAccessibleRole() {
	    return AccessibleRole.ICON;
        }
        
        @Override
        public AccessibleStateSet getAccessibleStateSet() {
	    // There is no state set, no parent and index -1, so this context is not linked to the
	    // label the icon is painted on.
	    return null;
        }
        
        @Override
        public Accessible getAccessibleParent() {
	    return null;
        }
        
        @Override
        public int getAccessibleIndexInParent() {
	     return -1;
        }
        
        @Override
        public int getAccessibleChildrenCount() {
	    return 0;
        }
        
        @Override
        public Accessible getAccessibleChild(int i) {
	    return null;
        }
        
        @Override
        public Locale getLocale() throws IllegalComponentStateException {
	    return null;
        }
        
        @Override
        public String getAccessibleIconDescription() {
	        // Reads and writes the enclosing icon's description, so changes made through either
	        // path are shared.
	        return getDescription();
        }
        
        @Override
        public void setAccessibleIconDescription(String description) {
	      setDescription(description);
        }
        
        @Override
        public int getAccessibleIconHeight() {
	    return getIconHeight();
        }
        
        @Override
        public int getAccessibleIconWidth() {
	    return getIconWidth();
        }
        
        /**
         * This is a non-static inner class, so serializing it also writes the enclosing icon,
         * which is Serializable.
         */
        private void readObject(ObjectInputStream s)
                        throws ClassNotFoundException, IOException {
	    s.defaultReadObject();
	}
        
        private void writeObject(ObjectOutputStream s) throws IOException {
	    s.defaultWriteObject();
	}

        

    }  // inner class AccessibleCheckMarkIcon
	
	
} // Class CheckMarkLabelIcon
