package com.ibm.sysmgt.chassis.subsystem;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.plugin.ChassisSubsystemPlugin;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.syrerio.twg.engine.KernelStart;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

/**
 * A managed chassis is in the resource cache as its SystemChassis resource,
 * which contains the resources of its blade servers and switch modules by slot, so the chassis
 * subsystem plugin (in the kernel, as the server starts it) finds a subsystem's resource by
 * chassis, type and slot. Only a subsystem in its slot whose type has resources is looked up.
 * The chassis's own ID gives the chassis, not its SystemChassis.
 */
class ChassisSubsystemManagerTest
{
	@Test
	void thePluginFindsTheResourcesOfTheSubsystemsOfAManagedChassis() throws Exception
	{
		KernelStart.start();
		assertNotNull(ChassisSubsystemPlugin.getResourceCachingService());
		TWGServerServiceNode node = TWGServerServiceNode.GetServiceNode();
		boolean own = node == null;
		if (own)
		{
			ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
			node = new TWGServerServiceNode();
		}
		new ChassisManagedObjectFactory().save();
		TWGManagedObject blade = new TWGManagedObject();
		blade.save();
		TWGManagedObject sw = new TWGManagedObject();
		sw.save();
		ChassisManagedObject chassis = new ChassisManagedObject();
		chassis.save();
		long id = chassis.ObjectID();
		chassis.addSubsystem(new ChassisSubsystemInfo(id, 258, 3, 1, true, blade.ObjectID()));
		chassis.addSubsystem(new ChassisSubsystemInfo(id, 259, 1, 1, true, sw.ObjectID()));

		ResourceReference found = null;
		for (int i = 0; i < 200 && (found = ChassisSubsystemManager.getSubsystemResRef(id, 2, 3)) == null; i++)
			Thread.sleep(50);
		assertEquals(Long.valueOf(blade.ObjectID()), found.getInternalId());
		assertEquals(Long.valueOf(sw.ObjectID()), ChassisSubsystemManager.getSubsystemResRef(id, 3, 1).getInternalId());
		assertNull(ChassisSubsystemManager.getSubsystemResRef(id, 2, 4));
		// the chassis's own ID still gives the chassis
		assertEquals(List.of(chassis), USMSManageableElementService.getInstance().getByID(List.of(id)));

		List<LogRecord> logged = new ArrayList<>();
		Handler handler = new Handler()
		{
			public void publish(LogRecord r) { logged.add(r); }
			public void flush() { }
			public void close() { }
		};
		ChassisSubsystemPlugin.getLogger().addHandler(handler);
		try
		{
			// an empty slot and a management module have no resource to find
			assertEquals(0, new ChassisSubsystemInfo(id, 2, 4, 0, false, 0L).getMoid());
			assertEquals(0, new ChassisSubsystemInfo(id, 4, 1, 0, true, 0L).getMoid());
			assertTrue(logged.isEmpty(), logged.toString());
			// a blade in its slot whose managed object is not made yet is waited for
			assertEquals(0, new ChassisSubsystemInfo(id, 2, 5, 0, true, 0L).getMoid());
			assertEquals("Cannot find resource reference for this subsystem, please wait", logged.get(0).getMessage());
			assertEquals(blade.ObjectID(), new ChassisSubsystemInfo(id, 2, 3, 0, true, 0L).getMoid());
		}
		finally
		{
			ChassisSubsystemPlugin.getLogger().removeHandler(handler);
			// a server started later in this process makes its own node
			if (own)
				node.Close();
		}
	}
}
