package com.syrerio.twg.log;

import com.syrerio.twg.libs.TWGByteArrayInputStr;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * One record of the RAS log: type bits, component bit, level, time and text.
 * <p>
 * On file a record is: int type, long component, int level, long time (ms),
 * and the text as modified UTF-8 (DataOutput.writeUTF).
 */
public class TWGRasMsg
{
    public static final int TYPE_ENTRY = 0x1;
    public static final int TYPE_EXIT  = 0x2;
    public static final int TYPE_DEBUG = 0x4;
    public static final int TYPE_ERROR = 0x8;
    /** Set on the high-detail records. */
    public static final int TYPE_HIGH  = 0x80000000;

    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_TRACE = 3;

    /** writeUTF takes at most 65535 bytes, so longer texts are cut to this many characters. */
    private static final int MAX_TEXT = 20000;

    private int type;
    private long component;
    private int level;
    private long time;
    private String text;

    public TWGRasMsg()
    {
    }

    TWGRasMsg(int type, long component, int level, String text)
    {
        this.type = type;
        this.component = component;
        this.level = level;
        this.time = System.currentTimeMillis();
        this.text = (text == null) ? "null" : text;
    }

    /**
     * Reads the next record from the stream into this message.
     *
     * @exception java.io.EOFException when the stream ends inside the record
     * @exception java.io.UTFDataFormatException when the text is not valid
     */
    public void readTWGByteArray(TWGByteArrayInputStr in) throws IOException
    {
        DataInputStream din = new DataInputStream(in);

        type = din.readInt();
        component = din.readLong();
        level = din.readInt();
        time = din.readLong();
        text = din.readUTF();
    }

    /**
     * Writes this record with a single write call, so that records from several writers do not
     * interleave.
     */
    void writeTWGByteArray(OutputStream out) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(64 + text.length());
        DataOutputStream dout = new DataOutputStream(bytes);

        dout.writeInt(type);
        dout.writeLong(component);
        dout.writeInt(level);
        dout.writeLong(time);
        dout.writeUTF(text.length() > MAX_TEXT ? text.substring(0, MAX_TEXT) : text);
        out.write(bytes.toByteArray());
    }

    public int type()
    {
        return type;
    }

    public long component()
    {
        return component;
    }

    public int level()
    {
        return level;
    }

    public Date timeStamp()
    {
        return new Date(time);
    }

    public String text()
    {
        return text;
    }
}
