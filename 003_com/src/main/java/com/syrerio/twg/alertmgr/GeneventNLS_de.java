/*
 * Supplies the German text for the event-sending command-line tool: its help screen, parameter
 * validation errors, service-node and connection failures, and reports of a send that succeeded or
 * failed. Callers get it through ResourceBundle under the _de locale suffix and read entries by
 * key. Entries with numbered placeholders are patterns whose {0} and {1} are filled from
 * MessageFormat-style arguments.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Only the table sets this bundle apart. ListResourceBundle does the key lookup and throws
 * NullPointerException if any key or value in the table is null when it builds its map.
 */
public class GeneventNLS_de extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, which ListResourceBundle reads when it is first
	 * queried.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Doubled apostrophes follow MessageFormat quoting, where two apostrophes print as one. For
	 * example, SEND_LOC_FAIL with the argument 1F renders as RC = X'1F'. SEND_REM_FAIL takes two
	 * arguments, with {1} in the RC position. Empty values such as HELP_TEXT10 and HELP_TXT0 are
	 * real entries, so looking them up returns an empty string instead of throwing. The HELP_TEXT
	 * and HELP_TXT keys are numbered separately, and their order in the array does not matter
	 * because retrieval is by key, so any on-screen sequence comes from the order in which they
	 * are requested. Leading tabs and runs of spaces align the parameter descriptions into
	 * columns.
	 */
	private static final Object[][] contents = {
		{ "HELP_TEXT10",		"" },
		{ "SERV_NODE_CONN_FAIL",	"Die Verbindung ist beim Senden eines Ereignisses an {0} fehlgeschlagen." },
		{ "HELP_SEV",			"	/SEV:Wertigkeit                   Wertigkeit des Ereignisses" },
		{ "SERV_NODE_UNIQUE_ID",	"Schwerwiegender Fehler: Die eindeutige System-ID konnte nicht bestimmt werden." },
		{ "INVALID_KEYWORD",		"{0} ist kein g\u00fcltiges Schl\u00fcsselwort."  },
		{ "SERV_NODE_CLSE_FAIL",	"Der Serviceknoten konnte nicht geschlossen werden." },
		{ "BAD_PARM",		 	"Der f\u00fcr das Sch\u00fcsselwort {0}:{1} angegebene Wert ist ung\u00fcltig." },
		{ "MISS_DATA_TYPE",		"Typ" },
		{ "SERV_NODE_CONN_DROP",	"Die Verbindung wurde beim Senden eines Ereignisses an {0} unterbrochen" },
		{ "SEND_LOC_FAIL",		"Beim Senden des Ereignisses an den Server ist ein \u00dcbertragungsfehler aufgetreten. (RC = X''{0}'')" },
		{ "SERV_NODE_FACT_CLASS", 	"Serviceknoten-Factory-Klasse: {0} wurde nicht gefunden." },
		{ "SEND_LOC_SUCC",		"Das Ereignis wurde erfolgreich an den Server gesendet." },
		{ "HELP_TXT10",			"	       Schl\u00fcsselwort/Wert-Paare enthalten.  Beispiel: release=director2,build=BVT" },
		{ "SERV_NODE_IMPL_ACC",		"Serviceknotenimplementierungs-Factory: Auf {0} konnte nicht zugegriffen werden."  },
		{ "SERV_NODE_CREATE_FAIL",	"Der Serviceknoten konnte nicht erstellt werden." },
		{ "SERV_NODE_INIT_FAIL",	"Schwerwiegender Fehler: Der Serviceknoten konnte nicht initialisiert werden." },
		{ "CMD_CONN_FAIL",		"Die Verbindung wurde beim Senden eines Ereignisses an {0} unterbrochen" },
		{ "SERV_NODE_FACT_INST",	"Serviceknotenimplementierungs-Factory: {0} konnte nicht instanziiert werden"  },
		{ "HELP_TEXT9",			"	                              (\"In Benutzeranwendung ist ein Fehler aufgetreten.\")" },
		{ "HELP_TEXT8",			"	/TEXT:\"text\"               Zeichenfolge in Anf\u00fchrungszeichen (freies Format)" },
		{ "HELP_TEXT7",			"	                              (\"UserAppName.Database.Update Record\")" },
		{ "HELP_TEXT6",			"	/TYPE:\"type\"               Durch Punkte begrenzte Zeichenfolge (mindestens 2 Ebenen)" },
		{ "HELP_TEXT5",			"	------------------------" },
		{ "HELP_TEXT4",			"	Erforderliche Parameter:" },
		{ "MISS_DATA_TEXT", 		"Text" },
		{ "HELP_TEXT3", 		"" },
		{ "HELP_TEXT2",			"	Parameter:                Beschreibung" },
		{ "HELP_TEXT1",			"" },
		{ "STR_CANT_GET_SERVERS",	"GENEVENT konnte die Ereignisserverliste nicht anfordern." },
		{ "HELP_TEXT0",			"Genevent" },
		{ "HELP_SEVDEF",		"	                              Standard: {0}" },
		{ "COPYRIGHT",			"(C) Copyright Northwind Software 1999, 2008. Alle Rechte vorbehalten." },

		{ "HELP_TXT9",			"	Hinweis: Zus\u00e4tzliche Parameter k\u00f6nnen mehrere durch Kommas getrennte" },
		{ "HELP_TXT8",			"	                              Beispiel: returnCode=70000" },
		{ "MISS_DATA",			"{0} ist ein erforderlicher Parameter." },
		{ "HELP_SEVTYPE",		"	                              {0}" },
		{ "HELP_TXT7",			"	/LONG:keyword=value        Zusatzinformationen zum Long-Ereignis" },
		{ "HELP_TXT6",			"	                              Beispiel: returnCode=16" },
		{ "OUT_RANGE",		 	"Der f\u00fcr {0} angegebene Wert liegt au\u00dferhalb des g\u00fcltigen Bereichs ({1})." },
		{ "HELP_TXT5",			"	/INTEGER:keyword=value     Zusatzinformationen zum Integer-Ereignis" },
		{ "HELP_TXT4",			"	                              Beispiel: release=director2" },
		{ "HELP_TXT3",			"	/STRING:keyword=value      Zusatzinformationen zum String-Ereignis" },
		{ "HELP_TXT2",			"	------------------------" },
		{ "HELP_TXT1",			"	Zus\u00e4tzliche Parameter:" },
		{ "HELP_TXT0",			"" },
		{ "SEND_REM_FAIL",		"Beim Senden des Ereignisses an den Server ist um {0} ein \u00dcbertragungsfehler aufgetreten. (RC = X''{1}'')" },
		{ "TERM",			"Die Verarbeitung wird beendet." },
		{ "HELP_TEXT16",		"	                              Beispiel: NETBIOS::TWGSVR1" },
		{ "HELP_TEXT15",		"	                              Standard: Ereignisserver dieser Station" },
		{ "HELP_TEXT14",		"	                              Format: (Protokoll::Name)" },
		{ "HELP_TEXT13",		"	/DEST:Ziel          Serveradresse" },
		{ "HELP_TEXT12",		"	------------------------" },
		{ "HELP_TEXT11",		"	Optionale Parameter:" },
		{ "SEND_REM_SUCC",		"Das Ereignis wurde um {0} erfolgreich an den Server gesendet." },
    	};
}
