package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGObjectEnumCommand;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A tool connected to a server started, as it runs, from a layout (ServerProcess) whose data
 * directory may hold settings; it reads and sets objects through the server's commands.
 */
public class ServerClient implements AutoCloseable
{
	public static final String PLATFORM = "com.ibm.sysmgt.platform.PhysicalPlatform";
	/** PhysicalPlatformFactory's add command and its first parameter */
	public static final String ADD = "AddObject.PHYSICALPLATFORM.ibm", NEWPLATFORM = "AddNewPlatform.PHYSICALPLATFORM.ibm";

	/**
	 * Skips a job whose classes wait, out of the build, for other classes (pom.xml).
	 */
	public static void assumeInBuild(String className)
	{
		org.junit.jupiter.api.Assumptions.assumeTrue(
				ServerClient.class.getClassLoader().getResource(className.replace('.', '/') + ".class") != null,
				className + " is not in the build yet");
	}

	public final Path bin;
	private ServerProcess server = null;
	private ServiceNodeImplFactory before = null;
	private ServiceNode node = null;

	/**
	 * @param settings data file names, each followed by its content
	 */
	public ServerClient(Path dir, String... settings) throws Exception
	{
		bin = ServerProcess.layout(dir);
		for (int i = 0; i + 1 < settings.length; i += 2)
			Files.write(dir.resolve("data").resolve(settings[i]), settings[i + 1].getBytes());
	}

	/**
	 * Starts the server, with the Java options given, and logs on to it.
	 */
	public ServerClient start(String... options) throws Exception
	{
		server = new ServerProcess(bin, options);
		if (before == null)
			before = ServiceNode.GetServiceNodeFactory();
		System.setProperty("twg.server.port", Integer.toString(server.port));
		NFServiceNodeFactory.setFactory(new String[] { "127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD });
		node = new ServiceNode();
		return this;
	}

	/**
	 * Stops the server cleanly; start() starts it again.
	 */
	public void stop() throws Exception
	{
		if (server == null)
			return;
		((ServiceNodeRemoteImplFactory) ServiceNode.GetServiceNodeFactory()).Shutdown();
		server.stop();
		server = null;
	}

	public void close() throws Exception
	{
		stop();
		if (before != null)
			ServiceNode.SetServiceNodeFactory(before);
		System.clearProperty("twg.server.port");
	}

	public Command send(Command cmd) throws Exception
	{
		cmd.SetTimeOut(30000);
		node.SendCommand(cmd);
		return cmd;
	}

	public LongValueSet enumerate(String className) throws Exception
	{
		return ((TWGObjectEnumCommand) send(new TWGObjectEnumCommand(className))).getObjectIDs();
	}

	public DataValue get(long moid, String attribute) throws Exception
	{
		return ((TWGGetAttributeCommand) send(new TWGGetAttributeCommand(moid, attribute))).getAttributeValue(moid, attribute);
	}

	public long set(long moid, String attribute, DataValue value) throws Exception
	{
		return send(new TWGSetAttributeCommand(moid, attribute, value)).ReturnCode();
	}

	/**
	 * @return the object of the class that has the name, waiting for it up to 30 seconds; -1 if
	 *		none comes
	 */
	public long waitFor(String className, String name) throws Exception
	{
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(300)) {
			LongValueSet ids = enumerate(className);
			for (int i = 0; i < ids.Length(); i++)
				if (name.equals(String.valueOf(get(ids.GetValue(i), "MO.name"))))
					return ids.GetValue(i);
		}
		return -1;
	}
}
