package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese strings for the status server. Each key is loaded through the standard
 * ResourceBundle locale fallback.
 */
public class ESStatusServerNLS_zh_TW extends ListResourceBundle {
  /**
   * Returns the shared static table. ListResourceBundle builds its key lookup from these rows.
   */
  public Object[][] getContents() {
      return contents;
  }
  /**
   * The 15 keys here must stay identical to those in the Korean and Simplified Chinese bundles,
   * since callers look strings up by key, not by position. Only the second column of each row is
   * translated. "extension.vendor" keeps the same value in every locale. A key that is missing
   * here is served from a parent bundle instead of failing. A null key or value in any row throws
   * when the bundle is first searched.
   */
  private static final Object[][] contents = {
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "state.offline"                , "離線" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "alertWarning.label"           , "警告" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "alertCritical.label"          , "嚴重" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "HardwareStatusCritical.grp"   , "硬體狀態嚴重" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "alertHarmless.hover"          , 
			"此系統有一或多個處於資訊狀態的元件" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "statusGroup.hover"            , 
			"「硬體狀態」會監視處於嚴重、警告或資訊狀態的系統" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "extension.name"               , "硬體狀態支援" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "HardwareStatusInformational.grp"  , "硬體狀態資訊" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "statusGroup.label"            , "硬體狀態" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "alertHarmless.label"          , "資訊" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "state.online"                 , "線上" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "extension.vendor"             , "IBM" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "alertWarning.hover"           , 
			"此系統有一或多個處於警告狀態的元件" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "alertCritical.hover"          , 
			"此系統有一或多個處於嚴重狀態的元件" },
		// TRANSLATORS: Please put a qualifier in this ancillary text to
		// help distinguish this string from others in translation.
      { "HardwareStatusWarning.grp"    , "硬體狀態警告" }
  };
}
