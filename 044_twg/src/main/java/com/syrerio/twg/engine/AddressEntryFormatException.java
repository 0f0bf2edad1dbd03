package com.syrerio.twg.engine;

/**
 * Thrown when an address entry record does not have the expected layout.
 */
public class AddressEntryFormatException extends Exception
{
    public AddressEntryFormatException(String msg)
    {
        super(msg);
    }
}
