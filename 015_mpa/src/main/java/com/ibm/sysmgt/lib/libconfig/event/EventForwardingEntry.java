package com.ibm.sysmgt.lib.libconfig.event;

import com.ibm.sysmgt.lib.comm.SPRecord;

/**
 * One alert destination of a service processor: where its events go and how.
 */
public class EventForwardingEntry
{
    protected int index;
    protected String ipAddress = "";
    protected byte status = 0;
    protected byte strategy = 0;
    protected String description = "";

    /**
     * @param record    as a service processor returns it: ip, status, strategy, desc
     */
    public EventForwardingEntry(int _index, SPRecord record)
    {
        index = _index;
        ipAddress = record.get("ip");
        status = (byte) record.getInt("status", 0);
        strategy = (byte) record.getInt("strategy", 0);
        description = record.get("desc");
    }

    /**
     * @return    the record a service processor takes
     */
    public SPRecord toRecord()
    {
        return new SPRecord().put("ip", ipAddress).put("status", status).put("strategy", strategy).put("desc", description);
    }

    /**
     * @return    the entry's number in the table (1-based)
     */
    public int getIndex()
    {
        return index;
    }

    public String getIPAddress()
    {
        return ipAddress;
    }

    public void setIPAddress(String address)
    {
        ipAddress = address;
    }

    /**
     * @return    0 when the entry is not in use
     */
    public byte getStatus()
    {
        return status;
    }

    public void setStatus(byte _status)
    {
        status = _status;
    }

    /**
     * @return    how the events are sent to the destination
     */
    public byte getStrategy()
    {
        return strategy;
    }

    public void setStrategy(byte _strategy)
    {
        strategy = _strategy;
    }

    public void setDescription(String _description)
    {
        description = _description;
    }
}
