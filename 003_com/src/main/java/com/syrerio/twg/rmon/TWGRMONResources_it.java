package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_it extends ListResourceBundle
{
  /**
   * Returns the contents for the resource bundle.
   */
  public Object[][] getContents()
  {
    // Chosen for Italian locales through the _it suffix. Keys must be spelled exactly as in the
    // base bundle. A key that is absent or misspelled here silently shows the base text rather
    // than failing. Values use plain ASCII only.
    return contents;
  }

  /**
   * These are the contents for the resource bundle used for RMON.
   */
  private static final Object[][] contents =
    {
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "Periferica monitoraggio remoto, RMON, Non in linea"},
      {"MOFName", "Periferiche RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "Periferica monitoraggio remoto, RMON, indeterminata"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "Periferica monitoraggio remoto, RMON, indeterminata"},
      {"extension.name", "Supporto periferiche RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "Periferica monitoraggio remoto, RMON, In linea"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "Periferica monitoraggio remoto, RMON, In linea"},
      {"rmonmof.name", "Periferiche RMON"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "Gruppo periferiche monitoraggio remoto"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "Gruppo periferiche monitoraggio remoto"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "Periferica monitoraggio remoto, RMON, Non in linea"}
    };
}
