/*
 * Supplies Korean text, written as Unicode escapes, for boolean.true and boolean.false, plus one
 * key mapped to empty text.
 */
package com.syrerio.twg.libs;

import java.util.ListResourceBundle;

public class LibResources_ko extends ListResourceBundle
{
  private static final Object[][] contents = {
    { "boolean.true",  "\ucc38"},
    { "boolean.false", "\uac70\uc9d3"},

    {"\\u001a", ""}

  };
  
  public Object[][] getContents () { return contents; }
}
