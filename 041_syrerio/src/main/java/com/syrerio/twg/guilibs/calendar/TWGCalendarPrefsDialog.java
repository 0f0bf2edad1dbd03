package com.syrerio.twg.guilibs.calendar;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * This class implements the Preferences Dialog as a JDialog, which must have the following buttons OK | Apply | Cancel
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class TWGCalendarPrefsDialog extends JDialog implements ActionListener, WindowListener
{

   private static final long serialVersionUID = 5782404296753930450L;

/**
    * Reference to Parent frame.
    */
   public JFrame f;

   // initialize static vars
   /**
    * Last action value when no button has been pressed.
    */
   public static final int NO_ACTION = 0;
   /**
    * Last action value when the user presses OK.
    */
   public static final int OK_PRESSED = 1;
   /**
    * Last action value when the user presses Apply.
    */
   public static final int APPLY_PRESSED = 2;
   /**
    * Last action value when the user cancels the dialog.
    */
   public static final int CANCEL_PRESSED = 3;

  
   /*
    * The Prefs dialog box dimensions.
    */
   public static int INITIAL_WIDTH = 500;
   public static int INITIAL_HEIGHT = 400;
 
   Locale loc = Locale.getDefault();
   private TWGCalendarPrefs cp = new TWGCalendarPrefs(loc);

   // The constructor
   public TWGCalendarPrefsDialog(JFrame f)
   {
      // The dialog is modal, so setVisible(true) blocks the caller until the dialog is hidden. The
      // caller should read getLastAction() after that call returns.
      super(f, true);

      this.f = f;
      // Closing the window goes through windowClosing to onCancel, so it records CANCEL_PRESSED
      // the same way the Cancel button does.
      addWindowListener(this);
      setResizable(false);
      setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
      setLocation(200, 200);

      // The stored preferences replace the default-locale instance built above. This must run
      // before the bundles are loaded, because they use the stored locale.
      cp = cp.loadCalendarPrefs();

      // Both bundles must be loaded before buildView runs, since it reads every tab and button
      // label from them.
      calendarResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);
      generalResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources", cp.ivLocale);

      setTitle(calendarResources.getString("CalendarPreferencesTitle"));

      // JDialog.add places the panel in the content pane.
      add(buildView());

   } // [end] constructor

   public void actionPerformed(ActionEvent e)
   {

      Object source = e.getSource();
  
      
      if (source == okButton)
      {
    	 
         onOK();
         
      }
      else if (source == applyButton)
      {
         onApply();
      }
      else if (source == cancelButton)
      {
         onCancel();
      }

   } //[end] public void ActionPerformed

   public void windowClosing(WindowEvent e)
   {
      onCancel();
   }

   public void windowOpened(WindowEvent e)
   {
   }

   public void windowClosed(WindowEvent e)
   {
   }

   public void windowActivated(WindowEvent e)
   {
   }

   public void windowDeactivated(WindowEvent e)
   {
   }

   public void windowDeiconified(WindowEvent e)
   {
   }

   public void windowIconified(WindowEvent e)
   {
   }
   
   /**
    * buildView() -- builds the preference tabs and the OK | Apply | Cancel buttons.
    * @return            the panel holding the dialog's view
    */
   protected TWGDialogPanel buildView()
   {
      TWGDialogPanel returnPanel;
      String sRbJavLoc = "java.text.resources.LocaleElements";
      String sRbSymbols = "com.syrerio.twg.guilibs.calendar.TWGCalendarSymbols";

      // Building the view resets the last action, so a new dialog starts at NO_ACTION.
      ivLastAction = TWGCalendarPrefsDialog.NO_ACTION;

      returnPanel = new TWGDialogPanel();
      returnPanel.setName("returnPanel");
      returnPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
      returnPanel.setLayout(new BoxLayout(returnPanel, BoxLayout.Y_AXIS));
      
      JTabbedPane tabbedPane = new JTabbedPane();
      // A Swing component has only one parent. When the pane is added to returnPanel below, it is
      // removed from the dialog.
      this.add(tabbedPane, BorderLayout.CENTER);
      
      TWGDialogPanel stylePanel = new TWGCalendarStylePanel();
      tabbedPane.addTab(calendarResources.getString("calStyleTab"),stylePanel);
      // Each tab is followed by this call so the first tab, the style tab, stays the one shown.
      tabbedPane.setSelectedIndex(0);
      // Adding the same pane again moves it rather than copying it. returnPanel ends up with one
      // tab pane, followed by the button group.
      returnPanel.add(tabbedPane);
 
      TWGDialogPanel datePanel = new TWGCalendarDatePanel();
      tabbedPane.addTab(calendarResources.getString("calDateTab"),datePanel);
      tabbedPane.setSelectedIndex(0);
      returnPanel.add(tabbedPane);
      
      TWGDialogPanel prefPanel = new TWGCalendarPrefPanel();
      tabbedPane.addTab(calendarResources.getString("calPrefTab"),prefPanel);
      tabbedPane.setSelectedIndex(0);
      returnPanel.add(tabbedPane);
      
      TWGDialogPanel holidayPanel = new TWGCalendarHolidayPanel();
      tabbedPane.addTab(calendarResources.getString("calHolidayTab"),holidayPanel);
      tabbedPane.setSelectedIndex(0);
      returnPanel.add(tabbedPane);
      
      TWGDialogPanel p;

      p = new TWGDialogPanel();
      p.setName("p");
      p.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10, 10, 10, 10)));
      p.setLayout(new FlowLayout(FlowLayout.LEFT));

      {
         TWGButtonGroup buttonGroup;

         buttonGroup = new TWGButtonGroup(FlowLayout.LEFT);
         buttonGroup.setClassToImitate(JMenu.class);

         // The button labels come from the general bundle, not the calendar bundle.
         okButton = new JButton(generalResources.getString("OKButton"));
         okButton.setName("okButton");
         okButton.addActionListener(this);
         buttonGroup.add(okButton);

         applyButton = new JButton(generalResources.getString("ApplyButton"));
         applyButton.setName("applyButton");
         applyButton.addActionListener(this);
         buttonGroup.add(applyButton);

         cancelButton = new JButton(generalResources.getString("CancelButton"));
         cancelButton.setName("cancelButton");
         cancelButton.addActionListener(this);
         buttonGroup.add(cancelButton);

         buttonGroup.setBorder(new EmptyBorder(10, 0, 0, 0));

         returnPanel.add(buttonGroup);
      }

      // buildView() POSTCONDITION...panel with all views built for TWGCalendarPrefsDialog
      return (returnPanel);
   } // [end] buildView()

   /**
    * JCancel Button Handler
    */
   private void onCancel()
   {
      // The action is recorded before hiding, so the value is in place when the blocked
      // setVisible(true) call returns.
      ivLastAction = TWGCalendarPrefsDialog.CANCEL_PRESSED;
      this.setVisible(false);
      // Focus goes back to the owner frame before the dialog's native resources are released.
      this.getParent().requestFocus();
      this.dispose();
   }//[end] private void onCancel

   /**
    * JApply Button Handler
    */
   private void onApply()
   {
      // Apply only records APPLY_PRESSED and leaves the dialog open. No preference is written
      // here.
      ivLastAction = TWGCalendarPrefsDialog.APPLY_PRESSED;
   }

   /**
    * JOk Button Handler
    */
   private void onOK()
   {
      ivLastAction = TWGCalendarPrefsDialog.OK_PRESSED;
      this.setVisible(false);
      this.getParent().requestFocus();
      this.dispose();

   }//onOk

   public int getLastAction()
   {
      // Returns one of NO_ACTION, OK_PRESSED, APPLY_PRESSED or CANCEL_PRESSED. The field still
      // holds its value after dispose().
      return ivLastAction;
   }

   public void clearLastAction()
   {
      // Lets a caller reset the state after reading it, for example after handling APPLY_PRESSED.
      ivLastAction = TWGCalendarPrefsDialog.NO_ACTION;
   }

   //////////////////////////////////////////////////////////////////////////////////////////////
   //CLASS VARS
   /** holds class last action....CANCEL, OK etc. */
   private int ivLastAction = 0;
  
   /** 
    * OK Button reference
    */
   private JButton okButton = null;
   
   /** 
    * Apply Button reference
    */
   private JButton applyButton = null;
   
   /** 
    * Cancel Button reference
    */
   private JButton cancelButton = null;
   
   /**
    * The resource reference calendar
    */
   private ResourceBundle calendarResources = null;
   
   /**
    * The resource reference general
    */
   private ResourceBundle generalResources = null;
   

} //public class TWGCalendarPrefsDialog extends JDialog implements ActionListener, WindowListener
