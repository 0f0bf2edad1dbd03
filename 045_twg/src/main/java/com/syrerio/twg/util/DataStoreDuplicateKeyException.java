/*
 * A DataStoreException subtype, so callers can catch duplicate-key failures alone or with the base
 * type.
 */
package com.syrerio.twg.util;

public class DataStoreDuplicateKeyException extends DataStoreException {

	public DataStoreDuplicateKeyException() {
		super();
	}

	public DataStoreDuplicateKeyException(String s) {
		super(s);
	}

	public void finalize() throws Throwable {
		super.finalize();
	}

}
