package com.syrerio.twg.rsession;

import com.syrerio.twg.log.TWGRas;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * The code page of a remote session agent's screen: converts its single-byte and double-byte
 * characters to Unicode. The code page number is the agent's (437, 850, 932, 1252, ...); one the
 * Java runtime does not know is read as ISO 8859-1.
 */
public class RemoteSessionCodePage
{
    private final CharsetDecoder decoder;

    private final boolean dbcs;

    public RemoteSessionCodePage(int cp)
    {
        Charset cs = charset(cp);
        decoder = cs.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPLACE);
        dbcs = cs.newEncoder().maxBytesPerChar() > 1;
    }

    private static Charset charset(int cp)
    {
        String[] names = { "Cp" + cp, "windows-" + cp, "x-IBM" + cp, "x-windows-" + cp };
        for (int i = 0; i < names.length; i++)
        {
            try
            {
                if (Charset.isSupported(names[i]))
                    return Charset.forName(names[i]);
            }
            catch (IllegalArgumentException e)
            {
                // not a charset name
            }
        }
        TWGRas.error(536870912L, "RemoteSessionCodePage: code page " + cp + " unknown");
        return Charset.forName("ISO-8859-1");
    }

    /**
     * @return true if the byte begins a double-byte character
     */
    public synchronized boolean isDBCSFirstChar(byte b)
    {
        return dbcs && (b & 0x80) != 0 && decode(new byte[] { b }, 1) < 0;
    }

    /**
     * @param b the character: one byte, or two when the first begins a double-byte character
     * @return the Unicode character
     */
    public synchronized int convertToUnicode(byte[] b)
    {
        int c = decode(b, 1);
        if (c < 0 && b.length > 1)
            c = decode(b, 2);
        return c < 0 ? '?' : c;
    }

    /**
     * @return the character of the first len bytes, or -1 if they are not a whole character
     */
    private int decode(byte[] b, int len)
    {
        try
        {
            CharBuffer out = decoder.reset().decode(ByteBuffer.wrap(b, 0, len));
            return out.length() == 1 ? out.charAt(0) : -1;
        }
        catch (CharacterCodingException e)
        {
            return -1;
        }
    }
}
