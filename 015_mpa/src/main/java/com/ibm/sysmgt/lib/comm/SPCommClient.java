package com.ibm.sysmgt.lib.comm;

/**
 * Receives the events a service processor sends on its own, e.g. an entry added to its event
 * log, through the CommProvider it was added to.
 */
public interface SPCommClient
{
    /**
     * @param source      the provider the event came through
     * @param severity    0 informational, 1 warning, 2 critical
     * @param text        the event text, as the service processor logged it
     */
    public void eventReceived(CommProvider source, int severity, String text);
}
