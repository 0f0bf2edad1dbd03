/*
 * Base of the complex and the partition: keeps the moids of their nodes in insertion order and
 * uses the moid cast to int as the PID.
 */
package com.ibm.sysmgt.app.mpa.common.activate;

import java.util.ArrayList;
import java.util.List;

/**
 * An object made of nodes: a complex or a partition.
 */
public abstract class NodeContainer extends AssociationObject
{
    private static final long serialVersionUID = 1L;

    protected List<Long> nodes = new ArrayList<Long>();

    protected NodeContainer(byte _type, long _moid, String _name, boolean _targeted)
    {
        super(_type, (int) _moid, _moid, _name, _targeted);
    }

    public void addNode(long nodeMoid)
    {
        // A moid already listed is ignored, so adding the same node twice leaves the list
        // unchanged.
        if (!nodes.contains(Long.valueOf(nodeMoid)))
            nodes.add(Long.valueOf(nodeMoid));
    }
}
