/*
 * Supplies the English text for an SLP preferences panel as a ListResourceBundle. Each public
 * constant names a key, and CONTENTS pairs every key with its display string. getContents hands
 * that table to ResourceBundle. Loaded through ResourceBundle.getBundle with CLASS_NAME as the
 * base name, this class is the parent of locale variants such as slpConfigNLS_de, so a key missing
 * from a variant resolves to the English text here.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

public class slpConfigNLS extends ListResourceBundle {

	/**
	 * Kept as a constant only; it has no row in CONTENTS, so getString cannot return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " +
	"(C) Copyright IBM Corp. (2000). All Rights Reserved US Government " +
	"Users Restricted Rights - Use, duplication, or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Must match the package and class name exactly, because getBundle derives class names from
	 * this base name; a mismatch ends in MissingResourceException.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS";

	//Messages
	public static final String AddDAMessage = "AddDAMessage";
	/**
	 * Each key constant holds its own name as its value. The _de bundle declares the same strings
	 * separately, so changing a value here alone makes the German lookup miss and fall back to
	 * English.
	 */
	public static final String AddDATitle = "AddDATitle";
	public static final String AddScopeMessage = "AddScopeMessage";
	public static final String AddScopeTitle = "AddScopeTitle";
	public static final String BadDAStringMessage = "BadDAStringMessage";
	public static final String BadScopeStringMessage = "BadScopeStringMessage";
	/**
	 * The key and the English text coincide here, but the German bundle maps this key to STANDARD,
	 * so display the looked-up value, not the key.
	 */
	public static final String DEFAULT = "DEFAULT";
	public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
	public static final String DiscoveryLabel = "DiscoveryLabel";
	public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
	public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
	public static final String InputErrorTitle = "InputErrorTitle";
	public static final String PredefinedDALabel = "PredefinedDALabel";
	public static final String SLPCommunicationErrorMessage =  "SLPCommunicationErrorMessage";
	public static final String SLPCommunicationErrorTitle =  "SLPCommunicationErrorTitle";
	public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";
	public static final String SLPInfoTitle = "SLPInfoTitle";
	public static final String SLPPreferencesTitle = "SLPPreferencesTitle";
	public static final String SLPPreferencesToolTip = "SLPPreferencesToolTip";
	public static final String ScopesLabel = "ScopesLabel";
	public static final String slpAdd = "slpAdd";
	public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
	public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";
	public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
	public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
	public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
	public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";
	public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";
	public static final String slpRemove = "slpRemove";
	public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
	public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
	public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";

	/**
	 * ListResourceBundle calls this to build its key map from the rows.
	 */
	public Object [][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is {key, text}, and both must be non-null. This base bundle has no parent, so a key
	 * absent here and in the chosen variant makes getString throw MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {
		{AddDAMessage, "Enter a directory agent to use for discovery:"},
		{AddDATitle, "Add directory agent"},
		{AddScopeMessage, "Enter a scope in which to discover:"},
		{AddScopeTitle, "Add scope"},
		{BadDAStringMessage, "An invalid or duplicate directory agent name was entered. " +
		"A DA name must be a non-duplicate valid hostname or IP address."},
		{BadScopeStringMessage, "An invalid or duplicate scope was entered. " +
		"Ask your SLP administrator for more information."},
		{DEFAULT, "DEFAULT"},
		{DiscoveryBroadcastCheckbox, "Use broadcast"},
		{DiscoveryLabel, "Discovery"},
		{DiscoveryMaxtimeLabel, "Maximum wait time in seconds:"},
		{DiscoveryMulticastCheckbox, "Use multicast"},
		{InputErrorTitle, "Invalid entry"},
		{PredefinedDALabel, "Predefined directory agent servers"},
		{SLPCommunicationErrorMessage, "There was an error in communication when saving the " +
		"settings to the server. Settings were not saved."},
		{SLPCommunicationErrorTitle, "Communication error"},
		{SLPConfirmEntryMade, "SLP settings were successfully saved."},
		{SLPInfoTitle, "SLP Settings Saved"},
		{SLPPreferencesTitle, "SLP Preferences"},
		{SLPPreferencesToolTip, "Use this tab to set SLP discovery preferences"},
		{ScopesLabel, "SLP Scope"},
		{slpAdd, "Add"},
		{slpDAAddButtonAccessibleDesc, "Add a new directory agent"}, 
		{slpDARemoveButtonAccessibleDesc, "Remove a directory agent"},
		{slpDiscBroadcastCBAccessibleDesc, "Use broadcasts for discovery"},
		{slpDiscMaxTimeTextAccessibleDesc, "Maximum time (in seconds) to wait for discovery"},
		{slpDiscMulticastCBAccessibleDesc, "Use multicasts for discovery"},
		{slpDiscoveryPanelAccessibleDesc, "Discovery options"},
		{slpPredefinedDAPanelAccessibleDesc, "The list of directory agent servers to search " +
		"during discovery"},
		{slpRemove, "Remove"},
		{slpScopesAddButtonAccessibleDesc, "Add an SLP scope"},
		{slpScopesPanelAccessibleDesc, "SLP Scopes in which to search during discovery"},
		{slpScopesRemoveButtonAccessibleDesc, "Remove an SLP scope"}
	};
}
