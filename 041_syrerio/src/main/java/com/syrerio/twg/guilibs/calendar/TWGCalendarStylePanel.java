/*
 * Builds the style tab of the calendar preferences from the saved prefs, which the constructor
 * loads. The tab holds a combo box of eight calendar styles, two abbreviation check boxes, seven
 * radio buttons for the first day of the week and seven weekend check boxes. Only the combo box
 * and the weekend boxes are registered with itemStateChanged. That method writes the chosen style
 * index and adds or removes weekend days in cp.
 */
package com.syrerio.twg.guilibs.calendar;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDialogRadioButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * TWGCalendarStylePanel contains the calendar style settings
 * of the Calendar Preferences dialog.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")

public class TWGCalendarStylePanel extends TWGDialogPanel implements ActionListener, ItemListener
{
  
   private static final long serialVersionUID = 4085343031721581214L;
    private static String Copyright =
    "\r\n\r\n" + "Licensed Materials-Property of Example Vendor\r\n\r\n" + "09N6996\r\n" + "(C)" + " Copyright Example Vendor 1999, 2005\r\n\r\n" + "All rights reserved\r\n" +
    "US Government Users Restricted Rights:\r\n" + "Use, duplication, or disclosure restricted\r\n" + "by GSA ADP Schedule Contract with" + " Example Vendor\r\n";
    private JComboBox cbCalStyles;
    private TWGDialogCheckBox cAbbDays; 
    private TWGDialogCheckBox cAbbMonths; 
    private TWGDialogCheckBox cbMinDays; 
    /**
     * Holds the locale's day names, indexed 0..6 starting at Sunday. The radio buttons, the
     * weekend boxes and itemStateChanged all match a control's label against this array.
     */
    private String[] aDays;
    private boolean fAbbDays;
    private boolean fAbbMonths;

    /**
     * This default instance is replaced by the loaded prefs in the constructor. Its locale then
     * picks the resource bundle and the day names.
     */
    private TWGCalendarPrefs cp = new TWGCalendarPrefs();

    /**
     * The constructor for the TWGCalendarStylePanel object
     */
    public TWGCalendarStylePanel()
    {
      cp = cp.loadCalendarPrefs();
      // getBundle throws MissingResourceException if no bundle is found for this name and locale.
      ResourceBundle calendarResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);
        
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      
      TWGDialogPanel p = new TWGDialogPanel();

