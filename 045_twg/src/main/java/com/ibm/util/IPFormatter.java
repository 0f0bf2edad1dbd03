package com.ibm.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Converts IP addresses between their raw bytes and their text.
 */
public class IPFormatter
{
    /**
     * Returns the text of a raw address: dotted decimal for 4 bytes, the IPv6 form for 16.
     * Any other length gives null.
     */
    public static String getStringForRawAddress(byte[] address)
    {
        try
        {
            return InetAddress.getByAddress(address).getHostAddress();
        }
        catch (UnknownHostException uhe)
        {
            return null;
        }
    }

    /**
     * Returns the raw bytes of an address written as dotted decimal (4 bytes) or, when it
     * holds a colon, as an IPv6 literal (16 bytes). Text that is neither gives null; no name
     * is looked up.
     */
    public static byte[] stringToByteArray(String text)
    {
        if (text == null)
            return null;
        text = text.trim();
        if (text.indexOf(':') != -1)
        {
            try
            {
                // Brackets make the platform treat the text as an IPv6 literal only, with no lookup.
                byte[] raw = InetAddress.getByName(text.startsWith("[") ? text : "[" + text + "]").getAddress();
                if (raw.length == 4)
                {
                    // An IPv4-mapped literal comes back as 4 bytes; give its 16-byte form.
                    byte[] mapped = new byte[16];
                    mapped[10] = (byte) 0xff;
                    mapped[11] = (byte) 0xff;
                    System.arraycopy(raw, 0, mapped, 12, 4);
                    raw = mapped;
                }
                return raw;
            }
            catch (UnknownHostException uhe)
            {
                return null;
            }
        }
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4)
            return null;
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++)
        {
            if (parts[i].length() == 0 || parts[i].length() > 3)
                return null;
            int v;
            try
            {
                v = Integer.parseInt(parts[i]);
            }
            catch (NumberFormatException nfe)
            {
                return null;
            }
            if (v < 0 || v > 255)
                return null;
            b[i] = (byte) v;
        }
        return b;
    }
}
