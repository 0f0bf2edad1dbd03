package com.syrerio.twg.engine;

/**
 * The console's copy of the tabs that a component adds to the server configuration panel (TWGConfigPanelBeans); the console reads its attributes.
 */
public class TWGConConfigPanelBeans extends TWGConObject
{
    public TWGConConfigPanelBeans(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }
}
