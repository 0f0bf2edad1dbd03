package com.ibm.usmi.console.lic.framework;

import java.util.logging.Logger;

/**
 * Holder of the logger that the launch in context classes trace and log to. It is named after
 * this package, so the logging.properties that ExternalTaskSender loads can set its level and
 * handlers.
 */
public class LicLogger
{
    /** The logger of the launch in context framework. */
    public static final Logger licLogger = Logger.getLogger(LicLogger.class.getPackage().getName());

    private LicLogger()
    {
    }
}
