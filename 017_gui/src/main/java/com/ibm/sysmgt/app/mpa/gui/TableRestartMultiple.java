/*
 * Shows one restart row per checked target in a sortable table; getData hands this panel to a new
 * GetAndSetMultipleRestart, and nothing is written back because supportsSaveChanges and
 * supportsFillAll both return false. The constructor wires the model, the TableSorter view and the
 * JTable, and shares rowTracker with the model. After an operation, processFailedRows switches the
 * default renderer to one that reads the hidden status column, then empties rowTracker.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.libs.IntValueSet;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * The panel of the restart of service processors: a row for each checked system, chassis and
 * blade (GetMultipleRestart), in which Restart and the failover of a redundant management module
 * are chosen. The library has no restart of a service processor, so the choice is not written.
 */
public class TableRestartMultiple extends JPanel implements MPAUIElement
{
    /**
     * Both indices fall inside the columns 4 to 7 that the constructor hides, so their values stay
     * in the model without being shown.
     */
    public static final int COL_INDEX_MOID = 4;
    public static final int COL_INDEX_OPERATION_STATUS = 5;

    public static final String TABLE_NAME = "TableRestartMultiple";

    JTable table;
    TableModelRestartMultiple dm;
    MainPanelTask mainPanelTask;
    /**
     * Set of row numbers shared with the model through setRowTracker; processFailedRows empties
     * it.
     */
    IntValueSet rowTracker = new IntValueSet();

    public TableRestartMultiple(MainPanelTask _mainPanelTask)
    {
        super(new BorderLayout());
        mainPanelTask = _mainPanelTask;
        dm = new TableModelRestartMultiple(mainPanelTask);
        // The tracker is handed over before the sorter wraps the model, so the model holds it
        // before the table can show or edit any row.
        dm.setRowTracker(rowTracker);
        TableSorter tableSorter = new TableSorter(dm);
        table = new JTable(tableSorter);
        tableSorter.addMouseListenerToHeaderInTable(table);
        table.setDefaultRenderer(Object.class, new MyTableCellRenderer());
        table.setDefaultRenderer(Boolean.class, new MyTableCheckBoxRenderer());
        table.getTableHeader().setDefaultRenderer(new MultiLineHeaderRenderer());
        // Columns 4 through 7 (model id, operation status and two more) are asked for zero width
        // and locked against resizing, which keeps them out of sight but readable by renderers
        // such as OpStatusTableCellRenderer.
        for (int col = 4; col < 8; col++)
        {
            TableColumn tc = table.getColumnModel().getColumn(col);
            tc.setMaxWidth(0);
            tc.setMinWidth(0);
            tc.setPreferredWidth(0);
            tc.setResizable(false);
        }
        add(new JScrollPane(table), BorderLayout.CENTER);
        table.setName(TABLE_NAME);
        setName(TABLE_NAME);
    }

    public MyEditableTableModel getTableModel()
    {
        return dm;
    }

    public void getData(String target)
    {
        new GetAndSetMultipleRestart(mainPanelTask, this);
    }

    public void saveChanges()
    {
    }

    public void fillAll()
    {
    }

    public boolean supportsSaveChanges()
    {
        return false;
    }

    public boolean supportsFillAll()
    {
        return false;
    }

    public void processFailedRows()
    {
        // Only the Object renderer is replaced; Boolean cells keep MyTableCheckBoxRenderer.
        table.setDefaultRenderer(Object.class, new OpStatusTableCellRenderer(COL_INDEX_OPERATION_STATUS));
        rowTracker.reset();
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
