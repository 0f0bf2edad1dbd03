package com.syrerio.twg.lightIntegration;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewObject;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The External Application Launch Wizard against the server started in this
 * process (the extensions of ../classes/extensions, CmdTask.TWGExt among them), and its
 * command-line modes started as programs of their own.
 */
class TWGLightIntegrationJobsTest
{
    /** the server's factory of the systems with the native agent, which the wizard shows by its images */
    static final String MOF_NAME = "Systems with the native agent", SYSTEM = "cmdtask-system";

    static TWGNativeManagedObject system;

    @TempDir
    Path dir;

    /** The server and one system with the native agent, which goes at the end. */
    @BeforeAll
    static void startServer() throws Exception
    {
        if (TWGServerServiceNode.GetServiceNode() == null)
        {
            try (ServerSocket free = new ServerSocket(0))
            {
                System.setProperty("twg.server.port", Integer.toString(free.getLocalPort()));
            }
            TWGServer.main(new String[0]);
        }
        system = new TWGNativeManagedObject();
        system.setName(SYSTEM);
        system.save();
    }

    @AfterAll
    static void removeObjects()
    {
        system.Delete();
    }

    /**
     * The wizard creates a command task for one system; the root task's Refresh brings it to the
     * server, which lists it and runs its command with the system's name in
     * CMDTASK_COMPUTERNAME_0. The wizard edits the command, and the server runs the new one after
     * a refresh; the wizard deletes the task, and after a refresh the server has it no more.
     */
    @Test
    void wizardCreatesATaskTheServerListsAndRunsThenEditsAndDeletesIt() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        File out = dir.resolve("cmdtask.out").toFile();
        File cmdext = new File(TWGEnvironment.getExtensionsDirectory(), "CmdTaskJob.CMDExt");
        LookAndFeel laf = UIManager.getLookAndFeel();
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        // the wizard ends with System.exit once a change is saved
        System.setSecurityManager(new SecurityManager()
        {
            public void checkPermission(Permission perm)
            {
            }

            public void checkExit(int status)
            {
                throw new SecurityException("exit " + status);
            }
        });
        try
        {
            Wizard create = new Wizard();
            create.typeIn("CMDExtTextField", 0, "CmdTaskJob");
            create.next("TWGLightIntegrationIconPanel");
            create.next("TWGLightIntegrationTitlePanel");
            create.next("TWGLightIntegrationParentTaskPanel");
            create.next("TWGLightIntegrationTargetsPanel");
            create.run(() -> ((JComboBox)create.find(JComboBox.class, "TargetTypeComboBox", 0)).setSelectedIndex(1));
            create.run(() -> {
                UFTreeListView available = (UFTreeListView)create.find(UFTreeListView.class, "AvailableTreeListView", 0);
                for (int i = 0; i < available.getRoot().getChildCount(); i++)
                    if (MOF_NAME.equals(((UFTreeListViewObject)available.getRoot().getChildAt(i)).getCaption()))
                        available.selectNode((UFTreeListViewObject)available.getRoot().getChildAt(i));
            });
            create.click("Add");
            create.next("TWGLightIntegrationCommandPanel");
            create.typeIn("CmdTextField", 0, "echo $CMDTASK_COMPUTERNAME_0 > " + out);
            create.click("Use a shell to run these commands.");
            create.next("TWGLightIntegrationSummaryPanel");
            create.finish();
            assertTrue(cmdext.exists());

            refresh();
            String listed = run("com.syrerio.twg.lightIntegration.TWGLightIntegration", "-taskinfo");
            assertTrue(listed.contains("name:       CmdTask|CmdTaskJob\n  title:      CmdTaskJob\n"), listed);
            assertEquals(SYSTEM, runTask("CmdTask|CmdTaskJob", system, out));

            Wizard edit = new Wizard();
            edit.selectFile("CmdTaskJob");
            for (String panel : new String[] { "Icon", "Title", "ParentTask", "Targets", "Command" })
                edit.next("TWGLightIntegration" + panel + "Panel");
            edit.typeIn("CmdTextField", 0, "echo edited $CMDTASK_COMPUTERNAME_0 > " + out);
            edit.next("TWGLightIntegrationSummaryPanel");
            edit.finish();
            refresh();
            assertEquals("edited " + SYSTEM, runTask("CmdTask|CmdTaskJob", system, out));

            Wizard delete = new Wizard();
            delete.selectFile("CmdTaskJob");
            delete.run(() -> {
                JList list = (JList)delete.find(JList.class, "JList", 0);
                list.getActionMap().get("showPopupMenu").actionPerformed(new ActionEvent(list, 0, "showPopupMenu"));
            });
            delete.click("Delete");
            waitFor(() -> !cmdext.exists());
            refresh();
            assertNull(TWGTask.getTask("CmdTask|CmdTaskJob"));
            delete.frame.dispose();
        }
        finally
        {
            System.setSecurityManager(null);
            UIManager.setLookAndFeel(laf);
            ServiceNode.SetServiceNodeFactory(factory);
            cmdext.delete();
        }
    }

    /**
     * A task deleted in the wizard hands its child to its own parent, and the child keeps its own
     * child: after a refresh the server lists the grandchild under the moved child.
     */
    @Test
    void deletingATaskKeepsItsGrandchildUnderItsChild() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        File ext = new File(TWGEnvironment.getExtensionsDirectory());
        String[] names = { "TreeParent", "TreeChild", "TreeGrandchild" };
        LookAndFeel laf = UIManager.getLookAndFeel();
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        try
        {
            String parent = "CmdTask";
            for (String name : names)
            {
                Files.writeString(new File(ext, name + ".CMDExt").toPath(), "ParentTaskID=" + parent + "\nTaskID=" + parent + "|" + name + "\n");
                parent += "|" + name;
            }
            refresh();
            Wizard delete = new Wizard();
            delete.selectFile(names[0]);
            delete.run(() -> {
                JList list = (JList)delete.find(JList.class, "JList", 0);
                list.getActionMap().get("showPopupMenu").actionPerformed(new ActionEvent(list, 0, "showPopupMenu"));
            });
            delete.click("Delete");
            waitFor(() -> !new File(ext, names[0] + ".CMDExt").exists());
            refresh();
            assertNotNull(TWGTask.getTask("CmdTask|TreeChild|TreeGrandchild"));
            delete.frame.dispose();
        }
        finally
        {
            UIManager.setLookAndFeel(laf);
            ServiceNode.SetServiceNodeFactory(factory);
            for (String name : names)
                new File(ext, name + ".CMDExt").delete();
            refresh();
        }
    }

    /**
     * A file whose ParentTaskID names a nested task that the server does not list as its task's
     * parent, as a hand edit not yet refreshed leaves it: the wizard takes the server's parent.
     */
    @Test
    void aFileNamingANestedTaskThatIsNotItsParentTakesTheServersParent() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        File ext = new File(TWGEnvironment.getExtensionsDirectory());
        String[] names = { "LinkParent", "LinkChild", "LinkTask" };
        LookAndFeel laf = UIManager.getLookAndFeel();
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        try
        {
            Files.writeString(new File(ext, "LinkParent.CMDExt").toPath(), "ParentTaskID=CmdTask\nTaskID=CmdTask|LinkParent\n");
            Files.writeString(new File(ext, "LinkChild.CMDExt").toPath(), "ParentTaskID=CmdTask|LinkParent\nTaskID=CmdTask|LinkParent|LinkChild\n");
            Files.writeString(new File(ext, "LinkTask.CMDExt").toPath(), "ParentTaskID=CmdTask\nTaskID=CmdTask|LinkTask\n");
            refresh();
            Files.writeString(new File(ext, "LinkTask.CMDExt").toPath(), "ParentTaskID=CmdTask|LinkParent|LinkChild\nTaskID=CmdTask|LinkTask\n");
            Wizard edit = new Wizard();
            edit.selectFile("LinkTask");
            edit.next("TWGLightIntegrationIconPanel");
            assertEquals("CmdTask", ((TWGLightIntegrationPanel)edit.find(Container.class, "TWGLightIntegrationIconPanel", 0)).ltIntegration.getParentTaskID());
        }
        finally
        {
            // the wizard's window goes also when a step failed, so that no later wizard finds its buttons
            for (Frame f : Frame.getFrames())
                if (f instanceof TWGLightIntegrationFrame)
                    f.dispose();
            UIManager.setLookAndFeel(laf);
            ServiceNode.SetServiceNodeFactory(factory);
            for (String name : names)
                new File(ext, name + ".CMDExt").delete();
            refresh();
        }
    }

    /**
     * A task whose file names Client.0.Class as the wizard writes it for "Systems with
     * the native agent" runs its command on the system and fails on a chassis; a task whose file
     * names no class runs on the chassis too.
     */
    @Test
    void aTaskRunsOnlyOnObjectsOfItsClasses() throws Exception
    {
        File out = dir.resolve("cmdtask.out").toFile();
        File cmdext = new File(TWGEnvironment.getExtensionsDirectory(), "CmdTaskClass.CMDExt");
        ChassisManagedObject chassis = new ChassisManagedObject();
        chassis.setName("cmdtask-chassis");
        chassis.save();
        String command = "ShellRequired=true\nCommandString=echo $CMDTASK_COMPUTERNAME_0 > " + out + "\n";
        try
        {
            Files.writeString(cmdext.toPath(), command + "Client.0.Class=" + TWGNativeManagedObject.class.getName() + "\n");
            refresh();
            assertEquals(SYSTEM, runTask("CmdTask|CmdTaskClass", system, out));
            assertNull(runTask("CmdTask|CmdTaskClass", chassis, out));
            assertFalse(out.exists());
            Files.writeString(cmdext.toPath(), command);
            refresh();
            assertEquals("cmdtask-chassis", runTask("CmdTask|CmdTaskClass", chassis, out));
        }
        finally
        {
            cmdext.delete();
            refresh();
            chassis.Delete();
        }
    }

    /**
     * A task for a single target (Targeted=one, as the wizard writes it) launched on no
     * object, as the console launches it double-clicked with none selected or dropped on a group,
     * does not run its command; an untargeted one (Targeted=none) runs.
     */
    @Test
    void aTargetedTaskDoesNotRunOnNoObject() throws Exception
    {
        File out = dir.resolve("cmdtask.out").toFile();
        File cmdext = new File(TWGEnvironment.getExtensionsDirectory(), "CmdTaskTargeted.CMDExt");
        String command = "ShellRequired=true\nCommandString=echo ran $CMDTASK_COMPUTERNAME_0 > " + out + "\n";
        try
        {
            Files.writeString(cmdext.toPath(), command + "Targeted=one\nClient.0.Class=" + TWGNativeManagedObject.class.getName() + "\n");
            refresh();
            assertNull(runTask("CmdTask|CmdTaskTargeted", null, out));
            assertFalse(out.exists());
            Files.writeString(cmdext.toPath(), command + "Targeted=none\n");
            refresh();
            assertEquals("ran", runTask("CmdTask|CmdTaskTargeted", null, out));
        }
        finally
        {
            cmdext.delete();
            refresh();
        }
    }

    /** -mofinfo prints the server's managed-object classes, -taskinfo its tasks, MOFInfo a class's attribute IDs. */
    @Test
    void infoModesPrintTheServersClassesAndTasksAndMOFInfoTheAttributeIds() throws Exception
    {
        String mofs = run("com.syrerio.twg.lightIntegration.TWGLightIntegration", "-mofinfo");
        assertTrue(mofs.contains("name:       " + MOF_NAME + "\n  className:  " + TWGNativeManagedObject.class.getName()), mofs);
        assertTrue(mofs.contains("Attribute ID:      MO.name"), mofs);
        String tasks = run("com.syrerio.twg.lightIntegration.TWGLightIntegration", "-taskinfo");
        assertTrue(tasks.contains("name:       CmdTask\n  title:      External Application Launch\n"), tasks);
        String attrs = run("com.syrerio.twg.lightIntegration.MOFInfo", TWGNativeManagedObject.class.getName());
        assertTrue(attrs.contains("Attribute ID List for class " + TWGNativeManagedObject.class.getName()), attrs);
        assertTrue(attrs.contains("Attribute[0]   MO.name"), attrs);
    }

    /** The root task's Refresh, as the console launches it. */
    static void refresh() throws Exception
    {
        TWGTaskActivation act = TWGJob.find(TWGTask.getTask("CmdTask").getSubtask("Refresh").getJobID()).reexecute(new LongValueSet());
        assertEquals(-1, act.getStatus());
    }

    /**
     * Runs the command task on the object (null: on none, as the console sends a launch on a group);
     * returns what its command wrote, or null when the activation failed.
     */
    static String runTask(String taskID, TWGManagedObject target, File out) throws Exception
    {
        out.delete();
        LongValueSet targets = (target == null) ? null : new LongValueSet();
        if (target != null)
            targets.InsertValue(target.ObjectID());
        TWGTaskActivation act = TWGJob.find(TWGTask.getTask(taskID).getSubtask(taskID).getJobID()).reexecute(targets);
        waitFor(() -> act.getStatus() < 0);
        return act.getStatus() == -1 ? new String(Files.readAllBytes(out.toPath())).trim() : null;
    }

    /** Runs a main from the bin directory; returns its output once it ended with 0. */
    static String run(String cls, String arg) throws Exception
    {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"), cls, arg)
            .redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), text);
        return text;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The wizard as its main starts it, driven through its window. */
    static class Wizard
    {
        final TWGLightIntegrationFrame frame;

        Wizard() throws Exception
        {
            PrintStream out = System.out, err = System.err;
            TWGLightIntegration.main(new String[0]);
            // main sends the output to the log file
            System.setOut(out);
            System.setErr(err);
            TWGLightIntegrationFrame shown = null;
            for (Frame f : Frame.getFrames())
                if (f instanceof TWGLightIntegrationFrame && f.isDisplayable())
                    shown = (TWGLightIntegrationFrame)f;
            frame = shown;
            waitFor(() -> frame.isShowing() && find(JList.class, "JList", 0) != null
                    && ((JList)find(JList.class, "JList", 0)).getModel().getSize() > 0);
        }

        /** The showing component of the class, the index-th of those whose simple class name is name. */
        Component find(Class type, String name, int index)
        {
            for (Component c : collect(frame, type, new ArrayList<>()))
                if (c.getClass().getSimpleName().equals(name) && index-- == 0)
                    return c;
            return null;
        }

        static List<Component> collect(Container c, Class type, List<Component> into)
        {
            for (Component k : c.getComponents())
            {
                if (k.isShowing() && type.isInstance(k))
                    into.add(k);
                if (k instanceof Container)
                    collect((Container)k, type, into);
            }
            return into;
        }

        void run(Runnable r) throws Exception
        {
            SwingUtilities.invokeAndWait(r);
        }

        /** Types the text into the field as a user does: the field hears the key. */
        void typeIn(String field, int index, String text) throws Exception
        {
            run(() -> {
                JTextComponent t = (JTextComponent)find(JTextComponent.class, field, index);
                t.setText(text);
                for (KeyListener l : t.getKeyListeners())
                    l.keyReleased(new KeyEvent(t, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED));
            });
        }

        /** Clicks the button of a window; the event thread is left free for the dialogs it opens. */
        void click(String text) throws Exception
        {
            SwingUtilities.invokeLater(() -> {
                for (Window win : Window.getWindows())
                    for (Component b : collect(win, AbstractButton.class, new ArrayList<>()))
                        if (text.equals(((AbstractButton)b).getText()) && b.isEnabled())
                        {
                            ((AbstractButton)b).doClick();
                            return;
                        }
            });
            Thread.sleep(300);
        }

        /** The OK button of a message dialog that shows, or null. */
        static AbstractButton messageOK()
        {
            for (Window win : Window.getWindows())
                if (win instanceof JDialog && win.isShowing())
                    for (Component b : collect(win, AbstractButton.class, new ArrayList<>()))
                        if ("OK".equals(((AbstractButton)b).getText()))
                            return (AbstractButton)b;
            return null;
        }

        /** Next, answering the notes the panel shows, until the panel of that class shows. */
        void next(String panel) throws Exception
        {
            click("Next");
            waitFor(() -> {
                AbstractButton ok = messageOK();
                if (ok != null)
                    SwingUtilities.invokeLater(ok::doClick);
                return find(Container.class, panel, 0) != null;
            });
        }

        /** Finish; the success message is answered and the wizard closes (its exit refused here). */
        void finish() throws Exception
        {
            click("Finish");
            waitFor(() -> messageOK() != null);
            SwingUtilities.invokeLater(messageOK()::doClick);
            waitFor(() -> !frame.isDisplayable());
            // the wizard's exit comes after the window closed
            SwingUtilities.invokeAndWait(() -> {});
        }

        /** Selects the CMDExt file in the intro panel's list. */
        void selectFile(String name) throws Exception
        {
            run(() -> {
                JList list = (JList)find(JList.class, "JList", 0);
                for (int i = 0; i < list.getModel().getSize(); i++)
                    if (list.getModel().getElementAt(i).toString().startsWith(name))
                        list.setSelectedIndex(i);
            });
        }
    }
}
