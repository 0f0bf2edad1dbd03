package com.ibm.sysmgt.powerapiserver;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGManagedObject;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * A power task runs through the providers that support it on the object, in the order of their
 * weights (lowest first), until one succeeds; a provider that does not support it is left out.
 */
class PowerTaskImplTest
{
	static final String TASK = "com.ibm.sysmgt.powerapi.Restart";
	/**
	 * Each provider adds its name here before it reports, so the list records the order in which
	 * they ran.
	 */
	static List<String> calls = new CopyOnWriteArrayList<String>();

	static class Failing implements PowerProvider
	{
		/**
		 * A nonzero result such as 5 does not end the task, so the next provider is tried.
		 */
		public void initTask(PowerTask task) { calls.add("failing"); task.notifyResults(5); }
	}

	static class Working implements PowerProvider
	{
		public void initTask(PowerTask task) { calls.add("working"); task.notifyResults(0); }
	}

	static class Unsupported implements PowerProvider
	{
		public void initTask(PowerTask task) { calls.add("unsupported"); task.notifyResults(0); }
	}

	@Test
	void providersRunInWeightOrderUntilOneSucceeds() throws Exception
	{
		PowerMgmtService.setTaskProviders(new PowerTaskProviders());
		TWGManagedObject mo = new TWGManagedObject();
		mo.setName("power rules");
		mo.save();
		PowerProvider failing = new Failing(), working = new Working(), unsupported = new Unsupported();
		PowerMgmtService.registerPowerProvider(TASK, working, 10);
		// Registration order is 10, 9, 1, but the expected run order follows weight: 1, then 9,
		// then 10.
		PowerMgmtService.registerPowerProvider(TASK, failing, 9);
		PowerMgmtService.registerPowerProvider(TASK, unsupported, 1);
		PowerProviderAgent agent = new PowerProviderAgentImpl();
		agent.setSupportedTask(failing, TASK, true);
		agent.setSupportedTask(working, TASK, true);
		// This provider has the lowest weight, so it would run first, but it is marked unsupported
		// and is skipped.
		agent.setSupportedTask(unsupported, TASK, false);
		PowerMgmtService.setSupportedTasks(mo, agent);

		BlockingQueue<Integer> result = new ArrayBlockingQueue<Integer>(1);
		PowerMgmtService.initTask(mo, TASK, (m, token, rc) -> result.add(rc), "token");
		assertEquals(Integer.valueOf(0), result.poll(20, TimeUnit.SECONDS));
		// Trace: unsupported is skipped, failing (weight 9) reports 5, working (weight 10) reports
		// 0, and nothing runs after that.
		assertEquals(List.of("failing", "working"), calls);
		mo.Destroy();
	}
}
