/*
 * Stand-in for StatusReporter of the common agent services runtime (CAS), which no registry serves.
 */
package com.ibm.tivoli.cas.agent.status;

import com.ibm.tivoli.cas.agent.status.resources.StatusData;

/**
 * Told by the runtime of changes of the agent's status.
 */
public interface StatusReporter
{
    void reportStatus(StatusData data);
}
