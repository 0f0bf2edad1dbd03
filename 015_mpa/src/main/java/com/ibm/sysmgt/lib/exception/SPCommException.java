package com.ibm.sysmgt.lib.exception;

/**
 * The service processor could not be reached or did not answer: the connection is suspect.
 */
public class SPCommException extends SPException
{
    /**
     * Where on the path the failure happened: 0 at the service processor or its own link, 1 on
     * the way to an agent that relays the commands.
     */
    protected int location = 0;

    public SPCommException()
    {
        super();
    }

    public SPCommException(String message)
    {
        super(message);
    }

    public void setLocation(int _location)
    {
        location = _location;
    }
}
