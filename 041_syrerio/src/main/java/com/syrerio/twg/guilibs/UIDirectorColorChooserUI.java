/*
 * Color chooser UI that records the chooser and its preview panel during install and otherwise
 * behaves as the basic chooser UI. createUI builds a new instance for each chooser because these
 * fields belong to one chooser.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorColorChooserUI extends BasicColorChooserUI
{
   JColorChooser chooser;

   JComponent previewPanel;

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
      return new UIDirectorColorChooserUI();
   }

   /**
    * Method installUI
    * 
    * @param c
    * 
    */
   public void installUI(JComponent c)
   {
      // This field hides the parent's chooser field, so it must be set before super.installUI,
      // which calls installPreviewPanel below that reads it.
      chooser = (JColorChooser)c;
      super.installUI(c);
   }

   /**
    * Method installPreviewPanel
    * 
    */
   protected void installPreviewPanel()
   {
      // Captures whatever preview panel the chooser holds at install time, possibly null.
      previewPanel = chooser.getPreviewPanel();
      super.installPreviewPanel();
   }
}
