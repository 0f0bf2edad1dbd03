package com.syrerio.twg.softwaredist;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.chassis.ChassisServer;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisNewObjectPanel;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.syrerio.twg.SoftwarePackageEditor.IBMUpdateBOM;
import com.syrerio.twg.engine.TWGTaskActivationCommand;
import com.syrerio.twg.libs.LongValueSet;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;
import spdevice.SwitchConsole;

/**
 * The firmware update of a chassis management module: the software distribution task
 * of the server start, activated on a BladeCenter chassis with an update package, runs
 * TWGSwDistBCDistributor, which sets the update on the management module stand-in over SNMP and
 * polls its status until the module has loaded the file from the TFTP server of the shipped
 * preferences. A file the server lacks ends the job failed.
 */
class TWGSwDistBCDistributorJobTest
{
	static final String TASK = "Tivoli|TWGSwDistribution|TWGSwDistServer";

	@Test
	void managementModuleFirmwareIsUpdatedOverSnmp(@TempDir Path dir) throws Exception
	{
		Files.createDirectories(dir.resolve("tftpboot"));
		Files.write(dir.resolve("tftpboot/mmfw.pkt"), new byte[] { 1, 2, 3 });
		SwitchConsole.tftpRoot = dir.resolve("tftpboot").toFile();
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		String prefs = new String(Files.readAllBytes(Paths.get("../data", TWGSwDistConstants.CONFIG_PROPERTIES_V3)));
		try (ChassisServer server = new ChassisServer(dir, TWGSwDistConstants.CONFIG_PROPERTIES_V3, prefs).start())
		{
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);
			assertTrue(ChassisServer.waitFor(() -> snmpPort(server, chassis) != null));

			assertEquals("complete|mmfw.zip", distribute(server, dir, chassis, "mmfw"));
			assertEquals("mmfw.pkt", mm.get("firmware", 0));

			assertEquals("failed|missing.zip", distribute(server, dir, chassis, "missing"));
			assertTrue(mm.get("fwupdate.status", 0).startsWith("Update failed"), mm.get("fwupdate.status", 0));
			assertEquals("mmfw.pkt", mm.get("firmware", 0));
		}
		finally
		{
			standIn.close();
		}
	}

	/** A waiter on the job wakes when a client ends, as when the server finds no distributor for it. */
	@Test
	void aClientThatEndsWakesTheWaitersOnTheJob() throws Exception
	{
		TWGSwDistJob job = new TWGSwDistJob(null, "mmfw.zip", 2);
		Thread waiter = new Thread(() ->
		{
			synchronized (job)
			{
				try
				{
					job.wait();
				}
				catch (InterruptedException e)
				{
				}
			}
		});
		waiter.start();
		assertTrue(ChassisServer.waitFor(() -> waiter.getState() == Thread.State.WAITING));
		job.updateClientState(1L, TWGSwDistConstants.CLIENT_FAILED);
		waiter.join(5000);
		boolean woken = !waiter.isAlive();
		waiter.interrupt();
		assertTrue(woken, "the waiter on the job was not woken");
	}

	/**
	 * A bill of materials that names a DTD, which the update does not hold, is read without it.
	 */
	@Test
	void aBillOfMaterialsNamingItsDtdIsRead(@TempDir Path dir) throws Exception
	{
		Path xml = dir.resolve("mmfw.xml");
		Files.write(xml, ("<?xml version=\"1.0\"?>\n<!DOCTYPE package SYSTEM \"bom.dtd\">\n"
				+ "<package ibmSchemaVersion=\"3.0\" updateType=\"5\" unpack=\"0\"><payload>mmfw.pkt</payload></package>").getBytes());
		IBMUpdateBOM bom = new IBMUpdateBOM(null);
		assertTrue(bom.parseBOMFile(xml.toString(), 0));
		assertEquals(5, bom.getFirstPkgInfo().getUpdateType());
		assertEquals("mmfw.pkt", bom.getFirstPkgInfo().getPayload());
	}

	/**
	 * Activates the task on the chassis with a management-module update package whose payload is
	 * name.pkt; returns the job's end from the distribution log.
	 */
	static String distribute(ChassisServer server, Path dir, long chassis, String name) throws Exception
	{
		Path pkg = dir.resolve(name + ".zip");
		Files.write(dir.resolve(name + ".xml"), ("<package ibmSchemaVersion=\"3.0\" updateType=\"5\" unpack=\"0\"><payload>" + name
				+ ".pkt</payload></package>").getBytes());
		LongValueSet targets = new LongValueSet();
		targets.InsertValue(chassis);
		assertEquals(0L, server.send(new TWGTaskActivationCommand(TASK, TASK, targets, new LongValueSet(), pkg.toString().getBytes())).ReturnCode());
		Path log = dir.resolve("log/TWGSwDist.log");
		String end = "TWGSwDistJob.";
		assertTrue(ChassisServer.waitFor(() -> text(log).contains(end + "complete|" + name + ".zip") || text(log).contains(end + "failed|" + name + ".zip")), text(log));
		String s = text(log);
		return s.substring(s.lastIndexOf(end) + end.length()).trim();
	}

	static String text(Path f)
	{
		try
		{
			return new String(Files.readAllBytes(f));
		}
		catch (Exception e)
		{
			return "";
		}
	}

	static Object snmpPort(ChassisServer server, long chassis)
	{
		try
		{
			return server.get(chassis, "MO.SNMPPort");
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
