package com.syrerio.twg.rcserver;

/**
 * The notification that starts a session at a target (10 bytes): data type 1, type
 * RC_NOTIF_START, whether to hook the display driver, the compression and the start bits.
 */
class TYP_NOTIFY_START
{
    byte bDDHook;

    byte bCompression;

    byte bStartBits;

    byte[] toByteArray()
    {
        return new byte[] { 1, TYP_RC_NOTIF.RC_NOTIF_START, bDDHook, bCompression, bStartBits, 0, 0, 0, 0, 0 };
    }
}
