/*
 * Stand-in for javax.cim.UnsignedInteger64 of the JSR 48 CIM client API, which no registry
 * serves. Only the members the program calls.
 */
package javax.cim;

import java.math.BigInteger;

/**
 * A uint64 value.
 */
public class UnsignedInteger64 extends Number
{
    private final BigInteger value;

    public UnsignedInteger64(String value)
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
