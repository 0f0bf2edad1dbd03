/*
 * Supplies Italian display text for four console keys through ListResourceBundle, which answers
 * lookups from the key and value pairs that getContents returns.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

public class DirectorLicResources_it extends ListResourceBundle 
{

   static public final String COPYRIGHT =
	"****************************************************************"
      + " Materiali originali OCO Materiali su licenza - Propriet\u00E0 di "
      + "IBM 5724-C02 (C) Copyright IBM Corp. 2003 Tutti i diritti riservati. "
      + "Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, "
      + "duplicazione o divulgazione limitati dal GSA ADP Schedule Contract "
      + "con IBM Corp. ****************************************************************";
   /**
    * Matches this class's fully qualified name, the one ResourceBundle.getBundle loads for an
    * Italian locale by adding the "_it" suffix to the base name.
    */
   static public final String CLASS_NAME =
	"com.ibm.director.console.lic.mri.DirectorLicResources_it";
    
   // Resource keys:
   static public final String CONSOLE_NAME		= "CONSOLE_NAME";
   static public final String CONSOLE_DESCR		= "CONSOLE_DESCR";
   static public final String INST_EXT_TITLE		= "INST_EXT_TITLE";
   static public final String EXTS_TITLE		= "EXTS_TITLE";
    
   // Localized values for each key
   static private final Object[][] CONTENTS = {      
      { CONSOLE_NAME, "Attivit\u00E0 lanciate da IBM" },
      { CONSOLE_DESCR, "Attivit\u00E0 lanciate da IBM" },
      { INST_EXT_TITLE, "Attivit\u00E0 lanciate da IBM (immagine)" },
      { EXTS_TITLE, "Attivit\u00E0 lanciate da IBM (estensioni)" },        
   };

   @Override
   public Object[][] getContents() 
   {
      // ListResourceBundle builds its key lookup from these pairs.
      return DirectorLicResources_it.CONTENTS;
   }

}
