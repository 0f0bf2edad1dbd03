package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;

import java.awt.Color;
import java.awt.Image;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JPanel;

/**
 * This is a panel that can be used as the status bar for an application or
 * window. This panel consists of a status indicator to indicate if an operation is
 * being performed and a status field to provide a short description of the operation.
 * 
 * @see com.syrerio.twg.guilibs.AnimationPanel
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class StatusBar extends TWGStatusPanel
{

	private static final long serialVersionUID = 1800920614589271275L;
	// ----------- DECLARATIONS ----------- //
	// Accessibility stuff
	private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle ivGuilibsResources = null;
	protected AnimationPanel ivAnimationPanel;
	protected TWGStatusField ivStatusMsg;
	protected TWGStatusPanel ivStatusPanel;

	// ----------- METHODS ----------- //

	/**
	 * Initializes a default status bar that uses a
	 * <code>StatusIndicator</code> and the <code>TWGStatusField</code> panel for
	 * the status.
	 */
	public StatusBar()
	{
		//instantiate my status text field and the default animation panel
		ivAnimationPanel = new StatusIndicator();
		// ivAnimationPanel must be assigned before pInit(), which adds it to the panel.
		pInit();
	}

	/**
	 * Initializes the status bar using parameter for the AnimationPanel.
	 */
	public StatusBar(AnimationPanel animp)
	{
		//set my AnimationPanel
		ivAnimationPanel = animp;
		pInit();
	}

	/**
	 * Initialize the status bar with the images the status indicator will
	 * roll through.
	 */
	public StatusBar(Vector images)
	{
		// this() installs a StatusIndicator, and the images are then handed to it.
		this();
		setImageList(images);
	}

	public StatusBar(Vector images, java.awt.Image backgroundImage)
	{
		this(images);
		setBackgroundImage(backgroundImage);
	}

	private void pInit()
	{
		// This must run before AccessibleStatusPanel is built, because its constructor reads
		// ivGuilibsResources. A missing bundle throws MissingResourceException.
		ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
		
		// This is the inherited field that getAccessibleContext() returns.
		accessibleContext = new AccessibleStatusPanel();
		// Put the indicator in the status pane
		add(ivAnimationPanel);
		// Create a TWGStatusField to display the text messages
		ivStatusMsg = new TWGStatusField(0);
		// Set the font
		ivStatusMsg.setFont(NLSUtilities.getBoldFont());
		add(ivStatusMsg);
	} // end pInit


	/**
	 * Set the status indicator
	 * 
	 * @param animp
	 *           the animation panel to use
	 */
	public void setStatusIndicator(AnimationPanel animp)
	{
		// The new panel takes the old one's place in the status pane, where later calls drive it.
		remove(ivAnimationPanel);
		ivAnimationPanel = animp;
		add(ivAnimationPanel, 0);
		revalidate();
	}

	/**
	 * Returns the Animation Panel, if any, that this StatusBar is using.
	 * 
	 * @return the AnimationPanel
	 */
	public AnimationPanel getStatusIndicator()
	{
		return ivAnimationPanel;
	}

	/**
	 * Set the list of images the status indicator will roll through. The first
	 * image also becomes the background of the status indicator; to change the
	 * background call setBackgroundImage()
	 * 
	 * @param images
	 *           the image list
	 */
	public void setImageList(Vector images)
	{
		// An empty Vector throws here, and a first element that is not an Image throws
		// ClassCastException.
		ivAnimationPanel.setBackgroundImage((java.awt.Image) images.elementAt(0));
		ivAnimationPanel.setImageList(images);
	}

	/**
	 * Set the background image that the status indicator should paint on.
	 * 
	 * @param image
	 *           the background image
	 */
	public void setBackgroundImage(java.awt.Image image)
	{
		ivAnimationPanel.setBackgroundImage(image);
	}

	/**
	 * Begin scrolling through the images set with setImageList.
	 */
	public void startStatusIndicator()
	{
		ivAnimationPanel.startAnimation();
	}

	/**
	 * Begin scrolling through the images set with setImageList and display
	 * the given status text.
	 */
	public void startStatusIndicator(String status)
	{
		ivAnimationPanel.startAnimation();
		ivStatusMsg.setText(status);
	}

	/**
	 * Returns status text
	 */
	public String getStatusText()
	{
		return ivStatusMsg.getText();
	}

	/**
	 * Set the status text
	 */
	public void setStatusText(String status)
	{
		ivStatusMsg.setText(status);
	}
	
	/**
	 * Stop scrolling through the list of images set with setImageList()
	 */
	public void stopStatusIndicator()
	{
		ivAnimationPanel.stopAnimation();
	}

	/**
	 * Stop scrolling through images and display string.
	 */
	public void stopStatusIndicator(String status)
	{
		ivAnimationPanel.stopAnimation();
		ivStatusMsg.setText(status);
	}

	/**
	 * Change the background color of the status message
	 */
	public void setMsgBackground(Color c)
	{
		ivStatusMsg.setBackground(c);
	}

	/**
	 * Change the foreground color of the status message
	 */
	public void setMsgForeground(Color c)
	{
		ivStatusMsg.setForeground(c);
	}

	/**
	 * Releases the references to the child panels.
	 */
	public void pCleanUp()
	{
		// After this, any other method that uses these fields throws NullPointerException.
		ivAnimationPanel = null;
		ivStatusMsg = null;
		ivStatusPanel = null;
	}

    public AccessibleContext getAccessibleContext()
	{
		return accessibleContext;
	}
    
    /*
     * Accessible context for the status bar
     */
	protected class AccessibleStatusPanel extends JPanel.AccessibleJPanel
	{
		private static final long serialVersionUID = -2886887234894207480L;

		public AccessibleStatusPanel()
		{
			super();
			setAccessibleName( NLSUtilities.getNLSString( ivGuilibsResourceBundleName, ivGuilibsResources, "StatusBarAccessibleName" ) );
            setAccessibleDescription( NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, "StatusBarAccessibleDesc") );
		}


		public AccessibleRole getAccessibleRole()
		{
			// Reports a TWG-specific role instead of the standard panel role.
			return TWGAccessibleRole.STATUS_PANEL;
		}
		
	} // end AccessibleStatusPanel
	
}
