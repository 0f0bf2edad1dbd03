/*
 * Lays out the non-root nodes of a tree model as a grid of equal-size cells, in preorder and row
 * by row, and lets the mouse and keyboard drive a shared tree selection model. A position in that
 * preorder, not counting the root, is the cell index used everywhere. getNodeForIndex and
 * getIndexForNode convert between index and node, and getCellBounds and getPaintCellIndexAt
 * convert between index and pixels. Painting stamps a supplied renderer component into each cell
 * in the clip, and every selection change the model reports comes back through valueChanged to
 * repaint the affected cells. The renderer, cell size, node count and row map are set only from
 * outside, through public setters.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.CellRendererPane;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Column count starts at 1 and changes only when a resize runs recalcColumnCount. Rows follow from
 * the node count, and every pixel position is derived from column, row and cell size.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGIconView extends JPanel implements Scrollable,
                                                    TreeSelectionListener, MouseListener
{
   private static final long serialVersionUID = -6756462015459649552L;

   /**
    * Stamps renderer components onto this panel without keeping them as live children. It is made
    * by the overridable createCellRendererPane and added once in the constructor.
    */
   private CellRendererPane rendererPane;
   /**
    * Set only through setCellRenderer. paintCell and the focus listener call it without a null
    * check, so it must be set before the first paint or focus change.
    */
   private IconViewCellRenderer ivIVCellRenderer;
   /**
    * The root and every descendant must be DefaultMutableTreeNode instances, because both index
    * walks cast each preorder element to that type.
    */
   private TreeModel ivTreeModel; // model that backs the icon view
   private TreeSelectionModel ivSelectionModel; // selection model
   private ComponentListener iconCompListener;
   private FocusListener ivFocusListener;

   /**
    * Set by setCellWidth and setCellHeight and zero until then. The pixel-to-index math divides by
    * the cell width and height, so both must be positive before any paint or click.
    */
   private int ivIVCellWidth = 0;
   private int ivIVCellHeight = 0;
   /**
    * recalcColumnCount never leaves this below 1, so getRowCount and getCellBounds can divide by
    * it.
    */
   private int ivColumnCount = 1;
   /**
    * Supplied through updateNodeCount. The keyboard actions clamp to it, so it must equal the
    * number of non-root nodes, or getNodeForIndex returns null for a clamped index.
    */
   private int ivNodeCount = 0;
   /**
    * Maps a selected TreePath to an Integer row for getSelectionRows, and is set only through
    * updateNodeRowMap.
    */
   private Hashtable ivNodePathRowMap = null;
   /**
    * In list view this is added to the icon width and a 4-pixel gap to form the cell width.
    */
   private int ivMaxTextLength = 20;
   private int ivIconWidth = 16;
   private boolean ivUseLargeIcons = false;
   private boolean ivListView = false;
   /**
    * Saved by the space-bar action when it clears the selection, so the next press can reselect
    * the same cell. It stays -1 until the first such press.
    */
   private int lastSelectedIdx = -1;
   /**
    * Start of a shift-click range, where -1 means no anchor. updateNodeCount resets it so an index
    * from before the count changed is not reused.
    */
   private int anchorIdx = -1;
   /**
    * True after a key event and false after a mouse event. It is set before listeners and key
    * bindings run, so code reacting to a selection change can tell which input caused it.
    */
   public boolean ivKeySelect = false;

   /**
    * The selection model must be non-null because the view registers on it at once. The resize and
    * focus listeners are kept in fields so pCleanUp can remove the same instances.
    */
   public TWGIconView(TreeModel model, TreeSelectionModel selModel)
   {
      setInputMap(WHEN_FOCUSED, createFocusInputMap());
      setActionMap(createActionMap());
      setLayout(new BorderLayout());
      // Enabling these masks routes events through processMouseEvent and processKeyEvent, which
      // set ivKeySelect.
      enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
         | AWTEvent.FOCUS_EVENT_MASK);

      ivTreeModel = model;
      ivSelectionModel = selModel;
      rendererPane = createCellRendererPane(this);
      if (rendererPane != null)
      {
         add(rendererPane);
      }

      addMouseListener(this);
      ivSelectionModel.addTreeSelectionListener(this);

      iconCompListener = new ComponentAdapter()
      {
         public void componentResized(ComponentEvent e)
         {
            if (e.getComponent() == TWGIconView.this)
            {
               int newWidth = e.getComponent().getSize().width;
               // Inside a scroll pane the panel can be wider than what is shown, so the visible
               // extent width decides how many columns fit.
               if (e.getComponent().getParent() instanceof JViewport)
               {
                  JViewport vp = (JViewport)e.getComponent().getParent();
                  newWidth = vp.getExtentSize().width;
               }
               recalcColumnCount(newWidth);
            }
         }
      };
      addComponentListener(iconCompListener);
      ivFocusListener = new FocusListener()
      {
         public void focusGained(FocusEvent fe)
         {
            // Passes the focus state to the renderer, then repaints the whole view so every cell
            // reflects it.
            getCellRenderer().setMenuTarget(true);
            TWGIconView.this.repaint();
         }

         public void focusLost(FocusEvent fe)
         {
            getCellRenderer().setMenuTarget(false);
            TWGIconView.this.repaint();
         }
      };
      addFocusListener(ivFocusListener);
   }

   public void setAccessibleContext(AccessibleContext ac)
   {
      this.accessibleContext = ac;
   }

   /**
    * Moves this view's listener from the old model to the new one, so valueChanged follows the
    * same model that the mouse handlers and actions write to.
    */
   public void setSelectionModel(TreeSelectionModel selModel)
   {
      ivSelectionModel.removeTreeSelectionListener(this);
      ivSelectionModel = selModel;
      ivSelectionModel.addTreeSelectionListener(this);
   }

   // When L&F changes, some components needs to be updated.
   public void updateUI()
   {
      super.updateUI();

      // Falls back to the look-and-feel tree font when none is set. A font over 30 points, or the
      // large-icon flag, selects 32-pixel icons; otherwise 16.
      Font f = getFont();
      if (f == null)
         f = UIManager.getFont("Tree.font");
      getFontMetrics(f);
      if (f.getSize() > 30 || ivUseLargeIcons)
         ivIconWidth = 32;
      else
         ivIconWidth = 16;
   }

   /**
    * These bindings act only while the view has focus. Arrows and keypad arrows move the
    * selection, Space toggles it, and Ctrl+Home, Ctrl+End and Ctrl+A select the first cell, the
    * last cell or every cell. Each name must match a key in createActionMap.
    */
   private InputMap createFocusInputMap()
   {
      InputMap map = new InputMap();
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0), "selectUpAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_UP, 0), "selectUpAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0), "selectDownAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_DOWN, 0),
         "selectDownAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "selectRightAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_RIGHT, 0),
         "selectRightAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "selectLeftAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_LEFT, 0), "selectLeftAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
         "selectDeselectAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.CTRL_MASK),
         "selectHomeAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.CTRL_MASK),
         "selectEndAction");
      map.put(KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_MASK),
         "selectAllAction");

      return map;
   }

   /**
    * Detaches each listener the constructor and setSelectionModel added. Afterwards the view no
    * longer repaints on selection changes, reacts to clicks or recomputes columns on resize.
    */
   public void pCleanUp()
   {
      removeMouseListener(this);
      removeComponentListener(iconCompListener);
      removeFocusListener(ivFocusListener);
      ivSelectionModel.removeTreeSelectionListener(this);
   }

   /**
    * Each action reads the view from the event source, which Swing sets to the focused component
    * that owns these bindings.
    */
   private ActionMap createActionMap()
   {
      ActionMap map = new ActionMap();

      map.put("selectUpAction", new SelectUpAction("selectUpAction"));
      map.put("selectDownAction", new SelectDownAction("selectDownAction"));
      map.put("selectRightAction", new SelectRightAction("selectRightAction"));
      map.put("selectLeftAction", new SelectLeftAction("selectLeftAction"));
      map.put("selectDeselectAction", new SelectDeselectAction(
         "selectDeselectAction"));
      map.put("selectHomeAction", new SelectHomeAction("selectHomeAction"));
      map.put("selectEndAction", new SelectEndAction("selectEndAction"));
      map.put("selectAllAction", new SelectAllAction("selectAllAction"));
      return map;
   }

   protected CellRendererPane createCellRendererPane(JComponent c)
   {
      return new CellRendererPane();
   }

   protected IconViewCellRenderer getCellRenderer()
   {
      return ivIVCellRenderer;
   }

   public void setCellRenderer(IconViewCellRenderer cr)
   {
      ivIVCellRenderer = cr;
   }

   public boolean isOpaque()
   {
      return true;
   }

   /**
    * Walks the tree in preorder from the root, drops the root, and returns the element at the
    * given position. With root R, children A and B, and A1 under A, index 0 is A, 1 is A1 and 2 is
    * B. Each call restarts the walk, and a negative or too-large index gives null.
    */
   public DefaultMutableTreeNode getNodeForIndex(int index)
   {
      int idx = 0;
      boolean found = false;
      boolean skip = false;
      DefaultMutableTreeNode childNode = null;

      // index checked for less than zero for safety
      if (index < 0)
         return null;

      Enumeration e = ((DefaultMutableTreeNode)ivTreeModel.getRoot()).preorderEnumeration();
      while (e.hasMoreElements() && !found)
      {
         if (!skip)
         {
            // The first element of a preorder walk is always the root itself.
            e.nextElement(); // root - skip it
            skip = true;
            continue;
         }

         childNode = (DefaultMutableTreeNode)e.nextElement();
         if (idx == index)
         { // get out when found
            found = true;
         }
         idx++;
      }

      if (found)
         return childNode;

      return null;
   }

   /**
    * Inverse of getNodeForIndex, using the same walk with a counter that starts at -1, so the root
    * maps to -1 and its first child to 0. In the R, A, A1, B tree, B yields 2. A node not in the
    * tree, or null, also gives -1.
    */
   public int getIndexForNode(DefaultMutableTreeNode node)
   {
      int idx = -1;
      int nodeIndex = -1;
      boolean found = false;
      DefaultMutableTreeNode currNode = null;

      Enumeration e = ((DefaultMutableTreeNode)ivTreeModel.getRoot()).preorderEnumeration();
      while (e.hasMoreElements() && !found)
      {
         currNode = (DefaultMutableTreeNode)e.nextElement();
         if (currNode == node)
         {
            found = true;
            nodeIndex = idx;
         }
         idx++;
      }
      return nodeIndex;
   }

   public int getNodeCount()
   {
      return ivNodeCount;
   }

   public void updateNodeCount(int count)
   {
      // Clears the anchor whenever the cell count changes.
      anchorIdx = -1;
      ivNodeCount = count;
   }

   public void updateNodeRowMap(Hashtable noderowpathmap)
   {
      ivNodePathRowMap = noderowpathmap;
   }

   public int getMaxTextLength()
   {
      return ivMaxTextLength;
   }

   public void updateMaxTextLength(int len)
   {
      ivMaxTextLength = len;
   }

   /**
    * In list view the width is the icon width plus 4 plus the max text length, for example 16 + 4
    * + 200 = 220, and setCellWidth is ignored. Otherwise the set width is used.
    */
   public int getCellWidth()
   {
      // if listview, width would depend on the biggest
      // possible label (if known) entire list is wide
      if (isListViewSet())
         return ivIconWidth + 4 + ivMaxTextLength;
      else
         return ivIVCellWidth;
   }

   public int getCellHeight()
   {
      return ivIVCellHeight;
   }

   public void setCellWidth(int w)
   {
      ivIVCellWidth = w;
   }

   public void setCellHeight(int h)
   {
      ivIVCellHeight = h;
   }

   /**
    * Converts a point to an index by row-major division. With 80x60 cells, 3 columns and point
    * (170, 130): row 130/60 = 2, col (170-4)/80 = 2, index 2*3+2 = 8. A point right of the last
    * column yields a column past the count, which aliases to a cell in the next row.
    */
   public int getPaintCellIndexAt(Point pt)
   {
      int row = pt.y / getCellHeight();
      // Subtract the 4-pixel left border from the x-coordinate as the
      // calculation is based on icon borders instead of the icon.
      int col = (pt.x - 4) / getCellWidth();
      return row * getColumnCount() + col;
   }

   /**
    * Accepts the point only if it lies in the narrowed label rectangle, so margins and aliased
    * columns give -1. Example with 3 columns of width 80: point (330, 10) maps to index 4, whose
    * rectangle lies on row 1, so the result is -1. getNodeForIndex(-1) then gives null, which the
    * mouse handlers ignore.
    */
   public int getCellIndexAt(Point pt)
   {
      int index = getPaintCellIndexAt(pt);
      if (getCellRectangle(index).contains(pt))
         return index;
      else
         return -1;
   }

   public int getColumnCount()
   {
      return ivColumnCount;
   }

   public int getRowCount()
   {
      // This is a ceiling division. Ten nodes in 4 columns give 2 full rows plus 2 leftovers, so 3
      // rows.
      int numRows = getNodeCount() / getColumnCount();
      // check if there are still some "leftovers" in the last row
      // and reflect that the last row still needs to be drawn
      int extra = getNodeCount() % getColumnCount();
      if (extra > 0)
         numRows++;
      return numRows;
   }

   public void recalcColumnCount(int panelWidth)
   {
      // Fits as many cells as the width minus the 4-pixel border allows, rounding up once the
      // remainder reaches half a cell. Width 300 with 80-pixel cells gives 296/80 = 3, remainder
      // 56, and 2*56 >= 80 adds a fourth column, so the last column can extend past the visible
      // width.
      if (ivIVCellWidth > 0 && !isListViewSet())
      {
         // There will always be at least one icon per row,
         // even if the panel is less than one icon wide.
         ivColumnCount = (panelWidth - 4) / ivIVCellWidth; // subtract 4.
         int extra = (panelWidth - 4) % ivIVCellWidth;
         // to make icons go to the next row more responsively
         // we will check if another half of a cell can still be drawn
         if ((2 * extra) >= ivIVCellWidth)
            ivColumnCount++;
         if (ivColumnCount == 0)
            ivColumnCount = 1;
      }
      else
         // no cell width or list view: only one column
         ivColumnCount = 1;
   }

   public boolean isSelectedIndex(int idx)
   {
      // idx must map to a node, since the path is built from the node without a null check.
      // paintCell and mousePressed call this only for existing nodes.
      TreePath treepath = new TreePath(getNodeForIndex(idx).getPath());
      return (ivSelectionModel.isPathSelected(treepath));
   }

   public int getSelectionCount()
   {
      return (ivSelectionModel.getSelectionCount());
   }

   public int[] getSelectionRows()
   {
      // Each selected path becomes a row through the map from updateNodeRowMap. Paths with no
      // entry are skipped, so the result can be shorter than getSelectionCount. The map must be
      // set whenever anything is selected.
      TreePath[] selPaths = ivSelectionModel.getSelectionPaths();
      Vector rowsv = new Vector();

      if (selPaths != null)
      {
         for (int i = 0; i < selPaths.length; i++)
         {
            Integer ivalue = (Integer)ivNodePathRowMap.get(selPaths[i]);
            if (ivalue != null)
               rowsv.addElement(ivalue);
         }
      }

      int[] selRows = new int[rowsv.size()];
      for (int r = 0; r < rowsv.size(); r++)
      {
         selRows[r] = ((Integer)rowsv.elementAt(r)).intValue();
      }

      return selRows;
   }

   public DefaultMutableTreeNode getLastSelectedNode()
   {
      DefaultMutableTreeNode node = null;
      if (getSelectionCount() > 0)
         node = (DefaultMutableTreeNode)ivSelectionModel.getLeadSelectionPath().getLastPathComponent();
      return node;
   }

   public boolean areLargeIconsSet()
   {
      return ivUseLargeIcons;
   }

   public void setAsLargeIcons(boolean iconsize)
   {
      // Here only the flag decides the icon width, so a 32 chosen by updateUI for a large font
      // becomes 16 when false.
      ivUseLargeIcons = iconsize;
      if (iconsize)
         ivIconWidth = 32;
      else
         ivIconWidth = 16;
   }

   public boolean isListViewSet()
   {
      return ivListView;
   }

   public void setListView(boolean listview)
   {
      // Column count is not recomputed here; the next resize does that.
      ivListView = listview;
   }

   /**
    * For UFTreeListViewObject nodes, narrows the cell to its label. In icon view it becomes a
    * caption-wide band, centred: an 80-pixel cell with a 50-pixel caption shifts x by 15 and takes
    * width 50. In list view it becomes a left-aligned box of icon, 4-pixel gap and caption, never
    * wider than the cell. Other nodes keep the full cell. A missing node gives an empty rectangle,
    * which contains no point.
    */
   public Rectangle getCellRectangle(int index)
   {
      Rectangle initRect = getCellBounds(index);
      FontMetrics fm = getFontMetrics(getFont());
      DefaultMutableTreeNode temp = getNodeForIndex(index);
      if (temp != null)
      {
         if (temp instanceof UFTreeListViewObject)
         {
            int textLength = fm.stringWidth(((UFTreeListViewObject)temp).getCaption());
            // Labels for list view are always left-justified.
            if (isListViewSet())
            {
               int lblLength = ivIconWidth + 4 + textLength;
               if (initRect.width > lblLength)
                  initRect.width = lblLength;
            }
            else if (initRect.width > textLength)
            {
               int delta = (initRect.width - textLength) / 2;
               initRect.x = initRect.x + delta;
               initRect.width = textLength;
            }
         }
      }
      else
      {
         initRect = new Rectangle(0, 0, 0, 0);
      }
      return initRect;
   }

   public Rectangle getCellBounds(int index)
   {
      // Index 8 with 3 columns of 80x60 gives row 2 and col 2, so x = 2*80+4 = 164 and y = 120.
      // These are always the full cell bounds.
      int row = index / getColumnCount();
      int col = index % getColumnCount();
      // Add 4 to the x-coordinate as we don't want icon to overrun
      // the left border of the viewport.
      return new Rectangle(col * getCellWidth() + 4, row
               * getCellHeight(), getCellWidth(), getCellHeight());
   }

   public void paint(Graphics g)
   {
      // Because isOpaque returns true, super.paint fills the background before the cells are
      // stamped over it.
      super.paint(g);

      // Clipbounds are the bounds that need to be drawn.
      Rectangle paintBounds = g.getClipBounds();

      // this would be the reference point to the 1st icon that is painted.
      int firstIndex = getPaintCellIndexAt(new Point(paintBounds.x,
                                                     paintBounds.y));
      // and this is to make sure only dirty rectangle gets redrawn
      int lastIndex = getPaintCellIndexAt(new Point(paintBounds.x
         + paintBounds.width, paintBounds.y + paintBounds.height));

      DefaultMutableTreeNode childNode;
      Rectangle rect;

      // Runs from the cell under the clip's top-left corner to the cell under its bottom-right, in
      // row-major order. It covers every cell touching the clip, plus cells outside it on the rows
      // in between. Indices past the last node have no node and are skipped.
      for (int idx = firstIndex; idx <= lastIndex; idx++)
      {
         childNode = getNodeForIndex(idx);
         // Skip cells whose node doesn't exist.
         if (childNode != null)
         {
            rect = getCellBounds(idx);
            paintCell(g, childNode, idx, rect.x, rect.y);
         }
      }
   }

   // Paints the cell at the given position
   protected void paintCell(Graphics g, DefaultMutableTreeNode childNode,
                            int childIndex, int childX, int childY)
   {
      // The renderer gets the view, node, selection state and index. Its component is stamped at
      // the cell's top-left at full cell size, so the renderer draws whatever lies within the
      // cell.
      Component component = getCellRenderer().getIconViewCellRendererComponent(this,
         childNode, isSelectedIndex(childIndex), childIndex
         );
      rendererPane.paintComponent(g, component, this, childX, childY,
         getCellWidth(), getCellHeight());
   }

   // Scrolls the whole cell into view.
   public void scrollCellToVisible(int index)
   {
      // Uses the full cell bounds rather than the label band, so the whole cell is brought into
      // view.
      Rectangle rect = getCellBounds(index);
      if (rect != null)
         scrollRectToVisible(rect);
   }

   //***** Scrollable interface *****//
   public Dimension getPreferredScrollableViewportSize()
   {
      // One cell wide and twelve cells tall, so 80x60 cells ask for 80x720.
      int width = getCellWidth();
      int height = getCellHeight() * 12;

      return new Dimension(width, height);
   }

   public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation,
                                         int direction)
   {
      // A fixed 10 pixels per step in either direction.
      return 10;
   }

   public int getScrollableBlockIncrement(Rectangle visibleRect,
                                          int orientation, int direction)
   {
      // A block step moves by one whole visible height or width.
      return orientation == SwingConstants.VERTICAL ? visibleRect.height
                                                   : visibleRect.width;
   }

   public boolean getScrollableTracksViewportWidth()
   {
      boolean bv = false;
      // Returns true when the viewport is larger than the preferred size, so the panel stretches
      // to fill it. Otherwise the panel keeps its preferred size and the viewport scrolls it.
      if (getParent() instanceof JViewport)
      {
         bv = ((JViewport)getParent()).getWidth() > getPreferredSize().width;
      }
      return bv;
   }

   public boolean getScrollableTracksViewportHeight()
   {
      boolean bv = false;
      if (getParent() instanceof JViewport)
      {
         bv = ((JViewport)getParent()).getHeight() > getPreferredSize().height;
      }
      return bv;
   }

   public Dimension getPreferredSize()
   {
      // Exactly the grid, so 4 columns and 3 rows of 80x60 give 320x180.
      int width = getCellWidth() * getColumnCount();
      int height = getCellHeight() * getRowCount();

      return new Dimension(width, height);
   }

   public Dimension getMaximumSize()
   {
      // Same as the preferred size, so layouts do not grow the panel beyond the grid.
      int width = getCellWidth() * getColumnCount();
      int height = getCellHeight() * getRowCount();

      return new Dimension(width, height);
   }

   public void processMouseEvent(MouseEvent e)
   {
      // Cleared before super dispatches to the mouse listeners, so selection changes they make are
      // seen with the flag false.
      ivKeySelect = false;
      super.processMouseEvent(e);
   }

   public void processKeyEvent(KeyEvent e)
   {
      // Key bindings run inside super.processKeyEvent, so selection changes from the actions are
      // seen with the flag true.
      ivKeySelect = true;
      super.processKeyEvent(e);
   }

   //***** MouseListener *****//
   public void mouseClicked(MouseEvent e)
   {
   }

   // Ctrl-click toggles the clicked cell and makes it the anchor;
   // shift-click selects the range between the anchor and the clicked cell.
   public void mousePressed(MouseEvent e)
   {
      // Only left-button presses act. A plain press changes nothing here and leaves the plain
      // click to mouseReleased. A shift-press with no anchor does nothing.
      if ((e.getModifiers() & InputEvent.BUTTON1_MASK) > 0)
      {
         int cellIdx = getCellIndexAt(e.getPoint());
         DefaultMutableTreeNode node = getNodeForIndex(cellIdx);
         if (node != null)
         {
            if (e.isControlDown())
            {
               if (isSelectedIndex(cellIdx))
                  ivSelectionModel.removeSelectionPath(new TreePath(node.getPath()));
               else
                  ivSelectionModel.addSelectionPath(new TreePath(node.getPath()));

               // The anchor moves whether ctrl-click added or removed the cell.
               anchorIdx = cellIdx;
            }
            else if (e.isShiftDown() && anchorIdx != -1)
            {
               // Orders the two ends for selectRange, which replaces the whole selection. The
               // anchor stays put, so repeated shift-clicks pivot on it: anchor 7 and a click on 3
               // select 3 through 7.
               if (anchorIdx > cellIdx)
                  selectRange(cellIdx, anchorIdx, true);
               else
                  selectRange(anchorIdx, cellIdx, true);
            }
         }
      }
   }

   // A plain click selects only the clicked cell and makes it the anchor.
   public void mouseReleased(MouseEvent e)
   {
      // Uses the release point, so the cell under the pointer when the button comes up is the one
      // selected.
      if ((e.getModifiers() & InputEvent.BUTTON1_MASK) > 0)
      {
         int cellIdx = getCellIndexAt(e.getPoint());
         DefaultMutableTreeNode node = getNodeForIndex(cellIdx);
         if (node != null)
         {
            if (!e.isControlDown() && !e.isShiftDown())
            {
               // Replaces the whole selection with this single cell.
               setSelectionPath(new TreePath(node.getPath()));
               // update anchor selection
               anchorIdx = cellIdx;
            } // mousePressed handles CTRL/SHIFT.
         }
      }
   }

   private void setSelectionPath(TreePath path)
   {
      // The space action passes null here to clear the selection.
      ivSelectionModel.setSelectionPath(path);
   }

   private int getLastSelectedIndex()
   {
      return lastSelectedIdx;
   }

   private void setLastSelectedIndex(int idx)
   {
      lastSelectedIdx = idx;
   }

   public void mouseEntered(MouseEvent e)
   {
   }

   public void mouseExited(MouseEvent e)
   {
   }

   //***** TreeSelectionListener *****//
   public void valueChanged(TreeSelectionEvent evt)
   {
      // Repaint every cell whose selection changed
      TreePath[] affPath = evt.getPaths();
      // The event carries both added and removed paths, so cells that lost selection are repainted
      // too. Each lookup is a full tree walk.
      for (int i = 0; i < affPath.length; i++)
      {
         repaint(getCellBounds(getIndexForNode((DefaultMutableTreeNode)affPath[i].getLastPathComponent())));
      }
   }

   /**
    * Selects the range of nodes between start and end (inclusive).
    */
   private void selectRange(int start, int end, boolean select)
   {
      // The first index is set and the rest are added, so the result is exactly the range:
      // selectRange(2, 5, true) sets 2 and adds 3, 4 and 5. end must be below the node count,
      // because nodes are not null-checked. A negative start, or an end below start, changes
      // nothing.
      if (start >= 0 && end >= start)
      {
         for (int i = start; i <= end; i++)
         {
            DefaultMutableTreeNode node = getNodeForIndex(i);
            if (select)
            {
               if (i == start)
                  ivSelectionModel.setSelectionPath(new TreePath(node.getPath()));
               else
                  ivSelectionModel.addSelectionPath(new TreePath(node.getPath()));
            }
         }
      }
   }

   // -------------------------------------------------------------------------
   private static class SelectUpAction extends AbstractAction
   {
      private static final long serialVersionUID = 5600065716471342247L;
      private SelectUpAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // Moves up one row by subtracting the column count, clamped to 0 through count-1. With
            // 4 columns, index 6 goes to 2 and index 2 goes to 0. With nothing selected the lookup
            // gives -1, so Up selects cell 0.
            int idx = iconView.getIndexForNode(iconView.getLastSelectedNode());
            idx -= iconView.getColumnCount();
            if (idx > (iconView.getNodeCount() - 1))
               idx = iconView.getNodeCount() - 1;
            if (idx < 0)
               idx = 0;
            DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
            iconView.setSelectionPath(new TreePath(node.getPath()));
            iconView.scrollCellToVisible(idx);
            // After the selection and scroll, layout is revalidated and the whole view repainted.
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }

   private static class SelectDownAction extends AbstractAction
   {
      private static final long serialVersionUID = 6840210284479991903L;
      private SelectDownAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // Moves down one row. With 4 columns, index 5 goes to 9 or is clamped to the last
            // cell. With nothing selected, -1 + 4 = 3 selects the end of the first row.
            int idx = iconView.getIndexForNode(iconView.getLastSelectedNode());
            idx += iconView.getColumnCount();
            if (idx > (iconView.getNodeCount() - 1))
               idx = iconView.getNodeCount() - 1;
            if (idx < 0)
               idx = 0;
            DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
            iconView.setSelectionPath(new TreePath(node.getPath()));
            iconView.scrollCellToVisible(idx);
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }

   private static class SelectRightAction extends AbstractAction
   {
      private static final long serialVersionUID = 6317751335246642098L;
      private SelectRightAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // Steps forward in row-major order, so from the end of a row it wraps to the start of
            // the next row. At the last cell it stays put, and with nothing selected it picks cell
            // 0.
            int idx = iconView.getIndexForNode(iconView.getLastSelectedNode());
            idx++;
            if (idx > (iconView.getNodeCount() - 1))
               idx = iconView.getNodeCount() - 1;
            if (idx < 0)
               idx = 0;
            DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
            iconView.setSelectionPath(new TreePath(node.getPath()));
            iconView.scrollCellToVisible(idx);
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }

   private static class SelectLeftAction extends AbstractAction
   {
      private static final long serialVersionUID = 2288060999152435780L;
      private SelectLeftAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // Steps back in row-major order, wrapping to the end of the previous row. With nothing
            // selected, -1 - 1 = -2 is clamped to 0.
            int idx = iconView.getIndexForNode(iconView.getLastSelectedNode());
            idx--;
            if (idx > (iconView.getNodeCount() - 1))
               idx = iconView.getNodeCount() - 1;
            if (idx < 0)
               idx = 0;
            DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
            iconView.setSelectionPath(new TreePath(node.getPath()));
            iconView.scrollCellToVisible(idx);
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }

   private static class SelectDeselectAction extends AbstractAction
   {
      private static final long serialVersionUID = -6272776638371854416L;
      private SelectDeselectAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // If something is selected already, this action deselects it
            // and remembers its index; otherwise it selects the cell at the
            // remembered index again.
            DefaultMutableTreeNode selectedNode = iconView.getLastSelectedNode();
            if (selectedNode != null)
            {
               // Saves the lead node's index and then clears the selection, so the next press can
               // restore that cell.
               iconView.setLastSelectedIndex(iconView.getIndexForNode(iconView.getLastSelectedNode()));
               iconView.setSelectionPath(null);
            }
            else
            {
               // Restores the saved index, clamped to the current count. On a first press with
               // nothing saved, -1 clamps to cell 0.
               int idx = iconView.getLastSelectedIndex();
               if (idx > (iconView.getNodeCount() - 1))
                  idx = iconView.getNodeCount() - 1;
               if (idx < 0)
                  idx = 0;
               DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
               iconView.setSelectionPath(new TreePath(node.getPath()));
               iconView.scrollCellToVisible(idx);
               iconView.invalidate();
               iconView.validate();
               iconView.repaint();
            }
         }
      }
   }

   private static class SelectHomeAction extends AbstractAction
   {
      private static final long serialVersionUID = -1059438258064843651L;
      private SelectHomeAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // Always the first non-root node in preorder.
            int idx = 0;
            DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
            iconView.setSelectionPath(new TreePath(node.getPath()));
            iconView.scrollCellToVisible(idx);
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }

   private static class SelectEndAction extends AbstractAction
   {
      private static final long serialVersionUID = 8017115594670382044L;
      private SelectEndAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // The last cell according to the node count set through updateNodeCount.
            int idx = iconView.getNodeCount() - 1;
            DefaultMutableTreeNode node = iconView.getNodeForIndex(idx);
            iconView.setSelectionPath(new TreePath(node.getPath()));
            iconView.scrollCellToVisible(idx);
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }

   private static class SelectAllAction extends AbstractAction
   {
      private static final long serialVersionUID = -9188772898531980758L;
      private SelectAllAction(String name)
      {
         super(name);
      }

      public void actionPerformed(ActionEvent e)
      {
         TWGIconView iconView = (TWGIconView)e.getSource();
         if (iconView.getNodeCount() > 0)
         {
            // Replaces the selection with cells 0 through count-1 and then scrolls to the first
            // cell.
            iconView.selectRange(0, iconView.getNodeCount() - 1, true);
            iconView.scrollCellToVisible(0);
            iconView.invalidate();
            iconView.validate();
            iconView.repaint();
         }
      }
   }
}
