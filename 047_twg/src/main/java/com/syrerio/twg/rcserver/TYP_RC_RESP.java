package com.syrerio.twg.rcserver;

/**
 * The head of a target's message: data type (2 for a response) and response type (RC_RESP_*).
 * The start response (20) holds the screen's width and height, the operating system and the
 * pointer's width and height; a screen update (21) x, y, width and height and then the pixels
 * (0xRRGGBB) by rows; a pointer change (22) the pointer type. All values are LONGs from offset 2.
 */
class TYP_RC_RESP
{
    static final int RC_RESP_START = 20;
    static final int RC_RESP_RECT = 21;
    static final int RC_RESP_POINTER = 22;

    int rc_datatype;

    int rc_resptype;

    TYP_RC_RESP(byte[] data, int off)
    {
        rc_datatype = data[off] & 0xff;
        rc_resptype = data[off + 1] & 0xff;
    }
}
