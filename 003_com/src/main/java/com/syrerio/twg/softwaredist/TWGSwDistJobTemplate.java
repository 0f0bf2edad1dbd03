package com.syrerio.twg.softwaredist;

/**
 * What a distributor knows of the job it works for: the package, the activation whose log
 * entries it writes, and where it reports the end state of its client. Waiters on the job are
 * notified (notifyAll on the job) when a client ends.
 */
abstract class TWGSwDistJobTemplate {
	/**
	 * @return the title of the package being distributed
	 */
	public abstract String getPkgTitle();

	/**
	 * @return the ID that correlates the log entries of the job's activation
	 */
	public abstract long getActivationCorrelator();

	/**
	 * Records the state of a client of the job.
	 */
	public abstract void updateClientState(long clientID, int state);
}
