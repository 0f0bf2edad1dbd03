/*
 * Holds a condition on a text column: the superclass takes table, column and operator, then each
 * string is added as a value.
 */
package com.syrerio.twg.engine;

/**
 * A condition on a text column.
 */
public class TWGDbStringColumnFilter extends TWGDbColumnFilter
{
    private static final long serialVersionUID = 1L;

    public TWGDbStringColumnFilter(String table, String column, String operator, String[] values)
        throws TWGDbException
    {
        super(table, column, operator);
        // An empty array adds no values; a null array throws NullPointerException.
        for (int i = 0; i < values.length; i++)
            addValue(values[i]);
    }
}
