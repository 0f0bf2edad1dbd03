package com.syrerio.twg.engine;

/**
 * Hears when a client service is added to or removed from a managed object. Registered for one
 * service with TWGManagedObject.registerClientServiceSubscriber.
 */
public interface TWGClientServiceListener
{
    public void clientServiceAdded(String serviceName, TWGManagedObject mo);

    public void clientServiceRemoved(String serviceName, TWGManagedObject mo);
}
