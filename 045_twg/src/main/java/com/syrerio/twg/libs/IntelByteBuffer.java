package com.syrerio.twg.libs;

import java.nio.charset.StandardCharsets;

/**
 * Reads and writes values in Intel (little-endian) byte order.
 * <p>
 * The static methods work on a byte array at an absolute offset. Writers return the offset just
 * past what they wrote; readers return the value.
 * <p>
 * An instance wraps a byte array with a start and a cursor (the offset). Instance methods without
 * an offset work at start + cursor and move the cursor past the value; instance methods with an
 * offset work at start + offset and leave the cursor alone, and their writers return the offset,
 * relative to start, just past the value.
 * <p>
 * Layouts: CHAR/UCHAR 1 byte, SHORT/USHORT 2, LONG/ULONG 4, Long64 8, Float 4 and Double 8 (IEEE
 * bits), Unicode 2 per char. ASCIIZ is one byte per character (ISO 8859-1) and UTF8 the UTF-8
 * bytes, each followed by a zero byte; CompUnicode is the encoding of {@link CompUnicodeString}.
 * An Int/LongValueSet is a LONG count followed by the values.
 */
public class IntelByteBuffer
{
    private byte[] buffer;
    private int    start;
    private int    offset;

    /**
     * Creates a buffer of size zeroed bytes.
     */
    public IntelByteBuffer(int size)
    {
        this(new byte[size], 0);
    }

    /**
     * Wraps buf; start and cursor are 0.
     */
    public IntelByteBuffer(byte[] buf)
    {
        this(buf, 0);
    }

    /**
     * Wraps buf; offsets count from start, and the cursor is 0.
     */
    public IntelByteBuffer(byte[] buf, int start)
    {
        this.buffer = buf;
        this.start = start;
        this.offset = 0;
    }

    public byte[] GetBuffer()
    {
        return buffer;
    }

    public void SetBuffer(byte[] buf)
    {
        buffer = buf;
    }

    /**
     * The cursor, relative to start.
     */
    public int GetOffset()
    {
        return offset;
    }

    public void SetOffset(int off)
    {
        offset = off;
    }

    /**
     * The absolute position that offsets count from.
     */
    public int GetStart()
    {
        return start;
    }

    public void SetStart(int st)
    {
        start = st;
    }

    /**
     * Makes st the new start and sets the cursor back to it.
     */
    public void ResetStart(int st)
    {
        start = st;
        offset = 0;
    }

    // Moves the cursor past n bytes and returns the absolute position it was at.
    private int advance(int n)
    {
        int pos = start + offset;
        offset += n;
        return pos;
    }

    // ============================== static, at an absolute offset ==============================

    public static byte ReadCHAR(byte[] buf, int off)
    {
        return buf[off];
    }

    public static int WriteCHAR(byte[] buf, int val, int off)
    {
        buf[off] = (byte) val;
        return off + 1;
    }

    public static short ReadUCHAR(byte[] buf, int off)
    {
        return (short) (buf[off] & 0xff);
    }

    public static int WriteUCHAR(byte[] buf, int val, int off)
    {
        return WriteCHAR(buf, val, off);
    }

    public static byte[] ReadCHARArray(byte[] buf, int off, int len)
    {
        byte[] result = new byte[len];
        System.arraycopy(buf, off, result, 0, len);
        return result;
    }

    /**
     * Copies len bytes of src from srcStart to buf at off.
     */
    public static int WriteCHARArray(byte[] buf, byte[] src, int srcStart, int len, int off)
    {
        System.arraycopy(src, srcStart, buf, off, len);
        return off + len;
    }

    public static short ReadSHORT(byte[] buf, int off)
    {
        return (short) ((buf[off] & 0xff) | (buf[off + 1] << 8));
    }

    public static int WriteSHORT(byte[] buf, int val, int off)
    {
        buf[off] = (byte) val;
        buf[off + 1] = (byte) (val >> 8);
        return off + 2;
    }

    public static int ReadUSHORT(byte[] buf, int off)
    {
        return ReadSHORT(buf, off) & 0xffff;
    }

    public static int WriteUSHORT(byte[] buf, int val, int off)
    {
        return WriteSHORT(buf, val, off);
    }

