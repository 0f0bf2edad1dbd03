/*
 * Supplies the German text for the chassis command-line help, error messages, table and column
 * headings, filter names and the display names of chassis member types. The text is stored as
 * key/value pairs in one static array, and getContents hands that array to the ListResourceBundle
 * machinery, which turns it into a key lookup the first time a string is requested. Callers never
 * use this class directly; they ask ResourceBundle for the base name with a German locale and then
 * read strings by key. Any key not listed here is looked up in the parent bundle, if one is found,
 * and a key found nowhere raises MissingResourceException from getString.
 */
package com.ibm.sysmgt.chassis;

import java.util.ListResourceBundle;

public class ChassisResources_de extends java.util.ListResourceBundle {
	/**
	 * Each row is a two-element pair of key then value, and every value is a String, which
	 * getString relies on when it casts the looked-up object. A null key or value makes the bundle
	 * throw NullPointerException when the lookup is built. Several ColumnValue keys appear more
	 * than once with the same text; the lookup keeps one value per key, the later row replacing
	 * the earlier, so changing only the first copy of such a key has no visible effect.
	 * ColumnValue keys join a table name, a column name and a subsys.lbl label, so one label has a
	 * separate entry for each table and column where it is shown. SUBSYSTEM_TERSE_TITLE is a
	 * header of six tab-separated columns ending in a newline, and the CLI_COMMANDS and
	 * chassis-moid lines start with tabs to indent the help listing.
	 */
	private static final Object[][] contents = { 
	{"TITLE", "Verwendung des CLI-B\u00fcndels f\u00fcr Geh\u00e4use"},
	{"HELP.1", "Dieses B\u00fcndel stellt Befehlsoptionen f\u00fcr das verwaltete " +
		"Objekt 'Geh\u00e4use' bereit."},
	{"HELP.2", "Mit diesen Befehlen kann ein Benutzer alle Geh\u00e4useobjekte, unterst\u00fctzte"},
	{"HELP.3", "Geh\u00e4usesubsystemtypen und Subsysteme in einem Geh\u00e4use auflisten."},
	
	
	{"CLI_COMMANDS.1", "Befehlsliste:"},
	{"CLI_COMMANDS.2", "\tHelp"},
	{"CLI_COMMANDS.3", "\tList"},
	{"CLI_COMMANDS.4", "\tChassisList [-t|-terse]"},
	{"CLI_COMMANDS.5", "\tChassisSubsystemTypeList"},
	{"CLI_COMMANDS.6", "\tChassisSubsystemList <chassis-moid> [-r|-report|-t|-terse]"},
	
	{"where", "Hierbei gilt Folgendes:"},
	{"chassis-moid", "\tchassis-moid\t\t= ID des verwalteten Geh\u00e4useobjekts"},
	
	
	{"ERROR.DEFAULT", "Fehler: Code="},
	{"ERROR.SYNTAX", "Fehler: Ung\u00fcltige Befehlssyntax"},
	{"ERROR.BAD_ARG", "Fehler: Eingabe ung\u00fcltig"},
	{"ERROR.NUMFORMAT", "Fehler: ID-Format ung\u00fcltig"},
	{"ERROR.INVALID_ATTRIB", "Fehler: Attributname ung\u00fcltig"},
	{"ERROR.SYS_NOT_FOUND", "Fehler: System nicht gefunden"},
	{"NO_OBJECTS_FOUND", "Keine Objekte gefunden"},
	{"NO_SUBSYSTEMS_FOUND", "Keine Subsysteme gefunden"},
	
	{"attrib.lbl.chassis_type", "Geh\u00e4usetyp"},
	{"attrib.lbl.subsystem_list", "Geh\u00e4use-Mitglieder"},
	{"SUBSYSTEM_TERSE_TITLE", "Chassis-OID\tSubsystem: Typ\tAdresse\tOID\t" +
			"Link-Index\tAnzahl untergeordneter Elemente\n"},
	
	//Table Names
	{"TableName.ChassisMembershipTable", "Geh\u00e4use-Zugeh\u00f6rigkeit"},

	//Table Names
	{"TableName.ChassisMemberTable", "Geh\u00e4use-Mitglieder"},

	{"extension.name", "Geh\u00e4use-Unterst\u00fctzung"},
	{"extension.vendor", "IBM"},

	{"subsys.lbl.chassis.enterprise", "BladeCenter-Geh\u00e4use"},
	{"subsys.lbl.chassis.telco", "BladeCenter T-Geh\u00e4use"},

	{"chassismo.name", "Geh\u00e4use"},
	{"assoc.chassismembers.name", "Geh\u00e4use-Zugeh\u00f6rigkeit"},  
	{"filter.chassisAndMembers", "Geh\u00e4use und Geh\u00e4use-Mitglieder"},

	{"filter.subsystem.generic", "Geh\u00e4use-Mitglieder"},
	{"filter.subsystem.switch", "Geh\u00e4use E/A-Mitglieder"},
	{"filter.subsystem.processor", "Geh\u00e4useprozessor-Mitglieder"},
	{"filter.subsystem.switch.enet", "Geh\u00e4use-Ethernet E/A-Mitglieder"},
	{"filter.subsystem.switch.fiber", "Geh\u00e4use-Fiber-Channel-E/A-Mitglieder"},

	/*
	 * CHASSIS SUBSYSTEM TYPES
	 */
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis", "Geh\u00e4use"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise", "BladeCenter-Geh\u00e4use"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco", "BladeCenter T-Geh\u00e4use"},

	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Prozessor-Blade-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way", "X86 - 1-Weg-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way", "X86 - 8-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way", "X86 - 2-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way", "X86 - 4-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "Power - 1-Weg-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "Power - 4-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "Power - 2-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "Power - 8-Wege-Prozessor-Blade"},

	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Ethernet E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "E/A-Modul f\u00fcr kombiniertes Protokoll"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Fiber-Channel-E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport", "Serieller Anschluss - Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "InfiniBand E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru", "Pass-Through-Kupfermodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "Optisches Pass-Through-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "Scalability Port E/A-Modul"},
	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Generisches Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Stromversorgungsmodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Speichermodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Diskettenlaufwerk"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD-ROM"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Festplattenlaufwerk"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Verwaltungsmodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Netzeinheit"},
	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard", "Erweiterungskarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio", "PCI-E/A-Erweiterungskarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi", "SCSI-Erweiterungskarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2", "SCSI-Erweiterungskarte II"},
	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "E/A-Schnittstelle"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "KVM-Switch"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "USB-Anschluss"},
	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "L\u00fcftermodul"},
	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard", "Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet", "Ethernet-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Infiniband-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber", "Fiber-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet", "Myrinet-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial", "Myrinet - serielle Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol", "Tochterkarte f\u00fcr kombinierte Protokolle"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport", "Tochterkarte f\u00fcr Skalierbarkeitsanschluss"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi", "iSCSI-Tochterkarte"}, 
		
	/*
	 * COLUMN NAMES
	 */
	{"ColumnName.ChassisMembershipTable.CHASSIS_MANAGED_OBJ_ID", "Objekt-ID"},
	{"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_INDEX", "Mitgliedsindex"},
	{"ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_SLOT", "Mitgliedsposition"},
	{"ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_TYPE", "Mitgliedstyp"},
	
	{"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SLOT", "Mitgliedsposition"},
	{"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_TYPE", "Mitgliedstyp"},
	{"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SIZE", "Mitgliedsgr\u00f6\u00dfe"},
	{"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_NAME", "Mitgliedsname"},
	{"ColumnName.ChassisMemberTable.CHASSIS_TYPE", "Geh\u00e4usetyp"},
	{"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_PRESENT", "Mitglied besetzt"},
	{"ColumnName.ChassisMemberTable.MEMBER_MANAGED_OBJ_ID", "Mitglieds-Objekt-ID"},
	
	
	/*
	 * COLUMN VALUES
	 */
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "L\u00fcftermodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis", "Geh\u00e4use"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Generisches Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard", "Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet", "Ethernet-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Infiniband-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber", "Fiber-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet", "Myrinet-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial", "Myrinet - serielle Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol", "Tochterkarte f\u00fcr kombinierte Protokolle"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport", "Tochterkarte f\u00fcr Skalierbarkeitsanschluss"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi", "iSCSI-Tochterkarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise", "BladeCenter-Geh\u00e4use"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco", "BladeCenter T-Geh\u00e4use"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "KVM-Switch"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "USB-Anschluss"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard", "Erweiterungskarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio", "PCI-E/A-Erweiterungskarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi", "SCSI-Erweiterungskarte"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2", "SCSI-Erweiterungskarte II"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Netzeinheit"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Verwaltungsmodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Festplattenlaufwerk"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD-ROM"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Speichermodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Diskettenlaufwerk"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Stromversorgungsmodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "E/A-Schnittstelle"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "E/A-Modul f\u00fcr kombiniertes Protokoll"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "Power - 1-Weg-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "Power - 4-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "Power - 2-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "Power - 8-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way", "X86 - 1-Weg-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way", "X86 - 4-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way", "X86 - 2-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way", "X86 - 8-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Ethernet E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Fiber-Channel-E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport", "Serieller Anschluss - Modul"},	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "InfiniBand E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru", "Pass-Through-Kupfermodul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "Optisches Pass-Through-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "Scalability Port E/A-Modul"},	
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "E/A-Modul"},
	{"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Prozessor-Blade-Modul"},
	
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis", "Geh\u00e4use"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard", "Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet", "Ethernet-Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Infiniband-Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber", "Fiber-Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet", "Myrinet-Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial", "Myrinet - serielle Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol", "Tochterkarte f\u00fcr kombinierte Protokolle"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport", "Tochterkarte f\u00fcr Skalierbarkeitsanschluss"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi", "iSCSI-Tochterkarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise", "BladeCenter-Geh\u00e4use"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco", "BladeCenter T-Geh\u00e4use"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm", "KVM-Switch"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb", "USB-Anschluss"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard", "Erweiterungskarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio", "PCI-E/A-Erweiterungskarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi", "SCSI-Erweiterungskarte"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2", "SCSI-Erweiterungskarte II"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network", "Netzeinheit"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "Festplattenlaufwerk"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD-ROM"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage", "Speichermodul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "Diskettenlaufwerk"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power", "Stromversorgungsmodul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io", "E/A-Schnittstelle"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management", "Verwaltungsmodul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "E/A-Modul f\u00fcr kombiniertes Protokoll"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "Power - 1-Weg-Prozessor-Blade"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "Power - 4-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "Power - 2-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "Power - 8-Wege-Prozessor-Blade"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way", "X86 - 1-Weg-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way", "X86 - 4-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way", "X86 - 2-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way", "X86 - 8-Wege-Prozessor-Blade (32 Bit)"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet", "Ethernet E/A-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber", "Fiber-Channel-E/A-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport", "Serieller Anschluss - Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "InfiniBand E/A-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru", "Pass-Through-Kupfermodul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "Optisches Pass-Through-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "Scalability Port E/A-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch", "E/A-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor", "Prozessor-Blade-Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic", "Generisches Modul"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan", "L\u00fcftermodul"},
	
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes", "Ja"},
	{"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.no", "Nein"},	
	{"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.enterprise", "BladeCenter-Geh\u00e4use"},	
	{"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.telco", "BladeCenter T-Geh\u00e4use"},	
	{"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis", "Geh\u00e4use"},
		
	};

	/**
	 * Returns the shared static array itself rather than a copy, so every instance of this bundle
	 * exposes the same pairs. ListResourceBundle calls this once, when the first string is
	 * requested, and copies the pairs into its own lookup table. Changes made to the array after
	 * that first request are therefore not seen by later getString calls on the same bundle
	 * instance.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
