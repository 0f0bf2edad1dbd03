package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.SOLProviderInterface;
import com.ibm.util.debug.ASMLog;

/**
 * This class is used to set information into the service processor for the
 * selected image in the MPAGUI.
 */

public class SetSOLStatus implements Runnable {
	// variable to track info globally in the class
	// REQUIRED before you can set anything
	private BuildCheckTree jTreeManagedObjects;

	// ProgressThread
	ProgressThread thread;

	MyEditableTableModel model;
	private int currentRow;

	// which managed object are we setting data into?
	private long moid;
	int theRow;

	GetAndSetSOLStatus caller;

	protected SOLProviderInterface provider = null;

	/**
	 * Constructor
	 */
	public SetSOLStatus(BuildCheckTree jTreeManagedObjects, long moid,
			MyEditableTableModel model, int theRow, GetAndSetSOLStatus caller) {
		// variable to track info globally in this class
		this.jTreeManagedObjects = jTreeManagedObjects;
		this.moid = moid;
		this.model = model;
		this.theRow = theRow;
		this.caller = caller;

		this.thread = new ProgressThread(this, "SetSOLStatus");
	}

	public void doProcessing() {
		System.out
				.println("GUI - CFG.EVENT -- " + moid + " SetSOLStatus.doProcessing()");
		OperationStatus status;
		try {
			CheckTreeNode ctn = jTreeManagedObjects
					.getTreeNode(moid);
			// The connection object lives on the chassis node, the blade node's parent; any other
			// parent or user object type throws and is recorded as a failure.
			CheckTreeNode chassisNode = (CheckTreeNode)ctn.getParent();
			BasicTreeNode btn = (BasicTreeNode)chassisNode.getUserObject();
			btn.getBladeConnectionObject();
			
			BladeCenterFactory bcif = (BladeCenterFactory) btn.getBladeConnectionObject();
					
					
			provider = bcif.getSOLProviderInterface();

			status = new OperationStatus();
			status.type = 131072;
			status.status = 1;

			// The provider is per chassis, so the blade is picked by its slot number, not by moid.
			int slot = jTreeManagedObjects.getSlotNumberForThisBlade(moid);

			// Column 2 holds the enabled flag and column 6 the status, both on the success path
			// and the failure path.
			Boolean b = (Boolean) model.getValueAt(theRow, TableSOLStatus.COL_INDEX_ENABLED);
			provider.setBladeEnabled(slot, b);
			model.setValueAt(status, theRow, TableSOLStatus.COL_INDEX_OPERATION_STATUS);

		} // try
		catch (Exception ex) {
			status = new OperationStatus();
			status.type = 131072;
			status.status = 2;
			model.setValueAt(status, theRow, TableSOLStatus.COL_INDEX_OPERATION_STATUS);
			System.out.println("MPAGUI - SetSOLStatus() went wrong " + ex);
			ex.printStackTrace();
			ASMLog.warning.println("MPAGUI - SetSOLStatus() went wrong " + ex);
		} // catch

		// Cancelling skips only the caller's setResults; the status cell has already been updated.
		if (thread.hasBeenCancelled()) {
		} else {
			caller.setResults();
		}
	} // end public void doProcessing()

	/**
	 * Run the thread when the object is scheduled.
	 */
	public void run() {
		doProcessing();
	} // end public void run()
}
