/*
 * Swing panel that shows one row of serial-over-LAN settings per managed object in a sortable
 * table, and sends the user's edits back through GetAndSetSOLStatus. The constructor wraps
 * TableModelSOLStatus in a TableSorter, hides six bookkeeping columns, and hands the model the
 * same rowTracker the panel uses. Edits and fillAll add model row indices to rowTracker.
 * saveChanges turns those rows into MOIDs for the save request. processFailedRows switches to
 * status-aware renderers and clears the tracker.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.libs.IntValueSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Serial-over-LAN status
 */

public class TableSOLStatus extends JPanel implements MPAUIElement {
    JTable table;

    JScrollPane scroll;

    String[] colNames;

    TableModelSOLStatus dm;

    MainPanelTask mainPanelTask = null;

    /**
     * Model row indices changed since the last save; the model, saveChanges and GetAndSetSOLStatus
     * all share this one instance.
     */
    IntValueSet rowTracker = new IntValueSet();

    JPanel jPanelHolder = new JPanel(new BorderLayout());

    // BEGIN: Data Column Indices

    public static final int COL_COUNT = 11;

    /**
     * Indices are model column positions; COL_COUNT must equal the number of them, since the
     * constructor reads columns 0 to COL_COUNT-1 from the column model.
     */
    public static final int COL_INDEX_MONAME = 0;

    public static final int COL_INDEX_BLADE_ID = 1;

    public static final int COL_INDEX_ENABLED = 2;

    public static final int COL_INDEX_SESSION = 3;

    public static final int COL_INDEX_BASE_IP_ADDRESS = 4;

    public static final int COL_INDEX_MOID = 5;

    public static final int COL_INDEX_OPERATION_STATUS = 6;

    public static final int COL_INDEX_SOMETHING_CHANGED = 7;

    public static final int COL_INDEX_STATUS_MESSAGE = 8;

    public static final int COL_INDEX_TREE_NODE = 9;

    public static final int COL_INDEX_GLOBAL_ENABLED = 10;

    // Used in status strings
    static String statusUnused = MainPanelTask.getStringForKey("Unused");
   static String statusEnabled = MainPanelTask.getStringForKey("Enabled"); 
    static String statusDisabled = MainPanelTask.getStringForKey("Disabled");
    // END: Data Column Indices

    public final static String TABLE_NAME = "TableSOLStatus";

    public static String HELP_KEY = TABLE_NAME;

    /**
     * Filled lazily through loadClass the first time a renderer is installed, then reused by later
     * calls.
     */
    static Class classObject, classBoolean, classJPasswordField;

