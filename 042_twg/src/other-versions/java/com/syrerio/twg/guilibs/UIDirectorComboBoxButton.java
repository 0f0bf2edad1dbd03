/*
 * A button that shows a combo box's selected item, drawn by the combo's own list renderer through
 * a CellRendererPane, beside an optional icon, and keeps its colors, border and focusability in
 * step with the combo's enabled and editable state. The public constructors install an
 * ArrowButtonBorder, whose drawing and insets depend on editability, and an ArrowButtonListener
 * that turns the border background on and off on hover for editable combos. paintComponent draws
 * the icon, then the rendered value to its left, then resets the button's own colors for the next
 * paint. The combo box must be non-null from construction on, because the constructor, painting,
 * border and listener all read it.
 */
package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.CellRendererPane;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/**
 * A display-only button with selectable-list-viewport capability for use in
 * combo boxes.
 */
public class UIDirectorComboBoxButton extends JButton {

	protected JComboBox comboBox;
	protected JList listBox;
	protected CellRendererPane rendererPane;
	protected Icon comboIcon;
	protected boolean iconOnly = false;
	/**
	 * When false, the button takes the disabled background and an editable combo's border is not
	 * drawn.
	 */
	protected boolean showBorderBackground;

	public final JComboBox getComboBox() { return comboBox; }
	public final void setComboBox(JComboBox cb) { comboBox = cb; }

	public final JList getListBox() { return listBox; }
	public final void setListBox(JList lb) { listBox = lb; }

	public final Icon getComboIcon() { return comboIcon; }
	public final void setComboIcon(Icon i) { comboIcon = i; }

	public final boolean isIconOnly() { return iconOnly; }
	public final void setIconOnly( boolean isIconOnly ) { iconOnly = isIconOnly; }

	public boolean showBorderBackground() { return showBorderBackground; }
	/**
	 * Turning it on picks the editable or plain combo background, depending on the combo. Turning
	 * it off always picks the disabled background, whether or not the combo is enabled.
	 */
	public void showBorderBackground(boolean showBB) {
		showBorderBackground = showBB;
		if (showBB) {
			if (comboBox.isEditable()) {
				setBackground( UIManager.getColor("ComboBox.editableBackground") );
			}
			else {
				setBackground( UIManager.getColor("ComboBox.background") );			
			}
		}
		else {
			setBackground( UIManager.getColor("ComboBox.disabledBackground") );
		}
	}

	/**
	 * The replacement model ignores the requested value and arms only while pressed and enabled,
	 * so rollover alone never counts as armed in the isArmed-and-isPressed checks below.
	 */
	UIDirectorComboBoxButton() {  // hide no-arg ctor
		super( "" );

		// The button only becomes armed while it is pressed and enabled
		DefaultButtonModel m = new DefaultButtonModel() {
			public void setArmed( boolean armed ) {
				super.setArmed( isPressed() && isEnabled() );
			}
		};
		setRolloverEnabled( true );
		setDefaultCapable( false );
		setModel( m );
	}

	/**
	 * this() must run first so the custom model is in place, and the fields must be set before
	 * showBorderBackground, which reads comboBox. A non-editable combo starts with its border
	 * background shown; an editable one starts without it until hovered.
	 */
	public UIDirectorComboBoxButton(JComboBox cb, Icon i, CellRendererPane pane, JList list) {
		this();
		this.comboBox = cb;
		this.comboIcon = i;
		this.rendererPane = pane;
		this.listBox = list;

		setBorder( new ArrowButtonBorder() );
		setEnabled( comboBox.isEnabled() );
		setRequestFocusEnabled( comboBox.isEnabled() );
		showBorderBackground(!comboBox.isEditable());
		addMouseListener(new ArrowButtonListener(this));
	}

	public UIDirectorComboBoxButton(JComboBox cb, Icon i, boolean onlyIcon, CellRendererPane pane, JList list) {
		this( cb, i, pane, list );
		// Set after the delegated constructor, so the initial border and background setup does not
		// depend on it.
		iconOnly = onlyIcon;
	}

