package com.syrerio.twg.libs.string;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static String helpers.
 */
public final class Strings
{
    private Strings()
    {
    }

    /**
     * True if every character of s is one of the characters of members.
     */
    public static boolean isMemberOf(String s, String members)
    {
        for (int i = 0; i < s.length(); i++) {
            if (members.indexOf(s.charAt(i)) < 0)
                return false;
        }
        return true;
    }

    /**
     * The tokens of s between any of the delimiter characters, as Strings; runs of delimiters
     * give no empty tokens.
     */
    public static Vector toVector(String s, String delimiters)
    {
        Vector v = new Vector();
        StringTokenizer st = new StringTokenizer(s, delimiters);
        while (st.hasMoreTokens())
            v.addElement(st.nextToken());
        return v;
    }

    /**
     * The calling thread's stack trace as text, for tracing where a call came from.
     */
    public static String getStackTrace()
    {
        StringWriter sw = new StringWriter();
        new Throwable("Stack trace").printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
