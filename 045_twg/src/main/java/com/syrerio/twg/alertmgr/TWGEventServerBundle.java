package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the event server; the TWGEventServerBundle_xx classes are its
 * translations and fall back here for keys they lack. TWGPartialEvent reads the severity and
 * category names, TWGActionLogManager the action log statuses and TWGEventActionPlan the message
 * for a parameter value that is not valid.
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
        { "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "Successful" },
        { "ACTION_LOG_LAUNCH_STATUS_FAILED", "Failed" },
        { "ACTION_LOG_END_STATUS_SUCCESSFUL", "Successful" },
        { "ACTION_LOG_END_STATUS_FAILED", "Failed" },
        { "ACTION_LOG_END_STATUS_NOT_PERFORMED", "Not performed" },
        { "ACTION_LOG_END_STATUS_UNKNOWN", "Unknown" },
        { "VALIDATE_INVALID_PARM", "parameter not valid" },
    };
}
