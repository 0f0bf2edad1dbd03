/*
 * Supplies Portuguese text for the console's product strings as a ListResourceBundle with the same
 * sixteen keys as the other locale bundles. Its suffix names only the language, so getBundle also
 * picks it for locales such as pt_BR or pt_PT when no more specific bundle exists.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_pt
  extends ListResourceBundle
{
  /**
   * Needed because getBundle instantiates bundle classes by reflection through a public
   * no-argument constructor.
   */
  public ProductResources_pt() {}
  
  /**
   * Read by ListResourceBundle when it builds its lookup table. A key missing here is looked up in
   * the parent bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  

  /**
   * Rows are key/value pairs. The {0} in AboutDialogAccessibilityDesc is a MessageFormat argument
   * slot.
   */
  private static final Object[][] contents = {
    {
      "ProductServerName", 
      "IBM Systems Director Server" }, 
    { 
      "as400.mof.name", 
      "Nível 2: Agentes i5/OS do IBM Systems Director" }, 
    { 
      "AboutDialogTitle", 
      "Tarefas Ativadas da IBM" }, 
    { 
      "LoginDialogTitle", 
      "Login das Tarefas Ativadas da IBM" }, 
    { 
      "ProductName", 
      "Systems Director" }, 
    { 
      "ProductMenu", 
      "Director" }, 
    { 
      "nativemof.name", 
      "Nível 2: Agentes do IBM Systems Director" }, 
    { 
      "ProductLicenseLabel", 
      "Nível 2: Agentes do IBM Systems Director" }, 
    { 
      "extension.vendor", 
      "IBM" }, { 
      "MainConsoleTitle", 
      "Tarefas Ativadas da IBM" }, { 
      "add.object.title", 
      "Sistemas" }, { 
      "UserGuideName", 
      "Centro de Informações do IBM Systems Director" }, 
    { 
      "console.extension.name", 
      "Tarefas Ativadas do IBM Systems Director" }, 
    { 
      "HelpNavigatorTitle", 
      "Ajuda das Tarefas Ativadas da IBM" }, 
    { 
      "AboutDialogAccessibilityDesc", 
      "IBM Systems Director Versão {0}, (C) Copyright IBM Corp. 1999, 2008. Todos os Direitos Reservados. " }, { 
      "FullProductName", 
      "IBM Systems Director" } };
}
