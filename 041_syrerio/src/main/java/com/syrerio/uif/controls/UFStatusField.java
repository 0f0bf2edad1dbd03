package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Status bar field. This class provides a field for presenting
 * status information on a frame.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFStatusField extends JPanel {

  // Shrinkage policy.
  private boolean forceMinimum = true;

  // Desired width of this status field.
  private int fieldWidth;

  // Desired minimum width of this status field.
  private int flexMinWidth;

  // Status text will be presented using a JLabel.
  private JL fieldLabel;

  /**
   * Leaves fieldLabel null. On such an instance setText, getText, setAlignment and getAlignment
   * dereference it without a check; only the font and color methods guard against null.
   */
  protected UFStatusField() {
  }

  /**
   * Construct a status field having the specified width.
   * A width of zero indicates that no width is to be
   * enforced and this field will maintain its minimum.
   * @param width   width of this field in pixels.
   */
  public UFStatusField(int width) {
    this("", width, SwingConstants.LEFT); //$NON-NLS-1$
  }

  /**
   * Construct a status field having the specified alignment
   * and width . A width of zero indicates that no width is to be
   * enforced and this field will maintain its minimum.
   * @param width   width of this field in pixels.
   * @param alignment horizontal alignment of the field.
   */
  public UFStatusField(int width, int alignment) {
    this("", width, alignment); //$NON-NLS-1$
  }

  /**
   * Construct a status field having no specific width, i.e. whose
   * minimum size is dictated by its contents.  By default the status
   * text will be left-aligned.
   * @param text    string to be presented by this field.
   */
  public UFStatusField(String text) {
    this(text, 0, SwingConstants.LEFT);
  }

  /**
   * Construct a status field having the specified width and
   * text. A width of zero indicates that no width is to be
   * enforced and this field will maintain its minimum.  By default the status
   * text will be left-aligned.
   * @param text    The string to be presented by this field.
   * @param width   width of this field in pixels.
   */
  public UFStatusField(String text, int width) {
    this(text, width, SwingConstants.LEFT);
  }

  /**
   * Construct a status field having the specified text, width, and
   * alignment. A width of zero indicates that no width is to be
   * enforced and this field will maintain its minimum.
   * @param text      the string to be presented by this field
   * @param width     width of this field in pixels
   * @param halign    the horizontal alignment of the field
   */
  public UFStatusField(String text, int width, int halign) {
    ((FlowLayout) getLayout()).setAlignment(FlowLayout.LEFT);
    ((FlowLayout) getLayout()).setVgap(3);

    // The two casts above hold because a JPanel starts with a FlowLayout.
    fieldLabel = new JL(text, halign);
    add(fieldLabel);
    setBackground(TWGConsoleColor.getMenuColor());
    // Zero means no width is enforced; the size methods below treat any nonzero value as the
    // width.
    fieldWidth = width;
    flexMinWidth = 0;

  }

  /**
   * Set the width of this field.
   *
   * @param newWidth Field will have this preferred width in pixels.
   */
  public void setFieldWidth(int newWidth) {
    fieldWidth = newWidth;
  }

  /**
   * Get the width of this field.
   *
   * @return Field preferred width in pixels.
   */
  public int getFieldWidth() {
    return fieldWidth;
  }

  /**
   * Set text of this field.
   *
   * @param text        Field text to set.
   */
  public void setText(String text) {

    // getFont returns the label's font, so each call derives bold from the label's current font
    // and applies it to both the panel and the label.
    setFont(NLSUtilities.getBoldFont(getFont()));

    fieldLabel.setText(text);
    // get the old bounds to tell 'repaint' where to stop with the "clear"
    // otherwise it will clear it to the end, and if the new text is smaller,
    // then the old text will remain
    Rectangle rect = getBounds();
    // then repaint
    repaint(0, 0, rect.width, rect.height);

    // tell panel to re-validate itself, so new size will
    // be checked
    invalidate();
    // Invalidating before validate makes the layout re-measure the label, so a longer or shorter
    // text changes the field's size.
    validate();

  }

  /**
   * Get text of this field.
   *
   * @return Field text.
   */
  public String getText() {
    return fieldLabel.getText();
  }

  /**
   * Method to set the foreground color.
   *
   * @param color  new color.
   * @see java.awt.Component#setForeground(Color)
   */
  public void setForeground(final Color color) {
    super.setForeground(color);
    // The JPanel constructor sets the font and colors while installing its look and feel, before
    // fieldLabel is assigned, so these overrides must tolerate a null label.
    if (fieldLabel != null) {
      fieldLabel.setForeground(color);
    }
  }
  /**
   * Method to get the foreground color.  Note: we disregard
   * the foreground status of our panel, and rely wholly on
   * the JLabel inside.
   * @return Color foreground color.
   * @see java.awt.Component#getForeground()
   */
  public Color getForeground() {
    Color c = super.getForeground();
    if (fieldLabel != null) {
      c = fieldLabel.getForeground();
    }
    return c;
  }

  /**
   * Method to set the font.
   * @param font    The GUI font.
   * @see java.awt.Component#setFont(Font)
   */
  public void setFont(final Font font) {
    super.setFont(font);
    if (fieldLabel != null) {
      fieldLabel.setFont(font);
    }
  }
  /**
   * Method to get the font.  Note: we disregard
   * the font of our panel, and rely wholly on
   * the JLabel inside.
   * @return Font the GUI font.
   * @see java.awt.Component#getFont()
   */
  public Font getFont() {
    Font f = super.getFont();
    if (fieldLabel != null) {
      f = fieldLabel.getFont();
    }
    return f;
  }

  /**
   * Set the alignment of this field.
   * @param alignment
   */
  public void setAlignment(int alignment) {
    fieldLabel.setHorizontalAlignment(alignment);
  }

  /**
   * Get the alignment of this field.
   * @return    The alignment of the field.
   */
  public int getAlignment() {
    return fieldLabel.getHorizontalAlignment();
  }

  /** Sets a variable minimum width to enforce on this field. This is different
   * from the setFieldWidth method in that this width specifies the minimum
   * width the field must be.  If this width needs to be grown for more text,
   * it will be allowed.
   */
  public void setVariableMinWidth(int width) {

    flexMinWidth = width;

  }

  /**
   * Allows or prevents the field from ignoring its fixed width when
   * computing its preferred and minimum sizes.
   * @param es true to allow the field to shrink
   */
  public void enableShrinkage(boolean es) {
    // Shrinkage affects only the preferred and minimum sizes; getMaximumSize still pins the width
    // to fieldWidth.
    forceMinimum = !es;
  }

  /**
   * @see java.awt.Component#getPreferredSize()
   */
  public Dimension getPreferredSize() {

    Dimension dim = super.getPreferredSize();
    // A fixed width wins outright, e.g. fieldWidth 120 gives 120 whatever the text. Otherwise
    // flexMinWidth is a floor: with 80, text needing 50 gets 80 and text needing 150 keeps 150.
    if ((fieldWidth != 0) && forceMinimum) {
      dim.width = fieldWidth;
    } else if ((flexMinWidth != 0) && (dim.width < flexMinWidth)) {
      dim.width = flexMinWidth;
    }

    return dim;
  }

  /**
   * @see java.awt.Component#getMinimumSize()
   */
  public Dimension getMinimumSize() {

    Dimension dim = super.getMinimumSize();
    if ((fieldWidth != 0) && forceMinimum) {
      dim.width = fieldWidth;
    } else if (flexMinWidth != 0) {
      dim.width = flexMinWidth;
    }

    return dim;
  }

  /**
   * @see java.awt.Component#getMaximumSize()
   */
  public Dimension getMaximumSize() {

    Dimension dim = super.getMaximumSize();
    // The maximum width follows fieldWidth even when shrinkage is enabled; flexMinWidth is ignored
    // here.
    if (fieldWidth != 0) {
      dim.width = fieldWidth;
    }

    return dim;
  }

  /** This class is wholly internal to the UFStatusField class.  It's implementation
   * reasons are to do exact placement of text, and this can be easily done with a
   * JL.
   */
  class JL extends JLabel {

    public JL(String s, int i) {
      super(s, i);
      // Setting a tooltip registers the label with the tooltip manager, so
      // getToolTipText(MouseEvent) below is consulted on hover, and it reads the current text
      // rather than this initial tooltip.
      setToolTipText(s);
      // Keeps the label out of focus traversal.
      setFocusable(false);
    }

    // This sets the tool tip to be the status, if the status bar isn't long
    // enough to display it.
    public String getToolTipText(MouseEvent mevt) {
      String toReturn = getText();
      // Assumes the label sits in a panel that itself sits in a container; a label without a
      // grandparent fails here.
      Container parent = getParent();
      Container gp = parent.getParent();
      int gpWidth = gp.getSize().width;
      int pWidth = parent.getSize().width;
      int pStart = parent.getLocation().x;
      int pEnd = pStart + pWidth;
      // The tooltip shows only when the text is clipped: the field is narrower than the text, or
      // the field runs past its container's right edge. Example: a field at x 300 with width 200
      // ends at 500, so a container 450 wide shows the tooltip.
      boolean fieldTooShort = pWidth < getFontMetrics(getFont()).stringWidth(getText());
      boolean panelTooShort = gpWidth < pEnd;

      if (fieldTooShort || panelTooShort) {
        toReturn = getText();
      } else {
        toReturn = null;
      }

      return toReturn;
    }
  }

} // end of class UFStatusField
