/*
 * Supplies Traditional Chinese text for the console's product strings as a ListResourceBundle,
 * chosen by getBundle for the zh_TW locale, with the same sixteen keys as the other locale
 * bundles.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_zh_TW
  extends ListResourceBundle
{
  /**
   * Kept public with no arguments because getBundle creates bundle classes by reflection.
   */
  public ProductResources_zh_TW() {}
  
  /**
   * ListResourceBundle reads these rows to build its lookup. Missing keys resolve through the
   * parent bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  

  /**
   * Key/value rows. Some titles stay in English, and AboutDialogAccessibilityDesc carries a
   * MessageFormat {0} slot.
   */
  private static final Object[][] contents = {
    {
      "ProductServerName", 
      "IBM Systems Director Server" }, 
    { 
      "as400.mof.name", 
      "層次 2：IBM Systems Director i5/OS 代理站" }, 
    { 
      "AboutDialogTitle", 
      "IBM Launched Tasks" }, 
    { 
      "LoginDialogTitle", 
      "IBM Launched Tasks 登入" }, 
    { 
      "ProductName", 
      "Systems Director" }, 
    { 
      "ProductMenu", 
      "Director" }, 
    { 
      "nativemof.name", 
      "層次 2：IBM Systems Director 代理站" }, 
    { 
      "ProductLicenseLabel", 
      "層次 2：IBM Systems Director 代理站" }, 
    { 
      "extension.vendor", 
      "IBM" }, { 
      "MainConsoleTitle", 
      "IBM Launched Tasks" }, { 
      "add.object.title", 
      "系統" }, { 
      "UserGuideName", 
      "IBM Systems Director 資訊中心" }, 
    { 
      "console.extension.name", 
      "IBM Systems Director Launched Tasks" }, 
    { 
      "HelpNavigatorTitle", 
      "IBM Launched Tasks 說明" }, 
    { 
      "AboutDialogAccessibilityDesc", 
      "IBM Systems Director 版本 {0}，© Copyright IBM Corp. 1999, 2008. All Rights Reserved." }, { 
      "FullProductName", 
      "IBM Systems Director" } };
}
