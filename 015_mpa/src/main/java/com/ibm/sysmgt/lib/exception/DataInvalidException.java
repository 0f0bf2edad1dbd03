package com.ibm.sysmgt.lib.exception;

/**
 * A value, index or slot the command names is not valid.
 */
public class DataInvalidException extends SPCmdException
{
    public DataInvalidException()
    {
        super();
    }

    public DataInvalidException(String message)
    {
        super(message);
    }
}
