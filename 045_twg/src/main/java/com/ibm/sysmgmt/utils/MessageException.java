package com.ibm.sysmgmt.utils;

/**
 * A failure of a service call, carrying a message for the user.
 */
public class MessageException extends Exception
{
    private static final long serialVersionUID = 1L;

    public MessageException(String message)
    {
        super(message);
    }
}
