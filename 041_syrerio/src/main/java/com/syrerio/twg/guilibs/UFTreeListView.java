package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;


/**
 * A scrolled view of a tree of nodes (usually {@link UFTreeListViewObject}s), shown either as a
 * tree or, through a {@link TWGIconView} on the same model and selection, as a list or a grid of
 * icons. The root is not shown. The view reports selection changes, double clicks and drops to
 * its {@link UFTreeListViewListener}s as {@link UFTreeListViewEvent}s.
 * <p>
 * Nodes can be dragged to other views within the console: when a drag starts, startDrag fills
 * the drag's TWGDragInfo (which becomes TWGDragInfo.dragInfo) and getTransferableObject gives its
 * Transferable; a view accepts a drop when isValidDropTarget says so, and reports it as DROPPED.
 */
public class UFTreeListView extends JScrollPane
    implements TreeSelectionListener, MouseListener, MouseMotionListener, UFEventSource
{
    private static final long serialVersionUID = 3362113813930773862L;

    /** The nodes are shown as a tree. */
    public static final int TREE_VIEW = 1;

    /** The nodes are shown as a list, one per row, icon and caption side by side. */
    public static final int LIST_VIEW = 2;

    /** The nodes are shown as a grid of icons with their captions below. */
    public static final int ICON_VIEW = 3;

    /** The list and icon views show the small images. */
    public static final int SMALL_ICONS = 1;

    /** The list and icon views show the large images. */
    public static final int LARGE_ICONS = 2;

    /** Nodes are kept in the order they are added. */
    public static final int UNSORTED = 0;

    /** Nodes are kept in ascending order of their captions. */
    public static final int SORTED_ASCENDING = 1;

    private static final String EVENT_CLASS = "com.syrerio.twg.guilibs.UFTreeListViewEvent";

    /** The icon (list) view of the nodes, which shares the tree's model and selection. */
    protected TWGIconView ivIconPane;

    private DefaultMutableTreeNode ivRoot = new DefaultMutableTreeNode();
    private DefaultTreeModel ivModel = new DefaultTreeModel(ivRoot);
    private JTree ivTree;
    private int ivSortOrder = UNSORTED;
    private UFEventTracker ivTracker = new UFEventTracker(this);
    private DragGestureListener ivDragListener;
    private ViewDropTargetListener ivDropListener = new ViewDropTargetListener();

    /**
     * A tree list view with small icons.
     * @param view TREE_VIEW, LIST_VIEW or ICON_VIEW.
     */
    public UFTreeListView(int view)
    {
        this(view, SMALL_ICONS);
    }

    /**
     * @param view     TREE_VIEW, LIST_VIEW or ICON_VIEW (any other value gives the tree).
     * @param iconSize SMALL_ICONS or LARGE_ICONS, for the list and icon views.
     */
    public UFTreeListView(int view, int iconSize)
    {
        ivTree = new JTree(ivModel);
        ivTree.setRootVisible(false);
        ivTree.setShowsRootHandles(true);
        ivTree.setCellRenderer(new TWGTreeListCellRenderer());
        ivIconPane = new TWGIconView(ivModel, ivTree.getSelectionModel());
        ivIconPane.setCellRenderer(new IconViewCellRenderer());
        ivIconPane.setAsLargeIcons(iconSize == LARGE_ICONS);
        ivIconPane.setListView(view == LIST_VIEW);

        ivTree.getSelectionModel().addTreeSelectionListener(this);
        ivDragListener = new DragGestureListener()
        {
            public void dragGestureRecognized(DragGestureEvent dge)
            {
                beginDrag(dge);
            }
        };
        JComponent[] views = { ivTree, ivIconPane };
        for (int i = 0; i < views.length; i++)
        {
            views[i].addMouseListener(this);
            views[i].addMouseMotionListener(this);
            // Drag and drop needs a display; without one the view still shows its nodes.
            if (!GraphicsEnvironment.isHeadless())
            {
                DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(views[i],
                    DnDConstants.ACTION_COPY_OR_MOVE, ivDragListener);
                new DropTarget(views[i], ivDropListener);
            }
        }
        setViewportView((view == LIST_VIEW || view == ICON_VIEW) ? (Component)ivIconPane : ivTree);
        refresh();
    }

    /** @return the tree view of the nodes. */
    public JTree getTree()
    {
        return ivTree;
    }

    /** @return the root node; it is not shown, its descendants are. */
    public DefaultMutableTreeNode getRoot()
    {
        return ivRoot;
    }

    /** @return the number of nodes shown: every descendant of the root. */
    public int getNodeCount()
    {
        return countNodes();
    }

    public void setTreeCellRenderer(TreeCellRenderer r)
    {
        ivTree.setCellRenderer(r);
    }

    public void setIconCellRenderer(IconViewCellRenderer r)
    {
        ivIconPane.setCellRenderer(r);
    }

    public void setLargeModel(boolean largeModel)
    {
        ivTree.setLargeModel(largeModel);
    }

    /**
     * @param order SORTED_ASCENDING to insert nodes in caption order, UNSORTED to append them.
     */
    public void setAsSorted(int order)
    {
        ivSortOrder = order;
    }

    /** Lets only one node be selected at a time. */
    public void setAsSingleSelect()
    {
        ivTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }

    public void setAccessibleName(String name)
    {
        getAccessibleContext().setAccessibleName(name);
        ivTree.getAccessibleContext().setAccessibleName(name);
        ivIconPane.getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessibleDescription(String desc)
    {
        getAccessibleContext().setAccessibleDescription(desc);
        ivTree.getAccessibleContext().setAccessibleDescription(desc);
        ivIconPane.getAccessibleContext().setAccessibleDescription(desc);
    }

    public void addTreeListViewListener(UFTreeListViewListener l)
    {
        ivTracker.register(l, EVENT_CLASS);
    }

    public void removeTreeListViewListener(UFTreeListViewListener l)
    {
        ivTracker.unregister(l, EVENT_CLASS);
    }

    /**
     * Adds a node under a parent: in caption order when the view is sorted, otherwise last.
     */
    public void addNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
    {
        int index = parent.getChildCount();
        if (ivSortOrder == SORTED_ASCENDING)
        {
            Collator collator = Collator.getInstance();
            index = 0;
            while (index < parent.getChildCount()
                   && collator.compare(labelOf((DefaultMutableTreeNode)parent.getChildAt(index)),
                                       labelOf(node)) <= 0)
                index++;
        }
        ivModel.insertNodeInto(node, parent, index);
        // the root's first children must be made visible, as the root is hidden
        if (parent == ivRoot)
            ivTree.expandPath(new TreePath(ivRoot.getPath()));
        refresh();
    }

    /** Removes a node (and its descendants) from its parent. */
    public void removeNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode node)
    {
        if (node.getParent() == parent)
        {
            ivModel.removeNodeFromParent(node);
            refresh();
        }
    }

    /** Removes every child of a node. */
    public void removeAllNodes(DefaultMutableTreeNode parent)
    {
        parent.removeAllChildren();
        ivModel.nodeStructureChanged(parent);
        refresh();
    }

    /**
     * Recomputes the icon view's node count and cell size from the nodes, and repaints.
     */
    public void refresh()
    {
        int maxText = 0;
        FontMetrics fm = ivIconPane.getFontMetrics(ivIconPane.getFont());
        for (Enumeration e = ivRoot.preorderEnumeration(); e.hasMoreElements();)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
            if (node != ivRoot)
                maxText = Math.max(maxText, fm.stringWidth(labelOf(node)));
        }
        int iconSize = ivIconPane.areLargeIconsSet() ? 32 : 16;
        ivIconPane.updateMaxTextLength(maxText);
        ivIconPane.updateNodeCount(countNodes());
        if (ivIconPane.isListViewSet())
        {
            ivIconPane.setCellWidth(iconSize + maxText + 12);
            ivIconPane.setCellHeight(Math.max(iconSize, fm.getHeight()) + 4);
        }
        else
        {
            ivIconPane.setCellWidth(Math.max(iconSize, maxText) + 12);
            ivIconPane.setCellHeight(iconSize + fm.getHeight() + 8);
        }
        ivIconPane.recalcColumnCount(getViewport().getExtentSize().width);
        ivIconPane.revalidate();
        ivIconPane.repaint();
        ivTree.repaint();
    }

    /**
     * @return the selected nodes, or null when none is selected.
     */
    public DefaultMutableTreeNode[] getSelectedNodes()
    {
        TreePath[] paths = ivTree.getSelectionPaths();
        if (paths == null)
            return null;
        DefaultMutableTreeNode[] nodes = new DefaultMutableTreeNode[paths.length];
        for (int i = 0; i < paths.length; i++)
            nodes[i] = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
        return nodes;
    }

    public int getSelectionCount()
    {
        return ivTree.getSelectionCount();
    }

    public boolean isNodeSelected(DefaultMutableTreeNode node)
    {
        return node != null && ivTree.getSelectionModel().isPathSelected(new TreePath(node.getPath()));
    }

    public void clearSelection()
    {
        ivTree.clearSelection();
    }

    /** Selects the node alone. */
    public void selectNode(DefaultMutableTreeNode node)
    {
        ivTree.setSelectionPath(new TreePath(node.getPath()));
    }

    /** Shows the children of the node in the tree view. */
    public void expandNode(DefaultMutableTreeNode node)
    {
        ivTree.expandPath(new TreePath(node.getPath()));
    }

    /** Shows every node under the node in the tree view. */
    public void expandAll(DefaultMutableTreeNode node)
    {
        for (Enumeration e = node.preorderEnumeration(); e.hasMoreElements();)
        {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
            if (!n.isLeaf())
                ivTree.expandPath(new TreePath(n.getPath()));
        }
    }

    /** Scrolls the view so that the node shows. */
    public void scrollNodeToVisible(DefaultMutableTreeNode node)
    {
        if (getViewport().getView() == ivIconPane)
            ivIconPane.scrollCellToVisible(ivIconPane.getIndexForNode(node));
        else
            ivTree.scrollPathToVisible(new TreePath(node.getPath()));
    }

    /**
     * Finds the node whose caption matches the first search string of the find parameters,
     * looking at the nodes in display order after the start node (from the first node when the
     * start is the root), forward or backward, and when wrapping is on, round to the start node.
     * The parameters say whether case counts and whether the caption must equal the string,
     * start with it (match prefix) or contain it (partial match).
     *
     * @param start the node to search after, the root to search them all.
     * @param parms the search string and options.
     * @return the node found, or null.
     */
    public DefaultMutableTreeNode searchForNodeLabel(DefaultMutableTreeNode start, TWGFindParameters parms)
    {
        if (parms.getChoiceCount() == 0 || parms.getChoice(0) == null)
            return null;
        Vector nodes = new Vector();
        for (Enumeration e = ivRoot.preorderEnumeration(); e.hasMoreElements();)
        {
            Object node = e.nextElement();
            if (node != ivRoot)
                nodes.addElement(node);
        }
        int n = nodes.size();
        int from = nodes.indexOf(start);  // -1 for the root
        int step = parms.isForwardSearch() ? 1 : -1;
        int count = parms.isWrapOn() ? n : (step > 0 ? n - from - 1 : (from < 0 ? n : from));
        int i = (from < 0 && step < 0) ? n : from;
        for (int k = 0; k < count; k++)
        {
            i = ((i + step) % n + n) % n;
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.elementAt(i);
            if (matches(labelOf(node), parms))
                return node;
        }
        return null;
    }

    private static boolean matches(String label, TWGFindParameters parms)
    {
        String text = parms.getChoice(0);
        if (!parms.isCaseSensitiveSearch())
        {
            label = label.toLowerCase();
            text = text.toLowerCase();
        }
        if (parms.isMatchPrefix())
            return label.startsWith(text);
        if (parms.isPartialWordSearch())
            return label.indexOf(text) >= 0;
        return label.equals(text);
    }

    /**
     * Converts a point on the screen to the coordinates of the view that shows the nodes.
     */
    public Point getRelativePosition(Point screenPoint)
    {
        Point p = new Point(screenPoint);
        SwingUtilities.convertPointFromScreen(p, getViewport().getView());
        return p;
    }

    /**
     * @return the node at a point of the view that shows the nodes, or null.
     * @param exact true for the node whose row or cell holds the point, false for the nearest row
     *              of the tree view.
     */
    public DefaultMutableTreeNode overNode(Point p, boolean exact)
    {
        return internalOverNode(p, exact);
    }

    /**
     * Does the work of overNode.
     */
    protected DefaultMutableTreeNode internalOverNode(Point p, boolean exact)
    {
        if (getViewport().getView() == ivIconPane)
            return ivIconPane.getNodeForIndex(ivIconPane.getCellIndexAt(p));
        TreePath path = exact ? ivTree.getPathForLocation(p.x, p.y)
                              : ivTree.getClosestPathForLocation(p.x, p.y);
        return (path != null) ? (DefaultMutableTreeNode)path.getLastPathComponent() : null;
    }

    /**
     * Fills the drag information when a drag starts on the view: subclasses set its dataObject
     * (and image). The dragOrigin is the point where the drag started.
     * @return true to go on with the drag; none here.
     */
    protected boolean startDrag(TWGDragInfo dragInfo)
    {
        return false;
    }

    /**
     * @return the Transferable of the current drag (TWGDragInfo.dragInfo) from the component.
     */
    protected Transferable getTransferableObject(Component comp)
    {
        return new StringSelection(String.valueOf(TWGDragInfo.dragInfo.dataObject));
    }

    /**
     * @param comp the view dropped on (this view).
     * @param obj  the dataObject of the drag.
     * @return whether a drop is accepted; none here.
     */
    protected boolean isValidDropTarget(Component comp, Object obj)
    {
        return false;
    }

    private void beginDrag(DragGestureEvent dge)
    {
        TWGDragInfo info = new TWGDragInfo(this);
        info.dragOrigin = dge.getDragOrigin();
        if (startDrag(info))
        {
            TWGDragInfo.dragInfo = info;
            dge.startDrag(null, getTransferableObject(dge.getComponent()));
        }
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        TreePath lead = ivTree.getSelectionModel().getLeadSelectionPath();
        if (ivTree.getSelectionCount() == 0)
            fire(UFTreeListViewEvent.SELECTION_CLEARED, "Selection cleared", null);
        else
            fire(UFTreeListViewEvent.SELECTION_CHANGED, "Selection changed",
                 (lead != null) ? lead.getLastPathComponent() : null);
    }

    public void mouseClicked(MouseEvent e)
    {
        if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e))
        {
            DefaultMutableTreeNode node = internalOverNode(e.getPoint(), true);
            if (node != null)
                fire(UFTreeListViewEvent.DOUBLE_CLICKED, "Double clicked", node);
        }
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseDragged(MouseEvent e)
    {
    }

    /** Subclasses show a tool tip for the node under the mouse here. */
    public void mouseMoved(MouseEvent e)
    {
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        ivTree.setEnabled(enabled);
        ivIconPane.setEnabled(enabled);
    }

    /**
     * Releases the listeners of the view.
     */
    public void pCleanUp()
    {
        ivTree.getSelectionModel().removeTreeSelectionListener(this);
        ivTree.removeMouseListener(this);
        ivTree.removeMouseMotionListener(this);
        ivIconPane.removeMouseListener(this);
        ivIconPane.removeMouseMotionListener(this);
        ivIconPane.pCleanUp();
    }

    private void fire(int type, String description, Object topic)
    {
        ivTracker.broadcast(new UFTreeListViewEvent(this, type, description, topic));
    }

    private int countNodes()
    {
        int count = 0;
        for (Enumeration e = ivRoot.preorderEnumeration(); e.hasMoreElements(); e.nextElement())
            count++;
        return count - 1;
    }

    private static String labelOf(DefaultMutableTreeNode node)
    {
        String label = (node instanceof UFTreeListViewObject) ? ((UFTreeListViewObject)node).getCaption()
                                                              : node.toString();
        return (label != null) ? label : "";
    }

    /**
     * Accepts the drops that isValidDropTarget allows and reports them as DROPPED.
     */
    private class ViewDropTargetListener extends TWGDropTargetListener
    {
        protected boolean isDropAllowed(DropTargetDragEvent e)
        {
            return TWGDragInfo.dragInfo != null
                   && isValidDropTarget(UFTreeListView.this, TWGDragInfo.dragInfo.dataObject);
        }

        protected IntValueSet getDndActions()
        {
            IntValueSet iset = new IntValueSet();
            iset.InsertValue(DnDConstants.ACTION_COPY);
            iset.InsertValue(DnDConstants.ACTION_MOVE);
            iset.InsertValue(DnDConstants.ACTION_COPY_OR_MOVE);
            return iset;
        }

        protected boolean handleDrop(DropTargetDropEvent e)
        {
            TWGDragInfo info = TWGDragInfo.dragInfo;
            if (info == null || !isValidDropTarget(UFTreeListView.this, info.dataObject))
                return false;
            info.dropLocation = e.getLocation();
            fire(UFTreeListViewEvent.DROPPED, "Dropped", info);
            return true;
        }
    }
}
