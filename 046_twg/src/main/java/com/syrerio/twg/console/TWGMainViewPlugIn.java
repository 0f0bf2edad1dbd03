package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObjectFactory;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.TWGFindObjectDialog;
import com.syrerio.twg.guilibs.TWGFindObjectEvent;
import com.syrerio.twg.guilibs.TWGFindObjectListener;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The console's main view: three panels, the groups (TitlePanel1: all managed objects, then each
 * group of the server), the contents of the group selected (TitlePanel2) and the tasks
 * (TitlePanel3, as a tree of parent and child tasks). The panels show what the main console
 * (TWGMainGUI) holds and are rebuilt by restore after each notification set.
 * <p>
 * A task is launched by dragging it onto objects of the group contents, or onto a group, or by
 * double-clicking it, which launches it on the objects selected in the group contents (or on the
 * group selected). A task with several subtasks shows them below it: the one dragged or
 * double-clicked is launched; the task itself, dragged, launches its first subtask. A task is
 * launched on objects whose common tasks hold it
 * (TWGConsoleUtilities.getCommonTasks). Find (TWGFindObjectDialog) selects the next object of the
 * group contents whose name matches.
 */
public class TWGMainViewPlugIn extends TWGPanel implements UFTreeListViewListener, TWGFindObjectListener
{
    private static final String BUNDLE = "com.syrerio.twg.console.MainViewResources";

    private final String ivHostname;

    private final String ivUsername;

    private final ResourceBundle ivResources = ResourceBundle.getBundle(BUNDLE);

    private final TriPanelView ivGroups = new TriPanelView(false);

    private final TriPanelView ivContents = new TriPanelView(false);

    private final TriPanelView ivTasks = new TriPanelView(true);

    /** The group whose contents are shown, 0 for all managed objects. */
    private long ivSelectedGroup = 0L;

    private boolean ivRestoring = false;

    private final TWGFindParameters ivFindParms = new TWGFindParameters();

    private TWGFindObjectDialog ivFindDialog = null;

    /**
     * @param hostname the server the console is logged on to
     * @param username the user logged on
     */
    public TWGMainViewPlugIn(String hostname, String username)
    {
        super(new GridLayout(1, 3, 5, 0));
        ivHostname = hostname;
        ivUsername = username;
        add(titled("TitlePanel1", ivGroups));
        add(titled("TitlePanel2", ivContents));
        add(titled("TitlePanel3", ivTasks));
        ivGroups.setAsSingleSelect();
        ivGroups.addTreeListViewListener(this);
        ivContents.addTreeListViewListener(this);
        ivTasks.addTreeListViewListener(this);
    }

    private Component titled(String key, UFTreeListView view)
    {
        TWGPanel panel = new TWGPanel(new BorderLayout());
        String title = NLSUtilities.getNLSString(BUNDLE, ivResources, key);
        panel.add(new JLabel(title), BorderLayout.NORTH);
        panel.add(view, BorderLayout.CENTER);
        view.setAccessibleName(title);
        view.setAsSorted(UFTreeListView.SORTED_ASCENDING);
        return panel;
    }

    public String getHostname()
    {
        return ivHostname;
    }

    public String getUsername()
    {
        return ivUsername;
    }

    /**
     * Rebuilds the three panels from the main console's groups, managed objects and tasks.
     */
    public void restore()
    {
        TWGMainGUI gui = TWGMainGUI.getMainConsole();
        ivRestoring = true;
        try
        {
            ivGroups.removeAllNodes(ivGroups.getRoot());
            TriPanelObject all = new TriPanelObject(0L, NLSUtilities.getNLSString(BUNDLE, ivResources, "TWGAllSystemsMenuItem"),
                TWGImages.getFolderClosed16Icon(), TWGImages.getFolderClosed32Icon());
            ivGroups.addNode(ivGroups.getRoot(), all);
            TriPanelObject selected = all;
            LongValueSet filters = gui.getAllFilters();
            for (int i = 0; i < filters.Length(); i++)
            {
                TWGConObject f = TWGConObject.FindObject(filters.GetValue(i));
                if (!(f instanceof TWGConFilter))
                    continue;
                TriPanelObject node = new TriPanelObject(f.ObjectID(), ((TWGConFilter)f).getName(),
                    TWGImages.getFolderClosed16Icon(), TWGImages.getFolderClosed32Icon());
                ivGroups.addNode(ivGroups.getRoot(), node);
                if (f.ObjectID() == ivSelectedGroup)
                    selected = node;
            }
            ivGroups.selectNode(selected);
            ivSelectedGroup = selected.getObjectID();

            ivTasks.removeAllNodes(ivTasks.getRoot());
            Hashtable nodes = new Hashtable();
            LongValueSet tasks = gui.getAllTasks();
            for (int i = 0; i < tasks.Length(); i++)
            {
                TWGConObject t = TWGConObject.FindObject(tasks.GetValue(i));
                if (t instanceof TWGConTask)
                    nodes.put(t, new TriPanelObject(t.ObjectID(), ((TWGConTask)t).getName(), null, null));
            }
            for (Enumeration e = nodes.keys(); e.hasMoreElements();)
            {
                TWGConTask t = (TWGConTask)e.nextElement();
                TriPanelObject parent = (t.getParent() == null) ? null : (TriPanelObject)nodes.get(t.getParent());
                TriPanelObject node = (TriPanelObject)nodes.get(t);
                ivTasks.addNode((parent == null) ? ivTasks.getRoot() : parent, node);
                // a task with several subtasks shows each of them, to be launched on its own
                ArrayList subtasks = Collections.list(t.getAllSubtasks());
                for (int s = 0; subtasks.size() > 1 && s < subtasks.size(); s++)
                    ivTasks.addNode(node, new SubtaskObject(t.ObjectID(), (TWGSubtask)subtasks.get(s)));
            }
        }
        finally
        {
            ivRestoring = false;
        }
        showContents();
    }

