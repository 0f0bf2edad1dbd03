package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.Vect;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.util.Timer;

/**
 * A target of remote control (a client of the server, in its terms) and its session: the
 * consoles attached to it, the state of its screen and the threads that serve it. RCServer and
 * the protocol machine use the fields under a lock on the client.
 */
class RCClient
{
    /** The IPC path of the target's remote-control agent. */
    String target_system;

    /** The consoles attached (RCConsole). */
    Vect console_list;

    /** Reads the target's messages (RCServer.run). */
    Thread thread;

    /** Serves the consoles' messages. */
    RCServer.ClientSendThread sendThread;

    RCServer.AutoTimeoutThread autoTimeoutThread;

    /** 1 starting, 2 monitored, 3 controlled, 4 suspended (RCProtocolMachine.UpdateClientState). */
    int state;

    int operating_system;

    Dimension image_size;

    /** The target's screen, a pixel (0xRRGGBB) a point by rows; null until the first screen came. */
    int[] image_data;

    /** The part of the screen known, once the first screen came. */
    Rectangle bmp_rect;

    int pointer_type;

    Dimension pointer_size;

    RC_SNDSHIFTSTATE key_shift_state;

    /** Key packets not yet sent to the target. */
    ByteArrayOutputStream key_cache;

    /** The mouse packet not yet sent to the target. */
    byte[] mouse_cache;

    boolean shift;

    String default_keyboard_layout;

    String keyboard_layout;

    int codepage;

    RCCodePage codepage_handle;

    int refreshRate;

    Timer refreshTimer;

    RCConsole requesting_console;

    RCProtocolMachine protocol_machine;

    /** The target has sent more messages than the one being processed. */
    boolean more_data;

    boolean close_in_progress;
}
