package com.syrerio.twg.softwaredist;

/**
 * Distributes a package to one client of a distribution job. The distribution server makes one
 * distributor for each target, of the class that TWGSwDistServerExtension maps the target's
 * managed-object class to, with the constructor (TWGSwDistJob job, String package path, Long
 * client MOID), and runs SwDistDistributor on a thread of its own. The distributor reports the
 * client's end state to its job.
 */
abstract class TWGSwDistDistributor {
	/** The state of the client, TWGSwDistConstants.CLIENT_STARTED and on. */
	protected int clientState = TWGSwDistConstants.CLIENT_STARTED;

	/**
	 * Runs the distribution to the client until it ends.
	 */
	public abstract void SwDistDistributor();

	public abstract void setClientState(int state);

	public abstract long getClientID();

	public abstract TWGSwDistJobTemplate getJobReference();

	/**
	 * Adds a client that this distributor serves as well.
	 */
	public abstract void addClientDistributor(long clientID);
}
