/*
 * Stand-in for com.sun.wbem.cim.UnsignedInt64 of the WBEM Services CIM client API, which no
 * registry serves. Only the members the program calls.
 */
package com.sun.wbem.cim;

import java.math.BigInteger;

/**
 * A uint64 value.
 */
public class UnsignedInt64 extends Number
{
    private final BigInteger value;

    public UnsignedInt64(String value)
    {
        this.value = new BigInteger(value);
    }

    public int intValue()
    {
        return value.intValue();
    }

    public long longValue()
    {
        return value.longValue();
    }

    public float floatValue()
    {
        return value.floatValue();
    }

    public double doubleValue()
    {
        return value.doubleValue();
    }

    public String toString()
    {
        return value.toString();
    }
}
