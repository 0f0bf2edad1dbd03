package com.ibm.sysmgt.chassisro;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;

/**
 * The client's view of a chassis managed object. The chassis extension registers it with the
 * object API server for com.ibm.sysmgt.chassis.ChassisManagedObject; the commands that it sends
 * through its service node's link ("com.ibm.sysmgt.chassisro.Test", "...TestAsynch") are
 * answered by com.ibm.sysmgt.chassis.NFChassisService.
 */
public class ChassisRemoteObject extends NFRemoteObject implements ChassisRemoteObjectConst
{
	public ChassisRemoteObject()
	{ }
}
