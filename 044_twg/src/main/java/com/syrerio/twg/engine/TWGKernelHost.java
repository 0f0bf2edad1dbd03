package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The OSGi host of the server: an OSGi framework (org.eclipse.osgi) in the server's process, with
 * one bundle for each plugin of the kernel side, which the framework starts in this order with
 * its own bundle context: the kernel plugin (its services, the message broker, the REST
 * application and the command-line commands), then the SLP plugin (service and user agents).
 * The bundles' classes are those of the server's class path; the framework keeps its state under
 * osgi in the temp directory. It stops with the process.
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

	private static Framework framework = null;

	/**
	 * Starts the framework and its bundles, once; a failure is traced and the server goes on
	 * without the bundles that did not start.
	 */
	public static synchronized void start()
	{
		if (framework != null)
			return;
		// the framework makes its context finder the caller's context class loader: the server's
		// thread keeps its own
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		try
		{
			startFramework();
		}
		finally
		{
			Thread.currentThread().setContextClassLoader(context);
		}
	}

	private static void startFramework()
	{
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(TWGEnvironment.getTempDataDirectory(), "osgi").getAbsolutePath());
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
		for (String[] b : BUNDLES)
		{
			try
			{
				Bundle bundle = framework.getBundleContext().installBundle("twg:" + b[0], new ByteArrayInputStream(manifestOnlyJar(b[0], b[1])));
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
		Manifest manifest = new Manifest();
		Attributes main = manifest.getMainAttributes();
		main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		main.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		main.putValue(Constants.BUNDLE_SYMBOLICNAME, symbolicName);
		main.putValue(Constants.BUNDLE_ACTIVATOR, activator);
		ByteArrayOutputStream jar = new ByteArrayOutputStream();
		new JarOutputStream(jar, manifest).close();
		return jar.toByteArray();
	}

	private static void Trace(String msg)
	{
		TWGRas.debug(2L, "TWGKernelHost: " + msg);
		System.out.println("TWGKernelHost: " + msg);
	}
}
