package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.util.IPFormatter;
import com.syrerio.twg.libs.IntValueSet;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The table model of the MPA panels: rows of a managed object's values, with the columns that
 * may be edited fixed at construction and the rows that were changed kept in a row tracker, which
 * the panel shares (setRowTracker) and whose rows its save writes.
 */
public class MyEditableTableModel extends DefaultTableModel
{
    /** the rows the model starts with (Object[][]), given to setDataVector by the subclasses */
    protected Object data;

    /** the name of the table */
    protected String name;

    /** the rows that were changed */
    protected IntValueSet rowTracker = new IntValueSet();

    private boolean[] editable;

    /**
     * @param c0 ... c18    whether column 0 ... 18 may be edited
     * @param name          the name of the table
     * @param data          the rows to start with
     */
    public MyEditableTableModel(boolean c0, boolean c1, boolean c2, boolean c3, boolean c4, boolean c5, boolean c6,
                                boolean c7, boolean c8, boolean c9, boolean c10, boolean c11, boolean c12, boolean c13,
                                boolean c14, boolean c15, boolean c16, boolean c17, boolean c18, String name,
                                Object[][] data)
    {
        editable = new boolean[] { c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18 };
        this.name = name;
        this.data = data;
    }

    public boolean isCellEditable(int row, int col)
    {
        return col < editable.length && editable[col];
    }

    public void setRowTracker(IntValueSet rowTracker)
    {
        this.rowTracker = rowTracker;
    }

    public IntValueSet getRowTracker()
    {
        return rowTracker;
    }

    /**
     * @return whether the text is an IPv4 address in dotted decimal
     */
    public boolean isValidIPAddress(String value)
    {
        return value != null && value.trim().split("\\.").length == 4 && IPFormatter.stringToByteArray(value.trim()) != null;
    }

    public boolean hasLeadingTrailingWhitespace(String value)
    {
        return value != null && !value.equals(value.trim());
    }

    /**
     * A row of a lookout (the standby side of a redundant service processor) is shown but not
     * changed: its column col holds Boolean.TRUE.
     */
    public boolean isItALookout(Vector rowVector, int col)
    {
        return col < rowVector.size() && Boolean.TRUE.equals(rowVector.elementAt(col));
    }
}
