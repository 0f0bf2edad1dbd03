/*
 * Gathers the names and numbers that the chassis code shares: class-name strings, a filter ID and
 * name, a resource bundle name, attribute and command names, command return codes, and byte and
 * string lengths for UUIDs and MAC addresses. The bulk of it pairs integer subsystem type IDs with
 * label strings. In each ID the low byte gives the category and the byte above it numbers a
 * variant within that category. The static table subsystemList, keyed by those IDs, backs
 * getSubsystemType, which turns an ID into its label and falls back to the generic label when the
 * table gives nothing usable.
 */
package com.ibm.sysmgt.chassis;

import com.syrerio.twg.libs.IntKeyTable;

/**
 *   This class defines constants used by the Chassis class (and its children).
 */
public class ChassisConstants {
  /**
   * CLASSNAME and the CLASSNAME_* constants below hold fully qualified class names as plain
   * strings, so the compiler does not check them; if one of those classes is renamed or moved, the
   * matching string here has to be edited by hand.
   */
  public static final String MONAME                 = "chassismo.name";
  public static final String CLASSNAME              = "com.ibm.sysmgt.chassis.ChassisManagedObject";

  /**
   * Unlike the other class names here, this one sits in the package com.ibm.sysmgt.chassisro
   * rather than com.ibm.sysmgt.chassis.
   */
  public static final String CLASSNAME_RO           = "com.ibm.sysmgt.chassisro.ChassisRemoteObject";
   
  public static final String CLASSNAME_ROI           = "com.ibm.sysmgt.chassis.NFChassisRemoteObjectInitializer";

  public static final String CLASSNAME_RO_SERVICE   = "com.ibm.sysmgt.chassis.NFChassisService";
  
  /**
   * The filter is described by two separate strings: this dotted identifier and, on the next
   * constant, a shorter dotted name.
   */
  public static final String CHASSIS_MEMBER_FILTER_ID = "com.ibm.sysmgt.chassis.ChassisMembers";

  public static final String CHASSIS_MEMBER_FILTER_NAME = "filter.chassisAndMembers";
  
  /**
   * Base name of the chassis resource bundle, kept as a string.
   */
  public static final String NLSBUNDLE              = "com.ibm.sysmgt.chassis.ChassisResources";

  /**
   * Numbering scheme for every SUBSYS_TYPE_* value: category IDs are single bytes from 0x01 to
   * 0x0C, and a variant ID keeps its category in the low byte and a variant number, starting at 1,
   * in the byte above. For example, SUBSYS_TYPE_PROCESSOR_X86_4WAY = 0x0302 has low byte 0x02
   * (processor) and variant 0x03, and equals 770 as a decimal int. Each type constant is followed
   * by its label string.
   */
  public static final int SUBSYS_TYPE_GENERIC       = 0x01;
  public static final String SUBSYS_LABEL_GENERIC   = "subsys.lbl.generic";
  public static final int SUBSYS_TYPE_PROCESSOR     = 0x02;
  public static final String SUBSYS_LABEL_PROCESSOR = "subsys.lbl.processor";
  /**
   * The x86 and POWER families share one variant sequence. x86 1-way to 8-way take variants 1 to
   * 4, and POWER 1-way to 8-way take 5 to 8. The variant number is a position in the list, not the
   * way count, so 8WAY here is 0x0402 and not 0x0802.
   */
  public static final int SUBSYS_TYPE_PROCESSOR_X86_1WAY     = 0x0102;
  public static final String SUBSYS_LABEL_PROCESSOR_X86_1WAY = "subsys.lbl.processor.x86_1way";
  public static final int SUBSYS_TYPE_PROCESSOR_X86_2WAY     = 0x0202;
  public static final String SUBSYS_LABEL_PROCESSOR_X86_2WAY = "subsys.lbl.processor.x86_2way";
  public static final int SUBSYS_TYPE_PROCESSOR_X86_4WAY     = 0x0302;
  public static final String SUBSYS_LABEL_PROCESSOR_X86_4WAY = "subsys.lbl.processor.x86_4way";
  public static final int SUBSYS_TYPE_PROCESSOR_X86_8WAY     = 0x0402;
  public static final String SUBSYS_LABEL_PROCESSOR_X86_8WAY = "subsys.lbl.processor.x86_8way";
  public static final int SUBSYS_TYPE_PROCESSOR_POWER_1WAY   = 0x0502;
  public static final String SUBSYS_LABEL_PROCESSOR_POWER_1WAY = "subsys.lbl.processor.power_1way";
  public static final int SUBSYS_TYPE_PROCESSOR_POWER_2WAY   = 0x0602;
  public static final String SUBSYS_LABEL_PROCESSOR_POWER_2WAY = "subsys.lbl.processor.power_2way";
  public static final int SUBSYS_TYPE_PROCESSOR_POWER_4WAY   = 0x0702;
  public static final String SUBSYS_LABEL_PROCESSOR_POWER_4WAY = "subsys.lbl.processor.power_4way";
  public static final int SUBSYS_TYPE_PROCESSOR_POWER_8WAY   = 0x0802;
  public static final String SUBSYS_LABEL_PROCESSOR_POWER_8WAY = "subsys.lbl.processor.power_8way";
  
