package com.syrerio.twg.snmputils;

import java.io.Serializable;

/**
 * One SNMP variable binding: the object's OID, its type (the BER tag, as SNMPPDU numbers them)
 * and its value (Integer, Long, String or byte[]; null for NULL and the exception values).
 */
public class VariableBinding implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String oid;

    private final int type;

    private final Object value;

    public VariableBinding(String oid, int type, Object value)
    {
        this.oid = oid;
        this.type = type;
        this.value = value;
    }

    public String getOid()
    {
        return oid;
    }

    public int getType()
    {
        return type;
    }

    public Object getValueAsObject()
    {
        return value;
    }
}
