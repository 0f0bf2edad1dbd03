package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.Vector;

/**
 * A condition on one column of a table: the column compared with one or more values by one
 * operator ("=", "!=" or "&lt;&gt;", "&lt;", "&lt;=", "&gt;", "&gt;=", "LIKE"). A row matches
 * when its value compares true with any of the values; for "!=" when it differs from all of
 * them.
 */
public abstract class TWGDbColumnFilter implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String[] OPERATORS = { "=", "!=", "<>", "<", "<=", ">", ">=", "LIKE" };

    private String tableName;
    private String columnName;
    private String operator;
    private Vector values = new Vector();

    protected TWGDbColumnFilter(String tableName, String columnName, String operator)
        throws TWGDbException
    {
        String op = operator == null ? "" : operator.trim().toUpperCase();
        boolean known = false;
        for (int i = 0; i < OPERATORS.length; i++)
            known |= OPERATORS[i].equals(op);
        if (!known)
            throw new TWGDbException("Unknown column filter operator " + operator);
        TWGDatabase.quote(tableName);
        TWGDatabase.quote(columnName);
        this.tableName  = tableName;
        this.columnName = columnName;
        this.operator   = op.equals("!=") ? "<>" : op;
    }

    /**
     * @param column "TABLE.COLUMN"
     * @return the table part of the column, or "" when there is none
     */
    static String tablePart(String column)
    {
        return column.substring(0, Math.max(column.indexOf('.'), 0));
    }

    /**
     * @param column "TABLE.COLUMN"
     */
    static String columnPart(String column)
    {
        return column.substring(column.indexOf('.') + 1);
    }

    protected void addValue(Object value)
    {
        values.addElement(value);
    }

    String getTableName()
    {
        return tableName;
    }

    /**
     * @return the condition with a parameter mark for each value, whose values are added to
     *         params
     */
    String toSql(Vector params)
        throws TWGDbException
    {
        if (values.isEmpty())
            throw new TWGDbException("Column filter on " + tableName + "." + columnName + " has no value");
        String join = operator.equals("<>") ? " AND " : " OR ";
        StringBuffer sql = new StringBuffer("(");
        for (int i = 0; i < values.size(); i++)
        {
            if (i > 0)
                sql.append(join);
            sql.append(TWGDatabase.quote(columnName)).append(' ').append(operator).append(" ?");
            params.addElement(values.elementAt(i));
        }
        return sql.append(')').toString();
    }
}
