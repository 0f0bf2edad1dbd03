/*
 * Builds a vertical column of navigation labels, each wrapped in a NavigationLabel panel inside a
 * 17-row grid. Callers register labels through addLabel under their own id and later select one
 * through setSelected with that id. The previously selected label is then marked visited, and
 * reset clears that state for every label after a given position. The shared minWidth tracks the
 * widest bold label text plus a fixed margin, so every NavigationLabel reports the same preferred
 * width.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.CheckMarkLabelIcon;
import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class TWGLightIntegrationNavigationPanel extends TWGDialogPanel implements TWGLightIntegrationConstants {
   private	TWGDialogPanel labelPanel = null;
   private	TWGLightIntegration ltIntegration = null;
   private	boolean cleaningup = false;
   private 	ArrayList labelList = null;
   /**
    * Position in labelList of the selected label, or -1 when none is selected.
    */
   private 	int selectedIndex = -1;
   private	int row = 0;
   private 	int minWidth = 0;
   /**
    * Next position handed out by addLabel; it grows together with labelList, so it always equals
    * labelList.size() before an add.
    */
   private	int index = 0;
   private 	CheckMarkLabelIcon checkMarkIcon = null;
   // maps the caller's index id to the position of the label in labelList
   private 	Hashtable idtable = null;
   /**
    * Pixels added to each label's text width when computing minWidth.
    */
   private static final int buffer = 60;

	public TWGLightIntegrationNavigationPanel(TWGLightIntegration lInteg) {
		super(new BorderLayout());
		setBorder(new EmptyBorder(10,0,10,0));
      // With the row count fixed at 17, GridLayout gives every label an equal-height row and adds
      // columns once more than 17 labels are added.
      labelPanel = new TWGDialogPanel(new GridLayout(17,1));
		add(labelPanel,BorderLayout.CENTER);
		ltIntegration = lInteg;
      labelList = new ArrayList();
      idtable = new Hashtable();
      checkMarkIcon = new CheckMarkLabelIcon();
	}

   /**
    * Works on positions, not caller ids: with 5 labels, reset(2) clears positions 3 and 4, while
    * reset(4) does nothing because 4 is not less than 4.
    */
   public void reset(int index) {

      NavigationLabel label = null;

      if (index < labelList.size() - 1) {
        for (int i = index+1; i < labelList.size(); i++) {
           label =	(NavigationLabel)labelList.get(i);
           label.setVisited(false);
           label.setSelected(false);
        }
        if (selectedIndex > index)
           selectedIndex = -1;
      }
   }

	/**
	 * The null check is needed because the JPanel constructor calls updateUI before the field
	 * initializers have run; minWidth is rebuilt from zero so a font change can shrink it.
	 */
	public void updateUI() {
		super.updateUI();
      if (labelList != null) {
         minWidth = 0;
         NavigationLabel l = null;
         for (int i = 0; i < labelList.size(); i++) {
            l =	(NavigationLabel)labelList.get(i);
				// Measured in the bold font because selected and unvisited labels are drawn bold,
				// which is the widest form.
				FontMetrics fm = getFontMetrics(NLSUtilities.getBoldFont());
	         int stringWidth = fm.stringWidth(l.getText());
	         if (minWidth < (stringWidth+buffer))
	            minWidth	=	stringWidth+buffer;
			}
		}
   }

	public void addLabel(String text, String accessibleDesc, int indexid) {
      NavigationLabel label = new NavigationLabel(text, accessibleDesc);
      // Ids map to positions in call order, e.g. ids 7 then 3 map to 0 then 1; a repeated id
      // overwrites its mapping, so only the newer label can then be selected by that id.
      idtable.put(new Integer(indexid), new Integer(index++));
		labelList.add(label);
		labelPanel.add(label);
		FontMetrics fm = getFontMetrics(NLSUtilities.getBoldFont());
		int stringWidth = fm.stringWidth(text);
	   if (minWidth < (stringWidth+buffer))
	      minWidth	=	stringWidth+buffer;
	}

   /**
    * Unknown ids are ignored and re-selecting the current label does nothing; otherwise the old
    * label is deselected and marked visited before the new one is selected.
    */
   public void setSelected(int indexid) {
      Object obj = idtable.get(new Integer(indexid));
      if (obj != null) {
			int index = ((Integer)obj).intValue();
         if (index != selectedIndex) {
            NavigationLabel label = null;
            if (selectedIndex != -1) {
              label =	(NavigationLabel)labelList.get(selectedIndex);
              label.setSelected(false);
              label.setVisited(true);
            }
            label = (NavigationLabel)labelList.get(index);
            selectedIndex = index;
            label.setSelected(true);
         }
      }
	}

	public void pCleanUp() {
		if (cleaningup) {
			cleaningup = false;
			removeAll();
         idtable.clear();
         idtable = null;
   		labelPanel.removeAll();
   		labelPanel = null;
		}
	}

   /**
    * Pads a NavLabel by 20 pixels on each side, keeps its own selected and visited flags, and
    * mirrors each change into the NavLabel before restyling both.
    */
   private class NavigationLabel extends JPanel {
      private boolean selected = false;
      private boolean visited = false;
		private NavLabel label = null;

		public NavigationLabel(String text, String accessibleDesc) {
			super(new BorderLayout());
			setBorder(new EmptyBorder(0,20,0,20));
			this.getAccessibleContext().setAccessibleName(text);
			this.getAccessibleContext().setAccessibleDescription(accessibleDesc);
			label = new NavLabel(text);
			label.getAccessibleContext().setAccessibleDescription(accessibleDesc);
			add(label,BorderLayout.CENTER);
         selected = false;
         label.setSelected(false);
         label.setVisited(false);
			// Runs again here because the call made by the JPanel constructor happened while label
			// was still null.
			updateUI();
		}

      public void setSelected(boolean bv) {
         if (bv != selected) {
            selected = bv;
            label.setSelected(bv);
           // Selecting also marks the label visited, so after a later deselect it keeps the
           // visited styling.
           if (selected) {
               visited = true;
               label.setVisited(true);
            }
            updateUI();
         }
      }

      public void setVisited(boolean bv) {
         if (bv != visited) {
            visited = bv;
            label.setVisited(bv);
            updateUI();
         }
      }

      public void setFont(Font f) {
         super.setFont(f);
         if (label != null)
            label.setFont(f);
      }

		public void updateUI() {
			super.updateUI();
			if (selected) {
				setBackground(UIManager.getColor("Menu.selectionBackground"));
				setForeground(UIManager.getColor("Menu.selectionForeground"));
			}
			else {
				setBackground(UIManager.getColor("Menu.background"));
				setForeground(UIManager.getColor("Menu.foreground"));
			}
			if (label != null)
				label.updateUI();
		}

		public String getText() {
			String text = null;
			if (label != null)
				text = label.getText();
			return text;
		}

		public Dimension getPreferredSize() {
			Dimension size = super.getPreferredSize();
			FontMetrics fm = getFontMetrics(NLSUtilities.getBoldFont(this.getFont()));
			// Height is the bold font's line height plus 8 pixels, whatever the layout suggests.
			size.height = fm.getHeight() + 8;
			// Adding the check-mark width keeps room for the icon on every label.
			size.width = minWidth + checkMarkIcon.getIconWidth();
			return size;
		}

		public Dimension getMaximumSize() {
			Dimension dim = super.getMaximumSize();
			// Pins the maximum height to the preferred height so layouts that honour maximum size
			// do not stretch a label vertically.
			dim.height = getPreferredSize().height;
			return dim;
		}
   }

	private class NavLabel extends JLabel {
		private boolean selected = false;
		private boolean visited = false;
		public NavLabel(String text) {
			super(text);
			setIconTextGap(8);
		}

		public void setSelected(boolean bv) {
			selected = bv;
		}

		public boolean getSelected() {
			return selected;
		}

      public void setVisited(boolean bv) {
			visited = bv;
         // Clearing visited also drops the check-mark icon, so labels cleared by reset lose it.
         if (!bv)
            this.setIcon(null);
		}

		public boolean getVisited() {
			return visited;
		}

		public void updateUI() {
			super.updateUI();
			if (selected) {
   		   setBackground(UIManager.getColor("Menu.selectionBackground"));
				setForeground(UIManager.getColor("Label.selectionForeground"));
            setFont(NLSUtilities.getBoldFont());
            setIcon(new CheckMarkLabelIcon());
            if (this.getIcon()	!= null && this.getIcon() instanceof CheckMarkLabelIcon)
		         ((CheckMarkLabelIcon)this.getIcon()).setSelected(selected);
			}
			else {
				setBackground(UIManager.getColor("Menu.background"));
				setForeground(UIManager.getColor("Label.foreground"));
			}
         if (visited) {
            setFont(NLSUtilities.getPlainFont());
            // A deselected but visited label keeps the icon it got when selected, which is told it
            // is no longer selected.
            if (this.getIcon()	!= null && this.getIcon() instanceof CheckMarkLabelIcon)
	            ((CheckMarkLabelIcon)this.getIcon()).setSelected(selected);
         }
         else
            setFont(NLSUtilities.getBoldFont());
		}
	}
}
