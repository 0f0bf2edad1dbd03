package com.ibm.sysmgt.spm.common.partitionro;

/**
 * Constants of scalable partitions.
 */
public interface NFPartitionConstants
{
	/** the partition ID of a partition made without one */
	public static final byte[] DEFAULT_PARTITION_ID = new byte[16];

	/** the partition ID of a partition the partition manager defines */
	public static final byte[] SSM_PARTITION_ID = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 };
}
