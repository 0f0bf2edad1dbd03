package com.syrerio.twg.rcserver;

import java.io.ByteArrayOutputStream;

/**
 * The consoles' keys to a target: each key is an input packet of RCCONST_SNDPKTLNGTH bytes (data
 * type 3, kind 1 special key by Java key code or 2 character in Unicode, 1 pressed or 0 released,
 * the key as LONG, the shift state as USHORT). Keys are cached and sent together when a key is
 * released, or when RCCONST_MULTIBUF are waiting; only a target in control (state 3) gets them.
 */
class RCKey
{
    static long ProcessKeyboardSpecial(RCClient client, int key, int down)
    {
        if (key == 16)
            client.key_shift_state.set(1, down == 1);
        else if (key == 17)
            client.key_shift_state.set(2, down == 1);
        else if (key == 18)
            client.key_shift_state.set(8, down == 1);
        return queue(client, 1, key, down);
    }

    static long ProcessKeyboardCharacter(RCClient client, int ch, int down)
    {
        if (client.codepage_handle != null)
            ch = client.codepage_handle.toUnicode(ch);
        return queue(client, 2, ch, down);
    }

    private static long queue(RCClient client, int kind, int key, int down)
    {
        if (client.state != 3)
            return 0;
        byte[] p = RCMouse.packet(kind, down, key, client.key_shift_state.flags);
        if (client.key_cache == null)
            client.key_cache = new ByteArrayOutputStream();
        client.key_cache.write(p, 0, p.length);
        if (down == 0 || client.key_cache.size() >= RCServer.RCCONST_SNDPKTLNGTH * RCServer.RCCONST_MULTIBUF)
            return SendKeyCache(client);
        return 0;
    }

    /**
     * Sends the keys cached.
     */
    static long SendKeyCache(RCClient client)
    {
        ByteArrayOutputStream cache = client.key_cache;
        client.key_cache = null;
        if (cache == null || cache.size() == 0)
            return 0;
        byte[] b = cache.toByteArray();
        return RCServerToClient.getServerToClient().Send(client.target_system, b, b.length);
    }
}
