/*
 * Maps each device state key to its Korean display text; ResourceBundle.getBundle chooses this
 * class for a Korean locale because of its _ko suffix.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/** monntdev.mof device state enumerations - Korean verison */

public class monntdev_enums_PMDeviceState_ko
    extends ListResourceBundle
{
    /** getContents */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Holds seven state keys; a key missing here is looked up in the parent bundle, if one exists.
     */
    private static final Object[][] contents =
    {
        { "START_PENDING", "\uC2DC\uC791 \uBCF4\uB958 \uC911"},
        { "PAUSE_PENDING", "\uC77C\uC2DC\uC815\uC9C0 \uBCF4\uB958 \uC911"},
        { "STOPPED", "\uC815\uC9C0"},
        { "PAUSED", "\uC77C\uC2DC\uC815\uC9C0\uB428"},
        { "CONTINUE_PENDING", "\uACC4\uC18D \uBCF4\uB958 \uC911"},
        { "STOP_PENDING", "\uC815\uC9C0 \uBCF4\uB958 \uC911"},
        { "RUNNING", "\uC2E4\uD589 \uC911"}
    };
}
