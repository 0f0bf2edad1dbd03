package com.syrerio.twg.engine;

/**
 * Hears when managed objects are created, destroyed or changed. Registered with
 * TWGManagedObject.RegisterLifeCycleListener.
 */
public interface TWGManagedObjectLifeCycleListener
{
    public void managedObjectCreated(TWGManagedObject mo);

    /**
     * Called while the object still has its ID.
     */
    public void managedObjectDestroyed(TWGManagedObject mo);

    /**
     * @param reason what changed, as listed in TWGManagedObject
     */
    public void managedObjectChanged(TWGManagedObject mo, int reason);
}
