package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.Enumeration;

/**
 * The remote-control protocol of a session, started by the target's start response (TYP_RC_RESP
 * 20): it keeps the target's screen, tells the target which state it is in (no console in
 * control, monitored, controlled) and passes the screen to the consoles as notifications 5
 * (x, y, width, height, then the pixels 0xRRGGBB by rows) and the pointer as notification 6 (the
 * pointer type), all LONGs, after the initialize (4) and mode (2) notifications that RCServer
 * makes once the first screen came. A console that logs the session gets each notification in
 * its log too, as a record of kind (RCCONST_*), time (int64), length and the notification.
 */
class RCProtocolMachine
{
    /**
     * Processes a message of the target; called with the client locked.
     */
    void ProcessMessage(RCClient client, byte[] data)
    {
        TYP_RC_RESP resp = new TYP_RC_RESP(data, 0);
        if (resp.rc_datatype != 2)
            return;
        switch (resp.rc_resptype) {
            case TYP_RC_RESP.RC_RESP_START:
                client.image_size.setSize(IntelByteBuffer.ReadLONG(data, 2), IntelByteBuffer.ReadLONG(data, 6));
                client.operating_system = IntelByteBuffer.ReadLONG(data, 10);
                client.pointer_size.setSize(IntelByteBuffer.ReadLONG(data, 14), IntelByteBuffer.ReadLONG(data, 18));
                client.image_data = null;
                client.bmp_rect = null;
                String layout = client.keyboard_layout != null ? client.keyboard_layout : client.default_keyboard_layout;
                byte[] kb = new byte[2 + IntelByteBuffer.GetASCIIZLength(layout)];
                kb[0] = 1;
                kb[1] = TYP_RC_NOTIF.RC_NOTIF_KEYBOARD;
                IntelByteBuffer.WriteASCIIZ(kb, layout, 2);
                RCServerToClient.getServerToClient().Send(client.target_system, kb, kb.length);
                client.state = 0;
                UpdateClientState(client);
                notifyClient(client, TYP_RC_NOTIF.RC_NOTIF_REFRESH, 0);
                break;
            case TYP_RC_RESP.RC_RESP_RECT:
                int x = IntelByteBuffer.ReadLONG(data, 2), y = IntelByteBuffer.ReadLONG(data, 6);
                int w = IntelByteBuffer.ReadLONG(data, 10), h = IntelByteBuffer.ReadLONG(data, 14);
                int width = client.image_size.width, height = client.image_size.height;
                if (x < 0 || y < 0 || x + w > width || y + h > height || data.length < 18 + 4 * w * h) {
                    TWGRas.error(1024L, "RCProtocolMachine: bad screen update from " + client.target_system);
                    return;
                }
                boolean first = client.image_data == null;
                if (first)
                    client.image_data = new int[width * height];
                for (int row = 0; row < h; row++)
                    for (int col = 0; col < w; col++)
                        client.image_data[(y + row) * width + x + col] = IntelByteBuffer.ReadLONG(data, 18 + 4 * (row * w + col));
                if (client.bmp_rect == null)
                    client.bmp_rect = new Rectangle(0, 0, width, height);
                for (Enumeration e = client.console_list.elements(); e.hasMoreElements();) {
                    RCConsole console = (RCConsole) e.nextElement();
                    if (first) {
                        RCServer.InitializeConsole(client, console);
                        RCServer.ChangeConsoleMode(client, console, 0);
                        InitializeConsoleImage(client, console);
                    } else if (console.status != RCServer.RC_CONSOLE_SUSPEND)
                        sendRect(client, console, x, y, w, h);
                }
                break;
            case TYP_RC_RESP.RC_RESP_POINTER:
                client.pointer_type = IntelByteBuffer.ReadLONG(data, 2);
                for (Enumeration e = client.console_list.elements(); e.hasMoreElements();)
                    InitializePointerType(client, (RCConsole) e.nextElement());
                break;
            default:
                TWGRas.error(1024L, "RCProtocolMachine: response " + resp.rc_resptype + " from " + client.target_system);
        }
    }

    /**
     * Works out the target's state from its consoles (3 when one is in control, 2 when one
     * monitors, else 4) and tells the target when it changed.
     *
     * @return the return code of the notification
     */
    long UpdateClientState(RCClient client)
    {
        int state = 4;
        for (Enumeration e = client.console_list.elements(); e.hasMoreElements();) {
            int status = ((RCConsole) e.nextElement()).status;
            if (status == RCServer.RC_CONSOLE_CONTROL)
                state = 3;
            else if (status == RCServer.RC_CONSOLE_MONITOR && state != 3)
                state = 2;
        }
        if (state == client.state)
            return 0;
        client.state = state;
        return notifyClient(client, TYP_RC_NOTIF.RC_NOTIF_STATE, state);
    }

    /**
     * Sends the console the whole screen.
     */
    void InitializeConsoleImage(RCClient client, RCConsole console)
    {
        if (client.image_data != null)
            sendRect(client, console, 0, 0, client.image_size.width, client.image_size.height);
    }

    /**
     * Sends the console the pointer type.
     */
    void InitializePointerType(RCClient client, RCConsole console)
    {
        byte[] b = new byte[8];
        IntelByteBuffer.WriteLONG(b, 6, 0);
        IntelByteBuffer.WriteLONG(b, client.pointer_type, 4);
        send(console, RCServer.RCCONST_POINTERDI, b);
    }

    /**
     * Asks the target for its whole screen (the refresh timer).
     */
    void UpdateConsoles(RCClient client)
    {
        notifyClient(client, TYP_RC_NOTIF.RC_NOTIF_REFRESH, 0);
    }

    private long notifyClient(RCClient client, int type, int value)
    {
        TYP_RC_NOTIF notif = new TYP_RC_NOTIF();
        notif.rc_notiftyp = (byte) type;
        notif.value = value;
        return RCServerToClient.getServerToClient().Send(client.target_system, notif.toByteArray(), 7);
    }

    private void sendRect(RCClient client, RCConsole console, int x, int y, int w, int h)
    {
        byte[] b = new byte[20 + 4 * w * h];
        IntelByteBuffer.WriteLONG(b, 5, 0);
        IntelByteBuffer.WriteLONG(b, x, 4);
        IntelByteBuffer.WriteLONG(b, y, 8);
        IntelByteBuffer.WriteLONG(b, w, 12);
        IntelByteBuffer.WriteLONG(b, h, 16);
        for (int row = 0; row < h; row++)
            for (int col = 0; col < w; col++)
                IntelByteBuffer.WriteLONG(b, client.image_data[(y + row) * client.image_size.width + x + col], 20 + 4 * (row * w + col));
        send(console, RCServer.RCCONST_RECTSDI, b);
    }

    private void send(RCConsole console, int kind, byte[] b)
    {
        RCServerToConsole.getServerToConsole().ConsoleTransportSend(console.console_name, b, b.length);
        if (console.logFile != null) {
            byte[] head = new byte[16];
            IntelByteBuffer.WriteLONG(head, kind, 0);
            IntelByteBuffer.WriteLong64(head, System.currentTimeMillis(), 4);
            IntelByteBuffer.WriteLONG(head, b.length, 12);
            try {
                console.logFile.seek(console.logFile.length());
                console.logFile.write(head);
                console.logFile.write(b);
            } catch (IOException e) {
                TWGRas.error(1024L, "RCProtocolMachine: session log not written: " + e);
            }
        }
    }
}
