/*
 * Supplies Italian display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by the same key strings that the English table uses.
 */
package com.ibm.sysmgt.ASM;

/**
 * Rows are key and text pairs; Guasto dell'alimentazione keeps a single apostrophe and so displays
 * as written only as plain text, while eventtext.ASM.temp doubles its quotes around {0} to suit
 * MessageFormat.
 */
public class ASMNLS_it extends ASMNLS
{

	/**
	 * Returns the same static array on every call, shared by all instances, so no table is rebuilt
	 * for each lookup.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "Temperatura"},
          {"event.qualifier.Temperature",      "Temperatura"},
          {"event.qualifier.Volts",            "Tensione"},
          {"event.qualifier.Tamper",           "Manomissione"},
          {"event.qualifier.MFF",              "Guasto di più ventole"},
          {"event.qualifier.Power",            "Guasto dell'alimentazione"},
          {"event.qualifier.HDD",              "Disco fisso"},
          {"event.qualifier.VRM",              "Guasto del modulo regolatore di tensione"},
          {"event.qualifier.SFF",              "Guasto di una singola ventola"},
          {"event.qualifier.Post",             "Timeout POST"},
          {"event.qualifier.Loader",           "Timeout del programma di caricamento"},
          {"event.qualifier.O/S",              "Timeout S/O"},
          {"event.qualifier.PWROFF",           "Spegnimento"},
          {"event.qualifier.PWRON",            "Accensione"},
          {"event.qualifier.APPL",             "Applicazione"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "Non critico"},
          {"event.qualifier.crit",             "Critico"},
          {"event.qualifier.sys",             "Sistema"},
          {"alert.name",                       "Nome avviso"},
          {"eventtext.ASM.temp",               "Periferica ASM: ''{0}'' : modifica dello stato"}
};
}
