package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Asks the server for the subsystems of one type in a chassis: the command
 * getSubsystemInfoByType.Chassis.IBM with the chassis moid and the subsystem type, answered by
 * ChassisManagedObjectFactory with one serialized ChassisSubsystemInfo per subsystem.
 */
public class ChassisGetSubsystemsCmd extends TWGServerCommand
{
	/**
	 * @param moid	the chassis moid
	 * @param type	the subsystem type; a base type (low byte only) also selects its variants
	 */
	public ChassisGetSubsystemsCmd(long moid, int type)
	{
		super(ChassisConstants.CMD_GET_SUBSYSTEM_INFO_BY_TYPE);
		byte[] buf = new byte[8];
		IntelByteBuffer.WriteLong64(buf, moid, 0);
		AttachInputParm(buf);
		buf = new byte[4];
		IntelByteBuffer.WriteLONG(buf, type, 0);
		AttachInputParm(buf);
	}

	/**
	 * @return true when the server answered with return code 0
	 */
	public boolean wasSuccess()
	{
		return ReturnCode() == 0;
	}

	/**
	 * @return the subsystems of the answer, in its order; entries that cannot be read are left
	 *         out
	 */
	public ChassisSubsystemInfo[] getSubsystemInfo()
	{
		Vector list = new Vector();
		for (int i = 0; i < NumOutputParms(); i++)
		{
			try
			{
				list.add((ChassisSubsystemInfo) GetObjectFromOutputParm(i));
			}
			catch (Exception e)
			{
				TWGRas.error(2199023255552L, "ChassisGetSubsystemsCmd.getSubsystemInfo() subsystem " + i + " " + e);
			}
		}
		return (ChassisSubsystemInfo[]) list.toArray(new ChassisSubsystemInfo[list.size()]);
	}
}
