package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** Job: the RcHashtable self-test main, run from its start. */
class RcHashtableTest
{
    @Test
    void selfTestCountsReferencesAndFindsStoredValues()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            RcHashtable.main(new String[0]);
        } finally {
            System.setOut(saved);
        }
        String[] lines = out.toString().split("\\R");
        assertEquals("No key found: test correct.", lines[0]);
        assertEquals("k1: data1", lines[1]);
        assertEquals("k2: null", lines[2]);
        // contains: "dat", "data11", then the stored "data1" and "data2"
        assertArrayEquals(new String[] { "false", "false", "true", "true" },
                java.util.Arrays.copyOfRange(lines, 3, 7));
        assertEquals("k1: data1", lines[10]);   // two of three references dropped
        assertEquals("k1: null", lines[11]);    // the last one removes the entry
        assertEquals("Size: 1", lines[lines.length - 1]);
    }
}
