package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * A partition of a complex, with the nodes it runs on.
 */
public class OSInstance extends NodeContainer
{
    private static final long serialVersionUID = 1L;

    public OSInstance(long _moid, String _name, boolean _targeted)
    {
        super((byte) 2, _moid, _name, _targeted);
    }
}
