/*
 * Japanese-locale strings for the RMON extension, with the same twelve keys as TWGRMONResources
 * and the text written as Unicode escapes. ResourceBundle lookup picks this class for a Japanese
 * locale. It holds the extension name and vendor, the device group names under "MOFName" and
 * "rmonmof.name", and descriptions keyed by image path for the online, offline, indeterminate and
 * group icons. Any key missing here falls back to the base bundle through the standard parent
 * chain.
 */
package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_ja extends ListResourceBundle
{
  /**
   * Returns the contents for the resource bundle.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call. ListResourceBundle reads its key and value
    // pairs into its own lookup table on first access, and "rmonmof.name" in that table names the
    // group that the extension creates.
    return contents;
  }

  /**
   * These are the contents for the resource bundle used for RMON.
   */
  private static final Object[][] contents =
    {
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u3001RMON\u3001\u30aa\u30d5\u30e9\u30a4\u30f3"},
      {"MOFName", "RMON \u30c7\u30d0\u30a4\u30b9"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u3001RMON\u3001\u4e0d\u78ba\u5b9a"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u3001RMON\u3001\u4e0d\u78ba\u5b9a"},
      {"extension.name", "RMON \u30c7\u30d0\u30a4\u30b9\u30fb\u30b5\u30dd\u30fc\u30c8"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u3001RMON\u3001\u30aa\u30f3\u30e9\u30a4\u30f3"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u3001RMON\u3001\u30aa\u30f3\u30e9\u30a4\u30f3"},
      {"rmonmof.name", "RMON \u30c7\u30d0\u30a4\u30b9"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u30fb\u30b0\u30eb\u30fc\u30d7"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u30fb\u30b0\u30eb\u30fc\u30d7"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "\u30ea\u30e2\u30fc\u30c8\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30c7\u30d0\u30a4\u30b9\u3001RMON\u3001\u30aa\u30d5\u30e9\u30a4\u30f3"}
    };
}
