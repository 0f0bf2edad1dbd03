/*
 * Supplies Simplified Chinese text for the console's product strings as a ListResourceBundle,
 * chosen by getBundle for the zh_CN locale, with the same sixteen keys as the other locale
 * bundles.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_zh_CN
  extends ListResourceBundle
{
  /**
   * getBundle builds bundle instances by reflection, so this public no-argument constructor must
   * stay.
   */
  public ProductResources_zh_CN() {}
  
  /**
   * ListResourceBundle turns these rows into its key lookup. Keys not listed fall back to the
   * parent bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  

  /**
   * Key/value rows. Several values, such as the dialog titles, are left in English, and
   * AboutDialogAccessibilityDesc carries a MessageFormat {0} slot.
   */
  private static final Object[][] contents = {
    {
      "ProductServerName", 
      "IBM Systems Director Server" }, 
    { 
      "as400.mof.name", 
      "级别 2：IBM Systems Director i5/OS Agent" }, 
    { 
      "AboutDialogTitle", 
      "IBM Launched Task" }, 
    { 
      "LoginDialogTitle", 
      "IBM Launched Task 登录" }, 
    { 
      "ProductName", 
      "Systems Director" }, 
    { 
      "ProductMenu", 
      "Director" }, 
    { 
      "nativemof.name", 
      "级别 2：IBM Systems Director Agent" }, 
    { 
      "ProductLicenseLabel", 
      "级别 2：IBM Systems Director Agent" }, 
    { 
      "extension.vendor", 
      "IBM" }, { 
      "MainConsoleTitle", 
      "IBM Launched Task" }, { 
      "add.object.title", 
      "系统" }, { 
      "UserGuideName", 
      "IBM Systems Director 信息中心" }, 
    { 
      "console.extension.name", 
      "IBM Systems Director Launched Task" }, 
    { 
      "HelpNavigatorTitle", 
      "IBM Launched Task 帮助" }, 
    { 
      "AboutDialogAccessibilityDesc", 
      "IBM Systems Director V{0}, © Copyright IBM Corp. 1999, 2008. All Rights Reserved." }, { 
      "FullProductName", 
      "IBM Systems Director" } };
}
