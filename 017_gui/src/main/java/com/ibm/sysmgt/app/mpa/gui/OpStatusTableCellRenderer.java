package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders the text cells of a table after a save: a row whose operation status (in the given
 * column) tells of a failure shows red.
 */
public class OpStatusTableCellRenderer extends MyTableCellRenderer
{
    protected int statusColumn;

    public OpStatusTableCellRenderer(int statusColumn)
    {
        this.statusColumn = statusColumn;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected)
            c.setBackground(failed(table, row, statusColumn) ? Color.red : table.getBackground());
        return c;
    }

    /**
     * @return whether the row's operation status tells of a failure
     */
    static boolean failed(JTable table, int row, int statusColumn)
    {
        Object status = table.getModel().getValueAt(row, statusColumn);
        return status instanceof OperationStatus && !((OperationStatus) status).succeeded();
    }
}
