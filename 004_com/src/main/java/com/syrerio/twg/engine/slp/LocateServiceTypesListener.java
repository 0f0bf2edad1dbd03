package com.syrerio.twg.engine.slp;

import java.util.Set;

/**
 * Receives the result of one {@link UserAgent} service type lookup.
 */
public interface LocateServiceTypesListener
{
    /**
     * Called once per lookup, on a thread of the user agent.
     *
     * @param serviceTypes the service type names found, never null
     */
    public void serviceTypesLocated(Set serviceTypes);
}
