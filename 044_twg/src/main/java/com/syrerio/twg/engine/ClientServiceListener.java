package com.syrerio.twg.engine;

/**
 * Hears the result of starting or stopping a client service of a managed object.
 */
public interface ClientServiceListener
{
    /**
     * @param result 0 started, 2 not supported, 3 failed
     */
    public void ClientServiceStartCompleted(TWGManagedObject mo, int result);

    public void ClientServiceStopCompleted(TWGManagedObject mo, int result);
}
