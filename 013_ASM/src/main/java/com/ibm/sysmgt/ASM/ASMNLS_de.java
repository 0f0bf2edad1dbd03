/*
 * Supplies German display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by a fixed key string.
 */
package com.ibm.sysmgt.ASM;

/**
 * Rows are two-element pairs, key first and text second, and they use the same key strings as the
 * English table, so one key means the same thing in each language.
 */
public class ASMNLS_de extends ASMNLS
{

	/**
	 * Hands back the static array itself, not a copy, so every instance shares it and a write into
	 * it would change all later lookups.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates

	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "Temperatur"},
          {"event.qualifier.Temperature",      "Temperatur"},
          {"event.qualifier.Volts",            "Spannung"},
          {"event.qualifier.Tamper",           "Misbrauch"},
          {"event.qualifier.MFF",              "Mehrfacher Lüfterausfall"},
          {"event.qualifier.Power",            "Netzausfall"},
          {"event.qualifier.HDD",              "Festplattenlaufwerk"},
          {"event.qualifier.VRM",              "Spannungsregeler-Fehler"},
          {"event.qualifier.SFF",              "Einzelner Lüfterfehler"},
          {"event.qualifier.Post",             "POST-Zeitlimit"},
          {"event.qualifier.Loader",           "Ladeprogramm-Zeitüberschreitung"},
          {"event.qualifier.O/S",              "Betriebssystem-Zeitlimit"},
          {"event.qualifier.PWROFF",           "Ausschalten"},
          {"event.qualifier.PWRON",            "Einschalten"},
          {"event.qualifier.APPL",             "Anwendung"},
          {"event.qualifier.PFA",              "Analyse vorhersehbarer Fehler (PFA) "},
          {"event.qualifier.noncrit",          "Unkritisch"},
          {"event.qualifier.crit",             "Kritisch"},

          {"alert.name",                       "Alertname"},
          {"eventtext.ASM.temp",               "ASM-Einheit: ''{0}'' : Statusänderung"}
};
}
