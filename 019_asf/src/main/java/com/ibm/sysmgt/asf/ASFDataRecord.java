package com.ibm.sysmgt.asf;

/**
 * A managed object's ASF record as ASFDataStore keeps it: a buffer that the record writes and
 * reads (ASF2DataRecord for ASF 2.0 secure keys).
 */
public interface ASFDataRecord {

    /**
     * Fills the record from a stored buffer.
     *
     * @param buf    the buffer that getDataRecordBuffer gave
     * @param moid   the managed object the record belongs to
     */
    public void setDataRecordBuffer(byte[] buf, long moid);

    /**
     * @return the buffer to store, or null when the record is not complete
     */
    public byte[] getDataRecordBuffer();
}
