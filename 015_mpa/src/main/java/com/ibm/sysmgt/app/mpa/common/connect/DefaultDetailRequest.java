package com.ibm.sysmgt.app.mpa.common.connect;

/**
 * Asks for the details stored for the target.
 */
public class DefaultDetailRequest extends ConnectionDetailRequest
{
    private static final long serialVersionUID = 1L;

    public DefaultDetailRequest()
    {
        super((byte) 1);
    }
}
