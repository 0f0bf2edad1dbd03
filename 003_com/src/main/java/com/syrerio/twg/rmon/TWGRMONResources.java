package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources extends ListResourceBundle
{
  /**
   * Returns the contents for the resource bundle.
   */
  public Object[][] getContents()
  {
    // Base bundle, used when no locale-specific bundle matches. The same array is returned on
    // every call. Every locale bundle must use these exact keys. A key missing from a locale
    // bundle falls back to the value here.
    return contents;
  }

  /**
   * These are the contents for the resource bundle used for RMON.
   */
  private static final Object[][] contents =
    {
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "Remote Monitor Device, RMON, Offline"},
      {"MOFName", "RMON Devices"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "Remote Monitor Device, RMON, Indeterminate"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "Remote Monitor Device, RMON, Indeterminate"},
      {"extension.name", "RMON Device Support"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "Remote Monitor Device, RMON, Online"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "Remote Monitor Device, RMON, Online"},
      {"rmonmof.name", "RMON Devices"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "Remote Monitor Device Group"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "Remote Monitor Device Group"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "Remote Monitor Device, RMON, Offline"}
    };
}
