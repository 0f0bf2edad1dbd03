package com.syrerio.twg.engine;

/**
 * Base class of the event handlers that a TWGContentInfoBeans names: a subclass gives the actions
 * of the view's content info objects (by object ID) and runs them.
 */
public abstract class TWGContentInfoEventHandler
{
    public TWGContentInfoEventHandler()
    {
    }
}