	/**
	 * Editable or disabled combos keep this button out of focus traversal.
	 */
	public boolean isFocusTraversable() {
		return (comboBox.isEditable() || !comboBox.isEnabled()) ? false : true;
	}

	/**
	 * Instead of filling the pressed look here, it switches to the selection background and
	 * repaints the combo; g and b are not used.
	 */
	protected void paintButtonPressed(Graphics g, AbstractButton b) {
		setBackground( UIManager.getColor("ComboBox.selectionBackground") );
		comboBox.repaint();
	}

	public void paintComponent( Graphics g ) {
		super.paintComponent(g);

		Insets insets = getInsets();

		int width = getWidth() - (insets.left + insets.right);
		int height = getHeight() - (insets.top + insets.bottom);

		// Nothing is drawn when the insets take up the whole size.
		if ( height <= 0 || width <= 0 ) return;

		int left = insets.left;
		int top = insets.top;
		int right = left + (width-1);
		int bottom = top +  (height-1);

		int iconWidth = 0;
		// With no icon, iconWidth stays 0, so the label gets the full inner width less the right
		// inset.
		int iconLeft = right;

		// Paint the icon
		if( comboIcon != null ) {
			iconWidth = comboIcon.getIconWidth();
			int iconHeight = comboIcon.getIconHeight();

			int iconTop = 0;
			if ( iconOnly ) {
				// Centers on the whole component, ignoring insets: a 40x20 button with a 16x16
				// icon gives left 12, top 2.
				iconLeft = (getWidth()/2)-(iconWidth/2);
				iconTop = (getHeight()/2)-(iconHeight/2);
			} else {
				// Right-aligns inside the insets: width 100 with non-editable insets (5 left, 7
				// right) gives inner width 88, so a 16-wide icon gets left 5+87-16 = 76; a height
				// of 20 gives top 0+9-7 = 2.
				iconLeft = left + (width -1) - iconWidth;
				iconTop = top + ((bottom - top)/2) - (iconHeight/2 -1);
			}
			comboIcon.paintIcon(this, g, iconLeft, iconTop);
		}
		// Paint the label value
		if (! iconOnly && comboBox != null) {
			ListCellRenderer renderer = comboBox.getRenderer();
			boolean renderPressed = getModel().isPressed();
			// Index -1 asks for the combo's displayed value; the pressed state is passed as the
			// selected flag.
			Component c = renderer.getListCellRendererComponent( listBox, comboBox.getSelectedItem(), -1, renderPressed, false );

			// Explicitly set the renderer's font
			c.setFont( rendererPane.getFont() );

			ButtonModel model = getModel();
			if ( model.isArmed() && model.isPressed() ) {
				c.setForeground( comboBox.getForeground() );
				if ( this.isOpaque() ) {
					c.setBackground( UIManager.getColor("ComboBox.selectionBackground") );
				}
			} else if ( !comboBox.isEnabled() ) {
				if ( this.isOpaque() ) {
					c.setBackground( UIManager.getColor("ComboBox.disabledBackground") );
				}
				c.setForeground( UIManager.getColor("ComboBox.disabledForeground") );
			} else {
				c.setForeground( comboBox.getForeground() );
				c.setBackground( comboBox.getBackground() );
			}
			// In the example above, cWidth = 88 - (7 + 16) = 65.
			int cWidth = width - (insets.right + iconWidth);

			rendererPane.paintComponent(g, c, this,left, top, cWidth, height);
		}

		// Keep the button's own colors in line with the combo box state
		if (getModel().isArmed() && getModel().isPressed()) {
			// Pressed and armed: an opaque button takes the selection background and the combo is
			// repainted.
			if ( this.isOpaque() ) {
				this.paintButtonPressed( g, this );
			}
		}
		else if ( !comboBox.isEnabled() ) {
			if ( this.isOpaque() ) {
				this.setBackground( UIManager.getColor("ComboBox.disabledBackground") );
			}
			// The disabled foreground is applied even when the button is not opaque.
			this.setForeground( UIManager.getColor("ComboBox.disabledForeground") );
		}
		else if ( comboBox.isEditable() ) {
			this.setBackground( UIManager.getColor("ComboBox.editableBackground") );
		}
		else {
			this.setBackground( UIManager.getColor("ComboBox.background") );
		}

		// Focus is drawn only under a UIDirectorButtonUI; with any other UI the cast fails and no
		// focus is drawn.
		if ( hasFocus() ) {
			try {
			((UIDirectorButtonUI)this.getUI()).paintFocus(g, this, null, null, null);
			} catch (ClassCastException ex) {}

		}
    }

