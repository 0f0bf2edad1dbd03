package com.ibm.sysmgt.powerapi;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPI;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjects;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.ibm.sysmgt.platform.ServerClient;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.TWGStringArray;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Power API from the server start (PowerMgmtServerExtension): testPower reaches the
 * system at 127.0.0.1 and lists its power tasks; through the API a client gets the system's Power
 * object, registered for its power events, and a task the system does not support is refused.
 */
class PowerTest implements PowerConst
{
	/**
	 * Run in the layout's bin directory before the server starts: stores the system.
	 */
	public static void main(String[] args) throws Exception
	{
		TWGNativeManagedObject system = new TWGNativeManagedObject();
		system.setName("System 1");
		system.save();
		system.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
		system.save();
		TWGPersistentObject.CloseAll();
	}

	@Test
	void testPowerAndThePowerApiReachTheSystem(@TempDir Path dir) throws Exception
	{
		try (ServerClient client = new ServerClient(dir)) {
			assertTrue(ServerProcess.start(client.bin, new StringBuffer(), PowerTest.class.getName()).waitFor(60, TimeUnit.SECONDS));
			client.start();
			StringBuffer out = new StringBuffer();
			Process tool = ServerProcess.start(client.bin, out, "-Dtwg.server.port=" + System.getProperty("twg.server.port"),
					testPower.class.getName(), "127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			assertTrue(tool.waitFor(60, TimeUnit.SECONDS));
			assertEquals(0, tool.exitValue(), out.toString());
			assertTrue(out.toString().contains(Power.class.getName()), out.toString());

			Power power = (Power) ((NFObjectAPI) NFRemoteObjects.getRemoteObject("127.0.0.1")).getAPI(POWERAPI);
			assertFalse(power.isValidTask(POWER_TASK_POWERON));
			PowerException refused = assertThrows(PowerException.class, () -> power.initTask(POWER_TASK_POWERON));
			assertEquals(POWER_TASK_FAILED, refused.getResults());

			// a task for an object the server does not hold is answered with a failure, not left unanswered
			Command task = new Command(61441L);
			task.AddObjectAsInputParm(POWER_INITTASK_SUBCMD);
			task.AddObjectAsInputParm(Long.valueOf(0L));
			task.AddObjectAsInputParm(POWER_TASK_POWERON);
			task.SetDestinationAddress("NFObjectAPI");
			assertEquals(4294901763L, client.send(task).ReturnCode());
		}
	}
}
