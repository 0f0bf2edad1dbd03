package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The consoles' mouse to a target, as input packets (see RCKey) of kind 3 (move: x as LONG, y as
 * USHORT) and 4 (button: 1 pressed or 0 released, the button). A move waits in the cache while the
 * target is still sending (more_data), so that only the last one goes; only a target in control
 * (state 3) gets them.
 */
class RCMouse
{
    static byte[] packet(int kind, int down, int value, int value2)
    {
        byte[] p = new byte[RCServer.RCCONST_SNDPKTLNGTH];
        p[0] = 3;
        p[1] = (byte) kind;
        p[2] = (byte) down;
        IntelByteBuffer.WriteLONG(p, value, 3);
        IntelByteBuffer.WriteUSHORT(p, value2, 7);
        return p;
    }

    static long MouseMoved(RCClient client, int x, int y)
    {
        if (client.state != 3)
            return 0;
        client.mouse_cache = packet(3, 0, x, y);
        return client.more_data ? 0 : SendMouseCache(client);
    }

    static long MouseButtonPressed(RCClient client, int button)
    {
        return button(client, button, 1);
    }

    static long MouseButtonReleased(RCClient client, int button)
    {
        return button(client, button, 0);
    }

    private static long button(RCClient client, int button, int down)
    {
        if (client.state != 3)
            return 0;
        long rc = SendMouseCache(client);
        byte[] p = packet(4, down, button, 0);
        return rc != 0 ? rc : RCServerToClient.getServerToClient().Send(client.target_system, p, p.length);
    }

    /**
     * Sends the move cached.
     */
    static long SendMouseCache(RCClient client)
    {
        byte[] p = client.mouse_cache;
        client.mouse_cache = null;
        return p == null ? 0 : RCServerToClient.getServerToClient().Send(client.target_system, p, p.length);
    }
}
