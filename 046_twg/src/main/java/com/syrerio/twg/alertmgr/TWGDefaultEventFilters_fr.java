/*
 * French bundle for the nine default event-filter keys defined in the base bundle.
 * ResourceBundle.getBundle chooses it for French locales through its _fr suffix, and any lookup of
 * a key missing here falls back to the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_fr extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "Evénements PFA matériels (ou Anticipation des pannes)"},
    {"inventorykey", "Inventaire"},
    {"storagefilterkey", "Evénements de stockage"},
    {"securityfilterkey", "Evénements de sécurité"},
    {"diskkey", "Utilisation du disque"},
    {"systemofflinekey", "IBM Director Agent hors ligne"},
    {"memorykey", "Utilisation de la mémoire"},
    {"envfilterkey", "Evénements de détecteur d'environnement"},
    {"cpukey", "Utilisation de l'unité centrale"}
  };
}
