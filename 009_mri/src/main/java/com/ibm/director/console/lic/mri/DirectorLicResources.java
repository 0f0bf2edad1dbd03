package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * Base bundle of the console-launcher texts that DirectorConsole reads (the console's name and
 * description, written into its JNLP file); the locale bundles fall back to it.
 */
public class DirectorLicResources extends ListResourceBundle
{
   static private final Object[][] CONTENTS = {
      { "CONSOLE_NAME", "Management Console" },
      { "CONSOLE_DESCR", "Console of the systems-management server" },
   };

   @Override
   public Object[][] getContents()
   {
      return DirectorLicResources.CONTENTS;
   }
}
