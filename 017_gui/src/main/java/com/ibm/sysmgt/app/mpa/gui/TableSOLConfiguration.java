/*
 * Panel that shows and edits SOL configuration for every managed object, and the UI element
 * MainPanelTask drives for loading, saving and copying values. The constructor wraps a
 * TableModelSOLConfiguration in a TableSorter, groups the four transport columns under one header,
 * hides the internal columns and fits each transport column with a length-limited text editor. The
 * rowTracker created here is shared with the model. Cell edits and fillAll add changed model rows
 * to it, saveChanges turns those rows into MOIDs for GetAndSetSOLConfiguration, and
 * processFailedRows clears it. fillAll reads the selected row through the sorter's modelRow, so
 * view and model indices are kept apart there.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.libs.IntValueSet;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TableSOLConfiguration extends JPanel implements MPAUIElement {

	JTable table;
	JScrollPane scroll;
	String[] colNames;
	TableModelSOLConfiguration dm;
	MainPanelTask mainPanelTask = null;
	/**
	 * Holds model row indices of edited rows; the same instance is handed to the model in the
	 * constructor, so both sides see the same set.
	 */
	IntValueSet rowTracker = new IntValueSet();
	JPanel jPanelHolder = new JPanel(new BorderLayout());

	/**
	 * The first document argument matches the digit count of the largest value the model accepts
	 * for each column: 4 for 1275, 3 for 251, 1 for 7 and 4 for 2550.
	 */
	private JTextField jtextAccumulate = new JTextField(new MPAFixedLengthPlainDocument(4, 0, true, false, false), "", 1);
	private JTextField jtextSendThreshold = new JTextField(new MPAFixedLengthPlainDocument(3, 0, true, false, false), "", 1);
	private JTextField jtextRetryCount = new JTextField(new MPAFixedLengthPlainDocument(1, 0, true, false, false), "", 1);
	private JTextField jtextRetryInterval = new JTextField(new MPAFixedLengthPlainDocument(4, 0, true, false, false), "", 1);

	// table column ordering
	public static final int COL_COUNT = 13;

	/**
	 * These indices address model columns and must match the order in
	 * TableModelSOLConfiguration.getColumnNames and in the row vectors filled by the data loader.
	 */
	public static final int COL_INDEX_MONAME = 0;
	public static final int COL_INDEX_ENABLED = 1;
	public static final int COL_INDEX_VLAN_ID = 2;
	public static final int COL_INDEX_BASE_IP_ADDRESS = 3;
	public static final int COL_INDEX_ACCUMULATE_TIMEOUT = 4;
	public static final int COL_INDEX_SEND_THRESHOLD = 5;
	public static final int COL_INDEX_RETRY_COUNT = 6;
	public static final int COL_INDEX_RETRY_INTERVAL = 7;
	public static final int COL_INDEX_MOID = 8;
	public static final int COL_INDEX_OPERATION_STATUS = 9;
	public static final int COL_INDEX_SOMETHING_CHANGED = 10;
	public static final int COL_INDEX_STATUS_MESSAGE = 11; 
	public static final int COL_INDEX_TREE_NODE = 12;

	static String statusUnused = MainPanelTask.getStringForKey("Unused");
	static String statusEnabled = MainPanelTask.getStringForKey("Enabled");
	static String statusDisabled = MainPanelTask.getStringForKey("Disabled");

	public static final String TABLE_NAME = "TableSOLConfiguration";
	public static String HELP_KEY = "TableSOLConfiguration";

	public TableSOLConfiguration(MainPanelTask _mainPanelTask) {
		mainPanelTask = _mainPanelTask;
		dm = new TableModelSOLConfiguration(mainPanelTask.isBlade); // initialize the table model for the table
		TableSorter tableSorter = new TableSorter(dm);
		
		// The anonymous subclass swaps in a GroupableTableHeader, which the ColumnGroup setup
		// below casts the header to.
		table = new JTable(tableSorter) {
			protected JTableHeader createDefaultTableHeader() {
				return new GroupableTableHeader(columnModel);
			}
		};

		// Must happen before any edit, because the model's setValueAt calls InsertValue on this
		// tracker.
		dm.setRowTracker(rowTracker);
		tableSorter.addMouseListenerToHeaderInTable(table);
		
		 TableColumnModel cm = table.getColumnModel();
		
		 // Column Grouping - set up table headers
		 ColumnGroup g_thresh = new ColumnGroup(MainPanelTask.getStringForKey("Transport_Parameters"));
		 // Grouping by view column index works because no column has been moved yet, so view and
		 // model order still match here.
		 g_thresh.add(cm.getColumn(COL_INDEX_ACCUMULATE_TIMEOUT));
		 g_thresh.add(cm.getColumn(COL_INDEX_SEND_THRESHOLD));
		 g_thresh.add(cm.getColumn(COL_INDEX_RETRY_COUNT));
		 g_thresh.add(cm.getColumn(COL_INDEX_RETRY_INTERVAL));
		 GroupableTableHeader header = (GroupableTableHeader) table.getTableHeader();
		 header.addColumnGroup(g_thresh);
		
		 // renderers for text and check box cells
		 table.setDefaultRenderer(objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass, new MyTableCellRenderer());
		 table.setDefaultRenderer(booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass, new MyTableCheckBoxRenderer());
		 table.setRowHeight(table.getRowHeight() + 4);
		 table.setShowGrid(false);
		
		 table.getTableHeader().setDefaultRenderer(new MultiLineHeaderRenderer());
		// The header is also passed to setColumnHeaderView further down, and a Swing component has
		// only one parent, so that later call moves it from this panel into the scroll pane's
		// header viewport.
		jPanelHolder.add(table.getTableHeader(), BorderLayout.NORTH);
		jPanelHolder.add(table, BorderLayout.CENTER);
		scroll = new JScrollPane(jPanelHolder);

		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // allow/sync header sizes with column size changes
		// set all column widths to 100 pixels initially
		for (int i = 0; i < COL_COUNT; i++)
			table.getColumnModel().getColumn(i).setMinWidth(100);

		// hide internal debug fields
		hideColumn(COL_INDEX_MOID); 
		// hideColumn runs after the 100-pixel minimum loop so that it can lower these columns'
		// minimum back to zero.
		hideColumn(COL_INDEX_OPERATION_STATUS);
		hideColumn(COL_INDEX_SOMETHING_CHANGED);
		hideColumn(COL_INDEX_STATUS_MESSAGE);
		hideColumn(COL_INDEX_TREE_NODE);
		
		// Cell editors must be set on the column model not the
		// table model!! (initialize the cell editor for the text fields
		TableColumn tc = table.getColumnModel().getColumn(COL_INDEX_ACCUMULATE_TIMEOUT);
		// Each editor's document caps the number of characters typed, and the model's validator
		// still checks the range when the edit is committed.
		tc.setCellEditor(new DefaultCellEditor(jtextAccumulate));

		tc = table.getColumnModel().getColumn(COL_INDEX_SEND_THRESHOLD);
		tc.setCellEditor(new DefaultCellEditor(jtextSendThreshold));

		tc = table.getColumnModel().getColumn(COL_INDEX_RETRY_COUNT);
		tc.setCellEditor(new DefaultCellEditor(jtextRetryCount));

		tc = table.getColumnModel().getColumn(COL_INDEX_RETRY_INTERVAL);
		tc.setCellEditor(new DefaultCellEditor(jtextRetryInterval));

		// Add the scroll pane to this panel.
		setLayout(new BorderLayout());
		add(scroll, BorderLayout.CENTER);
		// Keeps the header pinned above the scrolling body.
		scroll.setColumnHeaderView(table.getTableHeader());

		table.setName(TABLE_NAME);
		setName(TABLE_NAME);

	} // ctor

	public void hideColumn(int column) {
		// Min, max and preferred widths all go to zero and resizing is turned off, so the column
		// keeps its model data but takes no screen space and cannot be dragged open.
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

	public JTable getPrintableComponent() {
		return table;
	}

	public void fillAll() {
		System.out.println("Doing fillall() for TableSOLConfiguration..... ");

		// Converts the selected view row to a model row, because the row vectors are indexed in
		// model order.
		int selectedRow = ((TableSorter) table.getModel()).modelRow(table.getSelectedRow());
		Vector sourceRow = dm.getDataVector().elementAt(selectedRow);
		long sourceMoid = ((Long) sourceRow.elementAt(COL_INDEX_MOID)).longValue();
		// A zero MOID marks a row with no managed object behind it, so it cannot act as the copy
		// source.
		if (sourceMoid == 0) {
			mainPanelTask.showCannotUseThisRow();
			return;
		}

		// cache only what we have to use/test
		Boolean selected_enabled = (Boolean) sourceRow.elementAt(COL_INDEX_ENABLED);
		Integer selected_accumulated_timeout = (Integer) sourceRow.elementAt(COL_INDEX_ACCUMULATE_TIMEOUT);
		
		Integer selected_send_threshold = (Integer) sourceRow.elementAt(COL_INDEX_SEND_THRESHOLD);
		Integer selected_retry_count = (Integer) sourceRow.elementAt(COL_INDEX_RETRY_COUNT);
		Integer selected_retry_interval = (Integer) sourceRow.elementAt(COL_INDEX_RETRY_INTERVAL);

		// A null source cell means that setting is absent for the selected object; only non-null
		// settings are copied.
		boolean COL_INDEX_ENABLED_CAN_BE_USED = (selected_enabled!=null);
		boolean COL_INDEX_ACCUMULATED_CAN_BE_USED = ( selected_accumulated_timeout!=null);
		boolean COL_INDEX_SEND_CAN_BE_USED = ( selected_send_threshold!=null );
		boolean COL_INDEX_RETRY_COUNT_CAN_BE_USED = ( selected_retry_count!=null);
		boolean COL_INDEX_RETRY_INTERVAL_CAN_BE_USED = ( selected_retry_interval!=null );
			 	
		// The copy is refused only when all five settings are missing; the base IP address is
		// never copied.
		if (!(COL_INDEX_ENABLED_CAN_BE_USED || COL_INDEX_ACCUMULATED_CAN_BE_USED || COL_INDEX_SEND_CAN_BE_USED || COL_INDEX_RETRY_COUNT_CAN_BE_USED || COL_INDEX_RETRY_INTERVAL_CAN_BE_USED)) {
			mainPanelTask.showCannotUseThisRow();
			return;
		}

		table.getRowCount();
		for (int i = 0; i < table.getRowCount(); i++) {
			// i is used as a model index both here and in dm.getValueAt. Rows whose MOID is not
			// positive are skipped as targets.
			if (i != selectedRow) {
				Long theMoid = (Long) (dm.getValueAt(i, COL_INDEX_MOID));
				if (theMoid.intValue() > 0) {
					// update the vector for this row
					Vector rowVector = getTableModel().getDataVector().elementAt(i);
					Integer current_value;
					
				        // insert the value of selected_enabled only in those rows where the existing value of enabled 
				        // is not null
									  	
					    if (COL_INDEX_ENABLED_CAN_BE_USED) {
					    	// A target cell is overwritten only if it already holds a value. For
					    	// example, if the source timeout is 10 and its send threshold is null,
					    	// a target with timeout 20 and threshold 100 ends up with 10 and 100.
					    	Boolean b = (Boolean) (dm.getValueAt(i, COL_INDEX_ENABLED));
										if (b != null) {
											rowVector.setElementAt(selected_enabled, COL_INDEX_ENABLED);
										}
								}
									    
					    // insert the value of selected_accumulated_time only in those rows where the existing value of 
					    // accumulated_timeout is not null
									  	
						if (COL_INDEX_ACCUMULATED_CAN_BE_USED) {
							current_value = (Integer) (dm.getValueAt(i, COL_INDEX_ACCUMULATE_TIMEOUT));
								if (current_value != null) {
									// These writes go straight into the row vector and bypass
									// setValueAt, so the model's validators are not run on the
									// copied values.
									rowVector.setElementAt(selected_accumulated_timeout, COL_INDEX_ACCUMULATE_TIMEOUT);
								}
						}

						// insert the value of selected_send_threshold only in those rows where the existing value of 
					    // send_threshold is not null
									  	
						if (COL_INDEX_SEND_CAN_BE_USED) {
							current_value = (Integer) (dm.getValueAt(i, COL_INDEX_SEND_THRESHOLD));
								if (current_value != null) {
									rowVector.setElementAt(selected_send_threshold, COL_INDEX_SEND_THRESHOLD);
								}
						}	
						
						// insert the value of selected_retry_count only in those rows where the existing value of 
					    // retry_count is not null
									  	
						if (COL_INDEX_RETRY_COUNT_CAN_BE_USED) {
							current_value = (Integer) (dm.getValueAt(i, COL_INDEX_RETRY_COUNT));
								if (current_value != null) {
									rowVector.setElementAt(selected_retry_count, COL_INDEX_RETRY_COUNT);
								}
						}
						
						// insert the value of selected_retry_interval only in those rows where the existing value of 
					    // retry_interval is not null
									  	
						if (COL_INDEX_RETRY_INTERVAL_CAN_BE_USED) {
							current_value = (Integer) (dm.getValueAt(i, COL_INDEX_RETRY_INTERVAL));
								if (current_value != null) {
									rowVector.setElementAt(selected_retry_interval, COL_INDEX_RETRY_INTERVAL);
								}
						}
					// Every qualifying target row is refreshed and tracked, even when none of its
					// cells were overwritten.
					getTableModel().fireTableRowsUpdated(i, i);
					rowTracker.InsertValue(i); // update the row tracker
					MainPanelTask.somethingChanged = true;
				} // if the MOID exists for data row
			} // if not the selected row
		} // for

	} // fillAll()

	public String getHelpContextKey() {
		return HELP_KEY;
	}

	public void saveChanges() {
		// Stopping an open editor commits its pending text through the model's setValueAt before
		// the changed rows are gathered; the global change flag is then cleared.
		CellEditor CE = table.getCellEditor();
		if (CE != null) {
			CE.stopCellEditing();
			MainPanelTask.somethingChanged = false;
		}

		// An empty tracker means no row was edited, so nothing is sent.
		if (getRowTracker().Length() == 0) {
			return; // no rows have changed for this table
		}
		Long[] moids = new Long[getRowTracker().Length()];
		mainPanelTask.currentTable = table;
		// currentTable is set first, then the MOIDs of the tracked rows are read from the MOID
		// column into the array.
		moids = mainPanelTask.loadMOIDSForChangedRows(moids, COL_INDEX_MOID, getRowTracker());
		new GetAndSetSOLConfiguration(moids, this, mainPanelTask.jTreeManagedObjects, getRowTracker(), 0, mainPanelTask);
	} // saveChanges() 

	public void getData(String target) {
		// Loading is delegated entirely to GetAndSetSOLConfiguration; target is not used.
		new GetAndSetSOLConfiguration(mainPanelTask, this);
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

	public void processFailedRows() {
		// Swaps in renderers keyed on the operation status column so that failed rows can be drawn
		// differently, then clears the tracker so those rows are no longer pending.
		table.setDefaultRenderer(objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass, new OpStatusTableCellRenderer(COL_INDEX_OPERATION_STATUS));
		table.setDefaultRenderer(booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass, new OpStatusCheckBoxRenderer(COL_INDEX_OPERATION_STATUS));
		rowTracker.reset();
	}

	public boolean canThisStringBeUsed(String value) {
		// Returns false for null and for the localized N_A text, compared without regard to case.
		if (value != null && !(value.equalsIgnoreCase(MainPanelTask.getStringForKey("N_A"))))
			return true;

		return false;
	}

	static Class objectClass;
	static Class booleanClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so the lazy renderer lookups can be
	 * written as inline expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} // TableSOLConfiguration
