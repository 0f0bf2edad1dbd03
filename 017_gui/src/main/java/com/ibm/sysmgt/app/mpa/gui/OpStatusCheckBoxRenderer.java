package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders the Boolean cells of a table after a save: a row whose operation status (in the given
 * column) tells of a failure shows red.
 */
public class OpStatusCheckBoxRenderer extends MyTableCheckBoxRenderer
{
    protected int statusColumn;

    public OpStatusCheckBoxRenderer(int statusColumn)
    {
        this.statusColumn = statusColumn;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected && OpStatusTableCellRenderer.failed(table, row, statusColumn))
            c.setBackground(Color.red);
        return c;
    }
}
