package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;

import java.awt.Font;

import javax.swing.LookAndFeel;

/**
 * This extension of the TWGTextAreaLabel class overrides the
 * updateUI method so that the label is drawn with the panel
 * background color of the current look and feel, keeping a
 * bold font if one was set.
 *
 */
class OpaqueTextAreaLabel extends TWGTextAreaLabel
{
  public OpaqueTextAreaLabel(String text)
  {
    super(text);
  }

  /**
   * Keeps the panel background of the current look and feel even after a look and feel change.
   */
  public void updateUI()
  {
    // Read before super.updateUI(), which can replace the font. Only plain BOLD counts, so bold
    // italic is not kept.
    boolean useBoldFont = false;

    if (getFont() != null)
      useBoldFont = getFont().getStyle() == Font.BOLD;

    super.updateUI();

    // Swing only replaces colors that are unset or came from the look and feel, so colors set
    // explicitly survive.
    LookAndFeel.installColors(this, "Panel.background", "TextArea.foreground");

    if (useBoldFont)
      this.setFont(NLSUtilities.getBoldFont());
  }
}
