/*
 * Records a blade as a node of type 41 whose PID is its moid narrowed to an int; the chassis moid
 * and slot stay 0 until set.
 */
package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * A node that is a blade in a chassis slot.
 */
public class BladeNode extends Node
{
    private static final long serialVersionUID = 1L;

    protected long chassisMoid = 0;

    protected int slot = 0;

    public BladeNode(long _moid)
    {
        this(_moid, false);
    }

    /**
     * Goes through Node's protected constructor, which casts the moid to int for the PID, so a
     * moid beyond int range wraps.
     */
    public BladeNode(long _moid, boolean _targeted)
    {
        super((byte) 41, _moid, _targeted);
    }

    public void setChassisMoid(long _chassisMoid)
    {
        chassisMoid = _chassisMoid;
    }

    public void setSlot(int _slot)
    {
        slot = _slot;
    }
}
