/*
 * French resource bundle holding the base PlatformNLS keys except AutoRename. A lookup for a
 * French locale checks this bundle first and falls back to the base bundle for AutoRename through
 * the ResourceBundle parent chain.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_fr
extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Here \' is only a Java escape for one apostrophe; entries without {0} keep single apostrophes,
   * while the pattern entries double theirs so MessageFormat prints one.
   */
  private static final Object[][] contents = {

  {"hostmof.name", "Hôtes"}, 
  {"attrib.lbl.serialNumber", "Numéro de série de la machine"}, 
  {"FilterPlatformMembers", "Plateformes et membres de plateforme"},
  {"FilterSpecHostMembers", "Hôte \'\'{0}\'\'"},
  {"attrib.lbl.host_members", "Appartenance à l\'hôte"}, 
  {"attrib.lbl.UUID", "UUID système"}, 
  {"extension.name", "Plateforme prise en charge"},
  {"CreateHost", "Créer un groupe d\'hôtes"},
  {"physicalplatformmof.name", "Plateformes physiques"},
  {"platformmof.name", "Plateformes"},
  {"attrib.lbl.platformID", "ID plateforme"},
  {"attrib.lbl.machTypeModel", "Type et modèle de machine"},
  {"extension.vendor", "IBM"},
  {"logicalplatformmof.name", "Plateformes logiques"},
  {"assoc.platformmembers.name", "Appartenance à la plateforme"},
  {"attrib.lbl.IpHostList", "Hôtes IP"},
  {"attrib.lbl.macAddrList", "Adresses MAC"},
  {"assoc.platformmembers.rel_label", "Hôte \'\'{0}\'\'"}, 
  {"attrib.lbl.IpAddrList", "Adresses IP"},
  {"attrib.lbl.enclosure_fru", "FRU de plateforme"}
  };

}
