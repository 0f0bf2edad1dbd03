package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;

import javax.accessibility.Accessible;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * UIDirectorComboBoxRenderer provides the accessible name and description for items within a combo box list
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorComboBoxRenderer extends BasicComboBoxRenderer
{
   private static final long serialVersionUID = 6509350473266610089L;

   /**
    * 
    * @param list
    * 
    * @param value
    * 
    * @param index
    * 
    * @param isSelected
    * 
    * @param cellHasFocus
    * 
    * @return component
    */
   public Component getListCellRendererComponent(JList list, Object value, int index,
                                                 boolean isSelected, boolean cellHasFocus)
   {
      // Super sets the text, icon and colors, then the accessible values are copied on top.
      Component comp = super.getListCellRendererComponent(list, value, index, isSelected,
                                                          cellHasFocus);

      // Only when both the component and the value are Accessible are the value's own name and
      // description copied, so screen readers announce them.
      if ((comp instanceof Accessible) && (value instanceof Accessible))
      {
         ((Accessible)comp).getAccessibleContext().setAccessibleName(((Accessible)value).getAccessibleContext().getAccessibleName());
         ((Accessible)comp).getAccessibleContext().setAccessibleDescription(((Accessible)value).getAccessibleContext().getAccessibleDescription());
      }

      return comp;
   }    // End getListCellRendererComponent()

   /**
    * A subclass of UIDirectorComboBoxRenderer that implements UIResource. UIDirectorComboBoxRenderer doesn't implement UIResource
    * directly so that applications can safely override the cellRenderer property with BasicListCellRenderer subclasses.
    * 
    * @see javax.swing.DefaultListCellRenderer
    * 
    */
   public static class UIResource extends UIDirectorComboBoxRenderer
      implements javax.swing.plaf.UIResource
   {
      /**
       * The UIResource marker lets a look-and-feel switch replace this renderer, while an
       * application's own renderer is kept.
       */
      private static final long serialVersionUID = 6465241077051465428L;
   }
}
