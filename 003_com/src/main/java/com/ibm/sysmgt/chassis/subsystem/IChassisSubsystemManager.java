package com.ibm.sysmgt.chassis.subsystem;

/**
 * The chassis subsystem service (OSGi): the subsystems of the chassis it tracks.
 */
public interface IChassisSubsystemManager
{
	/**
	 * @return the subsystems of the chassis whose type matches, a base type matching its variants;
	 *         null for a type of 0 or less
	 */
	public ChassisSubsystemInfo[] getSubsystemInfoByType(long chassis_moid, int type);
}
