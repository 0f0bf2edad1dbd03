package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.spm.server.partition.PartitionFactory;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosure;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosureFactory;
import com.syrerio.twg.libs.LongValueSet;

/**
 * What the MPA server asks of the partition manager: the nodes of partitions and the expansion
 * devices (remote I/O enclosures) attached to nodes, on side A (0x01) or side B (0x10).
 */
public class SPMInterface
{
    /**
     * @return    the nodes of the partition, or null
     */
    public static long[] getNodesForPartition(long partitionPID)
    {
        return PartitionFactory.getPartitionNodeMemberSet(partitionPID);
    }

    /**
     * @return    the partition the node is a member of, 0 for none
     */
    public static long getActivePartitionForNode(long nodePID)
    {
        long[] partitions = PartitionFactory.getAllPartitions();
        for (int i = 0; partitions != null && i < partitions.length; i++)
        {
            long[] nodes = PartitionFactory.getPartitionNodeMemberSet(partitions[i]);
            for (int j = 0; nodes != null && j < nodes.length; j++)
                if (nodes[j] == nodePID)
                    return partitions[i];
        }
        return 0;
    }

    /**
     * @return    the expansion devices attached to the node, or null when there are none
     */
    public static long[] getIODevicesForNode(long nodeMoid)
    {
        long[] all = RIOEnclosureFactory.getAllRioEs();
        LongValueSet attached = new LongValueSet();
        for (int i = 0; all != null && i < all.length; i++)
        {
            RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(all[i]);
            if (rioe != null && rioe.getAttachmentForNode(nodeMoid) != 0)
                attached.InsertValue(all[i]);
        }
        return (attached.Length() == 0) ? null : attached.GetValues();
    }

    /**
     * @return    the nodes attached to the expansion device, or null
     */
    public static long[] getAttachedNodes(long rioeMoid)
    {
        RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(rioeMoid);
        if (rioe == null || rioe.getAttachedNodes() == null)
            return null;
        return rioe.getAttachedNodes().GetValues();
    }

    /**
     * @param side    0x01 side A, 0x10 side B
     * @return        the node attached on that side, 0 for none
     */
    public static long getAttachedNodeForSide(long rioePID, int side)
    {
        RIOEnclosure rioe = RIOEnclosure.findRIOEnclosureByOID(rioePID);
        if (rioe == null || rioe.getAttachedNodes() == null)
            return 0;
        int wanted = (side == 0x10) ? 2 : 1;
        long[] nodes = rioe.getAttachedNodes().GetValues();
        for (int i = 0; i < nodes.length; i++)
            if ((rioe.getAttachmentForNode(nodes[i]) & wanted) != 0)
                return nodes[i];
        return 0;
    }
}
