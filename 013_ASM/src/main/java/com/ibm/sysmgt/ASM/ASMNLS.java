/*
 * Supplies a ListResourceBundle of display strings keyed by name, which getContents returns as a
 * fixed two-column table. Several event.qualifier. keys end in the second qualifier strings that
 * ASMNFAlert.createTWGBaseEvent sets, such as Volts or MFF, and map them to longer text.
 */
package com.ibm.sysmgt.ASM;

import java.util.ListResourceBundle;

public class ASMNLS extends ListResourceBundle
{
    public Object[][] getContents() { return contents; }
    /**
     * If the eventtext value is used as a MessageFormat pattern, each doubled quote yields one
     * literal quote around the {0} argument.
     */
    private static final Object[][] contents =
    {
        // localize these
        {"event.qualifier.temp","Temperature"},
        {"event.qualifier.Temperature","Temperature"},
        {"event.qualifier.Volts","Voltage"},
        {"event.qualifier.Tamper","Tamper"},
        {"event.qualifier.MFF","Multiple Fan Failure"},
        {"event.qualifier.Power","Power Failure"},
        {"event.qualifier.HDD","Hard disk drive"},
        {"event.qualifier.VRM","Voltage regulator module failure"},
        {"event.qualifier.SFF","Single Fan Failure"},
        {"event.qualifier.Post","POST timeout"},
        {"event.qualifier.Loader","Loader timeout"},
        {"event.qualifier.O/S","O/S timeout"},
        {"event.qualifier.PWROFF","Power off"},
        {"event.qualifier.PWRON","Power on"},
        {"event.qualifier.APPL","Application"},
        {"event.qualifier.PFA","PFA"},
        {"event.qualifier.noncrit","Non-critical"},
        {"event.qualifier.crit","Critical"},
        {"event.qualifier.sys","System"},

        {"alert.name","Alert Name"},
        // do not localize these
        {"eventtext.ASM.temp","ASM device: ''{0}'' : state change"}
    };
}
