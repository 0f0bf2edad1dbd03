/*
 * Supplies the event texts as a ListResourceBundle, so they are found by key through
 * ResourceBundle.
 */
package com.ibm.sysmgt.app.mpa.events;

import java.util.ListResourceBundle;

/**
 * Texts of the events the MPA server sends.
 */
public class MPAEventResources extends ListResourceBundle
{
    private static final Object[][] contents = {
        { "MSG_COMP_MGMTPROC_CONFIG_ALERT", "The management processor could not be configured to send its alerts to the management server." },
    };

    /**
     * Returns the shared array itself, and ListResourceBundle builds its lookup table from it.
     */
    protected Object[][] getContents()
    {
        return contents;
    }
}
