package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * A generic button class
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class UFButton
extends     JButton
implements  Accessible
{
	/**
	 * The default UFButton.
	 */
	public UFButton()
	{
		setName("UFButton");
	}

	/**
	 * A UFbutton with the specified caption.
	 * 
	 * @param caption - the buttons text.
	 */
	public UFButton( String caption )
	{
		super( caption );
		setName("UFButton");
	}

	/**
	 * This constructor allows the button to have a caption and 
	 * specify whether the button should be resized to an industry 
	 * standard size
	 * 
	 * @param caption - the captionof the button.
	 * @param useMinimum - indicates whether the button should be 
	 * sized to match industry standards.
	 */
	public UFButton( String caption, boolean useMinimum )
	{
		super( caption );
		setName("UFButton");
		ivUseMin = useMinimum;
	}

	/**
	 * Create a UFButton with the specified caption and image.
	 * 
	 * @param caption - the button displayed text.
	 * @param image - the button displayed image.
	 */
	public UFButton( String caption, Image image )
	{
		this( caption, new ImageIcon( image ));
	}

	/**
	 * Create a UFButton with the specified image.
	 * 
	 * @param image - graphical image placed on the button.
	 */
	public UFButton( ImageIcon image )
	{
		super( image );
		setName("UFButton");
	}

	/**
	 * Create a UFButton with the specified image and label.
	 * 
	 * @param caption - the buttons displayed text.
	 * @param image - the buttons graphical image.
	 */
	public UFButton( String caption, ImageIcon image )
	{
		super( caption, image );
		setName("UFButton");
	}

	/**
	 * Create a UFButton with the specified image, caption, and tool tip text.
	 * 
	 * @param caption the buttons displayed text.
	 * @param image the buttons graphical image.
	 * @param toolTip text displayed as pop up help.
	 */
	public UFButton( String caption, Image image, String toolTip )
	{
		this( caption, new ImageIcon( image ), toolTip );
	}

	/**
	 * Create a UFButton with the specified image, caption, and tool tip text.
	 * 
	 * @param caption the buttons displayed text.
	 * @param image the buttons graphical image.
	 * @param toolTip text displayed as pop up help.
	 */
	public UFButton( String caption, ImageIcon image, String toolTip )
	{
		this( caption, image );
		setToolTipText( toolTip );
	}

	/**
	 * Set the button's object reference.
	 * 
	 * @param obj - the object the button references.
	 */
	public void setObjRef( Object obj )
	{
		ivObj = obj;
	}

	/**
	 * Get the button's object reference.
	 * 
	 * @return the button's object reference.
	 */
	public Object getObjRef()
	{
		return( ivObj );
	}

	/**
	 * Get the button's preferred size.
	 * 
	 * @return the button's preferred size.
	 */
	public Dimension getPreferredSize()
	{
		Dimension dim = super.getPreferredSize();
		// Only the width is raised, to a floor of 70 pixels, and only when the button was built
		// with useMinimum true; height is left as computed.
		if( ivUseMin && dim.width < 70 )
			dim.width = 70;
		return dim;
	}

	/**
	 * get the button's accessible context and if it does not exist 
	 * create it.
	 * 
	 * @return the button's accessible context.
	 */
	public AccessibleContext getAccessibleContext()
	{
		// Built on first request and reused afterwards, so every caller gets the same context
		// reporting the push button role.
		if ( accessibleContext == null )
			accessibleContext = new AccessibleUFButton();

		return( accessibleContext );
	}

	/**
	 * UF button accessible implementation.
	 */
	protected class AccessibleUFButton extends AbstractButton.AccessibleAbstractButton 
	{
		/**
		 * Constructor.
		 */
		protected AccessibleUFButton() 
		{
			super();
		}

		/**
		 * Returns the accessible role for the object
		 * 
		 * @return an instance of AccessibleRole
		 */
		public AccessibleRole getAccessibleRole()
		{
			return( AccessibleRole.PUSH_BUTTON );    
		}
	}

	/**
	 * Get maximum string length, based on array of UFbuttons
	 * 
	 * @param buttons - array of UFbuttons.
	 * @return the maximum string length in the array.
	 */
	private static Dimension getMaxStringDimensions( JButton[]  buttons )
	{
		// space around button text
		Dimension fudge = new Dimension(40,10);
		// Text widths are measured with the font of a fresh default JLabel, not with each button's
		// own font.
		Dimension maxD = new Dimension();
		int maxWidth = 0;
		int maxHeight = 0;
		int temp = 0;
		FontMetrics   fm = null;

		// A null array yields a 0 x 0 dimension; an empty one yields 40 wide by the font height
		// plus 10.
		if( buttons != null)
		{
			JLabel l = new JLabel();
			fm = l.getFontMetrics( l.getFont() );
			maxHeight = fm.getHeight();

			for( int i=0; i<buttons.length; i++ )
			{
				temp = fm.stringWidth( buttons[i].getText() );
				if( temp > maxWidth)
				{
					maxWidth = temp;
				}
			}
			// Example: widest text 60 pixels and font height 16 give 100 x 26.
			maxD.setSize( maxWidth+fudge.width, maxHeight+fudge.height);
		}
		return( maxD );
	}


	/**
	 * This method takes an array of buttons and forces size to the maximum
	 * of the bunch, then applies that max to each
	 * 
	 * @param buttons - the array of UFButtons.
	 */
	public static void setButtonSizesEqual(JButton[] buttons)
	{
		Dimension maxDimensions = getMaxStringDimensions( buttons );

		// Every button gets the same preferred size; minimum and maximum sizes are left as they
		// were.
		for( int i=0; i<buttons.length; i++ )
		{
			buttons[i].setPreferredSize( maxDimensions );
		}
	}

	/**
	 * The button itself never reads this; it is stored and returned only through setObjRef and
	 * getObjRef.
	 */
	private Object ivObj;

	/**
	 * Set only by the caption-and-useMinimum constructor; all other constructors leave the
	 * 70-pixel floor off.
	 */
	private boolean ivUseMin = false;
}
