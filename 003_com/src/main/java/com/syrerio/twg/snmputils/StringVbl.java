package com.syrerio.twg.snmputils;

/**
 * A binding of an OCTET STRING value given as text.
 */
public class StringVbl extends VariableBinding
{
    private static final long serialVersionUID = 1L;

    public StringVbl(String oid, String value)
    {
        super(oid, 4, value);
    }
}