  // processor blade client interposer stuff
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_1MEZZANINE   = 0x902; 
  /**
   * These values are written without a leading zero, so 0x902 is the same int as 0x0902. The
   * interposers continue the processor sequence: 1 to 6 mezzanines map to variants 0x09 to 0x0e,
   * all with low byte 0x02.
   */
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_INTERPOSER_1MEZZANINE = "subsys.lbl.processor.client_interposer_1mezzanine"; 
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_2MEZZANINE   = 0xa02; 
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_INTERPOSER_2MEZZANINE = "subsys.lbl.processor.client_interposer_2mezzanine"; 
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_3MEZZANINE   = 0xb02; 
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_INTERPOSER_3MEZZANINE = "subsys.lbl.processor.client_interposer_3mezzanine"; 
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_4MEZZANINE   = 0xc02; 
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_INTERPOSER_4MEZZANINE = "subsys.lbl.processor.client_interposer_4mezzanine"; 
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_5MEZZANINE   = 0xd02; 
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_INTERPOSER_5MEZZANINE = "subsys.lbl.processor.client_interposer_5mezzanine"; 
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_INTERPOSER_6MEZZANINE   = 0xe02; 
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_INTERPOSER_6MEZZANINE = "subsys.lbl.processor.client_interposer_6mezzanine"; 
  
  // new client processor/SMP defs
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_X86_1WAY     = 0xf02;
  /**
   * From here the variant number goes past one hex digit. 0x1002 is variant 0x10 (16) of the
   * processor category, and it still fits in the byte above the category byte.
   */
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_X86_1WAY = "subsys.lbl.processor.client_x86_1way";
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_X86_2WAY     = 0x1002;
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_X86_2WAY = "subsys.lbl.processor.client_x86_2way";
  public static final int SUBSYS_TYPE_PROCESSOR_CLIENT_X86_4WAY     = 0x1102;
  public static final String SUBSYS_LABEL_PROCESSOR_CLIENT_X86_4WAY = "subsys.lbl.processor.client_x86_4way";
  // client network card
  public static final int SUBSYS_TYPE_PROCESSOR_NETWORK     = 0x1202;
  /**
   * Despite its name, this ID has low byte 0x02, so it falls in the processor category and not in
   * SUBSYS_TYPE_NETWORK (0x09).
   */
  public static final String SUBSYS_LABEL_PROCESSOR_NETWORK = "subsys.lbl.processor.network";
  
  // Tucson RCB Component
  public static final int SUBSYS_TYPE_PROCESSOR_TUCSON_RCB   = 0x1302; 
  /**
   * The components from here on continue the processor sequence with variants 0x13 through 0x16.
   * The next free processor variant in this pattern is 0x1702.
   */
  public static final String SUBSYS_LABEL_PROCESSOR_TUCSON_RCB = "subsys.lbl.processor.tucson_rcb"; 
  
