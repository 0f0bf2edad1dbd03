/*
 * Supplies English display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by a fixed key string.
 */
package com.ibm.sysmgt.ASM;

/**
 * The eventtext.ASM.temp value is written in java.text.MessageFormat syntax: formatted with the
 * argument Fan1, the doubled quotes around {0} print as single quotes, giving ASM device: 'Fan1' :
 * state change.
 */
public class ASMNLS_en extends ASMNLS
{

	/**
	 * Returns the shared static table directly, and both the key and the text in every row are
	 * String objects.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates

	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "Temperature"},
          {"event.qualifier.Temperature",      "Temperature"},
          {"event.qualifier.Volts",            "Voltage"},
          {"event.qualifier.Tamper",           "Tamper"},
          {"event.qualifier.MFF",              "Multiple Fan Failure"},
          {"event.qualifier.Power",            "Power Failure"},
          {"event.qualifier.HDD",              "Hard disk drive"},
          {"event.qualifier.VRM",              "Voltage regulator module failure"},
          {"event.qualifier.SFF",              "Single Fan Failure"},
          {"event.qualifier.Post",             "POST timeout"},
          {"event.qualifier.Loader",           "Loader timeout"},
          {"event.qualifier.O/S",              "O/S timeout"},
          {"event.qualifier.PWROFF",           "Power off"},
          {"event.qualifier.PWRON",            "Power on"},
          {"event.qualifier.APPL",             "Application"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "Non-critical"},
          {"event.qualifier.crit",             "Critical"},
          {"event.qualifier.sys",              "System"},

          {"alert.name",                       "Alert Name"},
          {"eventtext.ASM.temp",               "ASM device: ''{0}'' : state change"}
};
}
