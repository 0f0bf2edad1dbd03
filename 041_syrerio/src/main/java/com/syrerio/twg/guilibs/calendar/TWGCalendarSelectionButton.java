/*
 * A day cell of the calendar drawn as a button. It keeps its own current, selected, holiday and
 * previous- or next-month flags, and gets its look from a delegate that
 * UIDirectorCalendarSelectionButtonUI.createUI builds once in pInit. Changing the current,
 * selected or holiday flag reinstalls that same delegate, which resets the text colour.
 * Accessibility tools see it under a custom calendar role.
 */
package com.syrerio.twg.guilibs.calendar;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.UIDirectorCalendarSelectionButtonUI;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.plaf.ButtonUI;

//A package-private button class defining the selectable day objects of the calendar.
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
class TWGCalendarSelectionButton extends JButton implements TWGCalendarDayInterface
{

   private static final long serialVersionUID = -616943749598005639L;

      /**
       * getUIClassID returns this, but the overridden updateUI never uses it to look up a
       * delegate; the delegate comes only from pInit.
       */
      private static final String    uiClassID = "TWGCalendarSelectionButtonUI";
      private boolean                current = false;
      private boolean                selected = false;
      private boolean                holiday = false;
      /**
       * The month flags are only stored for callers. Their setters change the value without
       * calling updateUI.
       */
      private boolean                nextMonth = false;
      private boolean                prevMonth = false;

      public TWGCalendarSelectionButton()
      {
        super();
        pInit();
      }

      public TWGCalendarSelectionButton(Icon icon)
      {
        super(icon);
        pInit();
      }

      public TWGCalendarSelectionButton(String text)
      {
        super(text);
        pInit();
      }

      /**
       * Each constructor calls this after super(...). It stores the delegate in the inherited ui
       * field, then installs it with updateUI so the custom look replaces the default.
       */
      protected void pInit()
      {
        ui = (ButtonUI)UIDirectorCalendarSelectionButtonUI.createUI(this);
        updateUI();
      }

      /**
       * The UI is reinstalled only when the value really changes, so a repeated call with the same
       * value does nothing.
       */
      public void setCurrent(boolean bv)
      {
        if (current != bv)
        {
          current = bv;
          updateUI();
        }
      }

      public boolean isCurrent()
      {
        return current;
      }

      /**
       * Overrides the button's own selected state with a plain field. The button model's selection
       * is neither read nor changed by this method or by isSelected.
       */
      public void setSelected(boolean bv)
      {
        if (selected != bv)
        {
          selected = bv;
          updateUI();
        }
      }

      public boolean isSelected()
      {
        return selected;
      }

      public void setHoliday(boolean bv)
      {
        if (holiday != bv)
        {
          holiday = bv;
          updateUI();
        }
      }

      public boolean isHoliday()
      {
        return holiday;
      }

      public void setPrevMonth(boolean bv)
      {
        if (prevMonth != bv)
        {
          prevMonth = bv;
        }
      }

      public boolean isPrevMonth()
      {
        return prevMonth;
      }

      public void setNextMonth(boolean bv)
      {
        if (nextMonth != bv)
        {
          nextMonth = bv;
        }
      }

      public boolean isNextMonth()
      {
        return nextMonth;
      }

      public void updateUI()
      {
        // Reinstalls the stored delegate instead of asking the look and feel for a new one.
        setUI(getUI());
      }

      public ButtonUI getUI()
      {
        return (ButtonUI)ui;
      }

      /**
       * The ui argument is not used; getUI() supplies the delegate. The foreground is then set to
       * the colour a new JLabel gets, which is the look and feel's label colour.
       */
      public void setUI(ButtonUI ui)
      {
        super.setUI(getUI());
        JLabel j = new JLabel();
        super.setForeground(j.getForeground());
      }

      public String getUIClassID()
      {
        return uiClassID;
      }
      public AccessibleContext getAccessibleContext()
      {
        // The context is created on the first request and kept in the inherited field for later
        // calls.
        if (accessibleContext == null) accessibleContext = new AccessibleTWGCalendarSelectionButton();
        return accessibleContext;
      }
      protected class AccessibleTWGCalendarSelectionButton extends AccessibleJButton
      {
       private static final long serialVersionUID = -749596377381942755L;

      protected AccessibleTWGCalendarSelectionButton()
         {
        super();
        }
        /**
         * Returns the custom calendar role instead of the push-button role that AccessibleJButton
         * reports.
         */
        public AccessibleRole getAccessibleRole()
        {
          return TWGAccessibleRole.CALENDAR_SELECTION_BUTTON;
        }
      }
   } //class TWGCalendarSelectionButton extends JButton implements TWGCalendarDayInterface ()
