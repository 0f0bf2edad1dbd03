/*
 * Supplies German display text for the event-management component as a
 * java.util.ListResourceBundle, a fixed table that maps string keys to translated strings. When
 * ResourceBundle.getBundle is asked for the TWGEventServerBundle family under a German locale, it
 * selects this class. It then indexes the pairs returned by getContents so that getString(key)
 * yields the German text, and any key missing here is resolved through the parent bundle chain.
 * Key patterns: a base label key with companion .accessible.name and .accessible.description keys,
 * numbered .1/.2 suffixes for choice lists, and image.desc. followed by an icon resource path.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Because this extends ListResourceBundle, getContents is the only member it has to supply. The
 * base class builds its key lookup from that array the first time a key is requested, and then
 * answers handleGetObject and getKeys from that lookup. ResourceBundle.getBundle finds the class
 * by its name: the _de suffix is what matches it to a locale whose language is German. Renaming
 * the class, or moving it out of this package, would stop it being picked up for that locale.
 */
public class TWGEventServerBundle_de extends ListResourceBundle
{
	/**
	 * Returns the static table itself, the same array reference on every call, not a copy. Each
	 * inner array is a two-element pair, with the key at index 0 and the value at index 1, and
	 * ListResourceBundle reads them in that order. A null key or value in any row raises
	 * NullPointerException when the lookup is built. If two rows had the same key, the later row
	 * would replace the earlier one in the lookup map, so each key should appear only once.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	// -- Private ------------------------------------------------------------

	private static final Object contents[][] = {
		// FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE field
		{ "FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2", "Verbindungsorientiert" },
		{ "FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1", "Ohne Verbindung" },

		// Caching choice
		{ "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1", "Inaktiviert" },
		{ "FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2", "Aktiviert" },

		// Forward Event Execution Error Messages
		{ "FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console-Ereignis senden" },
		{ "FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "Ereignis gefiltert" },
		{ "FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "Ereignis kann keinem Tivoli Enterprise Console-Ereignis zugeordnet werden." },
		{ "FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "Es ist kein Tivoli Enterprise Console-Agentenobjekt verf\u00FCgbar." },

		// OEM Filters
		{ "DEF_FILTER_CRITICAL_EVENTS", "Kritische Ereignisse" },
		{ "DEF_FILTER_CRITICAL_EVENTS_DESC", "Verarbeitet nur Ereignisse mit der Bewertung Kritisch" },
		{ "DEF_FILTER_FATAL_EVENTS", "Schwerwiegende Ereignisse" },
		{ "DEF_FILTER_FATAL_EVENTS_DESC", "Verarbeitet nur Ereignisse mit der Bewertung Schwerwiegend" },
		{ "DEF_FILTER_HARMLESS_EVENTS", "Informationsereignisse" },
		{ "DEF_FILTER_HARMLESS_EVENTS_DESC", "Verarbeitet nur Ereignisse mit der Bewertung Information" },
		{ "DEF_FILTER_MINOR_EVENTS", "Untergeordnete Ereignisse" },
		{ "DEF_FILTER_MINOR_EVENTS_DESC", "Verarbeitet nur Ereignisse mit der Bewertung Untergeordnet" },
		{ "DEF_FILTER_WARNING_EVENTS", "Warnungsereignisse" },
		{ "DEF_FILTER_WARNING_EVENTS_DESC", "Verarbeitet nur Ereignisse mit der Bewertung Warnung" },
		{ "DEF_FILTER_UNKNOWN_EVENTS", "Unbekannte Ereignisse" },
		{ "DEF_FILTER_UNKNOWN_EVENTS_DESC", "Verarbeitet nur Ereignisse mit der Bewertung Unbekannt" },
		{ "DEF_FILTER_TEC_EVENTS", "Alle Tivoli Enterprise Console-Ereignisse" },
		{ "DEF_FILTER_ALL_EVENTS", "Alle Ereignisse" },
		{ "DEF_FILTER_ALL_EVENTS_DESC", "Verarbeitet alle Ereignisse, die auf einem beliebigen System auftreten, au\u00DFer Windows-spezifischen und IBM i-spezifischen Ereignissen" },

		{ "DEF_PLAN_LOG_ALL_EVENTS", "Alle Ereignisse protokollieren" },

		// Icon descriptions
		{ "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "Symbol f\u00FCr Ereignisfilter" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "Symbol f\u00FCr Ereignisfilter" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif", "Symbol f\u00FCr Ereignisautomationsplan" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif", "Symbol f\u00FCr Ereignisautomationsplan" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif", "Symbol f\u00FCr Ereignisautomationsplan" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif", "Symbol f\u00FCr uneingeschr\u00E4nkten Ereignisautomationsplan" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif", "Symbol f\u00FCr uneingeschr\u00E4nkten Ereignisautomationsplan" },
		{ "image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif", "Symbol f\u00FCr uneingeschr\u00E4nkten Ereignisautomationsplan" },

		// architecture translation values
		{ "EVENT_STATE_OPEN", "Offen" },
		{ "EVENT_STATE_RESOLVED", "Behoben" },
		{ "EVENT_STATE_ACKNOWLEDGED", "Best\u00e4tigt" },
		{ "EVENT_STATE_CLOSED", "Geschlossen" },
		{ "EVENT_STATE_AUTOMATED", "Automatisiert" },
		{ "EVENT_TYPE_QUALIFIER_TEST", "Test" },
		{ "EVENT_TYPE_QUALIFIER_ACTION", "Aktion" },
		{ "EVENT_CATEGORY_ALERT", "Alert" },
		{ "EVENT_CATEGORY_UPDATE", "Aktualisieren" },
		{ "EVENT_CATEGORY_RESOLUTION", "Aufl\u00F6sung" },

		// Forward field names
		{ "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "Serverposition" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name", "Serverposition" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description", "Gibt die IP-Adresse oder den Hostnamen des Tivoli Enterprise Console-Ereignisservers an." },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "IP-Adresse oder Hostname" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name", "IP-Adresse oder Hostname" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description", "Gibt die IP-Adresse oder den Hostnamen des Tivoli Enterprise Console-Ereignisservers an." },
		{ "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "Serverport" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name", "Serverport" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description", "Gibt den Zielport f\u00FCr den Tivoli Enterprise Console-Ereignisserver an. "+
																"Wenn Sie keine explizite Portnummer eingeben, k\u00F6nnen Sie dieses Feld leer lassen und den Port-Mapper zum Suchen eines Service auf dem angegebenen Host verwenden." },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "Leerzeichen f\u00FCr Port-Mapper" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name", "Leerzeichen f\u00FCr Port-Mapper" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description", "Gibt den Zielport f\u00FCr den Tivoli Enterprise Console-Ereignisserver an. "+
																"Wenn Sie keine explizite Portnummer eingeben, k\u00F6nnen Sie dieses Feld leer lassen und den Port-Mapper zum Suchen eines Service auf dem angegebenen Host verwenden." },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE", "Verbindungsmodus" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE", "Ereignisdatencodierung" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CACHING", "Ereigniscaching" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name", "Ereigniscaching" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description", "Gibt an, ob das Ereigniscaching aktiviert oder inaktiviert ist. Ereigniscaching wird verwendet, wenn Ereignisse nicht an die angegebene Zieladresse weitergeleitet werden k\u00F6nnen. "+
																"Durch Aktivieren des Ereigniscachings werden diese Ereignisse in einer Datei gespeichert, bis sie erfolgreich \u00FCbermittelt werden k\u00F6nnen. "+
																"Ist das Ereigniscaching inaktiviert, werden Ereignisse, die nicht an die angegebenen Ziele \u00FCbermittelt werden k\u00F6nnen, gel\u00F6scht." },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CACHE", "Pufferposition" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE", "Dateiname oder Leerzeichen f\u00FCr keinen Puffer" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "Konfigurationsparameter" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name", "Konfigurationsparameter" },
		{ "FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description", "Geben Sie Schl\u00FCsselwort/Wert-Paare (keyword=value) ein, um die Handhabung von Ereignissen zu steuern. "+
																"Diese Aktion verwendet Tivoli Event Integration Facility (EIF) zur \u00DCbermittlung von Ereignissen an den Tivoli Enterprise Console-Ereignisserver. "+
																"Weitere Informationen finden Sie in der Dokumentation zum Tivoli Enterprise Console-Adapter." },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", "Optionale Schl\u00FCsselwort/Wert-Paare (<keyword>=<value>). Geben Sie ein Paar pro Zeile ein." },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name", "Optionale Schl\u00FCsselwort/Wert-Paare (<keyword>=<value>). Geben Sie ein Paar pro Zeile ein." },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description", "Geben Sie Schl\u00FCsselwort/Wert-Paare (keyword=value) ein, um die Handhabung von Ereignissen zu steuern. "+
																"Diese Aktion verwendet Tivoli Event Integration Facility (EIF) zur \u00DCbermittlung von Ereignissen an den Tivoli Enterprise Console-Ereignisserver. "+
																"Weitere Informationen finden Sie in der Dokumentation zum Tivoli Enterprise Console-Adapter." },
		{ "FORWARD_TO_TEC_ACTION_LABEL_ENCODING", "Codierung" },
		{ "FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING", "Leerzeichen f\u00FCr Standardwert" },

		// Forward history messages
		{ "FORWARD_TO_TEC_ACTION_HISTORY_FAILED", "Weiterleiten des Ereignisses an Server ''{0}'' \u00FCber Port ''{1}'' fehlgeschlagen\";" },
		{ "FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL", "Ereignis wurde an Server ''{0}'' \u00FCber Port ''{1}'' weitergeleitet\";" },

		// Event logger action
		{ "EVENT_LOGGER_ACTION_TITLE", "Zum Ereignisprotokoll hinzuf\u00FCgen" },

		// Test event text
		{ "BOSSMAN_TEST_ACTION_TEXT", "Ein intern generiertes Ereignis zum Testen der Aktionskonfiguration ''{0}''." },

		// Send to ticker tape field names
		{ "TICKER_TAPE_ACTION_LABEL_MESSAGE", "Nachricht" },
		{ "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name", "Nachricht" },
		{ "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", "Geben Sie die Nachricht an, die in der Tickeranzeige der Director-Konsole angezeigt werden soll." },
		{ "TICKER_TAPE_ACTION_LABEL_USER", "Benutzer" },
		{ "TICKER_TAPE_ACTION_LABEL_USER.accessible.name", "Benutzer" },
		{ "TICKER_TAPE_ACTION_LABEL_USER.accessible.description", "Geben Sie den Namen der Director-Benutzer an, denen diese Nachricht in der Konsolen-Tickeranzeige angezeigt werden soll." },
		{ "TICKER_TAPE_ACTION_SUBLABEL_USER", "(Beispiel: Benutzer 1, Administrator)" },
		{ "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name", "(Beispiel: Benutzer 1, Administrator)" },
		{ "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description", "Geben Sie den Namen der Director-Benutzer an, denen diese Nachricht in der Konsolen-Tickeranzeige angezeigt werden soll." },
		{ "TICKER_TAPE_ACTION_FAILED_USER_LIST", "Fehlgeschlagen; Benutzer nicht gefunden" },
		{ "TICKER_TAPE_ACTION_FAILED_CONN_DIED", "Fehlgeschlagen; \u00DCbertragungsfehler" },
		{ "TICKER_TAPE_ACTION_FAILED_PARMS", "Fehlgeschlagen; ung\u00FCltige Parameter" },
		{ "TICKER_TAPE_ACTION_FAILED_UNKNOWN", "Fehlgeschlagen; unbekannter Grund" },
		{ "TICKER_TAPE_ACTION_SUCCESSFUL", "Erfolgreich" },
		{ "TICKER_MESSAGE_TITLE", "Ereignistickernachricht" },
		{ "TICKER_TAPE_ACTION_TITLE", "Nachricht zur Tickeranzeige der Konsole hinzuf\u00FCgen" },
		{ "secticktape", "Tickeranzeige f\u00FCr sicherheitsrelevante Ereignisse" },

		// Send Pop-Up field names
		{ "POPUP_EVENT_ACTION_LABEL_USER", "Benutzer" },
		{ "POPUP_EVENT_ACTION_LABEL_USER.accessible.name", "Benutzer" },
		{ "POPUP_EVENT_ACTION_LABEL_USER.accessible.description", "Gibt die Namen der Director-Konsolenbenutzer an, die die Nachricht empfangen sollen" },
		{ "POPUP_EVENT_ACTION_SUBLABEL_USER", "(Beispiel: Benutzer 1, Administrator)" },
		{ "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name", "(Beispiel: Benutzer 1, Administrator)" },
		{ "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description", "Gibt die Namen der Director-Konsolenbenutzer an, die die Nachricht empfangen sollen" },
		{ "POPUP_EVENT_ACTION_LABEL_MESSAGE", "Nachricht" },
		{ "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name", "Nachricht" },
		{ "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description", "Zeigt den Text der Nachricht an" },
		{ "POPUP_EVENT_ACTION_LABEL_WINDOW", "Fenstertitel" },
		{ "POPUP_EVENT_ACTION_LABEL_DELIVERY", "Lieferbedingungen" },
		{ "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name", "Lieferbedingungen" },
		{ "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description", "Geben Sie an, ob die angegebenen Empf\u00E4nger angemeldet sein m\u00FCssen, um die Nachricht zu empfangen. W\u00E4hlen Sie dazu im angezeigten Pulldown-Men\u00FC die entsprechende Option aus." },
		{ "POPUP_IMMED_ONLY", "Nur aktive Benutzer" },
		{ "POPUP_NEXT_LOGON", "Bei der n\u00E4chsten Anmeldung" },
		{ "POPUP_FAILED_USER_LIST", "Fehlgeschlagen; Benutzer nicht gefunden" },
		{ "POPUP_FAILED_CONN_DIED", "Fehlgeschlagen; \u00DCbertragungsfehler" },
		{ "POPUP_FAILED_PARMS", "Fehlgeschlagen; ung\u00FCltige Parameter" },
		{ "POPUP_FAILED_UNKNOWN", "Fehlgeschlagen; unbekannter Grund" },
		{ "POPUP_SUCCESSFUL", "Erfolgreich" },
		{ "POPUP_WINDOW_TITLE", "Ereignishinweis" },
		{ "POPUP_EVENT_ACTION_TITLE", "Ereignisnachricht an einen Konsolenbenutzer senden" },

		// Local Execution
		{ "LOCAL_COMMAND_ACTION_TITLE", "Programm auf dem Verwaltungsserver starten" },

		// Local Execution field names
		{ "LOCAL_COMMAND_ACTION_LABEL_COMMAND", "Name der Programmdatei" },
		{ "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Name der Programmdatei" },
		{ "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00FChrt werden soll. Beim Ausf\u00FChren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00E4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses." },
        { "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", "(Beispiel: MYPROG.EXE)" },
        { "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Beispiel: MYPROG.EXE)" },
		{ "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00FChrt werden soll. Beim Ausf\u00FChren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00E4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses." },
		{ "LOCAL_COMMAND_ACTION_LABEL_WORKDIR", "Arbeitsverzeichnis" },
		{ "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "Arbeitsverzeichnis" },
		{ "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00FCtzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden." },
		{ "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Beispiel: C:\\MYAPPS\\BIN)" },
		{ "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Beispiel: C:\\MYAPPS\\BIN)" },
		{ "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00FCtzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden." },

		// Native MPM Remote Execution
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", "Programm auf dem System starten, von dem das Ereignis generiert wurde" },

		// Native MPM Remote Execution field names
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", "Name der Programmdatei" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name", "Name der Programmdatei" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description", "Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00FChrt werden soll. Beim Ausf\u00FChren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00E4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses." },
        { "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", "(Beispiel: MYPROG.EXE)" },
        { "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name", "(Beispiel: MYPROG.EXE)" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description", "Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00FChrt werden soll. Beim Ausf\u00FChren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00E4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses." },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", "Arbeitsverzeichnis" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name", "Arbeitsverzeichnis" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description", "Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00FCtzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden." },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", "(Beispiel: C:\\MYAPPS\\BIN)" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Beispiel: C:\\MYAPPS\\BIN)" },
		{ "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description", "Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00FCtzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden." },

		// failover panel IDs
		{ "failoverPanelAccessibleDesc", "Verwenden Sie dieses Fenster, um eine Serveradresse f\u00FCr die Funktions\u00FCbernahme anzugeben." },
		{ "FAILOVER_SERVER_ADDR", "Serveradresse \u00FCbernehmen" },
		{ "FAILOVER_SERVER_ADDR_PROMPT", "(Beispiel: TCPIP::NTSERVER3)" },
		{ "failoverTextFieldAccessibleDesc", "Geben Sie eine Serveradresse f\u00FCr die Funktions\u00FCbernahme im folgenden Format ein: TCPIP::NTSERVER3." },

		// remote execution field names
		{ "REMOTE_COMMAND_ACTION_TITLE", "Programm auf einem System starten" },
		{ "REMOTE_COMMAND_ACTION_LABEL_COMMAND", "Name der Programmdatei" },
		{ "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Name der Programmdatei" },
		{ "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00FChrt werden soll. Beim Ausf\u00FChren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00E4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses." },
        { "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND", "(Beispiel: C:\\WINNT\\MYPROG.EXE)" },
        { "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Beispiel: C:\\WINNT\\MYPROG.EXE)" },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "Gibt die Programmdatei an, die auf dem Zielsystem ausgef\u00FChrt werden soll. Beim Ausf\u00FChren eines Programms kann der Name der Programmdatei Laufwerk- und Verzeichnisinformationen in Bezug auf das Zielsystem enthalten. Eine Alternative zur Angabe eines vollst\u00E4ndig qualifizierten Programmnamens ist die Verwendung eines Arbeitsverzeichnisses." },
		{ "REMOTE_COMMAND_ACTION_LABEL_WORKDIR", "Arbeitsverzeichnis" },
		{ "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "Arbeitsverzeichnis" },
		{ "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00FCtzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden." },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Beispiel: C:\\MYAPPS\\BIN)" },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Beispiel: C:\\MYAPPS\\BIN)" },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "Gibt das Arbeitsverzeichnis an, das vom Programm verwendet wird. Die Angabe eines Arbeitsverzeichnisses hat die gleiche Auswirkung wie ein Wechsel vom aktuellen Verzeichnis zu einem angegebenen Laufwerk und Verzeichnis vor dem Starten eines Programms. Diese Funktion ist n\u00FCtzlich, wenn das gestartete Programm weitere Dateien oder Programme laden muss, die an der gleichen Speicherposition gesucht werden." },
		{ "REMOTE_COMMAND_ACTION_LABEL_TARGET", "IP-Adresse oder Hostname" },
		{ "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name", "IP-Adresse oder Hostname" },
		{ "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description", "Gibt die Systemadresse an, f\u00FCr die das Programm ausgef\u00FChrt wird." },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET", "(Beispiel: TCPIP::NTCLIENT2)" },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name", "(Beispiel: TCPIP::NTCLIENT2)" },
		{ "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description", "Gibt die Systemadresse an, f\u00FCr die das Programm ausgef\u00FChrt wird." },

		// sendEvent panel IDs
		{ "eventPanelAccessibleDesc", "Verwenden Sie dieses Fenster, um Einstellungen f\u00FCr Ereignisprotokolleintr\u00E4ge anzugeben." },
		{ "MAX_EVENT_LOG_ENTRIES", "Eintr\u00E4ge im Ereignisprotokoll" },
		{ "MAX_EVENT_LOG_ENTRIES_PROMPT", "Geben Sie die maximale Anzahl Eintr\u00E4ge im Ereignisprotokoll an" },

		// actionLog panel IDs
		{ "actionPanelAccessibleDesc", "Verwenden Sie dieses Fenster, um Einstellungen f\u00FCr Aktionsprotokolleintr\u00E4ge anzugeben." },
		{ "MAX_ACTION_LOG_ENTRIES", "Eintr\u00E4ge im Aktionsprotokoll" },
		{ "MAX_ACTION_LOG_ENTRIES_PROMPT", "Geben Sie die maximale Anzahl Eintr\u00E4ge im Aktionsprotokoll an" },

		// filter builder
		{ "EventmgrSimpleEventFilter", "Einfacher Ereignisfilter" },
		{ "EventmgrDuplicationEventFilter", "Duplizierungsereignisfilter" },
		{ "EventmgrThresholdEventFilter", "Schwellenwertereignisfilter" },
		{ "EventmgrExclusionEventFilter", "Ausschlussereignisfilter" },

		{ "EventmgrSimpleEventFilterBuilder", "Erstellungsprogramm f\u00FCr einfachen Ereignisfilter:" },
		{ "EventmgrDuplicationEventFilterBuilder", "Erstellungsprogramm f\u00FCr Duplizierungsereignisfilter:" },
		{ "EventmgrThresholdEventFilterBuilder", "Erstellungsprogramm f\u00FCr Schwellenwertereignisfilter:" },
		{ "EventmgrExclusionEventFilterBuilder", "Erstellungsprogramm f\u00FCr Ausschlussereignisfilter:" },

		{ "EventmgrShowObjects", "Implementierungen anzeigen" },


		{ "PAGING_SUCCESSFUL", "Seitenwechsel erfolgreich." },
		{ "PAGING_FAILED", "R\u00FCckkehrcode f\u00FCr Seitenwechsel = {0}" },
		{ "RESPONSE_MISSING", "Antwort fehlt." },
		{ "COMMUNICATION_ERROR", "\u00DCbertragungsfehler = {0}" },
		{ "INPUT_ERROR", "Fehler" },


		// PAGER ERROR CODES
		{ "SOFTWARE_COMMUNICATION_ERROR", "Software\u00FCbertragungsfehler = {0}" },
		{ "APPLICATION_RETURN_CODE", "R\u00FCckkehrcode f\u00FCr Anwendung = {0}" },
      { "TIMEOUT_ERROR", "Zeitlimit\u00FCberschreitung" },
      { "SOFTWARE_ERROR", "Softwarefehler" },
		{ "NULL_RESPONSE_ERROR", "Nullantwort" },


      { "ADDRESS_NOT_FOUND", "Adresse wurde nicht gefunden." },


		{ "REMOTE_EXECUTION_NOT_SUPPORTED", "Ausf\u00FChrung auf einem fernen System wird nicht unterst\u00FCtzt." },


		// Task launcher messages
      { "TASK_LAUNCHER_NO_SELECTION", "Es wurde keine Task ausgew\u00E4hlt." },
		{ "TASK_LAUNCHER_TASK_NOT_FOUND", "Die Task {0} wurde nicht gefunden." },
		{ "TASK_LAUNCHER_MOID_INVALID", "Das angegebene Zielsystem ist ung\u00FCltig." },

		{ "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "Die Aktivierung wurde abgeschlossen." },
		{ "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "Die Aktivierung ist fehlgeschlagen." },
		{ "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Ausf\u00FChrung abgeschlossen." },
		{ "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Ausf\u00FChrung mit Fehlern abgeschlossen." },


		// Task launcher action
		{ "TASK_LAUNCHER_ACTION_TITLE", "Task auf dem System starten, von dem das Ereignis generiert wurde" },

		// Task launcher action field names
		{ "TASK_LAUNCHER_LABEL_TASK_NAME", "Task" },
		{ "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" },
		{ "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Gibt eine Task an. Die Liste der nicht interaktiven Tasks ist dynamisch. Sie wird beim Erstellen der angepassten Ereignisaktion generiert. Nach Speichern der Ereignisaktion wird die Liste blockiert. Nur durch Erstellen einer neuen angepassten Ereignisaktion wird die Liste aktualisiert." },
		{ "TASK_LAUNCHER_SUBLABEL_TASK_NAME", "Task ausw\u00E4hlen" },
		{ "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name", "Task ausw\u00E4hlen" },
		{ "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description", "Gibt eine Task an. Die Liste der nicht interaktiven Tasks ist dynamisch. Sie wird beim Erstellen der angepassten Ereignisaktion generiert. Nach Speichern der Ereignisaktion wird die Liste blockiert. Nur durch Erstellen einer neuen angepassten Ereignisaktion wird die Liste aktualisiert." },


		// MPM messages
		{ "MPM_AGENT_NOT_AVAILABLE", "MPM-Fehler {0}, Zielagent nicht geladen" },
		{ "MPM_PATH_NOT_FOUND", "MPM-Fehler {0}, Pfad oder Programm nicht gefunden" },
		{ "MPM_PROVIDER_NOT_FOUND", "MPM-Provider mit Hersteller-ID {0} auf {1} nicht gefunden." },

		{ "MPM_ERROR_CODE", "MPM-Fehler = {0}" },

         // Validation, status and system variable fields
         { "TWGSetSysVarHandlerName", "Ereignissystemvariable definieren" },
         { "VALIDATE_INVALID_CHAR", "Ung\u00fcltige Zeichen" },
         { "VALIDATE_INVALID_LENGTH", "Eingabe zu lang" },
         { "VALIDATE_INVALID_FILENAME", "Ung\u00fcltiger Dateiname" },
         { "VALIDATE_INVALID_PROTOCOL", "Ung\u00fcltiges Protokoll" },
         { "VALIDATE_INVALID_PARM", "Ung\u00fcltiger Parameter" },
         { "VALIDATE_UNKNOWN_HOST", "Unbekannter Host" },
         { "VALIDATE_INVALID_ADDRESS", "Ung\u00fcltige Adresse" },
         { "VALIDATE_INVALID_PORT", "Ung\u00fcltige Portnummer" },
         { "VALIDATE_INVALID_CONN_NAME", "Ung\u00fcltiger Verbindungsname" },
         { "VALIDATE_INVALID_ENCODING", "Ung\u00fcltige Codierung" },
         { "VALIDATE_INPUT_REQUIRED", "Eingabe erforderlich" },
         { "SetStatusDefPersist", "Status definieren (persistent)" },
         { "SetStatusDefTransient", "Status definieren" },
         { "SetClearDefFieldLabel", "Aktion" },
         { "SetClearDefFieldLabel.accessible.name", "Aktion" },
         { "SetClearDefFieldLabel.accessible.description", "Gibt eine der folgenden Optionen zum Hinzuf\u00fcgen bzw. L\u00f6schen der im Feld Status ausgew\u00e4hlten Beschreibung an." },
         { "SetClearDefFieldSubLabel", "Persistente Statuseinstellungen werden bei Serverneustart beibehalten" },
         { "SetClearDefFieldSubLabel.accessible.name", "Persistente Statuseinstellungen werden bei Serverneustart beibehalten" },
         { "SetClearDefFieldSubLabel.accessible.description", "Gibt eine der folgenden Optionen zum Hinzuf\u00fcgen bzw. L\u00f6schen der im Feld Status ausgew\u00e4hlten Beschreibung an." },
         { "StatusDefFieldLabel", "Status" },
         { "StatusDefFieldLabel.accessible.name", "Status" },
         { "StatusDefFieldLabel.accessible.description", "Gibt die Quellenbeschreibung und die zugeh\u00f6rige Bewertungsstufe (Information, Fehler oder Warnung) an, die f\u00fcr das System, f\u00fcr das das Ereignis generiert wird, festgelegt bzw. gel\u00f6scht werden soll." },
         { "StatusDefFieldSubLabel", "Status, der auf dem System, von dem das Ereignis generiert wurde, definiert oder gel\u00f6scht werden soll" },
         { "StatusDefFieldSubLabel.accessible.name", "Status, der auf dem System, von dem das Ereignis generiert wurde, definiert oder gel\u00f6scht werden soll" },
         { "StatusDefFieldSubLabel.accessible.description", "Gibt die Quellenbeschreibung und die zugeh\u00f6rige Bewertungsstufe (Information, Fehler oder Warnung) an, die f\u00fcr das System, f\u00fcr das das Ereignis generiert wird, festgelegt bzw. gel\u00f6scht werden soll." },
         { "SetClearMOStatusHandlerName", "Status des Systems aktualisieren, von dem das Ereignis generiert wurde" },
         { "ClearStatusDefPersist", "Status l\u00f6schen (persistent)" },
         { "ClearStatusDefTransient", "Status l\u00f6schen" },
         { "NullReplacementString", "Nicht g\u00FCltig" },
         { "SysVarIDFieldLabel", "Variablenname" },
         { "SysVarIDFieldLabel.accessible.name", "Variablenname" },
         { "SysVarIDFieldLabel.accessible.description", "Gibt den Namen der Systemvariablen an." },
         { "SysVarIDFieldSubLabel", "(Erforderlich, Namenszeichenfolge mit Ber\u00FCcksichtigung von Gro\u00DF-/Kleinschreibung)" },
         { "SysVarIDFieldSubLabel.accessible.name", "(Erforderlich, Namenszeichenfolge mit Ber\u00FCcksichtigung von Gro\u00DF-/Kleinschreibung)" },
         { "SysVarIDFieldSubLabel.accessible.description", "Gibt den Namen der Systemvariablen an." },
         { "SysVarValueFieldLabel", "Neuer Wert" },
         { "SysVarValueFieldLabel.accessible.name", "Neuer Wert" },
         { "SysVarValueFieldLabel.accessible.description", "Gibt den Wert an, der der Systemvariablen beim Einleiten dieser Aktion zugeordnet wird." },
         { "SysVarValueFieldSubLabel", "(Zeichenfolgewert oder Pr\u00E4fix mit (int), (long), (boolean) oder (timestamp) f\u00FCr eingegebene Daten)" },
         { "SysVarValueFieldSubLabel.accessible.name", "(Zeichenfolgewert oder Pr\u00E4fix mit (int), (long), (boolean) oder (timestamp) f\u00FCr eingegebene Daten)" },
         { "SysVarValueFieldSubLabel.accessible.description", "Gibt den Wert an, der der Systemvariablen beim Einleiten dieser Aktion zugeordnet wird." },
         { "SysVarResetValueFieldLabel", "Zu verwendender R\u00FCcksetzwert, wenn IBM Systems Director Server erneut gestartet wird (optional)" },
         { "SysVarResetValueFieldLabel.accessible.name", "Zu verwendender R\u00FCcksetzwert, wenn IBM Systems Director Server erneut gestartet wird (optional)" },
         { "SysVarResetValueFieldLabel.accessible.description", "(Optional) Gibt den Wert an, auf den die Systemvariable zur\u00FCckgesetzt werden soll, wenn eine der folgenden Bedingungen erf\u00FCllt ist: 1. Der im Feld Zeit bis zur automatischen R\u00FCcksetzung des Werts angegebene Zeitraum ist abgelaufen. 2. IBM Systems Director Server wird erneut gestartet. " },
         { "SysVarResetValueFieldSubLabel", "(Optional, Leerzeichen f\u00FCr keinen R\u00FCcksetzwert, * zum Beibehalten des vorhandenen R\u00FCcksetzwerts)" },
         { "SysVarResetValueFieldSubLabel.accessible.name", "(Optional, Leerzeichen f\u00FCr keinen R\u00FCcksetzwert, * zum Beibehalten des vorhandenen R\u00FCcksetzwerts)" },
         { "SysVarResetValueFieldSubLabel.accessible.description", "(Optional) Gibt den Wert an, auf den die Systemvariable zur\u00FCckgesetzt werden soll, wenn eine der folgenden Bedingungen erf\u00FCllt ist: 1. Der im Feld Zeit bis zur automatischen R\u00FCcksetzung des Werts angegebene Zeitraum ist abgelaufen. 2. IBM Systems Director Server wird erneut gestartet. " },
         { "SysVarAutoResetPeriodFieldLabel", "Zeit bis zur automatischen R\u00FCcksetzung des Werts" },
         { "SysVarAutoResetPeriodFieldLabel.accessible.name", "Zeit bis zur automatischen R\u00FCcksetzung des Werts" },
         { "SysVarAutoResetPeriodFieldLabel.accessible.description", "Gibt das Intervall (in Sekunden) an, das verstreichen muss, ehe der Wert der Systemvariablen zur\u00FCckgesetzt wird. Das Intervall beginnt, wenn diese Aktion eingeleitet wird, d. h. wenn der Wert zur\u00FCckgesetzt wird. Diese Einstellung ist nur g\u00FCltig, wenn Sie einen R\u00FCcksetzwert angegeben haben." },
         { "SysVarAutoResetPeriodFieldSubLabel", "(in Sekunden, 0 = nie)" },
         { "SysVarAutoResetPeriodFieldSubLabel.accessible.name", "(in Sekunden, 0 = nie)" },
         { "SysVarAutoResetPeriodFieldSubLabel.accessible.description", "Gibt das Intervall (in Sekunden) an, das verstreichen muss, ehe der Wert der Systemvariablen zur\u00FCckgesetzt wird. Das Intervall beginnt, wenn diese Aktion eingeleitet wird, d. h. wenn der Wert zur\u00FCckgesetzt wird. Diese Einstellung ist nur g\u00FCltig, wenn Sie einen R\u00FCcksetzwert angegeben haben." },


          { "EAPWizardLauncher", "Plan mithilfe des Assistenten bearbeiten ..." },

         { "EVENT_SERVER_PREF_TAB", "Ereignisverwaltung" },
         
         // Extension
         { "extension.name", "Ereignisunterst\u00FCtzung" },
		 { "extension.vendor", "IBM" },
		 
		 // SNMP inform action
		 { "SEND_SNMP_ENHANCED_ACTION_TITLE", "SNMP INFORM-Anforderung an IP-Host senden" },
         
         // SNMP trap actions
         { "SEND_SNMP_ACTION_TITLE", "SNMP-Trap an IP-Host senden" },
         { "NETVIEW_SNMP_ACTION_TITLE", "SNMP-Trap zuverl\u00E4ssig an NetView-Host senden" },
         { "SEND_SNMP_ACTION_LABEL_IP_ADDRESS", "Ziel-IP-Adresse oder -Hostname" },
         { "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", "Ziel-IP-Adresse oder -Hostname" },
         { "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description", "Gibt die IP-Adresse (in Dezimalformat mit Punkten) bzw. den Hostnamen des Systems an, an das ein SNMP-Trap gesendet werden soll, wenn ein zugeordnetes Ereignis eintritt. "+
																"Verwenden Sie zur Eingabe mehrerer Standorte (Adressen oder Hostnamen) ein Komma bzw. ein Leerzeichen zum Trennen der Ziele." },
         { "SEND_SNMP_ACTION_LABEL_COMMUNITY", "Community-Name" },
         { "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name", "Community-Name" },
         { "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description", "Gibt den Community-Namen an, der vom Zielhost verwendet wird. "+
																"Der Standardwert ist \"\u00f6ffentlich\", d. h. der Zielhost verwendet einen \u00f6ffentlichen Community-Namen. "+
																"Wenn der Zielhost einen anderen Community-Namen erfordert, geben Sie ihn in diesem Feld ein." },
							{ "snmpVersion1", "SNMPv1" },
														{ "snmpVersion2", "SNMPv2c" },
         { "snmpTrapVersionLabel", "Version des SNMP-Traps" },
         { "snmpTrapVersionLabel.accessible.name", "Version des SNMP-Traps" },
         { "snmpTrapVersionLabel.accessible.description", "Gibt die Version (SNMPv1 oder SNMPv2c) des Traps an, das an die IP-Adresse bzw. den Hostnamen gesendet wird." },

         // Forward event action
        { "FORWARD_EVENT_ACTION_TITLE", "An einen anderen Server weiterleiten" },
        { "FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "Prim\u00e4re Zieladresse" },
        { "FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", "(Beispiel: NETBIOS::TWGSvr1)" },
        { "FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "Alternative Zieladresse" },
        { "FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", "(Beispiel: TCPIP::Backup1.example)" },
        { "FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "Serverpfad" },
        { "FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", "Zeichenfolge an Serverpfad des Ereignisses anh\u00e4ngen" },
        { "FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "Lebensdauer" },
        { "FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "Minuten" },
        { "FORWARD_EVENT_BUFFERED", "Ereignis gepuffert" },

         // Event server preferences
         { "EVENT_ACTION_PLANS", "Ereignisautomationspl\u00e4ne" },
         { "DIST_EVENT_ACTION_PLANS", "Verteilte Ereignisautomationspl\u00e4ne" },
         { "ACTION_LOG_END_STATUS_SUCCESSFUL", "Erfolgreich" },
         { "ACTION_LOG_END_STATUS_FAILED", "Fehlgeschlagen" },
         { "ACTION_LOG_END_STATUS_NOT_PERFORMED", "Nicht ausgef\u00FChrt" },
         { "ACTION_LOG_END_STATUS_UNKNOWN", "Unbekannt" },
         { "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "Erfolgreich" },
         { "ACTION_LOG_LAUNCH_STATUS_FAILED", "Fehlgeschlagen" },
         { "ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "Unbekannt" },

         // Serial forward event
         { "SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", "Name der seriellen Verbindung" },
         { "SERIAL_FORWARD_EVENT_ACTION_TITLE", "Ereignis \u00FCber serielle Verbindung weiterleiten" },

         // Serial ports
         { "COM_PORT1", "COM1" },
         { "COM_PORT2", "COM2" },
         { "COM_PORT3", "COM3" },
         { "COM_PORT4", "COM4" },

         // Alphanumeric pager
         { "ALPHA_PAGER_ACTION_TITLE", "Eine alphanumerische Seite senden (\u00FCber TAP)" },
         { "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", "Textnachricht" },
         { "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name", "Textnachricht" },
         { "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description", "Geben Sie die Informationen ein, die auf dem Pager angezeigt werden sollen." },
         { "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", "Pager-ID oder pers\u00F6nliche Identifikationsnummer (PIN)" },
         { "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name", "Pager-ID oder pers\u00F6nliche Identifikationsnummer (PIN)" },
         { "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description", "Geben Sie die Pager-ID oder PIN der Person ein, die Sie \u00FCber den Pager erreichen m\u00F6chten." },
         { "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", "Umlagern der Netzzugriffsnummer" },
         { "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "Umlagern der Netzzugriffsnummer" },
         { "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Geben Sie die Rufnummer des Pager-Netzes ein." },
         { "ALPHA_PAGER_ACTION_LABEL_COM_PORT", "Serieller Anschluss - Einheitenname" },
         { "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Serieller Anschluss - Einheitenname" },
         { "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "W\u00E4hlen Sie einen der vier seriellen \u00DCbertragungsanschl\u00FCsse aus: COM1, COM2, COM3 oder COM4. Durch das Ausw\u00E4hlen eines Anschlusses wird der W\u00E4hlsoftware mitgeteilt, wo sich der Modem befindet, \u00FCber den die Paging-Nachricht versendet wird." },
         { "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", "Zeichenfolge f\u00FCr Modeminitialisierung" },
         { "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Zeichenfolge f\u00FCr Modeminitialisierung" },
         { "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind." },
         { "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[optional]" },
         { "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[optional]" },
         { "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind." },

         // Numeric pager
         { "NUMERICAL_PAGER_ACTION_TITLE", "Numerische Seite senden" },
         { "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE", "Numerische Nachricht" },
         { "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", "Numerische Nachricht" },
         { "NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description", "Geben Sie die Telefonf\u00FCllzeichen ein, die f\u00FCr das Men\u00FC der R\u00FCckrufeinheit und den numerischen Teil der Nachricht (Ihre Rufnummer) erforderlich sind." },
         { "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS", "Pagernummer (W\u00E4hlziffern)" },
         { "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "Pagernummer (W\u00E4hlziffern)" },
         { "NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Gibt die Rufnummer des Pager-Netzes an." },
         { "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT", "Serieller Anschluss - Einheitenname" },
         { "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Serieller Anschluss - Einheitenname" },
         { "NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "W\u00E4hlen Sie einen der vier seriellen \u00DCbertragungsanschl\u00FCsse aus: COM1, COM2, COM3 oder COM4. Durch das Ausw\u00E4hlen eines Anschlusses wird der W\u00E4hlsoftware mitgeteilt, wo sich der Modem befindet, \u00FCber den die Paging-Nachricht versendet wird." },
         { "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT", "Zeichenfolge f\u00FCr Modeminitialisierung" },
         { "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Zeichenfolge f\u00FCr Modeminitialisierung" },
         { "NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind." },
         { "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[optional]" },
         { "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[optional]" },
         { "NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "Dieses Feld ist optional; verwenden Sie es, um Zeichen einzugeben, die zum Initialisieren des Modems erforderlich sind." },

    };
}
