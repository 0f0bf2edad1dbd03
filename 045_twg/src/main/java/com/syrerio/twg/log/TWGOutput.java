package com.syrerio.twg.log;

/**
 * Console output of the server and its extensions. Lines are written to standard output while
 * outputEnabled is set (the default).
 */
public class TWGOutput
{
    public static boolean outputEnabled = true;

    public static void println(String s)
    {
        if (outputEnabled)
            System.out.println(s);
    }
}
