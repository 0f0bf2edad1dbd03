package com.ibm.as400.registry;

/**
 * Stand-in for com.ibm.as400.registry.NodeNotFoundException, not served by any registry.
 */
public class NodeNotFoundException extends Exception
{
    private static final long serialVersionUID = 1L;
}
