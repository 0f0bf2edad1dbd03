/*
 * Colors calendar day buttons by the state of their day, through one shared UI instance. After the
 * parent's defaults, installDefaults reads the selected, current and holiday flags of a
 * TWGCalendarDayInterface button. From those flags it picks a Cyan or Menu background and a Blue,
 * Red or Menu foreground, and the font always comes from Menu.font. The colors reflect the flags
 * at the moment installDefaults runs.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.guilibs.calendar.TWGCalendarDayInterface;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorCalendarSelectionButtonUI extends UIDirectorButtonUI
{
   /**
    * Shared by every calendar day button; nothing in it belongs to one button.
    */
   protected static com.syrerio.twg.guilibs.UIDirectorCalendarSelectionButtonUI directorCalendarSelectedButtonUI =
      new UIDirectorCalendarSelectionButtonUI();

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
      return directorCalendarSelectedButtonUI;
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
      LookAndFeel laf = UIManager.getLookAndFeel();

      // Day coloring applies only under UIDirectorLookAndFeel and only for a calendar day
      // component; every other case falls through to the plain Menu colors at the bottom.
      if (laf instanceof UIDirectorLookAndFeel && c instanceof TWGCalendarDayInterface)
      {
         // The order of the branches sets priority, with selection deciding the background and
         // current winning over holiday for the foreground. A day that is selected, current and a
         // holiday gets a Cyan background with a Blue foreground. An unselected current holiday
         // gets a Menu background with a Blue foreground.
         if (((TWGCalendarDayInterface)c).isSelected() && ((TWGCalendarDayInterface)c).isCurrent())
         {

            LookAndFeel.installColorsAndFont(c,
                                             "Cyan.background", "Blue.foreground",
                                             "Menu.font");
         }
         else if (((TWGCalendarDayInterface)c).isSelected()
                  && ((TWGCalendarDayInterface)c).isHoliday())
         {
            LookAndFeel.installColorsAndFont(c,
                                             "Cyan.background", "Red.foreground", "Menu.font");
         }
         else if (((TWGCalendarDayInterface)c).isSelected())
         {
            LookAndFeel.installColorsAndFont(c,
                                             "Cyan.background", "Menu.foreground", "Menu.font");
         }
         else if (((TWGCalendarDayInterface)c).isCurrent())
         {
            LookAndFeel.installColorsAndFont(c,
                                             "Menu.background", "Blue.foreground", "Menu.font");
         }
         else if (((TWGCalendarDayInterface)c).isHoliday())
         {
            LookAndFeel.installColorsAndFont(c,
                                             "Menu.background", "Red.foreground", "Menu.font");
         }
         else
         {
            LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
         }
      }
      else
      {
         // Another look and feel, or a button that is not a calendar day, looks like a menu entry.
         LookAndFeel.installColorsAndFont(c, "Menu.background", "Menu.foreground", "Menu.font");
      }
   }
}
