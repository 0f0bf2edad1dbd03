package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.alertmgr.Genevent;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGEventActionFilterExtension;
import com.syrerio.twg.alertmgr.TWGEventActionTask;
import com.syrerio.twg.alertmgr.TWGEventDetailsPanel;
import com.syrerio.twg.alertmgr.TWGEventFilterTask;
import com.syrerio.twg.alertmgr.TWGEventPopupPanel;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Event actions run from the server start (TWGServerTest.Server) on events that Genevent
 * sends about a system (-OBJECT, its object ID), by the event action plans of the server's
 * TWGEventActionPlans.properties: a targeted task, the system added to a static group and removed
 * from it, which an open Group Contents of the console follows, and a popup that the console shows
 * with the event's details (under a display, e.g. xvfb-run). First, the event action and filter tasks of TWGEventActionFilterExtension exist after
 * the start and survive a restart.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EventActionJobsTest
{
    static final String TASK_ID = "Test|Targeted", SYSTEM = "Event test system", GROUP = "Event test group";

    @TempDir
    static Path dir;

    static TWGServerTest.Server server;

    static long moid;

    @BeforeAll
    static void startServer() throws Exception
    {
        TWGServerTest.layout(dir);
        Files.write(dir.resolve("classes/extensions/EventActionJobsTest.TWGExt"), ("ExtensionClass=" + Extension.class.getName()).getBytes());
        server = new TWGServerTest.Server(dir);
    }

    @AfterAll
    static void stopServer() throws Exception
    {
        server.stop();
    }

    /** The event action and filter tasks survive a restart, and the system the events are about; the plans that the other jobs run are read at the restart. */
    @Test
    @Order(1)
    void eventActionAndFilterTasksSurviveARestart() throws Exception
    {
        Map<String, Object> first = state();
        assertTrue((Long)first.get("action") > 0 && (Long)first.get("filter") > 0, first.toString());
        assertEquals(2, first.get("count"), "one task of each");
        moid = (Long)first.get("moid");
        server.stop();

        String plans = "plan.1.name=Targeted task\nplan.1.types=EventTest.Targeted\n"
            + "plan.1.action.1.class=com.syrerio.twg.alertmgr.TargetedTaskLauncher\n"
            + "plan.1.action.1.value.0=" + TASK_ID + "@Run\nplan.1.action.1.value.1=" + moid + "\n"
            + "plan.2.name=Group add\nplan.2.types=EventTest.GroupAdd\n"
            + "plan.2.action.1.class=com.syrerio.twg.engine.AddRemoveStaticGroupMOIDEventHandler\n"
            + "plan.2.action.1.value.0=" + GROUP + "\nplan.2.action.1.value.1=0\n"
            + "plan.3.name=Group remove\nplan.3.types=EventTest.GroupRemove\n"
            + "plan.3.action.1.class=com.syrerio.twg.engine.AddRemoveStaticGroupMOIDEventHandler\n"
            + "plan.3.action.1.value.0=" + GROUP + "\nplan.3.action.1.value.1=1\n"
            + "plan.4.name=Popup\nplan.4.types=EventTest.Popup\n"
            + "plan.4.action.1.class=com.syrerio.twg.alertmgr.TWGPopupHandler\n"
            + "plan.4.action.1.value.0=&text on &system\n";
        Files.write(dir.resolve("data").resolve(TWGEventServer.PLANS_FILE), plans.getBytes(StandardCharsets.ISO_8859_1));
        server = new TWGServerTest.Server(dir);
        assertEquals(first.get("action"), state().get("action"));
        assertEquals(first.get("filter"), state().get("filter"));
        assertEquals(2, state().get("count"));
    }

    /** The plan's targeted task launcher runs the task's subtask again on the event's system. */
    @Test
    @Order(2)
    void geneventRunsATargetedTaskOnItsSystem() throws Exception
    {
        genevent("EventTest.Targeted", "Run it");
        await(() -> state().get("activations"), "[{ " + moid + " }]");
        awaitLog("Targeted task", "end: Successful: Execution complete.");
    }

    /**
     * The static group action adds the event's system to the group, then removes it;
     * an event about an object ID that names no system adds nothing.
     */
    @Test
    @Order(3)
    void geneventAddsTheSystemToAStaticGroupAndRemovesIt() throws Exception
    {
        genevent("EventTest.GroupAdd", "Nobody", moid + 1000);
        awaitLog("Group add", "end: Failed: The event names no system to add to the static group.");
        genevent("EventTest.GroupAdd", "Join");
        await(() -> state().get("members"), "{ " + moid + " }");
        awaitLog("Group add", "end: Successful: The static group was updated.");
        genevent("EventTest.GroupRemove", "Leave");
        await(() -> state().get("members"), "{ }");
        awaitLog("Group remove", "end: Successful: The static group was updated.");
    }

    /** The console shows the popup event in its panel, whose Details button shows the event. */
    @Test
    @Order(4)
    void aPopupEventOpensThePopupPanelWithItsDetails() throws Exception
    {
        inConsole(console -> {
            genevent("EventTest.Popup", "Disk full");
            TWGDialog popup = await(() -> (TWGDialog)find(TWGDialog.class, TWGEventPopupPanel.class), null);
            assertEquals("Event Notification", popup.getTitle());
            List<Component> buttons = new ArrayList<>();
            collect(popup.getContentPane(), AbstractButton.class, buttons);
            AbstractButton details = (AbstractButton)buttons.stream().filter(b -> "Event Details".equals(((AbstractButton)b).getText())).findFirst().get();
            SwingUtilities.invokeAndWait(details::doClick);
            Window frame = await(() -> find(Window.class, TWGEventDetailsPanel.class), null);
            List<Component> tables = new ArrayList<>();
            collect((Container)frame, JTable.class, tables);
            String shown = "";
            JTable table = (JTable)tables.get(0);
            for (int r = 0; r < table.getRowCount(); r++)
                shown += table.getValueAt(r, 0) + "=" + table.getValueAt(r, 1) + "\n";
            assertTrue(shown.contains("Event Type=EventTest.Popup") && shown.contains("Event Text=Disk full")
                && shown.contains("System Name=" + SYSTEM), shown);
            SwingUtilities.invokeAndWait(() -> popup.getOKButton().doClick());
            assertFalse(frame.isDisplayable(), "the details close with the popup");
        });
    }

    /** In the console: the open Group Contents of the static group follow the event actions' changes. */
    @Test
    @Order(5)
    void theOpenGroupShowsTheSystemAddedAndRemovedByEvents() throws Exception
    {
        inConsole(console -> {
            List<Component> views = new ArrayList<>();
            collect(console.getFrame().getContentPane(), UFTreeListView.class, views);
            UFTreeListView groups = (UFTreeListView)views.get(0), contents = (UFTreeListView)views.get(1);
            TriPanelObject group = await(() -> {
                for (Enumeration e = groups.getRoot().children(); e.hasMoreElements();)
                {
                    TriPanelObject o = (TriPanelObject)e.nextElement();
                    if (o.getCaption().equals(GROUP))
                        return o;
                }
                return null;
            }, null);
            SwingUtilities.invokeAndWait(() -> groups.selectNode(group));
            await(() -> ConsoleJobsTest.captions(contents).contains(SYSTEM), "false");
            genevent("EventTest.GroupAdd", "Join");
            await(() -> ConsoleJobsTest.captions(contents).contains(SYSTEM), "true");
            genevent("EventTest.GroupRemove", "Leave");
            await(() -> ConsoleJobsTest.captions(contents).contains(SYSTEM), "false");
        });
    }

    /** Details pressed twice; every details frame closes with the popup. */
    @Test
    @Order(6)
    void everyDetailsFrameClosesWithThePopup() throws Exception
    {
        inConsole(console -> {
            genevent("EventTest.Popup", "Disk full again");
            TWGDialog popup = await(() -> (TWGDialog)find(TWGDialog.class, TWGEventPopupPanel.class), null);
            List<Component> buttons = new ArrayList<>();
            collect(popup.getContentPane(), AbstractButton.class, buttons);
            AbstractButton details = (AbstractButton)buttons.stream().filter(b -> "Event Details".equals(((AbstractButton)b).getText())).findFirst().get();
            SwingUtilities.invokeAndWait(details::doClick);
            Window first = await(() -> find(Window.class, TWGEventDetailsPanel.class), null);
            SwingUtilities.invokeAndWait(details::doClick);
            SwingUtilities.invokeAndWait(() -> popup.getOKButton().doClick());
            assertFalse(first.isDisplayable(), "the first details frame closes with the popup");
        });
    }

    interface ConsoleJob
    {
        void run(TivoliConsole console) throws Exception;
    }

    /** Runs the job in a console logged on to the server (under a display), then closes the console. */
    static void inConsole(ConsoleJob job) throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        String port = System.setProperty("twg.server.port", Integer.toString(server.port));
        TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
        TivoliConsole[] console = new TivoliConsole[1];
        try
        {
            SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
            job.run(console[0]);
        }
        finally
        {
            SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
            if (port == null)
                System.clearProperty("twg.server.port");
            else
                System.setProperty("twg.server.port", port);
            ServiceNode.SetServiceNodeFactory(factory);
        }
    }

    /** Sends an event about the test system with Genevent, run from the server's bin directory. */
    static void genevent(String type, String text) throws Exception
    {
        genevent(type, text, moid);
    }

    static void genevent(String type, String text, long object) throws Exception
    {
        genevent(dir, "-TYPE:" + type, "-TEXT:" + text, "-OBJECT:" + String.format("%016x", object));
    }

    /** Runs Genevent with the arguments from the bin directory of the layout in dir. */
    static void genevent(Path dir, String... args) throws Exception
    {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> command = new ArrayList<>(List.of(java, "-Djava.rmi.server.hostname=127.0.0.1", "-cp",
            System.getProperty("java.class.path"), Genevent.class.getName()));
        command.addAll(List.of(args));
        Process p = new ProcessBuilder(command).directory(dir.resolve("bin").toFile()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        assertTrue(out.contains("The event was sent to the server."), out);
    }

    /** The value once it is not null and, when expected is given, prints as expected; fails after 30 seconds. */
    static <T> T await(Supplier<T> value, String expected) throws Exception
    {
        T v = null;
        for (int i = 0; i < 300; i++, Thread.sleep(100))
            if ((v = value.get()) != null && (expected == null || expected.equals(String.valueOf(v))))
                return v;
        return fail("never got " + expected + ", last " + v);
    }

    static void awaitLog(String plan, String end) throws Exception
    {
        File log = dir.resolve("log").resolve(TWGActionLogManager.LOG_FILE_NAME).toFile();
        await(() -> {
            try
            {
                // the end line of the plan's last run, which has the key of its first line
                String s = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
                int i = s.lastIndexOf("] " + plan + ": ");
                return i >= 0 && s.contains(s.substring(s.lastIndexOf('[', i), i + 1) + " " + end) ? s : null;
            }
            catch (Exception e)
            {
                return null;
            }
        }, null);
    }

    /** The state that the test's extension reports (see Extension.StartupCompletion). */
    static Map<String, Object> state()
    {
        try
        {
            ServiceNodeRemoteImplFactory link = server.logon("tooluser", "secret");
            try
            {
                Command cmd = new TWGServerCommand("EventActionJobsTest.state");
                cmd.SetTimeOut(20000);
                new ServiceNode(link.CreateServiceNode(null)).SendCommand(cmd);
                return (Map<String, Object>)cmd.GetObjectFromOutputParm(0);
            }
            finally
            {
                link.Shutdown();
            }
        }
        catch (Exception e)
        {
            throw new AssertionError(e);
        }
    }

    /** A visible window of the type that holds a component of the given class, or null. */
    static Window find(Class<?> window, Class<?> holds)
    {
        for (Window w : Window.getWindows())
        {
            List<Component> found = new ArrayList<>();
            collect(w, holds, found);
            if (window.isInstance(w) && w.isVisible() && !found.isEmpty())
                return w;
        }
        return null;
    }

    static void collect(Container c, Class<?> type, List<Component> into)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                into.add(child);
            if (child instanceof Container)
                collect((Container)child, type, into);
        }
    }

    /** The test's server extension: its task, a system and an empty static group, and the state command. */
    public static class Extension extends TWGExtension
    {
        public void InitClassInstances() throws TWGExtensionInitException
        {
            try
            {
                if (!TWGTask.isTaskID(TASK_ID))
                {
                    new TWGDefaultTask("/com/syrerio/twg/engine/EventActionJobsTest.properties");
                    TWGManagedObject mo = new TWGManagedObject();
                    mo.setName(SYSTEM);
                    mo.save();
                    new TWGFilter(new TWGFilterParms(GROUP, new IntValueSet())).save();
                }
            }
            catch (Exception e)
            {
                throw new TWGExtensionInitException(e.toString());
            }
        }

        public void StartupCompletion()
        {
            TWGServerServiceNode.RegisterServerCommandHandler("EventActionJobsTest.state", (name, cmd) -> {
                try
                {
                    HashMap<String, Object> s = new HashMap<>();
                    s.put("action", TWGTask.getTask(TWGEventActionFilterExtension.TASK_ID_EVENT_ACTION_MANAGEMENT).ObjectID());
                    s.put("filter", TWGTask.getTask(TWGEventActionFilterExtension.TASK_ID_EVENT_FILTER_MANAGEMENT).ObjectID());
                    int count = 0;
                    for (Enumeration e = TWGObject.AllObjects(TWGTask.class); e.hasMoreElements();)
                    {
                        Object t = e.nextElement();
                        if (t instanceof TWGEventActionTask || t instanceof TWGEventFilterTask)
                            count++;
                    }
                    s.put("count", count);
                    for (TWGManagedObject mo : TWGManagedObject.getAllManagedObjects())
                        if (mo.getName().equals(SYSTEM))
                            s.put("moid", mo.ObjectID());
                    s.put("members", TWGFilter.findStaticGroup(GROUP).getMembers().toString());
                    s.put("activations", Activations.targets.toString());
                    cmd.AddObjectAsOutputParm(s);
                }
                catch (Exception e)
                {
                    cmd.SetReturnCode(3L);
                }
            });
        }
    }

    /** The test task's server: it keeps the targets of each activation, which stays running. */
    public static class Activations implements TWGTaskServer
    {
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
}
