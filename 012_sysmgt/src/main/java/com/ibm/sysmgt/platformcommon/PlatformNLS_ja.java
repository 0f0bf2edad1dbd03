/*
 * Japanese resource bundle whose values are written as Unicode escapes, so the source stays ASCII
 * while the compiler turns each escape into one character. It holds the base PlatformNLS keys
 * except AutoRename. A lookup for a Japanese locale checks this bundle first and takes AutoRename
 * from the base bundle through the ResourceBundle parent chain.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_ja
extends ListResourceBundle
{
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Hex digits in the escapes may be upper or lower case and name the same code point either way;
  * pattern entries keep {0} in doubled apostrophes for MessageFormat, and the entries that have a
  * Latin part, such as UUID, ID, IP, MAC or FRU, keep that part literal.
  */
 private static final Object[][] contents = {

 {"hostmof.name", "\u30db\u30b9\u30C8"}, 
 {"attrib.lbl.serialNumber", "\u30DE\u30B7\u30F3\u30FB\u30B7\u30EA\u30A2\u30EB\u756A\u53F7"}, 
 {"FilterPlatformMembers", "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0\u304A\u3088\u3073\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0\u30FB\u30E1\u30F3\u30D0\u30FC"},
 {"FilterSpecHostMembers", "\u30db\u30b9\u30C8 \'\'{0}\'\'"},
 {"attrib.lbl.host_members", "\u30db\u30b9\u30C8\u30FB\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7"}, 
 {"attrib.lbl.UUID", "\u30B7\u30B9\u30C6\u30E0 UUID"}, 
 {"extension.name", "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0\u30FB\u30B5\u30DD\u30FC\u30C8"},
 {"CreateHost", "\u30db\u30b9\u30C8\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u4F5C\u6210"},
 {"physicalplatformmof.name", "\u7269\u7406\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0"},
 {"platformmof.name", "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0"},
 {"attrib.lbl.platformID", "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0 ID"},
 {"attrib.lbl.machTypeModel", "\u30DE\u30B7\u30F3\u30FB\u30BF\u30A4\u30D7\u304A\u3088\u3073\u30E2\u30C7\u30EB"},
 {"extension.vendor", "IBM"},
 {"logicalplatformmof.name", "\u8ad6\u7406\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
 {"assoc.platformmembers.name", "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0\u30FB\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7"},
 {"attrib.lbl.IpHostList", "IP \u30db\u30b9\u30C8"},
 {"attrib.lbl.macAddrList", "MAC \u30a2\u30c9\u30ec\u30b9"},
 {"assoc.platformmembers.rel_label", "\u30db\u30b9\u30C8 \'\'{0}\'\'"}, 
 {"attrib.lbl.IpAddrList", "IP \u30a2\u30c9\u30ec\u30b9"},
{"attrib.lbl.enclosure_fru", "\u30D7\u30E9\u30c3\u30c8\u30D5\u30A9\u30FC\u30E0 FRU"}
 };

}
