/*
 * English resource bundle carrying the same key/value pairs as the base PlatformNLS, AutoRename
 * included. For an English locale every key is found here, so none of these keys reaches the base
 * bundle.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_en
extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Entries here shadow the base bundle for English, so a text changed only in the base stays
   * unchanged for English locales.
   */
  private static final Object[][] contents = {

  {"hostmof.name", "Hosts"}, 
  {"attrib.lbl.serialNumber", "Machine Serial Number"}, 
  {"FilterPlatformMembers", "Platforms and Platform Members"},
  {"FilterSpecHostMembers", "Host \'\'{0}\'\'"},
  {"attrib.lbl.host_members", "Host Membership"}, 
  {"attrib.lbl.UUID", "System UUID"}, 
  {"extension.name", "Platform Support"},
  {"CreateHost", "Create Host Group"},
  {"physicalplatformmof.name", "Physical Platforms"},
  {"platformmof.name", "Platforms"},
  {"attrib.lbl.platformID", "Platform ID"},
  {"attrib.lbl.machTypeModel", "Machine Type and Model"},
  {"extension.vendor", "IBM"},
  {"logicalplatformmof.name", "Logical Platforms"},
  {"assoc.platformmembers.name", "Platform Membership"},
  {"attrib.lbl.IpHostList", "IP Hosts"},
  {"attrib.lbl.macAddrList", "MAC Addresses"},
  {"AutoRename", "Auto Rename"},
  {"assoc.platformmembers.rel_label", "Host \'\'{0}\'\'"}, 
  {"attrib.lbl.IpAddrList", "IP Addresses"},
 {"attrib.lbl.enclosure_fru", "Platform FRU"}
  };

}
