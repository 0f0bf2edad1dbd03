/*
 * Checks that a base event, with details of several data types, is written to an IntelByteBuffer
 * and rebuilt from that buffer's bytes with its type, formatted text, out-of-band flag and every
 * detail intact. It also checks that a timed event keeps the managed object ID it is given.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** An event with its details goes through IntelByteBuffer and reads back whole, as events are sent. */
class TWGBaseEventTest
{
    @Test
    void eventWithDetailsReadsBackFromItsBuffer()
    {
        // The type joins the source name and the qualifiers with dots, and {0} in the text is
        // filled from the arguments, giving "Director.Disk.Full" and "Disk C: is full" as checked
        // below.
        TWGBaseEvent event = new TWGBaseEvent("Director", new String[] { "Disk", "Full" }, (short) 2, 42L,
                null, "Disk {0} is full", Locale.US, new Object[] { "C:" }, null,
                TWGPartialEvent.EVENT_FLAGS_OUT_OF_BAND);
        event.addEventDetail(new TWGEventDetail("free", "Free space", Locale.US, "MB", 17));
        event.addEventDetail(new TWGEventDetail("uuid", new byte[] { 1, (byte) 0xfe }));
        event.addEventDetail(new TWGEventDetail("when", new Date(70983680)));
        // A detail with a null value still counts among the four and reads back with null data.
        event.addEventDetail(new TWGEventDetail("none", "No value", Locale.US, null, (String) null));

        IntelByteBuffer buf = event.toIntelByteBuffer();
        // A new buffer over only the written bytes shows that the bytes alone carry the whole
        // event.
        TWGBaseEvent read = new TWGBaseEvent(new IntelByteBuffer(buf.GetBuffer()));

        assertEquals("Director.Disk.Full", read.getType());
        assertEquals("Disk C: is full", read.getText());
        assertTrue(read.isanOutOfBandEvent());
        assertEquals(4, read.getNumDetails());
        assertEquals(Integer.valueOf(17), read.getEventDetail("free").getData());
        // The octet detail comes back as boxed Byte[] rather than byte[], so the check casts it
        // and compares boxed values.
        assertArrayEquals(new Byte[] { 1, (byte) 0xfe }, (Byte[]) read.getEventDetail("uuid").getData());
        assertEquals("Octet", TWGEventDetail.DataTypeToString(read.getEventDetail("uuid").getDataType()));
        assertEquals(new Date(70983680), read.getEventDetail("when").getData());
        assertNull(read.getEventDetail("none").getData());
        // A name that no detail has gives null rather than an exception.
        assertNull(read.getEventDetail("missing"));
        assertEquals("Minor", TWGPartialEvent.toStringSeverity(2, Locale.ENGLISH));
    }

    @Test
    void timedEventKeepsItsManagedObjectUniqueId()
    {
        byte[] id = { 1, 2, 3, 4, 5, 6, 7, 8 };
        TWGBaseEvent event = new TWGBaseEvent("Director", new String[] { "Partition" }, (short) 4, 42L, id,
                "Partition up", Locale.US, (String[]) null, null, 0);

        assertArrayEquals(id, event.getManagedObjectUniqueId());
        // The sender ID is not passed to this constructor, and the test expects an 8-byte array of
        // zeros.
        assertArrayEquals(new byte[8], event.getSenderUniqueId());
    }
}
