package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * UIDirectorComboBoxEditor copied from BasicComboBoxEditor and modified to use a borderless text field.
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorComboBoxEditor extends BasicComboBoxEditor
{

   /**
    * Replaces the editor with a UIDirectorBorderlessTextField.
    * 
    * @param comboBox
    * 
    */
   public UIDirectorComboBoxEditor(JComboBox comboBox)
   {
      // The field is 9 columns wide and keeps a reference to its combo box.
      editor = new UIDirectorBorderlessTextField("", 9, comboBox);
      editor.setBorder(null);
   }    // End   UIDirectorComboBoxEditor()

   /**
    * Copied from BasicComboBoxEditor.BorderLessTextField and modified.
    */
   static class UIDirectorBorderlessTextField extends JTextField
   {
      private static final long serialVersionUID = -2130239607029418622L;


      public UIDirectorBorderlessTextField(String value, int n, JComboBox cBox)
      {
         super(value, n);
         comboBox = cBox;
      }    // End BorderlessTextField

      private JComboBox comboBox;

		@Override
      public void setText(String s)
      {
         // Setting the same text again is skipped, so no document events fire. A null s never
         // equals the current text, so it still goes to super.
         if (getText().equals(s))
         {
            return;
         }

         super.setText(s);
      }    // End setText()

      /**
       * This does nothing, so no caller or look and feel can put a border on this field.
       */
      public void setBorder(Border b)
      {
      }
   }    // End UIDirectorBorderlessTextField



   /**
    * A subclass of UIDirectorComboBoxEditor that implements UIResource.
    * 
    */
   public static class UIResource extends UIDirectorComboBoxEditor
      implements javax.swing.plaf.UIResource
   {

      /**
       * Instantiates a new UIResource
       * 
       * @param comboBox the combobox
       * 
       */
      public UIResource(JComboBox comboBox)
      {
         // The UIResource marker lets a look-and-feel switch replace this editor. An editor set by
         // the application without it is kept.
         super(comboBox);
      }
   }    // End UIResource
}
