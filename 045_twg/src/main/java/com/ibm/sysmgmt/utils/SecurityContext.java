package com.ibm.sysmgmt.utils;

/**
 * The user on whose behalf the current thread runs.
 */
public class SecurityContext
{
    private static final InheritableThreadLocal<String> current = new InheritableThreadLocal<String>();

    /**
     * Returns the user name, or null when the thread runs for no user.
     */
    public static String getCurrent()
    {
        return current.get();
    }
}
