/*
 * Builds a static group of two saved managed objects and checks that the kernel's group service
 * resolves the group's ID to that group but resolves a system's ID to null. With the group manager
 * started, a group-based policy established on a threshold record copies the group's members into
 * the record's targets. The policy is serialized with a trailing sentinel and rebuilt on a fresh
 * record to check its size and targets. Destroying the policy then empties the targets.
 */
package com.syrerio.twg.monitor;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.usmi.kernel.group.USMSGroupService;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * A threshold's group-based policy takes its targets from a static group of the server, found
 * through the kernel's group service, and keeps them when it is written and read back.
 */
class GroupBasedPolicyTest
{
    @Test
    void thePolicyTargetsTheSystemsOfTheServersGroup() throws Exception
    {
        IntValueSet moids = new IntValueSet();
        for (int i = 0; i < 2; i++)
        {
            TWGManagedObject mo = new TWGManagedObject();
            // The object is saved before its PersistID is taken for the member set.
            mo.save();
            moids.InsertValue(mo.PersistID());
        }
        TWGFilter group = new TWGFilter(new TWGFilterParms("GroupBasedPolicyTest", moids));
        group.save();
        assertSame(group, USMSGroupService.getInstance().getByOID(group.getObjectID()));
        assertNull(USMSGroupService.getInstance().getByOID(TWGManagedObject.getAllManagedObjectIDs()[0]), "a system is no group");

        // The group manager must be running before establishPolicy and is shut down in finally,
        // even when an assertion fails.
        TWGMonGroupManager.startup();
        try
        {
            TWGMonThresholdStateRecord rec = new TWGMonThresholdStateRecord("GroupBasedPolicyTest", "p|a");
            GroupBasedPolicy policy = new GroupBasedPolicy(rec, group.getObjectID());
            policy.establishPolicy();
            assertArrayEquals(moids.GetValues(), rec.getTargets().GetValues());

            // Written and read back, the policy watches the group again without doubling its systems.
            IntelByteBuffer buf = new IntelByteBuffer(policy.getIntelByteBufferSize() + 4);
            policy.writeIntelByteBuffer(buf);
            // The buffer has four spare bytes for this sentinel, so the check below shows the
            // reading constructor stops at the policy's own size and leaves the sentinel unread.
            buf.WriteLONG(-1);
            buf.SetOffset(0);
            TWGMonThresholdStateRecord restored = new TWGMonThresholdStateRecord("GroupBasedPolicyTest", "p|a");
            GroupBasedPolicy copy = new GroupBasedPolicy(restored, buf);
            assertEquals(policy.getIntelByteBufferSize(), buf.GetOffset());
            assertArrayEquals(moids.GetValues(), copy.getTargetMoidSet().GetValues());

            policy.destroy();
            // Destroy removes the group's systems from the record it targeted.
            assertEquals(0, rec.getTargets().Length());
        }
        finally
        {
            TWGMonGroupManager.shutdown();
        }
    }
}
