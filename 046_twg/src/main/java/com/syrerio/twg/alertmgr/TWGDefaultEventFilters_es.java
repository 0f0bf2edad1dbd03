/*
 * Spanish bundle for the same nine default event-filter keys as the base bundle.
 * ResourceBundle.getBundle chooses it for Spanish locales by its _es suffix, and any key absent
 * here falls back to the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_es extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "Sucesos de alerta de anomalía predictiva de hardware"},
    {"inventorykey", "Inventario"},
    {"storagefilterkey", "Sucesos de almacenamiento"},
    {"securityfilterkey", "Sucesos de seguridad"},
    {"diskkey", "Utilización del disco"},
    {"systemofflinekey", "Agente de IBM Director fuera de línea"},
    {"memorykey", "Uso de memoria"},
    {"envfilterkey", "Sucesos de sensor ambiental"},
    {"cpukey", "Utilización de CPU"}
  };
}
