package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * <p>Title: GroupBasedPolicy</p>
 * <p>Description:GroupBasedPolicy is an implementation of TWGMonThresholdTargetPolicy which
 * works against a group. This policy implements TWGMonGroupListener to be informed when
 * the group membership changes.  </p>
 */

public class GroupBasedPolicy extends TWGMonThresholdTargetPolicy
                              implements TWGMonGroupListener {
    /**
     * Stays -1 only until a constructor runs; both constructors assign the real group id.
     */
    private long policyGroupId = -1;

    /**
     * Member system ids of the group; this set is the policy's target list and is filled through
     * groupIDsAdded.
     */
    private IntValueSet systems = null;

    private static final int CURRENT_VERSION = 0x00000001;

    /*----------------------------------------------------------------------------------------------
     | Create a policy for the given group.
     +---------------------------------------------------------------------------------------------*/
    public GroupBasedPolicy(TWGMonThresholdStateRecord rec, long group) {
        super(rec);
        // Starts empty. Registration with the group manager reports the current members through
        // groupIDsAdded.
        this.systems = new IntValueSet();
        this.policyGroupId = group;
    }

    public void establishPolicy() {
        // Registering makes the group manager call groupIDsAdded at once with the group's current
        // non-group members, so systems must already exist here.
        TWGMonGroupManager.addWatcherForFilter(
            this.policyGroupId, this);
    }


    /*----------------------------------------------------------------------------------------------
     | Constructor to rematerialize from a buffer.
     +---------------------------------------------------------------------------------------------*/
    public GroupBasedPolicy(TWGMonThresholdStateRecord rec, IntelByteBuffer iBuf)
            throws TWGMonThresholdManagerException {
        super(rec);
        // The length prefix counts from the start of the record, including its own 4 bytes, so
        // this is the offset just past the record. For a set needing L bytes, the record is 16 + L
        // bytes.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
        int version = iBuf.ReadLONG();
        switch (version) {
        case CURRENT_VERSION:
            this.policyGroupId = iBuf.ReadLong64();
            this.systems = iBuf.ReadIntValueSet();
            // Jumping to the recorded end skips any bytes this reader did not consume, so the next
            // record in the buffer starts in the right place.
            iBuf.SetOffset(finalOffset);
            // Registration happens after systems is restored. The initial groupIDsAdded then
            // forwards only ids not already in the restored set.
            TWGMonGroupManager.addWatcherForFilter(
                    this.policyGroupId, this);
            break;
        default:
            // Only version 1 is understood; any other tag fails the whole rematerialization.
            throw new TWGMonThresholdManagerException(
                    "GroupBasedPolicy.constructor: " +
                    "Unsupported record version read from IntelByteBuffer." +
                    " Version read was:" + version);
        }
    }

    /*----------------------------------------------------------------------------------------------
     | Determine the serialized size of this object.
     | This is version specific.
     +---------------------------------------------------------------------------------------------*/
    public synchronized int getIntelByteBufferSize() {
        // Must match the layout written by writeIntelByteBuffer: length, version, group id, then
        // the set. For example, 4 + 4 + 8 = 16 bytes plus the set's length.
        int offset = 0;
        offset += 4;  /* Total record length. */
        offset += 4;  /* Version tag.         */
        offset += 8;  /* Group id.            */
        offset += IntelByteBuffer.GetIntValueSetLength(this.systems);
        return offset;
    }

    /*----------------------------------------------------------------------------------------------
     | Write this object to an intel byte buffer.
     | This is version specific.
     +---------------------------------------------------------------------------------------------*/
    public synchronized IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        int initOffset = iBuf.GetOffset();
        // Reserves 4 bytes for the length, which is only known once the set has been written.
        iBuf.SetOffset(initOffset+4);
        iBuf.WriteLONG(CURRENT_VERSION);
        iBuf.WriteLong64(this.policyGroupId);
        iBuf.WriteIntValueSet(this.systems);
        int finalOffset = iBuf.GetOffset();
        // The length written covers everything from initOffset, including this length field, as
        // the rematerializing constructor expects.
        iBuf.WriteLONG(finalOffset - initOffset, initOffset);
        return iBuf;
    }

    /*----------------------------------------------------------------------------------------------
     | Target management.
     | The targets are the group's member systems; there are no individually chosen systems.
     +---------------------------------------------------------------------------------------------*/
    public IntValueSet getTargetMoidSet() { return this.systems;          }
    /**
     * Always a new empty set, because the targets come only from the group.
     */
    public IntValueSet getPolicySystemSet() { return new IntValueSet();   }

    /*----------------------------------------------------------------------------------------------
     | An is this earmarked event for me test.
     +---------------------------------------------------------------------------------------------*/
    public IntValueSet getPolicyGroupSet() {
        // The group id is narrowed to int here and in isEventingSystemInGroup, so only its low 32
        // bits take part.
        int[] groupIds = new int[1];
        groupIds[0] = (int)this.policyGroupId;
        return new IntValueSet(groupIds,0,groupIds.length);
    }
    /**
     * True only when the system is a known target and the event names this policy's group.
     */
    public boolean isEventingSystemInGroup(int moid, int groupId) {
        boolean moidOk = this.systems.containsValue(moid);
        boolean groupOk =  ((int)this.policyGroupId == groupId);
        return groupOk && moidOk;
    }

    /*----------------------------------------------------------------------------------------------
     | Not used by group based policies.
     +---------------------------------------------------------------------------------------------*/
    public void notifyMoidDestroyed(int moid) { /* No op.  */ }

    /*----------------------------------------------------------------------------------------------
     | Cleanup. Stop watching the group and release its systems from the state record.
     +---------------------------------------------------------------------------------------------*/
    public void destroy() {
        // Unregistering before releasing the systems means no membership callback adds systems
        // back after they are released.
        TWGMonGroupManager.removeWatcherForFilter(this.policyGroupId, this);
        this.stateRecord.systemsRemoved(this.systems);
        super.destroy();
    }

    /*----------------------------------------------------------------------------------------------
     | Handle the deletion of a group.
     +---------------------------------------------------------------------------------------------*/
    public void groupDeleted(long filterId) {
        TWGMonGroupManager.removeWatcherForFilter(filterId, this);
        // The whole target set is reported as removed; the set itself is not cleared here.
        IntValueSet obsoletedSystems = getTargetMoidSet();
        this.stateRecord.systemsRemoved(obsoletedSystems);
        // Runs after the systems are released, so the state record has already dropped them when
        // it learns the source is gone.
        this.stateRecord.policySourceDeleted();
    }

    /*----------------------------------------------------------------------------------------------
     | Elements have been added to the group. Only IDs not already known are forwarded.
     +---------------------------------------------------------------------------------------------*/
    public void groupIDsAdded(long filterId,IntValueSet ids) {
        // Works on a copy because the group manager passes its own cached member set, which must
        // not be shrunk by DifferenceSet.
        IntValueSet newIds = new IntValueSet(ids);
        // The group manager reports the whole member set on each addition, so known ids are
        // filtered out. Example: systems {1,2} and ids {2,3} give newIds {3}; systems becomes
        // {1,2,3}.
        IntValueSet duplicates = IntValueSet.Intersect(this.systems, newIds);
        newIds.DifferenceSet(duplicates);
        this.systems.InsertSet(newIds);
        // This is still called when every id was a duplicate, with an empty set.
        this.stateRecord.systemsAdded(newIds);
    }

    /*----------------------------------------------------------------------------------------------
     | Changed IDs are not handled.
     +---------------------------------------------------------------------------------------------*/
    public void groupIDsChanged(long filterId,IntValueSet ids) {
    }

    /*----------------------------------------------------------------------------------------------
     | Elements have been removed.
     +---------------------------------------------------------------------------------------------*/
    public void groupIDsRemoved(long filterId,IntValueSet ids) {
        this.systems.DifferenceSet(ids);
        // The removed ids are forwarded exactly as reported.
        this.stateRecord.systemsRemoved(ids);
    }

    /*----------------------------------------------------------------------------------------------
     | Printing out.
     +---------------------------------------------------------------------------------------------*/
    public String toString() {
        String result =  "GroupBasedPolicy: " ;
        result += " policyGroupId = " + this.policyGroupId;
        result += " systems = " + this.systems;
        return result;
    }
}
