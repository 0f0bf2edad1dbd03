package com.ibm.sysmgt.app.mpa.common.connect;

import java.io.Serializable;

/**
 * What a client asks of the comm service for the target moid: the user ID and password to log on
 * with, the hardware family and subtype, and the ways to reach it (details) in order of
 * preference. When the request is stored (StorageManager.persistComm), its details update the
 * stored ones of the same method and index and new ones are added; replaceAllDetails replaces them
 * all, addNewDetails adds only those of a method and index not stored yet. The password is stored
 * only while storePassword is set.
 */
public class ConnectionRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected long moid;

    protected String userID = null;

    protected String password = null;

    protected byte hwFamily = 0;

    protected byte hwSubtype = 0;

    protected ConnectionDetailRequest[] details = null;

    protected boolean replaceAllDetails = false;

    protected boolean addNewDetails = false;

    protected boolean storePassword = true;

    public ConnectionRequest(long _moid)
    {
        moid = _moid;
    }

    public long getMoid()
    {
        return moid;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserID(String _userID)
    {
        userID = _userID;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String _password)
    {
        password = _password;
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

    public ConnectionDetailRequest[] getDetails()
    {
        return details;
    }

    public void setDetails(ConnectionDetailRequest[] _details)
    {
        details = _details;
    }

    public boolean getReplaceAllDetails()
    {
        return replaceAllDetails;
    }

    public void setReplaceAllDetails(boolean value)
    {
        replaceAllDetails = value;
    }

    public boolean getAddNewDetails()
    {
        return addNewDetails;
    }

    public void setAddNewDetails(boolean value)
    {
        addNewDetails = value;
    }

    public boolean getStorePassword()
    {
        return storePassword;
    }

    public void setStorePassword(boolean value)
    {
        storePassword = value;
    }
}
