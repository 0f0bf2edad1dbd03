package com.ibm.sysmgt.spm.common.complexro;

/**
 * Constants of scalable systems (complexes).
 */
public interface NFComplexConstants
{
	/** the complex ID of a complex made without one */
	public static final byte[] DEFAULT_COMPLEX_ID = new byte[16];

	/** the complex ID of the complex whose partitions the partition manager defines */
	public static final byte[] SSM_COMPLEX_ID = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 };
}
