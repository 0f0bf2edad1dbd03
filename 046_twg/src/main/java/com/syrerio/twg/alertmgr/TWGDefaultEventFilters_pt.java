/*
 * Portuguese bundle for the nine default event-filter keys of the base bundle.
 * ResourceBundle.getBundle picks it for Portuguese locales by its _pt suffix, and any key missing
 * here falls back to the parent.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_pt extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "Eventos de Alerta Preventivo de Falha de Hardware"},
    {"inventorykey", "Inventário"},
    {"storagefilterkey", "Eventos de armazenamento"},
    {"securityfilterkey", "Eventos de segurança"},
    {"diskkey", "Utilização do Disco"},
    {"systemofflinekey", "IBM Director Agent off-line"},
    {"memorykey", "Uso da memória"},
    {"envfilterkey", "Eventos do sensor ambiental"},
    {"cpukey", "Utilização da CPU"}
  };
}
