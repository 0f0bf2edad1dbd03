/*
 * Tracks one run of a job, mapping each client ID to its latest state in a concurrent map, so
 * states can be reported from several threads.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A run of a job on its clients, with each client's state (0 when it starts).
 */
public class USMSJobActivation implements IJobActivation
{
	private final long id;

	private final IJob job;

	private final Map<Long, Integer> clients = new ConcurrentHashMap<Long, Integer>();

	USMSJobActivation(long id, IJob job, long[] clientIDs)
	{
		this.id = id;
		this.job = job;
		for (long client : clientIDs)
			clients.put(client, 0);
	}

	public long getID()
	{
		return id;
	}

	public IJob getJob()
	{
		return job;
	}

	/**
	 * replace updates only an existing key, so an ID not given at construction returns false
	 * instead of being added.
	 */
	boolean setClientState(long clientID, int state)
	{
		return clients.replace(clientID, state) != null;
	}
}
