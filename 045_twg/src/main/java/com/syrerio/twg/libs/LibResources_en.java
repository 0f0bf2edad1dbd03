/*
 * Supplies English display text for boolean values, looked up by the keys boolean.true and
 * boolean.false.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_en extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "true"},
    { "boolean.false", "false"},
  };
  
  public Object[][] getContents () { return contents; }
}
