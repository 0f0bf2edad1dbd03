package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.lib.comm.CommProvider;

/**
 * A connection that a server-side client holds to a target: the provider to send its commands
 * through and the token it was registered with; ITDCommManager.disconnect(ServerConnection) gives
 * it back. Comm status 1 means connected, 2 that the client found the connection failed.
 */
public class ServerConnection
{
    protected long moid;

    protected long token;

    protected CommProvider provider;

    protected byte commStatus;

    public ServerConnection(long _moid, long _token, CommProvider _provider, byte _commStatus)
    {
        moid = _moid;
        token = _token;
        provider = _provider;
        commStatus = _commStatus;
    }

    public long getMoid()
    {
        return moid;
    }

    public long getToken()
    {
        return token;
    }

    public CommProvider getProvider()
    {
        return provider;
    }

    public byte getCommStatus()
    {
        return commStatus;
    }

    public void setCommStatus(byte _commStatus)
    {
        commStatus = _commStatus;
    }
}
