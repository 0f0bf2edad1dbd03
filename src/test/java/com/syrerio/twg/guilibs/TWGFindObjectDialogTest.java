/*
 * Builds a tree view with three nodes and opens the Find dialog with a listener that searches the
 * view from the current selection and selects the node it finds. It then types "SERVER", presses
 * Find next twice and presses Cancel. Both nodes whose captions contain "server" in any case are
 * reached in turn, "Switch" is skipped, and cancelling reaches the listener and closes the dialog.
 * The test is skipped when no display is available.
 */
package com.syrerio.twg.guilibs;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.syrerio.uif.controls.UFFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

/** The Find window finds objects of a view by name (it needs a display, e.g. xvfb-run). */
class TWGFindObjectDialogTest
{
    /**
     * Searches depth first and tests each child before its descendants. It returns the first
     * component of the given type, whose name must also match when name is non-null, or null if no
     * component qualifies.
     */
    static Component find(Container c, Class<?> type, String name)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && (name == null || name.equals(child.getName())))
                return child;
            if (child instanceof Container)
            {
                Component found = find((Container)child, type, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    void findsAnObjectByItsName() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
        UFTreeListView view = new UFTreeListView(UFTreeListView.TREE_VIEW);
        for (String name : new String[] { "Server one", "Switch", "server two" })
            view.addNode(view.getRoot(), new UFTreeListViewObject(name, null));
        // A one-element array lets the anonymous listener record that it was called.
        boolean[] cancelled = { false };
        TWGFindObjectListener listener = new TWGFindObjectListener()
        {
            public void findObject(TWGFindObjectEvent event)
            {
                // The search starts from the first selected node, or from the root when nothing is
                // selected. Because of that, each Find next continues after the previous hit.
                DefaultMutableTreeNode[] sel = view.getSelectedNodes();
                DefaultMutableTreeNode node = view.searchForNodeLabel(
                    (sel != null) ? sel[0] : view.getRoot(), event.getFindParameters());
                // When nothing matches, the current selection is left as it was.
                if (node != null)
                    view.selectNode(node);
            }

            public void findCancelled()
            {
                cancelled[0] = true;
            }

            public void lastFindPosition(Point pos)
            {
            }
        };

        TWGFindObjectDialog[] dialog = new TWGFindObjectDialog[1];
        // The dialog is built, shown and given its search text on the event thread, and the
        // one-element array carries it back to the test thread. The first combo box found is taken
        // as the search entry.
        SwingUtilities.invokeAndWait(() -> {
            dialog[0] = new TWGFindObjectDialog(new UFFrame("Console"), "Find", new TWGFindParameters(), listener);
            dialog[0].setVisible(true);
            ((JComboBox)find(dialog[0].getContentPane(), JComboBox.class, null)).setSelectedItem("SERVER");
        });
        // The button is found by its component name rather than its label.
        AbstractButton findNext = (AbstractButton)find(dialog[0].getContentPane(), AbstractButton.class, "findNextButton");
        SwingUtilities.invokeAndWait(findNext::doClick);
        // The first press selects "Server one", which contains the search text in another case.
        // The second press moves past "Switch" to "server two".
        assertEquals("Server one", ((UFTreeListViewObject)view.getSelectedNodes()[0]).getCaption());
        SwingUtilities.invokeAndWait(findNext::doClick);
        assertEquals("server two", ((UFTreeListViewObject)view.getSelectedNodes()[0]).getCaption());

        // Cancel must call findCancelled and dispose the dialog, which makes it no longer
        // displayable.
        SwingUtilities.invokeAndWait(((AbstractButton)find(dialog[0].getContentPane(), AbstractButton.class, "cancelButton"))::doClick);
        assertTrue(cancelled[0]);
        assertFalse(dialog[0].isDisplayable());
    }
}
