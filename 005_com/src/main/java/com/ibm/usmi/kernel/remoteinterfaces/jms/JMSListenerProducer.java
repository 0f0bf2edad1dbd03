package com.ibm.usmi.kernel.remoteinterfaces.jms;

/*
 * A listener producer is responsible for performing the actual direction and information gathering
 * that was requested.
 */
public abstract class JMSListenerProducer implements IJMSListenerProducer {
	final String VERSION = "Version";
	final String TOPICREQUEST = "TopicRequest";
	final String CONDITION = "Condition";
	final String DETAIL = "Detail";
	final String ERROR = "Error";
	final String TIMEOUT = "Timeout";
	
	/**
	 * Length of time in milliseconds to wait after the timeout message before the subscription is terminated.
	 */
	public static final long TIMEOUTDELAY = 60000L;
	
	long timeout = 0;
	String name = null;
	
	/**
	 * The topic becomes the producer's name; JMSManager keys instances by this name and matches
	 * later subscriptions against it.
	 */
	public boolean initialize( String requestname, long time )
	{
		timeout = time;
		name = requestname;
		return true;
	}
	
	public abstract boolean terminate();

	public long getTimeout() {
		return timeout;
	}

	public String getName() {
		return name;
	}
	
	public abstract void SendTimeoutMessage();
}
