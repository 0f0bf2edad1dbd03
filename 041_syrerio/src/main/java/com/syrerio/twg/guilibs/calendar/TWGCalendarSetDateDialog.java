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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * This class implements the Calendar Prefs SetDate Dialog as a JDialog, which has the following buttons OK | Cancel
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")

public class TWGCalendarSetDateDialog extends JDialog implements ActionListener, WindowListener
{

   private static final long serialVersionUID = 5552938717468970834L;

   // The following are used to store results.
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
    * Last action value for Apply.
    */
   public static final int APPLY_PRESSED = 2;
   /**
    * Last action value for a cancelled dialog.
    */
   public static final int CANCEL_PRESSED = 3;

   
   /*
    * The Prefs dialog box dimensions.
    */

   public static int INITIAL_WIDTH = 200;
   public static int INITIAL_HEIGHT = 150;

   private TWGCalendarPrefs cp = new TWGCalendarPrefs();

   // The constructor
   public TWGCalendarSetDateDialog(JFrame f)
   {
      // Modal: the caller blocks in setVisible(true) until onOK hides the dialog, then reads
      // getLastAction() and getDate().
      super(f, true);

      addWindowListener(this);
      setResizable(false);
      setSize(INITIAL_WIDTH, INITIAL_HEIGHT);
      setLocation(200, 200);

      // The loaded preferences supply the locale for every bundle used here, including the date
      // pattern bundle in buildView.
      cp = cp.loadCalendarPrefs();

      calendarResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);
      generalResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources", cp.ivLocale);

      setTitle(calendarResources.getString("SetDateTitle"));

      // Bundles must already be loaded, because buildView reads its labels from them.
      getContentPane().add(buildView());

   } // [end] constructor

   public void actionPerformed(ActionEvent e)
   {

      Object source = e.getSource();

      if (source == okButton)
      {
         onOK();
      }
      else if (source == cancelButton)
      {
         onCancel();
      }

   } 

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
    * buildView() -- builds the date field and the OK | Cancel buttons.
    * @return            the panel holding the dialog's view
    */
   protected TWGDialogPanel buildView()
   {
      TWGDialogPanel returnPanel;
      String sRbJavLoc = "java.text.resources.LocaleElements";

      // A newly built view starts at NO_ACTION.
      ivLastAction = TWGCalendarSetDateDialog.NO_ACTION;

      returnPanel = new TWGDialogPanel();
      returnPanel.setName("returnPanel");
     
      returnPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
      returnPanel.setLayout(new BoxLayout(returnPanel, BoxLayout.Y_AXIS));
      
      TWGDialogPanel p;
    
      p = new TWGDialogPanel();
      p.setName("p");
      p.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10, 10, 10, 10)));
      p.setLayout(new FlowLayout(FlowLayout.LEFT));

      TWGDialogPanel calFieldBorder;
      String strDateText;
      String strDateFormat;

      strDateText = calendarResources.getString("DateToSet");
      // The title shows the locale's short date pattern, index 7 of the Java 1.1
      // DateTimePatterns, which TWGCalendarField reads.
      String datePat = ((SimpleDateFormat)DateFormat.getDateInstance(DateFormat.SHORT, cp.ivLocale)).toPattern();
      // The result has the form "<DateToSet text> (<pattern>)", so the user sees the expected
      // input format in the border title.
      strDateFormat = strDateText + " (" + datePat + ")";

      calFieldBorder = new TWGDialogPanel();
      calFieldBorder.setLayout(new BorderLayout());
      calFieldBorder.setBorder(new CompoundBorder(new TitledBorder(strDateFormat), new EmptyBorder(0, 5, 5, 5)));

      // The constructor always builds the view, so getDate() has a field to read once construction
      // finishes.
      dateField = new TWGCalendarField();
      dateField.setName("dateField");
      calFieldBorder.add(dateField);

      p.add(calFieldBorder);
      // p holds the titled date field and sits above the button group in the vertical box.
      returnPanel.add(p);
      

      {
         TWGButtonGroup buttonGroup;

         buttonGroup = new TWGButtonGroup(FlowLayout.LEFT);
         
         okButton = new JButton(generalResources.getString("OKButton"));
         okButton.setName("okButton");
         okButton.addActionListener(this);
         buttonGroup.add(okButton);

         cancelButton = new JButton(generalResources.getString("CancelButton"));
         cancelButton.setName("cancelButton");
         cancelButton.addActionListener(this);
         buttonGroup.add(cancelButton);
         buttonGroup.setBorder(new EmptyBorder(10, 0, 0, 0));

         returnPanel.add(buttonGroup);
      }

      // buildView() POSTCONDITION...panel with all views built for TWGCalendarSetDateDialog
      return (returnPanel);
   } //[end] protected TWGDialogPanel buildView()

   /**
    * JCancel Button Handler; currently takes no action
    */
   private void onCancel()
   {
   }//[end] private void onCancel()

   /**
    * JOk Button handler
    */
   private void onOK()
   {
      // Set before hiding so the value is ready when the modal show call returns.
      ivLastAction = TWGCalendarSetDateDialog.OK_PRESSED;
      this.setVisible(false);
      this.getParent().requestFocus();
      this.dispose();
   }//[end] private void onOK()

   public Date getDate()
   {
      // Returns whatever the date field yields. This dialog does not check the value.
      return dateField.getDate();
   }
   public int getLastAction()
   {
      return ivLastAction;
   }

   public void clearLastAction()
   {
      ivLastAction = TWGCalendarSetDateDialog.NO_ACTION;
   }

   // CLASS VARS
   /**
    * holds hint as to last action, e.g. OK_PRESSED
    */
   private int ivLastAction = 0;
   
   /**
    * The date field object for the calendar set date dialog
    */
   private TWGCalendarField dateField = null;
   
   /**
    * The OK button reference
    */
   private JButton okButton = null;
   
   /**
    * The cancel button reference
    */
   private JButton cancelButton = null;
   
   /**
    * The calendar resource reference
    */
   private ResourceBundle calendarResources = null;
   
   /**
    * The general resource reference
    */
   private ResourceBundle generalResources = null;
   
   /**
    *  The java resource reference
    */
   private ResourceBundle javLocaleResources = null;

} //end TWGCalendarSetDateDialog
