package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * This is a class for status bars.
 * It provides a StatusPanel and associated containment methods
 * that will allow multiple components to be added to a
 * status bar.  The StatusPanel is of type JPanel, and fields can be added
 * to them.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFStatusPanel extends JPanel {

  /** Indicates that a variable width gap is expected between the components. */
  public static final int VARIABLE_GAP = -1;

  /** Constructs an empty status panel. Sets up a BorderLayout manager with a
   * horizontal box that will hold the status fields.
   */
  public UFStatusPanel() {
    this(false);

  }

  /**
   * Passing true skips all setup and leaves statusBox null; add, remove, getPane and
   * setStatusBoxBackground all need statusBox.
   */
  public UFStatusPanel(boolean issuper) {

    super();

    if (!issuper) {

      setLayout(new BorderLayout());

      CompoundBorder toSet = new CompoundBorder(new BevelBorder(BevelBorder.RAISED),
          new EmptyBorder(3, 3, 3, 2));
      setBorder(toSet);
      setBackground(TWGConsoleColor.getMenuColor());

      statusBox = new JPanel();
      statusBox.setLayout(new BoxLayout(statusBox, BoxLayout.X_AXIS));
      statusBox.setBackground(TWGConsoleColor.getMenuColor());

      // This call resolves to Container.add(Component, Object), not to the add(JComponent, int)
      // overload below, so statusBox goes into the BorderLayout itself.
      add(statusBox, BorderLayout.CENTER);
    }

  }

  /** Constructs a status panel with the specified text. Adds a status field
   * holding the text. Prepares to accept components.
   * @param caption string to be placed on this status panel
   */
  public UFStatusPanel(String caption) {
    this();

    UFStatusField temp = new UFStatusField(caption);
    // Resolves to add(JComponent), so the field goes into statusBox.
    add(temp);
  }

  /** Sets the background color of the status panel component. This must be done if
   * other than the default status box color is desired.
   * @param c Color to be used for the background
   */
  public void setStatusBoxBackground(Color c) {
    statusBox.setBackground(c);
  }

  /** Adds pane to the container. Adds a gap to the set before adding the pane.
   * @param pane pane to be added to the set of components
   */
  public void add(JComponent pane) {

    // statusBox holds panes and spacers alternately (pane, spacer, pane, ...), so pane i sits at
    // child 2*i; getPane and the indexed add rely on this.
    int count = statusBox.getComponentCount();

    // add a spacer
    if (count > 0) {
      Component temp = null;
      // A spacer takes the gap in force when it is added; a later setGap leaves existing spacers
      // unchanged. VARIABLE_GAP uses glue that stretches with spare width.
      if (ivGap == VARIABLE_GAP) {
        temp = Box.createHorizontalGlue();
      } else {
        temp = Box.createHorizontalStrut(ivGap);
      }
      statusBox.add(temp);
    }

    statusBox.add(pane);
  }

  /** Adds pane to the container at the specified index. Adds spaces if necessary.
   * @param pane pane to be added to the set at the specified index
   * @param index index into component set at which to add pane
   */
  public void add(JComponent pane, int index) {

    int count = statusBox.getComponentCount();

    // add a spacer
    if (count > 0) {
      Component temp = null;
      if (ivGap == VARIABLE_GAP) {
        temp = Box.createHorizontalGlue();
      } else {
        temp = Box.createHorizontalStrut(ivGap);
      }
      // Example: with children P0 S P1 S P2 and index 2, the spacer goes to child 3 and the pane
      // to child 4, giving P0 S P1 S P S P2. At index 0 both go to child 0, so the spacer follows
      // the new pane.
      if (index > 0) {
        statusBox.add(temp, 2 * index - 1);
      } else {
        statusBox.add(temp, 0);
      }
    }

    statusBox.add(pane, 2 * index);
  }

  /** Removes the given pane from the status panel.  Removes space if necessary.
   * @param pane pane to be removed from the set of components
   */
  public void remove(JComponent pane) {

    // Panes sit at even children, so a pane after the first drops the spacer before it, and the
    // first pane drops the one after it. With a single child there is no spacer to remove.
    int count = statusBox.getComponentCount();

    // remove the spacer
    if (count > 1) {

      java.awt.Component[] temp = statusBox.getComponents();
      for (int i = 0; i < count; i++) {
        if (temp[i] == pane) {
          if (i > 1) {
            statusBox.remove(i - 1);
            break;
          } else {
            statusBox.remove(i + 1);
            break;
          }
        }
      }
    }

    statusBox.remove(pane);
  }

  /** Gets the fields at the specified index.
   * @param index index of pane to get
   */
  public JComponent getPane(int index) {
    return (JComponent) statusBox.getComponent(index * 2);
  }

  /** Set the size of the gap to be placed between panes.
   * @param gap number of pixels to be placed in between panes
   */
  public void setGap(int gap) {
    ivGap = gap;
  }

  private JPanel statusBox = null;

  private int ivGap = 3;
}
