package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.CodeSource;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The OSGi host of the server: an OSGi framework (org.eclipse.osgi) in the server's process, with
 * one bundle for each plugin of the kernel side, which the framework starts in this order with
 * its own bundle context: the kernel plugin (its services, the message broker, the REST
 * application and the command-line commands), then the SLP plugin (service and user agents).
 * The bundles' classes are those of the server's class path; the framework keeps its state under
 * osgi in the temp directory. It stops with the process. The agent start (TWGAgent) hosts the
 * agent's bundles (AGENT_BUNDLES) the same way, with its state under osgi-agent.
 */
public class TWGKernelHost
{
	/**
	 * Each bundle: its symbolic name and its activator.
	 */
	private static final String[][] BUNDLES = {
		{ "com.ibm.usmi.kernel", "com.ibm.usmi.kernel.plugin.USMIKernelPlugin" },
		{ "com.ibm.usmi.services.slp", "com.ibm.usmi.services.slp.SLPBundleActivator" },
	};

	/**
	 * The bundles of the agent's OSGi host (TWGAgent): the Eclipse runtime (its common part, the
	 * extension registry, the platform), the SLP plugin, the common agent runtime and the common
	 * agent's core plugin. A bundle with a third entry is a plugin directory, &lt;data
	 * directory&gt;/&lt;entry&gt;/&lt;symbolic name&gt;: the host writes its manifest and copies its
	 * plugin.xml (the class-path resource beside its activator), so the extension registry reads its
	 * extensions and the plugin keeps its files in the directory.
	 */
	public static final String[][] AGENT_BUNDLES = {
		{ "org.eclipse.equinox.common", "org.eclipse.core.internal.runtime.Activator" },
		{ "org.eclipse.equinox.registry", "org.eclipse.core.internal.registry.osgi.Activator" },
		{ "org.eclipse.core.runtime", "org.eclipse.core.internal.runtime.PlatformActivator" },
		{ "com.ibm.usmi.services.slp", "com.ibm.usmi.services.slp.SLPBundleActivator" },
		{ "com.ibm.tivoli.cas.agent", "com.ibm.tivoli.cas.agent.CasAgentActivator" },
		{ "com.ibm.usmi.agent.coreagent.usmiimpl", "com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin", "plugins" },
	};

	private static Framework framework = null;

	/**
	 * Starts the framework and the server's bundles, once; a failure is traced and the server goes
	 * on without the bundles that did not start.
	 */
	public static synchronized void start()
	{
		start(BUNDLES, "osgi");
	}

	/**
	 * Starts the framework and the given bundles (symbolic name and activator each), once, with
	 * its state in the named directory of the temp directory.
	 */
	public static synchronized void start(String[][] bundles, String storage)
	{
		if (framework != null)
			return;
		// the framework makes its context finder the caller's context class loader: the server's
		// thread keeps its own
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		try
		{
			startFramework(bundles, storage);
		}
		finally
		{
			Thread.currentThread().setContextClassLoader(context);
		}
	}

	private static void startFramework(String[][] bundles, String storage)
	{
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(TWGEnvironment.getTempDataDirectory(), storage).getAbsolutePath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		// the bundles' classes come from the class path that loaded the framework
		config.put(Constants.FRAMEWORK_BOOTDELEGATION, "*");
		config.put(Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK);
		try
		{
			framework = ServiceLoader.load(FrameworkFactory.class, TWGKernelHost.class.getClassLoader()).iterator().next().newFramework(config);
			framework.start();
		}
		catch (BundleException | RuntimeException e)
		{
			TWGRas.error(2L, "TWGKernelHost: the OSGi framework cannot be started", e);
			System.out.println("TWGKernelHost: the OSGi framework cannot be started: " + e);
			framework = null;
			return;
		}
		Runtime.getRuntime().addShutdownHook(new Thread(TWGKernelHost::stop, "TWGKernelHost stop"));
		for (String[] b : bundles)
		{
			try
			{
				Bundle bundle = (b.length > 2) ? framework.getBundleContext().installBundle(pluginDirectory(b[0], b[1], b[2]))
					: framework.getBundleContext().installBundle("twg:" + b[0], new ByteArrayInputStream(manifestOnlyJar(b[0], b[1])));
				bundle.start();
				Trace(b[0] + " started");
			}
			catch (BundleException | IOException | RuntimeException e)
			{
				TWGRas.error(2L, "TWGKernelHost: bundle " + b[0] + " not started", e);
				System.out.println("TWGKernelHost: bundle " + b[0] + " not started: " + e);
			}
		}
	}

