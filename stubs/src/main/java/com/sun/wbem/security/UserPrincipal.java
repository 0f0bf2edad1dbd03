/*
 * Stand-in for com.sun.wbem.security.UserPrincipal of the WBEM Services CIM client API, which no
 * registry serves.
 */
package com.sun.wbem.security;

import java.security.Principal;

/**
 * The user a CIM client logs on as.
 */
public class UserPrincipal implements Principal
{
    private final String name;

    public UserPrincipal(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
