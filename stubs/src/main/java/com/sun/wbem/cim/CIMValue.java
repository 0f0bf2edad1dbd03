/*
 * Stand-in for com.sun.wbem.cim.CIMValue of the WBEM Services CIM client API, which no registry
 * serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

/**
 * The value of a property or key; an array value is a Vector.
 */
public class CIMValue
{
    private final Object value;

    public CIMValue(Object value)
    {
        this.value = value;
    }

    public Object getValue()
    {
        return value;
    }

    public String toString()
    {
        return String.valueOf(value);
    }
}
