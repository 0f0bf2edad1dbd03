package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_pt extends ListResourceBundle
{
  /**
   * Returns the contents for the resource bundle.
   */
  public Object[][] getContents()
  {
    // Chosen for Portuguese locales through the _pt suffix. Keys must match the base bundle
    // exactly. Values are compared and shown as written, including any surrounding whitespace. A
    // key missing here falls back to the base bundle text.
    return contents;
  }

  /**
   * These are the contents for the resource bundle used for RMON.
   */
  private static final Object[][] contents =
    {
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "Dispositivo de Monitor Remoto, RMON, Off-line"},
      {"MOFName", "Dispositivos RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "Dispositivo de Monitor Remoto, RMON, Indeterminado"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "Dispositivo de Monitor Remoto, RMON, Indeterminado"},
      {"extension.name", "Suporte do Dispositivo RMON"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "Dispositivo de Monitor Remoto, RMON, On-line"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "Dispositivo de Monitor Remoto, RMON, On-line"},
      {"rmonmof.name", "Dispositivos RMON"},
      {"extension.vendor", "IBM "},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "Grupo de Dispositivo de Monitor Remoto"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "Grupo de Dispositivo de Monitor Remoto"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "Dispositivo de Monitor Remoto, RMON, Off-line"}
    };
}
