/*
 * Wires one MainPanelTask in as the ActionListener of each button and menu item reached through
 * its taskPanels, menuBar and customToolBar fields, and of several buttons held directly on it.
 * Everything happens in the constructor, so building the object is the whole job and it keeps no
 * state. Because one listener serves every source, the same command can arrive from several
 * places. For example, a CPU request can come from healthButtonPanel.jButtonCPU,
 * menuBar.jMenuItemCPU, menuBar.jMenuItemCPU1 or bladeMgtPanel.jButtonCPU, and all four reach the
 * same handler.
 */
package com.ibm.sysmgt.app.mpa.gui;

/**
 * Registers the main panel as the action listener of all its buttons and menu items.
 */

public class ListenerManagerUtility {
	/**
	 * Precondition: newMainPanel and every panel, menu bar, toolbar and component it reaches must
	 * already exist. Any null reference throws NullPointerException partway through, which leaves
	 * the earlier components registered and the later ones not. Swing keeps duplicate listeners,
	 * so running this twice on the same panel would make each click reach the handler twice. The
	 * handler has to tell sources apart from the event itself, because all of them share the one
	 * listener.
	 */
	public ListenerManagerUtility(MainPanelTask newMainPanel){
		// Health Button Panel
		newMainPanel.taskPanels.healthButtonPanel.jButtonCPU.addActionListener(newMainPanel);
		// The health panel buttons come first. The menu items and blade panel buttons below repeat
		// many of these actions, so a new health action usually needs registering in each of those
		// places too.
		newMainPanel.taskPanels.healthButtonPanel.jButtonDASD.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonSystem.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonVRM.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonSystemBoard.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonFanSpeedStatus.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonEventLog.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonServerStatus.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonComponentVPDFRU.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonPowerOff.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonPowerOn.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonRestart.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonPXEReboot.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonWatchdogTimers.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonBlueLight.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonLightPath.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonFuelGauge.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonHardwareSummary.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonComponentLogs.addActionListener(newMainPanel);
		newMainPanel.taskPanels.healthButtonPanel.jButtonDIMM.addActionListener(newMainPanel);

		// Configuration Button Panel
		newMainPanel.taskPanels.configurationButtonPanel.jButtonVPD.addActionListener(newMainPanel);
		// These are the buttons of the ordinary configuration panel. The blade configuration panel
		// further down has its own buttons with the same names, and those are registered
		// separately.
		newMainPanel.taskPanels.configurationButtonPanel.jButtonGenSettings.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonRestart.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonLogin.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonSoftware.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonStrategyTable.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonHardware.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonGlobalSettings.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonSNMP.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonSummHardware.addActionListener(newMainPanel);
		newMainPanel.taskPanels.configurationButtonPanel.jButtonNetwork.addActionListener(newMainPanel);

		// The PPP button is registered with the other configuration panel buttons even though a
		// blank line sets it apart.
		newMainPanel.taskPanels.configurationButtonPanel.jButtonPPP.addActionListener(newMainPanel);
		
		//Communication Panel
   	    newMainPanel.taskPanels.communicationButtonPanel.jButtonIPSettings.addActionListener(newMainPanel);
   	    // The communication panel has only these three buttons. The menu bar carries matching
   	    // items for them (IPSettings, RS485, GlobalSet), and those are registered in the block
   	    // below.
   	    newMainPanel.taskPanels.communicationButtonPanel.jButtonRS485Settings.addActionListener(newMainPanel);
		newMainPanel.taskPanels.communicationButtonPanel.jButtonGlobSet.addActionListener(newMainPanel);
		
		// File Menu Items
		newMainPanel.menuBar.jMenuItemCPU.addActionListener(newMainPanel);
		// Each menu item keeps its own listener list, so an item that mirrors a panel button still
		// needs its own registration here. Without one, choosing it from the menu does nothing.
		newMainPanel.menuBar.jMenuItemDASD.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemLightPath.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemBlueLight.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemWatchdogTimers.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPXEReboot.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemRestart.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPowerOn.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPowerOff.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemVPDFRU.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemServerStatus.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemEventLog.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemFanSpeed.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemVRM.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSystemBoard.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSystem.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemExit.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemHelpContents.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemFuelGauge.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemHardSummary.addActionListener(newMainPanel);
		// The check box menu item is given the same listener as the plain items, so toggling it is
		// reported through the same handler.
		newMainPanel.menuBar.jCheckBoxMenuItem1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemNetwork.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPPP.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSoftware.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemHardware.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemGlobalSettings.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemStrategyTable.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemComponentLogs.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemProgInfo.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemVPD.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemGenSettings.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemLogin.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSNMP.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemIPSettings.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemRS485.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemGlobalSet.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPrint.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemApply.addActionListener(newMainPanel);
		// The Print, Apply and Save items match the toolbar buttons of the same names, which are
		// registered near the end.
		newMainPanel.menuBar.jMenuItemSave.addActionListener(newMainPanel);
		
		//  Configuration Panel
		newMainPanel.menuBar.jMenuItemConfigRestart.addActionListener(newMainPanel);
		// Items whose names end in 1 are separate components from the items with the same base
		// name above. Each one must be registered on its own, or that menu path stays inert.
		newMainPanel.menuBar.jMenuItemConfigHardSumm.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuConfigOther1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemBlueLight1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemConfigHardSumm1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemConfigRestart1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemCPU1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemDASD1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemEventLog1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemFanSpeed1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemFuelGauge1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemGenSettings1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemGlobalSettings1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemHardSummary1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemLightPath1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemLogin1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemNetwork1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPowerOff1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPowerOn1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPXEReboot1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemRestart1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSNMP1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSOLConfiguration.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSOLStatus.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemStrategyTable1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSystem1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSystemBoard1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemVPD1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemVPDFRU1.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemVRM1.addActionListener(newMainPanel);
		
		// Blade Panel
		newMainPanel.menuBar.jMenuItemKVMAssign.addActionListener(newMainPanel);
		// These blade menu items match the boot option, KVM, USB and power control policy buttons
		// on bladeMgtPanel registered below.
		newMainPanel.menuBar.jMenuItemBladeBootOptions.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemUSBMediaAss.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemKVMPolicy.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemPowerControlPolicy.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemUSBPolicy.addActionListener(newMainPanel);
		
		// Switch Panel
		newMainPanel.menuBar.jMenuItemSwitchIPConfig.addActionListener(newMainPanel);
		// The DIMM menu item is registered in this group even though it sits with the switch
		// items. The health panel has its own DIMM button, registered earlier.
		newMainPanel.menuBar.jMenuItemSwitchPolicy.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSwitchVPD.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemSwitchMgt.addActionListener(newMainPanel);
		newMainPanel.menuBar.jMenuItemWOLPolicy.addActionListener(newMainPanel);
	    newMainPanel.menuBar.jMenuItemDIMM.addActionListener(newMainPanel);
	    
		// Blade Management Buttons Panel
		newMainPanel.taskPanels.bladeMgtPanel.jButtonCPU.addActionListener(newMainPanel);
		// bladeMgtPanel repeats many health panel buttons and adds serial over LAN, KVM, USB, boot
		// and policy buttons. It uses its own button instances, so none of the earlier
		// registrations covers these.
		newMainPanel.taskPanels.bladeMgtPanel.jButtonDASD.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSystem.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonVRM.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSystemBoard.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonFanSpeedStatus.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonEventLog.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSOLConfiguration.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSOLStatus.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonComponentVPDFRU.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonPowerOff.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonPowerOn.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonRestart.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonBlueLight.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonLightPath.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonFuelGauge.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonHardwareSummary.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonBootOptions.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonKVMAssign.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonUSBAssign.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonKVMPolicy.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonPowerControlPolicy.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonUSBPolicy.addActionListener(newMainPanel);
		
		// The switch buttons also belong to bladeMgtPanel. They match the switch menu items
		// registered earlier.
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSwitchIPConfig.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSwitchPolicy.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSwitchVPD.addActionListener(newMainPanel);	
		newMainPanel.taskPanels.bladeMgtPanel.jButtonSwitchManagement.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeMgtPanel.jButtonWOLPolicy.addActionListener(newMainPanel);
		
		
		// Configuration Button Panel
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonVPD.addActionListener(newMainPanel);
		// These are bladeConfigButtonPanel buttons, not configurationButtonPanel ones, despite the
		// repeated heading. This panel registers no Software, Hardware or PPP buttons.
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonGenSettings.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonRestart.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonLogin.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonStrategyTable.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonGlobalSettings.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonSNMP.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonSummHardware.addActionListener(newMainPanel);
		newMainPanel.taskPanels.bladeConfigButtonPanel.jButtonNetwork.addActionListener(newMainPanel);
		
		// toolbar
		newMainPanel.customToolBar.jButtonPrint.addActionListener(newMainPanel);
		// The toolbar buttons share the handler with the menu items that do the same job, such as
		// Print, Save and Apply.
		newMainPanel.customToolBar.jButtonServers.addActionListener(newMainPanel);
		newMainPanel.customToolBar.jButtonSave.addActionListener(newMainPanel);
		newMainPanel.customToolBar.jButtonHelp.addActionListener(newMainPanel);
		newMainPanel.customToolBar.jButtonApply.addActionListener(newMainPanel);
		
		// submanagedobject entry listeners
		newMainPanel.jButtonAddAnEntry.addActionListener(newMainPanel);
		// The add and delete entry buttons are fields of the main panel itself rather than of a
		// sub panel, so they are reached directly through newMainPanel.
		newMainPanel.jButtonDeleteAnEntry.addActionListener(newMainPanel);
		
		// advanced switch config action listener
		newMainPanel.jButtonAdvancedSwitch.addActionListener(newMainPanel);
		
		// listener for event log stuff
		newMainPanel.jButtonRetrieveNext.addActionListener(newMainPanel);
		// The event log retrieve and clear buttons are also fields held directly on the main
		// panel. They are the last registrations the constructor makes.
		newMainPanel.jButtonClearSelectedEventLog.addActionListener(newMainPanel);
	} // ListenerManagerUtility constructor
} // end class ListenerManagerUtility
