package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the Boolean cells of the MPA tables as check boxes; a cell without a value (null, the
 * setting is not supported) shows a disabled, unchecked box.
 */
public class MyTableCheckBoxRenderer extends JCheckBox implements TableCellRenderer
{
    public MyTableCheckBoxRenderer()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        setSelected(Boolean.TRUE.equals(value));
        setEnabled(value instanceof Boolean);
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return this;
    }
}
