package com.syrerio.twg.rcserver;

/**
 * A message of a target: rc 0 with its data, -100 with its data when more messages wait, or the
 * return code that ended the session.
 */
class RCClientData
{
    long rc;

    byte[] data;

    RCClientData(long rc, byte[] data)
    {
        this.rc = rc;
        this.data = data;
    }
}
