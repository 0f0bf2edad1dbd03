package com.ibm.sysmgt.esstatusserver;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A system's hardware status follows its status events (the highest severity that is not
 * cleared), and the status groups of ESStatusServerExtension hold the system in the group of
 * its status only: critical, then none once cleared, then warning.
 */
class ESStatusGroupMaintainerTest
{
	@Test
	void statusMovesTheSystemToTheMatchingGroup() throws Exception
	{
		// the status service's nodes are local ones, as in the server
		ServiceNodeImplFactory before = ServiceNode.GetServiceNodeFactory();
		ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
		ServiceNode.SetServiceNodeFactory(factory);
		factory.setProperties();
		try {
			moves();
		} finally {
			ServiceNode.SetServiceNodeFactory(before);
		}
	}

	void moves() throws Exception
	{
		new ESStatusServerExtension().InitClassInstances();
		ESStatusServerExtension.makeStatusFiltersIfNeeded();
		TWGManagedObject system = new TWGManagedObject();
		system.setName("status rules");
		system.save();
		long moid = system.ObjectID();
		ESStatusNode node = ESStatusService.getRegistered("System");

		node.statusChange(this, new ESBaseEvent("System", 24, moid), true);
		assertEquals("HardwareStatus_CriticalGrp", groupOf(moid));
		node.statusChange(this, new ESBaseEvent("System", 17, moid), true);
		assertEquals("", groupOf(moid));
		node.statusChange(this, new ESBaseEvent("System", 20, moid), true);
		assertEquals("HardwareStatus_WarningGrp", groupOf(moid));
		system.Destroy();
	}

	/**
	 * @return the status group that holds the object, once the groups have taken the change
	 */
	static String groupOf(long moid) throws Exception
	{
		String last = null, now;
		for (int i = 0; i < 50; i++, last = now) {
			Thread.sleep(100);
			now = "";
			for (String id : new String[] { "HardwareStatus_CriticalGrp", "HardwareStatus_WarningGrp", "HardwareStatus_InformationalGrp" }) {
				TWGManagedObjectSet set = TWGFilter.findByIDString(id).getManagedObjectSet();
				if (set != null && Arrays.stream(set.getMoids()).anyMatch(m -> m == (int) moid))
					now += id;
			}
			if (now.equals(last) && i > 5)
				return now;
		}
		return last;
	}
}