	/**
	 * Only works on UIDirectorComboBoxButton, since it casts the component. Editable combos get a
	 * 3D border only while enabled with the border background shown, the pressed style needing
	 * press and arm too. Non-editable combos get pressed or normal colors, or a disabled border.
	 */
	public static class ArrowButtonBorder extends AbstractBorder {
		public void paintBorder( Component c, Graphics g, int x, int y, int w, int h ) {
			UIDirectorComboBoxButton button = (UIDirectorComboBoxButton)c;
			ButtonModel model = button.getModel();

			if ( button.getComboBox().isEditable() ) {
				// A disabled editable combo gets no border at all.
				if ( model.isEnabled() ) {
					if ( model.isPressed() && model.isArmed() && button.showBorderBackground()) {
						UIDirectorUtils.drawPressed3DButtonBorder(g, x, y, w, h);
					} else {
						if (button.showBorderBackground()) {
							UIDirectorUtils.draw3DButtonBorder( g, x, y, w, h, 
												 UIManager.getColor("ComboBox.editableBorderTopLeft"), 
												UIManager.getColor("ComboBox.editableBorderBottomRight") );
						}
					}
				}
			} else {
				if ( model.isEnabled() ) {
						if ( model.isPressed() && model.isArmed() ) {
							UIDirectorUtils.draw3DButtonBorder( g, x, y, w, h, 
												 UIManager.getColor("ComboBox.pressedBorderTopLeft"), 
												UIManager.getColor("ComboBox.pressedBorderBottomRight") );
						} else {
							UIDirectorUtils.draw3DButtonBorder( g, x, y, w, h, 
												 UIManager.getColor("ComboBox.borderTopLeft"), 
												UIManager.getColor("ComboBox.borderBottomRight") );
						}
				}
				else {
					UIDirectorUtils.drawDisabledBorder(g, x, y, w, h,  UIManager.getColor("ComboBox.disabledBorder") );
				}
			}
		}

		/**
		 * The same Insets instances are returned on every call, so changing one changes every
		 * button using this border.
		 */
		protected Insets editableInsets = new Insets(3,3,3,3);
		protected Insets nonEditableInsets = new Insets(0,5,0,7);
		public Insets getBorderInsets( Component c ) {
			UIDirectorComboBoxButton button = (UIDirectorComboBoxButton)c;
			if ( button.getComboBox().isEditable() ) 
				return editableInsets;
			else 
				return nonEditableInsets;
		}
	}
	
	public static class ArrowButtonListener extends MouseAdapter {
		
		private final UIDirectorComboBoxButton owner;
		
		public ArrowButtonListener(UIDirectorComboBoxButton owner) {
			this.owner = owner;
		}

		public void mouseEntered(MouseEvent e) {
			UIDirectorComboBoxButton b = (UIDirectorComboBoxButton)e.getSource();
			// Non-editable combos need no hover handling, since their border background is already
			// on from construction.
			if (b.isEnabled() && b.getComboBox().isEditable()) {
				b.showBorderBackground(true);
			}
		}

		public void mouseExited(MouseEvent e) {
			UIDirectorComboBoxButton b = (UIDirectorComboBoxButton)e.getSource();
			JComboBox comboBox = b.getComboBox();
			// keep the border while the editor has focus and no popup is showing
			if (b.isEnabled() && b.getComboBox().isEditable()
					&& (!comboBox.getEditor().getEditorComponent().hasFocus() || comboBox.isPopupVisible())) {
				b.showBorderBackground(false);
			}
		}
	}
	
}
