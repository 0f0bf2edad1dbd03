/*
 * Swaps in its own header UI, which paints grouped columns in two bands: the group caption in the
 * top half and the column names in the bottom half. Groups are searched in the order they were
 * added, so a column in two groups goes to the first one. Reordering is off because a caption
 * spans only a run of adjacent columns.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table header that shows the names of column groups (ColumnGroup) above the names of their
 * columns; a column of no group has its name over the whole height.
 */
public class GroupableTableHeader extends JTableHeader
{
    protected Vector columnGroups = new Vector();

    public GroupableTableHeader(TableColumnModel model)
    {
        super(model);
        setReorderingAllowed(false);
        setUI(new GroupableTableHeaderUI());
    }

    /**
     * Swing calls this on look-and-feel changes; without it, the default UI would come back and no
     * groups would be painted.
     */
    public void updateUI()
    {
        setUI(new GroupableTableHeaderUI());
    }

    public void addColumnGroup(ColumnGroup group)
    {
        columnGroups.addElement(group);
    }

    /**
     * @return the group of the column, or null
     */
    public ColumnGroup getColumnGroup(TableColumn column)
    {
        for (int i = 0; i < columnGroups.size(); i++)
            if (((ColumnGroup) columnGroups.elementAt(i)).contains(column))
                return (ColumnGroup) columnGroups.elementAt(i);
        return null;
    }

    class GroupableTableHeaderUI extends BasicTableHeaderUI
    {
        public Dimension getPreferredSize(JComponent c)
        {
            Dimension d = super.getPreferredSize(c);
            // The height doubles only once a group exists, which makes room for the caption band.
            if (!columnGroups.isEmpty())
                d.height *= 2;
            return d;
        }

        public void paint(Graphics g, JComponent c)
        {
            TableColumnModel cm = getColumnModel();
            int half = getHeight() / 2;
            Vector painted = new Vector();
            for (int col = 0; col < cm.getColumnCount(); col++)
            {
                TableColumn column = cm.getColumn(col);
                Rectangle r = getHeaderRect(col);
                ColumnGroup group = getColumnGroup(column);
                if (group != null)
                {
                    // Each group is painted once, at its first column, and its width is the sum of
                    // the adjacent member columns from there; for example, columns of width 80 and
                    // 60 give a caption 140 wide.
                    if (!painted.contains(group))
                    {
                        painted.addElement(group);
                        Rectangle gr = new Rectangle(r.x, r.y, 0, half);
                        for (int k = col; k < cm.getColumnCount() && group.contains(cm.getColumn(k)); k++)
                            gr.width += cm.getColumn(k).getWidth();
                        paintCell(g, gr, group.getText(), -1);
                    }
                    // A grouped column keeps only the lower half for its own name.
                    r = new Rectangle(r.x, r.y + half, r.width, r.height - half);
                }
                paintCell(g, r, column.getHeaderValue(), col);
            }
        }

        private void paintCell(Graphics g, Rectangle r, Object value, int col)
        {
            // Cells without width, such as columns sized to zero, are skipped.
            if (r.width <= 0)
                return;
            TableCellRenderer renderer = getDefaultRenderer();
            // A caption's column -1 is passed to the renderer as 0.
            Component comp = renderer.getTableCellRendererComponent(getTable(), value, false, false, -1, Math.max(col, 0));
            rendererPane.paintComponent(g, comp, GroupableTableHeader.this, r.x, r.y, r.width, r.height, true);
        }
    }
}
