package com.syrerio.twg.snmp;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * One definition of a loaded MIB: an object (OBJECT-TYPE or OBJECT IDENTIFIER), a trap
 * (NOTIFICATION-TYPE or TRAP-TYPE) or a textual convention. For an object its type is the name
 * of its syntax (e.g. "DisplayString", "INTEGER"); for a textual convention it is the convention's
 * DISPLAY-HINT, which is what the convention gives the objects of its type.
 */
public class TWGMIBItem2
{
    private final String name;

    private final String oid;

    private final String module;

    String description;

    String type;

    String units;

    final Map<Long, String> values = new TreeMap<Long, String>();

    TWGMIBItem2(String name, String oid, String module)
    {
        this.name = name;
        this.oid = oid;
        this.module = module;
    }

    public String getName()
    {
        return name;
    }

    /**
     * @return the dotted OID; null for a textual convention
     */
    public String getOID()
    {
        return oid;
    }

    String getModule()
    {
        return module;
    }

    public String getDescription()
    {
        return description;
    }

    public String getTypeAsString()
    {
        return type;
    }

    /**
     * @return the UNITS clause, or null
     */
    public String getUnitsLabel()
    {
        return units;
    }

    /**
     * @return whether the syntax names its values (an enumerated INTEGER)
     */
    public boolean ValuesPresent()
    {
        return !values.isEmpty();
    }

    /**
     * @return the enumerated numbers, as Longs
     */
    public Enumeration GetValueIDs()
    {
        return Collections.enumeration(values.keySet());
    }

    /**
     * @return the name of an enumerated number, or null
     */
    public String GetValue(Long id)
    {
        return values.get(id);
    }
}
