package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Component;

import javax.swing.JTable;

/**
 * Renders a password cell as a mask of its length ("*"), and, like OpStatusTableCellRenderer,
 * the row red when its operation status (in the given column) tells of a failure. The password
 * that stands for "unchanged" (GetLoginProfiles.NULL_PASSWORD) shows as a fixed mask.
 */
public class PasswordCellRenderer extends OpStatusTableCellRenderer
{
    public PasswordCellRenderer(int statusColumn)
    {
        super(statusColumn);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        String text = (value == null) ? "" : value.toString();
        if (text.equals(GetLoginProfiles.NULL_PASSWORD))
            text = "********";
        return super.getTableCellRendererComponent(table, text.replaceAll(".", "*"), isSelected, hasFocus, row, column);
    }
}
