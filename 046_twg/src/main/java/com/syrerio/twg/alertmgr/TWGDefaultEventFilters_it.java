/*
 * Italian bundle for the nine default event-filter keys of the base bundle.
 * ResourceBundle.getBundle picks it for Italian locales by its _it suffix, and any key not present
 * here is looked up in the parent.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_it extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "Eventi PFA (Predictive Failure Alert) hardware"},
    {"inventorykey", "Inventario"},
    {"storagefilterkey", "Eventi di archiviazione"},
    {"securityfilterkey", "Eventi di sicurezza"},
    {"diskkey", "Utilizzo del disco"},
    {"systemofflinekey", "IBM Director Agent non in linea"},
    {"memorykey", "Utilizzo della memoria"},
    {"envfilterkey", "Eventi di rilevamento ambientale"},
    {"cpukey", "Utilizzo della CPU"}
  };
}
