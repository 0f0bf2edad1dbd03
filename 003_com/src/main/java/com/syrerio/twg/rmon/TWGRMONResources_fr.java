package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_fr extends ListResourceBundle
{
  /**
   * Returns the contents for the resource bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These are the contents for the resource bundle used for RMON.
   */
  private static final Object[][] contents =
    {
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "Unit\u00e9 de contr\u00f4le \u00e0 distance, RMON, Hors ligne"},
      {"MOFName", "Unit\u00e9s RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "Unit\u00e9 de contr\u00f4le \u00e0 distance, RMON, Ind\u00e9termin\u00e9"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "Unit\u00e9 de contr\u00f4le \u00e0 distance, RMON, Ind\u00e9termin\u00e9"},
      {"extension.name", "Prise en charge de l'unit\u00e9 RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "Unit\u00e9 de contr\u00f4le \u00e0 distance, RMON, En ligne"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "Unit\u00e9 de contr\u00f4le \u00e0 distance, RMON, En ligne"},
      {"rmonmof.name", "Unit\u00e9s RMON"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "Groupe d'unit\u00e9s de contr\u00f4le \u00e0 distance"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "Groupe d'unit\u00e9s de contr\u00f4le \u00e0 distance"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "Unit\u00e9 de contr\u00f4le \u00e0 distance, RMON, Hors ligne"}
    };
}
