package com.ibm.sysmgt.platformcommon;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjects;
import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServiceHandlerExt;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Issue 12, 012 job: a client gets the remote object of a physical platform from the object API of
 * a server started as it runs; it carries the platform's UUID, members and MAC addresses, and
 * after the platform changed on the server it fetches them again (getDataUpdate). The server's
 * physical platform class is not in the build: this test's extension stands in for it, with a
 * managed object whose attributes hold the platform's data, its initializer and its handler of
 * getDataUpdate.
 */
class PhysicalPlatformROTest
{
	static final String UUID = "PhysicalPlatform.uuid", MACS = "PhysicalPlatform.macs";

	/** Run in the layout's bin directory before the server starts: stores two systems and their platform. */
	public static void main(String[] args) throws Exception
	{
		long[] members = new long[2];
		for (int i = 0; i < members.length; i++)
		{
			TWGManagedObject member = new TWGManagedObject();
			member.setName("Member " + (i + 1));
			member.save();
			members[i] = member.ObjectID();
		}
		TWGManagedObject platform = new TWGManagedObject();
		platform.setName("Platform 1");
		platform.save();
		platform.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
		platform.setAttributeValue(UUID, new TWGString("6D2F0A1B-0000-0000-0000-0000000000A1"));
		platform.setAttributeValue(MACS, new TWGStringArray(new String[] { "00:11:22:33:44:55" }));
		platform.setAttributeValue(PhysicalPlatformConstants.ATTRIB_MEMBERS, new TWGLongArray(members));
		platform.save();
		System.out.println("members=" + members[0] + "," + members[1]);
		com.syrerio.twg.engine.TWGPersistentObject.CloseAll();
	}

	@Test
	void remoteObjectCarriesTheDataAndFetchesItAgainAfterAChange(@TempDir Path dir) throws Exception
	{
		Path bin = ServerProcess.layout(dir);
		Files.write(dir.resolve("classes/extensions/PhysicalPlatformROTest.TWGExt"), ("ExtensionClass=" + Extension.class.getName()).getBytes());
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
			assertEquals("6D2F0A1B-0000-0000-0000-0000000000A1", ro.getUUID());
			assertArrayEquals(members, ro.getMemberMOIDs());
			assertEquals(Arrays.asList("00:11:22:33:44:55"), ro.getMacAddrList());

			TWGSetAttributeCommand set = new TWGSetAttributeCommand(ro.getMOID(), PhysicalPlatformConstants.ATTRIB_MEMBERS,
					new TWGLongArray(new long[] { members[0] }));
			set.SetTimeOut(20000);
			new ServiceNode().SendCommand(set);
			assertEquals(0L, set.ReturnCode());
			long[] now = null;
			for (int i = 0; i < 100 && (now = ro.getMemberMOIDs()).length != 1; i++)
				Thread.sleep(100);
			assertArrayEquals(new long[] { members[0] }, now);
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

	/** The stand-in for the server's physical platform: its remote object and getDataUpdate. */
	public static class Extension extends TWGExtension
	{
		public void InitClassRegistration() throws TWGExtensionInitException
		{
			NFObjectAPIServer.registerRemoteObject(TWGManagedObject.class.getName(), PhysicalPlatformRO.class.getName(),
					Initializer.class.getName());
			try
			{
				NFObjectAPIServer.registerHandler(Handler.class.getName());
			}
			catch (Exception e)
			{
				throw new TWGExtensionInitException(e.toString());
			}
		}
	}

	/** Answers getDataUpdate on the object API's node with the platform's current data. */
	public static class Handler implements NFObjectAPIServiceHandlerExt
	{
		public void initCmdHandlers(NFServicePostponed service)
		{
			service.RegisterExtendedCommandListener("com.ibm.sysmgt.platformcommon.getDataUpdate", (sn, cmd) -> {
				try
				{
					long moid = ((Long) cmd.GetObjectFromInputParm(1)).longValue();
					cmd.AddObjectAsOutputParm(new PhysicalPlatformROData(new Initializer(moid, Locale.getDefault())));
				}
				catch (Exception e)
				{
					cmd.SetReturnCode(2L);
				}
				return true;
			});
		}
	}

	/** Fills the remote object's data from the platform's attributes. */
	public static class Initializer implements NFObjectAPIInitializer
	{
		final long moid;

		public Initializer(long moid, Locale locale)
		{
			this.moid = moid;
		}

		public void initialize(Object data) throws NFObjectAPIException
		{
			TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(moid);
			PhysicalPlatformROData d = (PhysicalPlatformROData) data;
			d.myUUID = ((TWGString) mo.getAttributeValue(UUID, Locale.getDefault())).getValue();
			d.nativeMOList = ((TWGLongArray) mo.getAttributeValue(PhysicalPlatformConstants.ATTRIB_MEMBERS, Locale.getDefault())).getValue();
			d.myMacAddrList.addAll(Arrays.asList(((TWGStringArray) mo.getAttributeValue(MACS, Locale.getDefault())).getValue()));
		}
	}
}
