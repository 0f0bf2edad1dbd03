package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * One row to store in a table: column names with their values. A column given twice keeps the
 * last value; a column left out takes the default that its table class gives it.
 */
public class TWGDbStoreRow implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String        tableName;
    private LinkedHashMap columns = new LinkedHashMap();

    /**
     * @param tableName token or real name of the table
     */
    public TWGDbStoreRow(String tableName)
    {
        this.tableName = tableName;
    }

    public void addColumnValue(String column, int value)
    {
        columns.put(column.toUpperCase(), Integer.valueOf(value));
    }

    public void addColumnValue(String column, double value)
    {
        columns.put(column.toUpperCase(), Double.valueOf(value));
    }

    public void addColumnValue(String column, String value)
    {
        columns.put(column.toUpperCase(), value);
    }

    /** @return the values by column name */
    public Map getColumns()
    {
        return columns;
    }

    String getTableName()
    {
        return tableName;
    }

    /**
     * Adds the statement that stores the row, with its parameters. In a table with a unique key
     * the row replaces the stored row of its key.
     */
    void addStoreStatement(TWGDatabase db, Vector statements, Vector parameters)
        throws TWGDbException
    {
        TWGDatabaseTable table = db.findTable(tableName);
        LinkedHashMap values = new LinkedHashMap();
        String[] key = new String[0];
        if (table != null && table.getDatabase() == db)
        {
            Vector defined = table.getColumnData().getColumns();
            for (int i = 0; i < defined.size(); i++)
            {
                TWGDbColumn column = (TWGDbColumn)defined.elementAt(i);
                if (column.getDefaultValue() != null)
                    values.put(column.getColumnName().toUpperCase(), column.getDefaultValue());
            }
            if (table.getParms().isKeyUnique())
                key = table.getParms().getKeyColumns();
        }
        values.putAll(columns);

        boolean merge = key.length > 0;
        for (int i = 0; i < key.length; i++)
            merge &= values.containsKey(key[i].toUpperCase());

        StringBuffer sql = new StringBuffer(merge ? "MERGE INTO " : "INSERT INTO ");
        sql.append(TWGDatabase.quote(db.getRealTableName(tableName))).append(" (");
        StringBuffer marks = new StringBuffer();
        Vector params = new Vector();
        for (Object column : values.keySet())
        {
            if (!params.isEmpty())
            {
                sql.append(", ");
                marks.append(", ");
            }
            sql.append(TWGDatabase.quote((String)column));
            marks.append('?');
            params.addElement(values.get(column));
        }
        sql.append(')');
        if (merge)
        {
            sql.append(" KEY (");
            for (int i = 0; i < key.length; i++)
                sql.append(i > 0 ? ", " : "").append(TWGDatabase.quote(key[i]));
            sql.append(')');
        }
        statements.addElement(sql.append(" VALUES (").append(marks).append(')').toString());
        parameters.addElement(params);
    }
}
