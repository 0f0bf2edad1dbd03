package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_de extends ListResourceBundle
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
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "Fern\u00fcberwachungseinheit, RMON, Offline"},
      {"MOFName", "RMON-Einheiten"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "Fern\u00fcberwachungseinheit, RMON, Unbestimmt"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "Fern\u00fcberwachungseinheit, RMON, Unbestimmt"},
      {"extension.name", "RMON-Einheitenunterst\u00fctzung"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "Fern\u00fcberwachungseinheit, RMON, Online"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "Fern\u00fcberwachungseinheit, RMON, Online"},
      {"rmonmof.name", "RMON-Einheiten"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "Fern\u00fcberwachungseinheitengruppe"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "Fern\u00fcberwachungseinheitengruppe"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "Fern\u00fcberwachungseinheit, RMON, Offline"}
    };
}
