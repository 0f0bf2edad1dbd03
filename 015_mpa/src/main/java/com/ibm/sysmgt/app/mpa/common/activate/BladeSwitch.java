/*
 * Records a switch module as type 42, never targeted, with its moid cast to int as the PID; the
 * chassis moid and slot stay 0 until set.
 */
package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * A switch module in a chassis slot.
 */
public class BladeSwitch extends AssociationObject
{
    private static final long serialVersionUID = 1L;

    protected long chassisMoid = 0;

    protected int slot = 0;

    public BladeSwitch(long _moid)
    {
        super((byte) 42, (int) _moid, _moid, null, false);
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
