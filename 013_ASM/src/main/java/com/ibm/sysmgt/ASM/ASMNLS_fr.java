/*
 * Supplies French display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by the same key strings that the English table uses.
 */
package com.ibm.sysmgt.ASM;

/**
 * In eventtext.ASM.temp every apostrophe is doubled, including the one in d''état, because under
 * MessageFormat a lone quote opens a quoted span; formatted with Fan1 the pattern reads Unité ASM
 * : 'Fan1' : changement d'état.
 */
public class ASMNLS_fr extends ASMNLS
{

	/**
	 * Returns the static table itself; plain rows such as alert.name keep a single apostrophe,
	 * which shows as written only while the text is displayed as is rather than formatted as a
	 * pattern.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "Température"},
          {"event.qualifier.Temperature",      "Température"},
          {"event.qualifier.Volts",            "Voltage"},
          {"event.qualifier.Tamper",           "Fraude"},
          {"event.qualifier.MFF",              "Incident sur plusieurs ventilateurs"},
          {"event.qualifier.Power",            "Coupure d'alimentation"},
          {"event.qualifier.HDD",              "Unité de disque dur"},
          {"event.qualifier.VRM",              "Echec du module du régulateur de tension"},
          {"event.qualifier.SFF",              "Incident sur un ventilateur"},
          {"event.qualifier.Post",             "Délai d'expiration du POST"},
          {"event.qualifier.Loader",           "Délai d'expiration du chargement"},
          {"event.qualifier.O/S",              "Délai d'expiration du système d'exploitation"},
          {"event.qualifier.PWROFF",           "Hors fonction"},
          {"event.qualifier.PWRON",            "En fonction"},
          {"event.qualifier.APPL",             "Application"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "Non critique"},
          {"event.qualifier.crit",             "Critique"},
          {"event.qualifier.sys",              "Système"},
          {"alert.name",                   "Nom de l'alerte"},
          {"eventtext.ASM.temp",               "Unité ASM : ''{0}'' : changement d''état"}
};
}
