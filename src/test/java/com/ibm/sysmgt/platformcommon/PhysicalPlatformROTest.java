package com.ibm.sysmgt.platformcommon;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectMOListener;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjects;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.PhysicalPlatformFactoryTest;
import com.ibm.sysmgt.platform.ServerClient;
import com.ibm.sysmgt.powerapi.Power;
import com.ibm.sysmgt.powerapi.PowerConst;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A client gets the remote object of a physical platform from
 * the object API of a server started as it runs (PlatformExtension registers PhysicalPlatformRO for
 * the platforms); it carries the platform's UUID, members and MAC address, and after the platform
 * changed on the server it fetches them again (getDataUpdate).
 */
class PhysicalPlatformROTest
{
	static final byte[] UUID = { 0x6D, 0x2F, 0x0A, 0x1B, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xA1 },
			MAC = { 0, 0x11, 0x22, 0x33, 0x44, 0x55 };

	/** Run in the layout's bin directory before the server starts: stores two systems and their platform. */
	public static void main(String[] args) throws Exception
	{
		TWGManagedObject[] members = new TWGManagedObject[2];
		for (int i = 0; i < members.length; i++)
		{
			members[i] = new TWGManagedObject();
			members[i].setName("Member " + (i + 1));
			members[i].save();
		}
		PhysicalPlatform platform = new PhysicalPlatform("Platform 1", UUID, MAC);
		platform.save();
		platform.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
		for (int i = 0; i < members.length; i++)
			platform.addMember(members[i]);
		platform.save();
		System.out.println("members=" + members[0].ObjectID() + "," + members[1].ObjectID());
		com.syrerio.twg.engine.TWGPersistentObject.CloseAll();
	}

	@Test
	void remoteObjectCarriesTheDataAndFetchesItAgainAfterAChange(@TempDir Path dir) throws Exception
	{
		Path bin = ServerProcess.layout(dir);
		StringBuffer out = new StringBuffer();
		Process seed = ServerProcess.start(bin, out, PhysicalPlatformROTest.class.getName());
		assertEquals(0, seed.waitFor());
		Thread.sleep(200);
		String[] ids = out.toString().replaceAll("(?s).*members=(\\d+),(\\d+).*", "$1 $2").split(" ");
		long[] members = { Long.parseLong(ids[0]), Long.parseLong(ids[1]) };
		ServerProcess server = new ServerProcess(bin);
		ServiceNodeImplFactory before = ServiceNode.GetServiceNodeFactory();
		String port = System.setProperty("twg.server.port", Integer.toString(server.port));
		try
		{
			NFServiceNodeFactory.setFactory(new String[] { "127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD });
			NFRemoteObject remote = NFRemoteObjects.getRemoteObject("127.0.0.1");
			assertTrue(remote instanceof PhysicalPlatformRO, remote.getClass().getName());
			PhysicalPlatformRO ro = (PhysicalPlatformRO) remote;
			assertEquals("6D2F0A1B0000000000000000000000A1", ro.getUUID());
			assertArrayEquals(members, ro.getMemberMOIDs());
			assertEquals(Arrays.asList("001122334455"), ro.getMacAddrList());

			BlockingQueue<Long> changed = new ArrayBlockingQueue<>(10);
			ro.addMOListener(new NFObjectMOListener()
			{
				public void moStateChange(long moid, int old, int new_) {}
				public void moDestroyed(long moid) {}
				public void moChanged(long moid, int changeType) { changed.add((long) changeType); }
			});
			TWGSetAttributeCommand set = new TWGSetAttributeCommand(ro.getMOID(), "MO.SerialNumber", new TWGString("KQ1234"));
			set.SetTimeOut(20000);
			new ServiceNode().SendCommand(set);
			assertEquals(0L, set.ReturnCode());
			assertEquals(6L, changed.poll(20, TimeUnit.SECONDS));
			assertArrayEquals(members, ro.getMemberMOIDs());
		}
		finally
		{
			((ServiceNodeRemoteImplFactory) ServiceNode.GetServiceNodeFactory()).Shutdown();
			ServiceNode.SetServiceNodeFactory(before);
			if (port == null)
				System.clearProperty("twg.server.port");
			else
				System.setProperty("twg.server.port", port);
			server.stop();
		}
	}

	/**
	 * The platform found by SLP from its SP stand-in (no agent, so no object
	 * has MO.IPaddrs) is found by its SP's address: its remote object is handed out for it, and
	 * the Power API is got through it, as testPower gets it.
	 */
	@Test
	void platformIsFoundByTheAddressOfItsServiceProcessor(@TempDir Path dir) throws Exception
	{
		PhysicalPlatformFactoryTest.discoverAdapter(dir, client -> {
			assertEquals(0L, client.send(new TWGStartFullDiscoverCommand()).ReturnCode());
			// run once the platform is there
			return () -> {
				NFRemoteObject ro = NFRemoteObjects.getRemoteObject("127.0.0.1");
				assertTrue(ro instanceof PhysicalPlatformRO, ro.getClass().getName());
				assertEquals(client.waitFor(ServerClient.PLATFORM, "IBM 0005SY1 SN-SP-STANDIN"), ro.getMOID());
				assertTrue(ro.getAPI(PowerConst.POWERAPI) instanceof Power);
			};
		});
	}
}
