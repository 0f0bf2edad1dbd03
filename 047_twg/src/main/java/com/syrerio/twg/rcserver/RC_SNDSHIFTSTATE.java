package com.syrerio.twg.rcserver;

/**
 * The shift keys held down at the console, as sent with the keys: 1 shift, 2 control, 8 alt.
 */
class RC_SNDSHIFTSTATE
{
    int flags;

    void set(int flag, boolean down)
    {
        flags = down ? (flags | flag) : (flags & ~flag);
    }
}
