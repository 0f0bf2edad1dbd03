/*
 * Exercises the SLP classes directly, with no agents involved. It parses and prints attribute
 * lists, evaluates search filters against a parsed list, and encodes a service reply to bytes,
 * then decodes those bytes back. Each kind of bad input is checked for its specific exception
 * type, and the settings file is copied into place once before any test runs.
 */
package com.syrerio.twg.engine.slp;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules under the SLP job: attribute lists and their escapes, search filters, and the
 * SLP version 2 encoding of a reply with its attribute list extension.
 */
class WireFormatTest
{
    /**
     * Runs once before all tests, sharing the settings copy step with ServiceLocationTest.
     */
    @BeforeAll
    static void settings() throws Exception
    {
        ServiceLocationTest.installSettings();
    }

    @Test
    void attributeListsKeepKeywordsValuesAndEscapesAndRefuseBadSyntax() throws Exception
    {
        // In Java source "\\2c" is a backslash followed by 2c, which parses to a comma, so the
        // first value becomes "a,b". The spaces around "ids" and its values are trimmed, giving
        // the list 1 and 2. The keyword gets a null value, and the backslash sequence in blob is
        // kept as its escaped text.
        List attributes = Attribute.parse("(name=a\\2cb),keyword, (ids = 1, 2 ),(blob=\\FF\\00\\01)");
        assertEquals(4, attributes.size());
        assertEquals("a,b", ((Attribute) attributes.get(0)).getValue());
        assertNull(((Attribute) attributes.get(1)).getValue());
        assertArrayEquals(new String[] { "1", "2" }, (String[]) ((Attribute) attributes.get(2)).getValue());
        assertEquals("\\FF\\00\\01", ((Attribute) attributes.get(3)).getValue());
        // Printing restores the escapes and drops every space, including the one after each comma.
        assertEquals("(name=a\\2cb),keyword,(ids=1,2),(blob=\\FF\\00\\01)", Attribute.toString(attributes));

        assertThrows(AttributeFormatException.class, () -> Attribute.parse("(name=a"));
        assertThrows(AttributeFormatException.class, () -> Attribute.parse("(name)"));
        // A parenthesis inside a value raises MessageFormatException, not
        // AttributeFormatException, so callers must catch the two types separately.
        assertThrows(MessageFormatException.class, () -> Attribute.parse("(name=a(b)"));
    }

    @Test
    void searchFiltersCompareNumbersStringsAndWildcards() throws Exception
    {
        List attributes = Attribute.parse("(port=9510),(name=Blade  Center),(roles=x,closed-appliance),secure");
        // Port 9510 sits on the upper bound, so <= includes equality. "blade center" matches
        // "Blade  Center" even though the case and the number of spaces differ.
        assertTrue(Predicate.matches("(&(port>=900)(port<=9510)(name=blade center))", attributes));
        // roles has two values, and one of them ending in "appliance" is enough for the OR to
        // hold.
        assertTrue(Predicate.matches("(|(port=1)(roles=*appliance))", attributes));
        assertTrue(Predicate.matches("(name~=BladeCenter)", attributes));
        // secure is a keyword that is present, so the negated presence test fails.
        assertFalse(Predicate.matches("(!(secure=*))", attributes));
        assertFalse(Predicate.matches("(missing=*)", attributes));
        // A filter with an unclosed parenthesis raises MessageFormatException rather than
        // returning false.
        assertThrows(MessageFormatException.class, () -> Predicate.matches("(&(port=1)", attributes));
    }

    @Test
    void replyWithAttributeListExtensionSurvivesTheWire() throws Exception
    {
        Service service = new Service("service:x://127.0.0.1:7", 300, Attribute.parse("(a=1)"), List.of("DEFAULT"), 0);
        byte[] bytes = new ServiceReply((short) 77, "en", (short) 0, List.of(service), true).toByteArray();

        // Bytes 2 to 4 hold a 24-bit length that equals the whole encoded message.
        assertEquals(bytes.length, Util.readInt24(bytes, 2));
        ServiceReply reply = (ServiceReply) Message.valueOf(bytes, 0, bytes.length);
        assertEquals(77, reply.getTransactionId());
        Service found = (Service) reply.getServices().get(0);
        assertEquals("service:x://127.0.0.1:7", found.getUrl());
        assertEquals(300, found.getLifetime());
        assertEquals("(a=1)", Attribute.toString(found.getAttributes()));

        // With one byte cut off, decoding fails, so the length in the header is checked against
        // the length passed in.
        assertThrows(MessageFormatException.class, () -> Message.valueOf(bytes, 0, bytes.length - 1));
        // Overwriting the first byte with 1 makes decoding fail on the version before anything
        // else is read.
        bytes[0] = 1;
        assertThrows(VersionNotSupportedException.class, () -> Message.valueOf(bytes, 0, bytes.length));
    }
}
