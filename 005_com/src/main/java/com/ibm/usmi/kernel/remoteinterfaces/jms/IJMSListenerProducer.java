package com.ibm.usmi.kernel.remoteinterfaces.jms;

/*
 * A listener producer is responsible for performing the actual direction and information gathering
 * that was requested.
 */
public interface IJMSListenerProducer {

	/**
	 * Initializes the JMS listener producer for the given topic.
	 * @param topic	The topic requested by the subscription.
	 * @param timeout	Requested number of seconds for the subscription to be active.
	 * @return	boolean indicating if initialization was successful.
	 */
	public boolean initialize( String topic, long timeout );
	
	/**
	 * Terminates the operation of the Producer
	 * @return whether termination was successful.
	 */
	public boolean terminate();

	/**
	 * The requested timeout of the subscription, in seconds
	 * @return	the timeout
	 */
	public long getTimeout();

	/**
	 * Returns the name of this producer
	 * @return the name
	 */
	public String getName();
	
	/**
	 * Gets the list of permissions needed to listen for this topic
	 * @return	array of permission strings
	 */
	public String[] getPermissions();
}
