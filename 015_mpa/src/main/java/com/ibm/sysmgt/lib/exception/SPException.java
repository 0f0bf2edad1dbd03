package com.ibm.sysmgt.lib.exception;

/**
 * Base of every failure the service-processor library reports. Its two branches tell the
 * callers what failed: SPCommException for the path to the service processor (the connection is
 * then suspect), SPCmdException for a command the service processor answered with an error (the
 * connection stays good).
 */
public class SPException extends Exception
{
    public SPException()
    {
        super();
    }

    public SPException(String message)
    {
        super(message);
    }
}
