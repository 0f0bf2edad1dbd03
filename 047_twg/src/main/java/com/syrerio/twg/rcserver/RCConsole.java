package com.syrerio.twg.rcserver;

import java.io.RandomAccessFile;

/**
 * A console attached to a remote-control session.
 */
class RCConsole
{
    /** The address of the console's node. */
    String console_name;

    String data_format;

    String user_name;

    /** RCServer.RC_CONSOLE_CONTROL, _MONITOR, _SUSPEND or _TERMINATE. */
    int status;

    /** When the console attached, in milliseconds. */
    long timestamp = System.currentTimeMillis();

    boolean graphic_update_needed;

    /** The session log being written for the console, or null. */
    RandomAccessFile logFile;
}
