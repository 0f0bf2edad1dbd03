package com.ibm.usmi.kernel.remoteinterfaces.jms.subscription;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.remoteinterfaces.jms.IJMSListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer;

import java.util.TimerTask;
import java.util.UUID;

/**
 * A subscription to a JMS topic of the kernel: its id, the topic, how long it lasts (seconds),
 * who asked for it, and, once JMSManager has taken it, the producer serving it and its timer.
 */
public class JMSSubscriptionInfo
{
	private final String id = UUID.randomUUID().toString();

	private final String topic;

	private final String createdBy = SecurityContext.getCurrent();

	private volatile long timeout;

	private volatile JMSListenerProducer producer;

	private volatile TimerTask timerTask;

	public JMSSubscriptionInfo(String topic, long timeout)
	{
		this.topic = topic;
		this.timeout = timeout;
	}

	public String getId()
	{
		return id;
	}

	public String getJMSTopic()
	{
		return topic;
	}

	/**
	 * @return the user of the thread that created the subscription
	 */
	public String getCreatedBy()
	{
		return createdBy;
	}

	public long getTimeout()
	{
		return timeout;
	}

	public void setTimeout(long timeout)
	{
		this.timeout = timeout;
	}

	public IJMSListenerProducer getProducer()
	{
		return producer;
	}

	public void setProducer(JMSListenerProducer producer)
	{
		this.producer = producer;
	}

	public TimerTask getTimerTask()
	{
		return timerTask;
	}

	public void setTimerTask(TimerTask timerTask)
	{
		this.timerTask = timerTask;
	}

	public String toString()
	{
		return id + " " + topic + " (" + timeout + " s)";
	}
}
