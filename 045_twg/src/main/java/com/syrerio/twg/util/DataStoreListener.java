package com.syrerio.twg.util;

import java.io.File;

/**
 * Notified by DataStore of changes to one DataStore (addDataStoreListener) or to every DataStore
 * in the JVM (addGlobalDataStoreListener). Calls are made after the change is written.
 */
public interface DataStoreListener {

	public void dataStoreFileCreated(DataStore ds);

	public void dataStoreFileDeleted(File file);

	/**
	 * The record is data[offset] to data[offset+length-1].
	 */
	public void dataStoreRecordAdded(DataStore ds, long key, byte[] data, int offset, int length);

	public void dataStoreRecordDeleted(DataStore ds, long key);

	public void dataStoreRecordUpdated(DataStore ds, long key, byte[] data, int offset, int length);
}
