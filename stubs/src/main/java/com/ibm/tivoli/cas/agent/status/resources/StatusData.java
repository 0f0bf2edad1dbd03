/*
 * Stand-in for StatusData of the common agent services runtime (CAS), which no registry serves.
 */
package com.ibm.tivoli.cas.agent.status.resources;

import com.ibm.tivoli.cas.agent.status.StatusSource;

/**
 * One status report.
 */
public class StatusData
{
    private final StatusSource source;

    public StatusData(StatusSource source)
    {
        this.source = source;
    }

    public StatusSource getStatusSource()
    {
        return source;
    }
}
