/*
 * Exercises IntelByteBuffer in three ways: its static little-endian readers and writers, its
 * instance form, and the count-then-values coding of a LongValueSet. In the instance form, offsets
 * count from a start position, and only the no-argument reads move a cursor.
 */
package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The little-endian wire coding that the TWG* values, events and IPC messages rest on. */
class IntelByteBufferTest
{
    @Test
    void valuesAreLittleEndianAndUnsignedFormsStayPositive()
    {
        byte[] b = new byte[16];
        assertEquals(4, IntelByteBuffer.WriteLONG(b, 0x12345678, 0));
        // Little-endian order: 0x12345678 is stored as 78 56 34 12, lowest byte first.
        assertArrayEquals(new byte[] { 0x78, 0x56, 0x34, 0x12 }, IntelByteBuffer.ReadCHARArray(b, 0, 4));
        IntelByteBuffer.WriteLong64(b, -2L, 4);
        assertEquals(-2L, IntelByteBuffer.ReadLong64(b, 4));
        // The value -2 fills eight bytes. The unsigned readers widen the same bits: bytes 4 to 7
        // give 0xfffffffe, byte 5 gives 255, and bytes 6 and 7 give 0xffff. ReadSHORT gives -1 for
        // those last two bytes.
        assertEquals(0xfffffffeL, IntelByteBuffer.ReadULONG(b, 4));
        assertEquals(255, IntelByteBuffer.ReadUCHAR(b, 5));
        assertEquals(0xffff, IntelByteBuffer.ReadUSHORT(b, 6));
        assertEquals(-1, IntelByteBuffer.ReadSHORT(b, 6));
    }

    @Test
    void instanceOffsetsCountFromStartAndOnlyTheCursorFormsMove()
    {
        byte[] packet = new byte[40];
        IntelByteBuffer.WriteLONG(packet, 7, 12);
        int end = IntelByteBuffer.WriteCompUnicode(packet, "caf\u00e9 \u4e2d", 16);
        assertEquals(16 + IntelByteBuffer.GetCompUnicodeLength("caf\u00e9 \u4e2d"), end);

        IntelByteBuffer b = new IntelByteBuffer(packet, 12);
        // An explicit offset counts from start 12 and does not move the cursor.
        assertEquals(7, b.ReadLONG(0));
        assertEquals(0, b.GetOffset());
        assertEquals(7, b.ReadLONG());
        assertEquals("caf\u00e9 \u4e2d", b.ReadCompUnicode());
        // The cursor also counts from the start, so after the two reads it sits at end - 12.
        assertEquals(end - 12, b.GetOffset());

        b.ResetStart(end);
        assertEquals(3, b.WriteASCIIZ("ab", 0));
        assertEquals("ab", IntelByteBuffer.ReadASCIIZ(packet, end));
    }

    @Test
    void valueSetsRoundTripAsCountThenValues()
    {
        LongValueSet set = new LongValueSet(new long[] { 9L, 1L << 40, 9L, -3L }, 0, 4);
        byte[] b = new byte[IntelByteBuffer.GetLongValueSetLength(set)];
        // The set drops the duplicate 9 and keeps its values in ascending order, so the coding is
        // a 4-byte count and three 8-byte values: 28 bytes.
        assertEquals(4 + 3 * 8, b.length);
        assertEquals(b.length, IntelByteBuffer.WriteLongValueSet(b, set, 0));
        assertTrue(set.equals(IntelByteBuffer.ReadLongValueSet(b, 0)));
        assertArrayEquals(new long[] { -3L, 9L, 1L << 40 }, set.GetValues());
    }
}
