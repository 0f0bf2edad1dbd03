package com.ibm.director.updates.systemxandbc.telnetinstall;

/**
 * A user ID and password to log on to a switch with.
 */
public class SwitchCredential
{
    private final String user;

    private final String password;

    public SwitchCredential(String user, String password)
    {
        this.user = user;
        this.password = password;
    }

    public String getUser()
    {
        return user;
    }

    public String getPassword()
    {
        return password;
    }

    /**
     * The password is not shown.
     */
    public String toString()
    {
        return "SwitchCredential: user=" + user;
    }
}