  // Tucson DEB Interposer Component
  public static final int SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_INTERPOSER   = 0x1402; 
  public static final String SUBSYS_LABEL_PROCESSOR_TUCSON_DEB_INTERPOSER = "subsys.lbl.processor.tucson_deb_interposer"; 
  
  // Tucson DEB Drive Tray Component
  public static final int SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_DRIVETRAY   = 0x1502; 
  public static final String SUBSYS_LABEL_PROCESSOR_TUCSON_DEB_DRIVETRAY = "subsys.lbl.processor.tucson_deb_drivetray";

  // Tucson DEB Rattler
  public static final int SUBSYS_TYPE_PROCESSOR_TUCSON_DEB_RATTLER   = 0x1602; 
  public static final String SUBSYS_LABEL_PROCESSOR_TUCSON_DEB_RATTLER = "subsys.lbl.processor.tucson_deb_rattler";   
  // END Tucson DEB Rattler

  public static final int SUBSYS_TYPE_SWITCH        = 0x03;
  /**
   * Switch category 0x03. Its variants run from 0x0103 to 0x1203, and the low byte 0x03 is shared
   * by every switch ID below.
   */
  public static final String SUBSYS_LABEL_SWITCH    = "subsys.lbl.switch";
  public static final int SUBSYS_TYPE_SWITCH_ENET   = 0x0103;
  public static final String SUBSYS_LABEL_SWITCH_ENET = "subsys.lbl.switch.enet";
  public static final int SUBSYS_TYPE_SWITCH_FIBER  = 0x0203;
  public static final String SUBSYS_LABEL_SWITCH_FIBER = "subsys.lbl.switch.fiber";
  public static final int SUBSYS_TYPE_SWITCH_INFINIBAND  = 0x0303;
  public static final String SUBSYS_LABEL_SWITCH_INFINBAND = "subsys.lbl.switch.infiniband";
  public static final int SUBSYS_TYPE_SWITCH_SCALABILITYPORT = 0x0403;
  public static final String SUBSYS_LABEL_SWITCH_SCALABILITYPORT = "subsys.lbl.switch.scalabilityport";
  public static final int SUBSYS_TYPE_SWITCH_MIXEDPROTOCOL = 0x0503;
  public static final String SUBSYS_LABEL_SWITCH_MIXEDPROTOCOL = "subsys.lbl.switch.mixedprotocol";
  public static final int SUBSYS_TYPE_SWITCH_OPTICALPASSTHRU = 0x0603;
  public static final String SUBSYS_LABEL_SWITCH_OPTICALPASSTHRU = "subsys.lbl.switch.opticalpassthru";
  public static final int SUBSYS_TYPE_SWITCH_SERIALPORT = 0x0703;
  public static final String SUBSYS_LABEL_SWITCH_SERIALPORT = "subsys.lbl.switch.serialport";
  public static final int SUBSYS_TYPE_SWITCH_COPPERPASSTHRU = 0x0803;
  public static final String SUBSYS_LABEL_SWITCH_COPPERPASSTHRU = "subsys.lbl.switch.copperpassthru";
  public static final int SUBSYS_TYPE_SWITCH_CIRPACK = 0x0903;
  public static final String SUBSYS_LABEL_SWITCH_CIRPACK = "subsys.lbl.switch.cirpack";
  