    public static short[] ReadSHORTArray(byte[] buf, int off, int len)
    {
        short[] result = new short[len];
        for (int i = 0; i < len; i++)
            result[i] = ReadSHORT(buf, off + 2 * i);
        return result;
    }

    public static int WriteSHORTArray(byte[] buf, short[] val, int first, int len, int off)
    {
        for (int i = 0; i < len; i++)
            off = WriteSHORT(buf, val[first + i], off);
        return off;
    }

    public static int ReadLONG(byte[] buf, int off)
    {
        return (buf[off] & 0xff) | ((buf[off + 1] & 0xff) << 8)
            | ((buf[off + 2] & 0xff) << 16) | (buf[off + 3] << 24);
    }

    public static int WriteLONG(byte[] buf, int val, int off)
    {
        buf[off] = (byte) val;
        buf[off + 1] = (byte) (val >> 8);
        buf[off + 2] = (byte) (val >> 16);
        buf[off + 3] = (byte) (val >> 24);
        return off + 4;
    }

    /**
     * The 4 bytes as an unsigned value.
     */
    public static long ReadULONG(byte[] buf, int off)
    {
        return ReadLONG(buf, off) & 0xffffffffL;
    }

    public static int WriteULONG(byte[] buf, long val, int off)
    {
        return WriteLONG(buf, (int) val, off);
    }

    public static int[] ReadLONGArray(byte[] buf, int off, int len)
    {
        int[] result = new int[len];
        for (int i = 0; i < len; i++)
            result[i] = ReadLONG(buf, off + 4 * i);
        return result;
    }

    public static int WriteLONGArray(byte[] buf, int[] val, int off)
    {
        return WriteLONGArray(buf, val, 0, val.length, off);
    }

    public static int WriteLONGArray(byte[] buf, int[] val, int first, int len, int off)
    {
        for (int i = 0; i < len; i++)
            off = WriteLONG(buf, val[first + i], off);
        return off;
    }

    public static long ReadLong64(byte[] buf, int off)
    {
        return (ReadLONG(buf, off) & 0xffffffffL) | ((long) ReadLONG(buf, off + 4) << 32);
    }

    public static int WriteLong64(byte[] buf, long val, int off)
    {
        WriteLONG(buf, (int) val, off);
        return WriteLONG(buf, (int) (val >>> 32), off + 4);
    }

    public static long[] ReadLong64Array(byte[] buf, int off, int len)
    {
        long[] result = new long[len];
        for (int i = 0; i < len; i++)
            result[i] = ReadLong64(buf, off + 8 * i);
        return result;
    }

    public static int WriteLong64Array(byte[] buf, long[] val, int off)
    {
        return WriteLong64Array(buf, val, 0, val.length, off);
    }

    public static int WriteLong64Array(byte[] buf, long[] val, int first, int len, int off)
    {
        for (int i = 0; i < len; i++)
            off = WriteLong64(buf, val[first + i], off);
        return off;
    }

    public static float ReadFloat(byte[] buf, int off)
    {
        return Float.intBitsToFloat(ReadLONG(buf, off));
    }

    public static int WriteFloat(byte[] buf, float val, int off)
    {
        return WriteLONG(buf, Float.floatToIntBits(val), off);
    }

    public static float[] ReadFloatArray(byte[] buf, int off, int len)
    {
        float[] result = new float[len];
        for (int i = 0; i < len; i++)
            result[i] = ReadFloat(buf, off + 4 * i);
        return result;
    }

    public static int WriteFloatArray(byte[] buf, float[] val, int first, int len, int off)
    {
        for (int i = 0; i < len; i++)
            off = WriteFloat(buf, val[first + i], off);
        return off;
    }

    public static double ReadDouble(byte[] buf, int off)
    {
        return Double.longBitsToDouble(ReadLong64(buf, off));
    }

    public static int WriteDouble(byte[] buf, double val, int off)
    {
        return WriteLong64(buf, Double.doubleToLongBits(val), off);
    }

    public static double[] ReadDoubleArray(byte[] buf, int off, int len)
    {
        double[] result = new double[len];
        for (int i = 0; i < len; i++)
            result[i] = ReadDouble(buf, off + 8 * i);
        return result;
    }

    public static int WriteDoubleArray(byte[] buf, double[] val, int first, int len, int off)
    {
        for (int i = 0; i < len; i++)
            off = WriteDouble(buf, val[first + i], off);
        return off;
    }

