package com.syrerio.twg.engine;

/**
 * Hears when a managed object changes state. Registered with TWGManagedObject.RegisterStateListener.
 */
public interface TWGManagedObjectStateListener
{
    public void managedObjectStateChange(TWGManagedObject mo, int oldState, int newState);
}
