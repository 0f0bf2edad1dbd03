package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * A node: a physical platform, with the native object it was found through.
 */
public class Node extends AbstractNode
{
    private static final long serialVersionUID = 1L;

    protected long nmoMoid = 0;

    public Node(int _PID, long _moid, String _name, boolean _targeted)
    {
        super((byte) 11, _PID, _moid, _name, _targeted);
    }

    protected Node(byte _type, long _moid, boolean _targeted)
    {
        super(_type, (int) _moid, _moid, null, _targeted);
    }

    public void setNmoMoid(long _nmoMoid)
    {
        nmoMoid = _nmoMoid;
    }
}
