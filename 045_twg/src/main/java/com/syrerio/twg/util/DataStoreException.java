/*
 * Checked exception with an optional message, which the DataStore exception classes extend.
 */
package com.syrerio.twg.util;

public class DataStoreException extends Exception {

	public DataStoreException() {
	}

	public DataStoreException(String s) {
		super(s);
	}

	public void finalize() throws Throwable {
		super.finalize();
	}


}
