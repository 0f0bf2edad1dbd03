/*
 * Starts and stops the kernel as an OSGi bundle. start stores the context in a static field,
 * registers each service object and records the registration, then wires listeners and starts the
 * broker, REST and command-line parts. stop undoes these steps in roughly the reverse order. The
 * static context is what getBundleContext hands to the rest of the kernel.
 */
package com.ibm.usmi.kernel.plugin;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.cim.UsmiCimClientFactory;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.extended.USMSEventLogService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSBrokerInitializer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RESTApplication;
import com.ibm.usmi.kernel.remoteinterfaces.rest.USMSRelatedRestService;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpointPromotionListener;
import com.syrerio.twg.cli.TWGCLIServer;
import com.syrerio.twg.engine.TWGServerServiceNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * The kernel plugin: registers the kernel's services in the OSGi framework (events, event log,
 * auditing, local system, manageable elements and components, resource metadata and caching,
 * authorization, related REST services, the CIM client factory), hands its discovery service to the
 * server's parts (CommonUtilities), joins the agent-promotion listener to the scheduler,
 * starts the embedded message broker, the REST application and the server's command-line
 * commands, and hands out its bundle context.
 */
public class USMIKernelPlugin extends Plugin
{
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.plugin");

	private static BundleContext bundleContext = null;

	/**
	 * Handles returned by registerService, kept so that stop can unregister each one; the list is
	 * cleared in stop so that a later start begins empty.
	 */
	private final List<ServiceRegistration> registrations = new ArrayList<ServiceRegistration>();

	/**
	 * Assigned in start; stop checks it for null before terminating.
	 */
	private JMSBrokerInitializer broker = null;

	/**
	 * @return the kernel bundle's context, or null while the kernel is not started
	 */
	public static BundleContext getBundleContext()
	{
		return bundleContext;
	}

	public void start(BundleContext context) throws Exception
	{
		super.start(context);
		// This must be set before the first register call, because register reads this static
		// field rather than the method parameter.
		bundleContext = context;
		USMSAuditService.setBundleContext(context);
		register(IEventRouterService.class, USMSEventRouterService.getInstance());
		register(IEventLogService.class, USMSEventLogService.getInstance());
		register(ILocalSystemService.class, USMSLocalSystemService.getInstance());
		register(IManageableElementService.class, USMSManageableElementService.getInstance());
		// The component, authorization, related-REST and CIM client factory services are new
		// objects on each start, while the others come from getInstance.
		register(IManageableComponentService.class, new USMSManageableComponentService());
		register(ResourceMetaDataService.class, BaseResourceMetaDataService.getInstance());
		register(ResourceCachingService.class, BaseResourceCachingService.getInstance());
		register(IAuthorizationService.class, new USMSAuthorizationService());
		register(IRelatedRestService.class, new USMSRelatedRestService(context));
		register(IAuditService.class, USMSAuditService.getInstance());
		register(IUsmiCimClientFactory.class, new UsmiCimClientFactory());
		CommonUtilities.setDiscoveryService(USMSDiscoveryService.getInstance());
		USMSSchedulerService.getInstance().addJobListener(SystemsManageableEndpointPromotionListener.getInstance());

		// JMSManager is initialized before the broker. A broker that fails to start is only
		// logged, so REST and the command handler still start.
		JMSManager.initialize();
		broker = new JMSBrokerInitializer();
		if (!broker.initialize())
			logger.severe("USMIKernelPlugin: the message broker did not start");
		RESTApplication.start();
		TWGServerServiceNode.RegisterServerCommandHandler(TWGCLIServer.COMMAND_NAME, new TWGCLIServer());
		logger.fine("USMIKernelPlugin: started");
	}

	private void register(Class<?> service, Object implementation)
	{
		// Each service is registered under its interface's class name with no properties. An
		// exception here leaves start early, with the earlier registrations still in the list.
		registrations.add(bundleContext.registerService(service.getName(), implementation, null));
	}

	public void stop(BundleContext context) throws Exception
	{
		// Entry points from outside go first (the command handler, REST and the broker), then the
		// scheduler listener and its thread pool, then the OSGi services.
		TWGServerServiceNode.UnregisterServerCommandHandler(TWGCLIServer.COMMAND_NAME);
		RESTApplication.stop();
		// The two null checks let stop run when the initializer was never made or holds no broker.
		if (broker != null && broker.broker != null)
			broker.terminate();
		USMSSchedulerService.getInstance().removeJobListener(SystemsManageableEndpointPromotionListener.getInstance());
		SystemsManageableEndpointPromotionListener.terminateThreadPool();
		for (ServiceRegistration r : registrations)
		{
			// A failed unregistration, such as one for a service the framework already dropped, is
			// logged at FINE and does not end the loop.
			try
			{
				r.unregister();
			}
			catch (IllegalStateException e)
			{
				logger.log(Level.FINE, "USMIKernelPlugin: already unregistered", e);
			}
		}
		registrations.clear();
		CommonUtilities.setDiscoveryService(null);
		// Cleared just before super.stop, so that getBundleContext returns null once the kernel
		// has stopped.
		bundleContext = null;
		super.stop(context);
	}
}
