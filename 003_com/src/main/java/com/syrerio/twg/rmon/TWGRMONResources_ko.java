package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/**
 * This class provides strings for NLS.  All localization efforts should be performed
 * inside this class.
 */
public class TWGRMONResources_ko extends ListResourceBundle
{
  /**
   * Returns the contents for the resource bundle.
   */
  public Object[][] getContents()
  {
    // Chosen for Korean locales through the _ko suffix. Unlike the escaped bundles, the values are
    // literal non-ASCII text, so this file must be compiled with a matching source encoding such
    // as UTF-8, or the strings come out garbled.
    return contents;
  }

  /**
   * These are the contents for the resource bundle used for RMON.
   */
  private static final Object[][] contents =
    {
      {"image.desc.com.tivoli.twg.rmon.images.rmonof16.gif", "원격 모니터 장치, RMON, 오프라인"},
      {"MOFName", "RMON 장치"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif", "원격 모니터 장치, RMON, 불확정"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonind16.gif", "원격 모니터 장치, RMON, 불확정"},
      {"extension.name", "RMON 장치 지원"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "원격 모니터 장치, RMON, 온라인"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "원격 모니터 장치, RMON, 온라인"},
      {"rmonmof.name", "RMON 장치"},
      {"extension.vendor", "IBM"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf32.gif", "원격 모니터 장치 그룹"},
      {"image.desc.com.tivoli.twg.rmon.images.rmondf16.gif", "원격 모니터 장치 그룹"},
      {"image.desc.com.tivoli.twg.rmon.images.rmonof32.gif", "원격 모니터 장치, RMON, 오프라인"}
    };
}
