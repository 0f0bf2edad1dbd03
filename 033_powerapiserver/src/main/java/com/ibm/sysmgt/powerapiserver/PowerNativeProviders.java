/*
 * Provides four power providers that act through the managed object's own restart, power-down,
 * wake-on-LAN and shutdown requests, and serves as the subsystem that decides which of them apply
 * to an object. The constructor registers each provider under its task ID with a weight through
 * PowerMgmtService.registerPowerProvider. updatePowerTasks sets an agent result for each of the
 * four tasks from the object's capability flags and its state, then passes the agent to
 * PowerMgmtService.setSupportedTasks. Each provider's initTask requests its action with itself as
 * listener when the object supports it, otherwise it reports result 1 at once; action results are
 * forwarded to the task.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerConst;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.log.TWGRas;

public class PowerNativeProviders implements PowerConst, PowerSubSystem {
	private PowerProvider restart;
	private PowerProvider powerDown;
	private PowerProvider wakeOnLan;
	private PowerProvider shutDown;

	public PowerNativeProviders() throws Exception{
		if(TWGRas.isTracePOWER_API) TWGRas.entry(274877906944L, " PowerNativeProviders()");
		this.restart = new nativeRestart();
		this.powerDown = new nativePowerdown();
		this.wakeOnLan = new nativeWakeOnLan();
		this.shutDown = new nativeShutdown();
		
		// These task IDs must match the ones used in updatePowerTasks, because setSupportedTasks
		// pairs registered providers with agent results by task ID.
		PowerMgmtService.registerPowerProvider("com.ibm.sysmgt.powerapi.Restart", restart, 300);
		PowerMgmtService.registerPowerProvider("com.ibm.sysmgt.powerapi.ShutDownAndPowerOff", powerDown, 300);
		PowerMgmtService.registerPowerProvider("com.ibm.sysmgt.powerapi.PowerOn", wakeOnLan, 999);
		PowerMgmtService.registerPowerProvider("com.ibm.sysmgt.powerapi.ShutDown", shutDown, 300);
	}

	public void updatePowerTasks(TWGManagedObject mo){
		if(TWGRas.isTracePOWER_API) TWGRas.entry(274877906944L, "PowerNativeProviders.updatePowerTasks() ======================> "+mo.getName());
		try{
			PowerProviderAgent agent = new PowerProviderAgentImpl();
			// State 5 is the only state counted as online here; every other state counts as
			// offline.
			boolean isOnline = mo.getState() == 5;
			boolean supported = mo.isRestartSupported() && isOnline;
			agent.setSupportedTask(restart, "com.ibm.sysmgt.powerapi.Restart", supported);
			supported = mo.isPowerdownSupported() && isOnline;
			agent.setSupportedTask(powerDown, "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff", supported);
			// ShutDown is offered only when power-down is not supported, so an online object
			// supporting both gets ShutDownAndPowerOff alone.
			supported = !mo.isPowerdownSupported() && mo.isShutdownSupported() && isOnline;
			agent.setSupportedTask(shutDown, "com.ibm.sysmgt.powerapi.ShutDown", supported);
			if(TWGRas.isTracePOWER_API) TWGRas.debugH(274877906944L,"WOL supported: "+ mo.isWakeOnLANSupported()+" isOffLine: "+!isOnline);
			// PowerOn is the reverse of the other three: it needs the object offline.
			supported = mo.isWakeOnLANSupported() && !isOnline;
			agent.setSupportedTask(wakeOnLan, "com.ibm.sysmgt.powerapi.PowerOn", supported);
			// The agent has a result for every native provider, so setSupportedTasks includes or
			// excludes each of them strictly by these flags.
			PowerMgmtService.setSupportedTasks(mo, agent);
		}catch(Exception e){
			TWGRas.error(274877906944L, "PowerNativeProviders.updatePowerTasks()", e);
		}
		if(TWGRas.isTracePOWER_API) TWGRas.exit(274877906944L, "PowerNativeProviders.updatePowerTasks() <====================== "+mo.getName());
	}
	
	private class nativeRestart implements PowerConst, PowerProvider, TWGManagedObjectActionListener{
		public void initTask(PowerTask task) {
			if(TWGRas.isTracePOWER_API) TWGRas.entryExit(274877906944L, "nativeRestart.initTask()");
			TWGManagedObject managedObject = task.getTWGManagedObject();
			// Capability is checked again when the task runs, apart from the list built in
			// updatePowerTasks; without support the task gets result 1 immediately.
			if(managedObject.isRestartSupported()){
				managedObject.requestRestart(task,this);
			}else{
				task.notifyResults(1);
			}
		}
		
		/**
		 * The task passed to the request comes back here as the token and receives the action's
		 * result.
		 */
		public void actionResultNofication(TWGManagedObject mo, Object task, int result) {
			((PowerTask) task).notifyResults(result);
		}
	}

	private class nativePowerdown implements PowerConst, PowerProvider, TWGManagedObjectActionListener{
		public void initTask(PowerTask task) {
			if(TWGRas.isTracePOWER_API) TWGRas.entryExit(274877906944L, "nativePowerdown.initTask()");
			TWGManagedObject managedObject = task.getTWGManagedObject();
			if(managedObject.isPowerdownSupported()){
				managedObject.requestPowerdown(task,this);
			}else{
				task.notifyResults(1);
			}
		}

		public void actionResultNofication(TWGManagedObject mo, Object task, int result) {
			((PowerTask) task).notifyResults(result);
		}
	}

	private class nativeWakeOnLan implements PowerConst, PowerProvider, TWGManagedObjectActionListener{
		public void initTask(PowerTask task) {
			if(TWGRas.isTracePOWER_API) TWGRas.entryExit(274877906944L, "nativeWakeOnLan.initTask()");
			TWGManagedObject managedObject = task.getTWGManagedObject();
			if(managedObject.isWakeOnLANSupported()){
				managedObject.requestWakeOnLAN(task,this);
			}else{
				task.notifyResults(1);
			}
		}

		public void actionResultNofication(TWGManagedObject mo, Object task, int result) {
			((PowerTask) task).notifyResults(result);
		}

	}
	
	private class nativeShutdown implements PowerConst, PowerProvider, TWGManagedObjectActionListener{
		public void initTask(PowerTask task) {
			if(TWGRas.isTracePOWER_API) TWGRas.entryExit(274877906944L, "nativeShutdown.initTask()");
			TWGManagedObject managedObject = task.getTWGManagedObject();
			if(managedObject.isShutdownSupported()){
				managedObject.requestShutdown(task,this);
			}else{
				task.notifyResults(1);
			}
		}

		public void actionResultNofication(TWGManagedObject mo, Object task, int result) {
			((PowerTask) task).notifyResults(result);
		}

	}
	

}
