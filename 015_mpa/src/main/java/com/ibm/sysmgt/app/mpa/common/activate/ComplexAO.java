/*
 * Holds a complex of type 1 with two lists: the moids of its nodes, from NodeContainer, and the
 * PIDs of its partitions, each list kept in insertion order.
 */
package com.ibm.sysmgt.app.mpa.common.activate;

import java.util.ArrayList;
import java.util.List;

/**
 * A complex: its nodes and its partitions.
 */
public class ComplexAO extends NodeContainer
{
    private static final long serialVersionUID = 1L;

    protected List<Long> osInstances = new ArrayList<Long>();

    public ComplexAO(long _moid, String _name, boolean _targeted)
    {
        super((byte) 1, _moid, _name, _targeted);
    }

    public void addOSInstance(long partitionPID)
    {
        // The contains check keeps a PID from being listed twice; it scans the whole list, so each
        // add takes linear time.
        if (!osInstances.contains(Long.valueOf(partitionPID)))
            osInstances.add(Long.valueOf(partitionPID));
    }
}
