package com.syrerio.twg.engine;

/**
 * The class of the tables that users define, which the inventory extensions register. A user
 * table has no columns that its class fixes: create() defines none, and such a table exists only
 * once TWGInitTable has been given its columns.
 */
public class TWGDbUserTable extends TWGDatabaseTable
{
    public TWGDbUserTable()
    {
    }

    public void create()
    {
    }

    public String getTableVersion()
    {
        return "1.0";
    }
}
