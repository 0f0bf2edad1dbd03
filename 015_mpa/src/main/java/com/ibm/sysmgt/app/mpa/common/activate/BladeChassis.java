package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * A blade chassis: the moids of its blades and switches and how many slots it has for each.
 */
public class BladeChassis extends AssociationObject
{
    private static final long serialVersionUID = 1L;

    protected long[] bladeMoids = new long[0];

    protected long[] switchMoids = new long[0];

    protected int maxBlades = 0;

    protected int maxSwitches = 0;

    public BladeChassis(long _moid)
    {
        this(_moid, false);
    }

    public BladeChassis(long _moid, boolean _targeted)
    {
        super((byte) 40, (int) _moid, _moid, null, _targeted);
    }

    public void setBladeMoids(long[] moids)
    {
        bladeMoids = moids;
    }

    public void setSwitchMoids(long[] moids)
    {
        switchMoids = moids;
    }

    public void setMaxBlades(int count)
    {
        maxBlades = count;
    }

    public void setMaxSwitches(int count)
    {
        maxSwitches = count;
    }
}
