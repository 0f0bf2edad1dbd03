/*
 * Supplies German text for the same SLP preferences keys as slpConfigNLS, through the same
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for German-language
 * locales and makes the English base bundle its parent. As a result, any key this table lacked
 * would resolve to English rather than fail. It repeats every key constant with identical values,
 * and CONTENTS gives a translated string for each of them.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

public class slpConfigNLS_de extends ListResourceBundle {

	/**
	 * Translated notice; like the English one, it sits outside CONTENTS and is never returned by a
	 * lookup.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " +
	"(C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten US Government " +
	"Users Restricted Rights - Use, duplication, or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * getBundle matches the _de suffix for German locales. Regional ones such as de_AT also fall
	 * back to this class when no more specific bundle exists.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_de";

	//Messages
	public static final String AddDAMessage = "AddDAMessage";
	/**
	 * These duplicate the base bundle's constants. ResourceBundle matches keys by string value
	 * only, so each must stay equal to its English counterpart.
	 */
	public static final String AddDATitle = "AddDATitle";
	public static final String AddScopeMessage = "AddScopeMessage";
	public static final String AddScopeTitle = "AddScopeTitle";
	public static final String BadDAStringMessage = "BadDAStringMessage";
	public static final String BadScopeStringMessage = "BadScopeStringMessage";
	/**
	 * The key stays DEFAULT while its German text is STANDARD.
	 */
	public static final String DEFAULT = "DEFAULT";
	public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
	public static final String DiscoveryLabel = "DiscoveryLabel";
	public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
	public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
	public static final String InputErrorTitle = "InputErrorTitle";
	public static final String PredefinedDALabel = "PredefinedDALabel";
	public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
	public static final String SLPCommunicationErrorTitle = "SLPCommunicationErrorTitle";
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
	 * Returns only this table. Falling back to the parent happens key by key at lookup time, not
	 * by merging rows.
	 */
	public Object [][] getContents() {
		return CONTENTS;
	}

	/**
	 * Every key constant above has a row here, so none of these keys falls back to English. The
	 * umlauts are literal characters, so the compiler must read the source in the encoding it was
	 * saved in, or the German text comes out garbled.
	 */
	private static final Object[][] CONTENTS = {
		{AddDAMessage, "Geben Sie einen Verzeichnisagenten für die Erkennung an:"},
		{AddDATitle, "Verzeichnisagenten hinzufügen"},
		{AddScopeMessage, "Geben Sie einen Bereich für die Erkennung an:"},
		{AddScopeTitle, "Bereich hinzufügen"},
		{BadDAStringMessage, "Es wurde ein ungültiger oder doppelter Verzeichnisagentenname eingegeben. Ein solcher Name " +
		"muss ein eindeutiger gültiger Hostname oder eine eindeutige gültige IP-Adresse sein."},
		{BadScopeStringMessage, "Es wurde ein ungültiger oder doppelter Bereich eingegeben. Wenden Sie sich für weitere " +
		"Informationen an Ihren SLP-Administrator."},
		{DEFAULT, "STANDARD"},
		{DiscoveryBroadcastCheckbox, "Broadcast verwenden"},
		{DiscoveryLabel, "Erkennung"},
		{DiscoveryMaxtimeLabel, "Maximale Wartezeit in Sekunden:"},
		{DiscoveryMulticastCheckbox, "Multicast verwenden"},
		{InputErrorTitle, "Ungültiger Eintrag"},
		{PredefinedDALabel, "Vordefinierte Verzeichnisagentserver"},
		{SLPCommunicationErrorMessage, "Es ist ein Fehler bei der Datenübertragung beim Speichern der " +
		"Einstellungen auf dem Server aufgetreten. Die Einstellungen wurden nicht gespeichert."},
		{SLPCommunicationErrorTitle, "Übertragungsfehler"},
		{SLPConfirmEntryMade, "Die SLP-Einstellungen wurden erfolgreich gespeichert."},
		{SLPInfoTitle, "SLP-Einstellungen gespeichert"},
		{SLPPreferencesTitle, "SLP-Vorgaben"},
		{SLPPreferencesToolTip, "Auf dieser Registerkarte können Sie Vorgaben für die SLP-Erkennung festlegen."},
		{ScopesLabel, "SLP-Bereich"},
		{slpAdd, "Hinzufügen"},
		{slpDAAddButtonAccessibleDesc, "Neuen Verzeichnisagenten hinzufügen"},
		{slpDARemoveButtonAccessibleDesc, "Verzeichnisagenten entfernen"},
		{slpDiscBroadcastCBAccessibleDesc, "Broadcasts für die Erkennung verwenden."},
		{slpDiscMaxTimeTextAccessibleDesc, "Maximaler Zeitraum (in Sek.), in dem auf eine Erkennung gewartet wird."},
		{slpDiscMulticastCBAccessibleDesc, "Multicasts für die Erkennung verwenden."},
		{slpDiscoveryPanelAccessibleDesc, "Erkennungsoptionen"},
		{slpPredefinedDAPanelAccessibleDesc, "Die Liste der Verzeichnisagentserver, die bei der Erkennung durchsucht wird."},
		{slpRemove, "Entfernen"},
		{slpScopesAddButtonAccessibleDesc, "SLP-Bereich hinzufügen"},
		{slpScopesPanelAccessibleDesc, "SLP-Bereiche, die bei der Erkennung durchsucht werden."},
		{slpScopesRemoveButtonAccessibleDesc, "SLP-Bereich entfernen"}
	};
}