  // Server (rack) switch types
  public static final int SUBSYS_TYPE_SWITCH_SERVER_SWITCH = 0xa03;
  /**
   * The rack switch, the HSSM switches and the blade bridge modules stay in the switch category;
   * they take variants 0x0a to 0x12 in order, so 0xb03 is variant 11 of category 0x03.
   */
  public static final String SUBSYS_LABEL_SWITCH_SERVER_SWITCH = "subsys.lbl.switch.server_switch";
  // HSSM Infiniband switch
  public static final int SUBSYS_TYPE_SWITCH_HSSM_INFINIBAND = 0xb03;
  public static final String SUBSYS_LABEL_SWITCH_HSSM_INFINIBAND = "subsys.lbl.switch.hssm_infiniband";
  // HSSM SAS switch
  public static final int SUBSYS_TYPE_SWITCH_HSSM_SAS = 0xc03;
  public static final String SUBSYS_LABEL_SWITCH_HSSM_SAS = "subsys.lbl.switch.hssm_sas";
  // HSSM Ethernet switch
  public static final int SUBSYS_TYPE_SWITCH_HSSM_ETHERNET = 0xd03;
  public static final String SUBSYS_LABEL_SWITCH_HSSM_ETHERNET = "subsys.lbl.switch.hssm_ethernet";
  // HSSM Fiber switch
  public static final int SUBSYS_TYPE_SWITCH_HSSM_FIBER = 0xe03;
  public static final String SUBSYS_LABEL_SWITCH_HSSM_FIBER = "subsys.lbl.switch.hssm_fiber";
  // Infiniband bridge module on client blade
  public static final int SUBSYS_TYPE_SWITCH_BRIDGE_INFINIBAND  = 0xf03;
  public static final String SUBSYS_LABEL_SWITCH_BRIDGE_INFINIBAND = "subsys.lbl.switch.bridge_infiniband";
  // SAS bridge module on client blade
  public static final int SUBSYS_TYPE_SWITCH_BRIDGE_SAS  = 0x1003;
  public static final String SUBSYS_LABEL_SWITCH_BRIDGE_SAS = "subsys.lbl.switch.bridge_sas";
  // Ethernet bridge module on client blade
  public static final int SUBSYS_TYPE_SWITCH_BRIDGE_ETHERNET  = 0x1103;
  public static final String SUBSYS_LABEL_SWITCH_BRIDGE_ETHERNET = "subsys.lbl.switch.bridge_ethernet";
  // Fiber bridge module on client blade
  public static final int SUBSYS_TYPE_SWITCH_BRIDGE_FIBER  = 0x1203;
  public static final String SUBSYS_LABEL_SWITCH_BRIDGE_FIBER = "subsys.lbl.switch.bridge_fiber";  
  
  public static final int SUBSYS_TYPE_MANAGEMENT    = 0x04;
  /**
   * Management category 0x04 has three variants, 0x0104 to 0x0304.
   */
  public static final String SUBSYS_LABEL_MANAGEMENT= "subsys.lbl.management";
  public static final int SUBSYS_TYPE_MANAGEMENT_MM1= 0x0104;
  public static final String SUBSYS_LABEL_MANAGEMENT_MM1 = "subsys.lbl.management.mm1";
  public static final int SUBSYS_TYPE_MANAGEMENT_MM2_ENTERPRISE = 0x0204;
  public static final String SUBSYS_LABEL_MANAGEMENT_MM2_ENTERPRISE = "subsys.lbl.management.mm2_enterprise";
  public static final int SUBSYS_TYPE_MANAGEMENT_MM2_TELCO = 0x0304;
  public static final String SUBSYS_LABEL_MANAGEMENT_MM2_TELCO = "subsys.lbl.management.mm2_telco";

  /**
   * The power category (0x05) has no variant IDs here, like the network category (0x09) below. Any
   * lookup for them can only use whatever label the table holds under the bare category ID.
   */
  public static final int SUBSYS_TYPE_POWER         = 0x05;
  public static final String SUBSYS_LABEL_POWER     = "subsys.lbl.power";
  
