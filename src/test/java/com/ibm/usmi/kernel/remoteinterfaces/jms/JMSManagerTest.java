/*
 * Starts the kernel, adds an admin user and a plain user, and registers a producer for the events
 * topic. It then opens one connection per user over the in-VM broker. An event queued through the
 * router must reach the admin's consumer as a text message and must not reach the plain user's.
 * The producer is removed in the finally block and the removal must report success.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionInfo;
import com.syrerio.twg.engine.KernelStart;
import com.syrerio.twg.libs.UserIDSecurity;

import jakarta.jms.Connection;
import jakarta.jms.JMSException;
import jakarta.jms.MessageConsumer;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.Test;

/**
 * The broker that the kernel starts (JMSBrokerInitializer) takes a subscription
 * through JMSManager; an event routed by the kernel is published on the topic and a super user's
 * consumer gets it, while a user without the producer's permission gets nothing
 * (DirectorMessageAuthorizationPolicy); a wrong password is refused at the connection.
 */
class JMSManagerTest
{
    /**
     * Shared by the producer subscription and both consumers, so the names must match for
     * delivery.
     */
    static final String TOPIC = "Director.eventservice.events";

    @Test
    void subscriberGetsThePublishedEventAndAUserWithoutPermissionDoesNot() throws Exception
    {
        KernelStart.start();
        UserIDSecurity.addNonNativeUserID("jmsadmin", "secret", true);
        UserIDSecurity.addNonNativeUserID("jmsuser", "secret", false);
        // The returned ID is kept so that this same producer can be removed at the end.
        String id = JMSManager.addProducer(new JMSSubscriptionInfo(TOPIC, 300));
        assertNotNull(id);

        // create=false connects to the broker the kernel already runs instead of starting a new
        // embedded one.
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://Director?create=false");
        // The bad password must fail when the connection is created or started, before any
        // consumer exists.
        assertThrows(JMSException.class, () -> factory.createConnection("jmsadmin", "wrong").start());
        Connection admin = factory.createConnection("jmsadmin", "secret");
        Connection user = factory.createConnection("jmsuser", "secret");
        try
        {
            // Both consumers subscribe before the event is queued, because a non-durable topic
            // subscriber receives only messages published while it exists.
            MessageConsumer allowed = consumer(admin);
            MessageConsumer refused = consumer(user);
            DefaultEvent event = new DefaultEvent(new String[] { "Test" }, "JMSTest", null, (short) 4, -1L, 0);
            event.setTextTemplate("published through JMS");
            USMSEventRouterService.getInstance().queueEvent(event);

            TextMessage got = (TextMessage) allowed.receive(10000);
            assertNotNull(got, "the subscriber got no message");
            assertEquals("published through JMS", got.getText());
            assertEquals("JMSTest", got.getStringProperty("ComponentType"));
            // A short wait suffices because the admin's copy has already arrived by this point.
            assertNull(refused.receive(2000));
        }
        finally
        {
            admin.close();
            user.close();
            assertTrue(JMSManager.removeProducer(id));
        }
    }

    static MessageConsumer consumer(Connection connection) throws JMSException
    {
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageConsumer consumer = session.createConsumer(session.createTopic(TOPIC));
        connection.start();
        return consumer;
    }
}
