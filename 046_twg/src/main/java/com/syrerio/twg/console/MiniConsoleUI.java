package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConManagedObjectSet;
import com.syrerio.twg.engine.TWGConRelationshipSet;

/**
 * Base of the console's main user interface: the set of managed objects and the set of
 * relationships that the server reported for this console.
 */
public class MiniConsoleUI
{
    /** The managed objects the console shows, or null before the server reported them. */
    protected TWGConManagedObjectSet ivActiveManagedObjSet = null;

    /** The relationships the console shows, or null. */
    protected TWGConRelationshipSet ivActiveRelationshipSet = null;
}
