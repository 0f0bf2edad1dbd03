/*
 * Supplies Japanese text, written as Unicode escapes, for boolean.true and boolean.false, plus one
 * key mapped to empty text.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_ja extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "\u771f" },
    { "boolean.false", "\u507d" },

    {"\\u001a", ""}

  };
  
  public Object[][] getContents () { return contents; }
}