  public static final int SUBSYS_TYPE_FAN           = 0x06;
  public static final String SUBSYS_LABEL_FAN       = "subsys.lbl.fan";
  /**
   * Fan category 0x06 has three variants, 0x0106 to 0x0306.
   */
  public static final int SUBSYS_TYPE_FAN_EMB_BLOWER= 0x0106;
  public static final String SUBSYS_LABEL_FAN_EMB_BLOWER = "subsys.lbl.fan.emb_blower";
  public static final int SUBSYS_TYPE_FAN_TORRINGTON_BLOWER= 0x0206;
  public static final String SUBSYS_LABEL_FAN_TORRINGTON_BLOWER = "subsys.lbl.fan.torrington_blower";
  public static final int SUBSYS_TYPE_FAN_PACK = 0x0306;
  public static final String SUBSYS_LABEL_FAN_PACK = "subsys.lbl.fan.pack";
  
  public static final int SUBSYS_TYPE_STORAGE       = 0x07;
  public static final String SUBSYS_LABEL_STORAGE   = "subsys.lbl.storage";
  /**
   * Storage category 0x07 has three variants, 0x0107 to 0x0307.
   */
  public static final int SUBSYS_TYPE_STORAGE_CDROM   = 0x0107;
  public static final String SUBSYS_LABEL_STORAGE_CDROM   = "subsys.lbl.storage.cdrom";
  public static final int SUBSYS_TYPE_STORAGE_FLOPPY   = 0x0207;
  public static final String SUBSYS_LABEL_STORAGE_FLOPPY   = "subsys.lbl.storage.floppy";
  public static final int SUBSYS_TYPE_STORAGE_HARDDRIVE   = 0x0307;
  public static final String SUBSYS_LABEL_STORAGE_HARDDRIVE   = "subsys.lbl.storage.harddrive";

  public static final int SUBSYS_TYPE_IO            = 0x08;
  public static final String SUBSYS_LABEL_IO        = "subsys.lbl.io";
  /**
   * I/O category 0x08 has two variants: 0x0108 (KVM) and 0x0208 (USB).
   */
  public static final int SUBSYS_TYPE_IO_KVM        = 0x0108;
  public static final String SUBSYS_LABEL_IO_KVM    = "subsys.lbl.io.kvm";
  public static final int SUBSYS_TYPE_IO_USB        = 0x0208;
  public static final String SUBSYS_LABEL_IO_USB    = "subsys.lbl.io.usb";

  public static final int SUBSYS_TYPE_NETWORK       = 0x09;
  public static final String SUBSYS_LABEL_NETWORK   = "subsys.lbl.network";

  public static final int SUBSYS_TYPE_DAUGHTERCARD        = 0x0A;
  /**
   * The daughter card category is 0x0A. Hex is case-insensitive, so 0x0a in later IDs is the same
   * byte. Variants run from 0x01 up to 0x15 (0x150a).
   */
  public static final String SUBSYS_LABEL_DAUGHTERCARD    = "subsys.lbl.daughtercard";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_ETHERNET = 0x010A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_ETHERNET = "subsys.lbl.daughtercard.ethernet";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_FIBER  = 0x020A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_FIBER = "subsys.lbl.daughtercard.fiber";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_MYRINET = 0x030A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_MYRINET = "subsys.lbl.daughtercard.myrinet";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_INFINIBAND   = 0x040A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_INFINIBAND = "subsys.lbl.daughtercard.infiniband";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_SCALABILITYPORT = 0x050A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_SCALABILITYPORT = "subsys.lbl.daughtercard.scalabilityport";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_MIXEDPROTOCOL   = 0x060A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_MIXEDPROTOCOL = "subsys.lbl.daughtercard.mixedprotocol";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_MYRINET_SERIAL = 0x070A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_MYRINET_SERIAL = "subsys.lbl.daughtercard.myrinetSerial";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_ISCSI = 0x080A;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_ISCSI = "subsys.lbl.daughtercard.iscsi";
  // Blade HSSM Daughter Cards start here!
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_INFINIBAND = 0x090A;
  /**
   * The HSSM, RSS, CKVM and management-module daughter cards go on with variants 0x09 to 0x15. For
   * example, 0x100a is variant 16 of category 0x0a.
   */
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_INFINIBAND = "subsys.lbl.daughtercard.hssm_infiniband";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS1 = 0xa0a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_RCB_SAS1 = "subsys.lbl.daughtercard.hssm_rcb_sas1";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_RCB_SAS2 = 0xb0a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_RCB_SAS2 = "subsys.lbl.daughtercard.hssm_rcb_sas2";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI1 = 0xc0a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_TUCSON_ISCSI1 = "subsys.lbl.daughtercard.hssm_tucson_iscsi1";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_ISCSI2 = 0xd0a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_TUCSON_ISCSI2 = "subsys.lbl.daughtercard.hssm_tucson_iscsi2";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_TUCSON_FIBER = 0xe0a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_TUCSON_FIBER = "subsys.lbl.daughtercard.hssm_tucson_fiber";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_ETHERNET = 0xf0a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_ETHERNET = "subsys.lbl.daughtercard.hssm_ethernet";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_FIBER = 0x100a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_FIBER = "subsys.lbl.daughtercard.hssm_fiber";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_HSSM_ISCSI = 0x110a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_HSSM_ISCSI = "subsys.lbl.daughtercard.hssm_iscsi";
  public static final int SUBSYS_TYPE_DAUGHTERCARD_RSS_NVRAM = 0x120a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_RSS_NVRAM = "subsys.lbl.daughtercard.rss_nvram";
  
