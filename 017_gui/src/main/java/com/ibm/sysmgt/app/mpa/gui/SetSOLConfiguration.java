package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.SOLProviderInterface;
import com.ibm.sysmgt.lib.exception.DataInvalidException;
import com.ibm.util.IPFormatter;
import com.ibm.util.debug.ASMLog;

/**
 * This class is used to set information into the service processor for the
 * selected image in the MPAGUI.
 */
public class SetSOLConfiguration implements Runnable {
	// variable to track info globally in the class
	// REQUIRED before you can set anything
	private BuildCheckTree jTreeManagedObjects;

	// ProgressThread
	ProgressThread thread;

	MyEditableTableModel model;
	private int theRow;

	// which managed object are we setting data into?
	private long moid;

	GetAndSetSOLConfiguration caller;

	protected SOLProviderInterface provider = null;

	/**
	 * Constructor
	 */
	public SetSOLConfiguration(BuildCheckTree jTreeManagedObjects, long moid,
			MyEditableTableModel model, int theRow,
			GetAndSetSOLConfiguration caller) {
		// variable to track info globally in this class
		this.jTreeManagedObjects = jTreeManagedObjects;
		this.moid = moid;
		this.model = model;
		this.theRow = theRow;
		this.caller = caller;
		this.thread = new ProgressThread(this, "SetSOLConfiguration");
	}

	public void doProcessing() {
		System.out
				.println("GUI - CFG.EVENT -- " + moid + " SetSOLConfiguration.doProcessing()");
		OperationStatus status;
		Integer value;
		try {
			BladeCenterFactory bcif = (BladeCenterFactory) jTreeManagedObjects
					.getBladeConnectionObject(moid);
			provider = bcif.getSOLProviderInterface();

			status = new OperationStatus();
			// Status 1 is written only after every setter succeeds; any exception writes status 2
			// into the same column 9.
			status.type = 131072;
			status.status = 1;

			// Row columns are 1 enabled, 3 IP address, 4 to 7 integer settings and 9 status; a
			// value of the wrong type throws ClassCastException and is recorded as a failure.
			Boolean b = (Boolean) model.getValueAt(theRow, TableSOLConfiguration.COL_INDEX_ENABLED);
			// Setters run one at a time, so a failure partway leaves the earlier values applied
			// while the row shows failure.
			provider.setGlobalEnabled(b);

			String ipAddress = (String) model.getValueAt(theRow, TableSOLConfiguration.COL_INDEX_BASE_IP_ADDRESS);
			byte[] addr = null;

			addr = IPFormatter.stringToByteArray(ipAddress);
			// A null result means the address text could not be parsed; throwing sends the row to
			// the failure status.
			if (null == addr){
				throw new DataInvalidException(ipAddress);
			}
			
			provider.setBladeIPAddressRange(addr);

			value = (Integer) model.getValueAt(theRow, TableSOLConfiguration.COL_INDEX_ACCUMULATE_TIMEOUT);
			provider.setAccumulateTimeOut(value);

			value = (Integer) model.getValueAt(theRow, TableSOLConfiguration.COL_INDEX_SEND_THRESHOLD);
			provider.setSendThreshold(value);

			value = (Integer) model.getValueAt(theRow, TableSOLConfiguration.COL_INDEX_RETRY_COUNT);
			provider.setRetryCount(value);

			value = (Integer) model.getValueAt(theRow, TableSOLConfiguration.COL_INDEX_RETRY_INTERVAL);
			provider.setRetryInterval(value);

			model.setValueAt(status, theRow, TableSOLConfiguration.COL_INDEX_OPERATION_STATUS);
		} // try
		catch (Exception ex) {
			status = new OperationStatus();
			status.type = 131072;
			status.status = 2;
			model.setValueAt(status, theRow, TableSOLConfiguration.COL_INDEX_OPERATION_STATUS);
			System.out.println("MPAGUI - SetSOLConfiguration() went wrong "
					+ ex);
			ASMLog.warning.println("MPAGUI - SetSOLConfiguration() went wrong "
					+ ex);
		} // catch

		// The status is written to the model even when cancelled; only the caller's setResults is
		// skipped.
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
