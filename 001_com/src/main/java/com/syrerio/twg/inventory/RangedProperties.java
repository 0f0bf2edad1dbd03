package com.syrerio.twg.inventory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
* RangedProperties extends properties to add capabilities to register a range of values and
* a property name as a result of those values
*/

public class RangedProperties extends Properties
{
   /**
    * Holds every "low->high" key found by load(), in enumeration order. Calling load() again
    * appends the range keys again.
    */
   Vector  rangelist = new Vector ();

   RangedProperties()
   {
      super();
   }

   public void load(InputStream inpstr)
        throws IOException
   {
      super.load(inpstr);

      // propertyNames() also returns keys from the defaults, so ranges defined there are recorded
      // too.
      Enumeration allkeys = propertyNames();

      while (allkeys.hasMoreElements())
      {
         String potent_range = (String)allkeys.nextElement();
         if (potent_range.indexOf("->") != -1)
         {
            // Keys of the form "low->high" are remembered as ranges
            rangelist.addElement(potent_range);
         }
      }
   }

   /**
    * An exact key match always wins. Otherwise the key and both bounds are parsed as hex, and the
    * value of the first range containing the key is returned. Both bounds are inclusive, so "1A"
    * (26) matches "10->1F" (16..31). A key that is not hex throws NumberFormatException.
    */
   public String getHexRangedProperty(String key)
   {
      String prop = getProperty(key);
      if (prop == null)
      {
         // try ranged properties if necessary
         long val = Long.parseLong(key,16);
         Enumeration ranges = rangelist.elements();

         while (ranges.hasMoreElements())
         {
            String range = (String)ranges.nextElement();
            int separator = range.indexOf("->");
            String firstnum = range.substring(0,separator);
            String secndnum = range.substring(separator+2);
            long firstlong = Long.parseLong(firstnum,16);
            long secondlong = Long.parseLong(secndnum,16);

            if ((val >= firstlong) && (val <= secondlong))
            {
               return getProperty(range);
            }
         }
      }
      return prop;
   }

   /**
    * Returns defval when neither an exact key nor any range matches.
    */
   public String getHexRangedProperty(String key, String defval)
   {
      String ans = getHexRangedProperty (key);
      if (ans != null)
      {
         return ans;
      }
      return defval;
   }
}