  // CKVM daughtercard
  public static final int SUBSYS_TYPE_DAUGHTERCARD_CKVM = 0x130a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_CKVM = "subsys.lbl.daughtercard.ckvm";
  
  // option daughter card on the Advanced Mgmt Module
  public static final int SUBSYS_TYPE_DAUGHTERCARD_MM_OPTION_100MB_SWITCH=0x140a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_MM_OPTION_100MB_SWITCH = "subsys.lbl.daughtercard.mm_option_100mb_switch";
  
  // new daughter card on the Advanced Mgmt Module
  public static final int SUBSYS_TYPE_DAUGHTERCARD_MM_OPTION_1000MB_SWITCH=0x150a;
  public static final String SUBSYS_LABEL_DAUGHTERCARD_MM_OPTION_1000MB_SWITCH = "subsys.lbl.daughtercard.mm_option_1000mb_switch";

  public static final int SUBSYS_TYPE_EXPANSIONCARD        = 0x0B;
  /**
   * Expansion card category 0x0B has seven variants, 0x010B to 0x070B.
   */
  public static final String SUBSYS_LABEL_EXPANSIONCARD    = "subsys.lbl.expansioncard";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_SCSI = 0x010B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_SCSI = "subsys.lbl.expansioncard.scsi";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_PCIIO   = 0x020B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_PCIIO = "subsys.lbl.expansioncard.pciio";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_SCSI_II   = 0x030B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_SCSI_II = "subsys.lbl.expansioncard.scsi2";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_PCIIO_2   = 0x040B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_PCIIO_2 = "subsys.lbl.expansioncard.pciio2";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_STORAGE_III   = 0x050B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_STORAGE_III = "subsys.lbl.expansioncard.storage3";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_IO_SALINGER   = 0x060B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_IO_SALINGER = "subsys.lbl.expansioncard.io_salinger";
  public static final int SUBSYS_TYPE_EXPANSIONCARD_CPU_MATRIX   = 0x070B;
  public static final String SUBSYS_LABEL_EXPANSIONCARD_CPU_MATRIX = "subsys.lbl.expansioncard.cpu_matrix";


  public static final int SUBSYS_TYPE_CHASSIS        = 0x0C;
  /**
   * Chassis category 0x0C has four variants, 0x010C to 0x040C.
   */
  public static final String SUBSYS_LABEL_CHASSIS    = "subsys.lbl.chassis";
  public static final int SUBSYS_TYPE_CHASSIS_ENTERPRISE = 0x010C;
  public static final String SUBSYS_LABEL_CHASSIS_ENTERPRISE = "subsys.lbl.chassis.enterprise";
  public static final int SUBSYS_TYPE_CHASSIS_TELCO= 0x020C;
  public static final String SUBSYS_LABEL_CHASSIS_TELCO = "subsys.lbl.chassis.telco";
  public static final int SUBSYS_TYPE_CHASSIS_ENTERPRISE_II = 0x030C;
  public static final String SUBSYS_LABEL_CHASSIS_ENTERPRISE_II = "subsys.lbl.chassis.enterprise2";
  public static final int SUBSYS_TYPE_CHASSIS_TELCO_II= 0x040C;
  public static final String SUBSYS_LABEL_CHASSIS_TELCO_II = "subsys.lbl.chassis.telco2";
  
