/*
 * Supplies the localized display strings for platform-support labels under the zh_TW locale.
 * ResourceBundle picks this class by its _zh_TW suffix and reads the pairs from getContents. It
 * defines the same twenty keys, in the same order, as the zh_CN bundle, so both locales fall back
 * to the parent bundles only for keys missing from both.
 */
package com.ibm.sysmgt.platformcommon;

import java.util.ListResourceBundle;

public class PlatformNLS_zh_TW extends ListResourceBundle
{
  /**
   * Hands back the shared static table, so repeated calls return the same array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text} pairs whose keys must stay in step with the other locale bundles. In the
   * two host-label entries, the placeholder sits between doubled apostrophes. When the pattern is
   * formatted with MessageFormat, each doubled apostrophe becomes one literal apostrophe, so an
   * argument such as db01 appears quoted as 'db01'.
   */
  private static final Object[][] contents =
  {
    { "hostmof.name",                         
        "\u4E3B\u6A5F" },
    { "attrib.lbl.serialNumber",              
        "\u6A5F\u5668\u5E8F\u865F" },
    { "FilterPlatformMembers",                
        "\u5E73\u53F0\u548C\u5E73\u53F0\u6210\u54E1" },
    { "FilterSpecHostMembers",                
        "\u4E3B\u6A5F ''{0}''" },
    { "attrib.lbl.host_members",              
        "\u4E3B\u6A5F\u6210\u54E1\u8CC7\u683C" },
    { "attrib.lbl.UUID",                      
        "\u7CFB\u7D71 UUID" },
    { "extension.name",                       
        "\u652F\u63F4\u5E73\u53F0" },
    { "CreateHost",                           
        "\u5EFA\u7ACB\u4E3B\u6A5F\u7FA4\u7D44" },
    { "physicalplatformmof.name",             
        "\u5BE6\u9AD4\u5E73\u53F0" },
    { "platformmof.name",                     
        "\u5E73\u53F0" },
    { "attrib.lbl.platformID",                
        "\u5E73\u53F0 ID" },
    { "attrib.lbl.machTypeModel",             
        "\u6A5F\u578B\u548C\u578B\u865F" },
    { "extension.vendor",                     
        "IBM" },
    { "logicalplatformmof.name",              
        "\u908F\u8F2F\u5E73\u53F0" },
    { "assoc.platformmembers.name",           
        "\u5E73\u53F0\u6210\u54E1\u8CC7\u683C" },
    { "attrib.lbl.IpHostList",                
        "IP \u4E3B\u6A5F" },
    { "attrib.lbl.macAddrList",               
        "MAC \u4F4D\u5740" },
    { "assoc.platformmembers.rel_label",      
        "\u4E3B\u6A5F ''{0}''" },
    { "attrib.lbl.IpAddrList",                
        "IP \u4F4D\u5740" },
    { "attrib.lbl.enclosure_fru",             
        "\u5E73\u53F0 FRU"},
  };
}
