package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.Date;

/** TWGEventCorrelator implements the event correlator, 
* in principle, event objects have the same subsystem id and instance value.
*/
public class TWGEventCorrelator implements Serializable {
    private int subsystemId;
    private long instanceId;
    private short version = 1;
    private static long lastInstanceId = 0; /* for instanceID generation */

    /**
     * Constructor, will automatically generate an instance Id
     * @param int subsystem Id
     */
    public TWGEventCorrelator(int ss) {
        setSubsystemId(ss);
        setInstanceId(generateId());
    }
    /**
     * Constructor
     * @param int subsystem Id
     * @param long instance identifier
     */
    public TWGEventCorrelator(int ss, long in) {
        setSubsystemId(ss);
        setInstanceId(in);
    }
    /**
     * Constructor, using another correlator object
     * @param correlator the correlator used to create this correlator
     */
    public TWGEventCorrelator(TWGEventCorrelator correlator) {
        setVersion(correlator.getVersion());
        setSubsystemId(correlator.getSubsystemId());
        setInstanceId(correlator.getInstanceId());
    }
    /**
     * Construct the instance identifier for this correlator, 
     * using the next available time in milliseconds
     */
    private static synchronized long generateId() {
        long ct = (new Date()).getTime();
        while (true) {
            if (ct > lastInstanceId)
                break;
            ct++; /* next millisecond */
        }
        lastInstanceId = ct;
        return (ct);
    }
    /**
     * Compares two correlators 
     * @param correlator the correlator to be compared
     */
    public boolean equals(TWGEventCorrelator o) {
        if (getSubsystemId() != o.getSubsystemId())
            return (false);
        if (getInstanceId() != o.getInstanceId())
            return (false);
        return (true);
    }
    /**
     * fetch the subsystem identifier information
     */
    public int getSubsystemId() {
        return (subsystemId);
    }
    /**
     * set the subsystem identifier information
     * @param ss id to be used to lable subsystem
     */
    public void setSubsystemId(int ss) {
        subsystemId = ss;
    }
    /**
     * returns the instance id
     */
    public long getInstanceId() {
        return (instanceId);
    }
    /**
     * set's the instance id
	 * @param in the id
     */
    public void setInstanceId(long in) {
        instanceId = in;
    }
    /**
     * retrieves the version
     */
    private short getVersion() {
        return(version);
    }
    /**
     * set's the version
     */    
    private void setVersion(short v) {
        version = v;
    }

    /**
     * Write this correlator to a new IntelByteBuffer
     * @return a IntelByteBuffer instance
     */
    public IntelByteBuffer toIntelByteBuffer() {
        int n = sizeOfTWGEventCorrelator();
        IntelByteBuffer ntb = new IntelByteBuffer(n);
        writeIntelByteBuffer(ntb);
        return (ntb);
    }
    /**
     * write this object to the specified buffer
     * @param buff the buffer
     */
    public int writeIntelByteBuffer(IntelByteBuffer ntb) {
        int off = ntb.GetOffset();
        off = writeIntelByteBuffer(ntb, off);
        ntb.SetOffset(off);
        return (off);
    }
    /**
     * write this object to the specified buffer and position
     * @param buff the buffer
     * @param off the position in the buffer to write to
     */
    public int writeIntelByteBuffer(IntelByteBuffer ntb, int off) {
        int st = ntb.GetStart();
        int of = ntb.GetOffset();
        ntb.SetStart(st + off);
        ntb.SetOffset(0);

        int n = sizeOfTWGEventCorrelator();
        int m = sizeOfHdr(); /* for now */

        ntb.WriteLONG(n);
        ntb.WriteLONG(m);
        ntb.WriteUSHORT(getVersion());
        ntb.WriteLONG(getSubsystemId());
        ntb.WriteLong64(getInstanceId());

        ntb.SetStart(st);
        ntb.SetOffset(of);
        return (off + n);
    }
    /**
     * get the size of a correlator header
     */
    public static int sizeOfHdr() {
        /*
         * sizeof(n) + sizeof(m) + sizeof(version) + sizeof(nSubsystemID) +
         * sizeof(nInstanceID)
         */
        return 22;
    }

    /**
     * get the size of this object
     */
    public int sizeOfTWGEventCorrelator() {
        return (sizeOfHdr());
    }
    /**
     * Constructor reading the specified IntelByteBuffer at the buffers offset
	 * @param buffer the buffer to read
     */
    public TWGEventCorrelator(IntelByteBuffer ntb) {
        int off = readTWGEventCorrelator(ntb, ntb.GetOffset());
        ntb.SetOffset(off);
    }

   /**
     * Constructor reading the specified IntelByteBuffer at the specified position
     * @param buffer the buffer to read
     * @param the offset in the buffer to read from
     */    
    public TWGEventCorrelator(IntelByteBuffer ntb, int off) {
        readTWGEventCorrelator(ntb, off);
    }

    /**
     * Read this correlator from the contents of the IntelByteBuffer
     * @param buffer the buffer to read
     * @param the offset in the buffer to read from
     */
    public int readTWGEventCorrelator(IntelByteBuffer ntb, int off) {
        int st = ntb.GetStart();
        int of = ntb.GetOffset();
        ntb.SetStart(st + off);
        ntb.SetOffset(0);

        int n = ntb.ReadLONG();
        int m = ntb.ReadLONG();

        setVersion(ntb.ReadSHORT());
        setSubsystemId(ntb.ReadLONG());
        setInstanceId(ntb.ReadLong64());

        ntb.SetStart(st);
        ntb.SetOffset(of);
        return (off + n);
    }  
    public void print() {
        System.out.print(this.toString());
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("\tCorrelator          : "+getSubsystemId()+":"+ getInstanceId()+"\n");
        return sb.toString();
    }
}
