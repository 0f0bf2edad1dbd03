/*
 * Supplies English texts as a key-to-text table that ListResourceBundle looks up by key: names and
 * attribute labels of chassis objects, filter and table names, and the field labels and result
 * messages of the panel that adds a chassis.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import java.util.ListResourceBundle;

/**
 * The base bundle of com.ibm.sysmgt.chassis.bcchassis.BCChassisResources: the names of the
 * BladeCenter chassis objects, their attributes and filters, and the texts of the panel that adds
 * a chassis.
 */
public class BCChassisResources extends ListResourceBundle
{
	/**
	 * ListResourceBundle builds its key lookup from the rows this returns, so a key missing here
	 * is not found in this bundle.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so changing its rows would
		// change the texts for every user of the bundle.
		return contents;
	}

	/**
	 * Each row is a key and its text. The newobject.rc keys run from 0 (chassis added) to 6 (not a
	 * management module) and give one message for each result of adding a chassis.
	 */
	private static final Object[][] contents =
	{
	{ "bcchassismo.name", "BladeCenter Chassis" },

	{ "attrib.lbl.chassis_uuid", "Chassis UUID" },
	{ "attrib.lbl.mm_ipaddress", "Management Module IP Addresses" },
	{ "attrib.lbl.mm_serial_number", "Management Module Serial Number" },
	{ "attrib.lbl.mm_fru", "Management Module FRU Number" },
	{ "attrib.lbl.mm_name", "Management Module Name" },
	{ "attrib.lbl.mm_uuid", "Management Module UUID" },
	{ "attrib.lbl.mm_url", "Management Module Web URL" },
	{ "attrib.lbl.mm_snmp_port", "Management Module SNMP Port" },
	{ "attrib.lbl.mm_slim_port", "Management Module SLIM Port" },
	{ "attrib.lbl.chassis_serial_number", "Chassis Serial Number" },
	{ "attrib.lbl.chassis_fru", "Chassis FRU Number" },
	{ "attrib.lbl.chassis_machine_type_model", "Chassis Machine Type and Model" },
	{ "attrib.lbl.chassis_ip_hosts", "Management Module Host Names" },
	{ "attrib.lbl.mm_active_slot_number", "Active Management Module Slot" },

	{ "filter.chassisEthernetSwitchMembers", "Chassis Ethernet Switches" },
	{ "filter.chassisFiberSwitchMembers", "Chassis Fibre Channel Switches" },
	{ "TableName.BCChassisVPDTable", "BladeCenter Chassis VPD" },

	{ "newobject.title", "New BladeCenter Chassis" },
	{ "newobject.name", "Name:" },
	{ "newobject.address", "Management module IP address or host name:" },
	{ "newobject.userid", "User ID:" },
	{ "newobject.password", "Password:" },
	{ "newobject.rc.0", "The chassis was added." },
	{ "newobject.rc.1", "The chassis object could not be created or saved." },
	{ "newobject.rc.2", "The management module did not accept the user ID or password." },
	{ "newobject.rc.3", "The management module is busy with other sessions." },
	{ "newobject.rc.4", "The management module could not be reached." },
	{ "newobject.rc.5", "The chassis is already managed." },
	{ "newobject.rc.6", "The address is not that of a management module." },
	};
}
