package com.ibm.sysmgt.chassis.subsystem;

import com.ibm.sysmgt.chassis.ChassisConstants;

/**
 * The chassis constants under the subsystem package's name: type codes, their label keys
 * (getSubsystemType) and the command names.
 */
public class ChassisSubsystemConstants extends ChassisConstants
{
}
