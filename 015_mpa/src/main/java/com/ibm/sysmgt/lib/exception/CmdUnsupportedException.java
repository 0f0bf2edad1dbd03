package com.ibm.sysmgt.lib.exception;

/**
 * The service processor does not support the command.
 */
public class CmdUnsupportedException extends SPCmdException
{
    public CmdUnsupportedException()
    {
        super();
    }

    public CmdUnsupportedException(String message)
    {
        super(message);
    }
}
