package com.syrerio.twg.engine;

import java.io.Serializable;

/**
 * One field that a query selects: a column of a table, or "*" for all the table's columns.
 */
public class TWGDbQueryField implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String tableName;
    private String columnName;

    /**
     * @param tableName token name of the table
     * @param columnName name of the column, or "*"
     */
    public TWGDbQueryField(String tableName, String columnName)
    {
        this.tableName  = tableName;
        this.columnName = columnName;
    }

    String getTableName()
    {
        return tableName;
    }

    String getColumnName()
    {
        return columnName;
    }
}
