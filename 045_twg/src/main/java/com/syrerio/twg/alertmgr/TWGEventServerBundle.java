package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the event server; the TWGEventServerBundle_xx classes are its
 * translations and fall back here for keys they lack. TWGPartialEvent reads the severity and
 * category names.
 */
public class TWGEventServerBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private final static Object[][] contents =
    {
        { "EVENT_SEVERITY_FATAL", "Fatal" },
        { "EVENT_SEVERITY_CRITICAL", "Critical" },
        { "EVENT_SEVERITY_MINOR", "Minor" },
        { "EVENT_SEVERITY_WARNING", "Warning" },
        { "EVENT_SEVERITY_HARMLESS", "Harmless" },
        { "EVENT_SEVERITY_UNKNOWN", "Unknown" },
        { "EVENT_CATEGORY_ALERT", "Alert" },
        { "EVENT_CATEGORY_RESOLUTION", "Resolution" },
    };
}
