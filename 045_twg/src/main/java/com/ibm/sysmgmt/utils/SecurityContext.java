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

    /**
     * Runs the current thread (and the threads it starts) for the user; null for no user.
     */
    public static void setCurrent(String user)
    {
        current.set(user);
    }
}
