package com.ibm.director.updates.systemxandbc.telnetinstall;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.syrerio.twg.engine.KernelStart;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;
import spdevice.SwitchConsole;

/**
 * The telnet installation provider of switch modules (TelnetInstallPlugin in the
 * kernel host): the update service hands it a firmware update of a switch module whose
 * resources (the switch, its physical package, its telnet access point, the update's template
 * parameters and completion action) the kernel keeps; the provider loads the firmware from the
 * TFTP server through the switch library (SwitchNative stand-in) on the switch module of the
 * management module stand-in, which then runs that level. A file the server lacks fails the
 * update with the provider's failure status.
 */
class TelnetInstallTest
{
	static final USMSManageableElementService elements = USMSManageableElementService.getInstance();

	@Test
	void switchModuleFirmwareIsUpdatedOverTelnet(@TempDir Path tftp) throws Exception
	{
		KernelStart.start();
		assertNotNull(TelnetInstallPlugin.getResourceCachingService());
		Files.createDirectories(tftp.resolve("fw"));
		Files.write(tftp.resolve("fw/ibmrun.100"), new byte[] { 1, 2, 3 });
		SwitchConsole.tftpRoot = tftp.toFile();
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		try
		{
			USMSManageableComponent sw = component("Switch", "DisplayName", "switch module 1", "IPv4Address", new String[] { "127.0.2.1" });
			sw.addRelationship("contains", component("PhysicalPackage", "VPDId", "304", "POSId", "0"));
			sw.addRelationship("hosts", component("RemoteServiceAccessPoint", "AccessType", "TELNET", "AccessInfo",
					"telnet://127.0.2.1:" + SPCommSettings.getInt("telnet.port", 23)));

			Status status = install(sw, update("fw/ibmrun.100"));
			assertEquals("ibmrun.100", mm.get("switch.firmware", 1));
			assertEquals(741, status.provider);
			assertEquals(Integer.valueOf(764), status.updates.get(status.updates.size() - 1));

			Status failed = install(sw, update("fw/missing.img"));
			assertEquals(-743, failed.provider);
			assertTrue(failed.messages.contains("FILE_ON_TFTP_NOT_FOUND"), failed.messages.toString());
			assertEquals("ibmrun.100", mm.get("switch.firmware", 1));
		}
		finally
		{
			standIn.close();
		}
	}

	/** Runs the provider as the update service does; a failed install leaves its status. */
	static Status install(IManageableComponent target, IManageableUpdate update) throws Exception
	{
		BaseResourceCachingService cache = BaseResourceCachingService.getInstance();
		// the cache takes new components in order on its own thread: once it holds one made now, it
		// holds the target and the update
		long mark = component("CompletionAction").getObjectID();
		for (int i = 0; i < 200 && cache.getResources(new ResourceListCriteria("CompletionAction", null, "OID = " + mark)).length == 0; i++)
			Thread.sleep(50);
		Status status = new Status();
		IInstallationProviderRequestInspector inspector = new IInstallationProviderRequestInspector()
		{
			public List<IManageableUpdate> getUpdates() { return Collections.singletonList(update); }
			public IManageableComponent getTarget() { return target; }
			public boolean isContinueOnError() { return false; }
		};
		try
		{
			new TelnetInstall().install(inspector, status, new InstallationProviderConfig());
		}
		catch (UpdateServiceException e)
		{
			// the status tells
		}
		return status;
	}

	/**
	 * A firmware update as the update service imports it: the patch, its template with the
	 * installation parameters and its completion action (restart).
	 */
	static IManageableUpdate update(String file)
	{
		USMSManageableComponent patch = component("SoftwarePatch", "DisplayName", file, "ProviderSubType", "systemxandbc.telnet.tftp");
		USMSManageableComponent template = component("SoftwareResourceTemplate");
		patch.addRelationship("definedUsing", template);
		String[][] parms = { { "repositoryProtocol", "1" }, { "unpack", "0" }, { "unattendedInstallCommandLine", file } };
		for (String[] p : parms)
			template.addRelationship("configuredUsing", component("TemplateParameter", "name", p[0], "value", p[1]));
		patch.addRelationship("completedBy", component("CompletionAction", "RestartType", "Reboot"));
		return new IManageableUpdate()
		{
			public String getUpdateId() { return file; }
			public long getObjectID() { return patch.getObjectID(); }
			public String getElementType() { return patch.getElementType(); }
			public Property getProperty(String name, Locale locale) { return patch.getProperty(name, locale); }
			public List<Property> getProperties(List<String> names, Locale locale) { return patch.getProperties(names, locale); }
		};
	}

	static USMSManageableComponent component(String type, Object... properties)
	{
		USMSManageableComponent c = new USMSManageableComponent(type);
		for (int i = 0; i + 1 < properties.length; i += 2)
			c.setProperty((String) properties[i], properties[i + 1]);
		elements.add(c);
		return c;
	}

	/** What the provider reports, as the update service keeps it. */
	static class Status implements IInstallationProviderStatus
	{
		int provider = 0;
		final List<Integer> updates = new ArrayList<>();
		final List<String> messages = new ArrayList<>();

		public void setProviderStatusValue(InstallationProviderConfig config, int value) { provider = value; }
		public void setProviderFailure(InstallationProviderConfig config, int value, UpdateServiceException cause) { provider = value; }
		public void setUpdateStatus(IManageableUpdate update, IManageableComponent target, int value, UpdateServiceException cause) { updates.add(value); }
		public void setUpdateProgress(IManageableUpdate update, IManageableComponent target, int percent) { }
		public void publishMessage(ClassLoader loader, String bundle, String key, String[] params, int severity, int oid) { messages.add(key); }
	}
}
