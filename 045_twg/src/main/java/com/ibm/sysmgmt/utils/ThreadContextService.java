package com.ibm.sysmgmt.utils;

import java.util.Locale;

/**
 * Context of the request a thread serves. The locale is that of the request's client, or the
 * default locale where none is known.
 */
public class ThreadContextService
{
    private static final InheritableThreadLocal<Locale> locale = new InheritableThreadLocal<Locale>();

    public static Locale getLocale()
    {
        Locale l = locale.get();
        return (l != null) ? l : Locale.getDefault();
    }
}
