package com.ibm.usmi.agent.coreagent;

import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

/**
 * An extension of the agent query (extension point
 * com.ibm.usmi.agent.coreagent.usmiimpl.agentquery): it harvests what it knows of the system and
 * reports its status, and whether the server should query again, to the listener.
 */
public interface ICoreAgentQuery
{
	public void agentQuery(String requestId, IExtendedDiscoveryStatusListener listener);
}
