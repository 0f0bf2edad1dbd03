package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_es extends ListResourceBundle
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
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "Dispositivo supervisor remoto, RMON, Fuera de l\u00ednea"},
      {"MOFName", "Dispositivos RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "Dispositivo supervisor remoto, RMON, Indeterminado"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "Dispositivo supervisor remoto, RMON, Indeterminado"},
      {"extension.name", "Soporte de dispositivo de RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "Dispositivo supervisor remoto, RMON, En l\u00ednea"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "Dispositivo supervisor remoto, RMON, En l\u00ednea"},
      {"rmonmof.name", "Dispositivos RMON"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "Grupo de dispositivos de supervisor remoto"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "Grupo de dispositivos de supervisor remoto"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "Dispositivo supervisor remoto, RMON, Fuera de l\u00ednea"}
    };
}
