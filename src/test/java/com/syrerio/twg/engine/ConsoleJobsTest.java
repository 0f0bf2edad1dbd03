/*
 * Six ordered tests share one server, started once in startServer from a layout in the class's
 * temporary directory, plus one static console node and the Recorder that listens on it, so each
 * test relies on the state the tests before it left. The server loads Extension through the
 * .TWGExt file written before it starts; Extension makes the task, the two systems and three
 * command handlers, and the tests reach those handlers through send and then refresh the node to
 * see the result. The last two tests need a display and are skipped when headless. stopServer
 * closes whatever node is still open, stops the server and puts back the port property and the
 * node factory that the logon replaced.
 */
package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TWGConsoleUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBoolean;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console logs on over the TCP/IP link to a server started as the program starts
 * (TWGServerTest.Server), with this test's extension, which creates a managed object and a task
 * whose subtask opens this test's task window, and creates and deletes managed objects on request.
 * The last test opens the console's main window (it needs a display, e.g. xvfb-run).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConsoleJobsTest
{
    /**
     * Names shared by the tests and the server-side Extension, which creates the task and both
     * systems under these names.
     */
    static final String TASK_ID = "Test|Console", SYSTEM = "Console test system", UNLICENSED = "Unlicensed system";

    /**
     * Static, so one directory holds the layout and the server for every test of the class.
     */
    @TempDir
    static Path dir;

    /**
     * Started once; the sixth test stops it while a console is open.
     */
    static TWGServerTest.Server server;

    /**
     * Set by the first test; the fifth closes it, logs on again and then sets it to null once its
     * console is closed, so stopServer does not close it a second time.
     */
    static TWGConsoleServiceNode node;

    /**
     * Its counts add up over the tests, so the second test sees the objects the first one
     * recorded.
     */
    static final Recorder recorder = new Recorder();

    /**
     * Kept so stopServer can put back the factory that was in use before the first logon.
     */
    static ServiceNodeImplFactory factory;

    /**
     * The earlier value of the property, as System.setProperty returns it; null when it was not
     * set.
     */
    static String port;

    @BeforeAll
    static void startServer() throws Exception
    {
        // The extension file is written after the layout and before the server is built, so the
        // server finds it when it starts.
        TWGServerTest.layout(dir);
        Files.write(dir.resolve("classes/extensions/ConsoleJobsTest.TWGExt"), ("ExtensionClass=" + Extension.class.getName()).getBytes());
        server = new TWGServerTest.Server(dir);
        // The console's logon reads the server's port from this property.
        port = System.setProperty("twg.server.port", Integer.toString(server.port));
        factory = ServiceNode.GetServiceNodeFactory();
    }

    @AfterAll
    static void stopServer() throws Exception
    {
        // Null when the fifth test has already closed its console and node.
        if (node != null)
            node.Close();
        server.stop();
        // the logon made the link the node factory of this process
        if (port == null)
            System.clearProperty("twg.server.port");
        else
            System.setProperty("twg.server.port", port);
        ServiceNode.SetServiceNodeFactory(factory);
    }

    /** A wrong password is refused with its message; the logon brings the server's objects and tasks. */
    @Test
    @Order(1)
    void logonShowsTheServersObjectsAndTasksAndAWrongPasswordIsRefused() throws Exception
    {
        // Logon is expected to throw TWGBadPasswordException for the wrong password.
        Exception refused = assertThrows(TWGBadPasswordException.class, () -> TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "wrong"));
        String text = ResourceBundle.getBundle("com.syrerio.twg.console.MainViewResources").getString("TWGErrorBadUserIDPwd");
        // Only the part of the resource text before its first placeholder is compared, since the
        // rest is filled in when the message is built.
        assertTrue(TWGConsole.getLogonErrorMessage(refused, "127.0.0.1").startsWith(text.substring(0, text.indexOf('{'))));

        node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
        // The listener is added before the refresh, so it records the created notifications of the
        // first delivery.
        node.addObjectListener(recorder);
        node.refresh();
        TWGConManagedObject mo = system(SYSTEM);
        TWGConTask task = TWGConTask.getTask(TASK_ID);
        assertEquals("Console", task.getName());
        assertEquals(TWGDefaultTask.class.getName(), task.getBaseClassName(), "the object's class on the server");
        assertTrue(recorder.created.contains(mo) && recorder.created.contains(task), recorder.created.toString());
        assertEquals("tooluser", TWGConUser.getCurrent().getName());
        // One refresh that brought objects gave exactly one notification set.
        assertEquals(1, recorder.sets);
        node.refresh();
        assertEquals(1, recorder.sets, "nothing changed, so no set is delivered");
    }

    /** Objects created and deleted on the server are delivered as created and deleted. */
    @Test
    @Order(2)
    void objectsCreatedOrDeletedOnTheServerAppearOrVanish() throws Exception
    {
        send("ConsoleJobsTest.create", "Added system");
        node.refresh();
        TWGConManagedObject added = system("Added system");
        assertTrue(recorder.created.contains(added));
        // The last modified notification is the object set that shows the added system.
        TWGConManagedObjectSet shown = (TWGConManagedObjectSet)recorder.modified.lastElement();
        assertTrue(shown.getManagedObjectIDs().containsValue(added.ObjectID()));

        send("ConsoleJobsTest.delete", "Added system");
        node.refresh();
        assertTrue(recorder.deleted.containsValue(added.ObjectID()));
        assertNull(TWGConObject.FindObject(added.ObjectID()));
        // The same set object loses the ID once the delete is delivered.
        assertFalse(shown.getManagedObjectIDs().containsValue(added.ObjectID()));
    }

    /** The licence gate of task launching: a licensed object that lacks its licence takes no task. */
    @Test
    @Order(3)
    void anObjectWithoutItsLicenceTakesNoTask()
    {
        // Common tasks of one licensed system include the test task; its ID is compared as an int
        // because the result holds int values.
        LongValueSet moids = new LongValueSet();
        moids.InsertValue(system(SYSTEM).ObjectID());
        assertTrue(TWGConsoleUtilities.getCommonTasks(moids).containsValue((int)TWGConTask.getTask(TASK_ID).ObjectID()));
        moids.InsertValue(system(UNLICENSED).ObjectID());
        // Adding the unlicensed system empties the common tasks, so no task can be launched on the
        // pair.
        assertEquals(0, TWGConsoleUtilities.getCommonTasks(moids).Length());
    }

    /** A task chosen for an object is activated by the server's task server on that object. */
    @Test
    @Order(4)
    void aTaskLaunchedOnAnObjectIsActivatedOnTheServer() throws Exception
    {
        LongValueSet moids = new LongValueSet();
        moids.InsertValue(system(SYSTEM).ObjectID());
        // A positive activation ID shows the server accepted the activation.
        TWGTaskActivator act = new TWGTaskActivator(TWGConTask.getTask(TASK_ID).getSubtask("Open"), moids, null, null, null, null);
        assertTrue(act.getEngActID() > 0);
        assertEquals(SYSTEM, act.getTargetTitle());
        // The server's Activations.targets holds one entry, which prints the same as the target
        // set.
        assertEquals("[" + moids + "]", send("ConsoleJobsTest.activations", ""));
        // Ends the activation from the console side.
        act.guiExiting();

        // a subtask with a console window and no task server runs in the console alone; one with neither is refused
        TWGConTask windowOnly = TWGConTask.getTask("Test|WindowOnly");
        TWGTaskActivator alone = new TWGTaskActivator(windowOnly.getSubtask("Window"), moids, null, null, null, null);
        assertTrue(alone.getEngActID() > 0);
        alone.guiExiting();
        // The subtask "None" is refused when the activator is built.
        assertThrows(TWGTaskActivationException.class, () -> new TWGTaskActivator(windowOnly.getSubtask("None"), moids, null, null, null, null));
    }

    /**
     * In the main window: it shows the object and the task, the task launched on the
     * object opens its window, and Find selects the object by its name.
     */
    @Test
    @Order(5)
    void theMainWindowShowsLaunchesAndFinds() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // A fresh logon, separate from the node the earlier tests used.
        node.Close();
        node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
        TivoliConsole[] console = new TivoliConsole[1];
        SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
        List<UFTreeListView> views = new ArrayList<>();
        collect(console[0].getFrame().getContentPane(), UFTreeListView.class, views);
        // collect gathers the views depth-first; index 1 is taken as the contents view and 2 as
        // the tasks view, while EventActionJobsTest takes index 0 as the groups view.
        UFTreeListView contents = views.get(1), tasks = views.get(2);
        // The console fills its views asynchronously, so the test polls for both captions.
        waitFor(() -> captions(contents).contains(SYSTEM) && captions(tasks).contains("Console"));

        long moid = system(SYSTEM).ObjectID();
        LongValueSet moids = new LongValueSet();
        moids.InsertValue(moid);
        // Swing components are touched only on the event thread, through invokeAndWait.
        SwingUtilities.invokeAndWait(() -> TWGMainGUI.getMainConsole().launchTask(TWGConTask.getTask(TASK_ID).getSubtask("Open"), moids, null, null));
        waitFor(() -> window() != null);
        // The window's title joins the task name and the target title.
        assertEquals("Console : " + SYSTEM, window().getTitle());
        // Closes the task window before Find is tried.
        SwingUtilities.invokeAndWait(() -> window().consoleCancel(0));

        SwingUtilities.invokeAndWait(() -> TWGMainGUI.getMainViewPlugIn().showFindDialog());
        // The find dialog is a Frame; the last visible one in the list is taken.
        Frame find = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof com.syrerio.twg.guilibs.TWGFindObjectDialog && f.isVisible())
                find = f;
        Container pane = ((com.syrerio.twg.guilibs.TWGFindObjectDialog)find).getContentPane();
        List<Component> found = new ArrayList<>();
        collect(pane, JComboBox.class, found);
        // "test sys" is only part of the system's name, typed into the find combo box.
        SwingUtilities.invokeAndWait(() -> ((JComboBox)found.get(0)).setSelectedItem("test sys"));
        found.clear();
        collect(pane, AbstractButton.class, found);
        // The find button is picked by its component name, not its label.
        for (Component b : found)
            if ("findNextButton".equals(b.getName()))
                SwingUtilities.invokeAndWait(((AbstractButton)b)::doClick);
        // Find selected exactly the object looked up earlier.
        assertEquals(moid, ((TriPanelObject)contents.getSelectedNodes()[0]).getObjectID());
        // closeConsole also ends the node, so the field is cleared for stopServer.
        SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
        node = null;
    }

    /**
     * A console open while its server stops says that the server was lost, and OK
     * closes it; the console that its user closed (the test before) says nothing.
     */
    @Test
    @Order(6)
    void aConsoleWhoseServerStopsSaysSoAndCloses() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // no refresh pass meets the lost server: the console hears it from the link
        String refresh = System.setProperty("twg.console.refresh", "600000");
        try
        {
            TWGConsoleServiceNode open = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
            TivoliConsole[] console = new TivoliConsole[1];
            SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(open));
            // Stopping the server before the console is done loading could show the dialog for
            // another reason.
            waitFor(() -> !console[0].getFrame().isBusy());
            // No lost-server dialog is shown before the stop.
            assertNull(lost());
            server.stop();
            waitFor(() -> lost() != null);
            // Setting the option pane's value acts as pressing OK.
            SwingUtilities.invokeAndWait(() -> lost().setValue(JOptionPane.OK_OPTION));
            // OK must both close the console frame and remove the dialog.
            waitFor(() -> !console[0].getFrame().isDisplayable() && lost() == null);
        }
        finally
        {
            if (refresh == null)
                System.clearProperty("twg.console.refresh");
            else
                System.setProperty("twg.console.refresh", refresh);
        }
    }

    /** The message of the "Communication error" dialog shown, or null. */
    static JOptionPane lost()
    {
        // The title comes from the same bundle the console uses, so the match follows the
        // localized text.
        String title = ResourceBundle.getBundle("com.syrerio.twg.console.MainViewResources").getString("ServiceNodeClosedDialogTitle");
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog)w).getTitle()))
                return (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
        return null;
    }

    /**
     * A linear search by exact name over every console object; fail throws, so no null is
     * returned.
     */
    static TWGConManagedObject system(String name)
    {
        for (Enumeration e = TWGConObject.AllObjects(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (o instanceof TWGConManagedObject && ((TWGConManagedObject)o).getName().equals(name))
                return (TWGConManagedObject)o;
        }
        return fail("no console object for " + name);
    }

    static String send(String name, String text) throws Exception
    {
        // The server handlers read the text as input parameter 1.
        Command cmd = new TWGServerCommand(name);
        cmd.AddObjectAsInputParm(text);
        node.SendCommand(cmd);
        // Each handler sets return code 3 on an exception, which fails the test here.
        assertEquals(0L, cmd.ReturnCode());
        // Only the activations handler adds an output, so create and delete give null.
        return cmd.NumOutputParms() > 0 ? (String)cmd.GetObjectFromOutputParm(0) : null;
    }

    static TaskWindow window()
    {
        // The first visible task window, or null while none is open.
        for (Frame f : Frame.getFrames())
            if (f instanceof TaskWindow && f.isVisible())
                return (TaskWindow)f;
        return null;
    }

    /**
     * Walks the component tree depth-first, adding matches in the order met; the cast is
     * unchecked, so the caller's list type must fit the class given.
     */
    static <T> void collect(Container c, Class<?> type, List<T> into)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                into.add((T)child);
            if (child instanceof Container)
                collect((Container)child, type, into);
        }
    }

    static List<String> captions(UFTreeListView view)
    {
        List<String> l = new ArrayList<>();
        // Preorder covers the root and every descendant; nodes that are not TriPanelObject are
        // skipped.
        for (Enumeration e = view.getRoot().preorderEnumeration(); e.hasMoreElements();)
        {
            Object n = e.nextElement();
            if (n instanceof TriPanelObject)
                l.add(((TriPanelObject)n).getCaption());
        }
        return l;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Up to 300 tries 100 ms apart, about 30 seconds; the final assert checks the condition
        // once more.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** Records the notification sets. */
    static class Recorder implements TWGConObjectListener
    {
        /**
         * Counted at BeginNotificationSet only; EndNotificationSet does nothing.
         */
        int sets = 0;
        final Vector created = new Vector(), modified = new Vector();
        final LongValueSet deleted = new LongValueSet();

        public void BeginNotificationSet()
        {
            sets++;
        }

        public void CreateObjectNotify(TWGConObject obj)
        {
            created.addElement(obj);
        }

        public void DeleteObjectNotify(long oid)
        {
            deleted.InsertValue(oid);
        }

        public void ModifiedObjectNotify(TWGConObject obj)
        {
            modified.addElement(obj);
        }

        public void EndNotificationSet()
        {
        }
    }

    /** The test's server extension: its task, a managed object, and commands that create and delete managed objects. */
    public static class Extension extends TWGExtension
    {
        public void InitClassInstances() throws TWGExtensionInitException
        {
            try
            {
                // The objects are made only while the test task is unknown, so a second init makes
                // no duplicates.
                if (!TWGTask.isTaskID(TASK_ID))
                {
                    new TWGDefaultTask("/com/syrerio/twg/engine/ConsoleJobsTest.properties");
                    new TWGDefaultTask("/com/syrerio/twg/engine/ConsoleJobsTestWindowOnly.properties");
                    create(SYSTEM);
                    TWGManagedObject mo = new TWGManagedObject();
                    mo.setName(UNLICENSED);
                    // This system carries the licensed flag yet has no licence, which the third
                    // test shows keeps it from every task.
                    mo.setAttributeValue("MO.licensed", new TWGBoolean(true));
                    mo.save();
                }
            }
            catch (Exception e)
            {
                // Any failure is turned into an init exception carrying the exception's text.
                throw new TWGExtensionInitException(e.toString());
            }
        }

        public void StartupCompletion()
        {
            // The handlers are registered once startup is complete; each reports a failure with
            // return code 3.
            TWGServerServiceNode.RegisterServerCommandHandler("ConsoleJobsTest.create", (name, cmd) -> {
                try
                {
                    create((String)cmd.GetObjectFromInputParm(1));
                }
                catch (Exception e)
                {
                    cmd.SetReturnCode(3L);
                }
            });
            TWGServerServiceNode.RegisterServerCommandHandler("ConsoleJobsTest.delete", (name, cmd) -> {
                try
                {
                    // Every managed object with the given name is destroyed.
                    for (TWGManagedObject mo : TWGManagedObject.getAllManagedObjects())
                        if (mo.getName().equals(cmd.GetObjectFromInputParm(1)))
                            mo.Destroy();
                }
                catch (Exception e)
                {
                    cmd.SetReturnCode(3L);
                }
            });
            TWGServerServiceNode.RegisterServerCommandHandler("ConsoleJobsTest.activations", (name, cmd) -> {
                try
                {
                    cmd.AddObjectAsOutputParm(Activations.targets.toString());
                }
                catch (Exception e)
                {
                    cmd.SetReturnCode(3L);
                }
            });
        }

        static void create(String name) throws TWGPersistentObjectSaveException
        {
            TWGManagedObject mo = new TWGManagedObject();
            mo.setName(name);
            mo.save();
        }
    }

    /** The test task's server: it keeps the targets of each activation, which stays running. */
    public static class Activations implements TWGTaskServer
    {
        /**
         * Filled by subtaskActivate and read by the activations handler.
         */
        static final List<String> targets = new ArrayList<>();

        public boolean serverActivate(TWGTask task)
        {
            return true;
        }

        public void serverDeactivate()
        {
        }

        public int subtaskActivate(TWGTaskActivation activation)
        {
            // Keeps the string of the activation's target, which the fourth test compares with its
            // target set.
            targets.add(String.valueOf(activation.getMoid()));
            return 1;
        }

        public void subtaskDeactivate(TWGTaskActivation activation)
        {
        }

        public boolean serverTaskThread()
        {
            return false;
        }

        public void run()
        {
        }
    }

    /** The console window of the test task's subtask. */
    public static class TaskWindow extends TWGTaskFrame
    {
        public Container buildView()
        {
            // Shows the target title, so for the Open subtask the window shows the system's name.
            return new JLabel(getTaskActivator().getTargetTitle());
        }
    }
}
