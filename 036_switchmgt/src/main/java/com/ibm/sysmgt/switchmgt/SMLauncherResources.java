/*
 * English user-interface strings for the switch management launcher, keyed by the names the
 * launcher, selector and dialogs look up, for example "SMLauncher.task.title" and
 * "info.tool_selection_failed". ResourceBundle.getBundle uses this base bundle when no
 * locale-specific class matches, and as the parent for keys a variant lacks.
 */
package com.ibm.sysmgt.switchmgt;

import java.util.ListResourceBundle;

public class SMLauncherResources extends ListResourceBundle {
	/**
	 * Each row is a {key, text} pair. A key looked up but absent here and in every variant causes
	 * MissingResourceException in SMLauncher.getString.
	 */
	private static final Object[][] contents = {
		{"Always_use_this_program_to_manage_this_switch_type",	//$NON-NLS-1$
		"Always use this program to manage this switch type"	},  //$NON-NLS-1$
		{ "Switch.Manufacturer",			"Manufacturer" },		//$NON-NLS-1$
		{ "SMLauncher.task.title.alt",		"Switch Management Launcher" },	//$NON-NLS-1$
		{ "SwitchSelector.ManageSwitch.Button", 		"Manage Switch" },  //$NON-NLS-1$
		{ "Switch.MgmtTask",			"Management Task Selection" },	//$NON-NLS-1$
		{ "Click_the_program_you_want_to_use_to_manage_the_switch",		//$NON-NLS-1$
		"Click the program you want to use to manage the switch  " },	//$NON-NLS-1$
		{ "Switch.ip",					"IP Address" },				//$NON-NLS-1$
		{ "Cancel.Button",				"Cancel" },		//$NON-NLS-1$
		{ "extension.name",				"Switch Management Support" },		//$NON-NLS-1$
		{ "Cancel.Mnenomic_key",		"C" },				//$NON-NLS-1$
		{ "Switch.Slot",				"Switch Slot" },	//$NON-NLS-1$
		{ "Selection.Label",			"Select Switch Management Interface" },	//$NON-NLS-1$
		{ "Switch_Name",				"Name" },									//$NON-NLS-1$
		{ "Switch.Serial",				"Serial Number" },							//$NON-NLS-1$
		{ "Nortel.Ethernet.BCSwitch.1",	"Nortel Ethernet Web Switch" },				//$NON-NLS-1$
		{ "extension.vendor",			"IBM" },									//$NON-NLS-1$
		{ "OK.Mnenomic_key",			"O" },										//$NON-NLS-1$
		{ "Manufacturer",    			"Manufacturer" },							//$NON-NLS-1$
		{ "DLink.Ethernet.BCSwitch.1",	"DLink Ethernet Switch" },					//$NON-NLS-1$
		{ "QLogic.FiberChannel.BCSwitch.1", "QLogic Fiber Channel Switch" },		//$NON-NLS-1$
		{ "info.object_not_supported",	"Selected managed system does not support switch module management"},		//$NON-NLS-1$
		{ "Switch.TypeModel",			"Type/Model" },							//$NON-NLS-1$
		{ "Switch.uuid",				"UUID" },									//$NON-NLS-1$
		{ "Mgt.Col.FloatOver",			"Click for other choices"},					//$NON-NLS-1$
		{ "SMLauncher.task.title",		"Switch Management LaunchPad"},				//$NON-NLS-1$
		{ "info.tool_selection_failed",	"A management tool could not be identified or launched for the selected system."},				//$NON-NLS-1$
		{ "Ok.Button" , "OK"},
		{ "info.chassis_empty", "Selected chassis doesn't contain any manageable modules."},				//$NON-NLS-1$
	};	

	/**
	 * Returns the shared static array itself; ListResourceBundle reads it once to build its lookup
	 * table.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
