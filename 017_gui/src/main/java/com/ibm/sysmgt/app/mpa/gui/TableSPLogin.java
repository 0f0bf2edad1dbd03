/*
 * Lists the login profiles of each checked target in a sortable table whose password column is
 * masked and whose access column is picked from a read-only or read-write list. getData hands this
 * panel to a new GetAndSetDialInLoginProfiles to read. saveChanges commits any open edit, then
 * passes the shared rowTracker set to a second GetAndSetDialInLoginProfiles, but only when that
 * set holds rows. processFailedRows then switches both default renderers to ones keyed on the
 * hidden status column and empties the set. getMoidForRow and getSecondaryMoidForRow read ids from
 * hidden model columns.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.libs.IntValueSet;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * The panel of the service processors' login profiles: the profiles of each checked system or
 * chassis, read from its service processor (GetLoginProfiles); Apply writes the changed ones
 * (SetSPLogin).
 */
public class TableSPLogin extends JPanel implements MPAUIElement
{
    /** the most login profiles a service processor has */
    public static final int MAX_ENTRIES_PER_MOID = 12;

    /**
     * Of these, only PASSWORD and ACCESS are visible; MOID, OPERATION_STATUS and SECONDARY_MOID
     * are among the columns the constructor hides.
     */
    public static final int COL_INDEX_PASSWORD = 3;
    public static final int COL_INDEX_ACCESS = 5;
    public static final int COL_INDEX_MOID = 9;
    public static final int COL_INDEX_OPERATION_STATUS = 10;
    public static final int COL_INDEX_SECONDARY_MOID = 13;

    public static final String TABLE_NAME = "TableSPLogin";

    JTable table;
    TableModelSPLogin dm;
    MainPanelTask mainPanelTask;
    /**
     * Rows shared with the model through setRowTracker; a non-empty set is what lets saveChanges
     * start a write.
     */
    IntValueSet rowTracker = new IntValueSet();

    public TableSPLogin(MainPanelTask _mainPanelTask)
    {
        super(new BorderLayout());
        mainPanelTask = _mainPanelTask;
        dm = new TableModelSPLogin(mainPanelTask.isBlade);
        dm.setRowTracker(rowTracker);
        TableSorter tableSorter = new TableSorter(dm);
        table = new JTable(tableSorter);
        tableSorter.addMouseListenerToHeaderInTable(table);
        table.setDefaultRenderer(Object.class, new MyTableCellRenderer());
        table.setDefaultRenderer(Boolean.class, new MyTableCheckBoxRenderer());
        table.getTableHeader().setDefaultRenderer(new MultiLineHeaderRenderer());
        // Four pixels taller than the default, so each row leaves more room for the password field
        // and access combo-box editors.
        table.setRowHeight(table.getRowHeight() + 4);
        // The password renderer is also given the status column, so this column keeps its own
        // renderer even after processFailedRows swaps the defaults.
        table.getColumnModel().getColumn(COL_INDEX_PASSWORD).setCellRenderer(new PasswordCellRenderer(COL_INDEX_OPERATION_STATUS));
        table.getColumnModel().getColumn(COL_INDEX_PASSWORD).setCellEditor(new DefaultCellEditor(new JPasswordField()));
        // The combo offers exactly the two access strings of TableModelSPLogin, so an edit can
        // only store one of them.
        table.getColumnModel().getColumn(COL_INDEX_ACCESS).setCellEditor(new DefaultCellEditor(
            new JComboBox(new String[] { TableModelSPLogin.strAccessReadOnly, TableModelSPLogin.strAccessReadWrite })));
        // Hides columns 4, 9, 10, 11, 12 and 13, leaving 0 to 3 and 5 to 8 visible.
        for (int col : new int[] { 4, COL_INDEX_MOID, COL_INDEX_OPERATION_STATUS, 11, 12, COL_INDEX_SECONDARY_MOID })
            hideColumn(col);
        add(new JScrollPane(table), BorderLayout.CENTER);
        table.setName(TABLE_NAME);
        setName(TABLE_NAME);
    }

    public void hideColumn(int column)
    {
        TableColumn tc = table.getColumnModel().getColumn(column);
        tc.setMaxWidth(0);
        tc.setMinWidth(0);
        tc.setPreferredWidth(0);
        tc.setResizable(false);
    }

    public TableModelSPLogin getTableModel()
    {
        return dm;
    }

    public IntValueSet getRowTracker()
    {
        return rowTracker;
    }

    /**
     * Reads dm, not the sorter, so row is a model row: after sorting, view row 0 may show model
     * row 5, and passing the view index would return the wrong id. A null or non-Long value fails
     * the cast or unboxing with a runtime exception.
     */
    public long getMoidForRow(int row)
    {
        return ((Long) dm.getValueAt(row, COL_INDEX_MOID)).longValue();
    }

    public long getSecondaryMoidForRow(int row)
    {
        return ((Long) dm.getValueAt(row, COL_INDEX_SECONDARY_MOID)).longValue();
    }

    public void getData(String target)
    {
        new GetAndSetDialInLoginProfiles(mainPanelTask, this);
    }

    public void saveChanges()
    {
        // Ends an edit still in progress so the typed value reaches the model before the tracked
        // rows are checked; without this the last cell typed would not be saved.
        CellEditor ce = table.getCellEditor();
        if (ce != null)
            ce.stopCellEditing();
        // With no tracked rows no write is started at all.
        if (rowTracker.Length() > 0)
            new GetAndSetDialInLoginProfiles(mainPanelTask, this, rowTracker);
    }

    public void fillAll()
    {
    }

    public boolean supportsSaveChanges()
    {
        return true;
    }

    public boolean supportsFillAll()
    {
        return false;
    }

    public void processFailedRows()
    {
        // Both defaults are replaced so text and check-box cells alike are drawn from each row's
        // status; repaint then redraws the visible rows at once.
        table.setDefaultRenderer(Object.class, new OpStatusTableCellRenderer(COL_INDEX_OPERATION_STATUS));
        table.setDefaultRenderer(Boolean.class, new OpStatusCheckBoxRenderer(COL_INDEX_OPERATION_STATUS));
        rowTracker.reset();
        table.repaint();
    }

    public String getHelpContextKey()
    {
        return TABLE_NAME;
    }

    public Component getUIComponent()
    {
        return this;
    }

    public JTable getPrintableComponent()
    {
        return table;
    }
}
