/*
 * For Italian locales, maps boolean.true and boolean.false to the English words, plus one key with
 * empty text.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_it extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "true"},
    { "boolean.false", "false"},

    {"\\u001a", ""}

  };
  
  public Object[][] getContents () { return contents; }
}
