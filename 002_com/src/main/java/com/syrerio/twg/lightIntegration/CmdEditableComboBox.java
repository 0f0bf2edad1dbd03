/*
 * Provides an editable combo box whose list cells each get an accessible description built from a
 * bundle message and the item text. Its minimum and preferred size both come from the plain font's
 * metrics rather than from the box's own font.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.text.MessageFormat;

import javax.accessibility.Accessible;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * This class extends <code>javax.swing.JComboBox</code> as an
 * editable combo box whose list items are given accessible
 * descriptions, and whose size is derived from the plain font.
 *
 */
class CmdEditableComboBox extends JComboBox
{
  /**
   * Constructor.
   */
  public CmdEditableComboBox()
  {
    setEditable(true);

    setRenderer(new CmdEditableCBListCellRenderer());
  }

  public String getBundleString(String key)
  {
    return TWGLightIntegrationUtilities.getBundleString(key);
  }

  /**
   * Width is the font's maximum advance times 12, or times 11 when the line height exceeds 20, and
   * height is line height plus 6; for example, advance 10 and height 16 give 120 by 22.
   */
  public Dimension getMinimumSize()
  {
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());

    int multiplier = 12;

    if (fm.getHeight() > 20)
      multiplier = 11;

    return new Dimension((fm.getMaxAdvance()*multiplier),
                                  (fm.getHeight()+6));
  }

  /**
   * Returning the minimum keeps the preferred size on the same font-based measure.
   */
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  private class CmdEditableCBListCellRenderer
    extends DefaultListCellRenderer
  {
    private String[] tmparray = null;
    private String accessibleDesc = null;

    public CmdEditableCBListCellRenderer()
    {
      tmparray = new String[1];
    }

    public Component getListCellRendererComponent(
      JList  list, Object value, int  index, boolean  isSelected,
      boolean  cellHasFocus)
    {
      Component comp = super.getListCellRendererComponent(list, value, index,
                                                          isSelected, cellHasFocus);

      // Only String values get a description; the reused one-element array supplies the item text
      // as argument 0 of the bundle pattern.
      if (comp instanceof Accessible && value instanceof String)
      {
        // Create an accessible description for the value.
        tmparray[0] = (String)value;
        accessibleDesc = MessageFormat.format(
                           getBundleString("CommandPanelSysAttrsAddComboBoxItemAccessibleDesc"),
                           tmparray);

        ((Accessible)comp).getAccessibleContext().setAccessibleDescription(accessibleDesc);
      }

      return comp;
    }
  }
}
