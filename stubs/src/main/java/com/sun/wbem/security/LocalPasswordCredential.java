/*
 * Stand-in for com.sun.wbem.security.LocalPasswordCredential of the WBEM Services CIM client API,
 * which no registry serves.
 */
package com.sun.wbem.security;

/**
 * The credential of a local user: a CIM server on this machine takes the process's identity, so
 * it holds no password.
 */
public class LocalPasswordCredential
{
    public LocalPasswordCredential()
    {
    }
}
