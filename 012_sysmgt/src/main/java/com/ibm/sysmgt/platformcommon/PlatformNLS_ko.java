/*
 * Korean resource bundle whose values are written as Unicode escapes that the compiler turns into
 * characters. It holds the base PlatformNLS keys except AutoRename, which a lookup for a Korean
 * locale takes from the base bundle through the ResourceBundle parent chain.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_ko
extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * In both pattern entries, unlike the other bundles, the quoted {0} comes before the escaped
   * text, so the formatted name leads the label, as in 'name' followed by the text.
   */
  private static final Object[][] contents = {

  {"hostmof.name", "\ud638\uc2a4\ud2b8"}, 
  {"attrib.lbl.serialNumber", "\uc2dc\uc2a4\ud15c \uc77c\ub828 \ubc88\ud638"}, 
  {"FilterPlatformMembers", "\ud50c\ub7ab\ud3fc \ubc0f \ud50c\ub7ab\ud3fc \uad6c\uc131\uc6d0"},
  {"FilterSpecHostMembers", "\'\'{0}\'\' \ud638\uc2a4\ud2b8"},
  {"attrib.lbl.host_members", "\ud638\uc2a4\ud2b8 \uba64\ubc84\uc27d"}, 
  {"attrib.lbl.UUID", "\uc2dc\uc2a4\ud15c UUID"}, 
  {"extension.name", "\ud50c\ub7ab\ud3fc \uc9c0\uc6d0"},
  {"CreateHost", "\ud638\uc2a4\ud2b8 \uadf8\ub8f9 \uc791\uc131"},
  {"physicalplatformmof.name", "\uc2e4\uc81c \ud50c\ub7ab\ud3fc"},
  {"platformmof.name", "\ud50c\ub7ab\ud3fc"},
  {"attrib.lbl.platformID", "\ud50c\ub7ab\ud3fc ID"},
  {"attrib.lbl.machTypeModel", "\uc2dc\uc2a4\ud15c \uc720\ud615 \ubc0f \ubaa8\ub378"},
  {"extension.vendor", "IBM"},
  {"logicalplatformmof.name", "\ub17c\ub9ac \ud50c\ub7ab\ud3fc"},
  {"assoc.platformmembers.name", "\ud50c\ub7ab\ud3fc \uba64\ubc84\uc27d"},
  {"attrib.lbl.IpHostList", "IP \ud638\uc2a4\ud2b8"},
  {"attrib.lbl.macAddrList", "MAC \uc8fc\uc18c"},
  {"assoc.platformmembers.rel_label", "\'\'{0}\'\' \ud638\uc2a4\ud2b8"}, 
  {"attrib.lbl.IpAddrList", "IP \uc8fc\uc18c"},
{"attrib.lbl.enclosure_fru", "\ud50c\ub7ab\ud3fc FRU"}
  };

}
