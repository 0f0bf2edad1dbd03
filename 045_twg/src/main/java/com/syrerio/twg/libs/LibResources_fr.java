/*
 * Supplies French text for boolean.true and boolean.false, plus one more key that maps to an empty
 * string.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_fr extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "vrai"},
    { "boolean.false", "faux"},

    {"\\u001a", ""}

  };
  
  public Object[][] getContents () { return contents; }
}
