package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * One side of an expansion device (0x01 side A, 0x10 side B), with the node it is reached through.
 */
public class ExpansionDeviceSide extends AssociationObject
{
    private static final long serialVersionUID = 1L;

    protected byte side;

    protected long nodeMoid = 0;

    public ExpansionDeviceSide(long _moid, byte _side, boolean _targeted)
    {
        super((byte) 21, (int) _moid, _moid, null, _targeted);
        side = _side;
    }

    public byte getSide()
    {
        return side;
    }

    public void setNodeMoid(long _nodeMoid)
    {
        nodeMoid = _nodeMoid;
    }
}
