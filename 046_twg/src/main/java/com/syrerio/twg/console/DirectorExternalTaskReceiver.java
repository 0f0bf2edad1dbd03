/*
 * Receives external task commands, turns their system and group identifiers into id sets, and
 * launches the chosen subtask in the main console GUI. launchExternalTask checks the command and
 * builds the moid and foid sets with makeLongValueSet. It picks the subtask with findSubtask. It
 * then either queues the launch on the Swing event thread directly, or first resolves a group to
 * its member systems through an asynchronous ResolveFilterMembersCommand. After the launch is
 * queued, frameForExternalTaskToFront polls getFrameForExternalTask for the new task frame and
 * raises it, optionally minimizing the main frame. listIDs builds the reference text of task,
 * system and group ids that is attached to the missing-taskId error.
 */
package com.syrerio.twg.console;

import com.ibm.usmi.console.lic.framework.ExternalTaskCommand;
import com.ibm.usmi.console.lic.framework.ExternalTaskException;
import com.ibm.usmi.console.lic.framework.ExternalTaskReceiver;
import com.ibm.usmi.console.lic.framework.LicUtils;
import com.syrerio.twg.engine.ResolveFilterMembersCommand;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.LongValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

public class DirectorExternalTaskReceiver extends ExternalTaskReceiver
{
    /**
     * Set by the constructor; every launch, restore and minimize of the main window goes through
     * this reference.
     */
    TWGMainGUI mainGUI = null;

