package com.ibm.sysmgt.app.mpa.common.activate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node, with the expansion devices attached to it and the sides it reaches them on (0x01 side A,
 * 0x10 side B, 0x11 both).
 */
public abstract class AbstractNode extends AssociationObject
{
    private static final long serialVersionUID = 1L;

    protected Map<Integer, Byte> devices = new LinkedHashMap<Integer, Byte>();

    protected AbstractNode(byte _type, long _PID, long _moid, String _name, boolean _targeted)
    {
        super(_type, _PID, _moid, _name, _targeted);
    }

    public void addDevice(int devicePID, byte side)
    {
        devices.put(Integer.valueOf(devicePID), Byte.valueOf(side));
    }
}