  /**
   * Lookup table from subsystem type ID to label string, read by getSubsystemType. It is static
   * and has no access modifier, so every class in com.ibm.sysmgt.chassis shares this one mutable
   * instance. It is created empty when the class loads, so until entries are put into it, every
   * lookup returns SUBSYS_LABEL_GENERIC.
   */
  static IntKeyTable subsystemList = new IntKeyTable();
  
  /**
   * Attribute names share the "CMO." prefix.
   */
  public static final String ATTRIB_CHASSIS_TYPE    = "CMO.chassisType";
  public static final String ATTRIB_SUBSYSTEM_LIST  = "CMO.subsystemList";
  
  /**
   * Command names all end in ".Chassis.IBM". The _FOR_CLASS, _FOR_SUBSYSTEM, _BY_TYPE and
   * _BY_LOCATION forms are distinct strings from their base commands.
   */
  public static final String CMD_GET_CHASSIS_MOIDS  = "getChassisMOIDs.Chassis.IBM";
  public static final String CMD_GET_CHASSIS_MOIDS_FOR_CLASS = "getChassisMOIDsForClass.Chassis.IBM";
  public static final String CMD_GET_CHASSIS_MOIDS_FOR_SUBSYSTEM = "getChassisMOIDsForSubsystem.Chassis.IBM";
  public static final String CMD_GET_SUBSYSTEM_INFO = "getSubsystemInfo.Chassis.IBM";
  public static final String CMD_GET_SUBSYSTEM_INFO_BY_TYPE = "getSubsystemInfoByType.Chassis.IBM";
  public static final String CMD_GET_SUBSYSTEM_INFO_BY_LOCATION = "getSubsystemInfoByLocation.Chassis.IBM";
  
  /**
   * Return codes are long values. Only 0 stands for success; the values 1 to 3 tell kinds of
   * failure apart.
   */
  public static final long CMDRET_SUCCESS             = 0;
  public static final long CMDRET_ERROR               = 1;
  public static final long CMDRET_INCORRECT_PARAM     = 2;
  public static final long CMDRET_BAD_PARAM           = 3;
  
  public static final String SWITCH_SERVICE_TYPE_GENERIC = "BladeCenter.SwitchModule";
  
  /**
   * Each string length is twice its byte length (16 to 32, 6 to 12), which leaves room for two
   * hexadecimal digits per byte with no separators.
   */
  public static final int UUID_LENGTH = 16;
  public static final int UUID_STRING_LENGTH = 32;
  public static final int MAC_ADDRESS_LENGTH = 6;
  public static final int MAC_ADDRESS_STRING_LENGTH = 12;
  
  /**
   * Looks up subsys_type_id in subsystemList and casts the result to String, so a non-String value
   * stored under an ID would raise ClassCastException here. If the table yields null or an empty
   * string, the generic label is returned instead, so the result is never null. For example,
   * 0x0302 returns whatever string the table holds for 770, and "subsys.lbl.generic" if it holds
   * none. An unknown or category-only ID such as 0x05 is handled the same way.
   */
  public static String getSubsystemType(int subsys_type_id) {
    String rc = (String)subsystemList.FindObject(subsys_type_id);
    // The null test must come first: || short-circuits, so length() is never called on a null
    // result.
    if ((rc == null) || (rc.length() <= 0))
      rc = ChassisConstants.SUBSYS_LABEL_GENERIC;
    return rc;
  }
}
