package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the text cells of the MPA tables; an empty cell (null) shows blank.
 */
public class MyTableCellRenderer extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        return super.getTableCellRendererComponent(table, (value == null) ? "" : value, isSelected, hasFocus, row, column);
    }
}
