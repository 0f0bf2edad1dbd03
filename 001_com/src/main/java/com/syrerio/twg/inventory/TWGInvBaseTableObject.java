package com.syrerio.twg.inventory;

import java.io.Serializable;

/**
 * A base table of an inventory collection: a table that a custom collection asks for, by its
 * token name and the name of its table in the database.
 */
public class TWGInvBaseTableObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String tableName;

    public TWGInvBaseTableObject(String name, String tableName)
    {
        this.name = name;
        this.tableName = tableName;
    }

    public String getName()
    {
        return name;
    }

    public String getTableName()
    {
        return tableName;
    }

    public String toString()
    {
        return name;
    }
}
