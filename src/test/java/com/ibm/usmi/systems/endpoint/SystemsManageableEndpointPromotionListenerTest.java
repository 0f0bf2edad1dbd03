package com.ibm.usmi.systems.endpoint;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.task.USMSDefaultAutomationTask;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.engine.KernelStart;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A common agent (its SLP service) runs on the local system; when an "Agent
 * Installation" job of the common-agent package reaches state 2 on the system, the listener that
 * the kernel joined to the scheduler finds the agent by SLP and discovers the system again: the
 * agent's attributes become properties of its operating system. Another state leaves it alone.
 */
class SystemsManageableEndpointPromotionListenerTest
{
    static final String USMA = "service:management-software.IBM:usma";

    @Test
    void agentInstallationReachingStateTwoRediscoversTheEndpoint() throws Exception
    {
        IServiceAgent slp = KernelStart.service(IServiceAgent.class);
        SystemsManageableEndpoint os = (SystemsManageableEndpoint) USMSLocalSystemService.getInstance().getEndpoint();
        IManageableComponent system = os.getRelatedComponents(Collections.singletonList("runsOn"), Collections.singletonList("ComputerSystem")).get(0);
        USMSManageableComponent module = new USMSManageableComponent("SoftwareModule");
        module.setProperty("Name", "CommonAgent 6.2");
        long swid = USMSManageableElementService.getInstance().add(module);
        ITask install = new USMSDefaultAutomationTask("Agent Installation 1", "SoftwareModule.Install",
            new List[] { Collections.singletonList(new Property("SoftwareModule", String.valueOf(swid))) });
        USMSSchedulerService scheduler = USMSSchedulerService.getInstance();
        IJob job = scheduler.createJob("Agent Installation", Collections.singletonList(install));
        IJobActivation activation = scheduler.activate(job, new long[] { system.getObjectID() });
        slp.addService(new Service(USMA, 3600, USMA + "://127.0.0.1:9510", new Attribute[] { new Attribute("promoted", "first") }));
        try
        {
            assertTrue(scheduler.updateClient(activation, system.getObjectID(), 1));
            Thread.sleep(1000);
            assertNull(os.getPropertyValue("promoted"));

            assertTrue(scheduler.updateClient(activation, system.getObjectID(), 2));
            // after the promotion wait: 100 ms, or the default minute where another test started the kernel
            long end = System.currentTimeMillis() + 120000;
            while (os.getPropertyValue("promoted") == null && System.currentTimeMillis() < end)
                Thread.sleep(100);
            assertEquals("first", os.getPropertyValue("promoted"));
            assertArrayEquals(new String[] { USMA }, (String[]) os.getPropertyValue("AgentServiceTypes"));
        }
        finally
        {
            slp.removeService(USMA, "127.0.0.1", 0);
        }
    }
}
