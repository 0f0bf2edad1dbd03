package com.ibm.sysmgt.lib.exception;

/**
 * The service processor answered a command with an error; the connection stays good.
 */
public class SPCmdException extends SPException
{
    /**
     * Command status codes of a service processor's reply, as the library's command frames carry
     * them (see SPBase and HawkCmd).
     */
    public static final byte STATUS_OK          = 0;
    public static final byte STATUS_UNSUPPORTED = 1;
    public static final byte STATUS_FAILED      = 2;
    public static final byte STATUS_DATAINVALID = 3;

    public SPCmdException()
    {
        super();
    }

    public SPCmdException(String message)
    {
        super(message);
    }

    /**
     * Returns the exception for a reply's command status, or null for STATUS_OK.
     *
     * @param status    the command status of the reply
     * @param item      the item the command named, for the message
     */
    public static SPCmdException forStatus(byte status, String item)
    {
        switch (status)
        {
            case STATUS_OK:
                return null;
            case STATUS_UNSUPPORTED:
                return new CmdUnsupportedException(item + " is not supported");
            case STATUS_DATAINVALID:
                return new DataInvalidException(item + ": invalid data or index");
            default:
                return new CmdFailedException(item + " failed with status " + status);
        }
    }
}
