package com.ibm.sysmgt.spm.server.complex;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.platform.ServerClient;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGLongArray;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * Issue 14, from the server start (SPMExtension): a scalable node whose service processor (the SP
 * stand-in) holds a partition descriptor is added as a physical platform; once the management
 * processor reports it connected with the node's login, the complex and its partition are
 * discovered; after a restart the partition, a logical platform, still has its node as member.
 * Issue 23: the node's login is stored through the comm manager, whose connections write their
 * status to the platform.
 */
class ComplexFactoryTest
{
	static final String COMPLEX = "com.ibm.sysmgt.spm.server.complex.Complex", PARTITION = "com.ibm.sysmgt.spm.server.partition.Partition";

	@Test
	void complexWithItsPartitionIsDiscoveredAndKeptAcrossRestart(@TempDir Path dir) throws Exception
	{
		ServerClient.assumeInBuild(COMPLEX);
		SPDevice node = SPDevice.scalableNode(4);
		SPDeviceStandIn sp = new SPDeviceStandIn(node, 0, 0);
		Map<String, String> pd = SPDevice.parse(node.get("partition.descriptor", 0));
		String complexName = "Scalable System " + pd.get("complex").substring(28);
		try (ServerClient client = new ServerClient(dir, "spcomm.properties",
				"dotcommand.port=" + sp.getPort() + "\nasf.port=" + sp.getAsfPort() + "\n").start()) {
			Command add = new TWGServerCommand(ServerClient.ADD);
			for (String parm : new String[] { ServerClient.NEWPLATFORM, "Node 1", SPDevice.hex(node.uuid), "", "127.0.0.1" })
				add.AddObjectAsInputParm(parm);
			assertEquals(0L, client.send(add).ReturnCode());
			long ppmo = ((Long) add.GetObjectFromOutputParm(0)).longValue();
			// added with its SP's address and no login, its access is denied (18) until it connects
			assertEquals("18", String.valueOf(client.get(ppmo, "MH_ATTR_CONNECT_STATUS")));
			storeLogin(client, ppmo, "PASSW0RD");

			long complex = client.waitFor(COMPLEX, complexName);
			assertTrue(complex > 0, "no complex " + complexName);
			long partition = client.waitFor(PARTITION, "Scalable Partition " + pd.get("complex").substring(28) + " "
					+ pd.get("partition").substring(28));
			assertTrue(partition > 0);
			assertEquals(String.valueOf(ppmo), client.get(partition, "Partition.primary_onde_oid").toString());
			assertEquals(complex, Long.parseLong(client.get(ppmo, "NodeExts.complex_oid").toString()));

			client.stop();
			client.start();
			assertEquals(new LongValueSet(new long[] { ppmo }, 0, 1).toString(), members(client, partition, "LogicalPlatform.members"));
			assertEquals(new LongValueSet(new long[] { partition }, 0, 1).toString(), members(client, ppmo, "PhysicalPlatform.members"));
			assertEquals(String.valueOf(complex), client.get(partition, "Partition.complex_oid").toString());
		} finally {
			sp.close();
		}
	}

	/** Stores the node's login with the MPA server's comm manager (command 912 on "MPALCTSN"). */
	static void storeLogin(ServerClient client, long ppmo, String password) throws Exception
	{
		ConnectionRequest login = new ConnectionRequest(ppmo);
		login.setUserID("USERID");
		login.setPassword(password);
		login.setHwFamily((byte) 1);
		login.setDetails(new ConnectionDetailRequest[] { new IPDetailRequest("127.0.0.1") });
		Command set = new Command(912L);
		set.SetDestinationAddress("MPALCTSN");
		set.AddObjectAsInputParm(login);
		assertEquals(0L, client.send(set).ReturnCode());
	}

	static String members(ServerClient client, long moid, String attribute) throws Exception
	{
		return new LongValueSet(((TWGLongArray) client.get(moid, attribute)).getValue(), 0,
				((TWGLongArray) client.get(moid, attribute)).getValue().length).toString();
	}
}
