package com.ibm.sysmgt.nfcm.nfobjectapiserver;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassisro.ChassisRemoteObject;
import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectMOListener;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjects;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;

import java.nio.file.Path;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A client of the object API, connected as the program's clients connect
 * (NFServiceNodeFactory.setFactory), to a server started as it runs, whose object store holds a
 * chassis with the address 127.0.0.1.
 */
class NFObjectAPIServerTest
{
	static final String ADDRESS = "127.0.0.1";

	@TempDir
	static Path dir;
	static ServerProcess server;
	static long chassisID;
	static ServiceNodeImplFactory before;

	/**
	 * Run in the layout's bin directory before the server starts: stores the chassis and prints its ID.
	 */
	public static void main(String[] args) throws Exception
	{
		ChassisManagedObject chassis = new ChassisManagedObject();
		chassis.setName("Chassis 7");
		chassis.save();
		chassis.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { ADDRESS }));
		chassis.save();
		System.out.println("chassis=" + chassis.ObjectID());
		TWGPersistentObject.CloseAll();
	}

	@BeforeAll
	static void startServerAndConnect() throws Exception
	{
		Path bin = ServerProcess.layout(dir);
		StringBuffer out = new StringBuffer();
		Process seed = ServerProcess.start(bin, out, NFObjectAPIServerTest.class.getName());
		assertTrue(seed.waitFor(60, TimeUnit.SECONDS));
		Thread.sleep(200);
		chassisID = Long.parseLong(out.toString().replaceAll("(?s).*chassis=(\\d+).*", "$1"));
		server = new ServerProcess(bin);
		before = ServiceNode.GetServiceNodeFactory();
		System.setProperty("twg.server.port", Integer.toString(server.port));
		NFServiceNodeFactory.setFactory(new String[] { ADDRESS, ServerProcess.USER, ServerProcess.PASSWORD });
	}

	@AfterAll
	static void disconnectAndStop() throws Exception
	{
		((ServiceNodeRemoteImplFactory) ServiceNode.GetServiceNodeFactory()).Shutdown();
		ServiceNode.SetServiceNodeFactory(before);
		System.clearProperty("twg.server.port");
		server.stop();
	}

	/**
	 * The chassis's remote object, made by the initializer that ChassisExtension registered;
	 * the commands of NFChassisService answer through its link, the postponed one too; and a
	 * change of the chassis on the server reaches the listener on the client.
	 */
	@Test
	void remoteObjectCommandsAndPushedChange() throws Exception
	{
		NFRemoteObject ro = NFRemoteObjects.getRemoteObject(ADDRESS);
		assertTrue(ro instanceof ChassisRemoteObject, ro.getClass().getName());
		assertEquals(chassisID, ro.getMOID());

		assertEquals(0L, send(ro, "com.ibm.sysmgt.chassisro.Test").ReturnCode());
		assertEquals(0L, send(ro, "com.ibm.sysmgt.chassisro.TestAsynch").ReturnCode());

		BlockingQueue<String> events = new ArrayBlockingQueue<>(10);
		ro.addMOListener(new NFObjectMOListener()
		{
			public void moStateChange(long moid, int old, int new_) { events.add("state " + moid); }
			public void moDestroyed(long moid) { events.add("destroyed " + moid); }
			public void moChanged(long moid, int changeType) { events.add("changed " + moid + " " + changeType); }
		});
		Command set = new TWGSetAttributeCommand(chassisID, "MO.SerialNumber", new TWGString("KQ1234"));
		set.SetTimeOut(20000);
		new ServiceNode().SendCommand(set);
		assertEquals(0L, set.ReturnCode());
		assertEquals("changed " + chassisID + " 6", events.poll(20, TimeUnit.SECONDS));
	}

	/**
	 * An address that no managed object has, and a command that no handler registered.
	 */
	@Test
	void unknownAddressAndUnknownCommandAreRefused() throws Exception
	{
		assertThrows(NFObjectAPIException.class, () -> NFRemoteObjects.getRemoteObject("no-such-system.invalid"));
		NFRemoteObject ro = NFRemoteObjects.getRemoteObject(ADDRESS);
		assertEquals(ServerServiceNodeConstants.UNSUPPORTED_CMD, send(ro, "com.ibm.sysmgt.chassisro.None").ReturnCode());
	}

	static Command send(NFRemoteObject ro, String name) throws Exception
	{
		Command cmd = new Command(ServerServiceNodeConstants.TWGSERVER_EXT_CMD);
		cmd.AddObjectAsInputParm(name);
		cmd.SetTimeOut(20000);
		ro.getServiceNode().Link().sendCommand(cmd);
		return cmd;
	}
}