      p.setName("p");
      p.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10, 10, 10, 10)));
      p.setLayout(new FlowLayout(FlowLayout.LEFT));
      TWGDialogPanel calBorder = new TWGDialogPanel();
      calBorder.setLayout(new BorderLayout());
      
      calBorder.setBorder(new CompoundBorder(new TitledBorder(calendarResources.getString("calStyles")), new EmptyBorder(0, 5, 5, 5)));
      
      cbCalStyles = new JComboBox();
      calBorder.add(cbCalStyles);
     
      // The order of these items sets what cp.ivCalStyle means. Index 0 is GREGORIAN and index 7
      // is JAPANESE_ERA_EN.
      cbCalStyles.addItem(calendarResources.getString("GREGORIAN"));
      cbCalStyles.addItem(calendarResources.getString("HIJRI_ARABIC"));
      cbCalStyles.addItem(calendarResources.getString("HIJRI_ARABIC_EN"));
      cbCalStyles.addItem(calendarResources.getString("HIJRI_HINDI"));
      cbCalStyles.addItem(calendarResources.getString("HEBREW"));
      cbCalStyles.addItem(calendarResources.getString("HEBREW_EN"));
      cbCalStyles.addItem(calendarResources.getString("JAPANESE_ERA"));
      cbCalStyles.addItem(calendarResources.getString("JAPANESE_ERA_EN"));

      // cp.ivCalStyle must be between -1 and 7. JComboBox throws IllegalArgumentException for any
      // other value.
      cbCalStyles.setSelectedIndex(cp.ivCalStyle);

      // The listener is added after the initial selection, so loading the saved style does not
      // call itemStateChanged.
      cbCalStyles.addItemListener(this);

      p.add(calBorder);

      TWGDialogPanel gb = new TWGDialogPanel();

      gb.setBorder(BorderFactory.createTitledBorder(""));
      gb.setLayout(new GridLayout(3, 1));
    
      // Both abbreviation boxes start from the saved flags and report to actionPerformed, not to
      // itemStateChanged.
      cAbbDays = new TWGDialogCheckBox(calendarResources.getString("calAbbDays"), cp.ivAbbDays);

      cAbbDays.addActionListener(this);
      gb.add(cAbbDays);

      cAbbMonths = new TWGDialogCheckBox(calendarResources.getString("calAbbMonths"), cp.ivAbbMonths);

      cAbbMonths.addActionListener(this);
      gb.add(cAbbMonths);
      p.add(gb);

      // Both loops below index aDays 0..6: the locale's day names from Sunday, as the Java 1.1
      // DayNames were (getWeekdays leaves index 0 empty).
      aDays = Arrays.copyOfRange(DateFormatSymbols.getInstance(cp.ivLocale).getWeekdays(), 1, 8);

      gb = new TWGDialogPanel();

      // The group makes the seven radio buttons exclusive, so at most one first day of the week is
      // selected at a time.
      ButtonGroup cmg = new ButtonGroup();

      gb.setBorder(BorderFactory.createTitledBorder(calendarResources.getString("calFDOW")));
      gb.setLayout(new GridLayout(7, 1));

      for (int i = 0; i < 7; i++)
      {
        TWGDialogRadioButton rb;

        // Selects the button whose index equals the saved first day. For example, ivFirstDayOfWeek
        // = 1 preselects aDays[1], Monday. A value outside 0..6 leaves no button selected.
        if (i == cp.ivFirstDayOfWeek)
        {
          rb = new TWGDialogRadioButton(aDays[i], true);
        }
        else
        {
          rb = new TWGDialogRadioButton(aDays[i], false);
        }
        rb.setName(aDays[i]);
        cmg.add(rb);
        gb.add(rb);
        rb.addActionListener(this);
      }
      p.add(gb);
      add(p);

      gb = new TWGDialogPanel();
      gb.setBorder(BorderFactory.createTitledBorder(calendarResources.getString("calWeekends")));
      gb.setLayout(new GridLayout(7, 1));

      for (int i = 0; i < 7; i++)
      {
        TWGDialogCheckBox cb;
        // An empty weekend set leaves every box unchecked, which is the same result the contains
        // test gives.
        if (cp.ivWeekend.isEmpty() == false)
        {
          // The set holds Integer day indexes. For example, {0, 6} checks Sunday and Saturday.
          if (cp.ivWeekend.contains(new Integer(i)))
          {
            cb = new TWGDialogCheckBox(aDays[i], true);
          } 
          else
          {
            cb = new TWGDialogCheckBox(aDays[i], false);
          } // end if
        }
        else
        { 
          cb = new TWGDialogCheckBox(aDays[i], false);
        }
        cb.setName(aDays[i]);
        gb.add(cb);
        // Weekend boxes report to itemStateChanged, which updates the weekend set.
        cb.addItemListener(this);
      }
      p.add(gb);

      add(p);

    }

    /**
     * Invoked when an action occurs.
     */
   public void actionPerformed(ActionEvent e)
     {
       // Receives events from the two abbreviation boxes and the first-day radio buttons, which
       // are all registered with addActionListener.
       Object src = e.getSource();
       String cmd = e.getActionCommand();

       if (src instanceof TWGDialogCheckBox)
       {
         TWGDialogCheckBox item = (TWGDialogCheckBox)src;
         for (int i = 0; i < 7; i++)
         {
           if (item.getText().equals(aDays[i])) {}
         }
       }
       if (src instanceof TWGDialogCheckBox)
       {
         TWGDialogCheckBox item = (TWGDialogCheckBox)src;
         for (int i = 0; i < 7; i++)
         {
           if (item.getText().equals(aDays[i])) {}
         }
       }
     }

    /**
     * Stores the selected calendar style in the preferences.
     */
    public void itemStateChanged(ItemEvent e)
   {
     Object src = e.getSource();

     // The combo box fires one event for the deselected item and one for the selected item. Both
     // read getSelectedIndex, so each stores the new index.
     if (src == cbCalStyles)
     {
        cp.ivCalStyle = cbCalStyles.getSelectedIndex();
     }
     else if (src instanceof TWGDialogCheckBox)
     {
        // Only the weekend boxes reach this branch. A box is found by comparing its label with
        // aDays, and the matching position becomes the stored day number.
        TWGDialogCheckBox item = (TWGDialogCheckBox)src;
        for (int i = 0; i < 7; i++)
        {
          if (item.getText().equals(aDays[i]))
          {
            Integer day = new Integer(i);
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
              // The contains check keeps a day from being added twice when its box is checked
              // again.
              if (!cp.ivWeekend.contains(day))
              {
                cp.ivWeekend.add(day);
              }
            }
            else
            {
              // day is an Integer, so remove(Object) is called, not a remove by position. For
              // example, unchecking Saturday removes the value 6.
              cp.ivWeekend.remove(day);
            }
          }
        }
     }
   }
} //public class TWGCalendarStylePanel extends TWGDialogPanel
