/*
 * Supplies Portuguese text for the SNMP printer extension as a ListResourceBundle. ResourceBundle
 * lookups by key read this static table through getContents: the extension name and vendor, the
 * printer MOF name, and descriptions for the printer state icons at 16 and 32 pixels.
 */
package com.syrerio.twg.snmp.printer;

import java.util.ListResourceBundle;

public class SNMPPrinterResources_pt extends ListResourceBundle {

public Object[][] getContents() { 
  // Hands back the shared static array itself, not a copy.
  return contents;
  } 
  private static final Object[][] contents = 
  {
			{"image.desc.com.tivoli.twg.snmp.printer.images.prntind32.gif", "Impressora SNMP, SNMP, Indeterminado"},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prntind16.gif", "Impressora SNMP, SNMP, Indeterminado"},
			{"extension.name", "Suporte para Impressora SNMP"},
			{"PrinterMOFName", "Impressoras SNMP"},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prntdf32.gif", "\u00cdcone do Grupo de Impressoras SNMP"},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prntof32.gif", "Impressora SNMP, SNMP, Off-line"},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prntdf16.gif", "\u00cdcone do Grupo de Impressoras SNMP"},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prntof16.gif", "Impressora SNMP, SNMP, Off-line"},
			{"extension.vendor", "IBM "},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prnton32.gif", "Impressora SNMP, SNMP, On-line"},
			{"image.desc.com.tivoli.twg.snmp.printer.images.prnton16.gif", "Impressora SNMP, SNMP, On-line"},
  };
}
