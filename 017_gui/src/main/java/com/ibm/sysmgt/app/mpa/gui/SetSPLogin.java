/*
 * Writes the dial-in login profiles edited in the caller's login table to a service processor, on
 * a ProgressThread that is given this object as its Runnable. run calls doProcessing, which looks
 * up the connection for this moid and secondary moid and gets its dial-in config provider. It then
 * passes each tracked row that belongs to that connection to processRow. processRow sends the
 * row's ID, password, access and dialback settings to the provider and writes an OperationStatus
 * back into the row. Finally caller.setResults is called.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.DialinConfig;
import com.ibm.sysmgt.lib.libconfig.DialinConfigProviderInterface;
import com.ibm.util.debug.ASMLog;

/**
 * Sends the login profile data from the login table to the SP.
 */
public class SetSPLogin implements Runnable {

	private BuildCheckTree jTreeManagedObjects;
	ProgressThread thread;
	private long moid;
	private long secondaryMoid;
	protected GetAndSetDialInLoginProfiles caller;
	protected boolean isBlade;
	/**
	 * Stays null until doProcessing sets it; processRow gives every row the failure status while
	 * it is null.
	 */
	protected DialinConfigProviderInterface provider = null;
	protected TableModelSPLogin model;

	/**
	 * Constructor
	 */
	public SetSPLogin( BuildCheckTree _jTreeManagedObjects, GetAndSetDialInLoginProfiles _caller, long _moid, long secondaryMoid, boolean _isBlade ) {
		jTreeManagedObjects = _jTreeManagedObjects;
		caller = _caller;
		// The model is taken from caller.loginTable here, so that table must exist before
		// construction.
		model = this.caller.loginTable.getTableModel();
		moid = _moid;
		this.secondaryMoid = secondaryMoid;
		isBlade = _isBlade;
		this.thread = new ProgressThread( this, "SetSPLogin" );
	}

	public void doProcessing () {
		SPInterfaceFactory SPIF = (SPInterfaceFactory) jTreeManagedObjects.getExactConnectionObject( moid, this.secondaryMoid );
		provider = SPIF.getDialinConfigProvider(true);

		int[] rows = caller.loginTable.getRowTracker().GetValues();

		//Process only the tracked rows that belong to this connection
		for (int i = 0; i < rows.length; i++) {
			// Tracked rows can come from other connections; a row is handled only when both its
			// moid and its secondary moid match this object's.
			if ((this.moid != caller.loginTable.getMoidForRow(rows[ i ])) ||
				(this.secondaryMoid != caller.loginTable.getSecondaryMoidForRow(rows[ i ])) ) {
				continue;
			}
			processRow( rows[i] );
		}
		// Runs even when no row matched.
		caller.setResults();
	}
	protected void processRow( int row ) {
		if( null != provider ) {
			try{
				int index = (( Integer ) model.getValueAt(row, 1)).intValue();
				DialinConfig config = new DialinConfig(index);
				String temp = (String)model.getValueAt(row , 2);
				// The trimmed ID is always sent.
				config.setID( temp.trim() );
				provider.setID(index, config.getID());
				temp = (String)model.getValueAt(row , TableSPLogin.COL_INDEX_PASSWORD);
				// A password equal to the NULL_PASSWORD marker is never sent.
				if (!temp.equals( GetLoginProfiles.NULL_PASSWORD )) {
					config.setPassword( temp.trim() );
					provider.setPassword(index, config.getPassword() );
				}
				String access = (String)model.getValueAt(row, TableSPLogin.COL_INDEX_ACCESS);
				// The match ignores case; any other access text is sent as read-write.
				if ( access.equalsIgnoreCase(TableModelSPLogin.strAccessReadOnly)) {
					config.isReadOnly(true);
				}
				else {
					config.isReadOnly(false);
				}
				provider.isReadOnly(index, config.isReadOnly());

				// A null in column 8 counts as dialback disabled, and column 7 is then not read.
				Boolean b = (Boolean)model.getValueAt(row, 8);
				if ((null == b) || (b.booleanValue() == false)) {
					config.isDialBackEnabled(false);
				}
				else {
					config.isDialBackEnabled(true);
					String dialNumber = (String)model.getValueAt(row ,7);
					if (null != dialNumber) {
							config.setDialbackNumber( dialNumber.trim() );
					}
				}
				// Dialback has its own catch, so an SPException here is only logged and the row
				// still gets status 1.
				try {
					provider.isDialBackEnabled(index, config.isDialBackEnabled());
					if (null != config.getDialbackNumber()) {
					   provider.setDialbackNumber(index, config.getDialbackNumber());
					}
				}
				catch (SPException ex1) {
					// must not support dialback number
					System.out.println("Dialback not supported " + ex1);
					ASMLog.warning.println("GUI - CFG.LOGIN -- " + moid + " Dialback not supported: " + ex1 );
				}
				model.setValueAt( new OperationStatus( 131072, 1), row, TableSPLogin.COL_INDEX_OPERATION_STATUS);
			} catch ( SPException ex ) {
				// Writes already sent for this row stay sent; the row gets status 2.
				ASMLog.warning.println("GUI - CFG.LOGIN -- " + moid + " SetSPLogin.processRow()" + ex);
				model.setValueAt( new OperationStatus( 131072, 2), row, TableSPLogin.COL_INDEX_OPERATION_STATUS);
			}
		}
		else {
			model.setValueAt( new OperationStatus( 131072, 2), row, TableSPLogin.COL_INDEX_OPERATION_STATUS);
		}
	}

	/**
	 * Thread execution
	 */
	public void run () {
		doProcessing();
	}
}
