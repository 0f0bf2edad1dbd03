/*
 * German resource bundle holding the same keys as the base PlatformNLS except AutoRename. A lookup
 * for a German locale checks this bundle first and falls back to the base bundle for AutoRename,
 * so that label shows the base English text.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_de
extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Values containing {0} are MessageFormat patterns; each doubled apostrophe prints a single
   * quote around the host name.
   */
  private static final Object[][] contents = {

  {"hostmof.name", "Hosts"}, 
  {"attrib.lbl.serialNumber", "Seriennummer der Maschine"}, 
  {"FilterPlatformMembers", "Plattformen und Plattform-Mitglieder"},
  {"FilterSpecHostMembers", "Host \'\'{0}\'\'"},
  {"attrib.lbl.host_members", "Hostzugehörigkeit"}, 
  {"attrib.lbl.UUID", "System-UUID"}, 
  {"extension.name", "Plattform - Unterstützung"},
  {"CreateHost", "Hostgruppe erstellen"},
  {"physicalplatformmof.name", "Physische Plattformen"},
  {"platformmof.name", "Plattformen"},
  {"attrib.lbl.platformID", "Plattform-ID"},
  {"attrib.lbl.machTypeModel", "Maschinentyp und -modell"},
  {"extension.vendor", "IBM"},
  {"logicalplatformmof.name", "Logische Plattformen"},
  {"assoc.platformmembers.name", "Plattformzugehörigkeit"},
  {"attrib.lbl.IpHostList", "IP-Hosts"},
  {"attrib.lbl.macAddrList", "MAC-Adressen"},
  {"assoc.platformmembers.rel_label", "Host \'\'{0}\'\'"}, 
  {"attrib.lbl.IpAddrList", "IP-Adressen"},
  {"attrib.lbl.enclosure_fru", "Plattform-FRU"}
  };

}
