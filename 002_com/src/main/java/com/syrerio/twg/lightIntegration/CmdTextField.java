/*
 * Supplies a text field whose minimum and preferred size come from the plain font's metrics.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFTextField;

import java.awt.Dimension;
import java.awt.FontMetrics;

/**
 * This class extends <code>com.syrerio.uif.controls.UFTextField</code>
 * with a size derived from the plain font.
 *
 */
class CmdTextField extends UFTextField
{
  /**
   * Constructor.
   */

  public CmdTextField()
  {
    super();
  }

  /**
   * Width is maximum advance times 15, dropping to 11 above a line height of 20; for example,
   * advance 8 and height 22 give 88 by 28.
   */
  public Dimension getMinimumSize()
  {
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());

    int multiplier = 15;

    if (fm.getHeight() > 20)
      multiplier = 11;

    return new Dimension((fm.getMaxAdvance()*multiplier),
                                  (fm.getHeight()+6));
  }

  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }
}
