/*
 * Carries the outcome of one connection request back to a client: whether it connected, the reason
 * code when it did not, the detail request used, the hardware family and subtype, and the service
 * node and moid index that I/O is addressed to. One response can serve several clients through
 * copyForToken, which clones it and changes only the token. The copy is shallow, so the detail
 * request object is shared with the original.
 */
package com.ibm.sysmgt.app.mpa.common.connect;

import java.io.PrintStream;
import java.io.Serializable;

/**
 * The comm service's answer to a connection request. When connected, the client sends its I/O
 * commands to the service node named here with the moid index, and disconnects with its token;
 * otherwise the reason code (MPACommException) says why not.
 */
public class ConnectionResponse implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;

    protected long moid;

    /**
     * Stays 0 until a token is set; copyForToken gives each copy its own.
     */
    protected long token = 0;

    protected boolean connected = false;

    /**
     * Starts at 0, which is also the corrupt-connection code, so read it only when connected() is
     * false.
     */
    protected byte reasonCode = 0;

    protected ConnectionDetailRequest requestUsed = null;

    protected byte hwFamily = 0;

    protected byte hwSubtype = 0;

    protected String serviceNodeName = null;

    /**
     * Stays -1 until the service sets an index.
     */
    protected int moidIndex = -1;

    public ConnectionResponse(long _moid)
    {
        moid = _moid;
    }

    public long getMoid()
    {
        return moid;
    }

    public boolean connected()
    {
        return connected;
    }

    public void setConnected(boolean _connected)
    {
        connected = _connected;
    }

    public byte getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(byte _reasonCode)
    {
        reasonCode = _reasonCode;
    }

    public long getToken()
    {
        return token;
    }

    public void setToken(long _token)
    {
        token = _token;
    }

    public ConnectionDetailRequest getRequestUsed()
    {
        return requestUsed;
    }

    public void setRequestUsed(ConnectionDetailRequest _requestUsed)
    {
        requestUsed = _requestUsed;
    }

    public byte getHwFamily()
    {
        return hwFamily;
    }

    public void setHwFamily(byte _hwFamily)
    {
        hwFamily = _hwFamily;
    }

    public byte getHwSubtype()
    {
        return hwSubtype;
    }

    public void setHwSubtype(byte _hwSubtype)
    {
        hwSubtype = _hwSubtype;
    }

    public String getServiceNodeName()
    {
        return serviceNodeName;
    }

    public void setServiceNodeName(String _serviceNodeName)
    {
        serviceNodeName = _serviceNodeName;
    }

    public int getMoidIndex()
    {
        return moidIndex;
    }

    public void setMoidIndex(int _moidIndex)
    {
        moidIndex = _moidIndex;
    }

    /**
     * @return    a copy to hand to one client with its own token
     */
    public ConnectionResponse copyForToken(long _token)
    {
        try
        {
            // Object.clone copies each field because the class implements Cloneable, so the copy
            // shares requestUsed and the node name with the original.
            ConnectionResponse copy = (ConnectionResponse) clone();
            copy.token = _token;
            return copy;
        }
        catch (CloneNotSupportedException cnse)
        {
            // This cannot happen while the class implements Cloneable, so it is rethrown as an
            // error rather than declared.
            throw new InternalError(cnse.toString());
        }
    }

    public void printOn(PrintStream out)
    {
        out.println("\tResponse for moid " + moid + ": connected = " + connected + ", reason = " + reasonCode
                    + ", hw family = " + hwFamily + ", subtype = " + hwSubtype + ", node = " + serviceNodeName
                    + ", index = " + moidIndex);
        if (requestUsed != null)
            requestUsed.printOn(out);
    }
}
