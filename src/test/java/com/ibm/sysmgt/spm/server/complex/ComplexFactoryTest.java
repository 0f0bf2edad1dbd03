package com.ibm.sysmgt.spm.server.complex;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.platform.ServerClient;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.TWGString;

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
			client.set(ppmo, "MH_ATTR_USERID", new TWGString("USERID"));
			client.set(ppmo, "MH_ATTR_PASSWORD", new TWGString("PASSW0RD"));
			client.set(ppmo, "MH_ATTR_CONNECT_STATUS", new TWGByte((byte) 18));
			client.set(ppmo, "MH_ATTR_CONNECT_STATUS", new TWGByte((byte) 1));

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

	static String members(ServerClient client, long moid, String attribute) throws Exception
	{
		return new LongValueSet(((TWGLongArray) client.get(moid, attribute)).getValue(), 0,
				((TWGLongArray) client.get(moid, attribute)).getValue().length).toString();
	}
}
