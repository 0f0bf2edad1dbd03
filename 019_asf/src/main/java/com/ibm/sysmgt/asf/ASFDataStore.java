package com.ibm.sysmgt.asf;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;

/**
 * The ASF records of the managed objects, one for each object, kept by managed object ID in the
 * record file ASFData.ds of the data directory, so that they outlast the server.
 */
public class ASFDataStore {

    /** the record file, in the data directory */
    public static final String FILE_NAME = "ASFData.ds";

    private static ASFDataStore instance = null;

    private DataStore store = null;

    private ASFDataStore() {
        try {
            store = new DataStore(new File(TWGEnvironment.getDataDirectory(), FILE_NAME).getPath(), true);
        } catch (DataStoreException e) {
            TWGRas.error(8796093022208L, "ASFDataStore() " + e);
        }
    }

    public static synchronized ASFDataStore getInstance() {
        if (instance == null) {
            instance = new ASFDataStore();
        }
        return instance;
    }

    /**
     * @return the IDs of the managed objects that have a record
     */
    public synchronized LongValueSet getMembers() {
        final LongValueSet members = new LongValueSet();
        try {
            if (store != null) {
                store.enumerate((key, data, length) -> members.InsertValue(key));
            }
        } catch (DataStoreException e) {
            TWGRas.error(8796093022208L, "ASFDataStore.getMembers() " + e);
        }
        return members;
    }

    public synchronized boolean exists(long moid) {
        try {
            return store != null && store.exists(moid);
        } catch (DataStoreException e) {
            TWGRas.error(8796093022208L, "ASFDataStore.exists() " + e);
            return false;
        }
    }

    /**
     * @return the object's record, or null when it has none
     */
    public synchronized ASFDataRecord get(long moid) {
        if (!exists(moid)) {
            return null;
        }
        try {
            byte[] buf = new byte[store.length(moid)];
            store.read(moid, buf, buf.length);
            ASFDataRecord r = new ASF2DataRecord();
            r.setDataRecordBuffer(buf, moid);
            return r;
        } catch (DataStoreException e) {
            TWGRas.error(8796093022208L, "ASFDataStore.get() " + e);
            return null;
        }
    }

    /**
     * Stores the object's record in place of the one it had.
     *
     * @return false when the record is not complete or cannot be stored
     */
    public synchronized boolean set(long moid, ASFDataRecord r) {
        byte[] buf = (r == null) ? null : r.getDataRecordBuffer();
        if (store == null || buf == null) {
            return false;
        }
        try {
            store.addUpdate(moid, buf, buf.length);
            return true;
        } catch (DataStoreException e) {
            TWGRas.error(8796093022208L, "ASFDataStore.set() " + e);
            return false;
        }
    }

    /**
     * Removes the object's record, if it has one.
     */
    public synchronized void delete(long moid) {
        try {
            if (exists(moid)) {
                store.remove(moid);
            }
        } catch (DataStoreException e) {
            TWGRas.error(8796093022208L, "ASFDataStore.delete() " + e);
        }
    }
}
