/*
 * A DataStoreException subtype, so locked-store cases can be caught apart from other store errors.
 */
package com.syrerio.twg.util;

public class DataStoreLockedException extends DataStoreException {

	public DataStoreLockedException() {
		super();
	}

	public DataStoreLockedException(String s) {
		super(s);
	}

	public void finalize() throws Throwable {
		super.finalize();
	}

}
