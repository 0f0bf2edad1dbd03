/*
 * Spanish resource bundle holding the base PlatformNLS keys except AutoRename. A lookup for a
 * Spanish locale checks this bundle first and takes AutoRename from the base bundle through the
 * ResourceBundle parent chain, so that label appears in the base language.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_es
extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Both pattern entries keep {0} after the host text, wrapped in doubled apostrophes, so
   * MessageFormat renders Sistema principal 'name'.
   */
  private static final Object[][] contents = {

  {"hostmof.name", "Sistemas principales"}, 
  {"attrib.lbl.serialNumber", "Número de serie de la máquina"}, 
  {"FilterPlatformMembers", "Plataformas y miembros de plataformas"},
  {"FilterSpecHostMembers", "Sistema principal \'\'{0}\'\'"},
  {"attrib.lbl.host_members", "Pertenencia al sistema principal"}, 
  {"attrib.lbl.UUID", "UUID de sistema"}, 
  {"extension.name", "Soporte de plataformas"},
  {"CreateHost", "Crear grupo de sistemas principales"},
  {"physicalplatformmof.name", "Plataformas físicas"},
  {"platformmof.name", "Plataformas"},
  {"attrib.lbl.platformID", "ID de plataforma"},
  {"attrib.lbl.machTypeModel", "Tipo y modelo de máquina"},
  {"extension.vendor", "IBM"},
  {"logicalplatformmof.name", "Plataformas lógicas"},
  {"assoc.platformmembers.name", "Pertenencia a la plataforma"},
  {"attrib.lbl.IpHostList", "Sistemas principales IP"},
  {"attrib.lbl.macAddrList", "Direcciones MAC"},
  {"assoc.platformmembers.rel_label", "Sistema principal \'\'{0}\'\'"}, 
  {"attrib.lbl.IpAddrList", "Direcciones IP"},
  {"attrib.lbl.enclosure_fru", "FRU de la plataforma"}
  };

}
