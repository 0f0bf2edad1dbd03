package com.syrerio.twg.rcserver;

import java.nio.charset.Charset;

/**
 * A console's logical code page: the characters the console sends in it are passed on to the
 * target in Unicode.
 */
class RCCodePage
{
    private final Charset charset;

    RCCodePage(int codepage)
    {
        Charset cs = null;
        for (String name : new String[] { "Cp" + codepage, "windows-" + codepage, "x-IBM" + codepage })
            if (cs == null && Charset.isSupported(name))
                cs = Charset.forName(name);
        charset = cs;
    }

    /**
     * @return the Unicode character of a character of the code page (one or two bytes)
     */
    int toUnicode(int ch)
    {
        if (charset == null || ch < 0x80 || ch > 0xffff)
            return ch;
        byte[] b = ch > 0xff ? new byte[] { (byte) (ch >> 8), (byte) ch } : new byte[] { (byte) ch };
        String s = new String(b, charset);
        return s.length() == 1 ? s.charAt(0) : ch;
    }
}
