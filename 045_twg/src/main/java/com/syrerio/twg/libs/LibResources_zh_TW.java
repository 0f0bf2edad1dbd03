/*
 * Supplies zh_TW locale text for boolean.true and boolean.false, with the same values as the zh_CN
 * bundle.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_zh_TW extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "\u771f"},
    { "boolean.false", "\u5047"},

    {"\\u001a", ""}

  };
  
  public Object[][] getContents () { return contents; }
}
