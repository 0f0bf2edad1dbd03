/*
 * Builds conditions on integer columns, each int boxed as an Integer and bound to its own
 * parameter mark by toSql.
 */
package com.syrerio.twg.engine;

/**
 * A condition on an integer column.
 */
public class TWGDbIntegerColumnFilter extends TWGDbColumnFilter
{
    private static final long serialVersionUID = 1L;

    /**
     * @param column "TABLE.COLUMN"; the values follow through addColumnValue
     */
    public TWGDbIntegerColumnFilter(String column, String operator)
        throws TWGDbException
    {
        // Without a dot, e.g. "ID", the table part is "" and the column is "ID".
        super(tablePart(column), columnPart(column), operator);
    }

    public TWGDbIntegerColumnFilter(String table, String column, String operator, int[] values)
        throws TWGDbException
    {
        super(table, column, operator);
        // An empty array leaves no value, so toSql throws.
        for (int i = 0; i < values.length; i++)
            addColumnValue(values[i]);
    }

    public void addColumnValue(int value)
    {
        addValue(Integer.valueOf(value));
    }
}
