package com.ibm.as400.registry;

/**
 * Stand-in for com.ibm.as400.registry.RegistryNode (a key of the Windows registry), not served by
 * any registry: only the member the program calls.
 */
public interface RegistryNode
{
    RegistryNode getNode(String path) throws NodeNotFoundException;
}
