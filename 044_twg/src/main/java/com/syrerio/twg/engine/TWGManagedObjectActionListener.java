package com.syrerio.twg.engine;

/**
 * Hears the result of an action requested of a managed object, such as a restart.
 */
public interface TWGManagedObjectActionListener
{
    /**
     * @param token what the requester passed with the request
     * @param result 0 done; other values tell why not, 1 for an action the object does not support
     */
    public void actionResultNofication(TWGManagedObject mo, Object token, int result);
}
