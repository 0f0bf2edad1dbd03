package com.syrerio.twg.engine.slp;

import java.util.List;

/**
 * Receives the result of one {@link UserAgent} service lookup.
 */
public interface LocateServicesListener
{
    /**
     * Called once per lookup, on a thread of the user agent.
     *
     * @param services the {@link Service}s found, never null; empty when none answered
     */
    public void servicesLocated(List services);
}
