package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the event server; the TWGEventServerBundle_xx classes are its
 * translations and fall back here for keys they lack. TWGPartialEvent reads the severity and
 * category names, TWGActionLogManager the action log statuses, TWGEventActionPlan the message
 * for a parameter value that is not valid and TWGPopupHandler its title, labels and window title.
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
        { "POPUP_EVENT_ACTION_TITLE", "Send an event message to a console user" },
        { "POPUP_EVENT_ACTION_LABEL_MESSAGE", "Message text" },
        { "POPUP_EVENT_ACTION_LABEL_WINDOW", "Window title" },
        { "POPUP_WINDOW_TITLE", "Event Notification" },
    };
}
