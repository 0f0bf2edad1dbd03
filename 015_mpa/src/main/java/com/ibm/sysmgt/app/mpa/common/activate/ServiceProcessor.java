package com.ibm.sysmgt.app.mpa.common.activate;

/**
 * A stand-alone service processor, with its UUID when it could be reached.
 */
public class ServiceProcessor extends AssociationObject
{
    private static final long serialVersionUID = 1L;

    protected byte[] UUID = null;

    public ServiceProcessor(int _PID, long _moid, String _name)
    {
        super((byte) 30, _PID, _moid, _name, true);
    }

    public void setUUID(byte[] _UUID)
    {
        UUID = _UUID;
    }
}
