/*
 * Holds one caption and its member columns; the header paints that caption once, across the run of
 * adjacent columns that contains() accepts.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * Columns that a GroupableTableHeader shows under one common name.
 */
public class ColumnGroup
{
    protected String text;
    protected Vector columns = new Vector();

    public ColumnGroup(String text)
    {
        this.text = text;
    }

    public void add(TableColumn column)
    {
        columns.addElement(column);
    }

    /**
     * Vector.contains compares the stored columns with equals.
     */
    public boolean contains(TableColumn column)
    {
        return columns.contains(column);
    }

    public String getText()
    {
        return text;
    }
}
