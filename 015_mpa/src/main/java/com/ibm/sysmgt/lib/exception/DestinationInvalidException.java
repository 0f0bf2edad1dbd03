package com.ibm.sysmgt.lib.exception;

/**
 * The target named on the path (a bus address, a side, an index) does not exist.
 */
public class DestinationInvalidException extends SPCommException
{
    public DestinationInvalidException()
    {
        super();
    }

    public DestinationInvalidException(String message)
    {
        super(message);
    }
}
