/*
 * Supplies the localized display strings for platform-support labels under the zh_CN locale.
 * ResourceBundle lookup chooses this class by its _zh_CN name suffix and calls getContents for the
 * key/value pairs. Any key not listed here falls back to the parent bundles in the lookup chain.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_zh_CN extends ListResourceBundle
{
  /**
   * Returns the one static table instead of building a new array on each call, so every lookup
   * sees the same pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {String key, String text} pair, and a null key or value makes ListResourceBundle
   * throw NullPointerException. Keys must match the ones callers ask for. Texts containing {0} are
   * patterns whose first argument is substituted when formatted, for example a host name. The
   * trailing comma after the last row is legal Java.
   */
  private static final Object[][] contents =
  {
    { "hostmof.name",
        "\u4E3B\u673A" },
    { "attrib.lbl.serialNumber",
        "\u673A\u5668\u5E8F\u5217\u53F7" },
    { "FilterPlatformMembers",                
        "\u5E73\u53F0\u548C\u5E73\u53F0\u6210\u5458" },
    { "FilterSpecHostMembers",                
        "\u4E3B\u673A\u201C{0}\u201D" },
    { "attrib.lbl.host_members",              
        "\u4E3B\u673A\u6210\u5458\u8D44\u683C" },
    { "attrib.lbl.UUID",                      
        "\u7CFB\u7EDF UUID" },
    { "extension.name",                       
        "\u5E73\u53F0\u652F\u6301" },
    { "CreateHost",                           
        "\u521B\u5EFA\u4E3B\u673A\u7EC4" },
    { "physicalplatformmof.name",             
        "\u7269\u7406\u5E73\u53F0" },
    { "platformmof.name",                     
        "\u5E73\u53F0" },
    { "attrib.lbl.platformID",                
        "\u5E73\u53F0\u6807\u8BC6" },
    { "attrib.lbl.machTypeModel",             
        "\u673A\u5668\u7C7B\u578B\u548C\u578B\u53F7" },
    { "extension.vendor",                     
        "IBM" },
    { "logicalplatformmof.name",              
        "\u903B\u8F91\u5E73\u53F0" },
    { "assoc.platformmembers.name",           
        "\u5E73\u53F0\u6210\u5458\u8D44\u683C" },
    { "attrib.lbl.IpHostList",                
        "IP \u4E3B\u673A" },
    { "attrib.lbl.macAddrList",               
        "MAC \u5730\u5740" },
    { "assoc.platformmembers.rel_label",      
        "\u4E3B\u673A\u201C{0}\u201D" },
    { "attrib.lbl.IpAddrList",                
        "IP \u5730\u5740" },                
    { "attrib.lbl.enclosure_fru",             
        "\u5E73\u53F0 FRU"},
  };
}
