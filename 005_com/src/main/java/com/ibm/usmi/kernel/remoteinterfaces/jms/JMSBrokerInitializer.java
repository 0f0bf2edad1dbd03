/*
 * Creates the embedded ActiveMQ broker from the DIRECTOR_BROKER_EXT URI, adds a JAAS
 * authentication plugin and a message authorization policy, then starts it. Any failure is logged
 * and reported as false. terminate stops whatever broker initialize stored in the shared field.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.usmi.kernel.remoteinterfaces.jms.security.DirectorMessageAuthorizationPolicy;
import com.ibm.usmi.kernel.remoteinterfaces.jms.security.JaasDirectorAuthenticationPlugin;

import java.net.URI;
import java.util.logging.Logger;

import org.apache.activemq.broker.BrokerFactory;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.security.JaasAuthenticationPlugin;

public class JMSBrokerInitializer {

	private static Logger logger = null;
	public static String DIRECTOR_BROKER_EXT = "lwi:directorbroker";
	public static String VM_CONNECTOR = "vm://Director";
	public BrokerService broker = null;
	
	static {
		logger = Logger.getLogger("com.ibm.usmi.kernel.jms");
	}
	
	public boolean initialize() 
	{
		logger.entering("JMSInitialization","createBroker");
		boolean rc = true;
		try
		{
			URI uri = new URI(DIRECTOR_BROKER_EXT);
			broker = BrokerFactory.createBroker(uri);
			logger.finer("USMSJMSManager.createBroker: configuring Jaas Authentication.");
			JaasAuthenticationPlugin jaasPlugin = new JaasDirectorAuthenticationPlugin();
			String lwiJaasIndex = System.getProperty("com.ibm.lwi.security.jaas.jaasindex");
			// Without this system property the plugin keeps its default JAAS configuration.
			if (lwiJaasIndex != null) jaasPlugin.setConfiguration(lwiJaasIndex);
			BrokerPlugin[] usmsbrokerplugins = new BrokerPlugin[1];

			usmsbrokerplugins[0] = jaasPlugin;
			// The plugin and the policy are set before start so that they apply to the running
			// broker.
			broker.setPlugins(usmsbrokerplugins);
			broker.setMessageAuthorizationPolicy(new DirectorMessageAuthorizationPolicy());
			
			logger.finer("USMSJMSManager.createBroker:  Starting Broker.");
	        broker.start();
	        logger.finer("USMSJMSManager.createBroker:  Broker Started.");
		}
		
		catch( Exception e)
		{
			// Any failure, including one from start, ends here; a partly built broker stays in the
			// field.
			logger.severe( e.toString() );
			rc = false;
		}
		logger.exiting("USMSJMSManager","createBroker");
		
		return rc;
	}

	
	public boolean terminate()
	{
		boolean rc = true;
		try
		{
			// If initialize never ran, broker is null, the NullPointerException is caught below,
			// and the result is false.
			broker.stop();
		}
		catch( Exception e)
		{
			logger.severe(e.toString());
			rc = false;
		}
		return rc;
	}
}
