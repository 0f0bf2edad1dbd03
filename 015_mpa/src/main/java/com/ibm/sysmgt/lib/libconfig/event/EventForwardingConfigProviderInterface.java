package com.ibm.sysmgt.lib.libconfig.event;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The alert destinations of a service processor, by entry number (1-based).
 */
public interface EventForwardingConfigProviderInterface
{
    public EventForwardingEntry getStrategyEntry(int index) throws SPException;

    public byte getStrategy(int index) throws SPException;

    public byte getStatus(int index) throws SPException;

    /**
     * Takes the entry out of use (status 0).
     */
    public void setInvalid(int index) throws SPException;

    /**
     * Writes the entry at its index.
     */
    public void updateTableEntry(EventForwardingEntry entry) throws SPException;
}
