/*
 * Gives the Italian settings for the device-state threshold as key/value pairs, and only the
 * description value is translated text.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/** monntdev.mof device state threshold - Italian version */

public class monntdev_thresh_PMDeviceState_it
    extends ListResourceBundle
{
    /** getContents */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every value is a String, numbers and booleans included, so whoever reads them must parse
     * them.
     */
    private static final Object[][] contents =
    {
        { "minimumDuration", "0"},
        { "eventGeneration", "true"},
        { "changeBased", "false"},
        { "description", "Soglia monitoraggio periferica"},
        { "resendDelay", "900"},
        { "thresholdType", "string"},
        { "defaultStringType", "normal"}
    };
}
