/*
 * Checks that IPAddressField converts between dotted text, a packed int and a list of octets, and
 * that it rejects malformed address strings. The test is skipped when no display is available.
 */
package com.syrerio.twg.guilibs;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/** The IP address field under the console look and feel (it needs a display, e.g. xvfb-run). */
class IPAddressFieldTest
{
    @Test
    void takesAndReturnsAnAddress() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        UIManager.setLookAndFeel("com.syrerio.twg.guilibs.UIDirectorLookAndFeel");

        IPAddressField field = new IPAddressField(false);
        field.setText("192.168.10.7");
        assertEquals("192.168.10.7", field.getText());
        // The octets 192, 168, 10 and 7 are C0, A8, 0A and 07 in hex, packed with the first octet
        // in the highest byte.
        assertEquals(0xC0A80A07, field.getIpAddr());
        assertEquals(Arrays.asList("192", "168", "10", "7"), field.getOctets());

        // The int setter works the other way: 0x0A000304 splits into 10, 0, 3 and 4.
        field.setText(0x0A000304);
        assertEquals("10.0.3.4", field.getText());
        // An address with five parts and one with a non-digit part are both rejected.
        assertFalse(field.isValidIPAddressString("10.0.3.4.5"));
        assertFalse(field.isValidIPAddressString("10.a.3.4"));
    }
}
