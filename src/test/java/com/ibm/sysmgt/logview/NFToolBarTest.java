package com.ibm.sysmgt.logview;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/**
 * The toolbar enables and disables the button of an event among buttons of other keys.
 */
class NFToolBarTest
{
	@Test
	void setEnableFindsTheEventsButtonBesideALaunchButton()
	{
		NFToolBar toolBar = new NFToolBar();
		JButton launch = toolBar.addButton("Launch", NFToolBar.NFTOOLBAR_ACTION_LAUNCH, 1);
		JButton refresh = toolBar.addButton("Refresh", NFToolBar.NFTOOLBAR_ACTION_EVENT, 5);
		toolBar.setEnable(5, false);
		assertFalse(refresh.isEnabled());
		assertTrue(launch.isEnabled());
	}
}
