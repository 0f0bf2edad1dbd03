package com.ibm.usmi.agent.coreagent.usmiimpl;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.pvcws.osgi.proxy.WebServiceProvider;
import com.ibm.pvcws.util.wsdl.WSDLProxyFactory;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.cas.agent.credentialmgr.CredentialProvider;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.asynch.event.ICasCIMIndicationClient;
import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.engine.AgentProcess;
import com.syrerio.twg.engine.KernelStart;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.cim.CIMInstance;
import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;

import standin.cim.CimServer;

/**
 * The common agent (CoreAgentPlugin in the agent's OSGi host), started with the agent
 * (AgentProcess). The test plays the management server: the kernel side of this process (its SLP,
 * its discovery), and the server's event and CIM indication services, exported as web services by
 * the runtime stand-in. The agent is found by the server's SLP; it answers CoreAgent.query() with
 * this machine's properties, keeps the management servers it is given in coreagent.dat, sends them
 * its started and stopped events, and forwards the indication that its CIM listener receives.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CoreAgentJobsTest
{
	@TempDir
	static Path dir;

	static AgentProcess agent;

	static WebServiceProvider server;

	static final LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();

	/** The management server's services, which the agent calls. */
	public static class Services implements ICasEventClient, ICasCIMIndicationClient
	{
		public String sendEvent2(IEvent event)
		{
			received.add(event);
			return "SERVER1";
		}

		public String sendCIMIndication(String url, CIMInstance indication)
		{
			received.add(indication);
			return "SERVER1";
		}
	}

	@BeforeAll
	static void start() throws Exception
	{
		BundleContext context = KernelStart.start();
		Services services = new Services();
		for (Class<?> c : new Class<?>[] { ICasEventClient.class, ICasCIMIndicationClient.class })
		{
			Hashtable<String, Object> props = new Hashtable<>();
			props.put("service.pid", c.getName());
			context.registerService(c.getName(), services, props);
		}
		CredentialProvider credentials = new CredentialProvider();
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(credentials.getKeyManagers(), credentials.getTrustManagers(), null);
		server = new WebServiceProvider(context, "127.0.0.1", 0, ssl);
		server.exportPid(ICasEventClient.class.getName());
		server.exportPid(ICasCIMIndicationClient.class.getName());
		agent = new AgentProcess(dir, 1427);
		agent.start();
	}

	@AfterAll
	static void stop() throws Exception
	{
		if (agent != null)
			agent.stop();
		server.close();
	}

	/** The common agent registers its service with SLP; the server's discovery finds it with its endpoint ID. */
	@Test
	@Order(1)
	void theCommonAgentRegistersAndIsFoundByTheServersSLP() throws Exception
	{
		// the agent's plug-in asks for its endpoint ID once the agent has started
		for (int i = 0; i < 60 && !Files.exists(dir.resolve("data/cas-endpoint.id")); i++)
			Thread.sleep(1000);
		String id = new String(Files.readAllBytes(dir.resolve("data/cas-endpoint.id"))).trim();
		SystemsManageableEndpoint os = null;
		for (int i = 0; i < 30 && os == null; i++, Thread.sleep(1000))
		{
			CompletableFuture<Integer> done = new CompletableFuture<>();
			USMSDiscoveryService.getInstance().discover(new String[] { "127.0.0.1" }, new String[] { "OperatingSystem" },
				new String[] { "com.ibm.usmi.systems.discovery.richagent" }, new IDiscoveryStatusListener()
				{
					public void discoveryProgressUpdate(String discovery, int percent)
					{
					}

					public void discoveryComplete(String discovery, int status)
					{
						done.complete(status);
					}
				});
			done.get(60, TimeUnit.SECONDS);
			for (IManageableElement e : USMSManageableElementService.getInstance().getAll())
				if (e instanceof SystemsManageableEndpoint && id.equals(((SystemsManageableEndpoint) e).getPropertyValue("tivguid")))
					os = (SystemsManageableEndpoint) e;
		}
		assertNotNull(os, "no system with the agent's endpoint ID " + id);
		assertEquals(String.valueOf(agent.wsPort), os.getPropertyValue("port"));
		assertEquals("6.2.1", os.getPropertyValue("version"));
	}

	/** CoreAgent.query(), called as a web service, answers with this machine's properties. */
	@Test
	@Order(2)
	void queryAnswersThisMachinesProperties() throws Exception
	{
		PropertyHintList list = coreAgent().query(new PropertyHintList(new String[] { "OSVersion", "Architecture", "OSType", "tivguid" },
			new int[] { 1, 1, 10, 1 }));
		assertEquals(System.getProperty("os.version"), list.getAttributeValue("OSVersion"));
		assertEquals(System.getProperty("os.arch"), list.getAttributeValue("Architecture"));
		assertEquals(36, list.getAttributeValue("OSType"));
		assertEquals(new String(Files.readAllBytes(dir.resolve("data/cas-endpoint.id"))).trim(), list.getAttributeValue("tivguid"));
	}

	/**
	 * The management server given to the agent is kept in coreagent.dat (reachable: GOOD); after a
	 * restart the agent sends it its started event, and when it stops its stopped event.
	 */
	@Test
	@Order(3)
	void managersAreKeptInCoreagentDatAndGetTheStartedAndStoppedEvents() throws Exception
	{
		String url = "https://127.0.0.1:" + server.getPort();
		coreAgent().addManagementServer(new String[] { url + "@1234@SERVER1@CIMSUB" });
		String dat = new String(Files.readAllBytes(dir.resolve("data/plugins/com.ibm.usmi.agent.coreagent.usmiimpl/data/coreagent.dat")));
		assertTrue(dat.contains("ManagementServers=" + url + "@1234@SERVER1@GOOD@CIMSUB,"), dat);
		assertEquals(List.of(url + "@1234@SERVER1@GOOD@CIMSUB"), coreAgent().getManagementServers());

		received.clear();
		agent.stop();
		assertTrue(awaitEvent("The common agent stopped.").contains("meid 1234"));
		agent.start();
		assertTrue(awaitEvent("The common agent started.").contains("meid 1234"));
	}

	/** An indication that the CIM server sends to the agent's CIM listener is forwarded to the management server. */
	@Test
	@Order(4)
	void theCimListenerForwardsAnIndication() throws Exception
	{
		String mof = "#pragma namespace(\"root/interop\")\n"
			+ "[Abstract] class CIM_ListenerDestination { [Key] string SystemCreationClassName; [Key] string SystemName;\n"
			+ "    [Key] string CreationClassName; [Key] string Name; string Destination; };\n"
			+ "class CIM_ListenerDestinationCIMXML : CIM_ListenerDestination { };\n"
			+ "instance of CIM_ListenerDestinationCIMXML { SystemCreationClassName = \"CIM_ComputerSystem\"; SystemName = \"cimhost\";\n"
			+ "    CreationClassName = \"CIM_ListenerDestinationCIMXML\"; Name = \"agent\"; Destination = \"http://127.0.0.1:" + agent.cimPort
			+ "\"; };\n";
		CimServer cim = new CimServer(0, new java.io.ByteArrayInputStream(mof.getBytes()));
		try
		{
			received.clear();
			assertEquals(1, cim.indicate("CIM_AlertIndication", Map.of("Description", "disk full")));
			// an event of the agent that an earlier job started may come first
			Object got;
			do
				got = received.poll(60, TimeUnit.SECONDS);
			while (got != null && !(got instanceof CIMInstance));
			assertTrue(got instanceof CIMInstance, String.valueOf(got));
			assertEquals("disk full", String.valueOf(((CIMInstance) got).getPropertyValue("Description")));
		}
		finally
		{
			cim.stop();
		}
	}

	/** Under a Turkish default locale the agent still reports this Linux system as OS type 36. */
	@Test
	@Order(5)
	void theOSTypeDoesNotDependOnTheLocale() throws Exception
	{
		received.clear();
		agent.stop();
		agent.options.addAll(List.of("-Duser.language=tr", "-Duser.country=TR"));
		agent.start();
		awaitEvent("The common agent started.");
		assertEquals(36, coreAgent().query(new PropertyHintList(new String[] { "OSType" }, new int[] { 10 })).getAttributeValue("OSType"));
	}

	/**
	 * A second location of the management server stops answering connection attempts (its accept
	 * queue is full, so they are dropped, as by a firewall): the stopped event still goes to the
	 * location that answers, within the time the agent's stop waits for the common agent.
	 */
	@Test
	@Order(6)
	void aLocationThatDropsConnectionsDoesNotHoldUpTheStoppedEvent() throws Exception
	{
		String url = "https://127.0.0.1:" + server.getPort();
		List<Socket> queued = new ArrayList<>();
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			String silentUrl = "https://127.0.0.1:" + silent.getLocalPort();
			coreAgent().addManagementServer(new String[] { url + "@1234@SERVER1@CIMSUB", silentUrl + "@1234@SERVER1" });
			assertEquals(List.of(url + "@1234@SERVER1@GOOD@CIMSUB", silentUrl + "@1234@SERVER1@GOOD"), coreAgent().getManagementServers());
			// fill the accept queue until a connection attempt goes unanswered
			silent.setSoTimeout(500);
			try
			{
				while (true)
					silent.accept().close();
			}
			catch (SocketTimeoutException e)
			{
			}
			boolean full = false;
			for (int i = 0; i < 10 && !full; i++)
			{
				Socket s = new Socket();
				try
				{
					s.connect(silent.getLocalSocketAddress(), 1000);
					queued.add(s);
				}
				catch (SocketTimeoutException e)
				{
					s.close();
					full = true;
				}
			}
			assertTrue(full);

			received.clear();
			agent.stop();
			awaitEvent("The common agent stopped.");
			agent.start();
			coreAgent().addManagementServer(new String[] { url + "@1234@SERVER1@CIMSUB" });
		}
		finally
		{
			for (Socket s : queued)
				s.close();
		}
	}

	static String awaitEvent(String text) throws Exception
	{
		for (Object o; (o = received.poll(60, TimeUnit.SECONDS)) != null;)
			if (o instanceof IEvent && o.toString().contains(text))
				return o.toString();
		return fail("no event: " + text + "\n" + agent.console());
	}

	/** The agent's core service, as the management server calls it: the web service CoreAgentPingImpl. */
	static ICoreAgent coreAgent() throws Exception
	{
		CredentialProvider credentials = new CredentialProvider();
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(null, credentials.getTrustManagers(), null);
		Hashtable<String, Object> props = new Hashtable<>();
		props.put("com.ibm.pvcws.SSLSocketFactory", ssl.getSocketFactory());
		return (ICoreAgent) WSDLProxyFactory.getWSProxy(ICoreAgent.class,
			CoreAgentPlugin.getWSDLURLForOSGIService("127.0.0.1", agent.wsPort, "CoreAgentPingImpl"), props);
	}
}
