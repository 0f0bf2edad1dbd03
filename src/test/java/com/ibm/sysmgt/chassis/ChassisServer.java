package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGObjectEnumCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.function.BooleanSupplier;

/**
 * The server started as it runs (ServerProcess) from a layout whose data directory holds the
 * tests' service-processor ports (spcomm.properties) and may hold other settings, and this process logged on to it as a tool (its service nodes reach the server).
 */
public class ChassisServer implements AutoCloseable
{
	public static final String BCCHASSIS = "com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject";

	public final Path dir;
	public final Path bin;
	private ServerProcess server = null;
	private ServiceNodeImplFactory before = null;

	/**
	 * @param settings data file names, each followed by its content
	 */
	public ChassisServer(Path dir, String... settings) throws Exception
	{
		this.dir = dir;
		bin = ServerProcess.layout(dir);
		// the service-processor library's ports, as the tests' stand-ins read them
		Path spcomm = Paths.get("..", "data", "spcomm.properties");
		if (Files.exists(spcomm))
			Files.copy(spcomm, dir.resolve("data/spcomm.properties"));
		for (int i = 0; i + 1 < settings.length; i += 2)
			Files.write(dir.resolve("data").resolve(settings[i]), settings[i + 1].getBytes());
	}

	/** @return whether the class is in the build */
	public static boolean inBuild(String className)
	{
		return ChassisServer.class.getClassLoader().getResource(className.replace('.', '/') + ".class") != null;
	}

	public ChassisServer start() throws Exception
	{
		server = new ServerProcess(bin);
		before = ServiceNode.GetServiceNodeFactory();
		System.setProperty("twg.server.port", Integer.toString(server.port));
		NFServiceNodeFactory.setFactory(new String[] { "127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD });
		return this;
	}

	public void close() throws Exception
	{
		if (server == null)
			return;
		((ServiceNodeRemoteImplFactory) ServiceNode.GetServiceNodeFactory()).Shutdown();
		ServiceNode.SetServiceNodeFactory(before);
		System.clearProperty("twg.server.port");
		server.stop();
		server = null;
	}

	/** What the server printed so far. */
	public String output()
	{
		return server.output();
	}

	public <T extends Command> T send(T cmd) throws Exception
	{
		cmd.SetTimeOut(60000);
		ServiceNode node = new ServiceNode();
		try
		{
			node.SendCommand(cmd);
		}
		finally
		{
			node.Close();
		}
		return cmd;
	}

	public LongValueSet enumerate(String className) throws Exception
	{
		return send(new TWGObjectEnumCommand(className)).getObjectIDs();
	}

	public Object get(long moid, String attribute) throws Exception
	{
		return send(new TWGGetAttributeCommand(moid, attribute)).getAttributeValue(moid, attribute);
	}

	/** Waits up to four minutes for the condition. */
	public static boolean waitFor(BooleanSupplier condition) throws Exception
	{
		for (long end = System.currentTimeMillis() + 240000; System.currentTimeMillis() < end; Thread.sleep(500))
			if (condition.getAsBoolean())
				return true;
		return false;
	}

	/** The database of the server of a layout, once the server has stopped. */
	public static Connection database(Path dir) throws Exception
	{
		return DriverManager.getConnection("jdbc:h2:" + dir.resolve("data/database/TWGSERVER").toAbsolutePath());
	}
}
