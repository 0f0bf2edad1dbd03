/*
 * German bundle for the same nine filter keys as the base bundle. ResourceBundle.getBundle selects
 * it for German locales by its _de suffix, and any key missing here falls back to the parent.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_de extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "Vorhergesehene Hardwarefehler - Ereignisse"},
    {"inventorykey", "Bestand"},
    {"storagefilterkey", "Speicher - Ereignisse"},
    {"securityfilterkey", "Sicherheit - Ereignisse"},
    {"diskkey", "Plattenauslastung"},
    {"systemofflinekey", "IBM Director Agent - offline"},
    {"memorykey", "Hauptspeicher - Verwendung"},
    {"envfilterkey", "Umgebungssensorereignisse"},
    {"cpukey", "CPU-Auslastung"}
  };
}
