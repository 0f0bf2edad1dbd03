/*
 * Provides one shared check box UI that keeps the radio button UI's behavior but uses the
 * CheckBox. property prefix. It loads the check box icon from the look-and-feel defaults once per
 * install cycle.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

/**
 * uninstallDefaults resets the initialized flag so the UI can be reinstalled
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorCheckBoxUI extends UIDirectorRadioButtonUI
{
   private final static UIDirectorCheckBoxUI checkboxUI = new UIDirectorCheckBoxUI();

   private final static java.lang.String propertyPrefix = "CheckBox" + ".";

   /**
    * Lives on the single shared instance, so the icon fetched for the first installed check box
    * serves all later ones until uninstallDefaults clears the flag.
    */
   private boolean defaults_initialized = false;

   /**
    * Method createUI
    * 
    * @param b
    * 
    * @return ComponentUI
    * 
    */
   public static ComponentUI createUI(JComponent b)
   {
      return checkboxUI;
   }

   /**
    * Method getPropertyPrefix
    * 
    * 
    * @return String
    * 
    */
   public String getPropertyPrefix()
   {
      return propertyPrefix;
   }

   /**
    * Method installDefaults
    * 
    * @param b
    * 
    */
   public void installDefaults(AbstractButton b)
   {
      super.installDefaults(b);

      if (!defaults_initialized)
      {
         // The prefix makes the key CheckBox.icon, and icon is a field declared in an inherited
         // class.
         icon = UIManager.getIcon(getPropertyPrefix() + "icon");
         defaults_initialized = true;
      }
   }

   /**
    * Method uninstallDefaults
    * 
    * @param b
    * 
    */
   protected void uninstallDefaults(AbstractButton b)
   {
      super.uninstallDefaults(b);
      // Clearing the flag makes the next installDefaults fetch the icon again from the current
      // UIManager defaults.
      defaults_initialized = false;
   }
}
