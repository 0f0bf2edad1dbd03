/*
 * Japanese strings for the ESStatusServerNLS bundle, chosen by ResourceBundle for Japanese
 * locales, with English from the base class as the fallback.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_ja extends ListResourceBundle{
	public Object[][] getContents(){ return contents; }
  /**
   * Contains the same keys as the base bundle, with Japanese values written directly as non-ASCII
   * literals.
   */
  private static final Object[][] contents = {
  {"state.offline" , "オフライン" },
  {"alertWarning.label" , "警告"},
  {"alertCritical.label" , "クリティカル"},
  {"HardwareStatusCritical.grp", "ハードウェア状況クリティカル"},
  {"alertHarmless.hover",  "このシステムには、情報状況のコンポーネントが 1 つ以上あります。"},
  {"statusGroup.hover", "ハードウェア状況は、クリティカル状況、警告状況、または情報状況のシステムをモニターします"},
  {"extension.name", "ハードウェア状況サポート"},
  {"HardwareStatusInformational.grp", "ハードウェア状況情報"},
  {"statusGroup.label", "ハードウェア状況"},
  {"alertHarmless.label", "情報"},
  {"state.online" , "オンライン"},
  {"extension.vendor", "IBM"},
  {"alertWarning.hover", "このシステムには、警告状況のコンポーネントが 1 つ以上あります。"},
  {"alertCritical.hover", "このシステムには、クリティカル状況のコンポーネントが 1 つ以上あります。"},
  {"HardwareStatusWarning.grp", "ハードウェア状況警告"}};

}