    public static char ReadUnicode(byte[] buf, int off)
    {
        return (char) ReadUSHORT(buf, off);
    }

    public static int WriteUnicode(byte[] buf, char val, int off)
    {
        return WriteSHORT(buf, val, off);
    }

    public static char[] ReadUnicodeArray(byte[] buf, int off, int len)
    {
        char[] result = new char[len];
        for (int i = 0; i < len; i++)
            result[i] = ReadUnicode(buf, off + 2 * i);
        return result;
    }

    public static int WriteUnicodeArray(byte[] buf, char[] val, int off)
    {
        for (int i = 0; i < val.length; i++)
            off = WriteUnicode(buf, val[i], off);
        return off;
    }

    // Index of the terminating zero byte at or after off, or the buffer's end if there is none.
    private static int endOfString(byte[] buf, int off)
    {
        int end = off;
        while (end < buf.length && buf[end] != 0)
            end++;
        return end;
    }

    public static String ReadASCIIZ(byte[] buf, int off)
    {
        return new String(buf, off, endOfString(buf, off) - off, StandardCharsets.ISO_8859_1);
    }

    public static int WriteASCIIZ(byte[] buf, String s, int off)
    {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(b, 0, buf, off, b.length);
        buf[off + b.length] = 0;
        return off + b.length + 1;
    }

    /**
     * Bytes that WriteASCIIZ puts out for s, the zero byte included.
     */
    public static int GetASCIIZLength(String s)
    {
        return s.length() + 1;
    }

    public static String ReadUTF8(byte[] buf, int off)
    {
        return new String(buf, off, endOfString(buf, off) - off, StandardCharsets.UTF_8);
    }

    /**
     * A null string is written as an empty one.
     */
    public static int WriteUTF8(byte[] buf, String s, int off)
    {
        byte[] b = (s == null) ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(b, 0, buf, off, b.length);
        buf[off + b.length] = 0;
        return off + b.length + 1;
    }

    /**
     * Bytes that WriteUTF8 puts out for s, the zero byte included.
     */
    public static int GetUTF8Length(String s)
    {
        return ((s == null) ? 0 : s.getBytes(StandardCharsets.UTF_8).length) + 1;
    }

    public static String ReadCompUnicode(byte[] buf, int off)
    {
        return CompUnicodeString.readString(buf, off);
    }

    public static int WriteCompUnicode(byte[] buf, String s, int off)
    {
        return CompUnicodeString.writeString(s, buf, off);
    }

    /**
     * Bytes that WriteCompUnicode puts out for s, the zero byte included.
     */
    public static int GetCompUnicodeLength(String s)
    {
        return CompUnicodeString.GetEncodedLength(s);
    }

    /**
     * The offset just past the CompUnicode string at off.
     */
    public static int SkipCompUnicode(byte[] buf, int off)
    {
        return endOfString(buf, off) + 1;
    }

    public static int GetIntValueSetLength(IntValueSet set)
    {
        return 4 + 4 * set.Length();
    }

    public static IntValueSet ReadIntValueSet(byte[] buf, int off)
    {
        int n = ReadLONG(buf, off);
        return new IntValueSet(ReadLONGArray(buf, off + 4, n), 0, n);
    }

    public static int WriteIntValueSet(byte[] buf, IntValueSet set, int off)
    {
        off = WriteLONG(buf, set.Length(), off);
        return WriteLONGArray(buf, set.AccessValues(), 0, set.Length(), off);
    }

    public static int GetLongValueSetLength(LongValueSet set)
    {
        return 4 + 8 * set.Length();
    }

    public static LongValueSet ReadLongValueSet(byte[] buf, int off)
    {
        int n = ReadLONG(buf, off);
        return new LongValueSet(ReadLong64Array(buf, off + 4, n), 0, n);
    }

    public static int WriteLongValueSet(byte[] buf, LongValueSet set, int off)
    {
        off = WriteLONG(buf, set.Length(), off);
        return WriteLong64Array(buf, set.AccessValues(), 0, set.Length(), off);
    }

    /**
     * The bytes as upper-case hex digits, two per byte with no separator; null for null.
     */
    public static String BytesToString(byte[] buf)
    {
        return (buf == null) ? null : BytesToString(buf, 0, buf.length);
    }

