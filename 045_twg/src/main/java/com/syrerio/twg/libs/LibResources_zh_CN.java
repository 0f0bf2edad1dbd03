/*
 * Supplies zh_CN locale text, written as Unicode escapes, for boolean.true and boolean.false, plus
 * one key with empty text.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_zh_CN extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "\u771f"},
    { "boolean.false", "\u5047"},

    {"\\u001a", ""}

  };
  
  public Object[][] getContents () { return contents; }
}
