package com.syrerio.twg.libs;

/**
 * Default context. Every method does nothing and reports success, and newInstance picks a subclass
 * when one is configured.
 */
public class TWGUserContext
{
    public static final String UC_FTRAN  = "FTRANS";
    public static final String UC_SWD    = "SWDIST";
    public static final String UC_RMTCMD = "RMTCMD";
    public static final String UC_LCLCMD = "LCLCMD";

    public TWGUserContext ()
    {
    }

    /**
     * Set the host's user context to username.
     *
     * @param username host username
     * @return true if context had been set
     */
    public boolean setContext (String username)
    {
        return true;
    }


    /**
     * Set the host's user context to the username and password.
     *
     * @param username host username
     * @param password host password
     * @return true if context had been set
     */
    public boolean setContext (String username, String password)
    {
        return true;
    }


    /**
     * Reset the host's user context.
     *
     * @return true if context had been reset
     */
    public boolean resetContext ()
    {
        return true;
    }


    /**
     * Get an instance of a class derived from TWGUserContext.
     * @return instance of a TWGUserContext class
     */

    static public TWGUserContext newInstance ()
    {
        String classname = TWGEnvironment.getUserContextClassName();

        if (classname != null) {
            Exception err = null;

            try {
                // The configured class must extend TWGUserContext and have an accessible
                // no-argument constructor.
                return (TWGUserContext) Class.forName(classname).newInstance();
            }
            catch (ClassNotFoundException e) { err = e; }
            catch (ClassCastException     e) { err = e; }
            catch (InstantiationException e) { err = e; }
            catch (IllegalAccessException e) { err = e; }

            if (err != null) {
                String msg = "TWGUserContext error loading class " + classname + ": " + err;
                // Load failures surface as NullPointerException with the cause in the message, so
                // callers never see the original checked exception.
                throw new NullPointerException (msg);
            }
        }
        // Reached only when no class name is configured.
        return new TWGUserContext ();
    }
}
