/*
 * Supplies custom Swing icons for a look and feel: a combo box arrow, a check box, a radio button,
 * menu item check marks, radio menu items and a scroll bar grip. Each static getter lazily builds
 * one shared instance of a nested Icon class under the class lock and hands that same object to
 * every caller. The painting icons read their button model state (enabled, pressed, armed,
 * selected) and take colors from UIManager or UIDirectorLookAndFeel. The check box and radio icons
 * scale to the default JLabel font. ScrollBarIcon keeps its orientation and colors in mutable
 * fields, so its seven-argument paintIcon must set them before it draws.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.metal.MetalCheckBoxIcon;

@Copyright(
"\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"
)
public class UIDirectorIconFactory implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Cached shared icons, one per kind. Each stays null until its getter first runs and is then
   * reused, so any state held inside an icon is shared by every component that paints with it.
   */
  private static Icon comboBoxIcon;
  private static Icon checkBoxIcon;
  private static Icon radioButtonIcon;
  private static Icon menuItemCheckIcon;
  private static Icon checkBoxMenuItemIcon;
  private static Icon radioButtonMenuItemIcon;

  /**
   * Unlike the other cached icons, this one carries mutable orientation, size and colors, so a
   * setting made by one painter remains in place for the next.
   */
  private static Icon scrollBarIcon;

  /**
   * The first call creates the arrow inside the class-level lock, so two threads racing here still
   * produce a single instance; later calls return the cached object.
   */
  static public Icon getComboBoxIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (comboBoxIcon == null)
        comboBoxIcon = new ComboBoxIcon();
    }
    return comboBoxIcon;
  }

  /**
   * Same lazy pattern. The check box icon reads the default label font at paint time, so the
   * cached instance still follows later font changes.
   */
  static public Icon getCheckBoxIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (checkBoxIcon == null)
        checkBoxIcon = new CheckBoxIcon();
    }
    return checkBoxIcon;
  }

  /**
   * The shared radio icon picks its size again on every size query and paint rather than fixing it
   * at creation.
   */
  static public Icon getRadioButtonIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (radioButtonIcon == null)
        radioButtonIcon = new RadioButtonIcon();
    }
    return radioButtonIcon;
  }

  /**
   * The menu check placeholder only reserves a 13 by 13 slot.
   */
  static public Icon getMenuItemCheckIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (menuItemCheckIcon == null)
        menuItemCheckIcon = new MenuItemCheckIcon();
    }
    return menuItemCheckIcon;
  }

  /**
   * Same lazy pattern; this icon draws a check only for enabled, selected items.
   */
  static public Icon getCheckBoxMenuItemIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (checkBoxMenuItemIcon == null)
        checkBoxMenuItemIcon = new CheckBoxMenuItemIcon();
    }
    return checkBoxMenuItemIcon;
  }

  /**
   * Returns the shared radio menu icon, which sizes itself with the same font rule as the radio
   * button icon.
   */
  static public Icon getRadioButtonMenuItemIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (radioButtonMenuItemIcon == null)
        radioButtonMenuItemIcon = new RadioButtonMenuItemIcon();
    }
    return radioButtonMenuItemIcon;
  }

  /**
   * Returns the one shared grip icon, so orientation, size and colors set through it affect every
   * later caller.
   */
  static public Icon getScrollBarIcon() {
    synchronized (UIDirectorIconFactory.class) {
      if (scrollBarIcon == null)
        scrollBarIcon = new ScrollBarIcon();

    }
    return scrollBarIcon;
  }

  /**
   * Paints a solid downward-pointing triangle. The component passed in must be a JButton, because
   * the button's model supplies the state that selects the color.
   */
  private static class ComboBoxIcon implements Icon, Serializable {

    private static final long serialVersionUID = 1L;
    private int iconWidth = 7;
    /**
     * With width 7 the rows shrink to a single pixel at i = 3. A height above 4 would make rows
     * widen again, because drawLine accepts reversed endpoints.
     */
    private int iconHeight = 4;

    public void paintIcon(Component c, Graphics g, int x, int y) {
      JButton button = (JButton) c;
      ButtonModel model = button.getModel();

      // Shifting the origin lets the loop use icon-local coordinates from 0,0. The matching
      // translate at the end restores the caller's origin for anything painted afterwards.
      g.translate(x, y);

      // draw icon
      if (model.isEnabled()) {
        // Pressed alone is not enough: the pressed color shows only while the button is also
        // armed; otherwise the normal icon color is used.
        if (model.isPressed() && model.isArmed()) {
          g.setColor(UIManager.getColor("ComboBox.buttonPressedIconColor"));
        } else {
          g.setColor(UIManager.getColor("ComboBox.iconColor"));
        }
      } else {
        g.setColor(UIManager.getColor("ComboBox.disabledIconColor"));
      }

      // Each row i runs from x = i to x = iconWidth - (i + 1), losing one pixel per side. With
      // width 7 the rows span 0..6, 1..5, 2..4 and 3..3, which ends in a one-pixel tip.
      for (int i = 0; i < iconHeight; i++) {
        g.drawLine(i, i, iconWidth - (i + 1), i);
      }
      g.translate(-x, -y);
    }

    public int getIconWidth() {
      return iconWidth;
    }

    public int getIconHeight() {
      return iconHeight;
    }
  }

  // /////////////////////////////////////////////////////////////////////////
  // Icons
  // /////////////////////////////////////////////////////////////////////////

  private static class CheckBoxIcon extends MetalCheckBoxIcon {
    private static final long serialVersionUID = 1L;

    /**
     * Uses the point size of a fresh JLabel's font, which is the current default label font, as
     * the box edge in pixels. MetalCheckBoxIcon reports its icon width and height from this value,
     * so layout and painting agree.
     */
    protected int getControlSize() {
      return new JLabel().getFont().getSize();
    }

    /**
     * The component must be a JCheckBox. The outline uses size - 1 because drawRect covers width +
     * 1 pixels: a 12-point font gives drawRect(x, y, 11, 11), which is a 12 by 12 square.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
      JCheckBox cb = (JCheckBox) c;
      ButtonModel model = cb.getModel();
      int controlSize = getControlSize();

      model.isSelected();
      if (model.isEnabled()) {
        // While the box is pressed and armed, it is filled with the shadow color and given a 3D
        // border instead of the flat outline.
        if (model.isPressed() && model.isArmed()) {
          g.setColor(UIManager.getColor("CheckBox.shadow"));
          g.fillRect(x, y, controlSize - 1, controlSize - 1);
          UIDirectorUtils.draw3DButtonBorder(g, x, y, controlSize,
              controlSize, UIManager.getColor("CheckBox.foreground"),
              UIManager.getColor("CheckBox.shadow"));
        } else {
          g.setColor(c.getForeground());
          g.drawRect(x, y, controlSize - 1, controlSize - 1);
        }
        g.setColor(c.getForeground());
      } else {
        // A disabled box gets a color B outline and no pressed feedback.
        g.setColor(UIDirectorLookAndFeel.getColor_B());
        g.drawRect(x, y, controlSize - 1, controlSize - 1);
      }
      // The check is drawn last so it sits over the box, in the foreground color when enabled and
      // color B when disabled. drawCheck receives the same controlSize, so the check scales with
      // the box.
      if (model.isSelected()) {
        if (model.isEnabled()) {
          g.setColor(c.getForeground());
        } else {
          g.setColor(UIDirectorLookAndFeel.getColor_B());
        }
        UIDirectorUtils.drawCheck(c, g, x, y, controlSize);
      }
    }
  }

  /**
   * Round radio icon built from hard-coded pixel runs in three sizes. paintIcon and getIconWidth
   * choose the size from the same default label line height, which keeps the reported size and the
   * drawn shape in step.
   */
  private static class RadioButtonIcon implements Icon, UIResource,
      Serializable {

    private static final long serialVersionUID = 1L;

    public void paintIcon(Component c, Graphics g, int x, int y) {
      JRadioButton rb = (JRadioButton) c;
      ButtonModel model = rb.getModel();
      // The dot depends on selection alone, so it still appears when the button is disabled or
      // pressed, only in other colors.
      boolean drawDot = model.isSelected();
      Color background = c.getBackground();
      Color dotColor = c.getForeground();
      Color dotShadow = UIDirectorLookAndFeel.getColor_C();
      Color interiorColor = background;
      Color upperLeft = UIDirectorLookAndFeel.getColor_D();
      Color lowerRight = UIDirectorLookAndFeel.getColor_D();

      // States are checked in priority order: disabled overrides everything, then pressed and
      // armed, then selected. An enabled, unpressed, unselected button keeps a color D outline on
      // both halves and its own background inside.
      if (!model.isEnabled()) {
        TWGConsoleColor disabledColor = UIDirectorLookAndFeel.getColor_B();
        dotShadow = disabledColor;
        dotColor = disabledColor;
        lowerRight = disabledColor;
        upperLeft = disabledColor;
      } else if (model.isPressed() && model.isArmed()) {
        // A pressed button shows a color B interior, a color E and color D split outline, and a
        // color D dot instead of the foreground.
        interiorColor = UIDirectorLookAndFeel.getColor_B();
        upperLeft = UIDirectorLookAndFeel.getColor_E();
        lowerRight = UIDirectorLookAndFeel.getColor_D();
        dotColor = UIDirectorLookAndFeel.getColor_D();
      } else if (model.isSelected()) {
        // A selected button turns the outline into a two-tone color C and color E bevel.
        upperLeft = UIDirectorLookAndFeel.getColor_C();
        lowerRight = UIDirectorLookAndFeel.getColor_E();
      }

      g.translate(x, y);

      JLabel label = new JLabel();
      // The thresholds below must match getIconWidth. A line height of 16 draws the small 13-pixel
      // icon, 25 draws the medium 27-pixel one, and 31 or more draws the large 35-pixel one.
      FontMetrics fm = label.getFontMetrics(label.getFont());

      // determine the size of the icon
      if (fm.getHeight() > 30)

      {
        drawLargeIcon(g, interiorColor, upperLeft, lowerRight, dotColor,
            dotShadow, drawDot);
      } else if (fm.getHeight() > 20)

      {
        drawMediumIcon(g, interiorColor, upperLeft, lowerRight, dotColor,
            dotShadow, drawDot);
      } else
      {
        drawSmallIcon(g, interiorColor, upperLeft, lowerRight, dotColor,
            dotShadow, drawDot);
      }
      g.translate(-x, -y);
    }// end paintIcon

    /**
     * draws the small radiobutton
     */
    private void drawSmallIcon(Graphics g, Color interiorColor,
        Color upperLeft, Color lowerRight, Color dotColor, Color dotShadow,
        boolean drawDot) {
      // ======================
      // paint interior
      g.setColor(interiorColor);
      // The interior fills a rough disc inside a 12 by 12 grid. Rows 1 and 10 span x 4..7, rows
      // 2..3 and 8..9 span x 2..9, and rows 4..7 span x 1..10.
      g.drawLine(4, 1, 7, 1);
      g.fillRect(2, 2, 8, 2);
      g.fillRect(1, 4, 10, 4);
      g.fillRect(2, 8, 8, 2);
      g.drawLine(4, 10, 7, 10);
      // ====================================
      // paint outline
      g.setColor(upperLeft);
      // Upper-left half of the ring. Every outline pixel sits just outside the interior rows
      // above, so outline and interior never overwrite each other; the lower-right half completes
      // the circle.
      g.drawLine(3, 10, 2, 10);
      g.drawLine(1, 9, 1, 8);
      g.drawLine(0, 7, 0, 4);
      g.drawLine(1, 3, 1, 2);
      g.drawLine(2, 1, 3, 1);
      g.drawLine(4, 0, 7, 0);
      g.setColor(lowerRight);
      g.drawLine(8, 1, 9, 1);
      g.drawLine(10, 2, 10, 3);
      g.drawLine(11, 4, 11, 7);
      g.drawLine(10, 8, 10, 9);
      g.drawLine(9, 10, 8, 10);
      g.drawLine(7, 11, 4, 11);

      // ========================================
      // paint "dot" if needed
      if (drawDot) {
        // The dot is painted after the interior so it covers it. The 4 by 6 block at x 4..7, y
        // 3..8 plus the shorter edge runs round it into a disc.
        g.setColor(dotColor);
        g.fillRect(4, 3, 4, 6);
        g.drawLine(5, 2, 6, 2);
        g.drawLine(5, 9, 6, 9);
        g.drawLine(3, 4, 3, 7);
        g.drawLine(2, 5, 2, 6);
        g.drawLine(8, 4, 8, 7);
        g.drawLine(9, 5, 9, 6);
        g.setColor(dotShadow);
        // A drawRect with zero width and height paints one pixel. These twelve single pixels ring
        // the dot at its diagonals in the shadow color.
        g.drawRect(7, 2, 0, 0);
        g.drawRect(8, 3, 0, 0);
        g.drawRect(9, 4, 0, 0);
        g.drawRect(9, 7, 0, 0);
        g.drawRect(8, 8, 0, 0);
        g.drawRect(7, 9, 0, 0);
        g.drawRect(4, 9, 0, 0);
        g.drawRect(3, 8, 0, 0);
        g.drawRect(2, 7, 0, 0);
        g.drawRect(2, 4, 0, 0);
        g.drawRect(3, 3, 0, 0);
        g.drawRect(4, 2, 0, 0);
      }
    }// end drawSmallIcon

    /**
     * draws the medium radio button
     */
    private void drawMediumIcon(Graphics g, Color interiorColor,
        Color upperLeft, Color lowerRight, Color dotColor, Color dotShadow,
        boolean drawDot) {
      // ======================
      // paint interior
      g.setColor(interiorColor);
      // Same scheme scaled to the 27-pixel box. The shape spans about x 3..23 and y 4..24, leaving
      // a margin on the right and bottom.
      g.drawLine(10, 6, 16, 6);
      g.drawLine(8, 7, 18, 7);
      g.drawLine(7, 8, 19, 8);
      g.fillRect(6, 9, 15, 2);
      g.fillRect(5, 11, 17, 7);
      g.fillRect(6, 18, 15, 2);
      g.drawLine(7, 20, 19, 20);
      g.drawLine(8, 21, 18, 21);
      g.drawLine(10, 22, 16, 22);

      // ===========================
      // drawOutline
      g.setColor(upperLeft);
      g.drawLine(9, 4, 17, 4);
      g.drawLine(7, 5, 19, 5);
      g.drawLine(6, 6, 9, 6);
      g.drawLine(5, 7, 7, 7);
      g.drawLine(4, 8, 6, 8);
      g.drawLine(4, 9, 5, 9);
      g.drawLine(3, 10, 5, 10);
      g.fillRect(3, 11, 2, 7);
      g.drawLine(3, 18, 5, 18);
      g.drawLine(4, 19, 5, 19);
      g.drawLine(4, 20, 6, 20);
      g.drawLine(5, 21, 7, 21);
      g.drawLine(5, 22, 9, 22);

      g.setColor(lowerRight);
      g.drawLine(9, 24, 17, 24);
      g.drawLine(7, 23, 19, 23);
      g.drawLine(17, 22, 21, 22);
      g.drawLine(19, 21, 21, 21);
      g.drawLine(20, 20, 22, 20);
      g.drawLine(21, 19, 22, 19);
      g.drawLine(21, 18, 23, 18);
      g.fillRect(22, 11, 2, 7);
      g.drawLine(21, 10, 23, 10);
      g.drawLine(21, 9, 22, 9);
      g.drawLine(20, 8, 22, 8);
      g.drawLine(19, 7, 21, 7);
      g.drawLine(17, 6, 21, 6);

      // draw "dot" if needed
      if (drawDot) {
        g.setColor(dotColor);
        g.drawLine(12, 8, 14, 8);
        g.drawLine(10, 9, 16, 9);
        g.fillRect(9, 10, 9, 9);
        g.drawLine(7, 13, 7, 15);
        g.drawLine(8, 11, 8, 17);
        g.drawLine(18, 11, 18, 17);
        g.drawLine(19, 13, 19, 15);
        g.drawLine(10, 19, 16, 19);
        g.drawLine(12, 20, 14, 20);

        // Every shadow run repaints pixels the dot itself just drew along its lower row, bottom
        // tip and right side. This order is what leaves a shaded lower-right rim; drawing the
        // shadow first would let the dot cover it.
        g.setColor(dotShadow);
        g.drawLine(10, 19, 11, 19);
        g.drawLine(12, 20, 14, 20);
        g.drawLine(15, 19, 16, 19);
        g.drawRect(17, 18, 0, 0);
        g.drawLine(18, 11, 18, 12);
        g.drawLine(18, 16, 18, 17);
        g.drawLine(19, 13, 19, 15);

      }

    }// end drawMediumIcon

    /**
     * Draws the 35-pixel variant in the same order as the smaller sizes: interior, then the two
     * outline halves, then the dot. The shape spans x 4..30 and y 4..30.
     */
    private void drawLargeIcon(Graphics g, Color interiorColor,
        Color upperLeft, Color lowerRight, Color dotColor, Color dotShadow,
        boolean drawDot) {

      // ===================
      g.setColor(interiorColor);
      g.drawLine(15, 7, 19, 7);
      g.drawLine(12, 8, 22, 8);
      g.drawLine(11, 9, 23, 9);
      // A 15 by 15 block covers x 10..24 and y 10..24, and the runs before and after it extend it
      // into a disc.
      g.fillRect(10, 10, 15, 15);
      g.drawLine(7, 15, 7, 19);
      g.drawLine(8, 12, 8, 22);
      g.drawLine(9, 11, 9, 23);
      g.drawLine(25, 11, 25, 23);
      g.drawLine(26, 12, 26, 22);
      g.drawLine(27, 15, 27, 19);
      g.drawLine(11, 25, 23, 25);
      g.drawLine(12, 26, 22, 26);
      g.drawLine(15, 27, 19, 27);

      // ---------------------------------------
      // drawOutline
      g.setColor(upperLeft);
      g.drawLine(14, 4, 20, 4);
      g.drawLine(12, 5, 22, 5);
      g.drawLine(10, 6, 24, 6);
      g.drawLine(9, 7, 14, 7);
      g.drawLine(8, 8, 11, 8);
      g.drawLine(7, 9, 10, 9);
      g.drawLine(6, 10, 9, 10);
      g.drawLine(6, 11, 8, 11);
      g.drawLine(5, 12, 7, 12);
      g.drawLine(5, 13, 7, 13);
      g.drawLine(4, 14, 7, 14);
      g.fillRect(4, 15, 3, 5);
      g.drawLine(4, 20, 7, 20);
      g.drawLine(5, 21, 7, 21);
      g.drawLine(5, 22, 7, 22);
      g.drawLine(6, 23, 8, 23);
      g.drawLine(6, 24, 9, 24);
      g.drawLine(7, 25, 10, 25);
      g.drawLine(8, 26, 11, 26);
      g.drawLine(9, 27, 14, 27);
      // -----------------------------
      // lower right

      g.setColor(lowerRight);
      g.drawLine(20, 7, 25, 7);
      g.drawLine(23, 8, 26, 8);
      g.drawLine(24, 9, 27, 9);
      g.drawLine(25, 10, 28, 10);
      g.drawLine(26, 11, 28, 11);
      g.drawLine(27, 12, 29, 12);
      g.drawLine(27, 13, 29, 13);
      g.drawLine(27, 14, 30, 14);
      g.fillRect(28, 15, 3, 5);
      g.drawLine(27, 20, 30, 20);
      g.drawLine(27, 21, 29, 21);
      g.drawLine(27, 22, 29, 22);
      g.drawLine(26, 23, 28, 23);
      g.drawLine(25, 24, 28, 24);
      g.drawLine(24, 25, 27, 25);
      g.drawLine(23, 26, 26, 26);
      g.drawLine(20, 27, 25, 27);
      g.drawLine(10, 28, 24, 28);
      g.drawLine(12, 29, 22, 29);
      g.drawLine(14, 30, 20, 30);

      // ////////////////////////////////
      // draw "dot" if needed

      if (drawDot) {
        g.setColor(dotColor);
        g.fillRect(12, 12, 11, 11);
        g.drawLine(16, 9, 18, 9);
        g.drawLine(13, 10, 21, 10);
        g.drawLine(12, 11, 22, 11);

        g.drawLine(9, 16, 9, 18);
        g.drawLine(10, 14, 10, 21);
        g.drawLine(11, 12, 11, 22);

        g.drawLine(23, 12, 23, 22);
        g.drawLine(24, 14, 24, 21);
        g.drawLine(25, 16, 25, 18);

        g.drawLine(12, 23, 22, 23);
        g.drawLine(13, 24, 21, 24);
        g.drawLine(16, 25, 18, 25);

        // As in the medium size, each shadow run lies on pixels the dot just painted, along its
        // bottom and right edges, so it has to come after the dot.
        g.setColor(dotShadow);
        g.drawLine(12, 23, 13, 23);
        g.drawLine(13, 24, 15, 24);
        g.drawLine(16, 25, 18, 25);
        g.drawLine(18, 24, 21, 24);
        g.drawLine(20, 23, 22, 23);
        g.drawLine(22, 22, 23, 22);
        g.drawLine(23, 21, 24, 21);
        g.drawLine(24, 19, 24, 20);
        g.drawLine(25, 16, 25, 18);
      }

    }// end drawLargeIcon

    /**
     * Recomputes the size from the current default font on every call, so the icon follows changes
     * to the default label font. The widths 13, 27 and 35 leave room around the drawn shapes,
     * whose largest coordinates are 11, 23 and 30.
     */
    public int getIconWidth() {
      // generate the text label
      JLabel label = new JLabel();
      FontMetrics fm = label.getFontMetrics(label.getFont());

      int width = 13;
      // determine which size icon we have
      if (fm.getHeight() > 30) {
        width = 35;
      } else if (fm.getHeight() > 20) {
        width = 27;
      }

      return width;
    }

    /**
     * The icon is square: the height always equals the width chosen above.
     */
    public int getIconHeight() {
      return getIconWidth();
    }
  }// end RadioButtonIcon

  // ****************************************************************
  // classes for menu icons

  private static class MenuItemCheckIcon implements Icon, UIResource,
      Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Paints nothing. Items that use this icon still get a blank 13 by 13 slot from the size
     * methods.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
    }

    public int getIconWidth() {
      return 13;
    }

    public int getIconHeight() {
      return 13;
    }
  }

  private static class CheckBoxMenuItemIcon implements Icon, UIResource,
      Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The component must be a JMenuItem, which includes check box menu items.
     */
    public void paintIcon(Component c, Graphics g, int x, int y) {
      JMenuItem b = (JMenuItem) c;
      ButtonModel model = b.getModel();

      model.isSelected();
      // Both conditions are required: a selected but disabled item shows no check. Because nothing
      // else is painted, an unselected item leaves its slot blank.
      if (model.isEnabled() && model.isSelected()) {
        // 13 matches the fixed icon size, so the check fills the whole slot.
        UIDirectorUtils.drawCheck(c, g, x, y, 13);
      }
    }

    public int getIconWidth() {
      return 13;
    }

    public int getIconHeight() {
      return 13;
    }
  }

  /**
   * Same three-size radio drawing as RadioButtonIcon, line for line, but it accepts any JMenuItem.
   * A change to the pixels or thresholds in one copy does not carry over to the other.
   */
  private static class RadioButtonMenuItemIcon implements Icon, UIResource,
      Serializable {

    private static final long serialVersionUID = 1L;

    public void paintIcon(Component c, Graphics g, int x, int y) {
      JMenuItem rb = (JMenuItem) c;
      ButtonModel model = rb.getModel();
      boolean drawDot = model.isSelected();
      Color background = c.getBackground();
      Color dotColor = c.getForeground();
      Color dotShadow = UIDirectorLookAndFeel.getColor_C();
      Color interiorColor = background;
      Color upperLeft = UIDirectorLookAndFeel.getColor_D();
      Color lowerRight = UIDirectorLookAndFeel.getColor_D();

      // Same state priority as the radio button: disabled first, then pressed and armed, then
      // selected.
      if (!model.isEnabled()) {
        TWGConsoleColor disabledColor = UIDirectorLookAndFeel.getColor_B();
        dotShadow = disabledColor;
        dotColor = disabledColor;
        lowerRight = disabledColor;
        upperLeft = disabledColor;
      } else if (model.isPressed() && model.isArmed()) {
        interiorColor = UIDirectorLookAndFeel.getColor_B();
        upperLeft = UIDirectorLookAndFeel.getColor_E();
        lowerRight = UIDirectorLookAndFeel.getColor_D();
        dotColor = UIDirectorLookAndFeel.getColor_D();
      } else if (model.isSelected()) {
        upperLeft = UIDirectorLookAndFeel.getColor_C();
        lowerRight = UIDirectorLookAndFeel.getColor_E();
      }

      g.translate(x, y);

      JLabel label = new JLabel();
      // Must use the same 30 and 20 line-height cut-offs as getIconWidth below, so the drawn
      // variant fits the reported box.
      FontMetrics fm = label.getFontMetrics(label.getFont());

      // determine the size of the icon
      if (fm.getHeight() > 30)

      {
        drawLargeIcon(g, interiorColor, upperLeft, lowerRight, dotColor,
            dotShadow, drawDot);
      } else if (fm.getHeight() > 20)

      {
        drawMediumIcon(g, interiorColor, upperLeft, lowerRight, dotColor,
            dotShadow, drawDot);
      } else
      {
        drawSmallIcon(g, interiorColor, upperLeft, lowerRight, dotColor,
            dotShadow, drawDot);
      }

      g.translate(-x, -y);
    }

    /**
     * draws the small radiobutton
     */
    private void drawSmallIcon(Graphics g, Color interiorColor,
        Color upperLeft, Color lowerRight, Color dotColor, Color dotShadow,
        boolean drawDot) {
      // ======================
      // paint interior
      g.setColor(interiorColor);
      // Same pixel layout as the radio button's small icon. Outline pixels lie outside the
      // interior, so only the dot and its shadow depend on drawing order.
      g.drawLine(4, 1, 7, 1);
      g.fillRect(2, 2, 8, 2);
      g.fillRect(1, 4, 10, 4);
      g.fillRect(2, 8, 8, 2);
      g.drawLine(4, 10, 7, 10);

      // ====================================
      // paint outline
      g.setColor(upperLeft);
      g.drawLine(3, 10, 2, 10);
      g.drawLine(1, 9, 1, 8);
      g.drawLine(0, 7, 0, 4);
      g.drawLine(1, 3, 1, 2);
      g.drawLine(2, 1, 3, 1);
      g.drawLine(4, 0, 7, 0);

      g.setColor(lowerRight);
      g.drawLine(8, 1, 9, 1);
      g.drawLine(10, 2, 10, 3);
      g.drawLine(11, 4, 11, 7);
      g.drawLine(10, 8, 10, 9);
      g.drawLine(9, 10, 8, 10);
      g.drawLine(7, 11, 4, 11);

      // ========================================
      // paint "dot" if needed
      if (drawDot) {
        g.setColor(dotColor);
        g.fillRect(4, 3, 4, 6);
        g.drawLine(5, 2, 6, 2);
        g.drawLine(5, 9, 6, 9);
        g.drawLine(3, 4, 3, 7);
        g.drawLine(2, 5, 2, 6);
        g.drawLine(8, 4, 8, 7);
        g.drawLine(9, 5, 9, 6);

        g.setColor(dotShadow);
        g.drawRect(7, 2, 0, 0);
        g.drawRect(8, 3, 0, 0);
        g.drawRect(9, 4, 0, 0);

        g.drawRect(9, 7, 0, 0);
        g.drawRect(8, 8, 0, 0);
        g.drawRect(7, 9, 0, 0);

        g.drawRect(4, 9, 0, 0);
        g.drawRect(3, 8, 0, 0);
        g.drawRect(2, 7, 0, 0);

        g.drawRect(2, 4, 0, 0);
        g.drawRect(3, 3, 0, 0);
        g.drawRect(4, 2, 0, 0);
      }

    }// end drawSmallIcon

    /**
     * draws the medium radio button
     */
    private void drawMediumIcon(Graphics g, Color interiorColor,
        Color upperLeft, Color lowerRight, Color dotColor, Color dotShadow,
        boolean drawDot) {
      // ======================
      // paint interior
      g.setColor(interiorColor);
      g.drawLine(10, 6, 16, 6);
      g.drawLine(8, 7, 18, 7);
      g.drawLine(7, 8, 19, 8);
      g.fillRect(6, 9, 15, 2);
      g.fillRect(5, 11, 17, 7);
      g.fillRect(6, 18, 15, 2);
      g.drawLine(7, 20, 19, 20);
      g.drawLine(8, 21, 18, 21);
      g.drawLine(10, 22, 16, 22);

      // ===========================
      // drawOutline
      g.setColor(upperLeft);
      g.drawLine(9, 4, 17, 4);
      g.drawLine(7, 5, 19, 5);
      g.drawLine(6, 6, 9, 6);

      g.drawLine(5, 7, 7, 7);
      g.drawLine(4, 8, 6, 8);
      g.drawLine(4, 9, 5, 9);
      g.drawLine(3, 10, 5, 10);
      g.fillRect(3, 11, 2, 7);
      g.drawLine(3, 18, 5, 18);
      g.drawLine(4, 19, 5, 19);
      g.drawLine(4, 20, 6, 20);
      g.drawLine(5, 21, 7, 21);
      g.drawLine(5, 22, 9, 22);

      g.setColor(lowerRight);
      g.drawLine(9, 24, 17, 24);
      g.drawLine(7, 23, 19, 23);
      g.drawLine(17, 22, 21, 22);

      g.drawLine(19, 21, 21, 21);
      g.drawLine(20, 20, 22, 20);
      g.drawLine(21, 19, 22, 19);
      g.drawLine(21, 18, 23, 18);
      g.fillRect(22, 11, 2, 7);
      g.drawLine(21, 10, 23, 10);
      g.drawLine(21, 9, 22, 9);
      g.drawLine(20, 8, 22, 8);
      g.drawLine(19, 7, 21, 7);
      g.drawLine(17, 6, 21, 6);

      // draw "dot" if needed
      if (drawDot) {
        g.setColor(dotColor);
        g.drawLine(12, 8, 14, 8);
        g.drawLine(10, 9, 16, 9);
        g.fillRect(9, 10, 9, 9);
        g.drawLine(7, 13, 7, 15);
        g.drawLine(8, 11, 8, 17);
        g.drawLine(18, 11, 18, 17);
        g.drawLine(19, 13, 19, 15);

        g.drawLine(10, 19, 16, 19);
        g.drawLine(12, 20, 14, 20);

        // The shadow overwrites part of the dot just drawn, so it must follow it.
        g.setColor(dotShadow);
        g.drawLine(10, 19, 11, 19);
        g.drawLine(12, 20, 14, 20);
        g.drawLine(15, 19, 16, 19);
        g.drawRect(17, 18, 0, 0);
        g.drawLine(18, 11, 18, 12);
        g.drawLine(18, 16, 18, 17);
        g.drawLine(19, 13, 19, 15);

      }

    }// end drawMediumIcon

    private void drawLargeIcon(Graphics g, Color interiorColor,
        Color upperLeft, Color lowerRight, Color dotColor, Color dotShadow,
        boolean drawDot) {

      // ===================
      g.setColor(interiorColor);
      g.drawLine(15, 7, 19, 7);
      g.drawLine(12, 8, 22, 8);
      g.drawLine(11, 9, 23, 9);
      g.fillRect(10, 10, 15, 15);
      g.drawLine(7, 15, 7, 19);

      g.drawLine(8, 12, 8, 22);
      g.drawLine(9, 11, 9, 23);
      g.drawLine(25, 11, 25, 23);
      g.drawLine(26, 12, 26, 22);
      g.drawLine(27, 15, 27, 19);

      g.drawLine(11, 25, 23, 25);
      g.drawLine(12, 26, 22, 26);
      g.drawLine(15, 27, 19, 27);

      // ---------------------------------------
      // drawOutline
      g.setColor(upperLeft);
      g.drawLine(14, 4, 20, 4);
      g.drawLine(12, 5, 22, 5);
      g.drawLine(10, 6, 24, 6);
      g.drawLine(9, 7, 14, 7);
      g.drawLine(8, 8, 11, 8);

      g.drawLine(7, 9, 10, 9);
      g.drawLine(6, 10, 9, 10);
      g.drawLine(6, 11, 8, 11);
      g.drawLine(5, 12, 7, 12);
      g.drawLine(5, 13, 7, 13);

      g.drawLine(4, 14, 7, 14);
      g.fillRect(4, 15, 3, 5);
      g.drawLine(4, 20, 7, 20);

      g.drawLine(5, 21, 7, 21);
      g.drawLine(5, 22, 7, 22);
      g.drawLine(6, 23, 8, 23);
      g.drawLine(6, 24, 9, 24);
      g.drawLine(7, 25, 10, 25);

      g.drawLine(8, 26, 11, 26);
      g.drawLine(9, 27, 14, 27);
      // -----------------------------
      // lower right

      g.setColor(lowerRight);
      g.drawLine(20, 7, 25, 7);
      g.drawLine(23, 8, 26, 8);
      g.drawLine(24, 9, 27, 9);

      g.drawLine(25, 10, 28, 10);
      g.drawLine(26, 11, 28, 11);
      g.drawLine(27, 12, 29, 12);
      g.drawLine(27, 13, 29, 13);

      g.drawLine(27, 14, 30, 14);
      g.fillRect(28, 15, 3, 5);
      g.drawLine(27, 20, 30, 20);

      g.drawLine(27, 21, 29, 21);
      g.drawLine(27, 22, 29, 22);
      g.drawLine(26, 23, 28, 23);
      g.drawLine(25, 24, 28, 24);
      g.drawLine(24, 25, 27, 25);

      g.drawLine(23, 26, 26, 26);
      g.drawLine(20, 27, 25, 27);
      g.drawLine(10, 28, 24, 28);
      g.drawLine(12, 29, 22, 29);
      g.drawLine(14, 30, 20, 30);

      // ////////////////////////////////
      // draw "dot" if needed

      if (drawDot) {
        g.setColor(dotColor);
        g.fillRect(12, 12, 11, 11);
        g.drawLine(16, 9, 18, 9);
        g.drawLine(13, 10, 21, 10);
        g.drawLine(12, 11, 22, 11);
        g.drawLine(9, 16, 9, 18);
        g.drawLine(10, 14, 10, 21);
        g.drawLine(11, 12, 11, 22);

        g.drawLine(23, 12, 23, 22);
        g.drawLine(24, 14, 24, 21);
        g.drawLine(25, 16, 25, 18);
        g.drawLine(12, 23, 22, 23);
        g.drawLine(13, 24, 21, 24);
        g.drawLine(16, 25, 18, 25);
        // These shadow runs land on the dot's bottom and right edges, which is why they come after
        // the dot fill.
        g.setColor(dotShadow);
        g.drawLine(12, 23, 13, 23);
        g.drawLine(13, 24, 15, 24);
        g.drawLine(16, 25, 18, 25);
        g.drawLine(18, 24, 21, 24);
        g.drawLine(20, 23, 22, 23);
        g.drawLine(22, 22, 23, 22);
        g.drawLine(23, 21, 24, 21);
        g.drawLine(24, 19, 24, 20);
        g.drawLine(25, 16, 25, 18);
      }

    }// end drawLargeIcon

    /**
     * Returns fixed sizes of 13, 27 or 35 pixels, using the same line-height cut-offs as
     * paintIcon.
     */
    public int getIconWidth() {
      // generate the text label
      JLabel label = new JLabel();
      FontMetrics fm = label.getFontMetrics(label.getFont());

      int width = 13;
      // determine which size icon we have
      if (fm.getHeight() > 30) {
        width = 35;
      } else if (fm.getHeight() > 20) {
        width = 27;
      }

      return width;
    }

    public int getIconHeight() {
      return getIconWidth();
    }
  }// end RadioButtonMenuItemIcon

  /**
   * Paints a grip of alternating highlight and shadow lines. Unlike the other icons it keeps
   * orientation, size and colors in fields; because the factory shares one instance, those
   * settings persist between callers.
   */
  protected static class ScrollBarIcon implements Icon, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to a 7 by 13 vertical grip. highlight and shadow stay null until the seven-argument
     * paintIcon assigns them.
     */
    private int iconWidth = 7;
    private int iconHeight = 13;
    private int orientation = SwingConstants.VERTICAL;
    private Color highlight;
    private Color shadow;

    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.translate(x, y);
      // the drawing differs slightly depending on whether the
      // orientation is vertical or horizontal.

      if (orientation == SwingConstants.HORIZONTAL) {
        // In the horizontal form, a highlight top row is followed by highlight columns at even x
        // and shadow columns at odd x. With width 7, highlight takes x 0, 2, 4, 6 and shadow takes
        // 1, 3, 5.
        g.setColor(highlight);
        g.drawLine(0, 0, iconWidth - 1, 0);
        for (int i = 0; i < iconWidth; i += 2) {
          // drawLine includes both ends, so each column covers iconHeight + 1 pixels from y 0.
          g.drawLine(i, 0, i, iconHeight);
        }

        g.setColor(shadow);
        // The shadow bottom row sits at y = iconHeight, and the odd columns start at y 1, which
        // leaves the top row to the highlight.
        g.drawLine(1, iconHeight, iconWidth - 1, iconHeight);
        for (int i = 1; i < iconWidth; i += 2) {
          g.drawLine(i, 1, i, iconHeight);
        }

      }
      // else vertical
      else {
        // The vertical form mirrors this with rows. With height 13, highlight rows fall at y 0, 2,
        // ..., 12 (seven rows) and shadow rows at 1, 3, ..., 11 (six rows), each reaching x =
        // iconWidth.
        g.setColor(highlight);
        g.drawLine(0, 0, 0, iconHeight - 1);
        for (int i = 0; i < iconHeight; i += 2) {
          g.drawLine(0, i, iconWidth, i);
        }

        g.setColor(shadow);
        // The shadow's right edge sits at x = iconWidth and runs from y 1 to iconHeight - 1.
        g.drawLine(iconWidth, 1, iconWidth, iconHeight - 1);
        for (int i = 1; i < iconHeight; i += 2) {
          g.drawLine(1, i, iconWidth, i);
        }

      }
      g.translate(-x, -y);
    }

    /**
     * Stores the orientation and colors before delegating, so they remain set for later
     * four-argument paints of the same shared instance. The plain paintIcon draws with whatever
     * colors were stored last.
     */
    public void paintIcon(Component c, Graphics g, int x, int y, int orient,
        Color hl, Color sh) {
      orientation = orient;
      highlight = hl;
      shadow = sh;
      paintIcon(c, g, x, y);
    }

    /**
     * Only SwingConstants.HORIZONTAL selects the column layout; any other value, including
     * VERTICAL, draws rows.
     */
    public void setOrientation(int o) {
      orientation = o;
    }

    public int getIconWidth() {
      return iconWidth;
    }

    /**
     * Changes the reported width and the extent of the drawn lines for every holder of the shared
     * instance.
     */
    public void setIconWidth(int width) {
      this.iconWidth = width;
    }

    public int getIconHeight() {
      return iconHeight;
    }

    /**
     * Changes the reported height and the line extent for every holder of the shared instance.
     */
    public void setIconHeight(int height) {
      this.iconHeight = height;
    }
  }

}
