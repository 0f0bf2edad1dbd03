package com.syrerio.twg.engine;

/**
 * Base class of the content info objects: the persistent objects that a content view (see
 * TWGContentInfoBeans) lists and whose actions its TWGContentInfoEventHandler gives.
 */
public class TWGContentInfoObject extends TWGPersistentObject
{
    public TWGContentInfoObject()
    {
    }
}
