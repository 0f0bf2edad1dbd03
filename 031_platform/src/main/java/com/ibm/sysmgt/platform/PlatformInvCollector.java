/*
 * Supplies the inventory framework with a fixed list of inventory table classes and their matching
 * database table names, under the collector thread name "Platform". A start request traces entry,
 * runs an internal step that only traces, then reports completion for that moid at once with the
 * value 8 and the current time. Stop only logs, and shutdown closes and forgets the service node
 * if one is held.
 */
package com.ibm.sysmgt.platform;

import com.syrerio.twg.inventory.TWGInvCollector;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

public class PlatformInvCollector extends TWGInvCollector {

	/**
	 * Service node released by shutdown; it is set back to null after closing so that a second
	 * shutdown call skips the close.
	 */
	private ServiceNode sn = null;
	private static final int SVCMGR_START_SVC = 0x101;
	private static final int SVCMGR_STOP_SVC = 0x102;
	
	/**
	 * The following class names and table names must be at the same index within each
	 * array.
	 */
	private static final String databaseTableClassNames[] = {
		"com.syrerio.twg.inventory.AssetIDTable",
		"com.syrerio.twg.inventory.FirmwareTable",
		"com.syrerio.twg.inventory.FRU_Service_NumbersTable",
		"com.syrerio.twg.inventory.Lease_InformationTable",
		"com.syrerio.twg.inventory.Management_ProcessorTable",
		"com.syrerio.twg.inventory.Personalized_DataTable",
		"com.syrerio.twg.inventory.RAID_ControllersTable",
		"com.syrerio.twg.inventory.RAID_Disk_DrivesTable",
		"com.syrerio.twg.inventory.RAID_EnclosuresTable",
		"com.syrerio.twg.inventory.RAID_Logical_DrivesTable",
		"com.syrerio.twg.inventory.Serial_Number_InformationTable",
		"com.syrerio.twg.inventory.System_Board_ConfigurationTable",
		"com.syrerio.twg.inventory.System_SlotsTable",
		"com.syrerio.twg.inventory.TWGComponentIdTable",
		"com.syrerio.twg.inventory.TWGDiskTable",
		"com.syrerio.twg.inventory.TWGDevDriverTable",
		"com.syrerio.twg.inventory.TWGInstalledMemoryTable",
		"com.syrerio.twg.inventory.TWGIpAddressTable",
		"com.syrerio.twg.inventory.TWGKeyboardTable",
		"com.syrerio.twg.inventory.TWGMotherboardTable",
		"com.syrerio.twg.inventory.TWGNetworkAdapterTable",
		"com.syrerio.twg.inventory.TWGOnBoardDeviceTable",
		"com.syrerio.twg.inventory.TWGPciDeviceTable",
		"com.syrerio.twg.inventory.TWGPhysicalContainerGlobalTable",
		"com.syrerio.twg.inventory.TWGPointingDeviceTable",
		"com.syrerio.twg.inventory.TWGProcessorTable",
		"com.syrerio.twg.inventory.TWGSystemBiosTable",
		"com.syrerio.twg.inventory.TWGSystemLocationTable",
		"com.syrerio.twg.inventory.TWGSystemResourceTable",
		"com.syrerio.twg.inventory.TWGSystemUserTable",
		"com.syrerio.twg.inventory.TWGVideoTable",
		"com.syrerio.twg.inventory.User_DetailsTable",
		"com.syrerio.twg.inventory.Warranty_InformationTable"
	};
	
	// Similar to Platform but change prefix to TWG_ when appropriate
	private static final String databaseTableNames[] = {
		"UMS_ASSETID",
		"UMS_FIRMWARE",
		"UMS_FRU",
		"UMS_LEASE",
		"MP_VPD",
		"UMS_PERSONALIZATION",
		"UMS_SRCONTROLLER",
		"UMS_SRDISKDRIVES",
		"UMS_SRENCLOSURES",
		"UMS_SRLOGICALDRIVE",
		"UMS_SERIALIZATION",
		"UMS_CONFIG",
		"UMS_SLOT",
		"TWG_COMPONENT_ID",
		"TWG_DISK",
		"TWG_DEV_DRIVER",
		"TWG_INSTALLED_MEMORY",
		"TWG_IP_ADDRESS",
		"TWG_KEYBOARD",
		"TWG_MOTHERBOARD_ID",
		"TWG_NETWORK_ADAPTER",
		"TWG_ONBOARD_DEV",
		"TWG_PCI_DEVICE",
		"TWG_PHYS_CONTAINER_GLOBAL",
		"TWG_POINTING_DEVICE",
		"TWG_PROCESSOR",
		"TWG_SYSTEM_BIOS",
		"TWG_SYSTEM_LOCATION",
		"TWG_SYSTEM_RESOURCE",
		"TWG_SYSTEM_USER",
		"TWG_VIDEO",
		"UMS_USER",
		"UMS_WARRANTY"
	};


	/**
	 * Returns the shared static array itself, not a copy, so changing an entry changes it for
	 * every caller; entry i is the class for table databaseTableNames[i], for example index 4
	 * pairs Management_ProcessorTable with MP_VPD.
	 */
	public String[] getDatabaseTableClassNames() {
		return databaseTableClassNames;
	}

	/**
	 * Static so the table names can be read without an instance; both arrays hold 33 entries and
	 * must stay in the same order.
	 */
	public static String[] getDatabaseTableNames() {
		return databaseTableNames;
	}

	public String getCollectorThreadName() {
		return "Platform";
	}

	public void startInventory(long moid, String className, byte[] addrInfo) {
		TWGRas.entry(1099511627776L, "PlatformInvCollector.startInventory():Start Platform Inventory moid=" + moid +" class="+className);

	    PlatformInvCollector.getDatabaseTableNames();

		// Only writes a trace entry; no data is gathered here before completion is reported.
		startInventoryInternal(moid);

		// Completion is reported before startInventory returns, so callers see the inventory as
		// finished as soon as the call ends.
		inventoryComplete(moid, 8, System.currentTimeMillis());
		TWGRas.exit(16L, "PlatformInvCollector.startInventory():Start Platform Inventory moid=" + moid +" class="+className);		
	}

	private void startInventoryInternal(long moid) {
		TWGRas.entryExit(1099511627776L, "PlatformInvCollector.startInventoryInternal()");
    }

	/**
	 * Nothing needs cancelling here, because startInventory finishes all its work before it
	 * returns.
	 */
	public void stopInventory(long objId) {
		TWGRas.debug(16L, "Stop Platform Inventory - objId=" + objId);

    }

	public void shutdown() {
		TWGRas.debug(16L, "Shutdown Platform Inventory");

		if (sn != null)
		{
			// If close throws, the exception is dropped, and sn is still cleared below.
			try {
				sn.Close();
			} catch (ServiceNodeException snx) {
			}
			sn = null;
		}
    }

}
