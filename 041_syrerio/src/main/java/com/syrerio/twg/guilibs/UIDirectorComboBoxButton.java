/*
 * Draws the button face of a combo box: the arrow icon, the selected item painted through the
 * combo box's own renderer, and a 3D border from the nested ArrowButtonBorder. Colors come from
 * ComboBox.* look-and-feel keys, chosen by the pressed, enabled and editable state. The
 * constructor, painting, border and listeners all read the combo box, so one must be set before
 * the button is used. ArrowButtonListener shows or hides the border background as the mouse enters
 * or leaves an editable combo box, and ArrowFocusListener closes the popup when focus is lost.
 * AccessibleComboBoxButton forwards accessibility queries to the combo box.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.CellRendererPane;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.ButtonUI;

@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UIDirectorComboBoxButton extends JButton
{
   private static final long serialVersionUID = 8013528541066970079L;
   /**
    * Kept so removeButtonListeners can detach exactly the listener objects the constructor added.
    */
   private MouseListener ml = null;
   private FocusListener fl = null;

   protected JComboBox comboBox;

   /**
    * Passed to the renderer as its list when the selected value is painted.
    */
   protected JList listBox;

   protected CellRendererPane rendererPane;

   protected Icon comboIcon;

   /**
    * When true, the icon is centered in the whole button and the selected value is not painted.
    */
   protected boolean iconOnly = false;

   /**
    * Changed only through showBorderBackground(boolean), which also resets the background color.
    * The border reads it to decide whether an editable combo box gets a drawn border.
    */
   protected boolean showBorderBackground;

   /**
    * Constructs ...
    * 
    */
   UIDirectorComboBoxButton()
   {
      super("");

      // While the button is pressed, the model stays armed even after the mouse leaves.
      // paintComponent and the border therefore keep the pressed look. A release outside the
      // button still fires the action, because DefaultButtonModel fires on release while armed.
      DefaultButtonModel model = new DefaultButtonModel()
      {
         public void setArmed(boolean armed)
         {
            super.setArmed(isPressed() ? true : armed);
         }
      };

      setRolloverEnabled(true);
      setDefaultCapable(false);
      setModel(model);
   }

   /**
    * Constructs ...
    * 
    * @param cb
    * @param i
    * @param pane
    * @param list
    * 
    */
   public UIDirectorComboBoxButton(JComboBox cb, Icon i, CellRendererPane pane, JList list)
   {
      // Must run first, because the no-argument constructor installs the custom model.
      this();
      comboBox = cb;
      comboIcon = i;
      rendererPane = pane;
      listBox = list;
      // The border, enabled state and border background all query the combo box, so cb must not be
      // null. A non-editable combo box starts with the border background shown, while an editable
      // one starts without it until the mouse enters.
      setBorder(new ArrowButtonBorder());
      setEnabled(comboBox.isEnabled());
      showBorderBackground(!comboBox.isEditable());

      ml = new ArrowButtonListener();
      fl = new ArrowFocusListener();
      addMouseListener(ml);
      addFocusListener(fl);
   }


   /**
    * Constructs ...
    * 
    * @param cb
    * @param i
    * @param onlyIcon
    * @param pane
    * @param list
    * 
    */
   public UIDirectorComboBoxButton(JComboBox cb, Icon i, boolean onlyIcon, CellRendererPane pane,
                                   JList list)
   {
      this(cb, i, pane, list);
      // Clicking the button does not ask for focus, which leaves focus with the combo box or its
      // editor.
      setRequestFocusEnabled(false);
      iconOnly = onlyIcon;
   }

   public void removeButtonListeners()
   {
      // Calling this twice passes null to the remove methods, which AWT ignores.
      removeMouseListener(ml);
      removeFocusListener(fl);
      ml = null;
      fl = null;
   }

   /**
    * Method getComboBox
    * 
    * 
    * @return JComboBox
    * 
    */
   public final JComboBox getComboBox()
   {
      return comboBox;
   }

   /**
    * Method setComboBox
    * 
    * @param cb
    * 
    */
   public final void setComboBox(JComboBox cb)
   {
      // Colors set in the constructor are not recomputed here; the border and listeners use the
      // new combo box on their next call.
      comboBox = cb;
   }

   /**
    * Method getListBox
    * 
    * 
    * @return JList
    * 
    */
   public final JList getListBox()
   {
      return listBox;
   }

   /**
    * Method setListBox
    * 
    * @param lb
    * 
    */
   public final void setListBox(JList lb)
   {
      listBox = lb;
   }

   /**
    * Method getComboIcon
    * 
    * 
    * @return Icon
    * 
    */
   public final Icon getComboIcon()
   {
      return comboIcon;
   }

   /**
    * Method setComboIcon
    * 
    * @param i
    * 
    */
   public final void setComboIcon(Icon i)
   {
      comboIcon = i;
   }

   /**
    * Method isIconOnly
    * 
    * 
    * @return boolean
    * 
    */
   public final boolean isIconOnly()
   {
      return iconOnly;
   }

   /**
    * Method setIconOnly
    * 
    * @param isIconOnly
    * 
    */
   public final void setIconOnly(boolean isIconOnly)
   {
      iconOnly = isIconOnly;
   }

   /**
    * Method showBorderBackground
    * 
    * 
    * @return boolean
    * 
    */
   public boolean showBorderBackground()
   {
      return showBorderBackground;
   }

   /**
    * Method showBorderBackground
    * 
    * @param showBB
    * 
    */
   public void showBorderBackground(boolean showBB)
   {
      // Showing the background uses editableBackground for an editable combo box and background
      // otherwise. Hiding it uses disabledBackground.
      showBorderBackground = showBB;

      if (showBB)
      {
         if (comboBox.isEditable())
         {
            setBackground(UIManager.getColor("ComboBox.editableBackground"));
         }
         else
         {
            setBackground(UIManager.getColor("ComboBox.background"));
         }
      }
      else
      {
         setBackground(UIManager.getColor("ComboBox.disabledBackground"));
      }
   }

   /**
    * Method isFocusable
    * 
    * 
    * @return boolean
    * 
    */
   public boolean isFocusable()
   {
      // Keeps the button out of focus traversal.
      return false;
   }

   /**
    * Method paintButtonPressed
    * 
    * @param g
    * @param b
    * 
    */
   protected void paintButtonPressed(Graphics g, AbstractButton b)
   {
      // Only switches the background to the selection color and repaints the combo box; nothing is
      // drawn on g.
      setBackground(UIManager.getColor("ComboBox.selectionBackground"));

      comboBox.repaint();
   }

   /**
    * Method paintComponent
    * 
    * @param g
    * 
    */
   public void paintComponent(Graphics g)
   {
      // The icon, selected value and focus ring are drawn over what super paints.
      super.paintComponent(g);

// Keep icons positioned at right or center
      Insets insets = getInsets();
      int width = getWidth() - (insets.left + insets.right);
      int height = getHeight() - (insets.top + insets.bottom);

      // A 10-pixel-wide non-editable button with 5 and 7 pixel side insets gives width -2, so
      // nothing more is drawn.
      if ((height <= 0) || (width <= 0))
      {
         return;
      }

      int left = insets.left;
      int top = insets.top;
      // right and bottom are the last pixels inside the insets, hence the minus one.
      int right = left + (width - 1);
      int bottom = top + (height - 1);
      int iconWidth = 0;

      // Without an icon, iconWidth stays 0 and the value gets the full inner width.
      int iconLeft = right;

      if (comboIcon != null)
      {
         iconWidth = comboIcon.getIconWidth();

         int iconHeight = comboIcon.getIconHeight();
         int iconTop = 0;

         if (iconOnly)
         {
            // Centering ignores the insets: a 20 by 16 button with a 6 by 4 icon places it at (7,
            // 6).
            iconLeft = getWidth() / 2 - iconWidth / 2;
            iconTop = getHeight() / 2 - iconHeight / 2;
         }
         else
         {
            // The icon is right-aligned and roughly centered vertically. With insets 0,5,0,7, a
            // 100 by 20 button and an 8 by 4 icon, width is 88. That gives iconLeft = 5 + 87 - 8 =
            // 84 and iconTop = 0 + 19/2 - (2 - 1) = 8.
            iconLeft = left + (width - 1) - iconWidth;
            iconTop = top + (bottom - top) / 2 - ((iconHeight / 2) - 1);
         }

         comboIcon.paintIcon(this, g, iconLeft, iconTop);
      }

// Paint selection value, if needed
      if (!iconOnly && (comboBox != null))
      {
         ListCellRenderer renderer = comboBox.getRenderer();

         // render the pressed state
         boolean renderPressed = getModel().isPressed();
         // Index -1 asks for the combo box's display cell rather than a list row. The cell shows
         // as selected while the button is pressed and never shows cell focus.
         Component c = renderer.getListCellRendererComponent(listBox, comboBox.getSelectedItem(),
                                                             -1, renderPressed, false);

         // The font comes from the renderer pane, not from the combo box.
         c.setFont(rendererPane.getFont());

         // Pressed shows the selection background, and a disabled combo box shows the disabled
         // colors. Otherwise the combo box's own colors are used. The pressed and disabled
         // backgrounds apply only when the button is opaque.
         if (model.isArmed() && model.isPressed())
         {
            if (isOpaque())
            {
               c.setBackground(UIManager.getColor("ComboBox.selectionBackground"));
            }

            c.setForeground(comboBox.getForeground());
         }
         else if (!comboBox.isEnabled())
         {
            if (isOpaque())
            {
               c.setBackground(UIManager.getColor("ComboBox.disabledBackground"));
            }

            c.setForeground(UIManager.getColor("ComboBox.disabledForeground"));
         }
         else
         {
            c.setForeground(comboBox.getForeground());
            c.setBackground(comboBox.getBackground());
         }

         // The value stops before the icon: with the numbers above, 88 - (7 + 8) = 73 pixels
         // starting at x 5.
         int cWidth = width - (insets.right + iconWidth);

         // The renderer pane paints the renderer component without adding it to this button.
         rendererPane.paintComponent(g, c, this, left, top, cWidth, height);
      }

// Update button colors
      if (model.isArmed() && model.isPressed())
      {
         // Button colors are changed after this paint, so each change shows only on a later
         // repaint. A changed color may itself schedule that repaint.
         if (isOpaque())
         {
            paintButtonPressed(g, this);
         }
      }
      else if (!comboBox.isEnabled())
      {
         if (isOpaque())
         {
            setBackground(UIManager.getColor("ComboBox.disabledBackground"));
         }

         setForeground(UIManager.getColor("ComboBox.disabledForeground"));
      }
      else if (comboBox.isEditable())
      {
         setBackground(UIManager.getColor("ComboBox.editableBackground"));
      }
      else
      {
         setBackground(UIManager.getColor("ComboBox.background"));
      }

// Repaint focus
      if (comboBox.isEnabled() && (comboBox.hasFocus() || hasFocus()))
      {
         // The focus ring is drawn when the combo box or this button has focus, and only if the
         // installed UI is a UIDirectorButtonUI.
         ButtonUI bui = getUI();

         if (bui instanceof UIDirectorButtonUI)
         {
            ((UIDirectorButtonUI)bui).paintFocus(g, this, null, null, null);
         }
      }
   }    // End paintComponent ()

   /**
    * Class ArrowButtonBorder
    * 
    */
   static public class ArrowButtonBorder extends AbstractBorder
   {
      private static final long serialVersionUID = 6236354866899778223L;


      public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
      {
         // The cast and the getComboBox calls require a UIDirectorComboBoxButton with a combo box
         // set.
         UIDirectorComboBoxButton button = (UIDirectorComboBoxButton)c;
         ButtonModel model = button.getModel();

         // An editable combo box gets a border only while showBorderBackground is true: the
         // pressed 3D border when pressed and armed, otherwise the editable colors. When disabled
         // it gets none. A non-editable combo box gets the pressed colors, the normal colors, or a
         // flat disabled border.
         if (button.getComboBox().isEditable())
         {
            if (model.isEnabled())
            {
               if (model.isPressed() && model.isArmed())
               {
                  if (button.showBorderBackground())
                  {
                     UIDirectorUtils.drawPressed3DButtonBorder(g, x, y, w, h);
                  }
               }
               else if (button.showBorderBackground())
               {
                  UIDirectorUtils.draw3DButtonBorder(g, x, y, w, h,
                                                     UIManager.getColor("ComboBox.editableBorderTopLeft"),
                                                     UIManager.getColor("ComboBox.editableBorderBottomRight"));
               }
            }
         }
         else if (model.isEnabled())
         {
            if (model.isPressed() && model.isArmed())
            {
               UIDirectorUtils.draw3DButtonBorder(g, x, y, w, h,
                                                  UIManager.getColor("ComboBox.pressedBorderTopLeft"),
                                                  UIManager.getColor("ComboBox.pressedBorderBottomRight"));
            }
            else
            {
               UIDirectorUtils.draw3DButtonBorder(g, x, y, w, h,
                                                  UIManager.getColor("ComboBox.borderTopLeft"),
                                                  UIManager.getColor("ComboBox.borderBottomRight"));
            }
         }
         else
         {
            UIDirectorUtils.drawDisabledBorder(g, x, y, w, h,
                                               UIManager.getColor("ComboBox.disabledBorder"));
         }
      }

      /**
       * Editable combo boxes get 3 pixels on every side. Non-editable ones get 5 on the left and 7
       * on the right, and paintComponent positions the icon and value inside these.
       */
      protected Insets editableInsets = new Insets(3, 3, 3, 3);

      protected Insets nonEditableInsets = new Insets(0, 5, 0, 7);

      public Insets getBorderInsets(Component c)
      {
         UIDirectorComboBoxButton button = (UIDirectorComboBoxButton)c;

         if (button.getComboBox().isEditable())
         {
            return editableInsets;
         }
         else
         {
            return nonEditableInsets;
         }
      }
   }    // End ArrowButtonBorder class


   /**
    * Class ArrowButtonListener
    * 
    */
   public class ArrowButtonListener extends MouseAdapter
   {

		/**
		 * Hovering over an enabled, editable combo box's button shows its border background, so
		 * its 3D border appears.
		 */
		@Override
      public void mouseEntered(MouseEvent e)
      {
         UIDirectorComboBoxButton b = (UIDirectorComboBoxButton)e.getSource();

         if (b.isEnabled() && b.getComboBox().isEditable())
         {
            b.showBorderBackground(true);
         }
      }

		@Override
      public void mouseExited(MouseEvent e)
      {
         UIDirectorComboBoxButton b = (UIDirectorComboBoxButton)e.getSource();

         JComboBox comboBox = b.getComboBox();

         // The background stays shown only while the editor has focus and the popup is closed.
         // With the editor focused but the popup open, leaving still hides it.
         if (b.isEnabled() && b.getComboBox().isEditable()
             && (!comboBox.getEditor().getEditorComponent().hasFocus() || comboBox.isPopupVisible()))
         {
            b.showBorderBackground(false);
         }
      }
   }


   /**
    * Class ArrowFocusListener
    * 
    */
   public class ArrowFocusListener extends FocusAdapter
   {

		@Override
      public void focusLost(FocusEvent e)
      {
         // Any focus loss on the button closes the combo box popup, wherever focus went.
         UIDirectorComboBoxButton.this.comboBox.setPopupVisible(false);
      }
   }


   /////////////////
   // ACCESSIBILITY
   /////////////////

   /**
    * Returns the <code>AccessibleContext</code> associated with this button. It takes the form of an
    * <code>AccessibleComboBoxButton</code>, which is created if necessary.
    * 
    * 
    * @return an AccessibleComboBoxButton that serves as the AccessibleContext of this button
    * 
    */
   public AccessibleContext getAccessibleContext()
   {
      // Created on first request and reused afterwards.
      if (accessibleContext == null)
      {
         accessibleContext = new AccessibleComboBoxButton();
      }

      return accessibleContext;
   }    // End getAccessibleContext ()

   /**
    * Accessible context that delegates to the accessible context of the combo box.
    * 
    */
   protected class AccessibleComboBoxButton extends JComponent.AccessibleJComponent
      implements AccessibleAction, AccessibleSelection
   {
      private static final long serialVersionUID = -902507609610391707L;


      protected AccessibleComboBoxButton()
      {
         super();
      }

      //
      // Implementation of Accessible methods for ComboBoxButton
      //
      // Wrap childrens AccessibleContext
      //

      public int getAccessibleChildrenCount()
      {
         // Children, name, description, role, action and selection all forward to the combo box's
         // accessible context, so assistive tools see the button as the combo box.
         return comboBox.getAccessibleContext().getAccessibleChildrenCount();
      }

      public Accessible getAccessibleChild(int i)
      {
         return comboBox.getAccessibleContext().getAccessibleChild(i);
      }

      public String getAccessibleName()
      {
         return comboBox.getAccessibleContext().getAccessibleName();
      }

      public String getAccessibleDescription()
      {
         return comboBox.getAccessibleContext().getAccessibleDescription();
      }

      public AccessibleRole getAccessibleRole()
      {
         return comboBox.getAccessibleContext().getAccessibleRole();
      }

      public AccessibleAction getAccessibleAction()
      {
         return comboBox.getAccessibleContext().getAccessibleAction();
      }

      public String getAccessibleActionDescription(int i)
      {
         // Action calls fail if the combo box's context returns no AccessibleAction, as selection
         // calls do without an AccessibleSelection.
         return getAccessibleAction().getAccessibleActionDescription(i);
      }

      public int getAccessibleActionCount()
      {
         return getAccessibleAction().getAccessibleActionCount();
      }

      public boolean doAccessibleAction(int i)
      {
         return getAccessibleAction().doAccessibleAction(i);
      }

      public AccessibleSelection getAccessibleSelection()
      {
         return comboBox.getAccessibleContext().getAccessibleSelection();
      }

      public int getAccessibleSelectionCount()
      {
         return getAccessibleSelection().getAccessibleSelectionCount();
      }

      public Accessible getAccessibleSelection(int i)
      {
         return getAccessibleSelection().getAccessibleSelection(i);
      }

      public boolean isAccessibleChildSelected(int i)
      {
         return getAccessibleSelection().isAccessibleChildSelected(i);
      }

      public void addAccessibleSelection(int i)
      {
         // Selection changes act on the combo box's items, not on the button.
         getAccessibleSelection().addAccessibleSelection(i);
      }

      public void removeAccessibleSelection(int i)
      {
         getAccessibleSelection().removeAccessibleSelection(i);
      }

      public void clearAccessibleSelection()
      {
         getAccessibleSelection().clearAccessibleSelection();
      }

      public void selectAllAccessibleSelection()
      {
         getAccessibleSelection().selectAllAccessibleSelection();
      }
   }    // End AccessibleComboBoxButton class


}