	/**
	 * Stops the bundles (in the reverse order) and the framework.
	 */
	public static synchronized void stop()
	{
		if (framework == null)
			return;
		try
		{
			framework.stop();
			framework.waitForStop(30000L);
			Trace("stopped");
		}
		catch (BundleException | InterruptedException e)
		{
			TWGRas.error(2L, "TWGKernelHost: the OSGi framework did not stop", e);
		}
		framework = null;
	}

	private static byte[] manifestOnlyJar(String symbolicName, String activator) throws IOException
	{
		ByteArrayOutputStream jar = new ByteArrayOutputStream();
		new JarOutputStream(jar, manifest(symbolicName, activator)).close();
		return jar.toByteArray();
	}

	private static Manifest manifest(String symbolicName, String activator)
	{
		Manifest manifest = new Manifest();
		Attributes main = manifest.getMainAttributes();
		main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		main.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		main.putValue(Constants.BUNDLE_SYMBOLICNAME, symbolicName);
		main.putValue(Constants.BUNDLE_ACTIVATOR, activator);
		return manifest;
	}

	/**
	 * Writes the plugin directory's manifest and plugin.xml.
	 *
	 * @return the location of the directory bundle
	 */
	private static String pluginDirectory(String symbolicName, String activator, String parent) throws IOException
	{
		File dir = new File(new File(TWGEnvironment.getDataDirectory(), parent), symbolicName).toPath().toAbsolutePath().normalize().toFile();
		new File(dir, "META-INF").mkdirs();
		Manifest manifest = manifest(symbolicName + ";singleton:=true", activator);
		try (FileOutputStream out = new FileOutputStream(new File(dir, "META-INF/MANIFEST.MF")))
		{
			manifest.write(out);
		}
		String xml = activator.substring(0, activator.lastIndexOf('.') + 1).replace('.', '/') + "plugin.xml";
		try (InputStream in = TWGKernelHost.class.getClassLoader().getResourceAsStream(xml))
		{
			if (in != null)
				Files.copy(in, new File(dir, "plugin.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return "reference:" + dir.toURI();
	}

	/**
	 * Tells FrameworkUtil the bundle of a class of the class path: the installed bundle whose
	 * symbolic name the manifest of the class's jar gives (the Eclipse runtime's own classes find
	 * their bundles this way); none for a class of a jar without one.
	 */
	public static class BundleHelper implements FrameworkUtilHelper
	{
		private static final Map<String, String> names = new HashMap<String, String>();

		public Optional<Bundle> getBundle(Class<?> c)
		{
			Framework f = framework;
			CodeSource cs = (c.getProtectionDomain() == null) ? null : c.getProtectionDomain().getCodeSource();
			if (f == null || cs == null || cs.getLocation() == null)
				return Optional.empty();
			String jar = cs.getLocation().toString(), name;
			synchronized (names)
			{
				name = names.get(jar);
				if (name == null && !names.containsKey(jar))
				{
					try (JarFile j = new JarFile(new File(cs.getLocation().toURI())))
					{
						String n = (j.getManifest() == null) ? null : j.getManifest().getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
						name = (n == null) ? null : n.split(";")[0].trim();
					}
					catch (IOException | URISyntaxException | IllegalArgumentException e)
					{
						name = null;
					}
					names.put(jar, name);
				}
			}
			if (name != null && f.getBundleContext() != null)
				for (Bundle b : f.getBundleContext().getBundles())
					if (name.equals(b.getSymbolicName()))
						return Optional.of(b);
			return Optional.empty();
		}
	}

	private static void Trace(String msg)
	{
		TWGRas.debug(2L, "TWGKernelHost: " + msg);
		System.out.println("TWGKernelHost: " + msg);
	}
}
