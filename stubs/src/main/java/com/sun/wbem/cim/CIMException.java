/*
 * Stand-in for com.sun.wbem.cim.CIMException of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

/**
 * A failed CIM operation.
 */
public class CIMException extends Exception
{
    public CIMException(String message)
    {
        super(message);
    }
}
