package com.ibm.usmi.services.discovery;

/**
 * Hears how a discovery goes.
 */
public interface IDiscoveryStatusListener
{
    /**
     * @param result 0 completed, 2 timed out, other values failed
     */
    void discoveryComplete(String discoveryIdentifier, int result);

    void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent);
}
