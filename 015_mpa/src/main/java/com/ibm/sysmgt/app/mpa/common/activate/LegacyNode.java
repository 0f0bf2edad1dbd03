package com.ibm.sysmgt.app.mpa.common.activate;

import com.syrerio.twg.engine.TWGManagedObject;

/**
 * A node known only by its native managed object, reached through its agent at the IPC path.
 */
public class LegacyNode extends AbstractNode
{
    private static final long serialVersionUID = 1L;

    protected String ipcPath;

    public LegacyNode(long _moid, TWGManagedObject nmo, boolean _targeted, String _ipcPath)
    {
        super((byte) 12, (int) _moid, _moid, nmo.getName(), _targeted);
        ipcPath = _ipcPath;
    }
}
