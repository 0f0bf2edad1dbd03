package com.ibm.as400.registry;

/**
 * Stand-in for com.ibm.as400.registry.Registry of the Windows registry access library, which no
 * registry serves (not in jt400): only the member the program calls. The library reads the
 * Windows registry through a native DLL; getInstance gives the WindowsRegistry stand-in.
 */
public abstract class Registry
{
    public static Registry getInstance()
    {
        return new WindowsRegistry();
    }
}
