/*
 * Captures what two command-line mains print and checks it. out swaps System.out for a buffer
 * around the run and restores it in finally, so a main that throws leaves no later output
 * captured. One test checks jcrypt's printed hash of a key and salt; the other checks that listall
 * lists the passwd users beginning with root and loads the group mapping without a missing file.
 */
package com.syrerio.twg.libs.unix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The jcrypt self-test main and the listall mode of UnixNativeUserProvider. */
class UnixSelfTestsTest
{
    static String out(Runnable main)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            main.run();
        }
        finally
        {
            System.setOut(old);
        }
        return buf.toString();
    }

    @Test
    void jcryptPrintsTheCryptHashOfKeyAndSalt()
    {
        assertEquals("[secret] [ab] => [abNANd1rDfiNc]", out(() -> jcrypt.main(new String[] {"secret", "ab"})).trim());
    }

    @Test
    void listallListsThePasswdUsersAndLoadsTheGroupMapping()
    {
        String s = out(() -> UnixNativeUserProvider.main(new String[] {"listall"}));
        // (?s) lets .* span lines; the heading must be followed by a line holding [root].
        assertTrue(s.matches("(?s)\\s*NativeUserIDs:\n[^\n]*\\[root\\].*"), s);
        assertTrue(s.contains("UnrevokableNativeUserIDs:"), s);
        assertFalse(s.contains("File not found"), s);
    }
}
