/*
 * Registers three power providers, once, and marks for each partition which of them fit its power
 * state. Registration happens only on the first call of updatePowerTasks, since register is
 * private and called nowhere else. A power task on a partition reaches initTask, which connects to
 * the service processor of the partition's primary node, runs the provider's power action and
 * reports a result code to the task.
 */
package com.ibm.sysmgt.spm.server.partition;

import com.ibm.sysmgt.lib.system.power.SystemPowerProviderInterface;
import com.ibm.sysmgt.powerapiserver.PowerMgmtService;
import com.ibm.sysmgt.powerapiserver.PowerProvider;
import com.ibm.sysmgt.powerapiserver.PowerProviderAgent;
import com.ibm.sysmgt.powerapiserver.PowerProviderAgentImpl;
import com.ibm.sysmgt.powerapiserver.PowerTask;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.spm.server.accmeth.SPARAccMeth;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGRas;

/**
 * Powers scalable partitions on and off through the service processor of their primary node. A
 * partition that is powered off (state 3) supports PowerOn; one that is powered on (state 1)
 * supports ShutDownAndPowerOff and PowerOffNow.
 */
public class PartitionPowerProviders
{
	private static final String POWER_ON = "com.ibm.sysmgt.powerapi.PowerOn";
	private static final String POWER_OFF = "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff";
	private static final String POWER_OFF_NOW = "com.ibm.sysmgt.powerapi.PowerOffNow";

	/**
	 * All three are set together by register and kept after that; only powerOn is tested to tell
	 * whether registration has already happened.
	 */
	private static PartitionPower powerOn = null, powerOff = null, powerOffNow = null;

	/**
	 * One power action of the partition's primary node.
	 */
	private static class PartitionPower implements PowerProvider
	{
		private final String action;

		PartitionPower(String action)
		{
			this.action = action;
		}

		/**
		 * Result codes: 1 when the task's object is not a Partition, 3 when its primary node is
		 * not a physical platform or the connect fails, 0 when the action reports success, 5 when
		 * it reports failure or throws.
		 */
		public void initTask(PowerTask task)
		{
			int rc = 1;
			if (task.getTWGManagedObject() instanceof Partition) {
				Partition p = (Partition) task.getTWGManagedObject();
				TWGObject node = TWGObject.FindObject(p.getPrimaryNodeOID());
				rc = 3;
				if (node instanceof PhysicalPlatform) {
					SPARAccMeth sp = new SPARAccMeth(p.getPrimaryNodeOID(), new UUID(((PhysicalPlatform) node).getUUID()));
					if (sp.connect() == 0) {
						try {
							SystemPowerProviderInterface power = sp.getInterfaceFactory().getSystemPowerProvider(true);
							// Any action other than power on or shutdown-and-power-off falls
							// through to immediate power off.
							boolean done = action.equals(POWER_ON) ? power.wSPPowerOnNow()
									: action.equals(POWER_OFF) ? power.wSPPowerOffWithShutdown() : power.wSPPowerOffNow();
							rc = done ? 0 : 5;
						} catch (Exception e) {
							TWGRas.error(68719476736L, "PartitionPowerProviders " + action + " for " + p.getName(), e);
							rc = 5;
						}
						// Reached after success or exception, but only when the connect succeeded.
						sp.disconnect();
					}
				}
			}
			task.notifyResults(rc);
		}
	}

	/**
	 * Synchronized with the null check, so concurrent first callers register each provider only
	 * once.
	 */
	private static synchronized void register()
	{
		if (powerOn != null)
			return;
		powerOn = new PartitionPower(POWER_ON);
		powerOff = new PartitionPower(POWER_OFF);
		powerOffNow = new PartitionPower(POWER_OFF_NOW);
		PowerMgmtService.registerPowerProvider(POWER_ON, powerOn, 350);
		PowerMgmtService.registerPowerProvider(POWER_OFF, powerOff, 350);
		PowerMgmtService.registerPowerProvider(POWER_OFF_NOW, powerOffNow, 350);
	}

	/**
	 * Records the power tasks the partition supports in its power state.
	 */
	public static void updatePowerTasks(Partition partition, int state)
	{
		register();
		PowerProviderAgent agent = new PowerProviderAgentImpl();
		// Example: state 3 (powered off) enables only PowerOn; state 1 (powered on) enables both
		// power-off tasks; any other state, such as 4 (powering on), enables none.
		agent.setSupportedTask(powerOn, POWER_ON, state == 3);
		agent.setSupportedTask(powerOff, POWER_OFF, state == 1);
		agent.setSupportedTask(powerOffNow, POWER_OFF_NOW, state == 1);
		PowerMgmtService.setSupportedTasks(partition, agent);
	}
}
