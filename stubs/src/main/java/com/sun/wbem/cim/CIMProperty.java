/*
 * Stand-in for com.sun.wbem.cim.CIMProperty of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

/**
 * A named, typed value of an instance, or a key of an object path.
 */
public class CIMProperty
{
    private final String name;

    private final CIMDataType type;

    private final CIMValue value;

    public CIMProperty(String name, CIMDataType type, CIMValue value)
    {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public CIMDataType getType()
    {
        return type;
    }

    public CIMValue getValue()
    {
        return value;
    }

    public String toString()
    {
        return name + "=" + (value.getValue() instanceof String ? "\"" + value + "\"" : String.valueOf(value));
    }
}
