package com.ibm.lwi.messaging;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.net.URI;

import org.apache.activemq.broker.BrokerFactoryHandler;
import org.apache.activemq.broker.BrokerService;

/**
 * Stand-in for the messaging of the IBM Lightweight Infrastructure runtime (lwi), which no
 * registry serves: ActiveMQ's BrokerFactory hands it the broker URIs of the scheme lwi
 * (META-INF/services/org/apache/activemq/broker/lwi). The lwi broker configuration (for example
 * lwi:directorbroker) gives a broker named Director, reached in the process through ActiveMQ's
 * vm transport at vm://Director; it keeps no messages on disk (its temporary files go under the
 * temp directory) and registers no JMX beans.
 */
public class LWIBrokerFactoryHandler implements BrokerFactoryHandler
{
	public BrokerService createBroker(URI brokerURI) throws Exception
	{
		BrokerService broker = new BrokerService();
		broker.setBrokerName("Director");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		broker.setDataDirectoryFile(new File(TWGEnvironment.getTempDataDirectory(), "broker"));
		broker.addConnector("vm://Director");
		return broker;
	}
}
