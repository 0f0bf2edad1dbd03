/*
 * Supplies Spanish display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by the same key strings that the English table uses.
 */
package com.ibm.sysmgt.ASM;

/**
 * The keys event.qualifier.temp and event.qualifier.Temperature map to the same word here; keys
 * that differ only in letter case are still separate strings and need their own rows.
 */
public class ASMNLS_es extends ASMNLS
{

	/**
	 * Returns the private static array rather than a copy, so code that edits the result edits the
	 * table for all instances.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "Temperatura"},
          {"event.qualifier.Temperature",      "Temperatura"},
          {"event.qualifier.Volts",            "Voltaje"},
          {"event.qualifier.Tamper",           "Intromisión"},
          {"event.qualifier.MFF",              "Anomalía de varios ventiladores"},
          {"event.qualifier.Power",            "Anomalía de alimentación"},
          {"event.qualifier.HDD",              "Unidad de disco duro"},
          {"event.qualifier.VRM",              "Anomalía de módulo de regulación de voltaje"},
          {"event.qualifier.SFF",              "Anomalía de ventilador individual"},
          {"event.qualifier.Post",             "Tiempo excedido de POST"},
          {"event.qualifier.Loader",           "Tiempo excedido de cargador"},
          {"event.qualifier.O/S",              "Tiempo excedido de S/O"},
          {"event.qualifier.PWROFF",           "Apagado"},
          {"event.qualifier.PWRON",            "Encendido"},
          {"event.qualifier.APPL",             "Aplicación"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "No crítico"},
          {"event.qualifier.crit",             "Crítico"},

          {"alert.name",                       "Nombre de alerta"},
          {"eventtext.ASM.temp",               "Dispositivo ASM: ''{0}'' : cambio de estado"}
};
}
