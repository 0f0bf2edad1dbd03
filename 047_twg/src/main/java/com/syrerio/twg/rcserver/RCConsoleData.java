package com.syrerio.twg.rcserver;

/**
 * A message of a console: rc 0, the console's address and its data (LONG message id first), or
 * a non-zero rc once the transport has closed.
 */
class RCConsoleData
{
    int rc;

    String consoleBuffer;

    byte[] dataBuffer;

    RCConsoleData(int rc, String consoleBuffer, byte[] dataBuffer)
    {
        this.rc = rc;
        this.consoleBuffer = consoleBuffer;
        this.dataBuffer = dataBuffer;
    }
}
