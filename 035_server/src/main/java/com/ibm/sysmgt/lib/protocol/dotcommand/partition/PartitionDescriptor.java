package com.ibm.sysmgt.lib.protocol.dotcommand.partition;

/**
 * The partition descriptor a node's service processor holds for a scalable system: the
 * complex and partition it belongs to, and the chassis that make them up.
 */
public class PartitionDescriptor
{
    protected int attributes;
    protected String complexUUID;
    protected String partitionUUID;
    protected String partitionName;
    protected int complexChassisCount;
    protected int partitionChassisCount;
    protected CECDescriptor[] cecDescriptors;

    /**
     * @param _attributes    who wrote the descriptor: 1 the BIOS, 2 the partition manager,
     *                       4 manufacturing
     */
    public PartitionDescriptor(int _attributes, String _complexUUID, String _partitionUUID, String _partitionName,
                               int _complexChassisCount, int _partitionChassisCount, CECDescriptor[] _cecDescriptors)
    {
        attributes = _attributes;
        complexUUID = _complexUUID;
        partitionUUID = _partitionUUID;
        partitionName = _partitionName;
        complexChassisCount = _complexChassisCount;
        partitionChassisCount = _partitionChassisCount;
        cecDescriptors = _cecDescriptors;
    }

    public int getAttributes()
    {
        return attributes;
    }

    public String getComplexUUIDString()
    {
        return complexUUID;
    }

    public String getPartitionUUIDString()
    {
        return partitionUUID;
    }

    public String getPartitionName()
    {
        return partitionName;
    }

    public int getComplexChassisCount()
    {
        return complexChassisCount;
    }

    public int getPartitionChassisCount()
    {
        return partitionChassisCount;
    }

    public CECDescriptor[] getCECDescriptors()
    {
        return cecDescriptors;
    }
}
