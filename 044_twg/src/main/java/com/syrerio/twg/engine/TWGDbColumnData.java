package com.syrerio.twg.engine;

import java.util.Vector;

/**
 * The columns of a table, in the order in which create() adds them.
 */
public class TWGDbColumnData
{
    private Vector columns = new Vector();

    public void addColumn(TWGDbColumn column)
    {
        columns.addElement(column);
    }

    /** @return Vector of TWGDbColumn */
    public Vector getColumns()
    {
        return columns;
    }
}
