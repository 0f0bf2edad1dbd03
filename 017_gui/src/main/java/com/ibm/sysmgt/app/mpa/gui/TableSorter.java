package com.ibm.sysmgt.app.mpa.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the rows of a table model in the order of one column, chosen by a click on its header
 * (a second click reverses it); until then in the model's order. Reads and writes go to the
 * model's row that the view row shows.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener
{
    protected TableModel model;
    protected int[] indexes = new int[0];
    protected int sortColumn = -1;
    protected boolean ascending = true;

    public TableSorter(TableModel model)
    {
        this.model = model;
        model.addTableModelListener(this);
        reallocateIndexes();
    }

    public void tableChanged(TableModelEvent e)
    {
        reallocateIndexes();
        if (sortColumn >= 0 && e.getFirstRow() != TableModelEvent.HEADER_ROW)
            fireTableChanged(new TableModelEvent(this));
        else
            fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
    }

    /**
     * The model's rows in the model's order, then sorted when a column is chosen.
     */
    protected synchronized void reallocateIndexes()
    {
        Integer[] rows = new Integer[model.getRowCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = i;
        if (sortColumn >= 0)
            java.util.Arrays.sort(rows, (a, b) -> {
                int c = compare(model.getValueAt(a, sortColumn), model.getValueAt(b, sortColumn));
                return ascending ? c : -c;
            });
        int[] idx = new int[rows.length];
        for (int i = 0; i < rows.length; i++)
            idx[i] = rows[i];
        indexes = idx;
    }

    /**
     * Empty cells first; numbers and other comparable values of one class by their order, all
     * else by their text.
     */
    protected static int compare(Object a, Object b)
    {
        if (a == null || b == null)
            return (a == null ? 0 : 1) - (b == null ? 0 : 1);
        if (a instanceof Comparable && a.getClass() == b.getClass())
            return ((Comparable) a).compareTo(b);
        return a.toString().compareTo(b.toString());
    }

    public void sortByColumn(int column, boolean ascending)
    {
        sortColumn = column;
        this.ascending = ascending;
        reallocateIndexes();
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * A click on a column's header sorts by that column.
     */
    public void addMouseListenerToHeaderInTable(final JTable table)
    {
        table.getTableHeader().addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                int view = table.getColumnModel().getColumnIndexAtX(e.getX());
                int column = (view < 0) ? -1 : table.convertColumnIndexToModel(view);
                if (column >= 0)
                    sortByColumn(column, column == sortColumn ? !ascending : true);
            }
        });
    }

    protected synchronized int modelRow(int row)
    {
        return (row < indexes.length) ? indexes[row] : row;
    }

    public int getRowCount()
    {
        return model.getRowCount();
    }

    public int getColumnCount()
    {
        return model.getColumnCount();
    }

    public String getColumnName(int column)
    {
        return model.getColumnName(column);
    }

    public Class getColumnClass(int column)
    {
        return model.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column)
    {
        return model.isCellEditable(modelRow(row), column);
    }

    public Object getValueAt(int row, int column)
    {
        return model.getValueAt(modelRow(row), column);
    }

    public void setValueAt(Object value, int row, int column)
    {
        model.setValueAt(value, modelRow(row), column);
    }
}
