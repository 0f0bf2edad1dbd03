/*
 * Maps each service state key to its Korean display text, for lookup by ResourceBundle under a
 * Korean locale.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/** monntser.mof service state enumerations - Korean version */

public class monntser_enums_PMServiceState_ko
    extends ListResourceBundle
{
    /** getContents */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Has the same keys as the Korean device-state bundle plus SERVICE_UNAVAILABLE. The keys the
     * two bundles share carry identical escaped text, so a change to one of those texts must be
     * made in both.
     */
    private static final Object[][] contents =
    {
        { "START_PENDING", "\uC2DC\uC791 \uBCF4\uB958 \uC911"},
        { "PAUSE_PENDING", "\uC77C\uC2DC\uC815\uC9C0 \uBCF4\uB958 \uC911"},
        { "STOPPED", "\uC815\uC9C0"},
        { "PAUSED", "\uC77C\uC2DC\uC815\uC9C0\uB428"},
        { "CONTINUE_PENDING", "\uACC4\uC18D \uBCF4\uB958 \uC911"},
        { "STOP_PENDING", "\uC815\uC9C0 \uBCF4\uB958 \uC911"},
        { "SERVICE_UNAVAILABLE", "\uC11C\uBE44\uC2A4\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"},
        { "RUNNING", "\uC2E4\uD589 \uC911"}
    };
}
