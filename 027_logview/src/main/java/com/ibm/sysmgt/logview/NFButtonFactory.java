package com.ibm.sysmgt.logview;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * 
 * <B>The NFButtonFactory class creates the buttons of an NFToolBar.</B>
 */
public class NFButtonFactory
{
	/** Method createNFToolBarButton.
	 * Create a tool bar button that shows its text, its icon or both, as the display mode says.
	 * 
	 * @param name the text of the button and its action command
	 * @param icon the icon
	 * @param rolloverIcon the icon shown while the mouse is over the button
	 * @param toolTip the tool tip text
	 * @param displayMode NFToolBar.NFTOOLBAR_HASTEXTONLY, NFTOOLBAR_HASICONONLY or NFTOOLBAR_HASTEXT_ICON
	 * @param hasToolTip whether the button shows the tool tip
	 * @return JButton
	 */
	public JButton createNFToolBarButton(String name, ImageIcon icon, ImageIcon rolloverIcon, String toolTip,
	                                     int displayMode, boolean hasToolTip)
	{
		JButton button = new JButton();
		button.setActionCommand(name);
		if (displayMode != NFToolBar.NFTOOLBAR_HASICONONLY)
			button.setText(name);
		if (displayMode != NFToolBar.NFTOOLBAR_HASTEXTONLY) {
			button.setIcon(icon);
			button.setRolloverIcon(rolloverIcon);
		}
		if (hasToolTip)
			button.setToolTipText(toolTip);
		return button;
	}
}
