/*
 * Stand-in for the common agent services runtime (CAS), which no registry serves: the bundle
 * (com.ibm.tivoli.cas.agent in the agent's OSGi host, TWGKernelHost.AGENT_BUNDLES) that registers
 * the runtime's services for the common agent's plugins.
 */
package com.ibm.tivoli.cas.agent;

import com.ibm.pvcws.osgi.proxy.WebServiceProvider;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationService;
import com.ibm.tivoli.cas.agent.core.id.IDService;
import com.ibm.tivoli.cas.agent.credentialmgr.CredentialProvider;
import com.ibm.tivoli.cas.agent.credentialmgr.SocketService;

import javax.net.ssl.SSLContext;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Registers the configuration (cas-agent.properties), the endpoint ID, the socket service, the
 * TLS credentials and the web-service provider, which serves the exported services over HTTPS on
 * the address twg.agent.address (127.0.0.1) and the port ep.port of the configuration (9510).
 */
public class CasAgentActivator implements BundleActivator
{
    private WebServiceProvider provider;

    public void start(BundleContext context) throws Exception
    {
        ConfigurationService config = new ConfigurationService();
        CredentialProvider credentials = new CredentialProvider();
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(credentials.getKeyManagers(), credentials.getTrustManagers(), null);
        String port = config.getProperty("ep.port");
        provider = new WebServiceProvider(context, System.getProperty("twg.agent.address", "127.0.0.1"),
            port == null ? 9510 : Integer.parseInt(port.trim()), ssl);
        context.registerService(ConfigurationService.class.getName(), config, null);
        context.registerService(IDService.class.getName(), new IDService(), null);
        context.registerService(SocketService.class.getName(), new SocketService(), null);
        context.registerService(CredentialProvider.class.getName(), credentials, null);
        context.registerService(WebServiceProvider.class.getName(), provider, null);
    }

    public void stop(BundleContext context)
    {
        if (provider != null)
            provider.close();
    }
}
