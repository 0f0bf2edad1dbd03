/*
 * Default English texts for the hardware status summary; MessageFormat fills each {0} with a count
 * or the service name.
 */
package com.ibm.sysmgt.syshealth;

import java.util.ListResourceBundle;

/**
 * Base bundle of the hardware status texts, with the keys the summary button reads.
 */
public class SHResources extends ListResourceBundle {
    /**
     * Keys must match the names SHSummaryButton passes to getString, or the lookup throws
     * MissingResourceException.
     */
    private static final Object[][] contents = new Object[][]{
        {"All_normal_systems", "All systems are normal"},
        {"Number_of_system_in_critical_status", "Number of systems in critical status: {0}"},
        {"Number_of_system_in_warning_status", "Number of systems in warning status: {0}"},
        {"Number_of_system_in_information_status", "Number of systems in information status: {0}"},
        {"Error_accessing_system", "Error accessing system {0}.\nPlease try again later!"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
