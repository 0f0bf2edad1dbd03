package com.syrerio.twg.util;

/**
 * Implemented by callers of DataStore.enumerate, which hands it every record in key order.
 */
public interface DataStoreEnumeration {

	/**
	 * @param key the record's key
	 * @param data a new array holding the record
	 * @param length number of bytes of data
	 */
	public void element(long key, byte[] data, int length);
}
