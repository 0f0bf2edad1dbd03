package com.ibm.sysmgt.lib.protocol.dotcommand.partition;

/**
 * One chassis (central electronics complex) of a partition descriptor.
 */
public class CECDescriptor
{
    protected String uuid;
    protected int logicalNID;

    /**
     * @param _uuid          the chassis' UUID as 32 hex digits
     * @param _logicalNID    its node number in the partition
     */
    public CECDescriptor(String _uuid, int _logicalNID)
    {
        uuid = _uuid;
        logicalNID = _logicalNID;
    }

    public String getUUIDString()
    {
        return uuid;
    }

    public int getLogicalNID()
    {
        return logicalNID;
    }
}
