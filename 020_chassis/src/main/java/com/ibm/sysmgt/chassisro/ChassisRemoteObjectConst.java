package com.ibm.sysmgt.chassisro;

/**
 * Constants of the chassis remote object and of the service that answers its commands
 * (com.ibm.sysmgt.chassis.NFChassisService); its commands are named "com.ibm.sysmgt.chassisro.*".
 */
public interface ChassisRemoteObjectConst
{
}