    /*
     * Our resources variables
     */
    String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    /**
     * Loaded when the receiver is created; it supplies the localized title of the error dialog
     * shown when a group resolves to no targets.
     */
    ResourceBundle ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);

    /**
     * frameForExternalTaskToFront sleeps 100 ms per attempt, so 5 seconds allows 5 * 10 = 50
     * attempts.
     */
    private static final int SECONDS_TO_WAIT_FOR_NEW_FRAME = 5;

    public DirectorExternalTaskReceiver(TWGMainGUI mainGUI)
    {
        // The superclass gets a path built from the home directory, the main view plug-in's host
        // name and ".etc", for example homeDir + "srv1" + ".etc" for host "srv1".
        super(LicUtils.getHomeDir() + TWGMainGUI.getMainViewPlugIn().getHostname() + ".etc");
        this.mainGUI = mainGUI;
    }

    /**
     * Throws before launching anything if taskId is missing, the task or subtask is unknown, an id
     * is invalid, or the resolve command can't be sent. When a group is given, the launch happens
     * later in the completion callback, so this method can return before any task starts.
     */
    protected void launchExternalTask(ExternalTaskCommand command)
            throws ExternalTaskException
    {        
        // The exception carries the full listIDs text so the sender can see which ids are valid.
        if (command.getProperty("taskId") == null)
        {
            throw new ExternalTaskException("The taskId key is missing.", listIDs());
        }
        
        // Minimize the main frame once the task frame is up, but only if the
        // command was launched for a task and the main frame isn't already minimized.
        boolean minimizeMainFrame = String.valueOf(true).equals(command.getProperty("launchedForTask")) 
                && mainGUI.getFrame().getState() != java.awt.Frame.ICONIFIED;

        // systemId wins over systemName. isMoidName tells makeLongValueSet to resolve names rather
        // than parse numbers. If neither key is present, moids ends up null.
        String moidParm = command.getProperty("systemId");
        boolean isMoidName = false;
        if (moidParm == null)
        {
            moidParm = command.getProperty("systemName");
            isMoidName = true;
        }
        
        // Same precedence for groups: groupId over groupName. A null or empty value gives a null
        // foids, which selects the direct launch path below.
        String foidParm = command.getProperty("groupId");
        boolean isFoidName = false;
        if (foidParm == null)
        {
            foidParm = command.getProperty("groupName");
            isFoidName = true;
        }
        
        // Both sets are parsed before the LaunchMainGUI check, so invalid ids throw even when only
        // the main window is to be raised.
        final LongValueSet moids = makeLongValueSet(moidParm, true, isMoidName);
        final LongValueSet foids = makeLongValueSet(foidParm, false, isFoidName);
        
        if (command.getProperty("taskId").equals(
                        "Director")
                && "LaunchMainGUI".equals(
                        command.getProperty("subtaskId")))
        {
            // just bring the MainGUI to the front.
            mainGUI.getFrame().setState(java.awt.Frame.NORMAL);
            mainGUI.getFrame().requestFocus();
            mainGUI.getFrame().toFront();
            return;
        }

        System.out.println("DirectorExternalTaskReceiver.launchExternalTask() - command.getProperty(DirectorConstants.TASK_ID_KEY) = "+command.getProperty("taskId"));
        System.out.println("DirectorExternalTaskReceiver.launchExternalTask() - command.getProperty(DirectorConstants.SUBTASK_ID_KEY) = "+command.getProperty("subtaskId"));
        
        // A null or unknown subtaskId falls back to the task's first subtask inside findSubtask.
        final TWGSubtask subtask = findSubtask(command.getProperty("taskId"), command.getProperty("subtaskId"));

        // Captured as final so the queued Runnables and the completion callback can use it after
        // this method returns.
        final Properties commandProps = command.toProperties();
        
        if (foids == null)
        {            
            // The launch is only queued here. The frame search that follows runs on the current
            // thread and sleeps between attempts. If this method ran on the Swing event thread,
            // the queued launch could not run until polling timed out.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    mainGUI.launchTask(subtask, moids, foids, commandProps);
                }
            });
            frameForExternalTaskToFront(subtask, moids, foids, minimizeMainFrame);
        }
        else
        {
            // resolve the foids to a managed object list before launching the task.
            ResolveFilterMembersCommand rfmc = new ResolveFilterMembersCommand(foids.GetValue(0));
            // Only the first group id, GetValue(0), is resolved. The whole foids set is still
            // passed to launchTask and used for frame matching.
            rfmc.setCommandCompleteListener(new CommandCompleteListener(){

                // UI work here is always queued with invokeLater rather than done directly,
                // whichever thread delivers the completion.
                public void CommandComplete(final Command command)
                {
                    // On a non-zero return code nothing is launched and an error message is shown.
                    if (command instanceof ResolveFilterMembersCommand && command.ReturnCode() == 0L)
                    {
                        // Shadows the outer rfmc; it is the same command instance, cast from the
                        // callback argument.
                        final ResolveFilterMembersCommand rfmc = (ResolveFilterMembersCommand)command;
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                LongValueSet vs = rfmc.getMemberManagedObjectIDs();
                                // A group with no members launches nothing. The main frame is
                                // restored and an error dialog is shown instead.
                                if(vs == null || vs.Length()==0)
                                {
                                    // If the targeted selection is empty and
                                    // we can't perform the action just bring the
                                    // DirectorMainGUI displayed.
                                    // Create the title from resource and then display the error message
                                    String title = NLSUtilities.getNLSString(ivViewResourcesBundleName,
                                            ivViewResources, "DragTaskErrorTitle");
                                    mainGUI.getFrame().setState(java.awt.Frame.NORMAL);
                                    mainGUI.getFrame().requestFocus();
                                    mainGUI.getFrame().toFront();
                                    TWGConsoleUtilities.dragTaskError("NoTargetedItemsForTask", title);
                                }
                                else
                                {
                                    // The resolved member ids replace moids in this path, so any
                                    // systemId or systemName given with a group is not used.
                                    mainGUI.launchTask(subtask , rfmc.getMemberManagedObjectIDs(), foids, commandProps);
                                }
                            }
                        });
                        // Polls on the callback's thread, matching frames against the resolved
                        // member set rather than the original moids.
                        frameForExternalTaskToFront(subtask, rfmc.getMemberManagedObjectIDs(), foids, minimizeMainFrame);
                    }
                    else
                    {
                        // A failed resolve, or an unexpected command type, gets the same
                        // restore-and-error handling as an empty group.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                String title = NLSUtilities.getNLSString(ivViewResourcesBundleName,
                                        ivViewResources, "DragTaskErrorTitle");
                                mainGUI.getFrame().setState(java.awt.Frame.NORMAL);
                                mainGUI.getFrame().requestFocus();
                                mainGUI.getFrame().toFront();
                                TWGConsoleUtilities.dragTaskError("NoTargetedItemsForTask", title);
                            }
                        });
                    }
                }});
            try
            {
                // Only the send is covered here. Failures reported later through the callback
                // never reach the caller as exceptions.
                TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(rfmc);
            }
            catch(Exception e)
            {
                throw new ExternalTaskException(e.getMessage());
            }
        }
    }
    
    /**
     * Returns the subtask whose id equals subtaskID, otherwise the first one enumerated. For
     * subtasks A and B, "B" gives B while "Z" or null gives A. Throws if the task is unknown or
     * has no subtasks.
     */
    public static TWGSubtask findSubtask(String taskID, String subtaskID) throws ExternalTaskException
    {
        TWGConTask task = TWGConTask.getTask(taskID);
        if (task == null)
            throw new ExternalTaskException("Task not found.");

        TWGSubtask firstSubtask = null;
        for (Enumeration aEnum = task.getAllSubtasks(); aEnum.hasMoreElements();)
        {
            TWGSubtask subtask = (TWGSubtask) aEnum.nextElement();
            if (subtask.getID().equals(subtaskID))
                return subtask;
            // if we don't find the subtaskID, default to the first subtask returned.
            if (firstSubtask == null)
                firstSubtask = subtask;
        }

        if (firstSubtask == null)
            throw new ExternalTaskException("Subtask not found.");
        
        return firstSubtask;
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns one value per comma token;
     * StringTokenizer skips empty tokens, so "12,,34" yields {12, 34}. Each id must exist and be
     * of the requested kind, or the whole call fails with no partial set. A non-numeric token in
     * id mode throws NumberFormatException, which is not wrapped in ExternalTaskException.
     */
    LongValueSet makeLongValueSet(String commaList, boolean isMoid, boolean isName) throws ExternalTaskException
    {
        if (commaList == null || commaList.length() == 0)
            return null;

        StringTokenizer st = new StringTokenizer(commaList, ",");
        LongValueSet lvs = new LongValueSet(st.countTokens());
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            long oid = 0;
            // Each name triggers a linear scan of all console objects.
            if (isName)
            {
                // if specified by name, resolve the name to an ID
                for (Enumeration aEnum = TWGConObject.AllObjects(); aEnum.hasMoreElements();)
                {
                    TWGConObject object = (TWGConObject) aEnum.nextElement();

                    // The first object of the requested kind with that name wins. An unmatched
                    // name leaves oid at 0, which is then checked like any other id.
                    if (isMoid && object instanceof TWGConManagedObject
                            && token.equals(((TWGConManagedObject) object).getName())
                        ||
                        !isMoid && object instanceof TWGConFilter
                            && token.equals(((TWGConFilter) object).getName()))
                    {
                        oid = object.ObjectID();
                        break;
                    }
                }
            }
            else oid = Long.parseLong(token);
            
            // now verify that the ID is valid.
            TWGConObject object = TWGConObject.FindObject(oid);
            // An unmatched name reaches this check with oid 0, so the message reports 0 rather
            // than the name.
            if (object == null)
                throw new ExternalTaskException("Object id not found: " + oid);
            if (isMoid && !(object instanceof TWGConManagedObject))
                throw new ExternalTaskException("Object id not moid: " + oid);
            if (!isMoid && !(object instanceof TWGConFilter))
                throw new ExternalTaskException("Object id not foid: " + oid);
            lvs.InsertValue(oid);
        }
        return lvs;
    }

    /**
     * Tasks are printed as a name-sorted tree, followed by sorted lists of systems and groups,
     * each entry as "name: id".
     */
    protected String listIDs()
    {
        // Local snapshot of a task, with children attached later by parent id. toString prefixes
        // each child with a newline and three spaces, so a grandchild shows at the same indent as
        // its parent.
        class Task implements Comparable
        {
            String name;
            String id;
            String parentId;
            
            public Task(TWGConTask conTask)
            {
                this.name = conTask.getName();
                this.id = conTask.getID();
                if (conTask.getParent() != null)
                    this.parentId = conTask.getParent().getID();
            }
            
            List children = new LinkedList();
            /**
             * Orders by name only, so tasks with equal names keep no defined relative order beyond
             * the sort's stability.
             */
            public int compareTo(Object o)
            {
                return name.compareTo(((Task)o).name);
            }
            @Override
            public String toString()
            {
                // Sorts the children list in place each time the task is rendered.
                Collections.sort(children);
                String childString = "";
                if (children.size() > 0)
                    for(Iterator it = children.iterator(); it.hasNext();)
                    {
                        Task child = (Task)it.next();
                        childString += "\n   " + child;
                    }
                return name+ ": " + id + childString;
            }
        }

        List taskList=new ArrayList();
        Map taskIdMap=new HashMap();
        for (Enumeration taskEnum= TWGConTask.AllConTasks(); taskEnum.hasMoreElements(); )
        {
            TWGConTask conTask=(TWGConTask)taskEnum.nextElement();
            // Unnamed tasks are skipped. Their children then find no parent and stay at the top
            // level.
            if (conTask.getName().length()==0)
                continue;
            Task task=new Task(conTask);
            taskList.add(task);
            // If two tasks share an id, the later one replaces the earlier in the map, and
            // children attach to the later one.
            taskIdMap.put(task.id, task);
        }

        // build hierarchy
        for(Iterator it=taskList.iterator(); it.hasNext();)
        {
            // A task whose parent was recorded moves into the parent's children and is removed
            // from the top-level list through the iterator. A task whose parent is unknown stays
            // top-level.
            Task task=(Task)it.next();
            if(task.parentId!=null)
            {
                Task parent = (Task)taskIdMap.get(task.parentId);
                if (parent != null)
                {
                    parent.children.add(task);
                    it.remove();
                }
            }
        }
        
        Collections.sort(taskList);
        
        String taskString = "\n\nTASK NAMES AND IDS\n";
        taskString += "==== ===== === ===";
        for(Iterator it=taskList.iterator(); it.hasNext();)
        {
            taskString += "\n"+it.next();
        }
        
        ArrayList systemList = new ArrayList();
        ArrayList groupList = new ArrayList();
        // Objects that are neither managed objects nor filters are only logged and don't appear in
        // the output.
        for (Enumeration objectEnum = TWGConObject.AllObjects(); objectEnum.hasMoreElements();)
        {
            TWGConObject object = (TWGConObject) objectEnum.nextElement();
            if (object instanceof TWGConManagedObject)
                systemList.add(((TWGConManagedObject)object).getName() + ": " + object.ObjectID());
            else if (object instanceof TWGConFilter)
                groupList.add(((TWGConFilter)object).getName() + ": " + object.ObjectID());
            else
                System.out.println("Not interpretted: " + object);
        }
        // Entries sort as whole "name: id" strings, so equal names are ordered by the id's text,
        // where "10" comes before "9".
        Collections.sort(systemList);
        Collections.sort(groupList);
        
        String systemString = "\n\nSYSTEM NAMES AND IDS\n";
        systemString += "====== ===== === ===";
        for(Iterator it=systemList.iterator(); it.hasNext();)
            systemString += "\n"+it.next();
        
        String groupString = "\n\nGROUP NAMES AND IDS\n";
        groupString += "===== ===== === ===";
        for(Iterator it=groupList.iterator(); it.hasNext();)
            groupString += "\n"+it.next();
        
        return taskString + systemString + groupString;
    }

    /*
     * Bring the launchedtask frame to the front if it exists
     */
    public void frameForExternalTaskToFront(
            TWGSubtask subtask, 
            LongValueSet moids, 
            LongValueSet foids,
            boolean minimizeMainFrameParm)
    {
        // Copied into a final local so the anonymous Runnable can read it.
        final boolean minimizeMainFrame = minimizeMainFrameParm;
        
        // if this is not an interactive task, then just bail here and don't try to frame it since there isn't
        // one.
        if (!subtask.isInteractive())
        {
            System.out.println("This is a non-interactive task");
            return;
        }
                
        try
        {
            TWGTaskFrame frame = null;
            // Once a matching frame is found it is kept, and later attempts only recheck whether
            // it is ready.
            for(int i=0;i<SECONDS_TO_WAIT_FOR_NEW_FRAME * 10;i++)
            {
                if(frame == null)
                {
                    frame = getFrameForExternalTask(subtask, moids, foids);
                }
    
                if(frame != null)
                {
                    // The frame is raised only when it is both visible and enabled. Raising it and
                    // minimizing the main frame are queued together on the Swing event thread.
                    if(frame.isVisible() && frame.isEnabled())
                    {
                        System.out.println("frame is ready");
                        final TWGTaskFrame myFrame = frame;
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                System.out.println("bringing to front");
                                myFrame.requestFocus();
                                myFrame.toFront();
                                if(minimizeMainFrame)
                                {
                                    // Minimizing follows the raise in the same Runnable, so the
                                    // task frame is already in front when the main window goes
                                    // away.
                                    mainGUI.getFrame().setState(java.awt.Frame.ICONIFIED);
                                }
                            }
                        });
                        
                        return;
                    }
                    else
                        System.out.println("frame not ready, visible:" + frame.isVisible() + ", enabled:"
                                + frame.isEnabled());
                }
                else
                    System.out.println("frame is null");
                // An interrupt during this sleep leaves the loop through the catch and still
                // prints the timeout message.
                Thread.sleep(100);
            }
        }
        catch (InterruptedException ie)
        {
            ie.printStackTrace();
        }
        
        System.out.println("timing out; window not brought to front.");
    }
    
    public static TWGTaskFrame getFrameForExternalTask(TWGSubtask subtask, LongValueSet moids, LongValueSet foids)
    {
        // Walks every frame returned by getFrames(), calling it again on each access, and keeps
        // only task frames.
        for(int i=0;i<TWGTaskFrame.getFrames().length;i++)
        {
            System.out.println("looking at frame: " + TWGTaskFrame.getFrames()[i].getTitle());
            if(TWGTaskFrame.getFrames()[i] instanceof TWGTaskFrame)
            {
                System.out.println("is a taskframe");
                TWGTaskFrame frame = (TWGTaskFrame)TWGTaskFrame.getFrames()[i];
                // if we have a non-null moids and foids then make sure that
                // they match.  Both null is valid too.
                if(frame.getTaskActivator() != null && 
                        subtask.equals(frame.getTaskActivator().getSubtask()) &&
                        (moids == null || moids.equals(frame.getTaskActivator().getMoid())) && 
                        (foids == null || foids.equals(frame.getTaskActivator().getFoid())))
                {
                    System.out.println("matched");
                    return frame;
                }
            }
        }
        
        return null;
    }

}
