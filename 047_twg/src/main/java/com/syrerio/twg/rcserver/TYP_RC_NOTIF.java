package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * A notification to a target (7 bytes): data type 1, the notification type (RC_NOTIF_*) and a
 * value (LONG at 3).
 */
class TYP_RC_NOTIF
{
    static final int RC_NOTIF_START = 1;
    static final int RC_NOTIF_TERMINATE = 5;
    static final int RC_NOTIF_REFRESH = 6;
    static final int RC_NOTIF_STATE = 7;
    static final int RC_NOTIF_KEYBOARD = 8;
    static final int RC_NOTIF_STOP = 23;

    byte rc_notiftyp;

    int value;

    byte[] toByteArray()
    {
        byte[] b = new byte[7];
        b[0] = 1;
        b[1] = rc_notiftyp;
        IntelByteBuffer.WriteLONG(b, value, 3);
        return b;
    }
}
