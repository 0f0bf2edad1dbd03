package com.ibm.as400.registry;

/**
 * Stand-in for com.ibm.as400.registry.RegistryException, not served by any registry.
 */
public class RegistryException extends Exception
{
    private static final long serialVersionUID = 1L;

    public RegistryException(String message)
    {
        super(message);
    }
}