    public static String BytesToString(byte[] buf, int off, int len)
    {
        final String digits = "0123456789ABCDEF";
        StringBuffer sb = new StringBuffer(2 * len);
        for (int i = off; i < off + len; i++) {
            sb.append(digits.charAt((buf[i] >> 4) & 0x0f));
            sb.append(digits.charAt(buf[i] & 0x0f));
        }
        return sb.toString();
    }

    // ============================== instance, at the cursor ==============================

    public byte ReadCHAR(int off)
    {
        return ReadCHAR(buffer, start + off);
    }

    public short ReadUCHAR()
    {
        return ReadUCHAR(buffer, advance(1));
    }

    public short ReadUCHAR(int off)
    {
        return ReadUCHAR(buffer, start + off);
    }

    public int WriteUCHAR(int val)
    {
        WriteUCHAR(buffer, val, advance(1));
        return offset;
    }

    public int WriteUCHAR(int val, int off)
    {
        return WriteUCHAR(buffer, val, start + off) - start;
    }

    public byte[] ReadCHARArray(int off, int len)
    {
        return ReadCHARArray(buffer, start + off, len);
    }

    public int WriteCHARArray(byte[] val, int off)
    {
        return WriteCHARArray(buffer, val, 0, val.length, start + off) - start;
    }

    public short ReadSHORT()
    {
        return ReadSHORT(buffer, advance(2));
    }

    public int WriteSHORT(int val)
    {
        WriteSHORT(buffer, val, advance(2));
        return offset;
    }

    public int ReadUSHORT(int off)
    {
        return ReadUSHORT(buffer, start + off);
    }

    public int WriteUSHORT(int val)
    {
        return WriteSHORT(val);
    }

    public int ReadLONG()
    {
        return ReadLONG(buffer, advance(4));
    }

    public int ReadLONG(int off)
    {
        return ReadLONG(buffer, start + off);
    }

    public int WriteLONG(int val)
    {
        WriteLONG(buffer, val, advance(4));
        return offset;
    }

    public int WriteLONG(int val, int off)
    {
        return WriteLONG(buffer, val, start + off) - start;
    }

    public long ReadULONG()
    {
        return ReadULONG(buffer, advance(4));
    }

    public long ReadLong64()
    {
        return ReadLong64(buffer, advance(8));
    }

    public int WriteLong64(long val)
    {
        WriteLong64(buffer, val, advance(8));
        return offset;
    }

    public int WriteUnicode(char val)
    {
        WriteUnicode(buffer, val, advance(2));
        return offset;
    }

    public int WriteUnicodeArray(char[] val)
    {
        WriteUnicodeArray(buffer, val, advance(2 * val.length));
        return offset;
    }

    public String ReadASCIIZ()
    {
        String s = ReadASCIIZ(buffer, start + offset);
        offset += GetASCIIZLength(s);
        return s;
    }

    public String ReadASCIIZ(int off)
    {
        return ReadASCIIZ(buffer, start + off);
    }

    public int WriteASCIIZ(String s, int off)
    {
        return WriteASCIIZ(buffer, s, start + off) - start;
    }

    public String ReadCompUnicode()
    {
        int pos = start + offset;
        offset = SkipCompUnicode(buffer, pos) - start;
        return ReadCompUnicode(buffer, pos);
    }

    public String ReadCompUnicode(int off)
    {
        return ReadCompUnicode(buffer, start + off);
    }

    public int WriteCompUnicode(String s)
    {
        offset = WriteCompUnicode(buffer, s, start + offset) - start;
        return offset;
    }

    public int WriteCompUnicode(String s, int off)
    {
        return WriteCompUnicode(buffer, s, start + off) - start;
    }

    public int SkipCompUnicode()
    {
        offset = SkipCompUnicode(buffer, start + offset) - start;
        return offset;
    }

    public IntValueSet ReadIntValueSet()
    {
        IntValueSet set = ReadIntValueSet(buffer, start + offset);
        offset += GetIntValueSetLength(set);
        return set;
    }

    public int WriteIntValueSet(IntValueSet set)
    {
        offset = WriteIntValueSet(buffer, set, start + offset) - start;
        return offset;
    }

    public int WriteLongValueSet(LongValueSet set)
    {
        offset = WriteLongValueSet(buffer, set, start + offset) - start;
        return offset;
    }
}
