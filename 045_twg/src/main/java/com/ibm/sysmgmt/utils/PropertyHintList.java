package com.ibm.sysmgmt.utils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A list of named properties asked for in a query, each with its type code and, once the query
 * has filled it in, its value. Names and types are given as parallel arrays.
 */
public class PropertyHintList implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Map<String, Integer> types = new LinkedHashMap<String, Integer>();
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public PropertyHintList(String[] ids, int[] typeCodes)
    {
        for (int i = 0; i < ids.length; i++)
            types.put(ids[i], Integer.valueOf(typeCodes[i]));
    }

    /**
     * Returns the names asked for, in the order given.
     */
    public Set<String> getAttributeIdSet()
    {
        return types.keySet();
    }

    /**
     * Returns the value set for the name, or null.
     */
    public Object getAttributeValue(String id)
    {
        return values.get(id);
    }

    public void setAttributeValue(String id, Object value)
    {
        values.put(id, value);
    }

    /**
     * Two lists are equal when they ask for the same names with the same types and hold equal
     * values (arrays compared element by element).
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof PropertyHintList))
            return false;
        PropertyHintList other = (PropertyHintList) o;
        if (!types.equals(other.types) || !values.keySet().equals(other.values.keySet()))
            return false;
        for (Map.Entry<String, Object> e : values.entrySet())
            if (!Arrays.deepEquals(new Object[] { e.getValue() }, new Object[] { other.values.get(e.getKey()) }))
                return false;
        return true;
    }

    public int hashCode()
    {
        return types.hashCode();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("{");
        for (String id : types.keySet())
        {
            Object v = values.get(id);
            sb.append(' ').append(id).append('(').append(types.get(id)).append(")=");
            sb.append(v instanceof Object[] ? Arrays.deepToString((Object[]) v) : String.valueOf(v));
        }
        return sb.append(" }").toString();
    }
}
