/*
 * Renders each column header as a centered label in the table header's font and colors; a name
 * holding "\n" becomes HTML with one line per part.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the column headers of the MPA tables, whose names may span lines ("\n").
 */
public class MultiLineHeaderRenderer extends JLabel implements TableCellRenderer
{
    public MultiLineHeaderRenderer()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
        // A JLabel is not opaque by default, so without this the background set below would not be
        // painted.
        setOpaque(true);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                   int row, int column)
    {
        String text = (value == null) ? "" : value.toString();
        // "&" is escaped before "<" so the "&" of "&lt;" is not escaped again; "A<B\nC" becomes
        // "<html><center>A&lt;B<br>C</center></html>".
        setText(text.indexOf('\n') < 0 ? text
                : "<html><center>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</center></html>");
        // With no table, the label keeps its previous font and colors.
        if (table != null)
        {
            setFont(table.getTableHeader().getFont());
            setForeground(table.getTableHeader().getForeground());
            setBackground(table.getTableHeader().getBackground());
        }
        return this;
    }
}
