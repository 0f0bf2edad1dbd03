package com.ibm.sysmgt.lib.exception;

/**
 * The service processor could not carry out the command.
 */
public class CmdFailedException extends SPCmdException
{
    public CmdFailedException()
    {
        super();
    }

    public CmdFailedException(String message)
    {
        super(message);
    }
}
