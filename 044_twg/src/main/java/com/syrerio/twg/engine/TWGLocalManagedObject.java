package com.syrerio.twg.engine;

/**
 * A managed object as a client of a task activation on this server.
 */
public class TWGLocalManagedObject
{
    private final TWGManagedObject mo;

    public TWGLocalManagedObject(TWGManagedObject mo)
    {
        this.mo = mo;
    }

    public TWGManagedObject getMO()
    {
        return mo;
    }
}
