/*
 * Gives calendar manipulation buttons one shared button UI that, after the parent's defaults,
 * takes its background, foreground and font from the Menu look-and-feel keys.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;

/**
 * CLDRUI same as from a MenuItemUI
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorCalendarManipulationButtonUI extends UIDirectorButtonUI
{
   /**
    * Every component gets this one instance from createUI, so it must hold no state for a single
    * button.
    */
   protected static UIDirectorCalendarManipulationButtonUI directorCalendarManipulationButtonUI =
      new UIDirectorCalendarManipulationButtonUI();

   /**
    * Method createUI
    * 
    * @param c
    * 
    * @return ComponentUI
    * 
    */
   public static ComponentUI createUI(JComponent c)
   {
      return directorCalendarManipulationButtonUI;
   }

   /**
    * Method installDefaults
    * 
    * @param c
    * 
    */
   protected void installDefaults(AbstractButton c)
   {
      super.installDefaults(c);
      // installColorsAndFont replaces a color or font only when the button's current value is null
      // or a UIResource, so values an application set itself are kept.
      LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
   }
}
