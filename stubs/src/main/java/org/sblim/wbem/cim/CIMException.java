/*
 * Stand-in for org.sblim.wbem.cim.CIMException of the SBLIM CIM client, which no registry
 * serves. Only the members the program calls.
 */
package org.sblim.wbem.cim;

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
