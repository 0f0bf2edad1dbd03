package com.ibm.sysmgt.spm.server.partition;

/**
 * Common ground of the partition classes. Partition states: 0 null, 1 powered on, 2 shutting
 * down, 3 powered off, 4 powering on, 5 resetting, 1001 unknown.
 */
public interface PartitionConstants
{
}
