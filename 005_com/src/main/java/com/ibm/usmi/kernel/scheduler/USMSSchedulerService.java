package com.ibm.usmi.kernel.scheduler;

import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.task.ITask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The jobs of the kernel and their activations. Whoever runs a job's tasks on a client reports
 * the client's states here; the job listeners are told of each.
 */
public class USMSSchedulerService
{
	private static final String CLASSNAME = "USMSSchedulerService";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.scheduler");

	private static USMSSchedulerService instance = null;

	private final AtomicLong nextID = new AtomicLong(1L);

	private final List<IJobListener> listeners = new CopyOnWriteArrayList<IJobListener>();

	private USMSSchedulerService()
	{
	}

	public static synchronized USMSSchedulerService getInstance()
	{
		if (instance == null)
			instance = new USMSSchedulerService();
		return instance;
	}

	public void addJobListener(IJobListener listener)
	{
		listeners.add(listener);
	}

	public void removeJobListener(IJobListener listener)
	{
		listeners.remove(listener);
	}

	public IJob createJob(String name, List<ITask> tasks)
	{
		IJob job = new USMSJob(nextID.getAndIncrement(), name, tasks);
		for (IJobListener l : listeners)
			l.jobCreated(job);
		return job;
	}

	/**
	 * Starts a run of the job on the clients (object IDs of manageable elements).
	 */
	public IJobActivation activate(IJob job, long[] clientIDs)
	{
		IJobActivation activation = new USMSJobActivation(nextID.getAndIncrement(), job, clientIDs);
		for (IJobListener l : listeners)
			l.jobActivationCreated(activation);
		return activation;
	}

	/**
	 * A client of the activation reached a state.
	 *
	 * @return false when the client is none of the activation's
	 */
	public boolean updateClient(IJobActivation activation, long clientID, int state)
	{
		if (!((USMSJobActivation) activation).setClientState(clientID, state))
			return false;
		logger.logp(Level.FINE, CLASSNAME, "updateClient", "activation {0}: client {1} state {2}",
			new Object[] { Long.valueOf(activation.getID()), Long.valueOf(clientID), Integer.valueOf(state) });
		for (IJobListener l : listeners)
			l.jobActivationClientUpdated(activation, clientID, state);
		return true;
	}
}
