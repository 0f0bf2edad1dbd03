package com.ibm.usmi.services.scheduler;

/**
 * Told of the changes of the scheduler's jobs and activations.
 */
public interface IJobListener
{
	public void jobActivationCreated(IJobActivation activation);

	/**
	 * A client of an activation changed state.
	 *
	 * @param clientID	the object ID of the client (the manageable element the job runs on)
	 * @param state		its new state
	 */
	public void jobActivationClientUpdated(IJobActivation activation, long clientID, int state);

	public void jobActivationDeleted(long jobID, long activationID);

	public void jobActivationUpdated(IJobActivation activation);

	public void jobRenamed(IJob job, String newName);

	public void jobCreated(IJob job);

	public void jobDeleted(long jobID);

	public void jobEnabled(IJob job);

	public void jobTaskDeleted(IJob job, boolean deleted);

	public void jobTriggerUpdated(IJobTrigger trigger);
}