    public TableSOLStatus(MainPanelTask _mainPanelTask) {
	super();

	mainPanelTask = _mainPanelTask;

	dm = new TableModelSOLStatus(mainPanelTask.isBlade);

	TableSorter tableSorter = new TableSorter(dm);
	// Overrides header creation so grouped column headers are drawn from this table's column
	// model.
	table = new JTable(tableSorter) {
	    protected JTableHeader createDefaultTableHeader() {
		return new GroupableTableHeader(columnModel);
	    }
	};
	/******************************************************************************************************
	 * Need access to model's ("deepest" level) rowTracker
	 ******************************************************************************************************/
	dm.setRowTracker(rowTracker);
	tableSorter.addMouseListenerToHeaderInTable(table);

	// Object cells and Boolean check-box cells get separate renderers; processFailedRows later
	// replaces both.
	table.setDefaultRenderer(classObject==null ? 
                classObject = loadClass("java.lang.Object") : classObject,
                new MyTableCellRenderer());
        table.setDefaultRenderer(classBoolean==null ? 
                classBoolean = loadClass("java.lang.Boolean") : classBoolean,
                new MyTableCheckBoxRenderer());

	table.setRowHeight(table.getRowHeight() + 4);
	table.setShowGrid(false);

	table.getTableHeader().setDefaultRenderer(new MultiLineHeaderRenderer());

	jPanelHolder.add(table.getTableHeader(), BorderLayout.NORTH);
	jPanelHolder.add(table, BorderLayout.CENTER);

	scroll = new JScrollPane(jPanelHolder);

	// With auto-resize off, the 100-pixel minimum per column widens the table past the viewport,
	// so it scrolls horizontally.
	table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	for (int i = 0; i < COL_COUNT; i++) {
	    table.getColumnModel().getColumn(i).setMinWidth(100);
	}

	// Hidden columns stay in the model, so the index constants still address MOID, status and
	// tree-node data.
	hideColumn(COL_INDEX_MOID);
	hideColumn(COL_INDEX_OPERATION_STATUS);
	hideColumn(COL_INDEX_SOMETHING_CHANGED);
	hideColumn(COL_INDEX_STATUS_MESSAGE);
	hideColumn(COL_INDEX_TREE_NODE);
	hideColumn(COL_INDEX_GLOBAL_ENABLED);

	setLayout(new BorderLayout());
	add(scroll, BorderLayout.CENTER);

	// A component has only one parent, so this moves the header out of jPanelHolder and keeps it
	// fixed while the body scrolls.
	scroll.setColumnHeaderView(table.getTableHeader());
	table.setName(TableSOLStatus.TABLE_NAME);
	setName(TableSOLStatus.TABLE_NAME);
    }

    /**
     * Shrinks the column to zero and locks it, leaving its data and model index in place.
     */
    public void hideColumn(final int column) {
	TableColumn tc = table.getColumnModel().getColumn(column);
	tc.setMaxWidth(0);
	tc.setMinWidth(0);
	tc.setPreferredWidth(0);
	tc.setResizable(false);
    }

    public MyEditableTableModel getTableModel() {
	return dm;
    }

    public IntValueSet getRowTracker() {
	return rowTracker;
    }

    /**
     * @return JTable
     */
    public JTable getPrintableComponent() {
	return this.table;
    }

    /**
     * Does the FillAll
     */
    public void fillAll() {
	System.out.println("Doing fillall() for TableSOLStatus..... ");

	// The sorter's view order can differ from the model's, so the selected view row is mapped
	// before reading the data vector.
	int selectedRow = ((TableSorter) table.getModel()).modelRow(table.getSelectedRow());
	Vector sourceRow = dm.getDataVector().elementAt(selectedRow);

	long sourceMoid = ((Long) sourceRow.elementAt(COL_INDEX_MOID))
			.longValue();

	// A MOID of 0 marks a row that cannot act as the source.
	if (sourceMoid == 0) {

	    // Cannot use the selected row below.
	    mainPanelTask.showCannotUseThisRow();
	    return;
	}

	Boolean selected_value = (Boolean) sourceRow.elementAt(COL_INDEX_ENABLED);
	// A null enabled value means the setting does not apply to this row, so there is nothing to
	// copy.
	boolean COL_INDEX_ENABLED_CAN_BE_USED = (selected_value != null);

	if (!COL_INDEX_ENABLED_CAN_BE_USED) {
	    // Cannot use the selected row below.
	    mainPanelTask.showCannotUseThisRow();
	    return;
	}

	// Positions here are the model's rows, read from its data vector; the selected view row was
	// mapped to the model's row it shows.
	table.getRowCount();
	// Example: if model row 2 is selected with enabled true, each other row with MOID > 0 gets
	// true where its value is non-null. Rows with a null value keep it, but are still redrawn and
	// tracked as changed.
	for (int i = 0; i < table.getRowCount(); i++) {
	    if (i != selectedRow) {
		Long theMoid = (Long) dm.getValueAt(i,
			COL_INDEX_MOID);
		if (theMoid.intValue() > 0) {
		    Vector rowVector = getTableModel()
			    .getDataVector().elementAt(i);
		    if (COL_INDEX_ENABLED_CAN_BE_USED) {
			Boolean current_value = (Boolean) dm
				.getValueAt(i, COL_INDEX_ENABLED);
			if (current_value != null) {
			    rowVector.setElementAt(selected_value,
				    COL_INDEX_ENABLED);
			}
		    }

		    getTableModel().fireTableRowsUpdated(i, i);

		    rowTracker.InsertValue(i);
		    MainPanelTask.somethingChanged = true;
		}
	    }
	}
    }

