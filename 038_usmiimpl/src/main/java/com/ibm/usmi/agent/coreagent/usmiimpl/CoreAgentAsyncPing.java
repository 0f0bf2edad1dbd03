package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEvent;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;

import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tells the management servers, on a thread of its own, that the agent's properties changed: an
 * event of the agent (condition AgentQuery, value Changed) whose details are the properties of
 * the query and their values.
 */
public class CoreAgentAsyncPing
{
	static Logger logger = Logger.getLogger("com.ibm.usmi.agent");

	public static void sendPing(final PropertyHintList properties)
	{
		Thread t = new Thread("CoreAgentAsyncPing")
		{
			public void run()
			{
				DefaultEvent event = new DefaultEvent(new String[] { "IBMSystemsDirectorProgram" }, "Agent", null, (short) 4, -1L, 0);
				event.setTypeFamily("IBMSystemsDirectorProgram");
				event.setTypeQualifiers(new String[] { "Agent" });
				event.setConditionType("AgentQuery");
				event.setConditionValue("Changed");
				for (Iterator i = properties.getAttributeIdSet().iterator(); i.hasNext();)
				{
					String id = (String) i.next();
					Object v = properties.getAttributeValue(id);
					if (v != null)
						event.addDetail(new USMSEventDetail(id, v instanceof Object[] ? Arrays.toString((Object[]) v) : v.toString()));
				}
				logger.log(Level.FINE, "Agent properties sent to " + CoreAgentEvent.instance().sendEvent2(event));
			}
		};
		t.setDaemon(true);
		t.start();
	}
}
