/*
 * Builds tree list views sorted in ascending order. In icon mode it checks that node order follows
 * the sort, paints the view to an offscreen image to confirm that each cell draws an icon, and
 * feeds a mouse release to check selection events. A second test drives searchForNodeLabel while
 * changing one TWGFindParameters setting at a time: case, wrapping, direction, partial match and
 * prefix match. The latest added choice is the text that gets searched: after "Gam" is added, an
 * exact search for the full caption no longer finds Gamma.
 */
package com.syrerio.twg.guilibs;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The icon view of a tree list view, and the search that the find dialog's listeners use. */
class UFTreeListViewTest
{
    /**
     * Sets the look and feel once, before any view in either test is built.
     */
    @BeforeAll
    static void lookAndFeel() throws Exception
    {
        UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
    }

    /**
     * Gives every node a 16-pixel and a 32-pixel icon. Because the view is sorted ascending, node
     * order does not depend on insertion order.
     */
    private static UFTreeListView view(int type, String... captions)
    {
        UFTreeListView view = new UFTreeListView(type, UFTreeListView.LARGE_ICONS);
        view.setAsSorted(UFTreeListView.SORTED_ASCENDING);
        for (String c : captions)
            view.addNode(view.getRoot(), new UFTreeListViewObject(c, TWGImages.getFolderClosed16Icon(),
                                                                  TWGImages.getFolderClosed32Icon()));
        return view;
    }

    @Test
    void iconViewShowsTheTreeModelAndSelectsByClick() throws Exception
    {
        // The nodes go in as Gamma, Alpha, Beta, and sorting places them at indexes 0 Alpha, 1
        // Beta, 2 Gamma.
        UFTreeListView view = view(UFTreeListView.ICON_VIEW, "Gamma", "Alpha", "Beta");
        // In icon mode the component inside the viewport is the icon view.
        TWGIconView icons = (TWGIconView)view.getViewport().getView();
        assertEquals(3, icons.getNodeCount());
        assertEquals("Alpha", ((UFTreeListViewObject)icons.getNodeForIndex(0)).getCaption());
        assertEquals("Gamma", ((UFTreeListViewObject)icons.getNodeForIndex(2)).getCaption());

        // laid out in a window's space, each cell paints its node's large icon over the background
        view.setSize(400, 300);
        // Layout is run directly on the view and its viewport. The empty invokeAndWait then waits
        // for queued event-thread work to finish before the sizes are read.
        view.doLayout();
        view.getViewport().doLayout();
        SwingUtilities.invokeAndWait(() -> { });
        // With a width of 400, three or more columns means all three cells fit on one row.
        assertTrue(icons.getColumnCount() >= 3, "the cells do not fit in one row");
        // The image is the size of the icon view, and the clip covers the whole image so the
        // entire view is painted.
        BufferedImage img = new BufferedImage(icons.getWidth(), icons.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setClip(0, 0, img.getWidth(), img.getHeight());
        icons.paint(g);
        for (int i = 0; i < 3; i++)
        {
            Rectangle cell = icons.getCellBounds(i);
            // Compares a pixel just inside the cell's corner, which is background, with one at the
            // horizontal centre 16 pixels down. The same colour at both points means nothing was
            // drawn there.
            assertNotEquals(img.getRGB(cell.x + 1, cell.y + 1), img.getRGB(cell.x + cell.width / 2, cell.y + 16),
                            "no icon painted in cell " + i);
        }

        List<UFTreeListViewEvent> events = new ArrayList<>();
        view.addTreeListViewListener(events::add);
        // The release lands at the horizontal centre of cell 1, 2 pixels above its bottom edge,
        // with button 1 and a click count of 1. The release alone selects the node.
        Rectangle caption = icons.getCellRectangle(1);
        icons.mouseReleased(new MouseEvent(icons, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON1_MASK,
                                           caption.x + caption.width / 2, caption.y + caption.height - 2, 1, false));
        // One release yields exactly one SELECTION_CHANGED event, whose topic is the node at index
        // 1.
        assertEquals(1, events.size());
        assertEquals(UFTreeListViewEvent.SELECTION_CHANGED, events.get(0).getType());
        assertSame(icons.getNodeForIndex(1), events.get(0).getTopic());
        assertSame(icons.getNodeForIndex(1), view.getSelectedNodes()[0]);

        // Clearing the selection adds a SELECTION_CLEARED event, and afterwards the selected nodes
        // are null, not an empty array.
        view.clearSelection();
        assertEquals(UFTreeListViewEvent.SELECTION_CLEARED, events.get(1).getType());
        assertNull(view.getSelectedNodes());
    }

    @Test
    void searchFindsByCaptionAfterTheStartNode()
    {
        // After sorting, the order is alpha, Beta one, beta two, Gamma.
        UFTreeListView view = view(UFTreeListView.TREE_VIEW, "alpha", "Beta one", "beta two", "Gamma");
        TWGFindParameters parms = new TWGFindParameters();   // partial, wrapping, forward
        parms.addChoice("BETA");
        // Starting from the root, the search begins at the first child. A partial match that
        // ignores case finds "Beta one" first.
        UFTreeListViewObject first = (UFTreeListViewObject)view.searchForNodeLabel(view.getRoot(), parms);
        assertEquals("Beta one", first.getCaption());
        // The start node itself is skipped, so starting from "Beta one" gives the next match.
        assertEquals("beta two", ((UFTreeListViewObject)view.searchForNodeLabel(first, parms)).getCaption());

        // matching case, only the second matches; past the last node the search wraps
        parms.setCaseSensitiveSearch(true);
        parms.addChoice("beta");
        assertEquals("beta two", ((UFTreeListViewObject)view.searchForNodeLabel(view.getRoot(), parms)).getCaption());
        UFTreeListViewObject gamma = (UFTreeListViewObject)view.getRoot().getLastChild();
        // Searching forward from the last node wraps back to the start and finds "beta two" again.
        assertEquals("beta two", ((UFTreeListViewObject)view.searchForNodeLabel(gamma, parms)).getCaption());
        parms.setWrapState(false);
        // With wrapping turned off, nothing follows Gamma, so the result is null.
        assertNull(view.searchForNodeLabel(gamma, parms));

        // backward from the root starts at the last node; a whole caption must match exactly
        parms.setSearchDirection(false);
        parms.setPartialMatch(false);
        parms.addChoice("Gamma");
        // Searching backward from the root starts at the last node, so an exact match on "Gamma"
        // returns that node.
        assertSame(gamma, view.searchForNodeLabel(view.getRoot(), parms));
        parms.addChoice("Gam");
        // "Gam" is not the whole caption, so an exact search fails.
        assertNull(view.searchForNodeLabel(view.getRoot(), parms));
        parms.setMatchPrefix(true);
        // With prefix matching on, a caption that starts with the choice is accepted.
        assertSame(gamma, view.searchForNodeLabel(view.getRoot(), parms));
    }
}