    /**
     * Returns help key string
     * 
     * @return String
     */
    public String getHelpContextKey() {
	return HELP_KEY;
    }

    /**
     * Fills in the Save Changes operation for the SOL status table
     */
    public void saveChanges() {
	// Commits any in-progress edit to the model first, so the MOIDs read below reflect it.
	CellEditor CE = table.getCellEditor();
	if (CE != null) {
	    CE.stopCellEditing();
	    MainPanelTask.somethingChanged = false;
	}

	// Nothing tracked means nothing to send.
	if (getRowTracker().Length() == 0) {
	    return; // ***** EXIT POINT ***** //
	}

	// One slot per tracked row; loadMOIDSForChangedRows fills them from the MOID column after
	// currentTable is pointed at this table.
	Long[] moids = new Long[getRowTracker().Length()];

	mainPanelTask.currentTable = table;

	moids = mainPanelTask.loadMOIDSForChangedRows(moids,
		COL_INDEX_MOID, getRowTracker());

	// The MOID-taking constructor runs the save; getData uses the two-argument form to fetch.
	new GetAndSetSOLStatus(moids, this,
		mainPanelTask.jTreeManagedObjects, getRowTracker(),
		0, mainPanelTask);
    }

    /**
     * Executes the Get operation for the SOL status table
     */
    public void getData(final String strategy) {
	new GetAndSetSOLStatus(mainPanelTask, this);
    }

    public Component getUIComponent() {
	return this;
    }

    public boolean supportsSaveChanges() {
	return true;
    }

    public boolean supportsFillAll() {
	return true;
    }

    /**
     * Case-insensitive membership test; an empty vector gives false, and every element must be a
     * String.
     */
    public boolean isStrategySupported(Vector supported,
	    String selected_strategy) {
	boolean result = false;
	String temp;
	Enumeration enumeration = supported.elements();
	while (enumeration.hasMoreElements()) {
	    temp = (String) enumeration.nextElement();
	    if (temp.equalsIgnoreCase(selected_strategy)) {
		result = true;
		break;
	    }
	}

	return result;
    }

    // Sets renderer for failed rows
    public void processFailedRows() {
	// The new renderers read the operation-status column, so failed rows display differently. The
	// tracker is reset so the next save starts empty.
	table.setDefaultRenderer(classObject==null ? 
                classObject = loadClass("java.lang.Object") : classObject,
                   new OpStatusTableCellRenderer(COL_INDEX_OPERATION_STATUS));
        table.setDefaultRenderer(classBoolean==null ? 
                classBoolean = loadClass("java.lang.Boolean") : classBoolean,
                   new OpStatusCheckBoxRenderer(COL_INDEX_OPERATION_STATUS));
        table.setDefaultRenderer(classJPasswordField==null ? 
                classJPasswordField = loadClass("javax.swing.JPasswordField") : classJPasswordField,
                   new PasswordCellRenderer(COL_INDEX_OPERATION_STATUS));
        
	rowTracker.reset();
    }

    // Checks whether String can be used
    public boolean canThisStringBeUsed(String value) {
	// Null, or the localized N_A text in any letter case, counts as unusable.
	if (value != null
		&& !value.equalsIgnoreCase(MainPanelTask.getStringForKey("N_A"))) {
	    return true;
	}

	return false;
    }

    /**
     * Wraps the checked exception in an Error so that static initialisers and renderer setup need
     * no catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
}
