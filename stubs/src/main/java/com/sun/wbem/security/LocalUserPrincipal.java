/*
 * Stand-in for com.sun.wbem.security.LocalUserPrincipal of the WBEM Services CIM client API,
 * which no registry serves.
 */
package com.sun.wbem.security;

/**
 * The user this process runs as, for a CIM server on this machine.
 */
public class LocalUserPrincipal extends UserPrincipal
{
    public LocalUserPrincipal()
    {
        super(System.getProperty("user.name"));
    }
}