    /**
     * Shows the managed objects of the group selected.
     */
    private void showContents()
    {
        TWGMainGUI gui = TWGMainGUI.getMainConsole();
        LongValueSet moids = (ivSelectedGroup == 0L) ? gui.getManagedNodeSet() : gui.getFilterMembers(ivSelectedGroup);
        ivContents.removeAllNodes(ivContents.getRoot());
        for (int i = 0; moids != null && i < moids.Length(); i++)
        {
            TWGConObject mo = TWGConObject.FindObject(moids.GetValue(i));
            if (mo instanceof TWGConManagedObject)
                ivContents.addNode(ivContents.getRoot(), new TriPanelObject(mo.ObjectID(), ((TWGConManagedObject)mo).getName(), null, null));
        }
    }

    /**
     * Caches the attributes of the main window for the next one.
     */
    public void updateGUIAttributes()
    {
        TWGMainGUI gui = TWGMainGUI.getMainConsole();
        TWGMainGUIAttributes attribs = gui.getGUIAttributes();
        attribs.setWindowAttributes(gui.getWindowAttributes());
        attribs.cacheAttributes();
    }

    /**
     * Opens the Find window over the group contents.
     */
    public void showFindDialog()
    {
        if (ivFindDialog == null || !ivFindDialog.isDisplayable())
            ivFindDialog = new TWGFindObjectDialog(TWGMainGUI.getMainConsole().getFrame(),
                NLSUtilities.getNLSString(BUNDLE, ivResources, "FindDialogTitle"), ivFindParms, this);
        ivFindDialog.setVisible(true);
    }

    /**
     * Opens the factory's add-object panel (MOF.addObjectClassname) in a dialog; OK hands the
     * panel the dialog's event (UFDialogListener), on which it adds the object.
     */
    public void showAddObjectDialog(TWGConManagedObjectFactory mof)
    {
        final JPanel panel;
        try
        {
            panel = (JPanel)Class.forName(mof.getAddObjectClassname()).getDeclaredConstructor().newInstance();
        }
        catch (Exception | LinkageError e)
        {
            TWGRas.error(1L, "TWGMainViewPlugIn: add-object panel " + mof.getAddObjectClassname(), e);
            TWGOptionPane.showMessageDialog(TWGMainGUI.getMainConsole().getFrame(), MessageFormat.format(
                NLSUtilities.getNLSString(BUNDLE, ivResources, "GuiClassNotFound"), mof.getAddObjectClassname()), mof.getName(), JOptionPane.ERROR_MESSAGE);
            return;
        }
        TWGDialog dialog = new TWGDialog(TWGMainGUI.getMainConsole().getFrame(), mof.getName(), false)
        {
            protected void onOK()
            {
                if (panel instanceof UFDialogListener)
                    ((UFDialogListener)panel).dialogEvent(new UFDialogEvent(this, UFDialogEvent.OK_PRESSED));
                super.onOK();
            }
        };
        dialog.addClient(panel);
        dialog.center();
        dialog.setVisible(true);
    }

    public void findObject(TWGFindObjectEvent event)
    {
        DefaultMutableTreeNode[] sel = ivContents.getSelectedNodes();
        DefaultMutableTreeNode node = ivContents.searchForNodeLabel((sel != null && sel.length > 0) ? sel[0] : ivContents.getRoot(),
            event.getFindParameters());
        if (node != null)
        {
            ivContents.selectNode(node);
            ivContents.scrollNodeToVisible(node);
        }
    }

    public void findCancelled()
    {
        ivFindDialog = null;
    }

