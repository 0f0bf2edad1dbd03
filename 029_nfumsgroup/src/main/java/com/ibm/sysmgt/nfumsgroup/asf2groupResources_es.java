/*
 * Holds a Spanish-locale ListResourceBundle; each contents row pairs a lookup key in the first
 * column with its display string in the second.
 */
package com.ibm.sysmgt.nfumsgroup;

import java.util.ListResourceBundle;

public
class asf2groupResources_es extends ListResourceBundle
{
   private final static Object[][] contents = {
      { "UMS Systems"             , "Systems with ASF Secure Remote Management" },
      { "Netfinity Group Filter"  , "Director ASF 2.0 Group" }
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
