package com.ibm.sysmgt.app.mpa.common;

/**
 * A failure of the MPA comm service, told by a reason code. The codes in use: 0 the connection is
 * corrupt, 2 an open connection cannot be made with the caller's request, 3 no way to the target
 * was found, 11 the target is unknown or of an unknown kind, 15 the service processor cannot be
 * reached, 16 the logon failed, 18 no user ID or password is known for the target, 19 the user ID
 * or password was refused, 20 no stored connection request, 21 the service processor did not
 * answer in time, 30 not connected, 31 no session with the service processor, 34 no IPC service
 * node, 37 the target has no connection on the channel, 61 the connection has an exclusive owner.
 */
public class MPACommException extends Exception
{
    private static final long serialVersionUID = 1L;

    protected byte reasonCode;

    public MPACommException(byte _reasonCode)
    {
        super("MPA comm failure, reason code " + _reasonCode);
        reasonCode = _reasonCode;
    }

    /**
     * A failure told by its message; its reason code is 3.
     */
    public MPACommException(String message)
    {
        super(message);
        reasonCode = 3;
    }

    public byte getReasonCode()
    {
        return reasonCode;
    }
}
