/*
 * Supplies Korean text for the console's product strings through Java's ListResourceBundle lookup,
 * using the same sixteen keys as the other ProductResources locale bundles.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_ko
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates locale bundles by reflection, which needs this public
   * no-argument constructor.
   */
  public ProductResources_ko() {}
  
  /**
   * ListResourceBundle calls this to build its key lookup. Keys absent here fall back to the
   * parent bundle for the same base name.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  

  /**
   * Each row is a key followed by its value. The AboutDialogAccessibilityDesc value keeps a {0}
   * argument slot in MessageFormat syntax.
   */
  private static final Object[][] contents = {
    {
      "ProductServerName", 
      "IBM Systems Director Server" }, 
    { 
      "as400.mof.name", 
      "레벨 2: IBM Systems Director i5/OS 에이전트" }, 
    { 
      "AboutDialogTitle", 
      "IBM 실행된 태스크" }, 
    { 
      "LoginDialogTitle", 
      "IBM 실행된 태스크 로그인" }, 
    { 
      "ProductName", 
      "Systems Director" }, 
    { 
      "ProductMenu", 
      "Director" }, 
    { 
      "nativemof.name", 
      "레벨 2: IBM Systems Director Agent" }, 
    { 
      "ProductLicenseLabel", 
      "레벨 2: IBM Systems Director Agent" }, 
    { 
      "extension.vendor", 
      "IBM" }, { 
      "MainConsoleTitle", 
      "IBM 실행된 태스크" }, { 
      "add.object.title", 
      "시스템" }, { 
      "UserGuideName", 
      "IBM Systems Director 정보 센터" }, 
    { 
      "console.extension.name", 
      "IBM Systems Director 실행된 태스크" }, 
    { 
      "HelpNavigatorTitle", 
      "IBM 실행된 태스크 도움말" }, 
    { 
      "AboutDialogAccessibilityDesc", 
      "IBM Systems Director 버전 {0}, (C) Copyright IBM Corp. 1999, 2008. All Rights Reserved." }, { 
      "FullProductName", 
      "IBM Systems Director" } };
}
