/*
 * Supplies Spanish text for the boolean.true and boolean.false keys, which ResourceBundle selects
 * for Spanish locales.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_es extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "cierto"},
    { "boolean.false", "falso"},
  };
  
  public Object[][] getContents () { return contents; }
}
