package com.syrerio.twg.engine;

/**
 * One column of a database table, as a table class defines it in create(). The subclasses give
 * the type; the database column takes the column name.
 */
public abstract class TWGDbColumn
{
    private String  columnName;
    private String  tokenName;
    private String  shortColumnName;
    private String  defaultValue = null;
    private boolean filterColumn = true;

    /**
     * @param columnName name of the column in the database
     * @param tokenName name of the column in the table's resource bundle
     *        ("ColumnName.&lt;table class&gt;.&lt;token&gt;")
     */
    protected TWGDbColumn(String columnName, String tokenName)
    {
        this.columnName      = columnName;
        this.tokenName       = tokenName;
        this.shortColumnName = columnName;
    }

    /**
     * The value stored in this column by a row that leaves it out. Without one such a row stores
     * NULL.
     */
    public void setDefaultValue(String value)
    {
        defaultValue = value;
    }

    /** Name of the column for databases that allow only short names. */
    public void setShortColumnName(String name)
    {
        shortColumnName = name;
    }

    /** Whether the column is offered to filters; columns are, unless set otherwise. */
    public void setFilterColumn(boolean filterColumn)
    {
        this.filterColumn = filterColumn;
    }

    String getColumnName()
    {
        return columnName;
    }

    String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * The SQL type of the column.
     */
    abstract String getSqlType();
}
