package com.ibm.as400.registry;

/**
 * Stand-in for com.ibm.as400.registry.WindowsRegistry (Windows registry through a native DLL), not
 * served by any registry: only the members the program calls. This system has no Windows
 * registry, so no root can be opened.
 */
public class WindowsRegistry extends Registry
{
    public RegistryNode getRoot(String name) throws RegistryException
    {
        throw new RegistryException("no Windows registry on this system: " + name);
    }

    public RegistryNode reload(String name) throws RegistryException
    {
        return getRoot(name);
    }
}
