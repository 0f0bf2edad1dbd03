package com.syrerio.twg.snmputils;

/**
 * A binding of an INTEGER value.
 */
public class IntegerVbl extends VariableBinding
{
    private static final long serialVersionUID = 1L;

    public IntegerVbl(String oid, int value)
    {
        super(oid, 2, Integer.valueOf(value));
    }
}