    public void lastFindPosition(Point pos)
    {
    }

    public void ufTreeListViewEvent(UFTreeListViewEvent evt)
    {
        Object source = evt.getSource();
        if (source == ivGroups && evt.getType() == UFTreeListViewEvent.SELECTION_CHANGED && !ivRestoring)
        {
            if (evt.getTopic() instanceof TriPanelObject)
            {
                ivSelectedGroup = ((TriPanelObject)evt.getTopic()).getObjectID();
                showContents();
            }
        }
        else if (source == ivTasks && evt.getType() == UFTreeListViewEvent.DOUBLE_CLICKED)
        {
            // a task that shows its subtasks opens to them; the one double-clicked is launched
            TWGConObject task = TWGConObject.FindObject(((TriPanelObject)evt.getTopic()).getObjectID());
            if (!(evt.getTopic() instanceof SubtaskObject) && task instanceof TWGConTask
                && Collections.list(((TWGConTask)task).getAllSubtasks()).size() > 1)
                return;
            DefaultMutableTreeNode[] sel = ivContents.getSelectedNodes();
            if (sel != null && sel.length > 0)
                launch((TriPanelObject)evt.getTopic(), TWGConsoleUtilities.getOIDSet(ivContents, sel[0]), null);
            else
                launch((TriPanelObject)evt.getTopic(), null, groupSet(ivSelectedGroup));
        }
        else if (evt.getType() == UFTreeListViewEvent.DROPPED)
        {
            TWGDragInfo info = (TWGDragInfo)evt.getTopic();
            UFTreeListView view = (UFTreeListView)source;
            DefaultMutableTreeNode node = view.overNode(info.dropLocation, true);
            if (!(node instanceof TriPanelObject))
                return;
            if (view == ivContents)
                launch((TriPanelObject)info.dataObject, TWGConsoleUtilities.getOIDSet(ivContents, node), null);
            else
                launch((TriPanelObject)info.dataObject, null, groupSet(((TriPanelObject)node).getObjectID()));
        }
    }

    /**
     * @return the group as a set, or null for all managed objects (0)
     */
    private LongValueSet groupSet(long foid)
    {
        if (foid == 0L)
            return null;
        LongValueSet set = new LongValueSet(1);
        set.InsertValue(foid);
        return set;
    }

    /**
     * Launches the subtask of a subtask node, else the task's first subtask, on the objects or
     * groups.
     */
    void launch(TriPanelObject taskNode, LongValueSet moids, LongValueSet foids)
    {
        TWGConObject obj = TWGConObject.FindObject(taskNode.getObjectID());
        if (!(obj instanceof TWGConTask))
            return;
        TWGConTask task = (TWGConTask)obj;
        Enumeration subtasks = task.getAllSubtasks();
        if (!subtasks.hasMoreElements())
            return;
        TWGSubtask subtask = (taskNode instanceof SubtaskObject) ? ((SubtaskObject)taskNode).ivSubtask : (TWGSubtask)subtasks.nextElement();
        if (moids != null && !TWGConsoleUtilities.getCommonTasks(moids).containsValue(TWGPersistentObject.toPersistID(task.ObjectID())))
        {
            TWGConsoleUtilities.dragTaskError("SourceDoesNotSupportTask");
            return;
        }
        TWGMainGUI.getMainConsole().launchTask(subtask, moids, foids, null);
    }

    /**
     * A node of the tasks panel for one of the subtasks of a task that has several.
     */
    private static class SubtaskObject extends TriPanelObject
    {
        private final TWGSubtask ivSubtask;

        SubtaskObject(long taskID, TWGSubtask subtask)
        {
            super(taskID, subtask.getID(), null, null);
            ivSubtask = subtask;
        }
    }

    /**
     * A panel of the main view: the tasks panel lets its tasks be dragged; the others take them.
     */
    private static class TriPanelView extends UFTreeListView
    {
        private final boolean ivTaskSource;

        TriPanelView(boolean taskSource)
        {
            super(UFTreeListView.TREE_VIEW);
            ivTaskSource = taskSource;
        }

        protected boolean startDrag(TWGDragInfo dragInfo)
        {
            DefaultMutableTreeNode node = overNode(dragInfo.dragOrigin, true);
            if (!ivTaskSource || !(node instanceof TriPanelObject))
                return false;
            dragInfo.dataObject = node;
            dragInfo.dataFormatID = TWGDragInfo.DDF_TWG_TASK;
            return true;
        }

        protected boolean isValidDropTarget(Component comp, Object obj)
        {
            return !ivTaskSource && obj instanceof TriPanelObject
                   && TWGConObject.FindObject(((TriPanelObject)obj).getObjectID()) instanceof TWGConTask;
        }
    }
}
