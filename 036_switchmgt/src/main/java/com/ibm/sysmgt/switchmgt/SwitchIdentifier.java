package com.ibm.sysmgt.switchmgt;

import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisGetSubsystemsCmd;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A switch module as the switch management tools know it: its place in the chassis and its VPD
 * (switchVpd, the chassis subsystem record), and what its switch definition says of its kind
 * (manufacturer, SNMP system object ID, unique type ID, services and management applications).
 * The static lookups ask the server, through the console's service node.
 */
public class SwitchIdentifier implements Serializable
{
	/** the switch type of chassis subsystems */
	static final int SWITCH_TYPE = 3;

	ChassisSubsystemInfo switchVpd = null;

	private String manufacturer = null;
	private String sysObjectId = null;
	private String uniqueTypeId = null;
	private String[] services = new String[0];
	private String[] mgtApplications = new String[0];

	public SwitchIdentifier()
	{
	}

	public SwitchIdentifier(ChassisSubsystemInfo vpd, String sysObjectId, String[] services)
	{
		switchVpd = vpd;
		this.sysObjectId = sysObjectId;
		setServices(services);
	}

	/**
	 * The switch module whose object has this moid, with its definition; without a chassis that
	 * holds it, a module of no chassis.
	 */
	public static SwitchIdentifier getSwitchIdentifier(long moid)
	{
		ChassisSubsystemInfo info = null;
		try
		{
			ServiceNode sn = new ServiceNode();
			try
			{
				Command cmd = new TWGServerCommand(ChassisConstants.CMD_GET_CHASSIS_MOIDS_FOR_SUBSYSTEM);
				byte[] buf = new byte[8];
				IntelByteBuffer.WriteLong64(buf, moid, 0);
				cmd.AttachInputParm(buf);
				if (sn.SendCommand(cmd) && cmd.ReturnCode() == 0)
				{
					LongValueSet chassis = IntelByteBuffer.ReadLongValueSet(cmd.OutputParm(0), 0);
					for (int i = 0; info == null && i < chassis.Length(); i++)
					{
						ChassisGetSubsystemsCmd get = new ChassisGetSubsystemsCmd(chassis.GetValue(i), SWITCH_TYPE);
						if (sn.SendCommand(get) && get.wasSuccess())
							for (ChassisSubsystemInfo s : get.getSubsystemInfo())
								if (s.getMoid() == moid)
									info = s;
					}
				}
			}
			finally
			{
				sn.Close();
			}
		}
		catch (Exception e)
		{
			TWGRas.error(2199023255552L, "SwitchIdentifier.getSwitchIdentifier(" + moid + ") " + e);
		}
		if (info == null)
			info = new ChassisSubsystemInfo(moid, -1);
		return define(info);
	}

	/**
	 * The switch module in a slot of a chassis, with its definition.
	 */
	public static SwitchIdentifier getSwitchIdentifier(long chassisMoid, int slot)
	{
		ChassisSubsystemInfo info = null;
		try
		{
			ServiceNode sn = new ServiceNode();
			try
			{
				Command cmd = new TWGServerCommand(ChassisConstants.CMD_GET_SUBSYSTEM_INFO_BY_LOCATION);
				byte[] buf = new byte[8];
				IntelByteBuffer.WriteLong64(buf, chassisMoid, 0);
				cmd.AttachInputParm(buf);
				for (int v : new int[] { SWITCH_TYPE, slot })
				{
					buf = new byte[4];
					IntelByteBuffer.WriteLONG(buf, v, 0);
					cmd.AttachInputParm(buf);
				}
				if (sn.SendCommand(cmd) && cmd.ReturnCode() == 0 && cmd.NumOutputParms() > 0)
					info = (ChassisSubsystemInfo) cmd.GetObjectFromOutputParm(0);
			}
			finally
			{
				sn.Close();
			}
		}
		catch (Exception e)
		{
			TWGRas.error(2199023255552L, "SwitchIdentifier.getSwitchIdentifier(" + chassisMoid + "," + slot + ") " + e);
		}
		if (info == null)
			info = new ChassisSubsystemInfo(chassisMoid, SWITCH_TYPE, slot, 0, false, -1L);
		return define(info);
	}

