package com.ibm.sysmgt.asf;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIConst;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGStringArray;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The server started as it runs opens the ASF service, which stores a managed
 * object's ASF keys as the console sends them (111, encrypted under ASF2_KEY), checks them (444),
 * tests them against the object's network adapter, the SP stand-in (222), and clears them (333);
 * while they are stored, the power tasks of the object run over ASF and turn the stand-in's power
 * off and on. Runs once the power provider interfaces are in the build.
 */
class ASFServerServiceTest
{
	static final String NODE = "com.ibm.sysmgt.asfServerService";

	/** Run in the layout's bin directory before the server starts: stores the system, prints its ID. */
	public static void main(String[] args) throws Exception
	{
		TWGNativeManagedObject mo = new TWGNativeManagedObject();
		mo.setName("ASF system");
		mo.save();
		mo.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
		mo.save();
		System.out.println("moid=" + mo.ObjectID());
		TWGPersistentObject.CloseAll();
	}

	/** A 20-byte key as the console sends it: padded to 24 bytes, encrypted under ASF2_KEY. */
	static byte[] encrypted(byte[] key) throws Exception
	{
		Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
		c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(ASFServiceConstants.ASF2_KEY)));
		return c.doFinal(Arrays.copyOf(key, 24));
	}

	static Command send(ServiceNode sn, Command cmd, String to) throws Exception
	{
		cmd.SetDestinationAddress(to);
		cmd.SetTimeOut(30000);
		sn.SendCommand(cmd);
		return cmd;
	}

	static Command keys(long code, int moid, byte[]... keys) throws Exception
	{
		Command cmd = new Command(code);
		byte[] id = new byte[4];
		IntelByteBuffer.WriteLONG(id, moid, 0);
		cmd.AddInputParm(id);
		for (byte[] k : keys)
			cmd.AddInputParm(encrypted(k));
		return cmd;
	}

	static long power(ServiceNode sn, int moid, String task) throws Exception
	{
		Command cmd = new Command(ServerServiceNodeConstants.TWGSERVER_EXT_CMD);
		cmd.AddObjectAsInputParm("com.ibm.sysmgt.powerapi.InitTask");
		cmd.AddObjectAsInputParm(Long.valueOf(moid));
		cmd.AddObjectAsInputParm(task);
		return send(sn, cmd, NFObjectAPIConst.NFOBJECTAPI_SERVICE).ReturnCode();
	}

	@Test
	void keysAreStoredTestedAndClearedAndPowerRunsOverASF(@TempDir Path dir) throws Exception
	{
		assumeTrue(getClass().getClassLoader().getResource("com/ibm/sysmgt/asf/ASFServerService.class") != null,
				"the ASF service waits for the power provider interfaces");
		Path bin = ServerProcess.layout(dir);
		Files.copy(Paths.get("../data/spcomm.properties"), dir.resolve("data/spcomm.properties"));
		StringBuffer out = new StringBuffer();
		assertEquals(0, ServerProcess.start(bin, out, ASFServerServiceTest.class.getName()).waitFor());
		int moid = Integer.parseInt(out.toString().replaceAll("(?s).*moid=(\\d+).*", "$1"));

		SPDevice adapter = SPDevice.systemSP(4);
		Arrays.fill(adapter.asfKg, (byte) 0x5a);
		Arrays.fill(adapter.asfKo, (byte) 0x3c);
		SPDeviceStandIn standIn = new SPDeviceStandIn(adapter, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		ServerProcess server = new ServerProcess(bin);
		ServiceNodeRemoteImplFactory link = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink",
				Integer.toString(server.port), "127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
		try
		{
			ServiceNode sn = new ServiceNode(link.CreateServiceNode(null));
			assertEquals(1L, send(sn, keys(444, moid), NODE).ReturnCode());

			// keys that the adapter does not have are stored, but their test fails
			byte[] wrong = new byte[20];
			assertEquals(0L, send(sn, keys(111, moid, wrong, adapter.asfKo, wrong), NODE).ReturnCode());
			assertEquals(3843L, send(sn, keys(222, moid), NODE).ReturnCode());

			assertEquals(0L, send(sn, keys(111, moid, adapter.asfKg, adapter.asfKo, adapter.asfKg), NODE).ReturnCode());
			assertEquals(0L, send(sn, keys(444, moid), NODE).ReturnCode());
			assertEquals(0L, send(sn, keys(222, moid), NODE).ReturnCode());

			assertEquals(0L, power(sn, moid, "com.ibm.sysmgt.powerapi.PowerOffNow"));
			assertFalse(adapter.powerOn);
			assertEquals(0L, power(sn, moid, "com.ibm.sysmgt.powerapi.PowerOn"));
			assertTrue(adapter.powerOn);

			assertEquals(0L, send(sn, keys(333, moid), NODE).ReturnCode());
			assertEquals(1L, send(sn, keys(444, moid), NODE).ReturnCode());
			assertEquals(3841L, send(sn, keys(222, moid), NODE).ReturnCode());
			assertEquals(3822L, send(sn, keys(555, moid), NODE).ReturnCode());
		}
		finally
		{
			link.Shutdown();
			server.stop();
			standIn.close();
		}
	}
}
