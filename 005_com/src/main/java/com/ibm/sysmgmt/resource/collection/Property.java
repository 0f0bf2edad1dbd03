package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * A named value of a resource, with the code of its type (1 string, 7 integer, 20 string array,
 * ...).
 */
public class Property implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;

    private final Object value;

    private final int type;

    public Property(String name, Object value, int type)
    {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    /**
     * @return the value as text, or null
     */
    public String getValue()
    {
        return (value == null) ? null : value.toString();
    }

    public Object getValueObject()
    {
        return value;
    }

    public int getType()
    {
        return type;
    }
}