	/**
	 * @return the switch definitions of the server, or none
	 */
	public static SwitchIdentifier[] getSwitchDefinitions()
	{
		SwitchIdentifier[] defs = null;
		try
		{
			ServiceNode sn = new ServiceNode();
			try
			{
				defs = SwitchDefinitionHandler.ipc_loadSwitchDefinitions(sn);
			}
			finally
			{
				sn.Close();
			}
		}
		catch (Exception e)
		{
			TWGRas.error(2199023255552L, "SwitchIdentifier.getSwitchDefinitions() " + e);
		}
		return (defs == null) ? new SwitchIdentifier[0] : defs;
	}

	/**
	 * Dresses the module up with the server's definition of its kind, when there is one.
	 */
	private static SwitchIdentifier define(ChassisSubsystemInfo info)
	{
		SwitchIdentifier sm = new SwitchIdentifier(info, null, null);
		try
		{
			ServiceNode sn = new ServiceNode();
			try
			{
				SwitchDefinitionHandler.ipc_loadSystemMgmtData(sm, sn);
			}
			finally
			{
				sn.Close();
			}
		}
		catch (Exception e)
		{
			TWGRas.error(2199023255552L, "SwitchIdentifier.define() " + e);
		}
		return sm;
	}

	/**
	 * @return a MgmtApp entry split at blanks: the launcher class, then its arguments
	 */
	public static String[] breakDownMgmtParam(String mgmtParam)
	{
		return mgmtParam.trim().split("\\s+");
	}

	/**
	 * @return a new launcher of the class, or null when it cannot be made
	 */
	public static SMAppLauncher loadCustomMgtLauncher(String className)
	{
		try
		{
			return (SMAppLauncher) Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			TWGRas.error(2199023255552L, "SwitchIdentifier.loadCustomMgtLauncher(" + className + ") " + e);
			return null;
		}
	}

	private ChassisVPDAttributes vpd()
	{
		if (switchVpd == null)
			switchVpd = new ChassisSubsystemInfo(-1, -1);
		return switchVpd;
	}

	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String s) { manufacturer = s; }
	public String getMfgId() { return vpd().getMfgId(); }
	public void setMfgId(String s) { vpd().setMfgId(s); }
	public String getMachineTypeModel() { return vpd().getMachineTypeModel(); }
	public void setMachineTypeModel(String s) { vpd().setMachineTypeModel(s); }
	public String getSysObjectId() { return sysObjectId; }
	public void setSysObjectId(String s) { sysObjectId = s; }
	public String getUniqueTypeId() { return uniqueTypeId; }
	public void setUniqueTypeId(String s) { uniqueTypeId = s; }
	public String[] getServices() { return services; }
	public void setServices(String[] s) { services = (s == null) ? new String[0] : s; }
	public String[] getMgtApplications() { return mgtApplications; }
	public void setMgtApplications(String[] s) { mgtApplications = (s == null) ? new String[0] : s; }
	public String getUUIDString() { return vpd().getUUIDString(); }
	public String getIPAddressString() { return vpd().getIPAddressString(); }
	public String getMACAddressString() { return vpd().getMACAddressString(); }
	public String getFRU() { return vpd().getFRU(); }

	/** @return the switch module's own moid */
	public long getMoid() { return switchVpd == null ? -1 : switchVpd.getMoid(); }
	public long getChassisMoid() { return switchVpd == null ? -1 : switchVpd.getChassisMoid(); }
	public int getLocationID() { return switchVpd == null ? -1 : switchVpd.getLocationID(); }
	public boolean isOccupied() { return switchVpd != null && switchVpd.isOccupied(); }

	public String toString()
	{
		return "SwitchIdentifier: chassis " + getChassisMoid() + " slot " + getLocationID() + " moid " + getMoid() + " occupied "
			+ isOccupied() + " ip " + getIPAddressString() + " mfgId " + getMfgId() + " mtm " + getMachineTypeModel()
			+ " manufacturer " + manufacturer + " sysObjectId " + sysObjectId + " type " + uniqueTypeId + " services "
			+ Arrays.toString(services) + " apps " + Arrays.toString(mgtApplications);
	}
}
