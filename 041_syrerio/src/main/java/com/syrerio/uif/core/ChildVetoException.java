package com.syrerio.uif.core;

/**
 * Thrown when a {@link BeanContext} refuses to take or to give up a child.
 */
public class ChildVetoException extends Exception
{
    private static final long serialVersionUID = 5408474914346052180L;

    public ChildVetoException(String message)
    {
        super(message);
    }
}
