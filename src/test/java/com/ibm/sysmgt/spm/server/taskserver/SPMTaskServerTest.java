package com.ibm.sysmgt.spm.server.taskserver;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventEvent;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The task server's event listener takes the component events of the management processor and
 * the server whose type ends at the component.
 */
class SPMTaskServerTest
{
	@Test
	void componentEventsWithoutAFourthTypeEntryArePassedOver()
	{
		SPMTaskServer server = new SPMTaskServer();
		for (String component : new String[] { "management_processor", "server" })
			assertDoesNotThrow(() -> server.receiveEvent(new TWGEventEvent(new TWGEvent(new TWGBaseEvent("Netfinity System",
					new String[] { "component", component }, (short) 4, System.currentTimeMillis(), (byte[]) null, "text",
					Locale.getDefault(), (String[]) null, null, 0)))));
	}
}
