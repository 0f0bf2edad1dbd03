package com.ibm.sysmgt.lib.protocol.hawk.common;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * One command for a Hawk service processor. It travels as an object to an agent that relays it,
 * or as a frame on an RS-485 bus:
 * <pre>
 *  0      operation (CommSession.OP_READ, OP_WRITE, OP_EXECUTE)
 *  1      command status of the reply (SPCmdException.STATUS_*)
 *  2-3    index, little-endian
 *  4      length n of the item name
 *  5      the item name, n ASCII bytes
 *  5+n    length m of the data, 2 bytes little-endian
 *  7+n    the data, m bytes
 * </pre>
 * A reply frame has the same layout.
 */
public class HawkCmd implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected byte op;
    protected String item;
    protected int index;
    protected byte[] data;

    public HawkCmd(byte _op, String _item, int _index, byte[] _data)
    {
        op = _op;
        item = _item;
        index = _index;
        data = (_data == null) ? new byte[0] : _data;
    }

    /**
     * @return    the command's frame
     */
    public byte[] toFrame()
    {
        byte[] id = item.getBytes(StandardCharsets.US_ASCII);
        byte[] frame = new byte[7 + id.length + data.length];
        frame[0] = op;
        frame[2] = (byte) index;
        frame[3] = (byte) (index >> 8);
        frame[4] = (byte) id.length;
        System.arraycopy(id, 0, frame, 5, id.length);
        frame[5 + id.length] = (byte) data.length;
        frame[6 + id.length] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, frame, 7 + id.length, data.length);
        return frame;
    }

    /**
     * @return    the command status of a reply frame
     */
    public static byte getReplyStatus(byte[] reply)
    {
        return reply[1];
    }

    /**
     * @return    the data of a reply frame
     */
    public static byte[] getReplyData(byte[] reply)
    {
        int off = 5 + (reply[4] & 0xff);
        int m = (reply[off] & 0xff) | ((reply[off + 1] & 0xff) << 8);
        byte[] d = new byte[m];
        System.arraycopy(reply, off + 2, d, 0, m);
        return d;
    }
}
