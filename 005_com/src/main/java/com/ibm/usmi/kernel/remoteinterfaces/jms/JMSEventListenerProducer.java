/*
 * Forwards the kernel's event router to a JMS topic. initialize opens an in-VM ActiveMQ connection
 * with JMSManager's internal credentials, makes a producer on the topic, and only then adds
 * publish as a router listener; terminate removes it and closes the connection. publish, terminate
 * and SendTimeoutMessage lock the instance and treat a null publisher as stopped, so any event
 * arriving after terminate is dropped.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.services.events.IEvent;

import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import jakarta.jms.Connection;
import jakarta.jms.JMSException;
import jakarta.jms.Message;
import jakarta.jms.MessageProducer;
import jakarta.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Publishes the events of the kernel's event router on its topic (Director.eventservice.events
 * or a topic below it), one text message for each event: the event's text, with its component
 * type, severity, sender and manageable element as properties.
 */
public class JMSEventListenerProducer extends JMSListenerProducer
{
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms");

	/**
	 * The permission that a subscriber needs.
	 */
	static final String PERMISSION = "com.ibm.usmi.console.eventlog";

	private Connection connection;

	private Session session;

	private MessageProducer publisher;

	/**
	 * Kept in a field so that addEventListener and removeEventListener receive the same reference;
	 * a new method reference made at each call need not match the registered one.
	 */
	private final Consumer<IEvent> listener = this::publish;

	public boolean initialize(String topic, long time)
	{
		super.initialize(topic, time);
		try
		{
			ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(JMSManager.VMURL);
			connection = factory.createConnection(new String(JMSManager.getInternalUsername()), new String(JMSManager.getInternalPassword()));
			session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			publisher = session.createProducer(session.createTopic(topic));
			connection.start();
		}
		catch (JMSException e)
		{
			logger.log(Level.SEVERE, "JMSEventListenerProducer: " + topic + " cannot be published", e);
			// On failure, terminate closes any connection opened before the exception; the
			// listener has not been added yet.
			terminate();
			return false;
		}
		// The listener is added only after the connection has started, so publish never runs
		// against a session that is only partly built.
		USMSEventRouterService.getInstance().addEventListener(listener);
		return true;
	}

	private synchronized void publish(IEvent event)
	{
		if (publisher == null)
			return;
		try
		{
			Message m = session.createTextMessage(event.getText());
			// Every message carries version 1 and the topic name, so subscribers can match it to
			// their request; MEID holds the event's manageable element ID.
			m.setStringProperty(VERSION, "1");
			m.setStringProperty(TOPICREQUEST, getName());
			m.setStringProperty("ComponentType", event.getComponentType());
			m.setShortProperty("Severity", event.getSeverity());
			m.setStringProperty("Sender", event.getSender());
			m.setLongProperty("MEID", event.getMEID());
			publisher.send(m);
		}
		catch (JMSException e)
		{
			logger.log(Level.WARNING, "JMSEventListenerProducer: an event was not published on " + getName(), e);
		}
	}

	public synchronized boolean terminate()
	{
		USMSEventRouterService.getInstance().removeEventListener(listener);
		// Clearing publisher first, under the lock, makes every later publish or timeout message
		// return at once, even if close fails.
		publisher = null;
		try
		{
			if (connection != null)
				connection.close();
			return true;
		}
		catch (JMSException e)
		{
			return false;
		}
		finally
		{
			// The connection is dropped in every case, so a second terminate closes nothing and
			// returns true.
			connection = null;
		}
	}

	public String[] getPermissions()
	{
		return new String[] { PERMISSION };
	}

	/**
	 * Tells the subscribers that the subscription times out: a message whose Timeout property is
	 * the subscription's timeout.
	 */
	public synchronized void SendTimeoutMessage()
	{
		if (publisher == null)
			return;
		try
		{
			// This message has no body: only its properties tell subscribers the topic and the
			// timeout.
			Message m = session.createMessage();
			m.setStringProperty(VERSION, "1");
			m.setStringProperty(TOPICREQUEST, getName());
			m.setLongProperty(TIMEOUT, getTimeout());
			publisher.send(m);
		}
		catch (JMSException e)
		{
			logger.log(Level.WARNING, "JMSEventListenerProducer: no timeout message on " + getName(), e);
		}
	}
}
