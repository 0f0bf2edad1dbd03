/*
 * Draws a small left-pointing arrow on a JButton and describes it to assistive technology. The
 * icon is square and its size follows the default button font. paintIcon stacks two-pixel columns
 * that shrink toward the tip and takes its color from the button model. The lazily built
 * accessible context keeps no text of its own: its description, width and height calls go back to
 * this icon, so a description set through either object is seen by both.
 */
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
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class LeftArrowButtonIcon
                implements Icon, Serializable, Accessible
{

	private static final long serialVersionUID = -7570560673275090222L;
	private String description = null;
    private static String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
   
	public LeftArrowButtonIcon()
	{
		ResourceBundle guilibsResources = null;
		// The bundle is looked up for the default locale; if it is missing,
		// ResourceBundle.getBundle throws MissingResourceException and construction fails.
		guilibsResources = ResourceBundle.getBundle( guilibsResourcesBundleName, Locale.getDefault() );
		description = NLSUtilities.getNLSString( guilibsResourcesBundleName, guilibsResources, "LeftArrowIconAccessibleDesc" );
	} // end LeftArrowButtonIcon()

	public void paintIcon(Component c, Graphics g, int x, int y) {
	    // The component must be a JButton, because its model chooses the color; any other
	    // component causes a ClassCastException.
	    JButton button = (JButton)c;
	    ButtonModel model = button.getModel();

	    // Draws in icon-local coordinates; the matching translate at the end restores the caller's
	    // origin.
	    g.translate(x,y);

	    if(model.isEnabled()) {
    		if(model.isPressed() && model.isArmed()) {
    		    g.setColor(UIManager.getColor("Button.foreground"));
    		} else {
                g.setColor(UIManager.getColor("Button.foreground"));
    		}
	    } else {
            g.setColor(UIManager.getColor("Button.disabledText"));
	    }
	    
	    
        // For an 11-pixel icon, 11 * .63 = 6.93 truncates to 6, which is then raised to 7.
        int height = (int)(getIconHeight() * .63);
	    // Each column is 2 pixels shorter and starts one row lower, so an odd height keeps every
	    // column centered on one middle row.
	    if (height % 2 == 0)		// height must be odd
	        height++;
	    int ty = (getIconHeight() - height) / 2;			// Center the arrow vertically
	    // The tallest column starts 3 pixels in from the right edge, and the arrow narrows
	    // leftward from there.
	    int tx = getIconWidth() - 3;
	    // With width 11, height 7 and ty 2, this fills columns at x 8, 6 and 4 with heights 7, 5
	    // and 3, leaving tx at 2 and ty at 5.
	    while (height > 1) {
			g.fillRect(tx, ty, 2, height);
		    height -= 2;
		    tx -= 2;
		    ty += 1;
		}
		// The one-pixel tip lands at (3, 5) in that example, the middle row of the icon.
		g.fillRect(tx + 1, ty, 1, 1);
	    g.translate(-x,-y);
	}

	public int getIconWidth() {
		// A new default JButton is measured, so the size ignores the font of the button being
		// painted: a font taller than 30 pixels gives 35, taller than 20 gives 27, and anything
		// else gives 11.
		JButton button = new JButton();
		FontMetrics fm = button.getFontMetrics(button.getFont());
		if(fm.getHeight() > 30)
			return 35;
		else if (fm.getHeight() > 20)
			return 27;
		else
			return 11;
	}

	/**
	 * The icon is square; each call measures the font again through getIconWidth.
	 */
	public int getIconHeight() { return getIconWidth(); }
    
    /**
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }


    /**
     * @param description the description to set
     */
    public void setDescription(String description)
    {
        this.description = description;
    }


    private AccessibleLeftArrowButtonIcon accessibleContext = null;
    
    /*
     * Accessible context that describes this icon.
     */
    protected class AccessibleLeftArrowButtonIcon extends AccessibleContext
                    implements AccessibleIcon, Serializable
    {
		private static final long serialVersionUID = 7294512706856886380L;

		public AccessibleIcon[] getAccessibleIcon() {
            AccessibleIcon[] icon = new AccessibleIcon[1];
            icon[0] = this;
            return icon;   
        }
        
        public AccessibleRole getAccessibleRole() {
            return AccessibleRole.ICON;
        }

        public AccessibleStateSet getAccessibleStateSet() {
            return null;
        }

        
        /**
         * AccessibleContext child access
         */
        
        public Accessible getAccessibleParent()
        {
            // This context reports a null parent, index -1, no children and a null locale.
            return null;
        }
    
        public int getAccessibleIndexInParent()
        {
            return -1;
        }
    
        public int getAccessibleChildrenCount()
        {
            return 0;
        }
    
        public Accessible getAccessibleChild(int i)
        {
            return null;
        }
    
        public Locale getLocale() throws IllegalComponentStateException
        {
            return null;
        }


        /**
         * @return the description
         */
        public String getAccessibleIconDescription()
        {
            // Reads the outer icon's field, so setDescription on the icon shows up here.
            return getDescription();
        }


        /**
         * @param description the description to set
         */
        public void setAccessibleIconDescription(String description)
        {
            setDescription(description);
        }


        /**
         * @return the accessibleIconHeight
         */
        public int getAccessibleIconHeight()
        {
            return getIconHeight();
        }


        /**
         * @return the accessibleIconWidth
         */
        public int getAccessibleIconWidth()
        {
            return getIconWidth();
        }
    
    
   
        /**
         * readObject
         * read a serialized object from the stream
         * @param s an ObjectInputStream
    	 * @throws IOException 
    	 * @throws ClassNotFoundException 
         */
        private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
        {
            s.defaultReadObject();
        }
        
        /**
         * writeObject
         * write a serialized object to the stream
         * @param s an ObjectOutputStream
    	 * @throws IOException 
         */
        private void writeObject(ObjectOutputStream s) throws IOException
        {
            s.defaultWriteObject();
        }
    
    }
    
    public AccessibleContext getAccessibleContext()
    {
        // Created on first request, then the same context is returned.
        if(accessibleContext == null)
            accessibleContext = new AccessibleLeftArrowButtonIcon();
        return accessibleContext;
    }

}
